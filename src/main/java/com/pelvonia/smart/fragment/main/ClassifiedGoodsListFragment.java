/*
 * Shows products in a two-column staggered grid and pages through one of three server queries,
 * chosen from the fragment's fields. When keyID is 109 it uses the all-products query, when scope
 * is non-empty the title query, and otherwise the class query. For seven specific titleName
 * values, a refresh instead sends a request through DataRequestUtils whose result comes back as an
 * EventBus event. A refresh resets page to 1 and replaces the shared data list, while load-more
 * increments page and appends, rolling page back on failure. EventBus events, including search
 * events that rerun the all-products query, are received only between onStart and onStop.
 */
package com.pelvonia.smart.fragment.main;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelvonia.smart.adapter.main.MainItemViewListAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentClassifiedGoodsListBinding;
import com.pelvonia.smart.event.ListPageSearchEvent;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.model.ProducsModel;
import com.pelvonia.smart.model.SelectByTitleYJZModel;
import com.pelvonia.smart.model.SelectYJZProductTypeIdModel;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifiedGoodsListFragment extends BaseFragment<FragmentClassifiedGoodsListBinding> {

    /**
     * Created in initViews; refresh replaces its items, while loadMore appends the given page to
     * what it already shows.
     */
    BaseRecyclerAdapter adapter;
    /**
     * One-based page number: reset to 1 on refresh, incremented before each load-more request and
     * decremented again if that request fails.
     */
    int page = 1;
    int size = 10;
    /**
     * Page count from the latest response; load-more stays enabled only while page is below it.
     */
    int total = 1;
    /**
     * Load-more results go straight to adapter.loadMore and are not added here, so this list holds
     * only what the latest refresh or event put in it.
     */
    List<ProducsItemModel> data = new ArrayList<>();
    /**
     * A value of 109 routes both refresh and load-more to getProductAll; the value is also passed
     * to the adapter.
     */
    int keyID;
    /**
     * Sent as classifyIdThree in the class query and as the id argument of the event-based
     * request.
     */
    String id = "";
    /**
     * A non-empty value routes requests to selectByTitleYJZ, unless keyID is 109.
     */
    String scope = "";
    String module = "";
    /**
     * Picks the event-based refresh for seven values and is sent as titleName in the title query.
     */
    String titleName = "";
    String typeTage = "";
    /**
     * Set by ListPageSearchEvent and sent as titleName to getProductAll.
     */
    private String search = "";

    @Override
    protected void initArgs() {
        // Fills the fields above from the router arguments, so the adapter built in initViews sees
        // module, keyID and typeTage.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null means the fragment adds no title bar of its own.
        return null;
    }

    @Override
    protected FragmentClassifiedGoodsListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentClassifiedGoodsListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is assigned to the field and attached to the list in one step.
        binding.recyclerView.setAdapter(adapter = new MainItemViewListAdapter(module, keyID, typeTage));
        // Texts for the empty-state layout, which the callbacks show whenever a response is empty
        // or fails.
        binding.layout.tvTitle.setText("暂无商品");
        binding.layout.tvContent.setText("暂时还没有商品哦~");
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Routing is checked in a fixed order: keyID first, then scope, then titleName.
            if (109 == keyID) {
                getProductAll(true);
            } else {
                if (scope != null && !TextUtils.isEmpty(scope)) {
                    selectByTitleYJZ(true);
                } else {
                    switch (titleName) {
                        case "家具进场":
                        case "防水工程":
                        case "更换门窗":
                        case "主体改造":
                        case "设备安装":
                        case "安装工程":
                        case "开窗通风":
                            // 结果通过 EventBus 回传到 onEventSelectYJZProductTypeIdModel
                            DataRequestUtils.selectYJZProductTypeId(titleName + true, id, String.valueOf(page), "10000");
                            binding.refreshLayout.finishRefresh();
                            break;
                        default:
                            selectProductByClass(true);
                            break;
                    }
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; each error callback undoes this so the next attempt
            // asks for the same page.
            page++;
            if (109 == keyID) {
                getProductAll(false);
            } else {
                if (scope != null && !TextUtils.isEmpty(scope)) {
                    selectByTitleYJZ(false);
                } else {
                    // Load-more has no event-based branch, so the seven special titles page
                    // through selectProductByClass here.
                    selectProductByClass(false);
                }
            }
        });
        // Triggers the refresh listener once, which performs the first load.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 执行网络请求 根据分类获取商品列表
     *
     * @param from true 为刷新，false 为加载更多
     */
    private void selectProductByClass(boolean from) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifyIdThree", id);
        // Location comes from shared preferences, with fixed fallback values when nothing is
        // stored.
        map.put("area", SharedPrefsUtil.getValue(getContext(), "cityName", "郑州"));
        map.put("latitude", SharedPrefsUtil.getValue(getContext(), "latitude", "34.83714"));
        map.put("longitude", SharedPrefsUtil.getValue(getContext(), "longitude", "113.53477"));
        map.put("page", page);
        map.put("size", size);
        XHttp.post("/wnapp/system/product/selectProductByClass").params(map).keepJson(true).execute(new SimpleCallBack<ProducsModel>() {
            @Override
            public void onSuccess(ProducsModel response) throws Throwable {
                // Refresh replaces the shared list and the adapter contents; load-more only
                // appends this page.
                if (from) {
                    data.clear();
                    data.addAll(response.list);
                    adapter.refresh(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.loadMore(response.list);
                    binding.refreshLayout.finishLoadMore();
                }
                // For example, page 3 with allPage 3 disables load-more, while page 2 with allPage
                // 3 keeps it enabled.
                total = response.allPage;
                if (page >= total) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
                // Visibility of the empty state follows only the size of this response's list.
                if (response.list.size() > 0) {
                    binding.layout.layout.setVisibility(View.GONE);
                } else {
                    binding.layout.layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Any failure shows the empty-state layout, whether the request was a refresh or a
                // load-more.
                binding.layout.layout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(e.getMessage())) {
                }
                if (from) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    // Restores the page counter that the load-more listener had already
                    // incremented.
                    page--;
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 执行网络请求 根据标题获取商品列表
     *
     * @param from true 为刷新，false 为加载更多
     */
    private void selectByTitleYJZ(boolean from) {
        Map<String, Object> map = new HashMap<>();
        map.put("area", SharedPrefsUtil.getValue(getContext(), "cityName", "郑州"));
        map.put("latitude", SharedPrefsUtil.getValue(getContext(), "latitude", "34.83714"));
        map.put("longitude", SharedPrefsUtil.getValue(getContext(), "longitude", "113.53477"));
        map.put("module", module);
        map.put("scope", scope);
        map.put("titleName", titleName);
        map.put("page", page);
        map.put("size", size);
        XHttp.get("/wnapp/system/product/selectByTitleYJZ").params(map).keepJson(true).execute(new SimpleCallBack<SelectByTitleYJZModel>() {
            @Override
            public void onSuccess(SelectByTitleYJZModel response) {
                // Each returned product wraps its item in wnProducts, which is unwrapped into a
                // plain item list.
                List<ProducsItemModel> list = new ArrayList<>();
                for (SelectByTitleYJZModel.ProductBean p : response.product) {
                    list.add(p.wnProducts);
                }
                if (from) {
                    data.clear();
                    data.addAll(list);
                    adapter.refresh(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.loadMore(list);
                    binding.refreshLayout.finishLoadMore();
                }
                // Load-more is disabled after every success, so this query is treated as a single
                // page.
                binding.refreshLayout.setEnableLoadMore(false);

                if (response.product.size() > 0) {
                    binding.layout.layout.setVisibility(View.GONE);
                } else {
                    binding.layout.layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                binding.layout.layout.setVisibility(View.VISIBLE);
                if (from) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    page--;
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 执行网络请求 获取全部商品列表
     *
     * @param from true 为刷新，false 为加载更多
     */
    private void getProductAll(boolean from) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("titleName", search);
        // A null typeTage is sent as an empty string.
        map.put("type", typeTage == null ? "" : typeTage);
        // The very large page size fetches everything at once, which is why load-more is disabled
        // after success.
        map.put("size", "100000");
        XHttp.get("/wnapp/system/product/getProductAll").params(map).keepJson(true).execute(new SimpleCallBack<ProducsModel>() {
            @Override
            public void onSuccess(ProducsModel response) {
                if (from) {
                    data.clear();
                    data.addAll(response.list);
                    adapter.refresh(data);
                    binding.refreshLayout.finishRefresh();
                } else {
                    adapter.loadMore(response.list);
                    binding.refreshLayout.finishLoadMore();
                }
                binding.refreshLayout.setEnableLoadMore(false);

                if (response.list.size() > 0) {
                    binding.layout.layout.setVisibility(View.GONE);
                } else {
                    binding.layout.layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                binding.layout.layout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(e.getMessage())) {
                }
                if (from) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    page--;
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts until onStop, so events posted while the fragment is stopped are not
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler updates the adapter and refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectYJZProductTypeIdModel(SelectYJZProductTypeIdModel event) {
        Log.i("主体改造", "event：" + event.type);
        // Only the seven tags built in the refresh listener are handled; any other type is
        // ignored.
        switch (event.type) {
            case "家具进场true":
            case "防水工程true":
            case "设备安装true":
            case "安装工程true":
            case "更换门窗true":
            case "主体改造true":
            case "开窗通风true":
                // Clearing first makes each event replace the list, as a refresh does.
                data.clear();
                List<ProducsItemModel> list = new ArrayList<>();
                for (SelectYJZProductTypeIdModel.ListBean p : event.list) {
                    // Fields are copied one by one; shopPic reuses the product picture and content
                    // reuses courier.
                    ProducsItemModel item = new ProducsItemModel();
                    item.id = p.id;
                    item.title = p.title;
                    item.pic = p.pic;
                    item.price = p.price;
                    item.originalCost = p.originalCost;
                    item.courier = p.courier;
                    item.shopName = p.shopsName;
                    item.shopPic = p.pic;
                    item.content = p.courier;
                    item.type = p.logType;
                    list.add(item);
                }
                data.addAll(list);
                adapter.refresh(data);
                binding.refreshLayout.finishRefresh();
                // total comes from the event and is compared with page to decide whether load-more
                // is disabled.
                total = event.total;
                if (page >= total) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableRefresh(true);
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventListPageSearchEvent(ListPageSearchEvent event) {
        // Stores the search text and reloads through the all-products query as a refresh,
        // whichever route keyID or scope would otherwise select.
        search = event.getSearch();
        getProductAll(true);
    }

}
