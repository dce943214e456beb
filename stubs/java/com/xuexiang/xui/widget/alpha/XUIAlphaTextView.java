/** Stand-in for XUI's XUIAlphaTextView: a TextView that turns half transparent while pressed. */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class XUIAlphaTextView extends TextView {
    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
