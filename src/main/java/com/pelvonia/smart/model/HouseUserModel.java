/*
 * Account record of mixed types. userId and deptId are int and money is double, so unset values
 * read as 0 and 0.0. site and city are Object and accept any value type.
 */
package com.pelvonia.smart.model;

public class HouseUserModel {

    public int userId;
    public String userType;
    public String sex;
    public String password;
    public String delFlag;
    public String status;
    public String loginIp;
    public String loginDate;
    public int deptId;
    public String userName;
    public String nickName;
    public String email;
    public String avatar;
    public String phonenumber;
    public String invitationCode;
    public String paymentCode;
    public String defaultAddress;
    public String shippingAddress1;
    public String shippingAddress2;
    public String shippingAddress3;
    public Object site;
    public String defaultHouse;
    public Object city;
    public double money;
}
