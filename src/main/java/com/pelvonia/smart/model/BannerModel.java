/*
 * Serializable banner entry with picture, title, jump target and type. sort is a String, so
 * numeric ordering needs parsing.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class BannerModel  implements Serializable {

    public String typeName;
    public String pic;
    public String jumpTo;
    public String state;
    public String typeId;
    public String skipType;
    public String jumpName;
    public String id;
    public String createTime;
    public String sort;
    public String title;


}
