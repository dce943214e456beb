/*
 * Paged product holder: an allPage count plus two lists of ProducsItemModel; allPage holds 0
 * unless set.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class ProducsModel implements Serializable {

    public int allPage;
    public List<ProducsItemModel> list;
    public List<ProducsItemModel> wnProductsListPage;

}
