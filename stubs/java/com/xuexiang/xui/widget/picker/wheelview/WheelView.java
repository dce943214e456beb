/** Stand-in for XUI's WheelView: a NumberPicker wheel with optional coloured lines around the selected row. */
package com.xuexiang.xui.widget.picker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * This stub extends the platform NumberPicker, while XUI's WheelView is a custom View that draws
 * and scrolls its own items.
 */
public class WheelView extends NumberPicker {
    private final Paint mDividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mDividerPaint.setColor(0);
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDividerPaint.getColor() != 0) {
            float top = getHeight() / 3f, bottom = getHeight() * 2 / 3f;
            canvas.drawLine(0, top, getWidth(), top, mDividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, mDividerPaint);
        }
    }
}
