/*
 * Models a list of entries, each carrying stylist ids, log text and pictures, one order record and
 * a list of plan pictures, all as nested non-static inner classes. Inside this file the names
 * ListBean and OrderDecorationBean refer to the nested classes, which shadow the package's
 * top-level classes of the same names. The two sets are unrelated types, so values cannot be
 * passed between them without copying fields.
 */
package com.pelvonia.smart.model;

import java.util.List;

public class LookOrderByIdModel {

    /**
     * ListBean here resolves to the nested LookOrderByIdModel.ListBean, not
     * com.pelvonia.smart.model.ListBean.
     */
    public List<ListBean> list;

    public class ListBean {

        public String styListId;
        public String stylistUserId;
        public String logContent;
        public String logPic;
        public String headPic;
        public OrderDecorationBean orderDecoration;
        public String stylistPhone;
        public List<PlanPicBean> planPic;

        /**
         * Non-static inner class of the nested ListBean, so building one in code needs a ListBean
         * instance first.
         */
        public class PlanPicBean {

            public String id;
            public String pic;
            public String type;
            public String houseId;
            public String stylistId;
            public String picType;
            public String createTime;
            public String updateTime;
        }
        /**
         * Unlike the top-level OrderDecorationBean, this nested version is not Serializable, has
         * no toString and holds only String fields. It includes some fields the top-level class
         * lacks, such as updateTime, pushState, delFlag and evaluateGrade.
         */
        public class OrderDecorationBean {

            public String checkState;
            public String stylistId;
            public String accomplish;
            public String createTime;
            public String updateTime;
            public String checkout;
            public String id;
            public String userId;
            public String houseId;
            public String cost;
            public String costState;
            public String paymentType;
            public String period;
            public String paymentPic;
            public String type;
            public String designSketch;
            public String interflowState;
            public String goodsState;
            public String buildState;
            public String buildPic;
            public String workerId;
            public String orderNumber;
            public String state;
            public String orderType;
            public String doorOrderNumber;
            public String doorPayType;
            public String userContent;
            public String userContentPic;
            public String payState;
            public String pushState;
            public String satisfaction;
            public String stylistContent;
            public String site;
            public String phone;
            public String name;
            public String orderName;
            public String paymentTime;
            public String paymentContent;
            public String visitCost;
            public String integral;
            public String integralMoney;
            public String delFlag;

            public String handover;
            public String handoverPic;
            public String receipt;
            public String receiptPic;
            public String serveEndTime;
            public String serveStartTime;
            public String doorPaymentTime;
            public String planState;

            public String evaluate;
            public String evaluateGrade;

            public String afterSale;
            public String afterState;
        }
    }

}
