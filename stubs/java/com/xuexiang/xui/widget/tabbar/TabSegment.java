/** Stand-in for XUI's TabSegment: a row of text tabs that selects, tells its listeners and can follow a ViewPager. */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout mContainer;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    private OnTabClickListener mClickListener;
    private ViewPager mViewPager;
    private int mMode = MODE_FIXED;
    private int mSelected = -1;
    private long mLastClickTime;

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mContainer = new LinearLayout(context);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TabSegment addTab(Tab tab) {
        mTabs.add(tab);
        addTabView(mTabs.size() - 1);
        updateViews();
        return this;
    }

    /** Removes every tab. */
    public void reset() {
        mTabs.clear();
        mContainer.removeAllViews();
        mSelected = -1;
    }

    /** Rebuilds the tab views from the tabs. */
    public void notifyDataChanged() {
        mContainer.removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            addTabView(i);
        }
        updateViews();
    }

    public void setMode(int mode) {
        mMode = mode;
        updateViews();
    }

    public void selectTab(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        if (index == mSelected) {
            for (OnTabSelectedListener listener : new ArrayList<>(mSelectedListeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int old = mSelected;
        mSelected = index;
        updateViews();
        for (OnTabSelectedListener listener : new ArrayList<>(mSelectedListeners)) {
            if (old >= 0) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(index);
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mSelectedListeners.add(listener);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mClickListener = listener;
    }

    /** Follows the pager's page and turns it on tab selection; useAdapterTitle rebuilds the tabs from its page titles. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            reset();
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(new Tab(adapter.getPageTitle(i)));
            }
            notifyDataChanged();
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    private void addTabView(final int index) {
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        TextView view = new TextView(getContext());
        view.setText(mTabs.get(index).getText());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(v -> onTabClick(index));
        mContainer.addView(view);
    }

    private void onTabClick(int index) {
        long now = System.currentTimeMillis();
        boolean doubleTap = index == mSelected && now - mLastClickTime < ViewConfiguration.getDoubleTapTimeout();
        mLastClickTime = now;
        selectTab(index);
        if (doubleTap) {
            for (OnTabSelectedListener listener : new ArrayList<>(mSelectedListeners)) {
                listener.onDoubleTap(index);
            }
        }
        if (mClickListener != null) {
            mClickListener.onTabClick(index);
        }
    }

    /**
     * The selected tab is marked only by text colour and weight, and no indicator line is drawn,
     * unlike XUI's TabSegment, which can draw one.
     */
    private void updateViews() {
        boolean fixed = mMode == MODE_FIXED;
        setFillViewport(fixed);
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView view = (TextView) mContainer.getChildAt(i);
            view.setLayoutParams(new LinearLayout.LayoutParams(fixed ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, fixed ? 1 : 0));
            boolean selected = i == mSelected;
            view.setSelected(selected);
            view.setTextColor(selected ? Color.parseColor("#FF333333") : Color.parseColor("#FF999999"));
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }

        public CharSequence getText() {
            return mText;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
