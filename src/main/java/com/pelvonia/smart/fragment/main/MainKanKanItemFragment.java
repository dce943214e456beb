/*
 * Shows, for one userType, a scrollable tab strip with one MainKanKanItemToItemFragment per
 * MainKanKanWPage name, and passes each child both userType and the page name. initArgs must run
 * XRouter injection before initViews builds the tabs, or every child gets a null userType.
 */
package com.pelvonia.smart.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.constant.MainKanKanWPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainKankanItemBinding;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public  class MainKanKanItemFragment  extends BaseFragment<FragmentMainKankanItemBinding> {

    String[] pages = MainKanKanWPage.getPageNames();

    @AutoWired
    String userType;

    /**
     * The arguments key "userType" must match the key the generated injector reads; renaming
     * either one leaves the field null.
     */
    public static MainKanKanItemFragment newInstance(String userType) {

        Bundle args = new Bundle();
        args.putString("userType", userType );


        MainKanKanItemFragment fragment = new MainKanKanItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }


    @Override
    protected FragmentMainKankanItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return  FragmentMainKankanItemBinding.inflate(inflater,container,false) ;
    }

    @Override
    protected void initViews() {
        initTabSegment();
    }

    private void  initTabSegment(){
        // Nested pages use the child fragment manager, so they live inside this fragment, which is
        // itself a page of the parent pager.
        FragmentAdapter adapter = new FragmentAdapter(this.getChildFragmentManager());
        for(String page :pages){
            binding.tabSegment1.addTab(new TabSegment.Tab(page));
            adapter.addFragment(MainKanKanItemToItemFragment.newInstance(userType,page),page);
        }
        // Refreshes the strip after every tab has been added.
        binding.tabSegment1.notifyDataChanged();
        binding.contentViewPager.setAdapter(adapter);
        binding.contentViewPager.setCurrentItem(0, false);
        binding.tabSegment1.setupWithViewPager(binding.contentViewPager, false);
        binding.tabSegment1.setMode(TabSegment.MODE_SCROLLABLE);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
