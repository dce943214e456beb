/*
 * Builds the home screen as one RecyclerView whose sections come from six sub-adapters stacked by
 * vlayout's DelegateAdapter: a search bar, an image banner, a four-column icon grid, a card
 * banner, a sticky tab strip and a two-column picture feed. initViews creates each adapter with
 * its own layout helper and registers them in display order. initListeners hooks pull-to-refresh
 * and load-more to the feed, each acting after a one-second delay with demo data. The mAdapter
 * field is shared by initViews, getAdapter and both listeners, so refresh and load-more act on
 * whichever feed adapter the field holds when the delayed task runs.
 */
package com.pelvonia.smart.fragment.main;

import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.MainHomePage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHomeBinding;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.widget.RadiusImageBanner;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * Registered as an xpage page with no transition animation.
 */
@Page(anim = CoreAnim.none)
public class MainHomeFragment extends BaseFragment<FragmentMainHomeBinding>{

    /**
     * The same manager must be set on the RecyclerView and passed to the DelegateAdapter, because
     * the DelegateAdapter lays out its sub-adapters through it.
     */
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private SingleDelegateAdapter bannerAdapter;
    private SingleDelegateAdapter bannerCAdapter;
    private SimpleDelegateAdapter<AdapterItem> commonAdapter;
    /**
     * Feed adapter that both refresh listeners act on; getAdapter replaces it with a new instance.
     */
    private SimpleDelegateAdapter<NewInfo> mAdapter;
    private SingleDelegateAdapter listAdapter;
    private SingleDelegateAdapter searchAdapter;
    private int curSelectIndex = 0;


