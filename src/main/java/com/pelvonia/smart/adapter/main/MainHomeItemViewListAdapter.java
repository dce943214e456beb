/*
 * Binds NewInfo entries into card rows showing user name, tag, title, summary and image, and makes
 * each card open the item's detail URL through Utils.goWeb. onBindViewHolder splits payload-based
 * updates from the RecyclerView: no payloads triggers a full rebind, and a payload list with no
 * change payload is ignored.
 */
package com.pelvonia.smart.adapter.main;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;

public class MainHomeItemViewListAdapter extends BaseRecyclerAdapter<NewInfo> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_main_order_view_list_item;
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, NewInfo item) {
        if (item != null) {
            holder.text(R.id.tv_order_num, item.getUserName());
            holder.text(R.id.tv_tag, item.getTag());
            holder.text(R.id.tv_title, item.getTitle());
            holder.text(R.id.tv_summary, item.getSummary());
            holder.text(R.id.tv_address, item.getSummary());

            holder.image(R.id.iv_image, item.getImageUrl());
            // The lambda captures this item, so a recycled card gets a fresh listener on each bind
            // and never opens the old item's URL.
            holder.click(R.id.card_view, v -> {
                Utils.goWeb(holder.getContext(), item.getDetailUrl());
            });
        }
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means the item changed as a whole, so the full two-argument bind
        // redraws every view.
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新" + ":" + position);
            onBindViewHolder(holder, position);
            return;
        }
        if (WidgetUtils.getChangePayload(payloads) == null) {
            return;
        }

        // With a change payload the position is logged and the item fetched, but no view is set
        // here.
        Logger.e("正在进行增量刷新" + ":" + position);
        NewInfo item = getItem(position);
    }
}
