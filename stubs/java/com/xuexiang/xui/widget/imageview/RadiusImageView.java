/** Stand-in for XUI's RadiusImageView: an ImageView that can be clipped to a circle. */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {
    /**
     * XUI's corner radius, border and circle layout attributes are not read here; only
     * setCircle(true) clips.
     */
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    public void setCircle(boolean circle) {
        setClipToOutline(circle);
        invalidate();
    }
}
