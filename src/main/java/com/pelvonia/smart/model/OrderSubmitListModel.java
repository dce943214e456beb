/*
 * Serializable holder of a formStr string, five MerchanModel lists, two TypeByShModel lists and
 * three OrderSubmitModel lists. shopsBylist and shopsByList differ only in letter case, so they
 * are two separate fields, and filling one leaves the other null.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class OrderSubmitListModel implements Serializable {


    public String formStr;
    public List<MerchanModel> shops;
    public List<MerchanModel> shopsBylist;
    public List<MerchanModel> shopsBySh;
    public List<MerchanModel> shopsByYpl;
    public List<MerchanModel> shopsByList;
    public List<TypeByShModel> typeBySh;
    public List<TypeByShModel> shopsByTk;
    public List<OrderSubmitModel> list;
    public List<OrderSubmitModel> listBySh;
    public List<OrderSubmitModel> listByYpl;

}
