/*
 * Builds the worker home screen as one vlayout RecyclerView that stacks a title header, an empty
 * banner row, an empty-state row and a paged list of orders requested with state 0. The refresh
 * layout drives getListData through the shared pageIndex field. Refresh resets it to 1 and
 * replaces the list, load-more increments it and appends, and a failed load-more steps it back.
 * Accepting an order sends a PUT and then posts a ButtonEvent, which this fragment receives over
 * EventBus to reload page 1. One specific String event and each resume after the first also reload
 * page 1. At view setup, seeSwitch queries a remote switch and may call startLocation, which
 * writes preference flags and may call MyApp.initJiGuang.
 */
package com.pelvonia.smart.fragment.worker;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.worker.WorkerOrderDetailslActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentWorkerHomeBinding;
import com.pelvonia.smart.event.ButtonEvent;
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

/**
 * 工人端首页
 */
@Page(anim = CoreAnim.none)
public class WorkerHomeFragment extends BaseFragment<FragmentWorkerHomeBinding> {

    // 待接单订单适配器
    private SimpleDelegateAdapter<AOrderModel> mAdapter;
    /**
     * Captured when the empty-state row is bound; after every successful load, getListData reads
     * its layout view to show or hide the empty message.
     */
    private RecyclerViewHolder noDataHolder;


