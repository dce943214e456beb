/*
 * Shows a paged, pull-to-refresh list of products for one category id. initViews puts a single
 * placeholder-aware delegate adapter into a vlayout DelegateAdapter, and that delegate adapter is
 * backed by the shared data list. initListeners sets up the refresh and load-more handlers and
 * then starts a refresh. Each handler sets page and calls loadData, which fetches that page and
 * either replaces or appends items. Load-more stays enabled only while page is below the page
 * count the server reports. Tapping a card opens the product details screen with the item's id and
 * the item itself as JSON.
 */
package com.pelvonia.smart.fragment.main.listpage;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentListPageItemBinding;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.model.ProducsModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class ListPageFragment extends BaseFragment<FragmentListPageItemBinding> {
    /**
     * Category id; loadData sends it as the "type" query parameter.
     */
    int id;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        // Fills routed fields from the fragment's arguments through the router's injection.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentListPageItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentListPageItemBinding.inflate(inflater, container, false);
    }

    private SimpleDelegateAdapter<ProducsItemModel> mAdapter;

    @Override
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps at most 10 recycled holders of view type 0 in the pool set on the RecyclerView.
        viewPool.setMaxRecycledViews(0, 10);
        // Empties the shared list before it is handed to the new adapter, so the adapter starts
        // with no items.
        data.clear();
        mAdapter = new BroccoliSimpleDelegateAdapter<ProducsItemModel>(R.layout.adapter_page_view_list_item, new LinearLayoutHelper(), data) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, ProducsItemModel producsModel, int position) {
                if (producsModel != null) {
                    holder.text(R.id.tv_old, producsModel.originalCost);
                    TextView textView = (TextView) holder.findViewById(R.id.tv_old);
                    // setFlags replaces every paint flag with strike-through alone, which is why
                    // anti-aliasing is switched back on in the next line.
                    textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    textView.getPaint().setAntiAlias(true);
                    holder.text(R.id.tv_new, producsModel.price);
                    holder.text(R.id.tv_title, producsModel.title);
                    holder.text(R.id.tv_post, producsModel.courier);
                    // Builds the image address by putting MyConstant.PreImage in front of the
                    // single picture that Utils picks out of pic.
                    String pic = MyConstant.PreImage + Utils.getOnePicToArr(producsModel.pic);
                    holder.image(R.id.iv_image, pic);
                    holder.click(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                            intent.putExtra("key_is_id", producsModel.id);
                            intent.putExtra("mater", JsonUtil.toJson(producsModel));
                            // Starting an activity from a context that is not an Activity requires
                            // FLAG_ACTIVITY_NEW_TASK, and the holder's context is used here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });

                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These six views show placeholders while the list is loading, before onBindData
                // fills them.
                broccoli.addPlaceholders(holder.findView(R.id.tv_old), holder.findView(R.id.tv_new), holder.findView(R.id.tv_post)
                        , holder.findView(R.id.tv_dins), holder.findView(R.id.tv_title), holder.findView(R.id.iv_image));
            }
        };
        DelegateAdapter mDelegateAdapter = new DelegateAdapter(virtualLayoutManager);
        mDelegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(mDelegateAdapter);
    }


    /**
     * Pages count from 1, and each request asks for size items.
     */
    int page = 1;
    int size = 10;

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always goes back to the first page and replaces the whole list.
            page = 1;
            loadData(true);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request. onError lowers it again if a load-more
            // request fails.
            page++;
            loadData(false);
        });
        // Calls the refresh listener, so the first page loads as soon as the listeners are set.
        binding.refreshLayout.autoRefresh();

    }


    List<ProducsItemModel> data = new ArrayList<>();

    /**
     * Replaced by allPage after each successful response.
     */
    int total = 1;

    private void loadData(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", id);
        map.put("page", page);
        map.put("size", size);
        XHttp.<ProducsModel>get("/wnapp/home/getProduct")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ProducsModel>() {
                    @Override
                    public void onSuccess(ProducsModel banners) throws Throwable {
                        if (isRefresh) {
                            // On refresh, the shared list is cleared and refilled before the
                            // adapter is refreshed. On load-more, the new items are appended
                            // through loadMore instead.
                            data.clear();
                            data.addAll(banners.wnProductsListPage);
                            mAdapter.refresh(data);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.loadMore(banners.wnProductsListPage);
                            binding.refreshLayout.finishLoadMore();
                        }
                        total = banners.allPage;
                        // Example: with allPage 3, load-more is turned off once page 3 arrives,
                        // because 3 >= 3. A later refresh sets page to 1 and turns it back on. If
                        // allPage is 0, the first page already turns it off.
                        if (page >= total) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {

                        } else {

                        }
                        // A failed refresh only stops the spinner. A failed load-more undoes the
                        // increment, so a page 2→3 failure leaves page at 2 and the next load-more
                        // asks for page 3 again.
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            page--;
                            binding.refreshLayout.finishLoadMore();
                        }
                    }


                });

    }

}
