/*
 * Serializable profile record whose fields are all Strings apart from one int, so values such as
 * designMoney and visitMoney arrive as text and need parsing.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class PersonalHomeModel implements Serializable {

    public String id;
    public String userId;
    public String name;
    public String headPic;
    public String phone;
    public String figureType;
    public String type;
    public String workerType;
    public String workTime;
    public String area;
    public String site;
    public String style;
    public String label;
    public String strictSelection;
    public String singular;
    public String designMoney;
    public String visitMoney;
    public String serviceContent;
    public String workRoom;
    public String businessLicense;
    public String identityCard;
    public String handIdentityCard;
    public String state;
    public String content;
    /**
     * The only int field; it holds 0 unless set, unlike the String fields, which stay null.
     */
    public int myUStatus;

}
