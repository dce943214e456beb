/*
 * Serializable product list entry carrying product, shop and worker fields side by side, every one
 * as a String except status.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class ProducsItemModel implements Serializable {

    public String id;
    public String title;
    public String name;
    public String pic;
    public String headPic;
    public String price;
    public String originalCost;
    public String courier;
    public String content;
    public String distance;
    public String install;
    public String shopsId;
    public String shopsName;
    public String shopName;
    public String shopPic;
    public String strictSelection;
    public String figureType;
    public String workerType;
    public String type;
    /**
     * The only int field; it holds 0 unless set.
     */
    public int status;

}
