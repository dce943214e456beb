/*
 * Serializable article item. It holds title, content, picture, like count and creation time as
 * Strings, plus a type field that records read state.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public java.lang.String id;
    public java.lang.String title;//标题
    public java.lang.String content;//内容
    public java.lang.String type;//类型 0未读 1已读
    public java.lang.String pic;//图片
    public java.lang.String giveALike;//点赞
    public java.lang.String createTime;
}
