/*
 * Builds a screen with a scrollable tab strip over a view pager, with one tab and one child
 * MainKanKanItemFragment for each name from MainKanKanPage.getPageNames(), in that order. Each
 * name serves as both the tab title and the argument passed to its child page. The tabs can only
 * be built after viewBindingInflate has produced the binding, because initTabSegment reads its
 * views. Separately, two buttons open the send screen and the search history screen.
 */
package com.pelvonia.smart.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvonia.smart.activity.MainKananSendActivity;
import com.pelvonia.smart.activity.SearchHistoryActivity;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.MainKanKanPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainKankanBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.app.ActivityUtils;

@Page(anim = CoreAnim.none)
public class MainKanKanFragment extends BaseFragment<FragmentMainKankanBinding> {

    private SimpleDelegateAdapter<NewInfo> mAdapter;
    /**
     * Read once when the fragment is constructed. Its order fixes tab order, and each entry is
     * reused as a child's userType.
     */
    String[] pages = MainKanKanPage.getPageNames();


    @Override
    protected FragmentMainKankanBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return  FragmentMainKankanBinding.inflate(inflater,container,false) ;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        initTabSegment();
    }



    @Override
    protected void initListeners() {
        binding.camerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MainKananSendActivity.class);
            }
        });

        binding.searchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SearchHistoryActivity.class);
            }
        });
    }

    private void  initTabSegment(){


        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // hosting activity.
        FragmentAdapter adapter = new FragmentAdapter(this.getChildFragmentManager());
        for(String page :pages){
            binding.tabSegment1.addTab(new TabSegment.Tab(page));
            // Tab i and adapter page i are added in the same step, so positions in the strip and
            // in the pager stay aligned.
            adapter.addFragment(MainKanKanItemFragment.newInstance(page),page);
        }

        binding.contentViewPager.setAdapter(adapter);
        // The false argument jumps straight to the first page without a scroll animation.
        binding.contentViewPager.setCurrentItem(0, false);
        // The false argument keeps the tabs added above instead of rebuilding them from the
        // adapter's page titles.
        binding.tabSegment1.setupWithViewPager(binding.contentViewPager, false);

        binding.tabSegment1.setMode(TabSegment.MODE_SCROLLABLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1245 && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("key_picture_path");
        }
    }
}
