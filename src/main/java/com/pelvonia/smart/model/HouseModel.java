/*
 * Wraps one nested HouseBean and a day string, and each of the two classes has a toString that
 * spells out its values as text. HouseBean has the same fields as the house records in
 * HouseByIdModel, except that proportion is typed Object and so holds whatever value is assigned
 * to it.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class HouseModel implements Serializable {

    /**
     * Calls house.toString() directly, so house must be non-null before this runs, whereas a null
     * day simply prints as null. Example: with day "3" the result is
     * HouseModel{house=HouseBean{...}, day='3'}.
     */
    @Override
    public String toString() {
        return "HouseModel{" +
                "house=" + house.toString() +
                ", day='" + day + '\'' +
                '}';
    }

    /**
     * Non-static inner class: building one in code needs an enclosing HouseModel, as in model.new
     * HouseBean().
     */
    public class HouseBean {

        public String id;
        public String userId;
        public String city;
        public String phone;
        public String username;
        public String fitmentType;
        public String communitySite;
        public String acreage;
        public String design;
        public String style;
        public String stylistId;
        public String type;
        public String stylistReply;
        public String stylistState;
        public String houseDeliveryTime;
        public String measurementTime;
        public String commencementDate;
        public String demand;
        public String stylistDemand;
        public String relation;
        public String createTime;
        public String updateTime;
        /**
         * Typed Object, unlike every other field here, so it accepts any value type; toString
         * prints it through string concatenation.
         */
        public Object proportion;
        public String delFlag;

        @Override
        public String toString() {
            // Prints every field in declaration order. Each String value is wrapped in single
            // quotes, so a null one shows as 'null'; proportion is the only value left unquoted.
            return "HouseBean{" +
                    "id='" + id + '\'' +
                    ", userId='" + userId + '\'' +
                    ", city='" + city + '\'' +
                    ", phone='" + phone + '\'' +
                    ", username='" + username + '\'' +
                    ", fitmentType='" + fitmentType + '\'' +
                    ", communitySite='" + communitySite + '\'' +
                    ", acreage='" + acreage + '\'' +
                    ", design='" + design + '\'' +
                    ", style='" + style + '\'' +
                    ", stylistId='" + stylistId + '\'' +
                    ", type='" + type + '\'' +
                    ", stylistReply='" + stylistReply + '\'' +
                    ", stylistState='" + stylistState + '\'' +
                    ", houseDeliveryTime='" + houseDeliveryTime + '\'' +
                    ", measurementTime='" + measurementTime + '\'' +
                    ", commencementDate='" + commencementDate + '\'' +
                    ", demand='" + demand + '\'' +
                    ", stylistDemand='" + stylistDemand + '\'' +
                    ", relation='" + relation + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", proportion=" + proportion +
                    ", delFlag='" + delFlag + '\'' +
                    '}';
        }
    }

    public HouseBean house;

    public String day;

}
