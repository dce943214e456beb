/*
 * Binds ProducsItemModel shop entries into cards with name, distance, description and shop
 * picture, and opens MerchantStore3Activity for the tapped shop. This adapter reads the model's
 * shop fields (name, distance, content, shopPic) rather than the product fields the other product
 * adapters use.
 */
package com.pelvonia.smart.adapter.main;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MerchantStore3Activity;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;

public class MainItemViewListAdapter2 extends BaseRecyclerAdapter<ProducsItemModel> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_page_view_list_item1;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, ProducsItemModel item) {
        // A null item leaves the recycled card's old content in place.
        if (item != null) {
            holder.text(R.id.tv_title, item.name);
            holder.text(R.id.tv_dins, item.distance);
            holder.text(R.id.tv_desc, item.content);
            holder.image(R.id.iv_image, Utils.getPic(item.shopPic));
            holder.click(R.id.card_view, v -> {
                Intent intent = new Intent(holder.getContext(), MerchantStore3Activity.class);
                // The id is sent as a string extra, so an id of 7 arrives as "7".
                intent.putExtra("id", item.id + "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list triggers the full bind; a non-change payload returns at once, and
        // a change payload only logs and reads the item.
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新" + ":" + position);
            onBindViewHolder(holder, position);
            return;
        }
        if (WidgetUtils.getChangePayload(payloads) == null) {
            return;
        }

        Logger.e("正在进行增量刷新" + ":" + position);
        ProducsItemModel item = getItem(position);
    }
}
