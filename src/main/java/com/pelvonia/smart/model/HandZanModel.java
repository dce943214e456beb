/*
 * Carries the same fourteen String fields as FaBuModel, but the two classes share no type. Turning
 * one into the other means copying field by field.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

/**
 * 点赞实体
 */
public class HandZanModel implements Serializable {
    public java.lang.String titleType;
    public java.lang.String content;
    public java.lang.String createTime;
    public java.lang.String pic;
    public java.lang.String id;
    public java.lang.String fileType;
    public java.lang.String userId;
    public java.lang.String comment;
    public java.lang.String share;
    public java.lang.String likes;
    public java.lang.String commentNumber;
    public java.lang.String userName;//用户名称
    public java.lang.String title;
    public java.lang.String userType;

}
