/*
 * Serializable reply under a top-level comment. It carries author, text, time, audit status and
 * count, plus the reply and user it answers. Every value is a String, so numbers such as
 * praseCount need parsing.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class CommentReplyModel implements Serializable {
    public java.lang.String userId; // 用户编号
    public java.lang.String content; // 评论内容
    public java.lang.String avatar;//用户头像
    public java.lang.String userName;
    public java.lang.String createTime; // 评论时间
    public java.lang.String auditStatus; // 是否审核
    public java.lang.String praseCount; // 回复数
    public java.lang.String id; // 编号
    public java.lang.String commentId; // 一级评论
    public java.lang.String replyId; // 回复对象
    public java.lang.String replyuserId; // 回复用户的id
    public java.lang.String replyuserUser; // 回复用户的name
}
