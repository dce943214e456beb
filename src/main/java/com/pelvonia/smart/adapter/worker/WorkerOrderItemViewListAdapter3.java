/*
 * Binds each AOrderModel into one fixed card layout for a RecyclerView, marking every card with
 * the after-sales status text and showing only the fifth button row. Tapping the card and tapping
 * its detail button both call openOrderDetails, which starts WorkerOrderDetailslActivity with the
 * order id and order type as extras. A progress loader is built lazily from the context given to
 * the constructor and then reused, so later calls only change its message. When a rebind arrives
 * with no payloads, the payload-aware onBindViewHolder falls back to the full two-argument bind.
 */
package com.pelvonia.smart.adapter.worker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.worker.WorkerOrderDetailslActivity;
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

public class WorkerOrderItemViewListAdapter3 extends BaseRecyclerAdapter<AOrderModel> {
    /**
     * Null until the first getProgressLoader call; both overloads then return this same instance.
     */
    private IProgressLoader mIProgressLoader;
    private Context mContext;

    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext);
        }
        return mIProgressLoader;
    }

    /**
     * If a loader already exists, msg only replaces its message and the loader is not recreated.
     */
    public IProgressLoader getProgressLoader(String msg) {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext, msg);
        } else {
            mIProgressLoader.updateMessage(msg);

        }
        return mIProgressLoader;
    }
    int type;
    String name;

    public WorkerOrderItemViewListAdapter3(Context context, int type, String name) {
        mContext = context;
        this.type = type;
        this.name = name;
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, AOrderModel vm) {
        if (vm != null) {
            // Listeners are set on every bind because a recycled holder would otherwise keep a
            // listener holding an earlier item's order id and type.
            holder.click(R.id.card_view, v -> {
                // 跳转到详情
               openOrderDetails(holder.getContext(), vm.orderId, vm.orderType);
            });

            holder.text(R.id.tv_order_status, "售后");

            holder.text(R.id.tv_order_num, vm.orderNumer);
            holder.image(R.id.iv_avatar, Utils.getAvatar(vm.avatar));
            holder.text(R.id.tv_name, vm.houseName);
            holder.text(R.id.tv_dins, "");
            holder.text(R.id.tv_info, "业主信息：" + vm.houseName + "," + vm.housePhone);
            holder.text(R.id.tv_city, "预约上门时间：" + vm.serveStartTime);
            // Community text is the city, a literal m before the site, then the area; for example,
            // acreage 90 ends the line with " · 90㎡".
            holder.text(R.id.tv_area, "小区信息：" + vm.houseCity + " · m" + vm.communitySite + " · " + vm.acreage + "㎡");
            holder.text(R.id.tv_price, vm.visitCost);
            // All five rows are hidden before row 5 is shown, so a recycled view keeps no row left
            // visible by the layout or by an earlier bind.
            holder.visible(R.id.ll_btns_1, View.GONE);
            holder.visible(R.id.ll_btns_2, View.GONE);
            holder.visible(R.id.ll_btns_3, View.GONE);
            holder.visible(R.id.ll_btns_4, View.GONE);
            holder.visible(R.id.ll_btns_5, View.GONE);

            holder.visible(R.id.ll_btns_5, View.VISIBLE);
            holder.click(R.id.tv_detial, v -> {
                // 跳转到详情
                openOrderDetails(holder.getContext(), vm.orderId, vm.orderType);
            });

        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payloads means a full rebind through the two-argument onBindViewHolder.
        if (CollectionUtils.isEmpty(payloads)) {
            //进行全量刷新
            Logger.e("正在进行全量刷新:" + position);
            onBindViewHolder(holder, position);
        } else {
            // WidgetUtils.getChangePayload picks one payload from the list; a null result ends the
            // call without touching the views.
            Object payload = WidgetUtils.getChangePayload(payloads);
            if (payload == null) {
                return;
            }
            Logger.e("正在进行增量刷新:" + position);
            //进行增量刷新
            AOrderModel vm = getItem(position);
        }

    }

    /**
     * 打开订单详情
     */
    private void openOrderDetails(Context context, String orderId, String orderType) {
        Intent intent = new Intent(context, WorkerOrderDetailslActivity.class);
        // The new-task flag lets the start succeed when the launching context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", orderId);
        intent.putExtra("orderType", orderType);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every item uses this one layout whatever viewType is.
        return R.layout.layout_worker_home_view10;

    }
}
