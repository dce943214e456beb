/*
 * Flat record of thirty-three String fields plus orderInfoList. Every number, coordinate and
 * amount, such as latitude, cost or commission, is stored as text and needs parsing before use. It
 * shares many field names with MerchanModel but is a separate type that is not Serializable.
 */
package com.pelvonia.smart.model;

import java.util.List;

public class ListBean {



    public String id;
    public String userId;
    public String name;
    public String phone;
    public String hand;
    public String shopName;
    public String shopPic;
    public String category;
    public String cost;
    public String orderNumber;
    public String latitude;
    public String longitude;
    public String distance;
    public String businessHours;
    public String content;
    public String site;
    public String delFlag;
    public String createTime;
    public String updateTime;
    public String earnestMoney;
    public String state;
    public String identity;
    public String stateContent;
    public String businessLicense;
    public String identityCard;
    public String area;
    public String moneyType;
    public String moneyState;
    public String settlement;
    public String strictSelection;
    public String commission;
    public String ygCode;
    public String orderStatus;
    /**
     * Each entry wraps exactly one OrderBean in its order field, so reaching an order's data takes
     * two steps.
     */
    public List<OrderInfoListBean> orderInfoList;

}
