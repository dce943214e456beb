/*
 * Serializable order record in which almost every field is a String, so amounts such as price,
 * money, totalFee and freight arrive as text and must be parsed before any arithmetic.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class OrderSubmitModel implements Serializable {

    public String id;
    public String orderNo;
    public String userId;
    public String houseId;
    public String shopsId;
    public String shopsName;
    public String productId;
    public String productName;
    public String title;
    public String pic;
    public String colour;
    public String specificationId;
    public String number;
    public String price;
    public String productMoney;
    public String money;
    public String totalFee;
    public String freight;
    public String installState;
    public String installMoney;
    public String delivery;
    public String site;
    public String userName;
    public String userPhone;
    public String content;
    public String createTime;
    public String orderStatus;
    public String paymentType;
    public String pickState;
    public String qrCode;
    public String myTotalFee;
    /**
     * The only int field, so it holds 0 unless set, while the String fields stay null.
     */
    public int myStatusType;
    /**
     * Nests a TypeByShModel record inside each order.
     */
    public TypeByShModel typeByShModel;

}
