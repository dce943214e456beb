/*
 * Shows the signed-in user's saved delivery addresses in a pull-to-refresh list and lets the user
 * pick one or go on to add a new one. The list loads from the server through list(), which runs
 * whenever the refresh layout refreshes, both on first display and whenever a code 201 event
 * arrives over EventBus. Tapping an address splits its comma-separated site into region and street
 * parts. With a non-empty orderId the choice is posted to the server as that order's new
 * recipient; otherwise it goes back to the caller as the activity result.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvonia.smart.adapter.me.MeAddressItemViewListAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAddressManageBinding;
import com.pelvonia.smart.model.AddressListModel;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    private MeAddressItemViewListAdapter mAdapter;
    public static final String KEY_ID = "id";


    String id = "1";
    /**
     * Decides what a tapped address does: empty means return it to the caller, non-empty means
     * update this order on the server.
     */
    String orderId = "";

    @Override
    protected ActivityAddressManageBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAddressManageBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // initViews must run before initListeners, which calls setOnItemClickListener on mAdapter
        // and would throw a NullPointerException if the adapter did not exist yet.
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.tvAddressAdd.setOnClickListener(view -> {
            // With four or more addresses already loaded, only a toast is shown and the add screen
            // is not opened.
            if(mAdapter.getData().size() >= 4){
                XToastUtils.toast("最多添加4个地址");
            }else{
                Intent intent = new Intent(this, AddressAddOrEditActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("content", "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener((view, bean, position) -> {
            // site 由逗号分隔：省,市,区,详细地址
            String[] parts = bean.site.split(",", 4);
            String[] province = {"", "", "", ""};
            // Copies only the parts that exist, so missing parts stay empty: "A,B" gives region
            // "A,B," and street "".
            System.arraycopy(parts, 0, province, 0, parts.length);
            if(orderId != null && !TextUtils.isEmpty(orderId)){
                updateOrderByList(bean.id, bean.name, bean.phone, province[0] + "," + province[1] + "," + province[2], province[3]);
            }else{
                Intent intent = new Intent();
                intent.putExtra("id", bean.id);
                intent.putExtra("name", bean.name);
                intent.putExtra("phone", bean.phone);
                intent.putExtra("province", province[0] + "," + province[1] + "," + province[2]);
                intent.putExtra("address", province[3]);
                // RESULT_OK with id, name, phone, region and street extras hands the picked
                // address to the activity that started this one for a result.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            list();
        });
        // Triggers the refresh listener above, so the first load goes through list() and shows the
        // refresh indicator.
        binding.refreshLayout.autoRefresh();
    }


    private void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new MeAddressItemViewListAdapter();
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void list(){
        Map<String, Object> param = new HashMap<>();
        // Falls back to an empty user id when none is stored, and the request is still sent.
        param.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.get("/wnapp/site/list")
                .params(param)
                .keepJson(true)
                .execute(new SimpleCallBack<AddressListModel>() {
                    @Override
                    public void onSuccess(AddressListModel rowsDTO) throws Throwable {
                        // Replaces the adapter's data with the server list. The add-button limit
                        // counts this data.
                        mAdapter.refresh(rowsDTO.list);
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        }
                        // Error and success both end the refresh, so the indicator never stays
                        // spinning after a failed load.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg event) {
        // Events with any other code are ignored. Code 201 reloads the list through the same
        // refresh path as a pull-down.
        if (event.code == 201) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /** 更新订单的收货人与收货地址 */
    private void updateOrderByList(String id, String name, String phone, String province, String address) {
        List<Map<String, Object>> orders = new ArrayList<>();
        Map<String, Object> order = new HashMap<>();
        order.put("id", this.orderId);
        order.put("userName", name);
        order.put("userPhone", phone);
        // Region and street are joined with no separator, so "A,B,C" plus "Room 5" is stored as
        // "A,B,CRoom 5". The separate province field keeps the region alone.
        order.put("site", province + address);
        order.put("province", province);
        orders.add(order);
        XHttp.post("/wnapp/api/order-info/updateOrderByList")
                .upJson(JsonUtil.toJson(orders))
                .params(order)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        // Closes without calling setResult, unlike the non-order path, so the
                        // caller gets no address extras.
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            // Falls back to a generic retry message when the error has no text.
                            // The screen stays open so the user can pick again.
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                    }
                });

    }


}
