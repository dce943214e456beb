/*
 * Binds each order card in a recycler list and wires its buttons. On every bind it hides all
 * action buttons and clears the tag. It then walks the decoration's payState, state, orderType,
 * costState, checkState, planState, accomplish, afterState and afterSale fields to choose one
 * status text and the buttons that fit it. Clicks either open another screen, passing the order's
 * id or JSON in intent extras, or send an XHttp request. Every XHttp request sent here posts a
 * ButtonEvent on the default EventBus when it succeeds. The requests share one lazily built
 * progress loader: onStart shows it, and onSuccess or onError dismisses it.
 */
package com.pelvonia.smart.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.AfterRefundActivity;
import com.pelvonia.smart.activity.AfterSales1Activity;
import com.pelvonia.smart.activity.PaymentActivity;
import com.pelvonia.smart.activity.ServeOrderDetailslActivity;
import com.pelvonia.smart.activity.ServeOrderDetailslActivity1;
import com.pelvonia.smart.activity.ServerAppraiseActivity;
import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.pelvonia.smart.event.ButtonEvent;
import com.pelvonia.smart.model.OrderServerSubmitModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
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
 * Adapter over OrderServerSubmitModel rows. Each row reads its data from the item's
 * orderDecoration, plus headPic for the appraise screen.
 */
public class MainOrderItemViewListAdapter extends BaseRecyclerAdapter<OrderServerSubmitModel> {

    private Context mContext;
    int pType;
    String pName;
    int type;
    /**
     * Passed as the title extra whenever a non-designer order opens ServeOrderDetailslActivity.
     */
    String name;

    /**
     * One loader is shared by every request this adapter sends. Whichever getter runs first builds
     * it, and later calls reuse it.
     */
    private IProgressLoader mIProgressLoader;

