/*
 * Parsed response for an after-sale case. one holds the after-sale record itself, list holds order
 * rows with their nested order infos, and sjList and kfList hold entries that group orders under
 * an after-sale id and time. With Gson, fields bind by name, and the SerializedName annotations
 * map the X-suffixed fields back to plain keys. ListBeanOne and ListBean are inner, non-static
 * classes, while OneBean is static.
 */
package com.pelvonia.smart.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSaleAndResultByListModel {

    /**
     * OneBean is a static nested type, so it can be created on its own, unlike the inner classes
     * below that need an outer instance.
     */
    public GetSaleAndResultByListModel.OneBean one;
    public List<ListBean> list;
    /**
     * sjList and kfList share the ListBeanOne element type, and each stays null when its key is
     * absent.
     */
    public List<ListBeanOne> sjList;
    public List<ListBeanOne> kfList;

    /**
     * Inner class, so code that builds one needs an enclosing instance, as in model.new
     * ListBeanOne().
     */
    public class ListBeanOne {

        public String listAfterId;
        public String afterTime;
        /**
         * Null when the key is absent, so check for null before iterating.
         */
        public List<WnOrderInfosBean> wnOrderInfos;

        /**
         * Has the same simple name as ListBean.WnOrderInfosBean but different field types.
         * References must state which one they mean, for example ListBeanOne.WnOrderInfosBean.
         */
        public  class WnOrderInfosBean {

            public String orderStatus;
            public String listOrderId;
            public String houseId;
            /**
             * Fields typed Object take whatever Gson builds: a JSON string becomes a String, a
             * number a Double, an object a map, and null stays null. Check the type before
             * casting.
             */
            public Object codeUrl;
            public String site;
            public String pickState;
            public String shipments;
            public String colour;
            public String payTime;
            public String paymentType;
            /**
             * freight, totalFee and installMoney are ints here. A missing key leaves 0, and a
             * fractional value such as 12.5 makes Gson's int parsing throw instead of rounding.
             */
            public int freight;
            public String createTime;
            public Object integral;
            public String groupId;
            public String installState;
            public String shopsId;
            public Object confirmEceipt;
            public String qrCode;
            public int totalFee;
            public String title;
            public String integralMoney;
            public Object invoice;
            public String updateTime;
            public String productMoney;
            public Object trackingType;
            public Object qualityState;
            public int installMoney;
            public String afterState;
            public Object content;
            public String userId;
            public String pushState;
            public String number;
            public String userPhone;
            public String userName;
            public String orderNo;
            public String id;
            public String delFlag;
            public String delivery;
            public String pic;
            public String productId;
            public Object pickTime;
            public Object specificationId;
            public Object startTime;
            public Object trackingNumber;
            public Object unit;
            public Object guaranteePeriod;
            public String afterSale;
        }

    }

    /**
     * Flat order row carrying its own after-sale fields plus a nested wnOrderInfos list, which
     * uses the other WnOrderInfosBean type.
     */
    public class ListBean {

        /**
         * Stringegral and StringegralMoney sit beside separate integral and integralMoney fields.
         * Under Gson's default naming, each binds only to a key spelled exactly like it.
         */
        public String Stringegral;
        public String StringegralMoney;
        public String afterSale;
        public String afterState;
        public String afterTime;
        public String codeUrl;
        public String colour;
        public String confirmEceipt;
        public String content;
        public String createTime;
        public String delFlag;
        public String delivery;
        public String freight;
        public String groupId;
        public String guaranteePeriod;
        public String houseId;
        public String id;
        public String install;
        public String installMoney;
        public String installState;
        public String integral;
        public String integralMoney;
        public String invoice;
        public String listAfterId;
        public String listOrderId;
        public String number;
        public String orderNo;
        public String orderStatus;
        public String payTime;
        public String paymentType;
        public String pic;
        public String pickState;
        public String pickTime;
        public String productId;
        public String productMoney;
        public String pushState;
        public String qrCode;
        public String qualityState;
        /**
         * A primitive boolean, so it is false when absent, while the String fields are null when
         * absent.
         */
        public boolean select;
        public String shipments;
        public String shopsId;
        public String shopsName;
        public String site;
        public String specificationId;
        public String startTime;
        public String title;
        /**
         * This is a double, so a fee like 12.5 parses here, whereas the int totalFee in
         * ListBeanOne.WnOrderInfosBean rejects it.
         */
        public double totalFee;
        public String trackingNumber;
        public String trackingType;
        public String unit;
        public String updateTime;
        public String userId;
        public String userName;
        public String userPhone;
        public List<WnOrderInfosBean> wnOrderInfos;

        /**
         * Every field has an X suffix and a SerializedName giving the plain key, so the JSON key
         * afterSale fills afterSaleX. The suffix keeps these names apart from the enclosing
         * ListBean's fields of the same name, which this inner class would otherwise shadow.
         */
        public class WnOrderInfosBean {
            @SerializedName("afterSale")
            public String afterSaleX;
            @SerializedName("afterState")
            public String afterStateX;
            @SerializedName("codeUrl")
            public String codeUrlX;
            @SerializedName("colour")
            public String colourX;
            @SerializedName("confirmEceipt")
            public String confirmEceiptX;
            @SerializedName("content")
            public String contentX;
            @SerializedName("createTime")
            public String createTimeX;
            @SerializedName("delFlag")
            public String delFlagX;
            @SerializedName("delivery")
            public String deliveryX;
            @SerializedName("freight")
            public String freightX;
            @SerializedName("groupId")
            public String groupIdX;
            @SerializedName("guaranteePeriod")
            public String guaranteePeriodX;
            @SerializedName("houseId")
            public String houseIdX;
            @SerializedName("id")
            public String idX;
            /**
             * This is an int, so a missing installMoney reads 0 and a fractional one fails to
             * parse.
             */
            @SerializedName("installMoney")
            public int installMoneyX;
            @SerializedName("installState")
            public String installStateX;
            @SerializedName("integralMoney")
            public String integralMoneyX;
            /**
             * The only Object field in this class, so check its runtime type before casting.
             */
            @SerializedName("integral")
            public Object integralX;
            @SerializedName("invoice")
            public String invoiceX;
            @SerializedName("listOrderId")
            public String listOrderIdX;
            @SerializedName("number")
            public String numberX;
            @SerializedName("orderNo")
            public String orderNoX;
            @SerializedName("orderStatus")
            public String orderStatusX;
            @SerializedName("payTime")
            public String payTimeX;
            @SerializedName("paymentType")
            public String paymentTypeX;
            @SerializedName("pic")
            public String picX;
            @SerializedName("pickState")
            public String pickStateX;
            @SerializedName("pickTime")
            public String pickTimeX;
            @SerializedName("productId")
            public String productIdX;
            @SerializedName("productMoney")
            public String productMoneyX;
            @SerializedName("pushState")
            public String pushStateX;
            @SerializedName("qrCode")
            public String qrCodeX;
            @SerializedName("qualityState")
            public String qualityStateX;
            @SerializedName("shipments")
            public String shipmentsX;
            @SerializedName("shopsId")
            public String shopsIdX;
            @SerializedName("shopsName")
            public String shopsNameX;
            @SerializedName("site")
            public String siteX;
            @SerializedName("specificationId")
            public String specificationIdX;
            @SerializedName("startTime")
            public String startTimeX;
            @SerializedName("title")
            public String titleX;
            /**
             * A double, like the enclosing ListBean's totalFee.
             */
            @SerializedName("totalFee")
            public double totalFeeX;
            @SerializedName("trackingNumber")
            public String trackingNumberX;
            @SerializedName("trackingType")
            public String trackingTypeX;
            @SerializedName("unit")
            public String unitX;
            @SerializedName("updateTime")
            public String updateTimeX;
            @SerializedName("userId")
            public String userIdX;
            @SerializedName("userName")
            public String userNameX;
            @SerializedName("userPhone")
            public String userPhoneX;
        }
    }

    /**
     * After-sale record with its type, state, contact, platform and merchant results and their
     * times, every field a String.
     */
    public static class OneBean {

        public String id;
        public String orderId;
        public String orderNo;
        public String type;
        public String name;
        public String shopsId;
        public String userId;
        public String phone;
        public String afterState;
        public String orderType;
        public String platform;
        public String platformResult;
        public String platformResultTime;
        public String result;
        public String resultTime;
        public String afterType;
        /**
         * listAfterId also appears on ListBeanOne, where it sits next to afterTime.
         */
        public String listAfterId;
        public String createTime;
        public String updateTime;
        public String delFlag;
        public String afterContent;
        public String afterPic;
        public String afterSale;


    }
}
