/*
 * Builds in code a bottom bar of four text tabs with a round centre button between the second and
 * third, and keeps the tab colours in step with an optional ViewPager. A tab click jumps the
 * pager, recolours the tabs and tells the listener the tab index; swipes only recolour; the centre
 * button only calls onCenterIconClick. Indices 0 to 3 match pager positions because the centre
 * button is kept out of mTabs.
 */
package com.pelvonia.smart.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主端底部导航：四个页签，中间一个圆形按钮（一键装修）
 */
public class BottomCenterCircleNavigationBar extends LinearLayout {
    private static final String[] TITLES = {"首页", "分类", "订单", "我的"};
    private static final int COLOR_SELECTED = Color.parseColor("#54B4B3");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final List<TextView> mTabs = new ArrayList<>();
    private ViewPager mViewPager;
    private onBottomNavClickListener mListener;

    public interface onBottomNavClickListener {
        void onIconClick(View v, int i);

        void onCenterIconClick();
    }

    public BottomCenterCircleNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        for (int i = 0; i < TITLES.length; i++) {
            // With four titles, 4 / 2 = 2, so the centre button is added just before the third
            // tab, leaving two tabs on each side.
            if (i == TITLES.length / 2) {
                addView(createCenterButton(context));
            }
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(12), 0, dp(12));
            // Copied to an effectively final local so that each click lambda keeps its own tab
            // index.
            int index = i;
            tab.setOnClickListener(v -> {
                setCurrentPage(index);
                if (mListener != null) {
                    mListener.onIconClick(v, index);
                }
            });
            // Width 0 with weight 1 splits the width left after the centre button evenly among the
            // tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mTabs.add(tab);
        }
        select(0);
    }

    private TextView createCenterButton(Context context) {
        TextView center = new TextView(context);
        center.setText("装修");
        center.setTextColor(Color.WHITE);
        center.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(COLOR_SELECTED);
        center.setBackground(circle);
        center.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCenterIconClick();
            }
        });
        LayoutParams params = new LayoutParams(dp(52), dp(52));
        params.leftMargin = dp(8);
        params.rightMargin = dp(8);
        center.setLayoutParams(params);
        return center;
    }

    private int dp(int value) {
        // Converts dp to pixels by truncating: 12 dp at density 1.5 is 18 px, and 5 dp gives 7.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe only recolours the tabs; the click listener is not called.
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setOnListener(onBottomNavClickListener listener) {
        mListener = listener;
    }

    public void setCurrentPage(int index) {
        if (mViewPager != null) {
            // false jumps without smooth scrolling; if the page changes, onPageSelected then calls
            // select again with the same index.
            mViewPager.setCurrentItem(index, false);
        }
        select(index);
    }

    private void select(int index) {
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == index);
            mTabs.get(i).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
