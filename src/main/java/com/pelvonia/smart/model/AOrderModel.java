/*
 * Serializable holder for one order record: the user and house, the designer's reply to a door
 * visit fee, payment of that fee, and the order's stage and cost. Every field is a public String
 * with no checks. toString prints most of these fields for logging.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

/**
 * 小程序订单实体类
 */
public class AOrderModel implements Serializable {

    public String houseStylistId;//设计师id
    public String stylistReply;//回复的状态
    public String nickName;//用户昵称
    public String avatar;//用户头像
    public String stylistState;//设计师在回复上门费的状态1同意0不同意
    public String visitCost;//上门费
    public String communitySite;//小区
    public String orderType;//4定制
    public String payState;//上门费支付状态2已支付
    public String acreage;//面积
    public String houseId;//房产id
    public String houseName;
    public String userCity;//用户城市
    public String houseCity;//房产城市
    public String orderId;//订单id
    public String userId;//用户id
    public String planState;//量房设计
    public String state;//量房的状态1
    public String phonenumber;//用户手机号
    public String housePhone;//房子联系电话
    public String cost;//设计费用
    public String costState;//款项状态
    public String period;//阶段
    public String paymentContent;//付款内容
    public String userSite;//用户地址
    public String doorOrderNumber;//上门费为支付时提交支付
    public String doorPaymentTime;//支付时间
    public String doorPayType;//支付方式
    /**
     * PaymentType and PaymentTime begin with a capital letter, unlike the other fields. Keep that
     * spelling when changing them, because Java serialization and reflection see field names
     * exactly as written.
     */
    public String PaymentType;
    public String PaymentTime;
    public String orderNumer;
    public String checkState;//是否签到
    public String serveStartTime;



    /**
     * Joins the fields into one line, and a null field prints as the text null. It leaves out
     * houseStylistId, houseName, planState, checkState, serveStartTime, orderNumer, PaymentType,
     * PaymentTime, doorPaymentTime and doorPayType, so a log line never shows them.
     */
    @Override
    public String toString() {
        return "AOrderModel{" +
                "acreage='" + acreage + '\'' +
                ", avatar='" + avatar + '\'' +
                ", communitySite='" + communitySite + '\'' +
                ", houseCity='" + houseCity + '\'' +
                ", houseId='" + houseId + '\'' +
                ", housePhone='" + housePhone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", orderId='" + orderId + '\'' +
                ", payState='" + payState + '\'' +
                ", phonenumber='" + phonenumber + '\'' +
                ", state='" + state + '\'' +
                ", stylistReply='" + stylistReply + '\'' +
                ", stylistState='" + stylistState + '\'' +
                ", userCity='" + userCity + '\'' +
                ", userId='" + userId + '\'' +
                ", userSite='" + userSite + '\'' +
                ", visitCost='" + visitCost + '\'' +
                ", orderType='" + orderType + '\'' +
                ", cost='"+ cost +'\''+
                ", costState='"+ costState +'\''+
                ", period='"+ period +'\''+
                ", paymentContent='"+ paymentContent +'\''+
                ", doorOrderNumber='"+ doorOrderNumber +'\''+
                '}';
    }

}
