/*
 * Shows a list of images from NewInfo items followed by one trailing "add" cell, all built from
 * one layout whose two sections are switched on or off. getItemCount adds one to the list size,
 * and getItemViewType marks the position equal to the list size as TYPE_CAMERA. For that cell,
 * onBindViewHolder shows ll_add and wires the add-picture callback. For every other cell it shows
 * rl_content, loads the image and wires the click and delete callbacks. update swaps in a new list
 * and redraws every cell.
 */
package com.pelvonia.smart.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class MerchantCaiAdapter extends RecyclerView.Adapter<MerchantCaiAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    /**
     * Starts empty, so before update is called the list shows only the add cell; any list passed
     * in must not be null, because getItemCount calls size on it.
     */
    private List<NewInfo> mList = new ArrayList<>();
    protected MerchantCaiAdapter.OnItemClickListener mItemClickListener;
    private MerchantCaiAdapter.OnAddPicClickListener mOnAddPicClickListener;

    public MerchantCaiAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void update(List<NewInfo> list) {
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify call.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, with 3 images the count is 4: positions 0 to 2 are pictures and position 3
        // is the add cell.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        }
        return TYPE_PICTURE;
    }

    @NonNull
    @Override
    public MerchantCaiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, and binding decides which section is visible,
        // so viewType is not used here.
        View view = mInflater.inflate(R.layout.adapter_merchan_view_list_item4, parent, false);
        return new MerchantCaiAdapter.ViewHolder(view);
    }

    /** The last position holds the "add" item. */
    private boolean isShowAddItem(int position) {
        int size = mList.size();
        return position == size;
    }

    boolean manage = false;

    @Override
    public void onBindViewHolder(@NonNull MerchantCaiAdapter.ViewHolder holder, int position) {
        // Holders are recycled between the two types, so both sections are hidden before the right
        // one is shown.
        holder.rl_content.setVisibility(View.GONE);
        holder.ll_add.setVisibility(View.GONE);

        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.rl_content.setVisibility(View.GONE);
            holder.ll_add.setVisibility(View.VISIBLE);
            holder.ll_add.setOnClickListener(view -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // In this branch position is below mList.size(), so get stays in range.
            final NewInfo p = mList.get(position);
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.ll_add.setVisibility(View.GONE);
            ImageLoader.get().loadImage(holder.iv_image,  p.getImageUrl());
            // Click and delete handlers are attached only if a listener was set before this bind,
            // so setOnItemClickListener should be called before the data is shown.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> {
                    // The position is read when the click happens, so it reflects moves since the
                    // bind; it can be -1 (NO_POSITION) while a removal is still pending.
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition,view);
                });
                holder.tv_del.setOnClickListener(view -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemDel(adapterPosition,view);
                });
            }
        }
    }
    public void setOnItemClickListener(MerchantCaiAdapter.OnItemClickListener onItemClickListener) {
        mItemClickListener=onItemClickListener;
    }

    public void setManage(boolean manage1 ) {
        manage = manage1;
        notifyDataSetChanged();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_del;
        LinearLayout ll_add;
        RelativeLayout rl_content;
        RadiusImageView iv_image;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_del=itemView.findViewById(R.id.tv_del);
            ll_add=itemView.findViewById(R.id.ll_add);
            rl_content=itemView.findViewById(R.id.rl_content);
            iv_image=itemView.findViewById(R.id.iv_image);
        }
    }
    /**
     * onItemClick fires for taps on the whole cell and onItemDel for taps on tv_del, both with the
     * position at click time.
     */
    public interface OnItemClickListener { void onItemClick(int position, View view); void onItemDel(int position, View view); }
    public interface OnAddPicClickListener { void onAddPicClick(); }
}
