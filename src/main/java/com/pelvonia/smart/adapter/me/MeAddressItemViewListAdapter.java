/*
 * Binds address entries into recycler rows that show name, phone and address, with a default
 * marker only when defaultSite is "1". The edit icon opens AddressAddOrEditActivity with the
 * entry's id and its JSON form as extras. The payload-aware onBindViewHolder rebinds the whole row
 * when no payloads arrive and otherwise acts only on a non-null merged payload.
 */
package com.pelvonia.smart.adapter.me;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.AddressAddOrEditActivity;
import com.pelvonia.smart.model.AddressListModel;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.List;

public class MeAddressItemViewListAdapter extends BaseRecyclerAdapter<AddressListModel.ListBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_address_manager_view_list_item;
    }

    @Override
    public void bindData(@NonNull final RecyclerViewHolder holder, int position, AddressListModel.ListBean model) {
        // A null entry binds nothing, so the row's views keep their current content.
        if (model != null) {
            // Putting the literal first means a null defaultSite counts as not default; GONE also
            // frees the marker's space.
            if ("1".equals(model.defaultSite)) {
                holder.visible(R.id.tv_def,View.VISIBLE);
            } else {
                holder.visible(R.id.tv_def,View.GONE);
            }
            holder.text(R.id.tv_name,model.name);
            holder.text(R.id.tv_num,model.phone);
            holder.text(R.id.tv_address,model.site);
            holder.click(R.id.iv_edit, v->{
                Intent intent = new Intent(holder.getContext(), AddressAddOrEditActivity.class);
                intent.putExtra("id",  model.id);
                intent.putExtra("content", JsonUtil.toJson(model));
                // Android requires this flag when an activity is started from a context that is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads signal a full change, so the two-argument overload rebinds everything.
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新:" + position);
            onBindViewHolder(holder, position);
        } else {
            Object payload = WidgetUtils.getChangePayload(payloads);
            // A null merged payload ends the call without touching the row.
            if (payload == null) {
                return;
            }
            Logger.e("正在进行增量刷新:" + position);

            AddressListModel.ListBean model = getItem(position);
        }
    }

}
