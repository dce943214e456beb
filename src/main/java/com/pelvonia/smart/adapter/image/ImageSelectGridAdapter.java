/*
 * Grid of local media picks in which every picture shows a delete control. It fills the base
 * grid's hooks with a fixed layout, always-on deletion and a path taken from the media's
 * compressed, cropped or original file. After the base adapter has removed a picture, onDeleted
 * forwards its former position and media to the optional listener.
 */
package com.pelvonia.smart.adapter.image;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;

/**
 * 本地图片选择（可删除）
 */
public class ImageSelectGridAdapter extends ImageSelectGridBaseAdapter<LocalMedia> {
    private OnItemClickListener1 mItemClickListener1;

    public interface OnItemClickListener1 {
        void onItemClick(int position, LocalMedia media);
    }

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        super(context, R.layout.adapter_select_image_grid_item, onAddPicClickListener);
    }

    public void setOnItemClickListener1(OnItemClickListener1 listener) {
        mItemClickListener1 = listener;
    }

    @Override
    protected boolean canDelete() {
        return true;
    }

    @Override
    protected String getPath(LocalMedia media) {
        return localPath(media);
    }

    /**
     * Prefers the compressed path, then the cropped path, then the original; e.g. media that is
     * both compressed and cut yields the compress path. Package-visible so the non-deleting grid
     * picks the same file.
     */
    static String localPath(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        return media.isCut() ? media.getCutPath() : media.getPath();
    }

    /**
     * The listener registered with setOnItemClickListener1 is reached only from here, after the
     * base has already removed the item and rebound the grid.
     */
    @Override
    protected void onDeleted(int position, LocalMedia media) {
        if (mItemClickListener1 != null) {
            mItemClickListener1.onItemClick(position, media);
        }
    }
}
