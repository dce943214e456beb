/*
 * Renders each string item as a tag in a flow layout: the base adapter inflates
 * adapter_item_specification, keeps its tv_tag_sp TextView as the holder, and convert writes the
 * string into it.
 */
package com.pelvonia.smart.adapter.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelvonia.smart.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class SpecificationAdapter extends BaseTagAdapter<String, TextView> {


    public SpecificationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_item_specification;
    }

    @Override
    protected TextView newViewHolder(View view) {
        // The holder is the TextView itself, so convert receives it directly with no wrapper.
        return view.findViewById(R.id.tv_tag_sp);
    }

    @Override
    protected void convert(TextView textView, String item, int position) {
        textView.setText(item);
    }
}
