/*
 * Shows the user's follow lists as swipeable pages under a fixed tab bar. There is one tab and one
 * MeFollowFragment per name returned by FollowPage.getPageNames. onCreate builds the tabs and
 * pager and wires the back button to close the screen.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.constant.FollowPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMeFollowBinding;
import com.pelvonia.smart.fragment.main.MeFollowFragment;
import com.pelvonia.smart.model.GuanZhuModel;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.common.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MeFollowActivity extends BaseActivity<ActivityMeFollowBinding> implements View.OnClickListener,
        ClickUtils.OnClick2ExitListener {

    String id;

    private DelegateAdapter delegateAdapter;

    private SimpleDelegateAdapter<GuanZhuModel> mAdapter;

    private List<GuanZhuModel> mData = new ArrayList<GuanZhuModel>();

    /**
     * Read once when the object is created. Its length sets the number of tabs and pages.
     */
    String[] pages = FollowPage.getPageNames();


    @Override
    protected ActivityMeFollowBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMeFollowBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void initViews() {
        initTabSegment();
    }

    private void initTabSegment() {
        FragmentAdapter<MeFollowFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager());
        for (int i = 0; i < pages.length; i++) {
            binding.tabSegment1.addTab(new TabSegment.Tab(pages[i]));
            // Each fragment gets its index and page name, and is registered under the index as a
            // string, for example "0" for the first page.
            adapter.addFragment(MeFollowFragment.newInstance(i, pages[i]), i + "");
        }
        binding.contentViewPager.setAdapter(adapter);
        // Starts on the first page without a scroll animation.
        binding.contentViewPager.setCurrentItem(0, false);
        // Passing false keeps the tabs added in the loop rather than rebuilding them from the
        // adapter's titles.
        binding.tabSegment1.setupWithViewPager(binding.contentViewPager, false);
        // Fixed mode divides the bar's width among all tabs instead of letting them scroll.
        binding.tabSegment1.setMode(TabSegment.MODE_FIXED);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
