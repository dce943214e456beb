/*
 * Plain holder for an entry with title, picture, type, content and order id, all as unchecked
 * Strings.
 */
package com.pelvonia.smart.model;

/**
 * 添加账号
 */
public class AddAccModel {
    public java.lang.String id;
    public java.lang.String title;
    public java.lang.String pic;
    public java.lang.String type;
    public java.lang.String content;
    public java.lang.String orderId;
    public java.lang.String createTime;
    public java.lang.String updateTime;

}
