/*
 * Extends the single-layout list adapter so rows show skeleton placeholders until data arrives.
 * bindData keeps one Broccoli per row view in a map, and one flag decides what each row gets.
 * Before loading, a row gets placeholders through onBindBroccoli and show. After loading, its
 * placeholders are cleared and real data is bound through onBindData. Subclasses supply both
 * hooks, and the flag is switched on by refresh or loadMore.
 */
package com.pelvonia.smart.adapter.base.broccoli;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

/**
 * 带占位效果的列表适配器：数据加载（refresh/loadMore）前显示占位，加载后绑定数据并移除占位
 */
public abstract class BroccoliSimpleDelegateAdapter<T> extends SimpleDelegateAdapter<T> {

    /**
     * Set true by refresh or loadMore; nothing in this class sets it back to false, so later binds
     * always take the data path.
     */
    private boolean mHasLoad = false;
    /**
     * Keyed by row view so a recycled view reuses its Broccoli instead of getting a new one on
     * each bind; entries are never removed, so it holds one entry per row view ever bound.
     */
    private final Map<View, Broccoli> mBroccoliMap = new HashMap<>();

    public BroccoliSimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper) {
        super(layoutId, layoutHelper, new ArrayList<>());
    }

    public BroccoliSimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper, List<T> list) {
        super(layoutId, layoutHelper, list);
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, T item) {
        Broccoli broccoli = mBroccoliMap.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mBroccoliMap.put(holder.itemView, broccoli);
        }
        // Placeholders are cleared before real binding so a view that earlier showed skeletons
        // does not keep them over the data.
        if (mHasLoad) {
            broccoli.removeAllPlaceholders();
            onBindData(holder, item, position);
        } else {
            onBindBroccoli(holder, broccoli);
            broccoli.show();
        }
    }

    /**
     * 绑定真实数据
     */
    protected abstract void onBindData(@NonNull RecyclerViewHolder holder, T model, int position);

    /**
     * 添加占位控件
     */
    protected abstract void onBindBroccoli(@NonNull RecyclerViewHolder holder, Broccoli broccoli);

    @Override
    public SimpleDelegateAdapter<T> refresh(Collection<T> collection) {
        // Set before calling super so the rebinds caused by its notifyDataSetChanged already take
        // the data path.
        mHasLoad = true;
        return super.refresh(collection);
    }

    @Override
    public SimpleDelegateAdapter<T> loadMore(Collection<T> collection) {
        mHasLoad = true;
        return super.loadMore(collection);
    }
}
