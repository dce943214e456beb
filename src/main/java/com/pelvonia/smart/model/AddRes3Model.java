/*
 * Serializable record of a house measurement request: the house and its community, the customer's
 * contact details, timing, demand and style, and the designer's reply and state. toString lists
 * all twenty fields.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class AddRes3Model implements Serializable {

    public String communitySite;
    public String houseId;
    public String stylistReply;
    public String orderId;
    public String nickName;
    public String housePhone;
    public String measurementTime;
    public String phonenumber;
    /**
     * This is an int, unlike the String acreage in the other order classes. It reads 0 when unset
     * and cannot hold a fraction such as 85.5.
     */
    public int acreage;
    public String updateTime;
    public String avatar;
    public String houseDeliveryTime;
    public String demand;
    public String commencementDate;
    /**
     * Snake-case name, unlike the camelCase userId used elsewhere. Keep it as written, because
     * Java serialization and reflection use the name exactly.
     */
    public String user_id;
    public String design;
    public String style;
    public String houseCity;
    public String stylistState;
    public String fitmentType;

    /**
     * Prints acreage without quotes because it is an int, and quotes every other field.
     */
    @Override
    public String toString() {
        return "AddRes3Model{" +
                "communitySite='" + communitySite + '\'' +
                ", houseId='" + houseId + '\'' +
                ", stylistReply='" + stylistReply + '\'' +
                ", orderId='" + orderId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", housePhone='" + housePhone + '\'' +
                ", measurementTime='" + measurementTime + '\'' +
                ", phonenumber='" + phonenumber + '\'' +
                ", acreage=" + acreage +
                ", updateTime='" + updateTime + '\'' +
                ", avatar='" + avatar + '\'' +
                ", houseDeliveryTime='" + houseDeliveryTime + '\'' +
                ", demand='" + demand + '\'' +
                ", commencementDate='" + commencementDate + '\'' +
                ", user_id='" + user_id + '\'' +
                ", design='" + design + '\'' +
                ", style='" + style + '\'' +
                ", houseCity='" + houseCity + '\'' +
                ", stylistState='" + stylistState + '\'' +
                ", fitmentType='" + fitmentType + '\'' +
                '}';
    }
}
