/*
 * Shows a list of a designer's orders fetched from a remote endpoint, where each order card
 * expands to show its log entries, loaded on demand. onCreate builds the RecyclerView with a
 * vlayout DelegateAdapter, then registers a refresh listener and calls autoRefresh, which resets
 * pageIndex and calls getListData; the result replaces the adapter's data. Tapping a card toggles
 * its nested LinearLayout and, when that layout has no children, getListDataForCis inflates one
 * row per log item into it. Row buttons dial, open chat, or call getHouseInfo, which fills an
 * in-page overlay through showDialog. Requests identify the user by ids read from SharedPrefsUtil.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivitySystemSourceBinding;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.model.AddRes1Model;
import com.pelvonia.smart.model.AddRes3Model;
import com.pelvonia.smart.model.HouseByIdModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class SystemSourceActivity extends BaseActivity<ActivitySystemSourceBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    public static final String KEY_ID = "id";

    /**
     * Holds the top-level order rows. getListData replaces or appends its data, and it is the
     * single sub-adapter inside the DelegateAdapter set on the RecyclerView.
     */
    private SimpleDelegateAdapter<AddRes1Model> mAdapter;


    @Override
    protected ActivitySystemSourceBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivitySystemSourceBinding.inflate(inflater);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // initViews must run first: the refresh started in initListeners ends in getListData's
        // callback, which writes into mAdapter, so that adapter has to exist by then.
        initViews();
        initListeners();
    }

    String id;

    /**
     * Page number sent with the list and order-state requests. It is only ever set to 1 in this
     * class, so with a page size of 2000 every list request asks for the first page.
     */
    int pageIndex = 1;

    protected void initListeners() {
        // With load-more off, the refresh listener below is the only path into getListData, always
        // with more=false, so results replace the list rather than append to it.
        binding.refreshLayout.setEnableLoadMore(false); ;

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each pull resets to page 1 and reloads the whole list; the refresh indicator is closed
        // by getListData's callbacks, not here.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    pageIndex = 1;
                    getListData(false);
                }
        );

        // Triggers the listener above, which gives the first load without a separate call.
        binding.refreshLayout.autoRefresh();

    }

    private void initViews() {
        // vlayout splits the RecyclerView among sub-adapters, each with its own LayoutHelper; here
        // one LinearLayoutHelper lays out all order cards in a single column.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // 设置复用池大小
        viewPool.setMaxRecycledViews(0, 10);

        final LinearLayoutHelper linLayoutHelper = new LinearLayoutHelper();

        // onBindData fills a card from an AddRes1Model and wires its expand toggle; onBindBroccoli
        // lists the views handed to the Broccoli placeholder helper.
        mAdapter = new BroccoliSimpleDelegateAdapter<AddRes1Model>(R.layout.adapter_view_list_item12, linLayoutHelper) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, final AddRes1Model model, int position) {
                // A null model returns before any view is touched, so the row keeps whatever its
                // holder last showed.
                if (null == model) {
                    return;
                }
                holder.text(R.id.tv_tip, "订单编号:");
                holder.text(R.id.tv_order_num, model.orderNumber);
                holder.text(R.id.tv_order_total_0, model.useNumber);
                // For example, useNumber "3" and number "5" produce "3" in one view and "/5)" in
                // the next.
                holder.text(R.id.tv_order_total, "/" + model.number + ")");


                ImageView ivOpen = (ImageView) holder.findViewById(R.id.iv_open);
                ImageView ivClose = (ImageView) holder.findViewById(R.id.iv_close);
                LinearLayout llContents = (LinearLayout) holder.findViewById(R.id.ll_contents);

                // Holders are recycled, so every bind starts collapsed and empty. Clearing the
                // children stops a reused row from showing another order's log entries, and the
                // empty state makes the next expand fetch again.
                llContents.removeAllViews();

                ivOpen.setVisibility(View.INVISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                llContents.setVisibility(View.GONE);

                if (llContents.getVisibility() == View.GONE) {
                    ivOpen.setVisibility(View.INVISIBLE);
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivOpen.setVisibility(View.VISIBLE);
                    ivClose.setVisibility(View.INVISIBLE);
                }

                // Tapping the card toggles the nested list. Expanding fetches only when the list
                // has no children, so collapsing and re-expanding the same bound row reuses the
                // inflated entries without a new request.
                holder.click(R.id.card_view, v -> {

                    if (llContents.getVisibility() == View.GONE) {
                        llContents.setVisibility(View.VISIBLE);
                        ivOpen.setVisibility(View.INVISIBLE);
                        ivClose.setVisibility(View.VISIBLE);

                        if (llContents.getChildCount() <= 0) {
                            // The icon views are passed along so the callback can reset them when
                            // the order has no log entries.
                            getListDataForCis(model.orderNumber, llContents, ivOpen, ivClose);
                        }

                    } else {
                        llContents.setVisibility(View.GONE);
                        ivOpen.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.INVISIBLE);

                    }
                });
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        holder.findView(R.id.tv_order_num),
                        holder.findView(R.id.tv_order_total),
                        holder.findView(R.id.iv_open),
                        holder.findView(R.id.iv_close),
                        holder.findView(R.id.ll_contents)
                );
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * more chooses between appending and replacing, and which refresh indicator to close. The
     * designer id comes from the stored "userOtherId", with "" as the default when it is missing.
     */
    private void getListData(boolean more) {
        Map<String, Object> params = new HashMap<>();// 用HashMap储存参数
        params.put("stylistId", SharedPrefsUtil.getValue(this, "userOtherId", ""));//设计的id
        params.put("pageIndex", pageIndex);//当前页码
        params.put("pageSize", "2000");//每页数据长度
        XHttp.get("/nest/snail/decoration/designer/listStylistOrder")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AddRes1Model>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(List<AddRes1Model> response) throws Throwable {
                        // On the append path an empty or null page shows a last-page toast; the
                        // indicator is closed in both branches.
                        if (more) {
                            mAdapter.loadMore(response);
                            if (response == null || response.size() <= 0) {
                                XToastUtils.toast("已经是最后一页");
                            }
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            mAdapter.refresh(response);
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    // Both branches close the matching indicator, so a failed request does not
                    // leave the spinner running. The server message is shown when present,
                    // otherwise a generic load-error text.
                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加载数据错误");
                        }
                        if (more) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Loads the log entries for one order and inflates a row for each into llContents. A loading
     * dialog is shown in onStart and dismissed in both onSuccess and onError.
     */
    private void getListDataForCis(String orderId, LinearLayout llContents, ImageView ivOpen, ImageView ivClose) {
        if (null == llContents) {
            return;
        }
        // Clearing before the request stops rows from an earlier fetch of the same layout from
        // piling up when results are added.
        llContents.removeAllViews();
        Map<String, Object> params = new HashMap<>();// 用HashMap储存参数
        params.put("orderId", orderId);//订单编号
        params.put("pageIndex", 1);//当前页码
        params.put("pageSize", "2000");//每页数据长度
        XHttp.get("/nest/snail/decoration/designer/listStylistOrderLog")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AddRes3Model>>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("加载中...").show();
                    }

                    @Override
                    public void onSuccess(List<AddRes3Model> response) {
                        if (null != response && response.size() > 0) {
                            // Each item becomes a row with avatar, name, time and a summary;
                            // acreage 90, site "A" and type "B" give "90㎡ · A · B".
                            for (AddRes3Model item : response) {
                                Log.i("onSuccess", "item:" + item.toString());
                                // Inflating with a null parent ignores the root's layout_
                                // attributes, so addView below gives the row default LinearLayout
                                // params.
                                View view = LayoutInflater.from(getThisActivity()).inflate(R.layout.adapter_view_list_item13, null);
                                RadiusImageView ivAvatar = view.findViewById(R.id.iv_avatar);
                                TextView tvName = view.findViewById(R.id.tv_name);
                                TextView tvTime = view.findViewById(R.id.tv_time);
                                TextView tvDesc = view.findViewById(R.id.tv_desc);

                                ImageLoader.get().loadImage(ivAvatar, Utils.getAvatar(item.avatar));
                                tvName.setText("" + item.nickName);
                                tvTime.setText(item.updateTime);
                                tvDesc.setText(item.acreage + "㎡ · " + item.communitySite + " · " + item.fitmentType);


                                // A stylistReply of exactly "0" uses the highlight color #BF404C;
                                // any other value, null included, gets grey #666666. The
                                // string-first equals avoids a null dereference.
                                if ("0".equals(item.stylistReply)) {
                                    tvName.setTextColor(Color.parseColor("#BF404C"));
                                    tvTime.setTextColor(Color.parseColor("#BF404C"));
                                    tvDesc.setTextColor(Color.parseColor("#BF404C"));
                                } else {
                                    tvName.setTextColor(Color.parseColor("#666666"));
                                    tvTime.setTextColor(Color.parseColor("#666666"));
                                    tvDesc.setTextColor(Color.parseColor("#666666"));
                                }

                                view.findViewById(R.id.tv_detial).setOnClickListener(v -> {
                                    getHouseInfo(item.houseId);
                                });
                                view.findViewById(R.id.ll_btn_contact).setOnClickListener(v -> {
                                    Utils.callPhone(getThisActivity(), item.phonenumber);
                                });
                                view.findViewById(R.id.ll_btn_msg).setOnClickListener(v -> {
                                    // Opens chat with item.user_id as the peer and the stored
                                    // "userOtherId" as the local account.
                                    IMUtils.getInstance(getThisActivity()).openIMAccount(item.user_id, SharedPrefsUtil.getValue(getThisActivity(), "userOtherId", ""), "", "", item.user_id, item.nickName);
                                });
                                // The order button is hidden. Its listener asks for confirmation
                                // and then calls putOrderStatus with state 1 for this item's
                                // orderId.
                                view.findViewById(R.id.ll_btn_order).setVisibility(View.GONE);
                                view.findViewById(R.id.ll_btn_order).setOnClickListener(v -> {
                                    DialogLoader.getInstance().showConfirmDialog(getThisActivity(), "确认要申请订单：" + item.orderId + "？", "确认", (dialog, which) -> {
                                        putOrderStatus(item.orderId, 1);
                                        dialog.dismiss();
                                    }, "取消", (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                                });
                                llContents.addView(view);

                            }

                        } else {
                            // An empty or null response hides the list only if it has no rows,
                            // sets the same icon pair used at bind time, and shows a no-data
                            // toast.
                            if (llContents.getChildCount() <= 0) {
                                llContents.setVisibility(View.GONE);
                            }
                            ivOpen.setVisibility(View.INVISIBLE);
                            ivClose.setVisibility(View.VISIBLE);
                            XToastUtils.toast("暂无数据");
                        }
                        // Dismissed after both branches, so the loading dialog closes whether or
                        // not rows were added.
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加载数据错误");
                        }
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Sends a PUT with the order id in the path and the new state as a parameter, plus the
     * designer id and paging values. The parsed response is ignored apart from the success toast.
     */
    private void putOrderStatus(String orderId, int state) {
        Map<String, Object> params = new HashMap<>();// 用HashMap储存参数
        params.put("stylistId", SharedPrefsUtil.getValue(this, "userOtherId", ""));//设计的id
        params.put("state", state);
        params.put("pageIndex", pageIndex);//当前页码
        params.put("pageSize", "20000");//每页数据长度
        XHttp.put("/nest/snail/decoration/designer/orderState/" + orderId)
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("执行中...").show();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(List<AOrderModel> response) throws Throwable {
                        // Both onSuccess and onError dismiss the "执行中..." dialog, so it closes on
                        // either outcome.
                        getMessageLoader().dismiss();
                        XToastUtils.toast("执行成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败");
                        }
                        getMessageLoader().dismiss();
                    }
                });
    }

    /**
     * Looks up a house by id and, on success, shows its details in the overlay. Unlike the other
     * requests it sets no baseUrl, so XHttp uses its default one, and it sends the stored
     * "userUserId" rather than "userOtherId".
     */
    private void getHouseInfo(String houseId) {
        // A blank houseId shows a toast and returns without sending any request.
        if (StringUtils.isEmpty(houseId)) {
            XToastUtils.toast("房屋 houseId 为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("houseId", houseId);
        XHttp.get("/wnapp/house/seeHouseById")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<HouseByIdModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(HouseByIdModel data) throws Throwable {
                        // When data.one is null a toast is shown and the overlay stays closed;
                        // otherwise the house bean and the owner's avatar go to showDialog.
                        if (data.one == null) {
                            XToastUtils.toast("房屋 response.one 为空");
                            return;
                        }
                        showDialog(data.house, data.userByUserId.avatar);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The server message is shown when present, otherwise a fixed failure
                        // text; no dialog is open here, so none needs closing.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取设计师失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Shows an overlay that is part of this activity's layout rather than a Dialog. Each call sets
     * the listeners again, so the chat and call buttons always act on the most recently shown
     * bean.
     */
    private void showDialog(HouseByIdModel.HouseBean bean, String avatar) {
        binding.layout.setVisibility(View.VISIBLE);
        // The empty listener makes the inner card consume taps, so a tap on the card does not
        // reach the outer layout's listener and close the overlay; only taps outside the card hide
        // it.
        binding.layoutDialog.setOnClickListener(v -> {
        });
        binding.layout.setOnClickListener(v -> {
            binding.layout.setVisibility(View.GONE);
        });
        ImageLoader.get().loadImage(binding.ivAvatar, Utils.getAvatar(avatar));
        binding.tvName.setText(bean.username);
        // Same summary format as the log rows, for example "120㎡ · A · B".
        binding.tvDesc.setText(bean.acreage + "㎡ · " + bean.communitySite + " · " + bean.fitmentType);
        binding.tv1.setText("业主姓名：" + bean.username);
        binding.tv2.setText("联系电话：" + bean.phone);
        binding.tv3.setText("小区名称：" + bean.communitySite);
        binding.tv4.setText("期望量房时间：" + bean.measurementTime);
        binding.tv5.setText("交房时间：" + bean.houseDeliveryTime);
        binding.tv6.setText("期望动工时间：" + bean.commencementDate);
        binding.tv7.setText("装修需求：" + bean.demand);
        binding.tv8.setText("喜欢风格：" + bean.style);
        binding.tv9.setText("对设计师要求：" + bean.stylistDemand);
        binding.llBtnMsg.setOnClickListener(v -> {
            // Opens chat with the house owner's userId as the peer and the stored designer id as
            // the local account.
            IMUtils.getInstance(this).openIMAccount(bean.userId, SharedPrefsUtil.getValue(this, "userOtherId", ""), "", "", bean.userId, bean.username);
        });
        binding.llBtnContact.setOnClickListener(v -> {
            Utils.callPhone(this, bean.phone);
        });
    }

    /**
     * Returns the activity for use inside anonymous callbacks and lambdas nested in callbacks,
     * where a context is needed to inflate views, dial, or open chat.
     */
    protected Activity getThisActivity() {
        return this;
    }

    /**
     * Required by the implemented listener interfaces; these three callbacks do nothing in this
     * class.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onClick(View v) {

    }
}