    /**
     * Returns the shared loader, building one without a message if none exists yet. The callbacks
     * call it only to dismiss, after onStart has already built and shown it through the message
     * variant.
     */
    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext);
        }
        return mIProgressLoader;
    }

    /**
     * Builds the loader with this message on first use; after that it only relabels the existing
     * one. Each request's onStart passes "提交中..." (submitting), so repeated requests reuse one
     * dialog.
     */
    public IProgressLoader getProgressLoader(String msg) {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext, msg);
        } else {
            mIProgressLoader.updateMessage(msg);
        }
        return mIProgressLoader;
    }


    /**
     * Stores the context and the four labels. The context is used to build intents, the progress
     * loader, the dialog, the IM call and the shared-preferences read.
     */
    public MainOrderItemViewListAdapter(Context context, int pType, String pName, int type, String name) {
        this.mContext = context;
        this.pType = pType;
        this.pName = pName;
        this.type = type;
        this.name = name;
    }

    /**
     * A null item returns at once and leaves the recycled row showing its previous content. A
     * non-null item is read through orderDecoration with no further null check.
     */
    @Override
    public void bindData(RecyclerViewHolder holder, int position, OrderServerSubmitModel orderServerSubmitModel) {
        if (orderServerSubmitModel != null) {

            //先关闭所有的按钮
            holder.visible(R.id.tv_btn_del, View.GONE);
            // Rows are recycled, so every button shown for an earlier item is switched off here;
            // the branches below turn back on only the ones this item needs.
            holder.visible(R.id.tv_btn_cancel, View.GONE);
            holder.visible(R.id.tv_btn_refuse, View.GONE);
            holder.visible(R.id.tv_btn_kefu, View.GONE);
            holder.visible(R.id.tv_btn_contact, View.GONE);
            holder.visible(R.id.tv_btn_af_sales, View.GONE);
            holder.visible(R.id.tv_btn_eval, View.GONE);
            holder.visible(R.id.tv_btn_af_unsales, View.GONE);
            holder.visible(R.id.tv_btn_cl_sales, View.GONE);
            holder.visible(R.id.tv_btn_look, View.GONE);
            holder.visible(R.id.tv_btn_quotation, View.GONE);
            holder.visible(R.id.tv_btn_pay, View.GONE);
            holder.visible(R.id.tv_btn_pay_1, View.GONE);
            holder.visible(R.id.tv_btn_check, View.GONE);
            holder.visible(R.id.tv_btn_sure_pay, View.GONE);
            holder.visible(R.id.tv_btn_sure_door, View.GONE);
            // The tag must be cleared because some paths set none. Example: paid, state "1",
            // orderType "1", costState "支付成功", checkState "0" and planState "1" matches no inner
            // branch, so without this line the row would keep the old label.
            holder.text(R.id.tv_tag, "");

            // Appending "" turns the field into text for the view; a null field shows as the word
            // null.
            holder.text(R.id.tv_order_num, orderServerSubmitModel.orderDecoration.orderNumber + "");
            holder.text(R.id.tv_title, orderServerSubmitModel.orderDecoration.orderName + "");
            holder.text(R.id.tv_summary, "服务时间：" + orderServerSubmitModel.orderDecoration.serveStartTime);
            holder.text(R.id.tv_address, "地址：" + orderServerSubmitModel.orderDecoration.site);

            RadiusImageView imageView = (RadiusImageView) holder.findViewById(R.id.iv_image);


            // Tapping anywhere on the card opens the same detail screen as the look and quotation
            // buttons.
            holder.click(R.id.card_view, view -> {
                openOrderDetail(orderServerSubmitModel);
            });

            // The first split is on payState equal to "支付成功" (payment succeeded). Any other value,
            // null included, goes to the final else. There only state "2" is told apart, as
            // cancelled, from awaiting payment.
            if ("支付成功".equals(orderServerSubmitModel.orderDecoration.payState)) {
                //是否接单
                if ("1".equals(orderServerSubmitModel.orderDecoration.state)) {
                    // Only orderType "1" reaches the cost and acceptance checks. The else handles
                    // "0", "2" and "3"; any other orderType sets no tag and shows no button.
                    if ("1".equals(orderServerSubmitModel.orderDecoration.orderType)) {
                        //支付状态
                        if ("支付成功".equals(orderServerSubmitModel.orderDecoration.costState)) {
                            //确认验收
                            if ("1".equals(orderServerSubmitModel.orderDecoration.checkState)) {
                                //是否申请售后
                                if ("2".equals(orderServerSubmitModel.orderDecoration.afterSale)) {
                                    // afterSale "2" and "0" both read as 已完成 (completed). Any
                                    // other value, null included, falls to the next else and shows
                                    // the revoke after-sales button.
                                    holder.text(R.id.tv_tag, "已完成");
                                } else if ("0".equals(orderServerSubmitModel.orderDecoration.afterSale)) {
                                    holder.text(R.id.tv_tag, "已完成");
                                } else {
                                    holder.text(R.id.tv_tag, "已申请");
                                    holder.visible(R.id.tv_btn_af_unsales, View.VISIBLE);
                                }
                            } else if ("0".equals(orderServerSubmitModel.orderDecoration.checkState)) {
                                //是否上传效果图
                                if ("0".equals(orderServerSubmitModel.orderDecoration.planState)) {
                                    // With checkState "0" and planState "0" the row only waits.
                                    // Designers see the awaiting-renders text and everyone else
                                    // sees awaiting acceptance. Customer service and contact are
                                    // offered, but there is no accept button.
                                    if ("设计师".equals(orderServerSubmitModel.orderDecoration.type)) {
                                        holder.text(R.id.tv_tag, "待设计师上传效果图");
                                    } else {
                                        holder.text(R.id.tv_tag, "待验收");
                                    }
                                    holder.visible(R.id.tv_btn_kefu, View.VISIBLE);
                                    holder.visible(R.id.tv_btn_contact, View.VISIBLE);
                                }
                            } else {
                                //是否上传效果图
                                if ("0".equals(orderServerSubmitModel.orderDecoration.planState)) {
                                    // This else catches any checkState other than "0" and "1",
                                    // null included. Only a designer order with planState "0"
                                    // waits for renders. Every other order shows 进行中 (in progress)
                                    // with the look button when accomplish is "0", or awaiting
                                    // acceptance with check and refuse for any other accomplish
                                    // value.
                                    if ("设计师".equals(orderServerSubmitModel.orderDecoration.type)) {
                                        holder.text(R.id.tv_tag, "待设计师上传效果图");
                                        //客服
                                        holder.visible(R.id.tv_btn_kefu, View.VISIBLE);
                                        //联系人接口
                                        holder.visible(R.id.tv_btn_contact, View.VISIBLE);
                                    } else {
                                        //确认验收
                                        if ("0".equals(orderServerSubmitModel.orderDecoration.accomplish)) {
                                            holder.text(R.id.tv_tag, "进行中");
                                            //去完成列表
                                            holder.visible(R.id.tv_btn_look, View.VISIBLE);
                                        } else {
                                            holder.text(R.id.tv_tag, "待验收");
                                            //验收、拒绝
                                            holder.visible(R.id.tv_btn_check, View.VISIBLE);
                                            holder.visible(R.id.tv_btn_refuse, View.VISIBLE);
                                        }
                                    }
                                } else {
                                    //确认验收
                                    if ("0".equals(orderServerSubmitModel.orderDecoration.accomplish)) {
                                        // Same accomplish rule as the non-designer case above,
                                        // applied here whatever the type once planState is not
                                        // "0".
                                        holder.text(R.id.tv_tag, "进行中");
                                        //去完成列表
                                        holder.visible(R.id.tv_btn_look, View.VISIBLE);
                                    } else {
                                        holder.text(R.id.tv_tag, "待验收");
                                        //验收、拒绝
                                        holder.visible(R.id.tv_btn_check, View.VISIBLE);
                                        holder.visible(R.id.tv_btn_refuse, View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            //判断是否报价

                            if (orderServerSubmitModel.orderDecoration.paymentContent == null) {
                                // A null paymentContent means no quote exists yet, so the text
                                // says who must quote: designer or worker. Once content exists,
                                // the quotation button opens the detail screen, where the quote is
                                // paid.
                                if ("设计师".equals(orderServerSubmitModel.orderDecoration.type)) {
                                    holder.text(R.id.tv_tag, "待设计师报价");
                                } else {
                                    holder.text(R.id.tv_tag, "待工人报价");
                                }
                                //取消订单
                                holder.visible(R.id.tv_btn_cancel, View.VISIBLE);
                                //联系人接口
                                holder.visible(R.id.tv_btn_contact, View.VISIBLE);
                            } else {
                                holder.text(R.id.tv_tag, "待支付报价");
                                //取消订单
                                holder.visible(R.id.tv_btn_cancel, View.VISIBLE);
                                //报价、继续支付
                                holder.visible(R.id.tv_btn_quotation, View.VISIBLE);
                            }
                        }
                    } else {
                        if ("0".equals(orderServerSubmitModel.orderDecoration.orderType)) {
                            // orderType "0" is read as a door-visit order waiting for the visit.
                            // Cancelling it goes through doRefundByDoor in the cancel handler
                            // below, not through submit.
                            holder.text(R.id.tv_tag, "待上门");
                            //取消订单
                            holder.visible(R.id.tv_btn_cancel, View.VISIBLE);
                            //联系人接口
                            holder.visible(R.id.tv_btn_contact, View.VISIBLE);
                        } else if ("2".equals(orderServerSubmitModel.orderDecoration.orderType)) {
                            holder.text(R.id.tv_tag, "取消订单");
                            //删除订单
                            holder.visible(R.id.tv_btn_del, View.VISIBLE);
                        } else if ("3".equals(orderServerSubmitModel.orderDecoration.orderType)) {
                            // After the visit is marked (orderType "3"), the user can still
                            // cancel, or confirm the visit through the affirmOrder call bound
                            // below.
                            holder.text(R.id.tv_tag, "已上门");
                            //取消订单
                            holder.visible(R.id.tv_btn_cancel, View.VISIBLE);
                            //确认上门
                            holder.visible(R.id.tv_btn_sure_door, View.VISIBLE);
                        }
                    }

                } else {
                    // state other than "1": "0" is awaiting acceptance, "2" is cancelled and "3"
                    // is completed. Other values set no tag and no buttons.
                    if ("0".equals(orderServerSubmitModel.orderDecoration.state)) {
                        //待接单
                        holder.text(R.id.tv_tag, "待接单");
                        //取消订单
                        holder.visible(R.id.tv_btn_cancel, View.VISIBLE);
                        //联系人接口
                        holder.visible(R.id.tv_btn_contact, View.VISIBLE);
                    } else if ("2".equals(orderServerSubmitModel.orderDecoration.state)) {
                        //订单已取消
                        holder.text(R.id.tv_tag, "订单已取消");
                        //删除订单
                        holder.visible(R.id.tv_btn_del, View.VISIBLE);
                    } else if ("3".equals(orderServerSubmitModel.orderDecoration.state)) {
                        // 已完成 is a default that afterSale may overwrite. The evaluate and
                        // after-sales buttons are decided independently. Example: afterSale "1"
                        // and afterState "0" give the tag 售后服务中 (after-sales in progress) plus
                        // both the evaluate and revoke buttons.
                        holder.text(R.id.tv_tag, "已完成");
                        if ("1".equals(orderServerSubmitModel.orderDecoration.afterSale)) {
                            holder.text(R.id.tv_tag, "售后服务中");
                        } else if ("2".equals(orderServerSubmitModel.orderDecoration.afterSale)) {
                            holder.text(R.id.tv_tag, "售后服务完成");
                        }
                        if ("0".equals(orderServerSubmitModel.orderDecoration.afterState)) {
                            //评价
                            holder.visible(R.id.tv_btn_eval, View.VISIBLE);
                        }
                        if ("0".equals(orderServerSubmitModel.orderDecoration.afterSale)) {
                            //申请售后
                            holder.visible(R.id.tv_btn_af_sales, View.VISIBLE);
                        } else if ("1".equals(orderServerSubmitModel.orderDecoration.afterSale)) {
                            //撤销售后
                            holder.visible(R.id.tv_btn_af_unsales, View.VISIBLE);
                        }
                    }
                }

            } else {
                if ("2".equals(orderServerSubmitModel.orderDecoration.state)) {
                    // Unpaid but cancelled: offer the detail screen and deletion instead of
                    // payment.
                    holder.text(R.id.tv_tag, "订单已取消");
                    //去完成列表
                    holder.visible(R.id.tv_btn_look, View.VISIBLE);
                    //删除订单
                    holder.visible(R.id.tv_btn_del, View.VISIBLE);
                } else {
                    // Every unpaid order not in state "2" lands here, whatever its other fields
                    // hold.
                    holder.text(R.id.tv_tag, "待支付");
                    //继续支付
                    holder.visible(R.id.tv_btn_pay, View.VISIBLE);
                    //取消订单
                    holder.visible(R.id.tv_btn_cancel, View.VISIBLE);
                }
            }

            // Each bind replaces the listeners, so a recycled row always acts on the item it is
            // showing now. Door-visit orders (orderType "0") are cancelled through doRefundByDoor
            // with the door order number and id. Every other order goes through submit, which sets
            // orderType to "2".
            holder.click(R.id.tv_btn_cancel, view -> {
                //订单取消
                if ("0".equals(orderServerSubmitModel.orderDecoration.orderType)) {
                    DataRequestUtils.doRefundByDoor(orderServerSubmitModel.orderDecoration.doorOrderNumber, orderServerSubmitModel.orderDecoration.id);
                } else {
                    submit(orderServerSubmitModel.orderDecoration.id);
                }
            });

            // Sends the id to the deleteOder endpoint through cancelOrder, whose toast reads 取消成功
            // (cancelled successfully).
            holder.click(R.id.tv_btn_del, view -> {
                //删除
                cancelOrder(orderServerSubmitModel.orderDecoration.id);
            });

            holder.click(R.id.tv_btn_eval, view -> {
                //评价
                openServerAppraise(orderServerSubmitModel);
            });

            holder.click(R.id.tv_btn_af_sales, view -> {
                //申请售后
                openSaleAfter(orderServerSubmitModel);
            });

            holder.click(R.id.tv_btn_af_unsales, view -> {
                //撤销售后
                unSaleAfterOrder(orderServerSubmitModel.orderDecoration.id);
            });

            holder.click(R.id.tv_btn_look, view -> {
                //去完成
                openOrderDetail(orderServerSubmitModel);
            });

            holder.click(R.id.tv_btn_quotation, view -> {
                //报价
                openOrderDetail(orderServerSubmitModel);
            });

            // Mode 1 puts visitCost as the total; mode 2, on the pay_1 button below, puts cost
            // instead.
            holder.click(R.id.tv_btn_pay, view -> {
                //支付
                pay(orderServerSubmitModel, 1);
            });

            holder.click(R.id.tv_btn_pay_1, view -> {
                //支付
                pay(orderServerSubmitModel, 2);
            });


            // Accepting passes through a confirmation dialog first. Refusing, bound at the end of
            // this method, sends state "0" straight away without asking.
            holder.click(R.id.tv_btn_check, view -> {
                /**
                 * 验收
                 */
                checkOrderDialog(orderServerSubmitModel.orderDecoration.id);
            });

            //联系人
            holder.click(R.id.tv_btn_contact, view -> {
                // Opens an IM session for the signed-in user, read from shared preferences as
                // userUserId with "" as the default. stylistId is passed in two argument slots and
                // orderName is passed as the title.
                IMUtils.getInstance(mContext).openIMAccount(SharedPrefsUtil.getValue(mContext, "userUserId", ""), orderServerSubmitModel.orderDecoration.stylistId, "", "", orderServerSubmitModel.orderDecoration.stylistId, orderServerSubmitModel.orderDecoration.orderName);
            });

            // Uses a fixed account string in two slots, with 客服 (customer service) as the title,
            // instead of any value from the order.
            holder.click(R.id.tv_btn_kefu, view -> {
                //客服
                IMUtils.getInstance(mContext).openIMAccount(SharedPrefsUtil.getValue(mContext, "userUserId", ""), "", "", "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "客服");
            });

            // Starts PaymentActivity with none of the extras that pay() supplies.
            holder.click(R.id.tv_btn_sure_pay, view -> {
                ActivityUtils.startActivity(PaymentActivity.class);
            });

            holder.click(R.id.tv_btn_sure_door, view -> {
                // Sends the visit confirmation through DataRequestUtils; any result handling
                // happens in that class.
                DataRequestUtils.affirmOrder(orderServerSubmitModel.orderDecoration.id);
            });

            holder.click(R.id.tv_btn_refuse, view -> {
                checkOrder(orderServerSubmitModel.orderDecoration.id, "0");
            });
        }
    }

    /**
     * An empty payload list means a full refresh, delegated to the two-argument onBindViewHolder.
     * A non-empty list only resolves the change payload and logs it; a null payload returns early,
     * and no view is changed in either case.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position, List<Object> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            //进行全局刷新
            Logger.e("正在进行全量刷新:" + position);
            onBindViewHolder(holder, position);
            return;
        }

        //进行部分刷新
        Object object = WidgetUtils.getChangePayload(payloads);
        if (object == null) {
            return;
        }

        Logger.e("正在进行增量刷新:" + position);
    }

    /**
     * Builds the payment intent. It always carries id "1" and from 1, plus the decoration as JSON
     * and the order number. The i value picks the total: 1 uses visitCost and 2 uses cost, as
     * text. Any other i adds no total extra.
     */
    private void pay(OrderServerSubmitModel orderServerSubmitModel, int i) {
        Intent intent = new Intent(mContext, PaymentActivity.class);
        intent.putExtra("id", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", 1);
        intent.putExtra("content", JsonUtil.toJson(orderServerSubmitModel.orderDecoration));
        intent.putExtra("order", orderServerSubmitModel.orderDecoration.orderNumber);
        if (i == 1) {
            intent.putExtra("total", orderServerSubmitModel.orderDecoration.visitCost + "");
        }
        if (i == 2) {
            intent.putExtra("total", orderServerSubmitModel.orderDecoration.cost + "");
        }
        ActivityUtils.startActivity(intent);
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String id) {
        // An empty or null id stops here with a parameter-error toast and no request.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单号参数错误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add(id);
        // The body is a JSON array, so a single id "42" is sent as ["42"].
        XHttp.post("/wnapp/decoration/order/deleteOder")
                .upJson(JsonUtil.toJson(list))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("提交中...").showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) throws Throwable {
                        XToastUtils.toast("取消成功");
                        // The event is posted before the loader is dismissed, so a listener that
                        // reloads the list starts while the dialog is still closing.
                        EventBus.getDefault().post(new ButtonEvent());
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The loader is dismissed before the toast. The server message is shown
                        // when present; otherwise the generic retry text is used.
                        getProgressLoader().dismissLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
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
        // Every row uses this one layout, whatever the view type.
        return R.layout.adapter_main_order_view_list_item;
    }


    /***
     * 撤销售后
     */
    private void unSaleAfterOrder(String id) {
        // Sends the id as a query parameter on a GET. Unlike cancelOrder and checkOrder, there is
        // no empty-id check before the request.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        XHttp.get("/wnapp/sale/revocation")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("提交中...").showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) throws Throwable {
                        // Unlike cancelOrder, the loader is dismissed before the ButtonEvent is
                        // posted.
                        XToastUtils.toast("操作成功");
                        getProgressLoader().dismissLoading();
                        EventBus.getDefault().post(new ButtonEvent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        getProgressLoader().dismissLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Opens the after-sales form with the order id, the whole model as JSON and type "0".
     */
    private void openSaleAfter(OrderServerSubmitModel model) {
        Intent intent = new Intent(mContext, AfterSales1Activity.class);
        intent.putExtra("id", model.orderDecoration.id);
        intent.putExtra("content", JsonUtil.toJson(model));
        intent.putExtra("type", "0");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The appraise screen gets only the decoration as JSON, plus the model's headPic.
     */
    private void openServerAppraise(OrderServerSubmitModel model) {
        Intent intent = new Intent(mContext, ServerAppraiseActivity.class);
        intent.putExtra("id", model.orderDecoration.id);
        intent.putExtra("content", JsonUtil.toJson(model.orderDecoration));
        intent.putExtra("pic", model.headPic);
        intent.putExtra("type", "0");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * The positive button runs the accept request with state "1" and then closes the dialog. The
     * negative button only closes it, so no request is sent.
     */
    private void checkOrderDialog(String id) {
        DialogLoader.getInstance().showConfirmDialog(
                mContext,
                "确定验收通过吗？",
                "注意：验收通过后款项会在三个工作日打到设计师账户。",
                "验收通过",
                (dialog, which) -> {
                    checkOrder(id, "1");
                    dialog.dismiss();
                },
                "取消",
                (dialog, which) -> {
                    dialog.dismiss();
                });
    }

    /**
     * 验收
     */
    private void checkOrder(String id, String state) {
        // state is "1" from the accept dialog and "0" from the refuse button. Both go through this
        // one GET, carrying id and state as query parameters.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单号参数错误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("state", state);
        XHttp.get("/wnapp/decoration/order/upCheckState")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("提交中...").showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        XToastUtils.toast("执行成功");
                        getProgressLoader().dismissLoading();
                        EventBus.getDefault().post(new ButtonEvent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        getProgressLoader().dismissLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Routes by type, then by state and afterSale. A completed order (state "3") with afterSale
     * "1" or "2" opens AfterRefundActivity with the identity text and the whole model as JSON.
     * Otherwise designers get ServeOrderDetailslActivity1 with the id only, and everyone else gets
     * ServeOrderDetailslActivity with id, model JSON, title and type 0.
     */
    private void openOrderDetail(OrderServerSubmitModel orderServerSubmitModel) {
        if ("设计师".equals(orderServerSubmitModel.orderDecoration.type)) {
            // Example: a designer order with state "3" and afterSale "0" fails the inner test and
            // opens ServeOrderDetailslActivity1, exactly as any non-completed designer order does.
            if ("3".equals(orderServerSubmitModel.orderDecoration.state)) {
                if ("1".equals(orderServerSubmitModel.orderDecoration.afterSale) || "2".equals(orderServerSubmitModel.orderDecoration.afterSale)) {
                    Intent intent2 = new Intent(mContext, AfterRefundActivity.class);
                    intent2.putExtra("identity", "设计师");
                    intent2.putExtra("model", JsonUtil.toJson(orderServerSubmitModel));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent2);
                } else {
                    Intent intent = new Intent(mContext, ServeOrderDetailslActivity1.class);
                    // Appending "" makes the extra a String even when the id is null.
                    intent.putExtra("id", orderServerSubmitModel.orderDecoration.id + "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(mContext, ServeOrderDetailslActivity1.class);
                intent.putExtra("id", orderServerSubmitModel.orderDecoration.id + "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
        } else {
            // Same routing as the designer branch, with 工人 (worker) as the identity. The detail
            // screen here also receives the name label as its title.
            if ("3".equals(orderServerSubmitModel.orderDecoration.state)) {
                if ("1".equals(orderServerSubmitModel.orderDecoration.afterSale) || "2".equals(orderServerSubmitModel.orderDecoration.afterSale)) {
                    Intent intent2 = new Intent(mContext, AfterRefundActivity.class);
                    intent2.putExtra("identity", "工人");
                    intent2.putExtra("model", JsonUtil.toJson(orderServerSubmitModel));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent2);
                } else {
                    Intent intent = new Intent(mContext, ServeOrderDetailslActivity.class);
                    intent.putExtra("id", orderServerSubmitModel.orderDecoration.id + "");
                    intent.putExtra("content", JsonUtil.toJson(orderServerSubmitModel));
                    intent.putExtra("title", name + "");
                    intent.putExtra("type", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(mContext, ServeOrderDetailslActivity.class);
                intent.putExtra("id", orderServerSubmitModel.orderDecoration.id + "");
                intent.putExtra("content", JsonUtil.toJson(orderServerSubmitModel));
                intent.putExtra("title", name + "");
                intent.putExtra("type", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
        }
    }

    /**
     * 取消订单
     */
    private void submit(String orderId) {
        // Cancels by posting a JSON object holding the id and orderType "2". For example, id "42"
        // yields a body with id "42" and orderType "2", whose key order is not fixed because
        // HashMap does not keep one.
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("orderType", "2");
        String content = JsonUtil.toJson(map);
        XHttp.post("/wnapp/decoration/order/updateOrder")
                .upJson(content)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    // No progress loader is shown for this request, so nothing needs dismissing in
                    // the callbacks.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Success gives no toast; the ButtonEvent is the only visible effect of
                        // this request.
                        EventBus.getDefault().post(new ButtonEvent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures show the server message when it is non-empty, or the generic
                        // retry text otherwise.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
