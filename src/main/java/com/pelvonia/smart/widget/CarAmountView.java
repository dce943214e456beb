/*
 * A row of minus, count and plus built in code. It keeps the count in mCount, starting at 1, and
 * reports each click to an optional listener with the count after the change. Minus at a count of
 * 1 or less leaves the count as it is and reports isDef true, so the caller decides whether to
 * delete the item.
 */
package com.pelvonia.smart.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 购物车数量加减控件：数量为 1 时再减，回调 isDef = true（删除）
 */
public class CarAmountView extends LinearLayout {
    private int mCount = 1;
    private final TextView mTvCount;
    private OnAmountChangeListener mListener;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount, boolean isDef);
    }

    public CarAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = createText(context, "-");
        mTvCount = createText(context, String.valueOf(mCount));
        TextView plus = createText(context, "+");
        addView(minus);
        addView(mTvCount);
        addView(plus);
        minus.setOnClickListener(v -> {
            if (mCount <= 1) {
                notifyChange(true);
            } else {
                setCount(mCount - 1);
                notifyChange(false);
            }
        });
        plus.setOnClickListener(v -> {
            // Plus has no upper limit: from 5, a click shows 6 and reports 6 with isDef false.
            setCount(mCount + 1);
            notifyChange(false);
        });
    }

    private TextView createText(Context context, String text) {
        TextView textView = new TextView(context);
        // 8 dp of side padding, converted by screen density.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(text);
        return textView;
    }

    private void notifyChange(boolean isDef) {
        if (mListener != null) {
            mListener.onAmountChange(this, mCount, isDef);
        }
    }

    /**
     * Updates the shown value without calling the listener; the click handlers call it first and
     * notify afterwards.
     */
    public void setCount(int count) {
        mCount = count;
        mTvCount.setText(String.valueOf(count));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }
}
