/*
 * Shows the after-sales list as three tabs backed by a ViewPager. onCreate injects the "content"
 * extra, initData parses it as JSON into myData, and initView then builds the tabs; this order
 * matters because initView reads myData. Each tab holds an AftermarketListFragment for its index
 * and title.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAftermarketListBinding;
import com.pelvonia.smart.fragment.main.AftermarketListFragment;
import com.pelvonia.smart.model.ListBean;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 售后列表
 */
public class AftermarketListActivity extends BaseActivity<ActivityAftermarketListBinding> {
    String content = "";

    private ListBean myIntentData;
    private SimpleDelegateAdapter<OrderInfoListBean> mAdapter;
    private ListBean myData;

    @Override
    protected ActivityAftermarketListBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAftermarketListBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initData();
        initView();
    }

    private void initView() {
        FragmentAdapter mFragmentAdapter = new FragmentAdapter<>(getSupportFragmentManager());
        String[] titles = {"售后申请", "处理中", "已完成"};
        for (int i = 0; i < titles.length; i++) {
            binding.tabSegment1.addTab(new TabSegment.Tab(titles[i]));
            // Every tab receives the listOrderId and shopsId of the first order only, so content
            // must parse to a ListBean whose orderInfoList has at least one entry; null JSON or an
            // empty list makes this line throw.
            mFragmentAdapter.addFragment(AftermarketListFragment.newInstance(i, titles[i], myData.orderInfoList.get(0).order.listOrderId, myData.orderInfoList.get(0).order.shopsId), titles[i]);
        }
        binding.tabSegment1.notifyDataChanged();
        ViewPager mViewPager = binding.contentViewPager;
        mViewPager.setAdapter(mFragmentAdapter);
        // Opens on the first tab, "售后申请", without a scroll animation.
        mViewPager.setCurrentItem(0, false);
        binding.tabSegment1.setupWithViewPager(mViewPager, false);
        binding.tabSegment1.setMode(TabSegment.MODE_FIXED);
    }

    private void initData() {
        myData = JsonUtil.fromJson(content, ListBean.class);
    }
}
