/*
 * Serializable page of comments: a count kept as a String and the current page's CommentModel
 * list.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

/**
 * 评论集合
 */
public class CommentListModel implements Serializable {

    public String size;//评论数
    public List<CommentModel> currentPageList;
}
