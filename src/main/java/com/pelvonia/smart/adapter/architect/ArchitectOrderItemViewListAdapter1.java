/*
 * Binds order cards in an architect's order list and turns each card's buttons into actions on
 * that order. bindData first hides every action button and clears the status text. It then picks
 * one branch from costState, checkState, planState, orderType and state, which sets a status label
 * and re-shows only the buttons that branch wires. Buttons either open detail, quote or
 * door-confirmation screens, or send requests that change or delete the order. Successful requests
 * post a ButtonEvent on the default EventBus so subscribers can reload the list, and requests that
 * show progress share one lazily created loader.
 */
package com.pelvonia.smart.adapter.architect;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;
import com.pelvonia.smart.activity.architect.ArchitectSurePriceActivity;
import com.pelvonia.smart.activity.merchant.ConfirmDoorActivity;
import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.pelvonia.smart.event.ButtonEvent;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xhttp2.request.PutRequest;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Each row is an AOrderModel, and every row uses the single card layout returned by
 * getItemLayoutId.
 */
public class ArchitectOrderItemViewListAdapter1 extends BaseRecyclerAdapter<AOrderModel> {
    /**
     * Set from the constructor; bindData does not consult type or name when choosing what to show.
     */
    int type;
    String name;
    /**
     * One progress dialog shared by the requests that show progress, built on first use from
     * mContext, so the show in onStart and the dismiss in onSuccess or onError act on the same
     * instance.
     */
    private IProgressLoader mIProgressLoader;
    private Context mContext;

