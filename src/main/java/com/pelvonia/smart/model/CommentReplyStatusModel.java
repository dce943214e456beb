/*
 * Tracks one comment row's expand state together with its LinearLayout and the comment or reply
 * that row shows.
 */
package com.pelvonia.smart.model;

import android.widget.LinearLayout;

import java.io.Serializable;

/**
 * 展开状态model
 */
public class CommentReplyStatusModel implements Serializable {
    //按钮状态：0展开状态，1收起状态
    public int type = 0;
    public LinearLayout view;
    public CommentModel comment;
    public CommentReplyModel replyComment;
}
