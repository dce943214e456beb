/*
 * Binds order models into cards of a recycler list, where the user can accept an order, refuse it
 * or open its details. Accepting goes through a confirm dialog to putOrderStatus, which sends a
 * PUT with the new state. While the request runs it shows a shared progress loader, and on success
 * it posts a ButtonEvent so subscribers can refresh. Refusing hands the door order number to
 * DataRequestUtils instead. Tapping the card starts the detail activity with the order's id, type
 * and house id.
 */
package com.pelvonia.smart.adapter.architect;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;
import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.pelvonia.smart.event.ButtonEvent;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ArchitectOrderItemViewListAdapter extends BaseRecyclerAdapter<AOrderModel> {

    /**
     * One loader shared by every request from this adapter, created lazily by the getters below so
     * that a callback's dismiss hides the same dialog onStart showed.
     */
    private IProgressLoader mIProgressLoader;

    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext);
        }
        return mIProgressLoader;
    }


    /**
     * On first use this creates the loader with the message; later calls keep the same instance
     * and only swap its message.
     */
    public IProgressLoader getProgressLoader(String message) {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext, message);
        } else {
            mIProgressLoader.updateMessage(message);
        }
        return mIProgressLoader;
    }

    private Context mContext;
    String name;
    int type;

    public ArchitectOrderItemViewListAdapter(Context context, int type, String name) {
        this.mContext = context;
        this.type = type;
        this.name = name;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, AOrderModel aOrderModel) {
        if (aOrderModel != null) {
            // The status label is the same on every card whatever the model holds, and tv_dins is
            // set to empty so a recycled view keeps no old text.
            holder.text(R.id.tv_order_status, "待接单");
            holder.image(R.id.iv_avatar, Utils.getAvatar(aOrderModel.avatar));
            holder.text(R.id.tv_name, aOrderModel.houseName);
            holder.text(R.id.tv_dins, "");
            holder.text(R.id.tv_order_num, aOrderModel.orderNumer);
            holder.text(R.id.tv_info, "业主信息：" + aOrderModel.houseName + "," + aOrderModel.housePhone);
            holder.text(R.id.tv_city, "预约上门时间：" + aOrderModel.serveStartTime);
            // Joins city, community and area with " · " and appends ㎡, e.g. "CityX", "SiteY" and
            // "120" give "CityX · SiteY · 120㎡" after the label.
            holder.text(R.id.tv_area, "小区信息：" + aOrderModel.houseCity + " · " + aOrderModel.communitySite + " · " + aOrderModel.acreage + "㎡");
            holder.text(R.id.tv_price, aOrderModel.visitCost);

            // Refusing calls DataRequestUtils.doRefundByDoor with doorOrderNumber and orderId
            // rather than putOrderStatus, so this adapter shows no loader and posts no event for
            // it.
            holder.click(R.id.tv_cancel, view -> {

                DialogLoader.getInstance().showConfirmDialog(
                        mContext,
                        "确认要拒单：" + aOrderModel.doorOrderNumber + "？",
                        "确认",
                        (dialog, which) -> {
                            DataRequestUtils.doRefundByDoor(aOrderModel.doorOrderNumber, aOrderModel.orderId);
                            dialog.dismiss();
                        },
                        "取消",
                        (dialog, which) -> dialog.dismiss()
                );
            });

            holder.click(R.id.tv_get, view -> {

                DialogLoader.getInstance().showConfirmDialog(
                        mContext,
                        "确认要接单：" + aOrderModel.orderNumer + "？",
                        "确认",
                        (dialog, which) -> {
                            // State 1 selects the accept toast and the ButtonEvent in
                            // putOrderStatus.
                            putOrderStatus(aOrderModel.orderId, 1);
                            dialog.dismiss();
                        },
                        "取消",
                        (dialog, which) -> dialog.dismiss()
                );
            });

            holder.click(R.id.card_view, view -> openOrderDetails(holder.getContext(), aOrderModel.orderId, aOrderModel.orderType, aOrderModel.houseId));
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.layout_architect_home_view5;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position, List<Object> payloads) {
        // With no payloads the whole item is rebound through the two-argument onBindViewHolder.
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新:" + position);
            //全量刷新
            onBindViewHolder(holder, position);
        } else {
            Object payload = WidgetUtils.getChangePayload(payloads);
            // If payloads exist but yield no change payload, nothing is rebound.
            if (payload == null) {
                return;
            }
            //局部刷新
            Logger.e("正在进行增量刷新:" + position);
            AOrderModel aOrderModel = getItem(position);
        }
    }

    //更新订单的接单状态
    private void putOrderStatus(String worksId, int status) {
        // The id goes both into the URL path and into the orderId parameter, next to state. For
        // example, orderId "A1" with status 1 gives PUT
        // /nest/snail/decoration/designer/orderState/A1 on base NET_WORK_BASE1 with orderId=A1 and
        // state=1.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", worksId);
        params.put("state", status);

        XHttp.put("/nest/snail/decoration/designer/orderState/" + worksId)
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
                    @Override
                    public void onStart() {
                        // Shows the shared loader with the running message. onSuccess and onError
                        // dismiss it through the no-arg getter, which returns this same instance.
                        getProgressLoader("执行中...").showLoading();
                    }

                    @Override
                    public void onSuccess(List<AOrderModel> modelData) {
                        getProgressLoader().dismissLoading();
                        // Only states 1 and 2 give a toast and a ButtonEvent; any other status
                        // just hides the loader.
                        if (status == 1) {
                            XToastUtils.toast("接单成功");
                            EventBus.getDefault().post(new ButtonEvent());
                        }
                        if (status == 2) {
                            XToastUtils.toast("拒单成功");
                            EventBus.getDefault().post(new ButtonEvent());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server message if there is one and a generic failure toast if
                        // not, then dismisses the loader. No event is posted, so the list keeps
                        // its current state.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败");
                        }
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void openOrderDetails(Context mContext, String orderId, String orderType, String houseId) {
        Intent intent = new Intent(mContext, ArchitectOrderDetailslActivity.class);
        // The new-task flag lets the activity start even when the context passed in is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", orderId);
        intent.putExtra("orderType", orderType);
        intent.putExtra("houseId", houseId);
        ActivityUtils.startActivity(intent);
    }

}
