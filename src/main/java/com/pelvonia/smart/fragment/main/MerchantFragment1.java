/*
 * Lists the products for one id in a two-column staggered grid with pull-to-refresh, and opens
 * ProductDetailsActivity when an item is tapped. newInstance writes five string arguments,
 * initArgs injects them, and initViews builds the adapter over an empty list. initListeners'
 * autoRefresh then triggers loadData, which replaces the adapter's contents with the server list.
 * id drives the request, while typeTage and mID are read only when building the detail Intent.
 */
package com.pelvonia.smart.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMerchantItem1Binding;
import com.pelvonia.smart.model.ProducsDetialModel;
import com.pelvonia.smart.model.ProducsListModel;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class MerchantFragment1 extends BaseFragment<FragmentMerchantItem1Binding> {

    String id;
    String mid;
    String title;
    String typeTage;
    String mID;
    private SimpleDelegateAdapter<ProducsDetialModel> mAdapter;

    /**
     * The type parameter is stored under key "type" and ends up in the field typeTage; "mid" and
     * "mID" are separate keys that differ only by case.
     */
    public static MerchantFragment1 newInstance(String id,String mid,String title,String type,String mID) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title",title);
        args.putString("mid",mid);
        args.putString("type",type);
        args.putString("mID",mID);
        MerchantFragment1 fragment = new MerchantFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentMerchantItem1Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMerchantItem1Binding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager layoutManager=new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool=new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // Two columns with a gap of 1 between items.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper=new StaggeredGridLayoutHelper(2,1);
        staggeredGridLayoutHelper.setMarginTop(1);
        // Starts empty; loadData fills it through refresh.
        mAdapter=new BroccoliSimpleDelegateAdapter<ProducsDetialModel>(R.layout.adapter_merchan_view_list_item1,staggeredGridLayoutHelper,new ArrayList<>()){
            @Override
            protected void onBindData(RecyclerViewHolder holder, ProducsDetialModel model, int position) {
                if(model!=null){
                    if(!TextUtils.isEmpty(typeTage)){
                    }else{
                    }
                    holder.text(R.id.tv_price,model.price);
                    holder.text(R.id.tv_title,model.title);
                    // The image path goes through Utils.getPic before loading.
                    holder.image(R.id.iv_image,Utils.getPic(model.pic));
                    holder.click(R.id.card_view, view -> {
                        Intent intent=new Intent(holder.getContext(), ProductDetailsActivity.class);
                        // The product id always goes under key_is_id; only the "type" and
                        // "typeTage" extras vary.
                        intent.putExtra("key_is_id",model.id);
                        // With no typeTage, the Intent gets type "1" and no typeTage extra. With
                        // typeTage set, an empty mID gives type "3"; otherwise mID "109" gives
                        // "3", "110" gives "5", "111" gives "6", "112" adds no type extra, and any
                        // other value gives "3", each with typeTage attached. For example,
                        // typeTage "x" with mID "111" sends type "6" and typeTage "x".
                        if(!TextUtils.isEmpty(typeTage)){
                            if(!TextUtils.isEmpty(mID)){
                                if("109".equals(mID)){
                                    intent.putExtra("type","3");
                                }else if("110".equals(mID)){
                                    intent.putExtra("type","5");
                                }else if("111".equals(mID)){
                                    intent.putExtra("type","6");
                                }else if(!"112".equals(mID)){
                                    intent.putExtra("type","3");
                                }
                                intent.putExtra("typeTage",typeTage);
                            }else{
                                intent.putExtra("type","3");
                                intent.putExtra("typeTage",typeTage);
                            }
                        }else{
                            intent.putExtra("type","1");
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.tv_price),holder.findView(R.id.tv_title),holder.findView(R.id.iv_image));
            }
        };
        DelegateAdapter delegateAdapter=new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Paging is off; pulling reloads the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
        // Starts the first load through the refresh listener.
        binding.refreshLayout.autoRefresh();
    }

    private void loadData(){
        // An empty id stops here with a toast, before any request is made.
        if(StringUtils.isEmpty(id)){
            XToastUtils.toast("参数错误");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        // A fixed page 1 with size 1000 makes one request fetch the whole list, in line with
        // load-more being off; items past 1000 are never fetched.
        map.put("page",1);
        map.put("size",1000);
        XHttp.get("/wnapp/system/product/listByShopsType").params(map).keepJson(true).execute(new SimpleCallBack<ProducsListModel>() {
            @Override
            public void onSuccess(ProducsListModel listModel) throws Throwable {
                // A null or empty list becomes an empty one, so a refresh that returns nothing
                // clears the old rows.
                if(listModel.list!=null&&listModel.list.size()>0){
                    mAdapter.refresh(listModel.list);
                }else{
                    mAdapter.refresh(new ArrayList<>());
                }
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                // Shows a fixed message rather than the server's text, and the current rows stay
                // as they were.
                XToastUtils.toast("获取数据错误");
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
}