    /**
     * attachToParent is false, so the root view is returned without being added to container.
     */
    @Override
    protected FragmentMainHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHomeBinding.inflate(inflater,container,false);
    }

    /**
     * Returning null gives this page no title bar.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {

        virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        // A pool is set explicitly so the limit below can be applied to it.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Only view type 0 is raised to ten spare holders; other view types keep the pool's
        // default limit of five.
        viewPool.setMaxRecycledViews(0, 10);




        // Single-item section for the search bar; each bind sets a new click listener, which
        // replaces the previous one on that view.
        searchAdapter = new SingleDelegateAdapter(R.layout.layout_main_search) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                TextView locationBtn = holder.findViewById(R.id.locationbtn);
                locationBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        XToastUtils.toast("locationBtn");
                    }
                });

            }
        };


        // Every bind resets the banner's source and restarts its scrolling; a click toasts the
        // tapped slide's index.
        bannerAdapter = new SingleDelegateAdapter(R.layout.include_main_home_view_banner) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                RadiusImageBanner banner = holder.findViewById(R.id.rib_simple_usage);
                banner.setSource(ConstantDataProvider.getBannerList())
                        .setOnItemClickListener((view, item, position1) -> {
                            XToastUtils.toast("headBanner position--->" + position1);
                        }).startScroll();
            }
        };

        // Four equal columns with 16 px of top padding, 10 px between rows and no gap between
        // columns.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setPadding(0,16,0,0);
        gridLayoutHelper.setVGap(10);
        gridLayoutHelper.setHGap(0);

        // Grid cells come from getGridItemsForMainHome, one cell per item, wrapped into rows of
        // four.
        commonAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item_main_home, gridLayoutHelper,
                ConstantDataProvider.getGridItemsForMainHome(getContext())) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AdapterItem item) {
                if (item != null) {
                    RadiusImageView imageView = holder.findViewById(R.id.riv_item);
                    imageView.setCircle(true);
                    ImageLoader.get().loadImage(imageView, item.getIcon());
                    // The small title shows only the first character of the item's title, so
                    // "Food" becomes "F"; titles must be non-empty, since substring(0,1) throws on
                    // an empty one.
                    holder.text(R.id.tv_title, item.getTitle().toString().substring(0,1));
                    holder.text(R.id.tv_sub_title, item.getTitle());
                    // The click lambda captures the position from bind time, so "sid" is the
                    // cell's index within this grid (0 for the first cell), not its position in
                    // the whole list.
                    holder.click(R.id.ll_container, v -> {
                        Intent intent =new  Intent(getContext() ,ListPageActivity.class);
                        intent.putExtra("sid",position);
                        intent.putExtra("title", item.getTitle().toString());
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the intent is
                        // launched from a non-Activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);

                    });
                }
            }
        };


        // Works like the head banner but uses the card layout and the second banner list.
        bannerCAdapter = new SingleDelegateAdapter(R.layout.include_main_home_view_card) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                RadiusImageBanner banner = holder.findViewById(R.id.rib_simple_usage);
                banner.setSource(ConstantDataProvider.getBannerList1())
                        .setOnItemClickListener((view, item, position1) -> {
                            XToastUtils.toast("headBanner position--->" + position1);
                        }).startScroll();
            }
        };

        // A one-element array lets the anonymous adapter below keep the bound TabSegment in a
        // final local; it holds only the most recently bound strip.
        final TabSegment tabSegmentRef[] = new TabSegment[1];
        StickyLayoutHelper    stickyLayoutHelper = new StickyLayoutHelper();
        // Sticks to the top edge, so the tab strip stays pinned once scrolled past.
        stickyLayoutHelper.setStickyStart(true);
        listAdapter = new SingleDelegateAdapter(R.layout.adapter_main_home_list, stickyLayoutHelper) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                TabSegment tabSegment = holder.findView(R.id.tabSegment1);
                tabSegmentRef[0] = tabSegment;
                String[] pages = MainHomePage.getPageNames();
                // Reset before adding, so a rebind rebuilds the tabs rather than adding
                // duplicates; for example, three page names always give exactly three tabs.
                tabSegmentRef[0].reset();
                for(String page :pages){
                    tabSegmentRef[0].addTab(new TabSegment.Tab(page));
                }
                // Applies the added tabs to the strip.
                tabSegmentRef[0].notifyDataChanged();
                // Fixed mode makes the tabs share the strip's width.
                tabSegment.setMode(TabSegment.MODE_FIXED);


                // A new listener is added on every bind and its callbacks are empty, so selecting
                // a tab changes nothing else on the page.
                tabSegmentRef[0].addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int index) {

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
            }
        };



        // Two columns with no gap, since dp2px(0) is 0.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(0));
        // Starts with the placeholder items from getEmptyNewInfo; onBindBroccoli names the views
        // Broccoli covers with placeholders, here the image alone.
        mAdapter = new BroccoliSimpleDelegateAdapter<NewInfo>(R.layout.adapter_main_home_view_list_item,staggeredGridLayoutHelper,
               ConstantDataProvider.getEmptyNewInfo()) {

            @Override
            protected void onBindData(@NonNull RecyclerViewHolder holder, NewInfo newInfo,int position) {
                if (newInfo != null) {
                    Log.e("dddddddddddddddddddddd","dddddddddddddddddd");
                    holder.image(R.id.iv_image, newInfo.getImageUrl());
                }
            }

            @Override
            protected void onBindBroccoli(@NonNull RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.iv_image));
            }
        };


        // Sections appear in the order they are added: search, banner, grid, card banner, sticky
        // tabs, feed.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
         delegateAdapter.addAdapter(searchAdapter);
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(commonAdapter);
        delegateAdapter.addAdapter(bannerCAdapter);
        delegateAdapter.addAdapter(listAdapter);
        delegateAdapter.addAdapter(mAdapter);
       binding.recyclerView.setAdapter(delegateAdapter);

        // Starts the refresh animation and the refresh listener, so the feed's placeholders get
        // replaced by demo data.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Builds a new feed adapter and stores it in mAdapter: type 0 repeats the two-column picture
     * feed from initViews, and any other type makes a one-column list with price rows. The new
     * adapter is not added to delegateAdapter here, yet the refresh listeners will already act on
     * it through mAdapter.
     */
    private  SimpleDelegateAdapter getAdapter(int type){

        Log.i("dddddd",type + "");

        if(type == 0) {
            StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(0));
            mAdapter = new BroccoliSimpleDelegateAdapter<NewInfo>(R.layout.adapter_main_home_view_list_item, staggeredGridLayoutHelper,
                    ConstantDataProvider.getEmptyNewInfo()) {

                @Override
                protected void onBindData(@NonNull RecyclerViewHolder holder, NewInfo newInfo, int position) {
                    if (newInfo != null) {
                        Log.e("dddddddddddddddddddddd", "dddddddddddddddddd");
                        holder.image(R.id.iv_image, newInfo.getImageUrl());
                    }
                }

                @Override
                protected void onBindBroccoli(@NonNull RecyclerViewHolder holder, Broccoli broccoli) {
                    broccoli.addPlaceholders(holder.findView(R.id.iv_image));
                }
            };
        }  else {
            mAdapter = new BroccoliSimpleDelegateAdapter<NewInfo>(R.layout.adapter_page_view_list_item,new LinearLayoutHelper(),
                    ConstantDataProvider.getEmptyNewInfo()) {

                @Override
                protected void onBindData(@NonNull RecyclerViewHolder holder, NewInfo newInfo, int position) {
                    if (newInfo != null) {
                        holder.text(R.id.tv_old,"300");
                        TextView oldText = holder.findViewById(R.id.tv_old);
                        // setFlags replaces every paint flag with strike-through, which clears
                        // anti-aliasing, so the next line turns it back on; the old price "300" is
                        // struck out while "299" shows as the new one.
                        oldText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        oldText.getPaint().setAntiAlias(true);
                        holder.text(R.id.tv_new,"299");
                        holder.text(R.id.tv_title,"名称xx");
                        holder.text(R.id.tv_dins,"2km");
                        holder.text(R.id.tv_post,"商家自配");

                        holder.image(R.id.iv_image, newInfo.getImageUrl());
                    }
                }

                @Override
                protected void onBindBroccoli(@NonNull RecyclerViewHolder holder, Broccoli broccoli) {
                    // Every text view and the image get placeholders, so a row shows no fixed
                    // strings until onBindData fills it.
                    broccoli.addPlaceholders(holder.findView(R.id.tv_old),
                            holder.findView(R.id.tv_new),
                            holder.findView(R.id.tv_post),
                            holder.findView(R.id.tv_dins),
                            holder.findView(R.id.tv_title),
                            holder.findView(R.id.iv_image));
                }
            };
        }
        return  mAdapter;
    }

    /**
     * Both branches return getEmptyNewInfo, so type does not change the result.
     */
    private List getData(int type) {
        if(type == 0) {
            return  ConstantDataProvider.getEmptyNewInfo();
        }

        return  ConstantDataProvider.getEmptyNewInfo();
    }


    @Override
    protected void initListeners() {

        // After 1000 ms on the layout view's message queue, the feed's data is replaced with demo
        // items and the spinner stops; finishRefresh has to run, or the refresh header stays in
        // its loading state.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.getLayout().postDelayed(() -> {
                mAdapter.refresh(ConstantDataProvider.getDemoNewInfos());
                refreshLayout.finishRefresh();
                }, 1000); });

        // Load-more appends demo items to the feed after the same delay and then closes the footer
        // with finishLoadMore.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.refreshLayout.getLayout().postDelayed(() -> {
               mAdapter.loadMore(ConstantDataProvider.getDemoNewInfos());
                refreshLayout.finishLoadMore();

           }, 1000); });
        // Triggers a refresh again once the listeners are set, which runs the delayed feed
        // replacement above.
        binding.refreshLayout.autoRefresh();


    }
}
