/*
 * Shows one category of the current user's orders. Each load sends the user id from shared
 * preferences, plus the name field as the type, to the lookOrder endpoint. It then either replaces
 * the adapter's rows with the returned list or shows the empty layout. Loads start from onResume,
 * from becoming the page the user can see, from pull-to-refresh, and from EventBus events received
 * between onStart and onStop.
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

import com.pelvonia.smart.adapter.main.MainOrderItemViewListAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainOrderItemItemBinding;
import com.pelvonia.smart.event.ButtonEvent;
import com.pelvonia.smart.model.OrderServerSubmitListModel;
import com.pelvonia.smart.model.OrderServerSubmitModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainOrderItemToItemFragment extends BaseFragment<FragmentMainOrderItemItemBinding> {

    int pType;
    String pName;
    int type;
    String name;

    int statusType = 0;

    private MainOrderItemViewListAdapter mAdapter;

    List<OrderServerSubmitModel> data = new ArrayList<>();

    /**
     * Puts both type and name pairs into the argument bundle, under keys that match the field
     * names. Nothing in this class reads the bundle directly; initArgs only runs the router's
     * injection on this fragment.
     */
    public static MainOrderItemToItemFragment newInstance(int pType,String pName,int type,String name){
        Bundle args = new Bundle();
        args.putInt("pType",pType);
        args.putString("pName",pName);
        args.putInt("type",type);
        args.putString("name",name);
        MainOrderItemToItemFragment fragment = new MainOrderItemToItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentMainOrderItemItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainOrderItemItemBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets the field values at construction, so changing the fields afterwards
        // does not reach it.
        binding.recyclerView.setAdapter(mAdapter = new MainOrderItemViewListAdapter(getContext(),pType,pName,type,name));
    }

    @Override
    protected void initListeners() {
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list, since the
        // request carries no paging parameters.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The fragment must be visible as well as marked visible to the user, so a hint that
        // arrives before the view is shown sends no request.
        if (isVisibleToUser && isVisible()) {
            loadData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void loadData() {

        // Posted on the default bus before every request. This fragment also receives String
        // events while started, but onStringEvent ignores this value, so the post does not start
        // another load.
        EventBus.getDefault().post("数量刷新");


        Log.i("数据打印","name:"+name);

        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(),"userUserId",""));
        // The request type comes from the name field, not from the int type field.
        map.put("type",name);

        XHttp.get("/wnapp/decoration/order/lookOrder")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<OrderServerSubmitListModel>() {
                    @Override
                    public void onSuccess(OrderServerSubmitListModel response) throws Throwable {
                        // The view may already be destroyed when the response arrives, so the
                        // binding is checked before any view is touched.
                        if (binding != null && binding.refreshLayout != null){

                            data.clear();

                            if (response.list == null){
                                binding.layout.layout.setVisibility(View.VISIBLE);
                                binding.refreshLayout.finishRefresh();
                                return;
                            }

                            // An empty list still reaches the adapter refresh below, so old rows
                            // are removed while the empty layout shows. For example, 0 items gives
                            // VISIBLE and an empty adapter, and 3 items gives GONE and three rows.
                            if (response.list.size() == 0){
                                binding.layout.layout.setVisibility(View.VISIBLE);
                            }else {
                                binding.layout.layout.setVisibility(View.GONE);
                            }

                            data.addAll(response.list);

                            mAdapter.refresh(data);


                            binding.refreshLayout.finishRefresh();

                        }else {

                            binding.layout.layout.setVisibility(View.VISIBLE);

                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (binding != null && binding.refreshLayout != null){
                            // Only non-empty error messages are shown as a toast; the refresh
                            // indicator is stopped in every case.
                            if (! TextUtils.isEmpty(e.getMessage())){
                                XToastUtils.toast(""+e.getMessage());
                            }
                            binding.refreshLayout.finishRefresh();
                        }else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                });

    }

    @Override
    public void onResume() {
        super.onResume();

        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registering here and unregistering in onStop keeps the two calls paired, because
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onButtonEvent(ButtonEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String str) {
        // Only this exact string reloads the list; any other String on the bus is ignored,
        // including the one loadData posts.
        if ("订单列表刷新".equals(str)){
            loadData();
        }
    }

}
