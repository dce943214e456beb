/** Stand-in for XUI's CropImageView: a plain ImageView showing the picture to crop. */
package com.xuexiang.xui.widget.imageview.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
