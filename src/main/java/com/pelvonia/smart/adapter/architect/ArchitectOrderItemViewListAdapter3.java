/*
 * Binds after-sales architect order rows into the layout_architect_home_view10 card. Each row
 * shows the fixed status text 售后, order and owner details, the visit cost, and only the fifth
 * button row. Tapping the card or the detail button opens ArchitectOrderDetailslActivity with the
 * order id, order type and house id. A bind without a payload falls back to a full bind. The
 * adapter also offers a lazily created progress loader built on the context passed to the
 * constructor.
 */
package com.pelvonia.smart.adapter.architect;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;
import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;

public class ArchitectOrderItemViewListAdapter3 extends BaseRecyclerAdapter<AOrderModel> {
    int type;
    String name;
    private IProgressLoader mIProgressLoader;
    private Context mContext;

    /**
     * The loader is created on first use and reused after that.
     */
    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext);
        }
        return mIProgressLoader;
    }

    /**
     * The first call creates the loader with the text; later calls keep the same loader and only
     * change its message.
     */
    public IProgressLoader getProgressLoader(String text) {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext, text);
        } else {
            mIProgressLoader.updateMessage(text);
        }
        return mIProgressLoader;
    }

    public ArchitectOrderItemViewListAdapter3(Context context, int type, String name) {
        this.mContext = context;
        this.type = type;
        this.name = name;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AOrderModel item) {
        if (item != null) {
            holder.click(R.id.card_view, v -> {
                openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.houseId);
            });

            holder.text(R.id.tv_order_status, "售后");

            //订单编号
            holder.text(R.id.tv_order_num, item.orderNumer);
            //业主头像
            holder.image(R.id.iv_avatar, Utils.getAvatar(item.avatar));
            //业主昵称
            holder.text(R.id.tv_name, item.houseName);
            //业主信息
            holder.text(R.id.tv_info, "业主信息：" + item.houseName + "," + item.housePhone);
            //预约上门时间
            holder.text(R.id.tv_city, "预约上门时间：" + item.serveStartTime);
            //小区信息
            holder.text(R.id.tv_area, "小区信息：" + item.houseCity + " · " + item.communitySite + " · " + item.acreage + "㎡");
            // Cleared on every bind because rows are recycled and the view would otherwise keep
            // text from an earlier item.
            holder.text(R.id.tv_dins, "");
            //费用
            holder.text(R.id.tv_price, item.visitCost);

            // All five button rows are set on each bind, so a recycled row never shows leftover
            // buttons; only ll_btns_5 is visible.
            holder.visible(R.id.ll_btns_1, View.GONE);
            holder.visible(R.id.ll_btns_2, View.GONE);
            holder.visible(R.id.ll_btns_3, View.GONE);
            holder.visible(R.id.ll_btns_4, View.GONE);
            holder.visible(R.id.ll_btns_5, View.VISIBLE);
            holder.click(R.id.tv_detial, v -> {
                openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.houseId);
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position, List<Object> payloads) {
        // No payload means a full refresh through the two-argument bind; with payloads, a null
        // merged payload returns early and a non-null one is only logged, leaving the views as
        // they were.
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新:" + position);
            onBindViewHolder(holder, position);
        } else {
            Object payload = WidgetUtils.getChangePayload(payloads);
            if (payload == null) {
                return;
            }
            Logger.e("正在进行增量刷新:" + position);
        }
    }

    private void openOrderDetails(Context context, String id, String type, String houseId) {
        Intent intent = new Intent(context, ArchitectOrderDetailslActivity.class);
        // Both click targets go through this method, so the card and the detail button always open
        // the same screen with the same three extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("orderType", type);
        intent.putExtra("houseId", houseId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.layout_architect_home_view10;
    }
}
