/*
 * Serializable page of replies. size starts at 0 and currentPageList stays null until set.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class CommentReplyListModel implements Serializable {

    public int size = 0;//评论数
    public List<CommentReplyModel> currentPageList;


}
