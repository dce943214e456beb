/** Stand-in for XUI's TitleBar: a plain horizontal bar that holds whatever the layout puts in it. */
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TitleBar extends LinearLayout {
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
