/*
 * Adds nothing to ScrollView and only provides the XML inflation constructor.
 */
package com.pelvonia.smart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 弹窗中使用的滚动容器
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
