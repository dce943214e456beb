/** Stand-in for XUI's SuperButton: a plain Button. */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
