/*
 * Order record made up mostly of String fields. totalFee is the only double and select the only
 * boolean, so they read 0.0 and false when unset. Stringegral and StringegralMoney are ordinary
 * String fields and must be referenced by exactly those names.
 */
package com.pelvonia.smart.model;

public class OrderBean {



    public String id;
    public String orderNo;
    public String userId;
    public String title;
    public String content;
    public String listOrderId;
    public String pic;
    public String createTime;
    public String payTime;
    public String startTime;
    public double totalFee;
    public String productMoney;
    public String shipments;
    public String freight;
    public String productId;
    public String paymentType;
    public String trackingNumber;
    public String trackingType;
    public String guaranteePeriod;
    public String qualityState;
    public String pushState;
    public String updateTime;
    public String userPhone;
    public String userName;
    public String site;
    public String qrCode;
    public String specificationId;
    public String orderStatus;
    public String number;
    public String delFlag;
    public String invoice;
    public String delivery;
    public String unit;
    public String install;
    public String installState;
    public String shopsId;
    public String installMoney;
    public String groupId;
    public String colour;
    public String pickState;
    public String pickTime;
    public String afterSale;
    public String afterState;
    public String Stringegral;
    public String StringegralMoney;
    public String confirmEceipt;
    public String houseId;
    public String codeUrl;



    /**
     * No other field here depends on it; every new instance starts false and stays so until code
     * sets it.
     */
    public boolean select;

}
