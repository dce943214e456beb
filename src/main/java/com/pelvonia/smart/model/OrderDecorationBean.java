/*
 * Serializable order record of String fields plus a TypeByShModel reference and an int
 * myStatusType that starts at 0. PaymentType and paymentType are separate fields because Java
 * names are case-sensitive. PaymentTime stands alone with its capital P. toString reports only a
 * subset of the fields.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class OrderDecorationBean implements Serializable {


    public String id;
    public String workerId;
    public String workerType;
    public String orderNumber;
    public String state;
    public String orderType;
    public String doorOrderNumber;
    public String doorPayType;
    public String stylistId;
    public String userContent;
    public String userContentPic;
    public String payState;
    public String evaluate;
    public String checkout;
    public String checkState;
    public String stylistContent;
    public String satisfaction;
    public String createTime;
    public String accomplish;
    public String afterPic;
    public String afterContent;
    public String serveStartTime;
    public String serveEndTime;
    public String receipt;
    public String receiptPic;
    public String integralMoney;
    public String integral;
    public String visitCost;
    public String site;
    public String phone;
    public String name;
    public String afterSale;
    public String orderName;
    public String houseId;
    public String cost;
    public String costState;
    public String paymentContent;
    public String paymentType;
    public String period;
    public String paymentPic;
    public String type;
    public String designSketch;
    public String interflowState;
    public String goodsState;
    public String buildState;
    public String buildPic;
    public String userId;
    public String doorPaymentTime;
    public String handover;
    public String handoverPic;
    public String planState;
    /**
     * Distinct from the lower-case paymentType field; code reading one never sees what was written
     * to the other.
     */
    public String PaymentType;
    public String PaymentTime;
    public String result;
    public String afterState;

    /**
     * Concatenated into toString below, so a null value prints as null instead of failing.
     */
    public TypeByShModel typeByShModel;
    /**
     * Primitive int, so an instance that never sets it reports 0; toString prints it unquoted.
     */
    public int myStatusType;

    /**
     * Starts with id and orderName and ends with typeByShModel and myStatusType. Fields such as
     * workerType, accomplish, afterPic, afterContent, handover, PaymentType, PaymentTime, result
     * and afterState are never printed, so beans that differ only there print the same. Each
     * String value is wrapped in single quotes, so with id "7" and a null orderName the output
     * begins OrderDecorationBean{id='7', orderName='null'.
     */
    @Override
    public String toString() {
        return "OrderDecorationBean{" +
                "id='" + id + '\'' +
                ", orderName='" + orderName + '\'' +
                ", userId='" + userId + '\'' +
                ", houseId='" + houseId + '\'' +
                ", cost='" + cost + '\'' +
                ", costState='" + costState + '\'' +
                ", paymentContent='" + paymentContent + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", period='" + period + '\'' +
                ", paymentPic='" + paymentPic + '\'' +
                ", type='" + type + '\'' +
                ", designSketch='" + designSketch + '\'' +
                ", interflowState='" + interflowState + '\'' +
                ", goodsState='" + goodsState + '\'' +
                ", buildState='" + buildState + '\'' +
                ", buildPic='" + buildPic + '\'' +
                ", workerId='" + workerId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", state='" + state + '\'' +
                ", orderType='" + orderType + '\'' +
                ", doorOrderNumber='" + doorOrderNumber + '\'' +
                ", doorPayType='" + doorPayType + '\'' +
                ", stylistId='" + stylistId + '\'' +
                ", userContent='" + userContent + '\'' +
                ", userContentPic='" + userContentPic + '\'' +
                ", payState='" + payState + '\'' +
                ", evaluate='" + evaluate + '\'' +
                ", checkout='" + checkout + '\'' +
                ", checkState='" + checkState + '\'' +
                ", stylistContent='" + stylistContent + '\'' +
                ", satisfaction='" + satisfaction + '\'' +
                ", createTime='" + createTime + '\'' +
                ", serveStartTime='" + serveStartTime + '\'' +
                ", serveEndTime='" + serveEndTime + '\'' +
                ", receipt='" + receipt + '\'' +
                ", receiptPic='" + receiptPic + '\'' +
                ", integralMoney='" + integralMoney + '\'' +
                ", integral='" + integral + '\'' +
                ", visitCost='" + visitCost + '\'' +
                ", site='" + site + '\'' +
                ", phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                ", afterSale='" + afterSale + '\'' +
                ", typeByShModel=" + typeByShModel +
                ", myStatusType=" + myStatusType +
                '}';
    }

}