    /**
     * Returns the shared loader, creating it with default text if no request has created it yet;
     * the callbacks use this form to dismiss what onStart showed.
     */
    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext);
        }
        return mIProgressLoader;
    }

    /**
     * Creates the loader with the given message on the first call, otherwise changes the existing
     * loader's message, so a second request reuses the same dialog rather than stacking another.
     */
    public IProgressLoader getProgressLoader(String text) {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext, text);
        } else {
            mIProgressLoader.updateMessage(text);
        }
        return mIProgressLoader;
    }

    /**
     * mContext is used for the progress loader, the IM chat and the door-confirmation screen,
     * while the detail and quote screens use the holder's own context.
     */
    public ArchitectOrderItemViewListAdapter1(Context context, int type, String name) {
        this.mContext = context;
        this.type = type;
        this.name = name;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AOrderModel item) {
        // A null item leaves the holder untouched, so the recycled view keeps whatever was bound
        // to it before.
        if (item != null) {
            // Tapping anywhere on the card opens the order detail screen with the order id, order
            // type and house id.
            holder.click(R.id.card_view, v -> {
                openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.houseId);
            });

            // Views are recycled, so every optional button is hidden first; without this, a button
            // shown for an earlier order would stay visible and clickable for this one.
            holder.visible(R.id.tv_cancel_order, View.GONE);
            holder.visible(R.id.tv_sure_go, View.GONE);
            holder.visible(R.id.tv_sure_price, View.GONE);
            holder.visible(R.id.tv_delete, View.GONE);
            holder.visible(R.id.tv_see_detial, View.GONE);

            holder.visible(R.id.tv_finsh, View.GONE);
            holder.visible(R.id.tv_change, View.GONE);
            holder.visible(R.id.tv_updata, View.GONE);
            holder.visible(R.id.tv_contact, View.GONE);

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
            // Cleared for the same recycling reason; an item whose fields match none of the status
            // branches below ends up with an empty status label.
            holder.text(R.id.tv_dins, "");
            holder.text(R.id.tv_order_status, "");
            //费用
            holder.text(R.id.tv_price, item.visitCost);


            // The constant is on the left, so a null costState does not throw; it falls to the
            // final else branch, where string concatenation prints it as "null".
            if ("支付成功".equalsIgnoreCase(item.costState)) {
                // With payment done, a checkState of "0" shows the upload-pending label and an
                // upload button that opens the detail screen; any other checkState is decided by
                // planState.
                if ("0".equals(item.checkState)) {
                    holder.text(R.id.tv_order_status, "待上传效果图/施工图");
                    holder.visible(R.id.tv_updata, View.VISIBLE);
                    holder.click(R.id.tv_updata, v -> {
                        openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.houseId);
                    });
                } else {
                    if ("0".equals(item.planState)) {
                        holder.text(R.id.tv_order_status, "待上传效果图/施工图");
                        holder.visible(R.id.tv_updata, View.VISIBLE);
                        holder.click(R.id.tv_updata, v -> {
                            openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.houseId);
                        });
                    } else if ("1".equals(item.planState)) {//待验收
                        holder.text(R.id.tv_order_status, "待验收");
                        holder.visible(R.id.tv_contact, View.VISIBLE);
                        holder.click(R.id.tv_contact, v -> {
                            // Opens an IM chat with the order's userId and nickName, passing the
                            // own account id read from the shared-preferences key "userOtherId"
                            // with an empty default.
                            IMUtils.getInstance(mContext).openIMAccount(item.userId, SharedPrefsUtil.getValue(mContext, "userOtherId", ""), "", "", item.userId, item.nickName);
                        });
                    }
                }
            } else if ("未支付".equalsIgnoreCase(item.costState)) {
                // Example: costState "未支付", orderType "0" and state "1" give the label "待确认上门"
                // plus cancel and confirm buttons; with any other state this branch shows nothing.
                if ("0".equalsIgnoreCase(item.orderType)) {//待确认上门
                    if ("1".equals(item.state)) {
                        holder.text(R.id.tv_order_status, "待确认上门");
                        holder.visible(R.id.tv_cancel_order, View.VISIBLE);
                        holder.click(R.id.tv_cancel_order, v -> {
                            // The cancel handlers test the item again at click time: state "1"
                            // with orderType "0" requests a door-visit refund through
                            // DataRequestUtils, and any other pair sets orderType to 2 through
                            // putOrderGoStatus.
                            if ("1".equals(item.state) && "0".equals(item.orderType)) {
                                DataRequestUtils.doRefundByDoor(item.doorOrderNumber, item.orderId);
                            } else {
                                putOrderGoStatus(item.orderId, 2);
                            }
                        });
                        holder.visible(R.id.tv_sure_go, View.VISIBLE);
                        holder.click(R.id.tv_sure_go, v -> {
                            // Opens the door-confirmation screen, which receives the id under the
                            // key "orderId" rather than the "id" used for the detail screen.
                            openConfirmDoor(item.orderId);
                        });

                    }
                } else if ("1".equals(item.state) && "3".equals(item.orderType)) {
                    holder.text(R.id.tv_order_status, "待用户确认上门");
                    holder.click(R.id.tv_cancel_order, v -> {
                        if ("1".equals(item.state) && "0".equals(item.orderType)) {
                            DataRequestUtils.doRefundByDoor(item.doorOrderNumber, item.orderId);
                        } else {
                            putOrderGoStatus(item.orderId, 2);
                        }
                    });
                    holder.visible(R.id.tv_cancel_order, View.VISIBLE);
                    holder.visible(R.id.tv_see_detial, View.VISIBLE);
                    holder.click(R.id.tv_see_detial, v -> {
                        openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.houseId);
                    });

                } else if ("2".equals(item.orderType)) {//已取消
                    // "2" is the orderType that the cancel buttons send through putOrderGoStatus,
                    // so after a reload a cancelled unpaid order lands here with details and
                    // delete buttons.
                    holder.text(R.id.tv_order_status, "订单已取消");
                    holder.visible(R.id.tv_see_detial, View.VISIBLE);
                    holder.visible(R.id.tv_delete, View.VISIBLE);
                    holder.click(R.id.tv_see_detial, v -> {
                        openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.houseId);
                    });
                    holder.click(R.id.tv_delete, v -> {
                        // Delete goes through cancelOrder, which posts this order's id for
                        // deletion.
                        cancelOrder(item.orderId);
                    });

                } else if ("1".equals(item.state) && "1".equals(item.orderType)) {
                    // With orderType "1" and state "1", a non-null paymentContent means a quote
                    // exists and the card waits for the user's answer; without one, the architect
                    // is offered a submit-quote button.
                    if (item.paymentContent != null) {
                        if ("未支付".equals(item.costState)) {
                            holder.text(R.id.tv_order_status, "待用户确认报价");
                            holder.visible(R.id.tv_cancel_order, View.VISIBLE);
                            holder.click(R.id.tv_cancel_order, v -> {
                                if ("1".equals(item.state) && "0".equals(item.orderType)) {
                                    DataRequestUtils.doRefundByDoor(item.doorOrderNumber, item.orderId);
                                } else {
                                    putOrderGoStatus(item.orderId, 2);
                                }
                            });
                            holder.visible(R.id.tv_change, View.VISIBLE);
                        } else {
                            if ("0".equals(item.planState)) {
                                holder.text(R.id.tv_order_status, "待上传效果图/施工图");
                            } else if ("1".equals(item.planState)) {
                                holder.text(R.id.tv_order_status, "待验收");
                            }
                        }
                    } else {
                        holder.text(R.id.tv_order_status, "待提交报价");
                        holder.visible(R.id.tv_cancel_order, View.VISIBLE);
                        //取消订单
                        holder.click(R.id.tv_cancel_order, v -> {
                            if ("1".equals(item.state) && "0".equals(item.orderType)) {
                                DataRequestUtils.doRefundByDoor(item.doorOrderNumber, item.orderId);
                            } else {
                                putOrderGoStatus(item.orderId, 2);
                            }
                        });
                        holder.visible(R.id.tv_sure_price, View.VISIBLE);
                        holder.click(R.id.tv_sure_price, v -> {
                            // Opens the quote screen for this order, passing its id under the key
                            // "id".
                            Intent intent = new Intent(holder.getContext(), ArchitectSurePriceActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", item.orderId);
                            ActivityUtils.startActivity(intent);
                        });
                    }
                }

            } else {
                // Any other costState, including null, is shown verbatim as the status; the row-3
                // button group is made visible and its details button is wired.
                holder.text(R.id.tv_order_status, "" + item.costState);
                holder.visible(R.id.ll_btns_3, View.VISIBLE);
                holder.click(R.id.tv_see_detial, v -> {
                    openOrderDetails(holder.getContext(), item.orderId, item.orderType, item.houseId);
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind through the two-argument onBindViewHolder; non-empty
        // payloads are treated as a partial refresh.
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新:" + position);
            onBindViewHolder(holder, position);
        } else {
            // getChangePayload picks the change payload out of the list; when it yields null, the
            // holder is left as it is.
            Object payload = WidgetUtils.getChangePayload(payloads);
            if (payload == null) {
                return;
            }
            Logger.e("正在进行增量刷新:" + position);
            AOrderModel item = getItem(position);
        }
    }

    /***
     * 修改订单类型（orderType）
     *
     * @param id
     * @param status
     */
    private void putOrderGoStatus(String id, int status) {
        // The body params carry the order id and the new orderType, and the id is also appended to
        // the request path.
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("orderId", id);
        paramsMap.put("orderType", status);

        String the = "/nest/snail/decoration/designer/orderType/" + id;
        PutRequest request = XHttp.put(the);
        // These PUT requests go to MyConstant.NET_WORK_BASE1 as their base URL.
        request.baseUrl(MyConstant.NET_WORK_BASE1);
        request.params(paramsMap);
        request.keepJson(true);
        request.execute(new SimpleCallBack<List<AOrderModel>>() {
            @Override
            public void onStart() {
                // Shows the shared loader with the "执行中..." message; onSuccess and onError both
                // dismiss it, so a failed call does not leave the dialog up.
                getProgressLoader("执行中...").showLoading();
            }

            @Override
            public void onSuccess(List<AOrderModel> response) throws Throwable {
                getProgressLoader().dismissLoading();
                XToastUtils.toast("执行成功");
                // The ButtonEvent tells subscribers that the order changed so the list can be
                // reloaded; the response body is not read.
                EventBus.getDefault().post(new ButtonEvent());
            }

            @Override
            public void onError(ApiException e) {
                // An empty or null server message falls back to the generic "执行失败" toast.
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

    /**
     * Follows the same flow as putOrderGoStatus but sets the order's state field through the
     * orderState path; here the event is posted before the success toast.
     */
    private void putOrderStatus(String id, int status) {
        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("orderId", id);
        paramsMap.put("state", status);

        String the = "/nest/snail/decoration/designer/orderState/" + id;
        PutRequest request = XHttp.put(the);
        request.baseUrl(MyConstant.NET_WORK_BASE1);
        request.params(paramsMap);
        request.keepJson(true);
        request.execute(new SimpleCallBack<List<AOrderModel>>() {
            @Override
            public void onStart() {
                getProgressLoader("执行中...").showLoading();
            }

            @Override
            public void onSuccess(List<AOrderModel> response) throws Throwable {
                getProgressLoader().dismissLoading();
                EventBus.getDefault().post(new ButtonEvent());
                XToastUtils.toast("执行成功");
            }

            @Override
            public void onError(ApiException e) {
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


    /**
     * FLAG_ACTIVITY_NEW_TASK lets the activity be started from a context that is not an Activity;
     * the order is passed under the extras "id", "orderType" and "houseId".
     */
    private void openOrderDetails(Context context, String id, String type, String houseId) {
        Intent intent = new Intent(context, ArchitectOrderDetailslActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("orderType", type);
        intent.putExtra("houseId", houseId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Uses the adapter's mContext rather than the holder's context, and passes the id as
     * "orderId".
     */
    private void openConfirmDoor(String id) {
        Intent intent = new Intent(mContext, ConfirmDoorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("orderId", id);
        ActivityUtils.startActivity(intent);
    }


    /**
     * 删除订单
     *
     * @param id
     */
    private void cancelOrder(String id) {
        // An empty id stops here with an error toast, before any request is made.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单号参数错误");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // The body is a JSON array holding just this id; for example, id "123" is sent as ["123"].
        List<String> map = new ArrayList<>();
        map.add(id);
        // Unlike the PUT requests, no baseUrl is set here and no progress loader is shown.
        PostRequest request = XHttp.post("/wnapp/decoration/order/deleteOder");
        request.upJson(JsonUtil.toJson(map));
        request.keepJson(true);
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object response) throws Throwable {
                // On success a toast confirms the result and a ButtonEvent prompts a reload; on
                // error only a toast is shown.
                XToastUtils.toast("取消成功");
                EventBus.getDefault().post(new ButtonEvent());
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("执行失败，请稍后重试");
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type gets the same card layout, which must contain all the view ids that
        // bindData touches.
        return R.layout.layout_architect_home_view9;
    }


}
