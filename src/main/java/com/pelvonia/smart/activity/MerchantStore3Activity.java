/*
 * Shows one shop's page: a header with the shop's details, category tabs, and a two-column grid of
 * that category's products. Loading is chained. getMerchanData posts the shop id; on success it
 * stores the shop and calls shopsType, which fetches the categories. initTabSegment then builds
 * two tab bars and loads the first category through shopData, which refreshes the grid adapter
 * built in shopDataView. The two bars, one inline and one in a pinned header, mirror each other's
 * selection. Scroll distance from FixedHeadScrollView decides whether the pinned header and its
 * tabs show. The screen closes when the id is empty, when the shop or category request fails, or
 * when either of two EventBus events arrives.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMerchantStore3Binding;
import com.pelvonia.smart.event.HouseFragmentEvent;
import com.pelvonia.smart.event.UserAddByMaterEvent;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.model.ProducsDetialModel;
import com.pelvonia.smart.model.ProducsListModel;
import com.pelvonia.smart.model.ShopsTypeModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.view.FixedHeadScrollView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantStore3Activity extends BaseActivity<ActivityMerchantStore3Binding> implements FixedHeadScrollView.FixedHeadScrollViewListener {
    MerchanModel merchanModel;
    /**
     * Shop id sent to both the shop and category requests. getMerchanData and shopsType close the
     * screen when it is null or empty.
     */
    String id;
    String mId;
    String coordinate1;
    String coordinate2;

    String mType="";
    /**
     * Starts empty; initTabSegment overwrites it with mId only when mId is non-null.
     */
    String mID="";
    private DelegateAdapter delegateAdapter;
    /**
     * Categories from shopsType. Tab index i in both bars maps to listTable.get(i), because tabs
     * are added in list order.
     */
    private List<ShopsTypeModel.ListBean> listTable;
    private SimpleDelegateAdapter<ProducsDetialModel> mAdapter;


    public static final String KEY_ID = "id";
    MerchanListModel merchanListModel ;

    @Override
    protected ActivityMerchantStore3Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMerchantStore3Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // Registration here is paired with unregister in onDestroy, so events stop reaching a
        // destroyed screen.
        EventBus.getDefault().register(this);
        initViews();
        initListeners();

    }
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers run on the main thread and simply close this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddByMaterEvent(UserAddByMaterEvent event) {
        finish();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseFragmentEvent(HouseFragmentEvent event) {
        finish();

    }
    protected void initListeners() {
        binding.inHead.ivBack.setOnClickListener(v->finish());
        binding.ivDialogBack.setOnClickListener(v->finish());
    }

    private void initViews() {
        shopDataView();
        getMerchanData();
        // Pull-to-refresh and load-more end at once, reporting no success, and reload nothing. The
        // product list changes only through shopData.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            binding.refreshLayout.finishRefresh(false);
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            binding.refreshLayout.finishLoadMore(false);
        });
        setTheme(R.style.CityPickerTheme);
        binding.scrollview.setFixedHeadScrollViewListener(this);
    }

    private void initTabSegment() {
        // This local copy shadows the mId field for the rest of the method.
        String mId = this.mId;
        if (mId != null) {
            mID = mId;
        }
        if (listTable != null && listTable.size() > 0) {
            for (int i = 0; i < listTable.size(); i++) {
                binding.tabSegment1.addTab(new TabSegment.Tab(listTable.get(i).typeName));
                binding.tabDialogSegment2.addTab(new TabSegment.Tab(listTable.get(i).typeName));
            }
            binding.tabSegment1.notifyDataChanged();
            binding.tabSegment1.setMode(0);
            // A tap in either bar loads that category's products and moves the other bar to the
            // same index, keeping the two in step.
            binding.tabSegment1.setOnTabClickListener(index -> {
                shopData(listTable.get(index).id);
                binding.tabDialogSegment2.selectTab(index);
            });

            binding.tabDialogSegment2.notifyDataChanged();
            binding.tabDialogSegment2.setMode(0);
            binding.tabDialogSegment2.setOnTabClickListener(index -> {
                shopData(listTable.get(index).id);
                binding.tabSegment1.selectTab(index);
            });

            // Both bars start on the first category, and its products are requested directly
            // rather than waiting for a tap.
            binding.tabSegment1.selectTab(0);
            binding.tabDialogSegment2.selectTab(0);
            shopData(listTable.get(0).id);
        }
    }


    private void shopDataView() {

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        //设置回收复用池大小
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        // Two lanes with a 1-pixel gap; the vlayout helper arranges the product cards staggered.
        StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper(2, 1);
        helper.setMarginTop(1);




        // Starts with an empty list; shopData fills it through refresh. The Broccoli base class
        // draws placeholders on the views listed in onBindBroccoli.
        mAdapter = new BroccoliSimpleDelegateAdapter<ProducsDetialModel>(R.layout.adapter_merchan_view_list_item1, helper, new ArrayList()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, ProducsDetialModel model, int position) {
                if (model != null) {
                    holder.text(R.id.tv_price, model.price);
                    holder.text(R.id.tv_title, model.title);
                    holder.image(R.id.iv_image, Utils.getPic(model.pic));
                    holder.click(R.id.card_view, v -> {

                        // Opens the product page with the product id under key_is_id and type "1".
                        // NEW_TASK is set because the holder's context may not be an Activity.
                        Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                        intent.putExtra("key_is_id", model.id);
                        intent.putExtra("type","1");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);

                    });
                }

            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These three views match the ones onBindData fills with price, title and image.
                broccoli.addPlaceholders(
                        holder.findView(R.id.tv_price),
                        holder.findView(R.id.tv_title),
                        holder.findView(R.id.iv_image)
                );
            }
        };

        // The delegate adapter ties mAdapter's layout helper to the VirtualLayoutManager; the
        // RecyclerView gets the delegate, not mAdapter.
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

    }

    private void getMerchanData() {
        if (StringUtils.isEmpty(id)) {
            finish();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Stored coordinates go with the request, falling back to the fixed defaults when none
        // were saved.
        params.put("longitude", SharedPrefsUtil.getValue(this, "longitude", "113.53477"));
        params.put("latitude", SharedPrefsUtil.getValue(this, "latitude", "34.83714"));
        XHttp.post("/wnapp/shops/id").params(params).keepJson(true).execute(new SimpleCallBack<MerchanListModel>() {

            @Override
            public void onStart() {
                // The loader shown here is dismissed in both onSuccess and onError.
                getMessageLoader("获取数据中...").show();

            }

            @Override
            public void onSuccess(MerchanListModel merchanModel) {
                getMessageLoader().dismiss();
                // A response without wnShops counts as a missing shop and closes the screen.
                // Otherwise both models are stored before shopsType and updateMainUI use them.
                if (merchanModel.wnShops != null) {
                    MerchantStore3Activity.this.merchanModel = merchanModel.wnShops;
                    MerchantStore3Activity.this.merchanListModel = merchanModel;
                    // shopsType runs asynchronously, so the header is filled at once while the
                    // tabs arrive later.
                    shopsType();
                    updateMainUI();
                } else {
                    finish();
                }


            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                finish();

            }

            @Override
            public void onCompleted() {
            }


        });

    }

    private void shopsType() {
        if (StringUtils.isEmpty(id)) {
            finish();
            return;
        }

        //获取对照表
        Map<String, Object> map = new HashMap<>();
        map.put("shopsId", id);
        XHttp.get("/wnapp/system/product/shopsType")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ShopsTypeModel>() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(ShopsTypeModel response) {
                        // Only a non-empty category list builds the tabs. Otherwise both tab bars
                        // and the grid stay empty.
                        if (response.list.size() > 0) {
                            listTable = response.list;
                            initTabSegment();

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed category request closes the whole screen, not just the tab
                        // area.
                        finish();
                    }


                });
    }

    private void updateMainUI() {
        if (merchanModel == null) return;
        ImageLoader.get().loadImage(binding.inHead.headIcon, Utils.getPic(merchanModel.shopPic));
        binding.inHead.name.setText(merchanModel.shopName);
        binding.headDialogName.setText(merchanModel.shopName);
        binding.inHead.desc.setText(merchanModel.content);
        // For example, distance 2.5, area "A" and site "B" give "距您2.5km | AB".
        String area = "距您" + merchanModel.distance + "km | " + merchanModel.area + merchanModel.site;
        binding.inHead.tvAddress.setText(area);

    }

    private void shopData(String id) {
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("参数错误");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Asks for page 1 with size 1000, so a category's products come back in a single request
        // with no paging.
        map.put("page", 1);
        map.put("size", 1000);


        XHttp.get("/wnapp/system/product/listByShopsType")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ProducsListModel>() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(ProducsListModel response) throws Throwable {
                        //列表
                        if (response.list != null && response.list.size() > 0) {
                            // Fewer than 4 products hides the pinned header and its tabs, since
                            // the list is too short to need them. For example, 3 products hide
                            // both. A later sendDistanceY call can show them again.
                            mAdapter.refresh(response.list);
                            if (response.list.size() < 4) {
                                binding.layoutDialogTop.setVisibility(View.GONE);
                                binding.tabDialogSegment2.setVisibility(View.GONE);
                            }
                        }else{
                            binding.layoutDialogTop.setVisibility(View.GONE);
                            binding.tabDialogSegment2.setVisibility(View.GONE);
                            // Clears products left from the previously selected category.
                            mAdapter.refresh(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error the grid keeps whatever category it showed before.
                        XToastUtils.toast("获取数据错误");

                    }
                });
    }
    @Override
    public void sendDistanceY(final int distance) {
        // 更新顶部TabLayout样式
        Log.i("sendDistanceY", "distance:" + distance);
        // The header shows above 100 and hides below 100. At exactly 100 it keeps its current
        // state, which stops it flickering at the boundary.
        if (distance > 100) {
            binding.layoutDialogTop.setVisibility(View.VISIBLE);
        } else if (distance < 100) {
            binding.layoutDialogTop.setVisibility(View.GONE);
        }
        // The pinned tab bar uses a second threshold of 530. For example, distance 300 shows the
        // header but hides its tabs, and 600 shows both.
        if (distance > 530) {
            binding.tabDialogSegment2.setVisibility(View.VISIBLE);
        } else if (distance < 530) {
            binding.tabDialogSegment2.setVisibility(View.GONE);
        }
    }


}
