/*
 * Shows one list screen whose content fragment is chosen by the intent's integer "sid" extra.
 * onCreate registers with EventBus and hides the search bar, then initViews wires the title and
 * back button before initPageView reads the extras. onNewIntent reruns initPageView, so a reused
 * activity swaps in a new fragment. loadViewPage removes the previous fragment and sets a fresh
 * single-page adapter on the ViewPager. Either of two EventBus events finishes the screen.
 */
package com.pelvonia.smart.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.ActivityListPageBinding;
import com.pelvonia.smart.event.HouseFragmentEvent;
import com.pelvonia.smart.event.ListPageSearchEvent;
import com.pelvonia.smart.event.UserAddByMaterEvent;
import com.pelvonia.smart.fragment.main.ClassifiedGoodsListFragment;
import com.pelvonia.smart.fragment.main.listpage.HouseListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.ListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.MaterialsListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.MerchantListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.RenovationTipsListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.ResListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.StylistCaseListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.StylistListPageFragment;
import com.pelvonia.smart.fragment.main.listpage.WorkerListPageFragment;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.citypicker.CityPicker;
import com.xuexiang.citypicker.adapter.OnLocationListener;
import com.xuexiang.citypicker.adapter.OnPickListener;
import com.xuexiang.citypicker.model.City;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.ClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 列表页 */
public class ListPageActivity extends BaseActivity<ActivityListPageBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener{

    /**
     * Fragment now shown; loadViewPage removes it before building its replacement, so it is null
     * only before the first load.
     */
    BaseFragment mCurrent=null;
    TextView tv_title=null;
    ImageView iv_back=null;
    /**
     * These fields are overwritten from each incoming intent and read later by loadViewPage when
     * it builds the fragment arguments.
     */
    private String title;
    private String typeTage;
    private String area;
    private String myId,myModule,myScope;

    @Override
    protected ActivityListPageBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityListPageBinding.inflate(inflater);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy; without it the two @Subscribe methods below
        // would never receive events.
        EventBus.getDefault().register(this);
        binding.inSearch.layout.setVisibility(View.GONE);
        binding.inSearch.locationbtn.setVisibility(View.GONE);
        binding.inSearch.img.setVisibility(View.GONE);

        // Must run before initPageView, which calls tv_title.setText and would throw
        // NullPointerException while tv_title is still null.
        initViews();
        initPageView(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initPageView(intent);
    }

