/*
 * Shows one tab of a designer's order list as a paged RecyclerView backed by a pull-to-refresh
 * layout. The tab's type, set through newInstance arguments and XRouter injection, picks both the
 * adapter class and the order status sent to the server. Each load, whether from pull-to-refresh,
 * load-more, a later resume or an EventBus event, goes through getListData, which shares pageIndex
 * with its callers. Refresh-style triggers reset pageIndex to 1 first, and load-more raises it
 * first, so the request reflects the page being fetched.
 */
package com.pelvonia.smart.fragment.architect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvonia.smart.adapter.architect.ArchitectOrderItemViewListAdapter;
import com.pelvonia.smart.adapter.architect.ArchitectOrderItemViewListAdapter1;
import com.pelvonia.smart.adapter.architect.ArchitectOrderItemViewListAdapter2;
import com.pelvonia.smart.adapter.architect.ArchitectOrderItemViewListAdapter3;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentArchitectOrderItemBinding;
import com.pelvonia.smart.event.ButtonEvent;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArchitectOrderItemFragment extends BaseFragment<FragmentArchitectOrderItemBinding> {
    /**
     * Created once in initViews, with a class chosen by type; getListData later refreshes or
     * appends to it.
     */
    private BaseRecyclerAdapter mAdapter;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    @Nullable
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentArchitectOrderItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentArchitectOrderItemBinding.inflate(inflater, container, false);
    }


    /**
     * Counts resumes so the first onResume can be skipped, since autoRefresh in initListeners
     * already starts a load.
     */
    private int index = 0;

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Tabs 0, 1 and 2 each get their own adapter, and any other type value falls back to the
        // fourth adapter.
        if (type == 0) {
            mAdapter = new ArchitectOrderItemViewListAdapter(getContext(), type, name);
        } else if (type == 1) {
            mAdapter = new ArchitectOrderItemViewListAdapter1(getContext(), type, name);
        } else if (type == 2) {
            mAdapter = new ArchitectOrderItemViewListAdapter2(getContext(), type, name);
        } else {
            mAdapter = new ArchitectOrderItemViewListAdapter3(getContext(), type, name);
        }
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListeners() {
        // 页签序号对应的订单状态：0→0，1→1，2→3，其余→4
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts from page 1, so the list is replaced rather than extended.
            pageIndex = 1;
            if (type == 0) {
                getListData(false, 0);
            } else if (type == 1) {
                getListData(false, 1);
            } else if (type == 2) {
                getListData(false, 3);
            } else {
                getListData(false, 4);
            }

        });
        // pageIndex is raised before the request; onError lowers it again if the load fails.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            if (type == 0) {
                getListData(true, 0);
            } else if (type == 1) {
                getListData(true, 1);
            } else if (type == 2) {
                getListData(true, 3);
            } else {
                getListData(true, 4);
            }
        });

        // Triggers the refresh listener above, which performs the first load of page 1.
        binding.refreshLayout.autoRefresh();
    }


    /**
     * One-based page number; it is sent with every request and changed only by its callers and by
     * onError.
     */
    int pageIndex = 1;

    /**
     * isLoadMore decides whether results replace or extend the adapter, while status is the
     * server-side order state taken from the tab mapping.
     */
    private void getListData(boolean isLoadMore, int status) {
        // Also reaches this fragment's own onStringEvent, but that handler only acts on "订单列表刷新",
        // so posting here does not start another load.
        EventBus.getDefault().post("数量刷新");

        Map<String, Object> params = new HashMap<>();
        // Falls back to an empty string when no "userOtherId" is stored.
        params.put("stylistId", SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        params.put("state", status);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "20");
        XHttp.<List<AOrderModel>>get("/nest/snail/decoration/designer/listOrder")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<List<AOrderModel>>() {
                    @Override
                    public void onSuccess(List<AOrderModel> listM) throws Throwable {
                        // On load-more, the results are appended even when empty, and an empty or
                        // null page shows the last-page toast.
                        if (isLoadMore) {
                            mAdapter.loadMore(listM);
                            if (listM != null && listM.size() > 0) {
                            } else {
                                XToastUtils.toast("已经是最后一页");
                            }
                            if (binding != null) {
                                binding.refreshLayout.finishLoadMore();
                            }
                        } else {
                            mAdapter.refresh(listM);
                            if (binding != null) {
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                        // The empty-state layout is shown only after a refresh that returns null
                        // or no items, and any non-empty result hides it. For example, a refresh
                        // with 0 items shows it, and a later load-more with 0 items leaves it
                        // unchanged.
                        if (listM != null) {
                            if (listM.size() == 0) {
                                if (!isLoadMore)
                                    binding.layout.layout.setVisibility(View.VISIBLE);
                            } else {
                                binding.layout.layout.setVisibility(View.GONE);
                            }
                        } else {
                            if (!isLoadMore)
                                binding.layout.layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加载数据错误");
                        }
                        // Undoes the increment from the load-more listener: page 2 becomes 3 for
                        // the request and goes back to 2 on failure, so the next load-more asks
                        // for page 3 again.
                        if (isLoadMore) {
                            pageIndex--;
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    public static ArchitectOrderItemFragment newInstance(String name, int type) {
        final Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("name", name);
        final ArchitectOrderItemFragment fragment = new ArchitectOrderItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume after the first, page 1 is reloaded so the list reflects changes made
        // elsewhere.
        if (index != 0) {
            pageIndex = 1;
            if (type == 0) {
                getListData(false, 0);
            } else if (type == 1) {
                getListData(false, 1);
            } else if (type == 2) {
                getListData(false, 3);
            } else {
                getListData(false, 4);
            }
        }
        index++;
    }

    /**
     * Tab number: 0, 1 and 2 map to statuses 0, 1 and 3, and any other value maps to status 4 and
     * the fourth adapter.
     */
    @AutoWired(name = "type")
    int type = 0;

    @AutoWired(name = "name")
    String name;

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so the events below are received only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 按钮事件统一处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onButtonEvent(ButtonEvent event) {
        // Any ButtonEvent reloads page 1 of this tab, whatever the event holds.
        pageIndex = 1;
        if (type == 0) {
            getListData(false, 0);
        } else if (type == 1) {
            getListData(false, 1);
        } else if (type == 2) {
            getListData(false, 3);
        } else {
            getListData(false, 4);
        }
    }

    /**
     * 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {
        // Other strings, including the "数量刷新" posted by getListData, are ignored.
        if ("订单列表刷新".equals(event)) {
            pageIndex = 1;
            if (type == 0) {
                getListData(false, 0);
            } else if (type == 1) {
                getListData(false, 1);
            } else if (type == 2) {
                getListData(false, 3);
            } else {
                getListData(false, 4);
            }
        }
    }
}
