/*
 * Builds the designer's home screen as one RecyclerView made of stacked delegate adapters: a title
 * row, a banner, a row with two request counts, an empty-state row, and a paged list of orders in
 * state 0. initViews builds and orders the sections and starts the switch lookup. initListeners
 * wires pull-to-refresh and load-more, and onResume and EventBus events also reset to page 1 and
 * reload. Rows captured during binding (reqHolder, noDataHolder) are shared with the network
 * callbacks, which write counts into them or toggle the empty view. Accepting an order goes
 * through a confirm dialog and a PUT that reloads page 1; rejecting goes through DataRequestUtils.
 */
package com.pelvonia.smart.fragment.architect;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.ArchitectOrderDetailslActivity;
import com.pelvonia.smart.activity.architect.ProprietorSourceActivity;
import com.pelvonia.smart.activity.architect.SystemSourceActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentArchitectHomeBinding;
import com.pelvonia.smart.event.DoRefundByDoorEvent;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.model.SeeSwitchModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(anim = CoreAnim.none)
public class ArchitectHomeFragment extends BaseFragment<FragmentArchitectHomeBinding> {
    /**
     * Last section of the delegate adapter. refresh replaces its rows and loadMore appends them,
     * and getListData reads getData afterwards to decide whether the empty-state row is shown.
     */
    private SimpleDelegateAdapter<AOrderModel> mAdapter;
    /**
     * Set only when the fourth section binds, and read in getListData's success callback to reach
     * the empty-state layout.
     */
    private RecyclerViewHolder noDataHolder;

