/*
 * vlayout sub-adapter that always reports exactly one row, inflated from the given layout id, and
 * leaves binding that row to subclasses through onBindViewHolder. With only a layout id it places
 * the row with a SingleLayoutHelper, otherwise with the helper passed in.
 */
package com.pelvonia.smart.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * vlayout 单项适配器：只有一个条目，由子类在 onBindViewHolder 中填充
 */
public abstract class SingleDelegateAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final int mLayoutId;
    private final LayoutHelper mLayoutHelper;

    public SingleDelegateAdapter(int layoutId) {
        // Default placement for a block of exactly one item, matching the fixed item count.
        this(layoutId, new SingleLayoutHelper());
    }

    public SingleDelegateAdapter(int layoutId, LayoutHelper layoutHelper) {
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        // Fixed at 1 regardless of any data, so the row is shown even when the subclass has
        // nothing to bind.
        return 1;
    }
}
