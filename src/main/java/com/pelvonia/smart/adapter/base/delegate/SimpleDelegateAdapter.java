/*
 * Base vlayout sub-adapter that inflates one layout for every row and binds rows from a list it
 * owns. onBindViewHolder looks up the item by position and hands it to the subclass's bindData.
 * The list is filled from the constructor argument, replaced by refresh, appended by loadMore and
 * emptied by clear, each followed by a full notifyDataSetChanged. The LayoutHelper passed in is
 * returned unchanged to vlayout to place the rows.
 */
package com.pelvonia.smart.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * vlayout 列表适配器：一个布局，一组数据
 */
public abstract class SimpleDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final int mLayoutId;
    private final LayoutHelper mLayoutHelper;
    /**
     * A separate list from the one given to the constructor, so later changes to the caller's list
     * are not seen; getData returns this live list, so edits through it need a notify call from
     * the caller.
     */
    private final List<T> mData = new ArrayList<>();

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper, List<T> list) {
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
        // A null list leaves the adapter empty rather than throwing.
        if (list != null) {
            mData.addAll(list);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is still
        // passed so the row XML's layout params are applied.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, getItem(position));
    }

    /**
     * 绑定数据
     */
    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        // Out-of-range positions give null, so bindData must accept a null item.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 刷新：替换全部数据
     */
    public SimpleDelegateAdapter<T> refresh(Collection<T> collection) {
        mData.clear();
        // The list is cleared first, so refresh(null) empties the adapter and still notifies.
        if (collection != null) {
            mData.addAll(collection);
        }
        notifyDataSetChanged();
        return this;
    }

    /**
     * 加载更多：追加数据
     */
    public SimpleDelegateAdapter<T> loadMore(Collection<T> collection) {
        // A null collection is ignored with no notify; an empty one still triggers a full rebind.
        if (collection != null) {
            mData.addAll(collection);
            notifyDataSetChanged();
        }
        return this;
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
