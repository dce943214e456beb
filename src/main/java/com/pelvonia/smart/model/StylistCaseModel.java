/*
 * One case record of eleven string fields, including size and money, kept as text with no numeric
 * conversion.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class StylistCaseModel implements Serializable {

    public String id;
    public String stylistId;
    public String title;
    public String pic;
    public String style;
    public String size;
    public String money;
    public String userName;
    public String userPic;
    public String figureType;
    public String workType;

}
