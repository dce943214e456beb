/** Stand-in for XUI's BadgeView: a red round TextView laid over a corner of its target view. */
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView implements Badge {
    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(1000);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    /** Puts the target and this badge in a FrameLayout that takes the target's place in its parent. */
    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout box = new FrameLayout(getContext());
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(box, index, params);
        }
        box.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        box.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        setText(String.valueOf(number));
        // A negative number hides the badge here, while the badge library shows it as a plain dot
        // without a number.
        setVisibility(number > 0 ? VISIBLE : GONE);
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDp) {
        int px = (int) (isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding,
                getResources().getDisplayMetrics()) : padding);
        setPadding(px, px, px, px);
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            setLayoutParams(params);
        }
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSp) {
        setTextSize(isSp ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }
}
