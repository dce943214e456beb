/*
 * Reports each scroll change's new top offset in pixels to at most one listener, set by
 * setFixedHeadScrollViewListener, which replaces any earlier one.
 */
package com.pelvonia.smart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 回调纵向滚动距离的 ScrollView，页面据此显示/隐藏固定在顶部的头部
 */
public class FixedHeadScrollView extends ScrollView {
    private FixedHeadScrollViewListener mListener;

    public interface FixedHeadScrollViewListener {
        void sendDistanceY(int distance);
    }

    public FixedHeadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixedHeadScrollViewListener(FixedHeadScrollViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            // t is the absolute offset from the top, not the change since the last call, so 0
            // means scrolled fully up.
            mListener.sendDistanceY(t);
        }
    }
}
