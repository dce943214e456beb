/*
 * Feeds a plain list of AdapterItem entries into an AdapterView for the home grid, inflating one
 * cell per item with its icon and title. The constructor keeps the caller's list by reference, so
 * after changing that list the caller must call notifyDataSetChanged for the grid to follow.
 */
package com.pelvonia.smart.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvonia.smart.R;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class MainHomeGridViewAdapter extends BaseAdapter {
    private List<AdapterItem> data;
    private Context context;
    public MainHomeGridViewAdapter(Context context, List<AdapterItem> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem and getView still assume a non-null list.
        return data == null ? 0 : data.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells skip inflation, so every view below is rewritten on each call to drop the
        // previous item's content.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_common_grid_item_main_home, parent, false);
        }
        AdapterItem item = data.get(position);
        RadiusImageView riv_item = convertView.findViewById(R.id.riv_item);
        riv_item.setCircle(false);
        ImageLoader.get().loadImage(riv_item, item.getIcon());
        TextView tv_sub_title = convertView.findViewById(R.id.tv_sub_title);
        tv_sub_title.setText(item.getTitle());
        return convertView;
    }
}
