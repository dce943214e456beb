/*
 * Three strings: an order id, text content and picNames kept as one string.
 */
package com.pelvonia.smart.model;

public class MasterByOrder {
    public String orderId;
    public String content;
    public String picNames;
}
