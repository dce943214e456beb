/*
 * Serializable user profile row: ids, names, phone, type, contact details, avatar, codes and
 * money, every field a String.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class GuanZhuModel implements Serializable {


    public java.lang.String userId;
    public java.lang.String name;//姓名
    public java.lang.String phonenumber;//电话
    public java.lang.String nickName;//昵称
    public java.lang.String userName;//用户名称
    public java.lang.String userType;//用户类型
    public java.lang.String site;//地址
    public java.lang.String figureType;
    public java.lang.String sex;//性别
    public java.lang.String city;
    public java.lang.String email;//邮箱
    public java.lang.String avatar;//头像
    public java.lang.String id; // 主键id
    public java.lang.String invitationCode;
    /**
     * money is a String, so parse it and handle null or empty values before any arithmetic.
     */
    public java.lang.String money;
    public java.lang.String paymentCode;

}
