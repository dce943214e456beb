/*
 * Groups four nested records, each in its own public field, into one object that is not
 * Serializable. OneBean and HouseBean declare the same twenty-four String fields. UserBean holds a
 * profile-like set of String fields, and UserByUserIdBean carries account fields with an int
 * userId. Every nested type is a non-static inner class, so code that builds one directly needs an
 * enclosing HouseByIdModel instance, as in model.new OneBean().
 */
package com.pelvonia.smart.model;

public class HouseByIdModel {


    public OneBean one;
    public HouseBean house;
    public UserBean user;
    public UserByUserIdBean userByUserId;

    /**
     * Field-for-field identical to HouseBean, yet a separate type, so a OneBean cannot be assigned
     * where a HouseBean is expected; moving data between them means copying each field.
     */
    public class OneBean {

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
        public String proportion;
        public String delFlag;
    }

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
        public String proportion;
        public String delFlag;
    }

    /**
     * Every value here is a String, including score, designMoney and visitMoney, so they must be
     * parsed before any numeric comparison or sum; honor_pic is the one field whose name has an
     * underscore.
     */
    public class UserBean {


        public String id;
        public String userId;
        public String name;
        public String site;
        public String headPic;
        public String area;
        public String type;
        public String content;
        public String honor;
        public String label;
        public String score;
        public String designMoney;
        public String visitMoney;
        public String style;
        public String createTime;
        public String updateTime;
        public String phone;
        public String identityCard;
        public String businessLicense;
        public String workerType;
        public String workRoom;
        public String singular;
        public String workTime;
        public String serveScore;
        public String state;
        public String delFlag;
        public String honor_pic;
        public String serviceContent;
        public String figureType;
        public String handIdentityCard;
    }

    public class UserByUserIdBean {

        /**
         * The other three nested types hold userId as a String, but this one is an int. It reads 0
         * when never set, and comparing it with the others needs a conversion.
         */
        public int userId;
        public String userName;
        public String nickName;
        public String userType;
        public String email;
        public String sex;
        public String password;
        public String avatar;
        public String phonenumber;
        public String invitationCode;
        public String paymentCode;
        public String defaultAddress;
        public String shippingAddress1;
        public String shippingAddress2;
        public String shippingAddress3;
        public String site;
        public String defaultHouse;
        public String loginIp;
        public String loginDate;
        public String status;
        public String delFlag;
        public String deptId;
        public String city;
        public String money;
    }


}
