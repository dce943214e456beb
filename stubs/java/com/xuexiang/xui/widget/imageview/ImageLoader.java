/** Stand-in for XUI's ImageLoader: loads a url, file, resource id or drawable into an ImageView with Glide. */
package com.xuexiang.xui.widget.imageview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public void loadImage(ImageView imageView, Object path) {
        Glide.with(imageView).load(path).into(imageView);
    }
}
