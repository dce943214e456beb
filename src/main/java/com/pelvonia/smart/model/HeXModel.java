/*
 * Flat Serializable record of fourteen public String fields. Numeric-looking values such as
 * totalFee and number are held as text, so arithmetic on them needs parsing first.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class HeXModel implements Serializable {


    public String colour;
    public String content;
    public String number;
    public String orderId;
    public String paymentType;
    public String pic;
    public String shopId;
    public String shopName;
    public String site;
    public String title;
    public String totalFee;
    public String userId;
    public String userName;
    public String userPhone;
}
