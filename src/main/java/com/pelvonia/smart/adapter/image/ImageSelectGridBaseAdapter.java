/*
 * Shared engine for the image-selection grids: one cell per selected item, followed by a trailing
 * add cell while canAdd allows it. Tapping the add cell calls the add-picture listener. Subclasses
 * choose the item type, how an item becomes a loadable path, whether delete buttons show, and what
 * follows a delete. The base does the removal itself, rebinds the whole grid and only then calls
 * onDeleted. Every cell uses the same layout, and the add cell is told apart only by its position
 * equalling the list size.
 */
package com.pelvonia.smart.adapter.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvonia.smart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择九宫格的公共部分：图片格 + 末尾的"添加"格（未达上限时）
 */
public abstract class ImageSelectGridBaseAdapter<T> extends RecyclerView.Adapter<ImageSelectGridBaseAdapter.ViewHolder> {
    /**
     * View type of the trailing add cell, which sits at index mSelectList.size().
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final int mLayoutId;
    private final OnAddPicClickListener mOnAddPicClickListener;
    /**
     * Replaced by reference in setSelectList, so removals here also change the caller's list.
     */
    protected List<T> mSelectList = new ArrayList<>();
    /**
     * Upper bound on selected items; once the list reaches it the add cell is dropped.
     */
    private int mSelectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public ImageSelectGridBaseAdapter(Context context, int layoutId, OnAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectList(List<T> list) {
        // The list is kept, not copied, and must be mutable because a delete calls remove on it.
        mSelectList = list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        // No notify here, so the new limit shows only at the next rebind, e.g. the one
        // setSelectList triggers.
        mSelectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    protected boolean canAdd() {
        return mSelectList.size() < mSelectMax;
    }

    protected abstract boolean canDelete();

    protected abstract String getPath(T item);

    /**
     * 图片删除后回调
     */
    protected abstract void onDeleted(int position, T item);

    @Override
    public int getItemCount() {
        // The add cell counts only while under the limit: with the default 9, 3 items give 4 cells
        // and 9 items give 9.
        return canAdd() ? mSelectList.size() + 1 : mSelectList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the add cell is hidden this position is never requested, since positions stop at
        // size minus one.
        return position == mSelectList.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell reuses the picture layout, so its icon and hidden delete button are set
        // here and the method returns before any picture binding.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ivSelectPic.setImageResource(R.mipmap.icon_puls);
            holder.llDelete.setVisibility(View.GONE);
            // The click listener is set on every bind because a recycled view may still carry a
            // picture cell's listener.
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        // The subclass maps the item to a path or URL string, which Glide loads centre-cropped
        // with a colour placeholder shown meanwhile.
        Glide.with(holder.itemView)
                .load(getPath(mSelectList.get(position)))
                .apply(new RequestOptions().centerCrop().placeholder(R.color.color_f4))
                .into(holder.ivSelectPic);
        // Visibility is set both ways because the holder may be recycled from the add cell or from
        // a cell bound in another mode.
        holder.llDelete.setVisibility(canDelete() ? View.VISIBLE : View.GONE);
        holder.llDelete.setOnClickListener(v -> {
            // Position is read at click time rather than captured at bind, because earlier
            // deletions shift items; the guard skips holders no longer bound or positions past the
            // list.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < mSelectList.size()) {
                T item = mSelectList.remove(index);
                // A full rebind updates every position and getItemCount, so the add cell comes
                // back when the count drops below the limit.
                notifyDataSetChanged();
                // Called after removal, so the subclass sees the list already shortened.
                onDeleted(index, item);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Receives the current adapter position, which can be RecyclerView.NO_POSITION if
                // the holder is no longer bound.
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    /**
     * Looks up the picture and delete container once per inflated view; every layout passed to the
     * adapter must contain both ids or binding will fail on a null view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelectPic;
        LinearLayout llDelete;

        public ViewHolder(View view) {
            super(view);
            ivSelectPic = view.findViewById(R.id.iv_select_pic);
            llDelete = view.findViewById(R.id.ll_delete);
        }
    }
}
