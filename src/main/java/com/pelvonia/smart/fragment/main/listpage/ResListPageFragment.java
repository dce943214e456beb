/*
 * Shows a paged list of resource statistics records: the rows come from a stylist-order endpoint
 * and are rendered with placeholder skeletons until bound. initArgs fills id and type from routing
 * arguments, and initViews builds the adapter. initListeners then wires pull-to-refresh and
 * load-more, and both call getResListData. The shared pageIndex field decides which page is
 * requested and is rolled back when a load-more fails or comes back empty.
 */
package com.pelvonia.smart.fragment.main.listpage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentListPageItemBinding;
import com.pelvonia.smart.model.AddRes1Model;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class ResListPageFragment extends BaseFragment<FragmentListPageItemBinding> {

    /**
     * Filled by XRouter injection from the key_is_id argument.
     */
    int id;
    private SimpleDelegateAdapter<AddRes1Model> mAdapter;
    /**
     * Filled from the type argument; inside getResListData the boolean parameter of the same name
     * shadows this field.
     */
    String type;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more advances
     * it.
     */
    int pageIndex = 1;
    int pageSize = 10;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentListPageItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentListPageItemBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // VirtualLayoutManager is required by the DelegateAdapter below, which lays out its
        // sub-adapters through this manager.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool.
        viewPool.setMaxRecycledViews(0, 10);
        LinearLayoutHelper img = new LinearLayoutHelper();
        // The adapter starts with an empty list; rows arrive later through refresh or loadMore.
        mAdapter = new BroccoliSimpleDelegateAdapter<AddRes1Model>(R.layout.layout_architect_home_view13, img, new ArrayList<AddRes1Model>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, AddRes1Model model, int position) {
                // A null model leaves the row's views as they are.
                if (model != null) {
                    holder.text(R.id.tv_order_num, model.orderNumber);
                    holder.text(R.id.tv_desc1, model.useNumber);
                    holder.text(R.id.tv_desc2, model.number);
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These three views are covered by skeleton placeholders while the row has no
                // data.
                broccoli.addPlaceholders(holder.findView(R.id.tv_order_num), holder.findView(R.id.tv_desc1), holder.findView(R.id.tv_desc2));
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh restarts from page 1, and the response replaces the list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            getResListData(false);
        });
        // Load-more asks for the next page before the request is sent; onSuccess or onError undoes
        // the step if nothing is added.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex = pageIndex + 1;
            getResListData(true);
        });
        // Triggers the refresh listener, so the first page loads as soon as the listeners are set.
        binding.refreshLayout.autoRefresh();
    }

    //获取资源统计记录
    private void getResListData(boolean type) {
        Map<String, Object> params = new HashMap<>();
        String userId = SharedPrefsUtil.getValue(getContext(), "userOtherId", "");
        params.put("stylistId", userId);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        XHttp.get("/nest/snail/decoration/designer/listStylistOrder")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AddRes1Model>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<AddRes1Model> response) throws Throwable {
                        // The matching refresh or load-more indicator is stopped before the list
                        // is changed.
                        if (type) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (type) {
                            // With pageIndex 3, an empty page shows a last-page toast and sets
                            // pageIndex back to 2, so the next load-more asks for page 3 again.
                            if (response != null && response.size() > 0) {
                                mAdapter.loadMore(response);
                            } else {
                                XToastUtils.toast("已经是最后一页");
                                pageIndex--;
                            }
                        } else {
                            // A refresh replaces the whole list with the response, even if it is
                            // empty.
                            mAdapter.refresh(response);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("获取资源统计记录数据错误");
                        }
                        // Only a failed load-more rolls pageIndex back; a failed refresh keeps it
                        // at 1.
                        if (type) {
                            pageIndex--;
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