    private void initViews() {
        tv_title=findViewById(R.id.tv_title);
        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());

    }
    private void initPageView( Intent intent ) {
        if (intent == null) {
            return;
        }
        // A missing "sid" gives -1, which matches no branch in loadViewPage and so falls through
        // to the default ListPageFragment.
        int  key  =intent.getIntExtra("sid",-1);
        title =intent.getStringExtra("title");
        typeTage=intent.getStringExtra("type");
        area=intent.getStringExtra("area");
        myId=intent.getStringExtra("id");
        myScope=intent.getStringExtra("scope");
        myModule=intent.getStringExtra("module");
        // Concatenating with "" shows the text "null" when no title extra was sent.
        tv_title.setText(""+title);

        loadViewPage(key);

        // The null check covers both alternatives, so sid 109 shows the search bar only when a
        // "type" extra is also present.
        if(typeTage!=null && ("首页工人".equals(typeTage) || key==109)){
            tv_title.setVisibility(View.GONE);
            binding.inSearch.ivBack.setVisibility(View.GONE);
            binding.inSearch.layout.setVisibility(View.VISIBLE);
            binding.inSearch.etSearch.setEnabled(true);

            // updateCityUI both labels the location button and stores the default city in shared
            // preferences.
            updateCityUI(ConstantDataProvider.getDefCity(ListPageActivity.this.getBaseContext()));

            // 定位
            binding.inSearch.locationbtn.setOnClickListener( view -> pickCity());
            // 搜索
            binding.inSearch.searchbtn.setOnClickListener(v -> {
                // Posts the raw search text, possibly empty, for any subscriber to handle; the
                // activity does no filtering itself.
                EventBus.getDefault().post(new ListPageSearchEvent(binding.inSearch.etSearch.getText().toString()));
            });
        }
    }
    private void loadViewPage(int key ){
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if(mCurrent!=null){
            tx.remove(mCurrent);
            // commitNow removes the old fragment synchronously, before the new adapter is
            // attached; when there is no previous fragment, the transaction is never committed.
            tx.commitNow();

            if(binding.viewPager.getAdapter()!=null){
                binding.viewPager.getAdapter().notifyDataSetChanged();
            }
        }
        // A new adapter is built on every call, so the pager always holds exactly one page.
        FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager());

        // Branches add their own arguments first; the keys common to every fragment are added
        // after the chain.
        Bundle bundle = new Bundle();


        // Keys 1, 5, 6, 7 and 8, and any unmatched key, all give ListPageFragment; these cases
        // differ only in the "key_is_id" argument.
        if(key==1){
            mCurrent=new ListPageFragment();
        }else
        if(key==6){
            mCurrent=new ListPageFragment();
        }else
        if(key==7){
            mCurrent=new ListPageFragment();
        }else
        if(key==8) {
            mCurrent=new ListPageFragment();
        }else
        if(key==5) {
            mCurrent=new ListPageFragment();
        }else
        if(key==100) {// 设计师
            mCurrent=new StylistListPageFragment();
        }else
        if(key==101) {// 工人
            mCurrent=new WorkerListPageFragment();

            // The area is passed only for the "主体改造" type; other worker lists get no "area"
            // argument.
            if("主体改造".equals(typeTage)){
                bundle.putString("area", area);
            }
        }else
        if(key==102) {// 设计师案例
            mCurrent=new StylistCaseListPageFragment();
        }else
        if(key==103) {// 装修提醒
            mCurrent=new RenovationTipsListPageFragment();
        }else
        if(key==104) {// 主材家具
            mCurrent=new MaterialsListPageFragment();
        }else
        if(key==105) {// 商家
            mCurrent=new MerchantListPageFragment();
        }else
        if(key==106) {
            mCurrent=new HouseListPageFragment();
        }else
        if(key==107) {// 装修小贴士
            mCurrent=new RenovationTipsListPageFragment();
        }else
        if(key==108) {
            mCurrent=new ResListPageFragment();
        }else
        if(key==109) {
            mCurrent=new ClassifiedGoodsListFragment();
        }else
        if(key==110) {// 主材
            mCurrent=new MaterialsListPageFragment();
        }else
        if(key==111) {// 家具
            mCurrent=new MaterialsListPageFragment();
        }else
        if(key==112) {
            mCurrent=new MaterialsListPageFragment();
        }else
        if(key==113) {
            mCurrent=new ClassifiedGoodsListFragment();

            // Key 113 also passes the title under "titleName", in addition to the common "title"
            // argument added below.
            bundle.putString("id",myId);
            bundle.putString("scope",myScope);
            bundle.putString("module", myModule);
            bundle.putString("titleName", title);
        }else{
            mCurrent=new ListPageFragment();
        }

        // Every fragment receives these three arguments; a missing type or title is stored as the
        // string "null".
        bundle.putInt("key_is_id",key);
        bundle.putString("type",""+typeTage);
        bundle.putString("title",""+title);
        mCurrent.setArguments(bundle);

        // The page title is the key as text, for example "104".
        adapter.addFragment(mCurrent, ""+key);

        binding.viewPager.setAdapter(adapter);
    }
    private void updateCityUI(City city){
        // A null city leaves the button text, its tag and the stored preferences unchanged.
        if(city!=null) {
            binding.inSearch.locationbtn.setText(city.getName());
            // The tag holds the city code, while the visible text holds the name.
            binding.inSearch.locationbtn.setTag(city.getCode());
            SharedPrefsUtil.putValue(this, "cityName", city.getName());
            SharedPrefsUtil.putValue(this, "cityCode", city.getCode());
            SharedPrefsUtil.putValue(this, "cityProvince", city.getProvince());
        }

    }

    /**
     * Empty implementation: onExit, onRetry and onClick take no action on this screen.
     */
    @Override
    public void onExit() {

    }

    /**
     * 权限检测
     */
    @Permission(Manifest.permission_group.LOCATION)
    private void pickCity() {
        // The city picker opens only after the permission callback reports a grant; denial does
        // nothing.
        PermissionHelper.requestPermission(4, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                CityPicker.from(ListPageActivity.this)
                        .enableAnimation(true)	//启用动画效果
                        .setAnimationStyle(R.style.CityPickerAnimation) //自定义动画
                        .setLocatedCity(null)  //APP自身已定位的城市
                        .setHotCities(ConstantDataProvider.getHotCity(ListPageActivity.this.getBaseContext())) //指定热门城市
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // The picked city replaces the button label and the three stored
                                // city preferences.
                                updateCityUI(data);
                            }

                            @Override
                            public void onLocate(OnLocationListener listener) {
                                // Location requests from the picker are handed to the
                                // SearchActivity location listener created with this picker
                                // listener.
                                mListener.setOnLocationListener(listener);
                            }

                            @Override
                            public void onCancel() {

                            }

                            // A new listener instance is created each time the picker is opened,
                            // because the enclosing OnPickListener is rebuilt on each grant.
                            SearchActivity.OnBDLocationListener mListener = new SearchActivity.OnBDLocationListener();
                        })
                        .show();
            }

            @Override
            public void onDenied() {
            }
        });
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddByMaterEvent(UserAddByMaterEvent event) {
        // Any UserAddByMaterEvent posted while registered closes this screen on the main thread.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseFragmentEvent(HouseFragmentEvent event) {
        // A HouseFragmentEvent closes this screen in the same way.
        finish();
    }



}
