/** Stand-in for XUI's XUIAlphaLinearLayout: a LinearLayout that turns half transparent while pressed. */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XUIAlphaLinearLayout extends LinearLayout {
    public XUIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
