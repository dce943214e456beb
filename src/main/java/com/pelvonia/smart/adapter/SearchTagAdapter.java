/*
 * Supplies plain strings as tags to a flow layout: each tag inflates the tag item layout, uses its
 * tv_tag text view as the holder, and shows the item string as that view's text.
 */
package com.pelvonia.smart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class SearchTagAdapter extends BaseTagAdapter<String, TextView> {

    public SearchTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected TextView newViewHolder(View view) {
        return view.findViewById(R.id.tv_tag);
    }

    @Override
    protected void convert(TextView viewHolder, String item, int position) {
        viewHolder.setText(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_search_item_tag;
    }
}
