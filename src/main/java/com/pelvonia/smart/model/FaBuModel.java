/*
 * Serializable post record with topic, text, media, author and permission flags. Its counts are
 * kept as Strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

/**
 * 我发布实体
 */
public class FaBuModel implements Serializable {
    public java.lang.String titleType;//话题类型
    public java.lang.String content;//内容介绍
    public java.lang.String userName;
    public java.lang.String createTime;//创建时间
    /**
     * Splitting "a.jpg^b.jpg" should give two names, but String.split takes a regex. The caret
     * must be escaped as \\^, otherwise the text stays whole.
     */
    public java.lang.String pic;//图像集合,多张图片使用^ 隔开
    public java.lang.String userType;//用户类型
    public java.lang.String title;//话题内容
    public java.lang.String id;
    public java.lang.String fileType;//文件类型,1图片,2视频
    public java.lang.String userId;
    public java.lang.String comment;//是否允许评论,1为允许,0为不允许
    public java.lang.String share;//是否允许分享,1为允许,0为不允许
    public java.lang.String likes;//点赞数
    public java.lang.String commentNumber;//评论数
}
