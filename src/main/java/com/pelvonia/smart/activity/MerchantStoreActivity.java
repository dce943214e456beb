/*
 * Shows one merchant's shop page. On creation it reads the shop id from the Intent and posts it
 * with the stored location to load the shop. It then fetches the shop's product categories and
 * builds one scrollable tab and fragment per category. The header (picture, name, description,
 * distance and address) is filled as soon as the shop request succeeds. A missing id, a response
 * without a shop or any failed request closes the page, and either of two EventBus events closes
 * it too. Order matters: injection fills id before getMerchanData reads it, and shopsType starts
 * only after the shop has loaded.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMerchantStoreBinding;
import com.pelvonia.smart.event.HouseFragmentEvent;
import com.pelvonia.smart.event.UserAddByMaterEvent;
import com.pelvonia.smart.fragment.main.MerchantFragment1;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.model.ShopsTypeModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.view.FixedHeadScrollView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家
 *
 */
public class MerchantStoreActivity extends BaseActivity<ActivityMerchantStoreBinding> implements FixedHeadScrollView.FixedHeadScrollViewListener {


    private DelegateAdapter delegateAdapter;

    private SimpleDelegateAdapter<NewInfo> mAdapter;


    /**
     * Extra key under which callers pass the shop id that getMerchanData requires.
     */
    public static final String KEY_ID = "id";

    @AutoWired(name = "id")
    String id;
    @AutoWired(name = "mId")
    String mId;

    @AutoWired
    String coordinate1;
    @AutoWired
    String coordinate2;

    /**
     * Set only in getMerchanData's success callback, from response.wnShops; initTabSegment and
     * updateMainUI read it afterwards.
     */
    MerchanModel merchanModel;
    MerchanListModel merchanListModel;

    @AutoWired(name = "type")
    String mType = "";
    /**
     * Non-null copy of mId that is handed to every fragment; it stays "" when no "mId" extra was
     * given.
     */
    String mID = "";

    /**
     * Category list filled by shopsType; its size decides how many tabs initTabSegment creates.
     */
    private List<ShopsTypeModel.ListBean> listTable;


    @Override
    protected ActivityMerchantStoreBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMerchantStoreBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection must run before initViews, because getMerchanData reads id and closes the page
        // when it is empty.
        XRouter.getInstance().inject(this);
        // Pairs with unregister in onDestroy; while registered, the two subscribers below close
        // the page.
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Either event closes this page, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddByMaterEvent(UserAddByMaterEvent messageEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseFragmentEvent(HouseFragmentEvent messageEvent) {
        finish();
    }


    protected void initListeners() {
        binding.inHead.ivBack.setOnClickListener(view -> {
            finish();
        });
    }


    private void initViews() {
        getMerchanData();
    }

    private void initTabSegment() {
        // Example: with no "mId" extra, mID keeps "", so the fragments never receive null for this
        // argument.
        if (mId != null) {
            mID = mId;
        }

        // An empty or missing category list leaves the pager without an adapter, so only the
        // header shows.
        if (listTable != null && listTable.size() > 0) {
            FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager());

            for (int i = 0; i < listTable.size(); i++) {
                binding.tabSegment1.addTab(new TabSegment.Tab(listTable.get(i).typeName));

                // Each fragment gets the category id, the loaded shop's id, the category name,
                // mType and mID. The tab label and the page title use the same typeName, so tab i
                // matches page i.
                adapter.addFragment(MerchantFragment1.newInstance(listTable.get(i).id, merchanModel.id, listTable.get(i).typeName, mType,mID)
                        , listTable.get(i).typeName);
            }

            // Tabs were added one by one above; this refreshes the segment before it is linked to
            // the pager.
            binding.tabSegment1.notifyDataChanged();

            binding.contentViewPager.setAdapter(adapter);

            // Selects the first category without animation before the tab segment is bound to the
            // pager.
            binding.contentViewPager.setCurrentItem(0, false);
            binding.tabSegment1.setupWithViewPager(binding.contentViewPager, false);
            binding.tabSegment1.setMode(TabSegment.MODE_SCROLLABLE);
        }
    }

    private void getMerchanData() {
        // Without a shop id there is nothing to load, so the page closes at once.
        if (StringUtils.isEmpty(id)) {
            finish();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Stored longitude and latitude are sent with the request; the fixed literals are used
        // only when nothing is stored.
        params.put("longitude", SharedPrefsUtil.getValue(this, "longitude", "113.53477"));
        params.put("latitude", SharedPrefsUtil.getValue(this, "latitude", "34.83714"));
        XHttp.post("/wnapp/shops/id")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<MerchanListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取数据中...").show();
                    }

                    @Override
                    public void onSuccess(MerchanListModel response) {
                        getMessageLoader().dismiss();
                        // A response without wnShops counts as failure and closes the page.
                        // Otherwise the category request starts, and the header is filled without
                        // waiting for that request.
                        if (response.wnShops != null) {
                            merchanModel = response.wnShops;
                            merchanListModel = response;
                            shopsType();
                            updateMainUI();
                        } else
                            finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The loader shown in onStart is dismissed before the page closes.
                        getMessageLoader().dismiss();
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void shopsType() {
        // Repeats the id guard; the category request sends the Intent id as shopsId, not
        // merchanModel.id.
        if (StringUtils.isEmpty(id)) {
            finish();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("shopsId", id);

        XHttp.get("/wnapp/system/product/shopsType")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<ShopsTypeModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(ShopsTypeModel response) {
                        // Tabs are built only for a non-empty list; an empty list keeps the page
                        // open with just the header.
                        if (response.list.size() > 0) {
                            listTable = response.list;
                            initTabSegment();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed category request closes the whole page, even though the header
                        // has already been filled.
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void updateMainUI() {

        if (merchanModel == null) {
            return;
        }

        ImageLoader.get().loadImage(binding.inHead.headIcon, Utils.getPic(merchanModel.shopPic));
        binding.inHead.name.setText(merchanModel.shopName);
        binding.inHead.desc.setText(merchanModel.content);

        // Example: distance 1.5, area "A" and site "B" give "距您1.5km | AB", where 距您 means "from
        // you".
        String info = "距您" + merchanModel.distance + "km" + " | " + merchanModel.area + merchanModel.site;
        binding.inHead.tvAddress.setText(info);
    }

    @Override
    public void sendDistanceY(int distance) {
        // The scroll callback only logs the reported distance.
        Log.i("sendDistanceY", "distance:" + distance);
    }
}