    @Override
    protected FragmentArchitectHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching; the container only supplies layout parameters.
        return FragmentArchitectHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is supplied here; the heading text is set in the first list section instead.
        return null;
    }

    @Override
    protected void initViews() {
        // The virtual layout manager lets each sub-adapter lay out its rows with its own
        // LayoutHelper inside the single RecyclerView.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Only view type 0 gets a cache of 10 recycled views; other types keep the pool's default
        // size.
        viewPool.setMaxRecycledViews(0, 10);


        // One-row section whose title text is fixed at bind time.
        SingleDelegateAdapter adapter1 = new SingleDelegateAdapter(R.layout.layout_architect_home_view1) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                TextView textView = holder.findViewById(R.id.tv_title);
                textView.setText("小屋设计师端");
            }
        };
        // One-row banner section; its binding does nothing, so the row shows only what the layout
        // itself contains.
        SingleDelegateAdapter adapter2 = new SingleDelegateAdapter(R.layout.include_architect_home_view_banner) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

            }
        };
        // Count row. Its holder is kept in reqHolder so the two count requests can write their
        // results into it.
        SingleDelegateAdapter adapter3 = new SingleDelegateAdapter(R.layout.layout_architect_home_view2) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                reqHolder = holder;

                // Both click listeners are set again on every bind, which replaces the previous
                // ones on the same views.
                holder.findViewById(R.id.ll_system).setOnClickListener(view -> {
                    ActivityUtils.startActivity(SystemSourceActivity.class);
                });
                holder.findViewById(R.id.ll_owner).setOnClickListener(view -> {
                    ActivityUtils.startActivity(ProprietorSourceActivity.class);
                });
            }
        };

        // Empty-state row. Its holder is kept so list results can show or hide its layout.
        SingleDelegateAdapter adapter4 = new SingleDelegateAdapter(R.layout.layout_architect_home_view3) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                noDataHolder = holder;
            }
        };

        // Plain vertical layout for the order cards.
        LinearLayoutHelper helper4 = new LinearLayoutHelper();
        // 初始化
        mAdapter = new BroccoliSimpleDelegateAdapter<AOrderModel>(R.layout.layout_architect_home_view4, helper4) {
            // Fills one order card. The state string picks the status label through separate
            // checks; a state outside 0 to 4 sets no label, so the view keeps whatever text it
            // already had.
            @Override
            protected void onBindData(RecyclerViewHolder holder, AOrderModel model, int position) {
                // A null model skips all binding, including the click handlers.
                if (model != null) {
                    holder.text(R.id.tv_order_num, model.orderNumer);
                    // Codes 0 to 4 each map to one label. Since the codes are digits, the
                    // case-insensitive match behaves like a plain equals.
                    if ("0".equalsIgnoreCase(model.state)) {
                        holder.text(R.id.tv_order_status, "待接单");
                    }
                    if ("1".equalsIgnoreCase(model.state)) {
                        holder.text(R.id.tv_order_status, "接单");
                    }
                    if ("2".equalsIgnoreCase(model.state)) {
                        holder.text(R.id.tv_order_status, "拒单");
                    }
                    if ("3".equalsIgnoreCase(model.state)) {
                        holder.text(R.id.tv_order_status, "完成");
                    }
                    if ("4".equalsIgnoreCase(model.state)) {
                        holder.text(R.id.tv_order_status, "售后");
                    }

                    holder.image(R.id.iv_avatar, Utils.getAvatar(model.avatar));
                    holder.text(R.id.tv_name, model.houseName);
                    // Joins owner name and phone with a comma after the label, e.g. name A and
                    // phone 123 give "…：A,123".
                    holder.text(R.id.tv_info, "业主信息：" + model.houseName + "," + model.housePhone);
                    //预约上门时间
                    holder.text(R.id.tv_city, "预约上门时间：" + model.serveStartTime);
                    // City, community and acreage are joined with " · " and a ㎡ suffix, e.g. city
                    // X, site Y and acreage 90 give "…X · Y · 90㎡".
                    holder.text(R.id.tv_area, "小区信息：" + model.houseCity + " · " + model.communitySite + " · " + model.acreage + "㎡");
                    holder.text(R.id.tv_price, model.visitCost);

                    // Accept flow. Confirming sends state 1 for this order through putOrderStatus,
                    // then closes the dialog; cancelling only closes it.
                    holder.click(R.id.tv_getorder, view -> {
                        DialogLoader.getInstance().showConfirmDialog(getContext(), "确认要接单：" + model.orderNumer + "？", "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                putOrderStatus(model.orderId, 1);
                                dialog.dismiss();

                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    });

                    // Reject flow. Confirming passes the door order number and the order id to
                    // DataRequestUtils.doRefundByDoor. This screen reloads its list when a
                    // DoRefundByDoorEvent arrives, not here.
                    holder.click(R.id.tv_cancel, view -> {
                        DialogLoader.getInstance().showConfirmDialog(getContext(), "确认要拒单：" + model.orderNumer + "？", "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DataRequestUtils.doRefundByDoor(model.doorOrderNumber, model.orderId);
                                dialog.dismiss();

                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    });
                    // Tapping the card opens the order detail with the order id, an orderType of
                    // "0" and the house id as extras.
                    holder.click(R.id.card_view, view -> {
                        Intent intent = new Intent(getContext(), ArchitectOrderDetailslActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", model.orderId);
                        intent.putExtra("orderType", "0");
                        intent.putExtra("houseId", model.houseId);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }


            // Placeholders cover the card and its text and image views while data is pending; the
            // price view is not among them.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.card_view), holder.findView(R.id.tv_order_num), holder.findView(R.id.tv_order_status), holder.findView(R.id.iv_avatar), holder.findView(R.id.tv_name), holder.findView(R.id.tv_info), holder.findView(R.id.tv_city), holder.findView(R.id.tv_area));

            }
        };

        // Sections appear in the order they are added: title, banner, counts, empty state, then
        // orders.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(adapter1);
        delegateAdapter.addAdapter(adapter2);
        delegateAdapter.addAdapter(adapter3);
        delegateAdapter.addAdapter(adapter4);
        delegateAdapter.addAdapter(mAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);


        // The switch lookup runs each time the views are built, independent of the list requests.
        seeSwitch();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistering in onStop, so the @Subscribe handlers below
        // run only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh returns to page 1 and reloads both counts and the first page of orders.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            getYZReqCount();
            getXTReqCount();
            getListData(false);
        });
        // The page number is raised before the request; getListData's error path lowers it again.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            getListData(true);
        });
        // Starts an initial refresh so the list and counts load without a manual pull.
        binding.refreshLayout.autoRefresh();
    }


    /**
     * Set by the count section's bind; both count callbacks write into it.
     */
    RecyclerViewHolder reqHolder;
    /**
     * One-based page number sent to listOrder and shared by refresh, load-more, the event handlers
     * and onResume.
     */
    int pageIndex = 1;

    /**
     * Fetches the owner-request count for the stylist id stored under "userOtherId" and writes it
     * into the count row.
     */
    private void getYZReqCount() {
        Map map = new HashMap<>();
        // Falls back to an empty string when no id has been stored.
        map.put("stylistId", SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));

        XHttp.get("/nest/snail/decoration/designer/countOwnerRequestByNew")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Integer response) throws Throwable {
                        // String concatenation turns the Integer into text; a null response would
                        // show as "null".
                        reqHolder.text(R.id.tv_yz_count, "" + response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server message when there is one, otherwise a fixed fallback
                        // text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("业主请求个数");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Same request shape as getYZReqCount, but for the system-assigned count, which goes into
     * tv_sys_count.
     */
    private void getXTReqCount() {
        Map map = new HashMap<>();
        map.put("stylistId", SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        XHttp.get("/nest/snail/decoration/designer/countSystemAssign")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Integer response) throws Throwable {
                        reqHolder.text(R.id.tv_sys_count, "" + response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("业主请求个数");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Loads one page of orders in state 0, at 20 per page, for the current pageIndex. more chooses
     * between appending (load-more) and replacing (refresh).
     */
    private void getListData(boolean more) {
        Map map = new HashMap<>();
        map.put("stylistId", SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        map.put("state", 0);//待接单
        map.put("pageIndex", pageIndex);
        map.put("pageSize", "20");
        XHttp.get("/nest/snail/decoration/designer/listOrder")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<AOrderModel> orderData) throws Throwable {
                        // Appended rows come from a load-more. An empty or null page shows the
                        // last-page toast, and the footer is stopped either way.
                        if (more) {
                            mAdapter.loadMore(orderData);
                            if (orderData != null && orderData.size() > 0) {

                            } else {
                                XToastUtils.toast("已经是最后一页");
                            }
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            // A refresh replaces all rows and stops the header.
                            mAdapter.refresh(orderData);
                            binding.refreshLayout.finishRefresh();
                        }
                        // The empty-state layout is visible only when the adapter's data is
                        // non-null and has no rows. For example, a refresh returning no orders
                        // shows it, while an empty load-more after 20 rows keeps 20 rows and hides
                        // it.
                        RelativeLayout layout = (RelativeLayout) noDataHolder.findView(R.id.layout);
                        if ((mAdapter.getData() != null) && (mAdapter.getData().size() <= 0)) {
                            layout.setVisibility(View.VISIBLE);
                        } else {
                            layout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加载数据错误");
                        }
                        // A failed load-more rolls the page back, e.g. 2 raised to 3 fails and
                        // returns to 2, so the next pull asks for page 3 again.
                        if (more) {
                            pageIndex--;
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends a PUT to orderState/{orderId} with state set to click; the accept flow passes 1. On
     * success it reloads page 1 of the list.
     */
    private void putOrderStatus(String orderId, int click) {
        Map map = new HashMap<>();
        map.put("stylistId", SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        map.put("state", click);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", "20");
        XHttp.put("/nest/snail/decoration/designer/orderState/" + orderId)
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
                    @Override
                    public void onStart() {
                        // The progress loader shown here is dismissed in both onSuccess and
                        // onError.
                        getProgressLoader("执行中...").showLoading();
                    }

                    @Override
                    public void onSuccess(List<AOrderModel> response) throws Throwable {
                        getProgressLoader().dismissLoading();
                        // Reset to page 1 so the reload replaces the list rather than appending to
                        // it.
                        pageIndex = 1;
                        getListData(false);
                        XToastUtils.toast("接单成功");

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
     * Looks up a switch by title using the default base URL, since no baseUrl is set. Only the
     * first list entry is read. startLocation runs when that entry's switchType is "0", when its
     * versions is empty, or when versions differs from the app's version name. It is skipped only
     * when switchType is not "0" and versions equals the current version.
     */
    private void seeSwitch() {
        Log.i("onReceiveLocation", "seeSwitch:");
                Map map = new HashMap<>();
                map.put("title", "定位");
                XHttp.get("/wnapp/switch/seeSwitch")
                    .params(map)
                    .keepJson(true)
                    .execute(new SimpleCallBack<SeeSwitchModel>() {
                                 @Override
                                 public void onSuccess(SeeSwitchModel response) {
                                     if (response != null && response.list.size()>0) {
                                        if ("0".equals(response.list.get(0).switchType)) {
                                            startLocation();
                                        }else {
                                            if (TextUtils.isEmpty(response.list.get(0).versions)) {
                                                startLocation();
                                            }else {
                                                if (!UpdateUtils.getVersionName(MyApp.getInstance().getApplicationContext()).equals(response.list.get(0).versions)) {
                                                        startLocation();
                                                }
                                            }
                                        }
                                     }
                                 }
                         
                                 // Errors from the switch lookup are ignored, so startLocation is
                                 // simply not called.
                                 @Override
                                 public void onError(ApiException e) {
                                     
                                 }
                             }
                    );
    }

    // 标记需要初始化极光，若已允许则立即初始化
    private void startLocation() {
        // The flag is written before the check, so it stays set even when the immediate call below
        // does not happen.
        SharedPrefsUtil.putValue(getContext(), "initJiguang", true);
        if (SharedPrefsUtil.getValue(getContext(), "initJiguangType", false)) {
            MyApp.initJiGuang(MyApp.getInstance());
        }
        }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * After a refund-by-door event, only the first page of orders is reloaded; the counts are left
     * as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoRefundByDoorEvent(DoRefundByDoorEvent doRefundByDoorEvent) {
        pageIndex = 1;
        getListData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets to page 1 and reloads both counts and the order list.
        pageIndex = 1;
        getYZReqCount();
        getXTReqCount();
        getListData(false);
    }

    /**
     * One event string reloads the counts and the first page. A second reloads only the two
     * counts. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String str) {
        if ("订单列表刷新".equals(str)) {
            pageIndex = 1;
            getYZReqCount();
            getXTReqCount();
            getListData(false);
        }else if ("业主请求刷新".equals(str)) {
            getYZReqCount();
            getXTReqCount();
        }
    }

}
