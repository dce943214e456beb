/*
 * Runs a search screen whose keyword and ignis flag arrive as intent extras, with a tab bar
 * choosing which result type the server is asked for. Selecting a tab swaps the list adapter,
 * resets paging and calls searchAction. That hides the history tags, records the keyword and
 * starts a pull-to-refresh, whose listener calls loadData; each response replaces the list. The
 * chosen city is kept in shared preferences and read back for every query, and the city picker
 * gets device location through OnBDLocationListener.
 */
package com.pelvonia.smart.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.adapter.main.MainItemViewListAdapter1;
import com.pelvonia.smart.adapter.search.SearchItemViewListAdapter;
import com.pelvonia.smart.constant.SearchPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivitySearchBinding;
import com.pelvonia.smart.fragment.main.MainOrderItemToItemFragment;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.model.ProducsModel;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.utils.service.LocationService;
import com.xuexiang.citypicker.CityPicker;
import com.xuexiang.citypicker.adapter.OnLocationListener;
import com.xuexiang.citypicker.adapter.OnPickListener;
import com.xuexiang.citypicker.model.City;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * Set by selectTabPage to the list adapter of the current tab; loadData's callback refreshes
     * whichever adapter is current when the response arrives.
     */
    private BaseRecyclerAdapter adapter;

    /**
     * Keyword from the "search" extra, copied into the search box only when non-empty; after that
     * the box text, not this field, drives every query.
     */
    String search = "";

    /**
     * When the "ignis" extra is true the screen opens on the third tab instead of the first.
     */
    boolean ignis = false;

    String[] pages = SearchPage.getPageNames();
    /**
     * Reset to 1 on every refresh and tab change and sent as the page parameter.
     */
    int page = 1;
    int size = 10;
    int total = 1;
    /**
     * Index of the selected tab, which loadData maps to the request type.
     */
    private int curSelectIndex = 0;

    /**
     * Holds only the latest response, because loadData clears it before adding, so results never
     * accumulate across requests.
     */
    List<ProducsItemModel> data = new ArrayList<>();


    @Override
    protected ActivitySearchBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivitySearchBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, hence the null check below.
        search = getIntent().getStringExtra("search");
        ignis = getIntent().getBooleanExtra("ignis", false);
        if (search != null && !TextUtils.isEmpty(search)) {
            binding.inSearch.etSearch.setText(search);
        }
        initViews();
        initListeners();

    }

    protected void initListeners() {
        binding.inSearch.searchbtn.setOnClickListener(v -> searchAction());
        binding.inSearch.locationbtn.setOnClickListener(v -> {
            pickCity();
        });
        // Both a manual pull and autoRefresh land here; passing true makes the callback end the
        // refresh state rather than the load-more state.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData(true);
        });
        // The tag layout is rebuilt so it shows the now-empty history.
        binding.ivDel.setOnClickListener(v -> {
            SharePerfUtils.clearHistorySearch();
            initNormalFlowTagLayout();
        });
    }

    private void initViews() {
        binding.inSearch.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.inSearch.etSearch.setEnabled(true);
        // With load-more off, results arrive only through refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        // Shows the default city on the location button and stores it through updateCityUI, so
        // loadData has a city before the user picks one.
        City cur = ConstantDataProvider.getDefCity(getBaseContext());
        updateCityUI(cur);
        FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager());
        // One tab per page name, each paired with its own fragment; the search results themselves
        // go to binding.recyclerView.
        for (String page : pages) {
            binding.tabSegment1.addTab(new TabSegment.Tab(page));
            adapter.addFragment(new MainOrderItemToItemFragment(), page);
        }
        binding.tabSegment1.notifyDataChanged();
        binding.tabSegment1.setMode(TabSegment.MODE_FIXED);
        // Registered before selectTab below so the opening selection also goes through
        // selectTabPage.
        binding.tabSegment1.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {

            @Override
            public void onTabSelected(int index) {
                selectTabPage(index);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
        // Index 2 for ignis, otherwise 0; with index 2, loadData sends type "4".
        binding.tabSegment1.selectTab(ignis ? 2 : 0);
        initNormalFlowTagLayout();
    }

    /**
     * Tab 0 gets MainItemViewListAdapter1 and every other tab SearchItemViewListAdapter, both in a
     * one-column vertical staggered grid. A new adapter is created on each selection, so the old
     * results are dropped before the new search refreshes.
     */
    private void selectTabPage(int index) {
        if (index == 0) {
            StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager1);
            binding.recyclerView.setAdapter(adapter = new MainItemViewListAdapter1());
        } else {
            StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager1);
            binding.recyclerView.setAdapter(adapter = new SearchItemViewListAdapter());
        }
        curSelectIndex = index;
        page = 1;
        searchAction();
    }

    @Permission(Manifest.permission_group.LOCATION)
    private void pickCity() {

        // The picker opens only in onGranted, with hot cities and no located city preset; on
        // denial nothing happens.
        PermissionHelper.requestPermission(4, new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted() {
                CityPicker.from(SearchActivity.this)
                        .enableAnimation(true)
                        .setAnimationStyle(R.style.CityPickerAnimation)
                        .setLocatedCity(null)
                        .setHotCities(ConstantDataProvider.getHotCity(getBaseContext()))
                        .setOnPickListener(new OnPickListener() {

                            // One location listener per picker: onLocate starts location with it,
                            // and both pick and cancel stop it, so updates do not outlive the
                            // dialog.
                            OnBDLocationListener mListener = new OnBDLocationListener();

                            @Override
                            public void onPick(int position, City data) {
                                updateCityUI(data);
                                LocationService.stop(mListener);
                                // Reruns the search so results follow the newly picked city.
                                searchAction();
                            }

                            @Override
                            public void onCancel() {
                                LocationService.stop(mListener);
                            }

                            @Override
                            public void onLocate(OnLocationListener listener) {
                                mListener.setOnLocationListener(listener);
                                LocationService.start(mListener);
                            }
                        })
                        .show();
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * A null city is ignored, leaving the button and stored city unchanged. Name, code and
     * province go under fixed keys, and loadData reads back only cityName.
     */
    private void updateCityUI(City city) {
        if (city != null) {
            binding.inSearch.locationbtn.setText(city.getName());
            binding.inSearch.locationbtn.setTag(city.getCode());
            SharedPrefsUtil.putValue(SearchActivity.this, "cityName", city.getName());
            SharedPrefsUtil.putValue(SearchActivity.this, "cityCode", city.getCode());
            SharedPrefsUtil.putValue(SearchActivity.this, "cityProvince", city.getProvince());
        }
    }

    /**
     * from is true for calls from the refresh listener and picks which state of the refresh layout
     * the callback ends.
     */
    private void loadData(boolean from) {
        String keyword = binding.inSearch.etSearch.getText().toString();
        Map<String, Object> map = new HashMap<>();
        // Tab index to type: 0 gives "1", 1 gives "3", any other gives "4".
        if (curSelectIndex == 0) {
            map.put("type", "1");
        } else if (1 == curSelectIndex) {
            map.put("type", "3");
        } else {
            map.put("type", "4");
        }
        // The name filter is sent only for a non-empty keyword, so an empty box searches the whole
        // type.
        if (!StringUtils.isEmpty(keyword)) {
            map.put("name", keyword);
        }
        map.put("page", page);
        // The page size sent is a fixed 300.
        map.put("size", 300);
        // City and coordinates come from preferences, with fixed defaults when nothing was ever
        // stored.
        map.put("city", SharedPrefsUtil.getValue(this, "cityName", "郑州"));
        map.put("longitudeByUser", SharedPrefsUtil.getValue(this, "longitude", "113.53477"));
        map.put("latitudeByUser", SharedPrefsUtil.getValue(this, "latitude", "34.83714"));
        XHttp.get("/wnapp/search/findByType")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ProducsModel>() {
                    @Override
                    public void onSuccess(ProducsModel resp) {
                        // An empty result only adds a toast; the list is still cleared below, so
                        // results from the previous search disappear.
                        if (resp.list.size() <= 0) {
                            XToastUtils.toast("没有搜索到数据");
                        }
                        data.clear();
                        data.addAll(resp.list);
                        adapter.refresh(data);
                        if (from)
                            binding.refreshLayout.finishRefresh();
                        else
                            binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error the list is left as it was and only a non-empty message is
                        // shown, but the refresh state is ended either way so the spinner stops.
                        if (!TextUtils.isEmpty(e.getMessage()))
                            XToastUtils.toast(e.getMessage() + "");
                        if (from)
                            binding.refreshLayout.finishRefresh();
                        else
                            binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Bridges location callbacks to the city picker. The first fix after a listener is set is
     * forwarded with code 132, and then this listener unregisters itself. Without a listener a fix
     * is dropped and it stays registered.
     */
    public static class OnBDLocationListener extends BDAbstractLocationListener {

        private OnLocationListener mOnLocationListener;

        /**
         * Returns this so it can be chained.
         */
        public OnBDLocationListener setOnLocationListener(OnLocationListener listener) {
            mOnLocationListener = listener;
            return this;
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (mOnLocationListener != null) {
                // 132: location succeeded
                mOnLocationListener.onLocationChanged(LocationService.onReceiveLocation(bdLocation), 132);
                LocationService.get().unregisterListener(this);
            }
        }
    }

    /**
     * Reads the keyword from the box, so typed text and tapped tags take the same path. It
     * switches from history to results, saves a non-empty keyword, then triggers autoRefresh,
     * which reaches loadData through the refresh listener.
     */
    private void searchAction() {
        String keyword = binding.inSearch.etSearch.getText().toString();
        binding.llHistory.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(keyword)) {
            SharePerfUtils.setHistorySearch(keyword);
        }
        binding.refreshLayout.autoRefresh();
    }

    private void initNormalFlowTagLayout() {
        // A fresh adapter on each call, so calling again after clearing replaces the old tags.
        final FlowTagAdapter flowTagAdapter = new FlowTagAdapter(getBaseContext());
        binding.flowlayoutNormalSelect.setAdapter(flowTagAdapter);
        binding.flowlayoutNormalSelect.setOnTagClickListener((parent, view, position) -> {
            // The tapped tag's text goes into the search box first, because searchAction reads the
            // keyword from there.
            binding.inSearch.etSearch.setText("" + parent.getAdapter().getItem(position));
            searchAction();
        });

        //加载历史搜索记录
        flowTagAdapter.addTags(SharePerfUtils.getHistorySearch());

    }


}
