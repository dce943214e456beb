/*
 * Grid of local media picks without deletion. The delete control is hidden on every picture, and
 * paths follow the same compressed, cropped, original rule as the deletable grid. onDeleted is an
 * empty hook because nothing can be removed from the grid through its own controls.
 */
package com.pelvonia.smart.adapter.image;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;

/**
 * 本地图片选择（只增不删，点击图片回调 setOnItemClickListener）
 */
public class ImageSelectGridAdapter1 extends ImageSelectGridBaseAdapter<LocalMedia> {

    public ImageSelectGridAdapter1(Context context, OnAddPicClickListener onAddPicClickListener) {
        super(context, R.layout.adapter_select_image_grid_item1, onAddPicClickListener);
    }

    @Override
    protected boolean canDelete() {
        // Returning false hides llDelete in the base bind, so the base removal path is never
        // reached from a tap.
        return false;
    }

    @Override
    protected String getPath(LocalMedia media) {
        return ImageSelectGridAdapter.localPath(media);
    }

    @Override
    protected void onDeleted(int position, LocalMedia media) {
    }
}
