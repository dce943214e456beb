/*
 * Serializable comment record with author, content, time and audit fields; its currentPageList
 * holds further CommentModel objects, so replies nest as a tree of the same type.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class CommentModel implements Serializable {

    public java.lang.String commentId;//评论的id
    public java.lang.String content; // 评论内容
    public java.lang.String avatar;//用户头像
    public java.lang.String userName;
    public java.lang.String userId; // 用户编号
    public java.lang.String createTime; // 评论时间
    /**
     * Stored as text, so the values 1 and 0 arrive as strings, not numbers.
     */
    public java.lang.String auditStatus; // 是否审核1 是 0 不是
    public java.lang.String praseCount; // 回复数
    public java.lang.String answerId;//回复的id


    //带回复报引用
    public List<CommentModel> currentPageList;
}
