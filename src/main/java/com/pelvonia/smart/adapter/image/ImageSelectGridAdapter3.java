/*
 * Deletable picture grid whose items are plain path strings, local or remote, handed to the image
 * loader unchanged. The public constructor fixes its layout, while a package-visible one lets a
 * subclass supply another layout. After the base removes a picture, onDeleted passes its position
 * and path to the optional listener.
 */
package com.pelvonia.smart.adapter.image;

import android.content.Context;

import com.pelvonia.smart.R;

/**
 * 图片地址（本地路径或网络地址）选择，可删除
 */
public class ImageSelectGridAdapter3 extends ImageSelectGridBaseAdapter<String> {
    private OnItemClickListener1 mItemClickListener1;

    public interface OnItemClickListener1 {
        void onItemClick(int position, String path);
    }

    public ImageSelectGridAdapter3(Context context, OnAddPicClickListener onAddPicClickListener) {
        this(context, R.layout.adapter_select_image_grid_item3, onAddPicClickListener);
    }

    /**
     * Package-visible so ImageSelectGridAdapter5 can reuse this path and deletion logic with its
     * own layout.
     */
    ImageSelectGridAdapter3(Context context, int layoutId, OnAddPicClickListener onAddPicClickListener) {
        super(context, layoutId, onAddPicClickListener);
    }

    public void setOnItemClickListener1(OnItemClickListener1 listener) {
        mItemClickListener1 = listener;
    }

    @Override
    protected boolean canDelete() {
        return true;
    }

    @Override
    protected String getPath(String path) {
        return path;
    }

    @Override
    protected void onDeleted(int position, String path) {
        // Null check lets the grid be used without registering a deletion listener.
        if (mItemClickListener1 != null) {
            mItemClickListener1.onItemClick(position, path);
        }
    }
}
