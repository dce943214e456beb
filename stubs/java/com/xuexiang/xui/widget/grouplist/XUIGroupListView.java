/** Stand-in for XUI's XUIGroupListView: a vertical LinearLayout of grouped rows. */
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XUIGroupListView extends LinearLayout {
    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
