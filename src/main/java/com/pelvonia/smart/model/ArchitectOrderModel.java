/*
 * Holds one decoration order detail together with the pictures attached to it. Both nested types
 * are inner, non-static classes, so building one in code needs an enclosing ArchitectOrderModel,
 * as in model.new OrderPic().
 */
package com.pelvonia.smart.model;

import java.util.List;

public class ArchitectOrderModel {

    public OrderDecorationDetailBean orderDecorationDetail;
    /**
     * Null until set. Each OrderPic names the order, house and designer it belongs to, plus a
     * picture type.
     */
    public List<OrderPic> pic;


    public class OrderPic {

        public String type;
        public String orderId;
        public String houseId;
        public String picType;
        public String pic;
        public String stylistId;

    }

    /**
     * Flat order detail in which every value is a String except typeByShModel. Money fields such
     * as cost, visitCost, roundMoney and integralMoney must be parsed before arithmetic, with null
     * or empty values handled first.
     */
    public class OrderDecorationDetailBean {

        public String workerId;
        public String payState;
        public String phone;
        public String checkState;
        public String stylistId;
        public String costState;
        public String orderName;
        public String logContent;
        public String headPic;
        public String houseCity;
        public String houseId;
        public String serveStartTime;
        public String acreage;
        public String checkout;
        public String logPic;
        public String updateTime;
        public String site;
        public String stylistName;
        public String userContent;
        public String id;
        /**
         * The only field here that is not a String. It stays null when unset.
         */
        public OrderDecorationBean typeByShModel;
        public String userContentPic;
        public String doorOrderNumber;
        public String communitySite;
        public String pushState;
        public String doorPaymentTime;
        public String evaluateGrade;
        public String orderNumber;
        public String doorPayType;
        public String planState;
        public String userId;
        public String cost;
        public String paymentContent;
        public String interflowState;
        public String visitCost;
        public String roundMoney;
        public String goodsState;
        public String state;
        public String housePhone;
        public String period;
        public String name;
        public String createTime;
        public String afterSale;
        public String delFlag;
        public String type;
        public String integralMoney;
        public String orderType;
        public String buildState;
        public String stylistPhone;
        public String stylistState;
        public String afterState;
    }
}
