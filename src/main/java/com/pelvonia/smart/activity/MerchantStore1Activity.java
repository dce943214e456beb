/*
 * Shows a shop page: a header with the shop's picture, name, description, distance and address,
 * above two tabs that host MerchantFragment2 and MerchantFragment3. After XRouter injection,
 * initViews copies type into the static KEY_Type, posts a shop lookup with id and stored
 * coordinates, and builds the tabs without waiting for the reply. A reply carrying wnShops is kept
 * in merchanModel and merchanListModel and drawn by updateMainUI. A reply without wnShops, a
 * request error or an empty id closes the screen.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.MerchantPage1;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMerchantStore1Binding;
import com.pelvonia.smart.fragment.main.MerchantFragment2;
import com.pelvonia.smart.fragment.main.MerchantFragment3;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.model.ProducsDetialModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantStore1Activity extends BaseActivity<ActivityMerchantStore1Binding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    @Override
    public void onRetry() {
        
    }

    @Override
    protected ActivityMerchantStore1Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMerchantStore1Binding.inflate(inflater);
    }

    public static final String KEY_ID = "id";
    /**
     * Because the field is static, it holds the type of the most recently created instance and
     * stays set after this activity is gone. initViews assigns it before the fragments are
     * created.
     */
    public static  String KEY_Type = "";
    public static List<ProducsDetialModel> mAllData = new ArrayList<>();
    String id;

    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // 注入绑定
        XRouter.getInstance().inject(this);


        //先初始化基本的布局
        initViews();

        //最后设置相关事件监听
        initListeners();

    }

    protected void initListeners() {
        getBinding().inHead.ivBack.setOnClickListener((v) ->{
            finish();
        });
    }

    private void initViews() {
        KEY_Type = type;
        getMerchanData();
        initTabSegment();
    }

    private DelegateAdapter delegateAdapter;
    private SimpleDelegateAdapter<NewInfo> mAdapter;


    String[] pages = MerchantPage1.getPageNames();
    private int curSelectIndex = 0;

    MerchantFragment2 merchantFragment2 = null;
    /**
     * Builds two tabs from the first two entries of pages, so MerchantPage1.getPageNames() must
     * return at least two names. Both fragments receive the same id and type, and only the first
     * is kept in merchantFragment2.
     */
    private void initTabSegment() {
        FragmentAdapter mFragmentPageAdapter = new FragmentAdapter(getSupportFragmentManager());
        for (int i = 0; i < 2; i++) {
            if(i == 0){
                getBinding().tabSegment1.addTab(new TabSegment.Tab(pages[i]));
                merchantFragment2 = MerchantFragment2.newInstance(id, type);
                mFragmentPageAdapter.addFragment(merchantFragment2, pages[i]);
            }else if(i == 1){
                getBinding().tabSegment1.addTab(new TabSegment.Tab(pages[i]));
                mFragmentPageAdapter.addFragment(MerchantFragment3.newInstance(id, type), pages[i]);
            }

        }

        // The tabs are added by hand above. The pager then gets the adapter and jumps to the first
        // page without animation, and only after that is the segment linked to it.
        getBinding().tabSegment1.notifyDataChanged();
        getBinding().contentViewPager.setAdapter(mFragmentPageAdapter);
        getBinding().contentViewPager.setCurrentItem(0, false);
        getBinding().tabSegment1.setupWithViewPager(getBinding().contentViewPager, false);
        getBinding().tabSegment1.setMode(TabSegment.MODE_FIXED);
    }

    @Override
    public void onExit() {

    }

    @Override
    public void onClick(View v) {

    }

    MerchanListModel merchanListModel;

    /**
     * An empty or null id closes the screen without sending a request. finish() only schedules the
     * close, so initViews still goes on to build the tabs.
     */
    private void getMerchanData() {
        if(StringUtils.isEmpty(id)){
            finish();
            return ;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // When no coordinates have been saved, the fixed fallback strings are sent with the id
        // instead.
        map.put("longitude", SharedPrefsUtil.getValue(this,"merchantLongitude","113.53477"));
        map.put("latitude", SharedPrefsUtil.getValue(this,"merchantLatitude","34.83714"));
        XHttp.post("/wnapp/shops/id")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<MerchanListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取数据中...").show();
                    }

                    @Override
                    public void onSuccess(MerchanListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        // A reply without wnShops counts as no shop and closes the page; a request
                        // error does the same.
                        if(response.wnShops != null){
                            merchanModel = response.wnShops;
                            merchanListModel = response;
                            updateMainUI();
                        }else {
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

    MerchanModel merchanModel;

    private void updateMainUI() {

        if(merchanModel == null){
            return;
        }

        ImageLoader.get().loadImage(getBinding().inHead.headIcon,
                Utils.getPic(merchanModel.shopPic));

        getBinding().inHead.name.setText(merchanModel.shopName);
        getBinding().inHead.desc.setText(merchanModel.content);
        // For example, distance 1.2, area "A" and site "B" give "距您1.2km | AB", with the distance
        // shown exactly as returned.
        String address ="距您"+ merchanModel.distance +"km | "+ merchanModel.area + merchanModel.site ;
        getBinding().inHead.tvAddress.setText(address);
    }

}