    /**
     * attachToRoot is false, so the container is used only for layout parameters and the root view
     * is not added to it here.
     */
    @Override
    protected FragmentWorkerHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkerHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is supplied here; the first row of the list shows the title text instead.
        return null;
    }


    @Override
    protected void initViews() {
        // Pairs with the unregister call in onDestroy; the two @Subscribe methods below receive
        // events only between these calls.
        EventBus.getDefault().register(this);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled holders of view type 0 in the pool attached just above.
        viewPool.setMaxRecycledViews(0, 10);
        // 不同类型的视图适配器
        SingleDelegateAdapter nearbyHeaderAdapter = new SingleDelegateAdapter(R.layout.layout_architect_home_view1) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                TextView tv_title = holder.findViewById(R.id.tv_title);
                tv_title.setText("好邻居工人端");
            }
        };

        // Inflates the banner layout but binds no data into it.
        SingleDelegateAdapter bannerAdapter = new SingleDelegateAdapter(R.layout.include_architect_home_view_banner) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

            }
        };

        SingleDelegateAdapter noDataAdapter = new SingleDelegateAdapter(R.layout.layout_architect_home_view3) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Only keeps the holder; whether its layout is visible is decided in getListData
                // after each load.
                noDataHolder = holder;
            }
        };

        // 接单列表
        LinearLayoutHelper mapLayoutHelper = new LinearLayoutHelper();
        // onBindBroccoli names the views to cover with Broccoli placeholders, and onBindData fills
        // the same card from an AOrderModel.
        mAdapter = new BroccoliSimpleDelegateAdapter<AOrderModel>(R.layout.layout_worker_home_view4, mapLayoutHelper) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, AOrderModel model, int position) {
                // A null model skips all binding, so the card keeps whatever a recycled holder
                // last showed.
                if (model != null) {

                    holder.text(R.id.tv_order_num, model.orderNumer);

                    // States are compared as strings ignoring case; a state outside "0" to "4"
                    // leaves tv_order_status unchanged.
                    if ("0".equalsIgnoreCase(model.state)) {
                        holder.text(R.id.tv_order_status, "待接单");
                    }
                    //0待服务1确认服务2拒绝服务3服务完成4订单售后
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

                    holder.text(R.id.tv_info, "业主信息：" + model.houseName + "," + model.housePhone);
                    holder.text(R.id.tv_city, "预约上门时间：" + model.serveStartTime);
                    holder.text(R.id.tv_area, "小区信息：" + model.houseCity + " · m" + model.communitySite + " · " + model.acreage + "㎡");

                    holder.text(R.id.tv_price, model.visitCost);
                    // Accept opens a confirm dialog; confirming calls putOrderStatus with 1, the
                    // value the state comment gives for confirmed service.
                    holder.click(R.id.tv_getorder, view -> {
                        DialogLoader.getInstance().showConfirmDialog(
                                getContext(),
                                "确认要接单：" + model.orderNumer + "？",
                                "确认",
                                (dialog, which) -> {
                                    putOrderStatus(model.orderId, 1);
                                    // The dialog closes at once; the request's result arrives
                                    // later in putOrderStatus's callback.
                                    dialog.dismiss();
                                },
                                "取消",
                                (dialog, which) -> dialog.dismiss()
                        );

                    });
                    // Reject does not go through putOrderStatus; confirming passes doorOrderNumber
                    // and orderId to DataRequestUtils.doRefundByDoor.
                    holder.click(R.id.tv_cancel, view -> {
                        DialogLoader.getInstance().showConfirmDialog(
                                getContext(),
                                "确认要拒单：" + model.orderNumer + "？",
                                "确认",
                                (dialog, which) -> {
                                    DataRequestUtils.doRefundByDoor(model.doorOrderNumber, model.orderId);
                                    dialog.dismiss();
                                },
                                "取消",
                                (dialog, which) -> dialog.dismiss()
                        );

                    });


                    holder.click(R.id.card_view, view -> {
                        Intent intent = new Intent(getContext(), WorkerOrderDetailslActivity.class);
                        // The activity is started via ActivityUtils with NEW_TASK added; the order
                        // is identified by the "id" extra, with orderType fixed to "0".
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", model.orderId);
                        intent.putExtra("orderType", "0");
                        ActivityUtils.startActivity(intent);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // tv_price and the two buttons are not covered by placeholders.
                broccoli.addPlaceholders(
                        holder.findView(R.id.card_view),
                        holder.findView(R.id.tv_order_num),
                        holder.findView(R.id.tv_order_status),
                        holder.findView(R.id.iv_avatar),
                        holder.findView(R.id.tv_name),
                        holder.findView(R.id.tv_info),
                        holder.findView(R.id.tv_city),
                        holder.findView(R.id.tv_area)
                );
            }
        };

        // 主适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        //添加顺序即为显示顺序
        delegateAdapter.addAdapter(nearbyHeaderAdapter);
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(noDataAdapter);
        delegateAdapter.addAdapter(mAdapter);
        // Rows show in the order the adapters were added: header, banner, empty-state row, then
        // orders.
        binding.recyclerView.setAdapter(delegateAdapter);


        // Runs once per call of initViews, independent of the list loads.
        seeSwitch();
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always starts again from page 1 and replaces the list.
            pageIndex = 1;
            getListData(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request; onError lowers it again if the load
            // fails.
            pageIndex++;
            getListData(true);
        });
        // Fires the refresh listener once, giving the first load; this is why onResume skips its
        // first call.
        binding.refreshLayout.autoRefresh();
    }

    // 获取列表数据
    int pageIndex = 1;

    /**
     * Sends a GET with the current pageIndex. isLoadMore decides whether the result is appended or
     * replaces the list, and which refresh-layout animation is finished.
     */
    private void getListData(boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        // stylistId comes from the "userOtherId" preference, or an empty string when it is not
        // set.
        params.put("stylistId", SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        // Only orders with state 0 are requested, the value that onBindData labels as awaiting
        // acceptance.
        params.put("state", 0);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "20");

        XHttp.<List<AOrderModel>>get("/nest/snail/decoration/designer/listOrder")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<AOrderModel> dataModels) throws Throwable {
                        if (isLoadMore) {
                            mAdapter.loadMore(dataModels);
                            // An empty or null page only triggers a toast. For example, if page 3
                            // comes back empty, pageIndex stays 3 and the next load-more asks for
                            // page 4.
                            if (dataModels == null || dataModels.size() <= 0) {
                                XToastUtils.toast("已经是最后一页");
                            }
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            mAdapter.refresh(dataModels);
                            binding.refreshLayout.finishRefresh();
                        }
                        // Decided from the adapter's whole data after the update, not from this
                        // page alone; null data falls into the GONE branch.
                        RelativeLayout layout = noDataHolder.findView(R.id.layout);
                        if (mAdapter.getData() != null && mAdapter.getData().size() <= 0) {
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
                        if (isLoadMore) {
                            // Undoes the increment from the load-more listener. For example, if
                            // page 2 fails, pageIndex returns to 1, so the next load-more asks for
                            // page 2 again.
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

    // 接单，拒绝，
    private void putOrderStatus(String orderId, int stateNew) {
        // Sends a PUT that sets an order to stateNew; its params also carry stylistId and the
        // list's current pageIndex and pageSize.
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        params.put("state", stateNew);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "20");

        // The order id is appended to the path, not sent as a parameter.
        XHttp.<List<AOrderModel>>put("/nest/snail/decoration/worker/orderState/" + orderId)
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
                    @Override
                    public void onStart() {
                        // The loader shown here is dismissed in both onSuccess and onError.
                        getProgressLoader("执行中...").showLoading();
                    }

                    @Override
                    public void onSuccess(List<AOrderModel> dataModels) throws Throwable {
                        getProgressLoader().dismissLoading();
                        XToastUtils.toast("接单成功");
                        // onButtonEvent in this same fragment receives this event and reloads page
                        // 1 of the state-0 list.
                        EventBus.getDefault().post(new ButtonEvent());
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

    // 查询开关
    private void seeSwitch() {


        // Logged under the tag "onReceiveLocation" each time the switch is queried.
        Log.i("onReceiveLocation", "seeSwitch:");


        Map<String, Object> params = new HashMap<>();
        params.put("title", "定位");
        // No baseUrl is set here, unlike the order requests, so the default XHttp base URL
        // applies.
        XHttp.<SeeSwitchModel>get("/wnapp/switch/seeSwitch")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeSwitchModel>() {
                    @Override
                    public void onSuccess(SeeSwitchModel seeSwitchModel) {
                        // Only the first list entry is read. startLocation runs when switchType is
                        // "0", or when versions is empty, or when versions differs from the app's
                        // version name. For example, if versions equals the installed version name
                        // and switchType is "1", nothing happens.
                        if (seeSwitchModel != null) {
                            if (seeSwitchModel.list.size() > 0) {
                                if ("0".equals(seeSwitchModel.list.get(0).switchType)) {
                                    startLocation();
                                } else {
                                    if (TextUtils.isEmpty(seeSwitchModel.list.get(0).versions)) {
                                        startLocation();
                                    } else {
                                        if (!UpdateUtils.getVersionName(MyApp.getInstance().getApplicationContext()).equals(seeSwitchModel.list.get(0).versions)) {
                                            startLocation();
                                        }
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    private void startLocation() {
        // "initJiguang" is set to true every time; initJiGuang runs only when "initJiguangType" is
        // true, which defaults to false.
        SharedPrefsUtil.putValue(getContext(), "initJiguang", true);

        boolean isjiguang= SharedPrefsUtil.getValue(getContext(),"initJiguangType",false);
        if (isjiguang){
            MyApp.initJiGuang(MyApp.getInstance());
        }


    }


    /**
     * Counts calls to onResume so that the first one can be told apart.
     */
    private int index = 0;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows autoRefresh, which already loads page 1; later resumes reload
        // page 1 themselves.
        if (index != 0) {
            pageIndex = 1;
            getListData(false);
        }
        index++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, where getListData's callbacks update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onButtonEvent(ButtonEvent eventMessage) {
        pageIndex = 1;
        getListData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String eventMessage) {
        // Reloads only on this exact string; any other String event is ignored.
        if ("订单列表刷新".equals(eventMessage)) {
            pageIndex = 1;
            getListData(false);
        }
    }
}
