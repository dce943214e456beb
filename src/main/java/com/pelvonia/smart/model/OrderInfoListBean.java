/*
 * Wraps a single OrderBean in the field order; ListBean's orderInfoList holds these.
 */
package com.pelvonia.smart.model;

public class OrderInfoListBean {


    public OrderBean order;

}
