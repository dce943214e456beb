/*
 * Shows order pages as tabs, with one child fragment per page name from MainOrderWPage. A tab
 * strip is tied to a ViewPager so tab taps and swipes stay in step. A saved payment type can
 * preselect the second tab.
 */
package com.pelvonia.smart.fragment.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.constant.MainOrderWPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainOrderBinding;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

@Page(anim = CoreAnim.none)
public class MainOrderFragment extends BaseFragment<FragmentMainOrderBinding> {
    /**
     * The order of these names sets both the tab positions and the index passed to each child
     * page.
     */
    String[] pages = MainOrderWPage.getPageNames();
    private String type;

    @Override
    protected FragmentMainOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        initTabSegment();
    }

    @Override
    protected void initListeners() {

    }


    private void initTabSegment() {
        // The child fragment manager keeps the pages nested inside this fragment.
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());
        for (int i = 0; i < pages.length; i++) {
            binding.tabSegment1.addTab(new TabSegment.Tab(pages[i]));
            // Each page is tagged with its index as text, so page 0 gets the tag "0".
            adapter.addFragment(MainOrderItemFragment.newInstance(i, pages[i]), i + "");
        }
        binding.contentViewPager.setAdapter(adapter);
        // Opens on the first page without a scroll animation.
        binding.contentViewPager.setCurrentItem(0, false);
        binding.tabSegment1.setupWithViewPager(binding.contentViewPager, false);
        binding.tabSegment1.setMode(1);
        // If the saved paymentType equals 商城订单, tab 1 is selected. A missing value reads as "" and
        // leaves tab 0 selected.
        if ("商城订单".equals(SharedPrefsUtil.getValue(getContext(), "paymentType", ""))) {
            binding.tabSegment1.selectTab(1);
        }
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is supplied for this page.
        return null;
    }
}
