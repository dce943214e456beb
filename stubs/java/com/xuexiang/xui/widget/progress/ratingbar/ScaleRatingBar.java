/** Stand-in for XUI's ScaleRatingBar: an Android RatingBar with a two-argument change listener. */
package com.xuexiang.xui.widget.progress.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends android.widget.RatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChange(this, rating));
    }

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating);
    }
}
