/*
 * Path-string grid with a view-only mode and a toggleable manage mode. A non-null isView hides
 * both the add cell and the delete buttons. Otherwise delete buttons appear only while manage mode
 * is on.
 */
package com.pelvonia.smart.adapter.image;

import android.content.Context;

import com.pelvonia.smart.R;

/**
 * 效果图/施工图：isView 不为空时只查看；"管理"切换删除按钮
 */
public class ImageSelectGridAdapter5 extends ImageSelectGridAdapter3 {
    private final boolean mIsView;
    private boolean mManage = false;

    public ImageSelectGridAdapter5(Context context, OnAddPicClickListener onAddPicClickListener, String isView) {
        super(context, R.layout.adapter_select_image_grid_item5, onAddPicClickListener);
        // Only whether the argument is null counts, not its content.
        mIsView = isView != null;
    }

    /**
     * Flips manage mode and rebinds every cell so delete buttons show or hide at once; in
     * view-only mode nothing visible changes.
     */
    public void setManage() {
        mManage = !mManage;
        notifyDataSetChanged();
    }

    @Override
    protected boolean canAdd() {
        return !mIsView && super.canAdd();
    }

    @Override
    protected boolean canDelete() {
        return !mIsView && mManage;
    }
}
