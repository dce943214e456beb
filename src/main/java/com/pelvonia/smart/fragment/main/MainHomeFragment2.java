/*
 * Builds the owner home screen: a city label, an auto-scrolling banner, a category grid that opens
 * a list page, and a tabbed, paged product feed in a two-column staggered grid. The same tabs go
 * into two tab bars. selectPage keeps the bars in sync and refreshes only when the index changes.
 * The refresh and load-more listeners set the shared page counter before loadData, which requests
 * the current tab's page and updates the refresh layout from the reply. sendDistanceY shows
 * layoutTable2 once the scroll passes the top of layoutTable1.
 */
package com.pelvonia.smart.fragment.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelvonia.smart.activity.IntegralAddActivity;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MainMsgActivity;
import com.pelvonia.smart.activity.SearchHistoryActivity;
import com.pelvonia.smart.activity.ShoppingCartActivity;
import com.pelvonia.smart.adapter.main.MainHomeGridViewAdapter;
import com.pelvonia.smart.adapter.main.MainItemViewListAdapter;
import com.pelvonia.smart.constant.MainHomePage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHome2Binding;
import com.pelvonia.smart.model.ProducsModel;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.view.FixedHeadScrollView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页（业主）：轮播图、分类宫格进入商品列表、按标签分页加载的商品
 */
@Page(anim = CoreAnim.none)
public class MainHomeFragment2 extends BaseFragment<FragmentMainHome2Binding> implements FixedHeadScrollView.FixedHeadScrollViewListener {

    /**
     * A tab's position in this array is the index that loadData sends as type.
     */
    String[] pages = MainHomePage.getPageNames();
    private MainItemViewListAdapter mAdapter;
    /**
     * Index of the selected tab; it starts at 0, so the first tab is loaded first.
     */
    private int curSelectIndex = 0;
    /**
     * page is 1-based and is changed by the refresh and load-more listeners before loadData runs;
     * size is the page length sent to the server; total holds the last page count reported.
     */
    int page = 1;
    int size = 10;
    int total = 1;

    @Override
    protected FragmentMainHome2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHome2Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        binding.tvAddress.setText(ConstantDataProvider.getDefCity(getContext()).getName());

        binding.ribSimpleUsage.setSource(ConstantDataProvider.getBannerList()).startScroll();

        List<AdapterItem> items = ConstantDataProvider.getGridItemsForMainHome(getContext());
        binding.gridview1.setAdapter(new MainHomeGridViewAdapter(getContext(), items));
        binding.gridview1.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), ListPageActivity.class);
            // The grid position is sent as sid, so the order of the items from
            // getGridItemsForMainHome decides which category each cell opens.
            intent.putExtra("sid", position);
            intent.putExtra("title", items.get(position).getTitle().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        // Both bars get identical tabs, so an index means the same tab in each.
        for (String page : pages) {
            binding.tabSegment1.addTab(new TabSegment.Tab(page));
            binding.tabSegment2.addTab(new TabSegment.Tab(page));
        }
        binding.tabSegment1.setMode(TabSegment.MODE_SCROLLABLE);
        binding.tabSegment2.setMode(TabSegment.MODE_SCROLLABLE);
        binding.tabSegment1.notifyDataChanged();
        binding.tabSegment2.notifyDataChanged();
        binding.tabSegment1.selectTab(curSelectIndex);
        binding.tabSegment2.selectTab(curSelectIndex);
        // layoutTable2 starts hidden; sendDistanceY shows it once the page has scrolled far
        // enough.
        binding.layoutTable2.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts empty; mAdapter is kept so loadData can hand it refreshed or appended
        // pages.
        binding.recyclerView.setAdapter(mAdapter = new MainItemViewListAdapter("", -1, ""));
    }

    @Override
    protected void initListeners() {
        binding.layoutSearch.setOnClickListener(v -> ActivityUtils.startActivity(SearchHistoryActivity.class));
        binding.imgSearch.setOnClickListener(v -> ActivityUtils.startActivity(SearchHistoryActivity.class));
        binding.imgShopping.setOnClickListener(v -> ActivityUtils.startActivity(ShoppingCartActivity.class));
        binding.imgIm.setOnClickListener(v -> ActivityUtils.startActivity(MainMsgActivity.class));
        binding.imgSignIn.setOnClickListener(v -> ActivityUtils.startActivity(IntegralAddActivity.class));

        binding.tabSegment1.setOnTabClickListener(this::selectPage);
        binding.tabSegment2.setOnTabClickListener(this::selectPage);
        binding.scrollview.setFixedHeadScrollViewListener(this);

        // Pull-to-refresh restarts at page 1, and the reply replaces the list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData(true);
        });
        // page is raised before the request; onError lowers it again, so a failed page is
        // requested again next time, e.g. page 3 fails, page returns to 2, and the next load-more
        // asks for 3.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData(false);
        });
        // autoRefresh fires the refresh listener set above, so the first page loads only after the
        // listeners exist.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Both bars are selected so they match whichever one was clicked; the index check skips a
     * reload when the current tab is clicked again.
     */
    private void selectPage(int index) {
        binding.tabSegment1.selectTab(index);
        binding.tabSegment2.selectTab(index);
        if (curSelectIndex != index) {
            curSelectIndex = index;
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 当前标签的商品
     */
    private void loadData(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // For example, the second tab's first page sends type=1, page=1, size=10.
        map.put("type", curSelectIndex);
        map.put("page", page);
        map.put("size", size);
        XHttp.get("/wnapp/home/getProduct")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ProducsModel>() {
                    @Override
                    public void onSuccess(ProducsModel response) throws Throwable {
                        // A null binding means the views are gone, so the reply is dropped without
                        // touching the UI.
                        if (binding == null) {
                            return;
                        }
                        // isRefresh decides between replacing and appending, and which finish call
                        // stops the indicator.
                        if (isRefresh) {
                            mAdapter.refresh(response.wnProductsListPage);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.loadMore(response.wnProductsListPage);
                            binding.refreshLayout.finishLoadMore();
                        }
                        total = response.allPage;
                        // Load-more stays enabled only while pages remain: with allPage 3 it is on
                        // after pages 1 and 2 and off after page 3.
                        binding.refreshLayout.setEnableLoadMore(page < total);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (binding == null) {
                            return;
                        }
                        // An empty error message shows no toast.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        }
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment made by the load-more listener, so page again
                            // names the last page that loaded.
                            page--;
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 标签栏滚出屏幕后显示顶部固定的标签栏
     */
    @Override
    public void sendDistanceY(int distance) {
        // e.g. with layoutTable1's top at 600, a distance of 601 shows layoutTable2 and 600 or
        // less hides it again.
        binding.layoutTable2.setVisibility(distance > binding.layoutTable1.getTop() ? View.VISIBLE : View.GONE);
    }
}
