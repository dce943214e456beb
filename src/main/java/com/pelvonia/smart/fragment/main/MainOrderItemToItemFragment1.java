/*
 * Shows one tab of a user's order list and lets the user delete, refund or confirm orders in it.
 * The four arguments from newInstance choose the tab and are passed to the adapter.
 * Pull-to-refresh, becoming visible, the "订单列表刷新" event and a refund event all call loadData,
 * which fetches the list and toggles the empty view. The adapter's three click callbacks post JSON
 * to the server, and most outcomes end in loadData so the list shows the server's state.
 */
package com.pelvonia.smart.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvonia.smart.adapter.main.MainOrderItemViewListAdapter1;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainOrderItemItem1Binding;
import com.pelvonia.smart.event.DoRefundByOrderEvent;
import com.pelvonia.smart.model.ListBean;
import com.pelvonia.smart.model.ListByUserIdModel;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainOrderItemToItemFragment1 extends BaseFragment<FragmentMainOrderItemItem1Binding> {

    int pType;

    String pName;

    int type;

    String name;

    int statusType = 0;

    List<OrderSubmitModel> data = new ArrayList<>();

    private int index = 0;

    private MainOrderItemViewListAdapter1 mAdapter;


    /**
     * The bundle keys match the field names; anything reading them back into pType, pName, type
     * and name depends on these exact keys.
     */
    public static MainOrderItemToItemFragment1 newInstance(int type, String pName, int type1, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("pType", type);
        bundle.putString("pName", pName);
        bundle.putInt("type", type1);
        bundle.putString("name", name);
        MainOrderItemToItemFragment1 fragment = new MainOrderItemToItemFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs() {
        // XRouter's injection runs here, before initViews, so argument-based fields are in place
        // when the adapter is built.
        XRouter.getInstance().inject(this);
    }


    @Override
    protected FragmentMainOrderItemItem1Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainOrderItemItem1Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the tab values once, at creation, so changing the fields later does not
        // affect it.
        binding.recyclerView.setAdapter(mAdapter = new MainOrderItemViewListAdapter1(getContext(), pType, pName, type, name));
        // The adapter sends back a whole row for deletion, or JSON strings it has already built
        // for refund and confirmation; this fragment only forwards them.
        mAdapter.setPhotoClickListener(new MainOrderItemViewListAdapter1.PhotoClickListener() {
            @Override
            public void onPhotoClick(ListBean bean) {
                cancelOrder(bean.orderInfoList);
            }

            @Override
            public void onPhotoClick1(String refundJson) {
                doRefundByOrder(refundJson);
            }

            @Override
            public void onPhotoClick2(String orderSubmitJson) {
                sureOrder(orderSubmitJson);
            }
        });

    }


    @Override
    protected void initListeners() {
        // Only pull-down refresh is enabled; the list is always fetched as a single page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // autoRefresh fires the refresh listener just set, so the first load runs through
        // loadData.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads only when the tab is shown and the fragment is already on screen; a hint that
        // arrives before the view exists triggers no request.
        if (isVisibleToUser && isVisible()) {
            loadData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void loadData() {
        // Each reload first posts "数量刷新" on the default bus, so any subscribers can refresh their
        // counts alongside the list.
        EventBus.getDefault().post("数量刷新");
        String tName = name;
        // tName is placed in the URL path, where the slash in "退款/售后" would split it into two
        // segments; the slash-free form is sent instead.
        if ("退款/售后".equalsIgnoreCase(name)) {
            tName = "退款售后";
        }
        Log.i("数据打印", "tName:" + tName);
        Map<String, Object> map = new HashMap<>();
        map.put("type", tName);
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("page", 1);
        map.put("size", 10);
        // Path segments carry the user id, tab name, 1 and 100, while the query map also sends
        // page 1 and size 10.
        XHttp.<ListByUserIdModel>get("/wnapp/api/order-info/listByUserIdByNew/" + SharedPrefsUtil.getValue(getContext(), "userUserId", "") + "/" + tName + "/1/100")
                .params(map).keepJson(true).execute(new SimpleCallBack<ListByUserIdModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onSuccess(ListByUserIdModel model) {
                        // The adapter is refreshed before the null check, so a null list still
                        // reaches the adapter.
                        mAdapter.refresh(model.list);
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                        // Both a null and an empty list show the empty-state layout; only a
                        // non-empty list hides it.
                        if (model.list == null) {
                            binding.layout.layout.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (model.list.size() == 0) {
                            binding.layout.layout.setVisibility(View.VISIBLE);
                        } else {
                            binding.layout.layout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the spinner is stopped, but the current rows and empty view
                        // stay as they were.
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding != null && binding.refreshLayout == null) {

                        }
                    }
                });
    }

    public void cancelOrder(List<OrderInfoListBean> listList) {
        List<String> ind = new ArrayList<>();
        // Collects the order id from each entry, so all orders in the row are deleted in one
        // request as a JSON array of ids.
        for (OrderInfoListBean list : listList) {
            ind.add(list.order.id);
        }

        XHttp.<StatusModel>post("/wnapp/api/order-info/deleteOrder")
                .upJson(JsonUtil.toJson(ind)).keepJson(true).execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(StatusModel model) {
                        // StatusModel.b signals success; the list reloads only then, and on
                        // failure the rows are left unchanged.
                        if (model.b) {
                            XToastUtils.toast("删除成功");
                            loadData();
                        } else {
                            XToastUtils.toast("删除失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server or network message when there is one, otherwise a fixed
                        // retry message; the same pattern appears in the other two requests.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }
                });
    }

    public void doRefundByOrder(String orderListJson) {
        // The JSON built by the adapter is posted unchanged; this method does not check or parse
        // it.
        XHttp.post("/wnapp/refund/doRefundByOrder").upJson(orderListJson)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                        // Reloads after an error too, since a refund attempt may have changed
                        // order states on the server either way.
                        loadData();
                    }


                    @Override
                    public void onSuccess(Object model) throws Throwable {
                        loadData();
                    }
                });
    }

    private void sureOrder(String param) {
        XHttp.<StatusModel>post("/wnapp/api/order-info/updateOrderByList").upJson(param).keepJson(true).execute(new SimpleCallBack<StatusModel>() {
            @Override
            public void onStart() {
                // The loader shown here is dismissed in onSuccess and onError, so both paths must
                // keep their dismissLoading call.
                getProgressLoader("提交中...").showLoading();
            }

            @Override
            public void onSuccess(StatusModel model) throws Throwable {
                getProgressLoader().dismissLoading();
                if (!model.b) {
                    XToastUtils.toast("确认失败");
                    return;
                }
                XToastUtils.toast("确认成功");
                // Outside the "全部" tab, success posts "商城收货" instead of reloading; this fragment's
                // own string handler reacts only to "订单列表刷新", so the refresh here depends on other
                // subscribers.
                if (!name.equals("全部")) {
                    //商城收货
                    EventBus.getDefault().post("商城收货");
                } else {
                    loadData();
                }
            }

            @Override
            public void onError(ApiException e) {
                getProgressLoader().dismissLoading();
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
    public void onResume() {
        super.onResume();
    }

    /**
     * POSTING delivers on the poster's thread, so loadData may start from a background thread when
     * the event is posted off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDoRefundByOrderEvent(DoRefundByOrderEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {
        // All strings on the bus reach this handler, including "数量刷新" posted by loadData; only
        // "订单列表刷新" triggers a reload, which keeps loadData from calling itself.
        if ("订单列表刷新".equals(event)) {
            loadData();
        }
    }



    @Override
    protected TitleBar initTitle() {
        // Returning null gives this fragment no title bar.
        return null;
    }
}
