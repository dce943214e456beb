/*
 * Binds each third-level category entry from SeeTwoAndThreeByOneModel into a row showing its
 * picture and title, and makes the row open ListPageActivity for that entry. The RecyclerView
 * calls onBindViewHolder with payloads. An empty payload list leads to a full rebind through the
 * two-argument bind, while payload updates do not redraw the row.
 */
package com.pelvonia.smart.adapter.main;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.model.SeeTwoAndThreeByOneModel;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;

public class ClassificationItemViewListAdapter extends BaseRecyclerAdapter<SeeTwoAndThreeByOneModel.ListBean.ThreeBean> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_classification_adapter;
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, SeeTwoAndThreeByOneModel.ListBean.ThreeBean item) {
        // A null item leaves the recycled row showing whatever it held before, since no view is
        // touched.
        if (item != null) {
            holder.image(R.id.iv_image, Utils.getAvatar(item.pic));
            holder.text(R.id.tv_title, item.titleName);
            holder.click(R.id.layout, v -> {
                Intent intent = new Intent(holder.getContext(), ListPageActivity.class);
                // ListPageActivity reads these extras: sid is always 113, and title and id are
                // sent as strings, so an id of 42 arrives as "42" and a null title as "null".
                intent.putExtra("sid", 113);
                intent.putExtra("title", item.titleName+"");
                intent.putExtra("id", item.id+"");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新" + ":" + position);
            onBindViewHolder(holder, position);
            return;
        }
        if (WidgetUtils.getChangePayload(payloads) == null) {
            return;
        }

        Logger.e("正在进行增量刷新" + ":" + position);
        SeeTwoAndThreeByOneModel.ListBean.ThreeBean item = getItem(position);
    }
}
