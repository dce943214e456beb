/*
 * Eleven String fields for one message entry, tied to a user and an order by id; state and delFlag
 * are kept as text too.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class MessageItemModel implements Serializable {


    public String id;
    public String title;
    public String pic;
    public String createTime;
    public String updateTime;
    public String content;
    public String state;
    public String delFlag;
    public String userId;
    public String orderId;
    public String userName;

}
