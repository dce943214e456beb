/** Stand-in for XUI's GlideMediaLoader: the Glide options used for media pictures. */
package com.xuexiang.xui.widget.imageview.preview.loader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelvonia.smart.R;

public final class GlideMediaLoader {
    private GlideMediaLoader() {
    }

    public static RequestOptions getRequestOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.xui_ic_default_img)
                .error(R.drawable.xui_ic_default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
