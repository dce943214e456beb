/*
 * Holds one OrderDecorationBean, two lists of OrderServerSubmitModel, one TypeByShModel in w and a
 * list of TypeByShModel.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class OrderServerSubmitListModel implements Serializable {


    public OrderDecorationBean one;
    public List<OrderServerSubmitModel> list;
    public List<OrderServerSubmitModel> listBySh;

    public TypeByShModel w;
    public List<TypeByShModel> listByShType;

}
