/** Stand-in for XUI's BaseTagAdapter: the tags of a FlowTagLayout, their views and which of them are selected. */
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public abstract class BaseTagAdapter<T, H> extends BaseAdapter {
    protected final Context mContext;
    private final List<T> mData = new ArrayList<>();
    private final TreeSet<Integer> mSelected = new TreeSet<>();

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getLayoutId();

    protected abstract H newViewHolder(View view);

    protected abstract void convert(H holder, T item, int position);

    @Override
    public int getCount() {
        return mData.size();
    }

    public int getSize() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            view.setTag(newViewHolder(view));
        }
        convert((H) view.getTag(), getItem(position), position);
        return view;
    }

    public void addTag(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addTags(List<T> items) {
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addTags(T[] items) {
        addTags(items == null ? null : Arrays.asList(items));
    }

    void clear() {
        mData.clear();
        mSelected.clear();
        notifyDataSetChanged();
    }

    /** Removes the tag at index; selections after it move down by one. */
    public void removeElement(int index) {
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mData.remove(index);
        TreeSet<Integer> kept = new TreeSet<>();
        for (int i : mSelected) {
            if (i != index) {
                kept.add(i > index ? i - 1 : i);
            }
        }
        mSelected.clear();
        mSelected.addAll(kept);
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedIndexs() {
        return new ArrayList<>(mSelected);
    }

    boolean isSelected(int position) {
        return mSelected.contains(position);
    }

    void setSelected(int position, boolean selected) {
        if (selected) {
            mSelected.add(position);
        } else {
            mSelected.remove(position);
        }
    }

    void setSelectedPositions(int... positions) {
        mSelected.clear();
        for (int p : positions) {
            mSelected.add(p);
        }
    }
}
