/** Stand-in for XUI's SimpleImageBanner: a plain FrameLayout holding the banner's content. */
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleImageBanner extends FrameLayout {
    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
