/*
 * Shows the user's design or construction cases in a swipeable list, picked by the routed type (1
 * design, 2 construction). onCreate injects the intent extras, sets the titles and a
 * single-adapter layout, then wires listeners whose autoRefresh starts the first load. Each
 * refresh posts the stylist id from shared preferences and replaces the adapter's rows. A swipe
 * delete calls a DELETE endpoint and, on success, posts an EventBus message with code 301, which
 * this same activity receives and answers with another refresh.
 */
package com.pelvonia.smart.activity.architect;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.worker.WorkerCaseDetailsActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectCaseListBinding;
import com.pelvonia.smart.model.AStyCaseModel;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.StylistZPModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设计师 案例列表
 */
public class ArchitectCaseListActivity extends BaseActivity<ActivityArchitectCaseListBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    /**
     * Filled from the "id" intent extra by the generated injector; the list request takes its
     * stylist id from shared preferences instead.
     */
    String id;
    /**
     * Selects the mode. 1 means design cases and 2 means construction cases. If the extra is
     * missing the value stays 0, and then no title is set and neither add nor row click navigates.
     */
    int type;
    public static final String KEY_ID = "id";
    /**
     * The only sub-adapter in the DelegateAdapter, so RecyclerView positions index straight into
     * its data list.
     */
    private SimpleDelegateAdapter<StylistZPModel.StylistCaseBean> mAdapter;

    public static final int CHOOSE_REQUEST1 = 1881;

    @Override
    protected ActivityArchitectCaseListBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectCaseListBinding.inflate(inflater);
    }

    private List<LocalMedia> mSelectList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made translucent before super.onCreate, so it applies before the
        // content view is set up.
        StatusBarUtils.translucent(this);
        //状态栏亮色模式，设置状态栏黑色文字
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads type to choose the titles.
        XRouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so no event reaches a destroyed activity.
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg eventBustMsg) {
        // Code 301 is what delData posts after a successful delete, so a deletion here or anywhere
        // else that posts 301 reloads this list.
        if (eventBustMsg.code == 301) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }

    protected Activity getThisActivity() {
        return this;
    }

    /**
     * Runs after initViews because autoRefresh at the end triggers getListData, which writes into
     * mAdapter.
     */
    protected void initListeners() {
        binding.tvAdd.setOnClickListener(v -> {
            if (type == 1) {
                Intent intent = new Intent(getBaseContext(), ArchitectCaseDetailsActivity.class);
                // Empty id and content, unlike a row click, which passes the case's id and its
                // JSON.
                intent.putExtra("id", "");
                intent.putExtra("content", "");
                // The intent is built on the base context rather than on the activity, and
                // starting an activity from a non-Activity context needs this flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(getBaseContext(), WorkerCaseDetailsActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("content", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
        });
        //刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh always reloads from page 1, and both types make the same
            // non-load-more call.
            pageIndex = 1;
            if (type == 1) {
                getListData(false);
            } else if (type == 2) {
                getListData(false);
            }
        });

        //触发自动刷新
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Builds one right-hand "delete" item for every row, 70dp wide (converted to pixels for the
     * device) and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = (sm, csm, viewType) -> {
        int width = DensityUtils.dp2px(70);
        SwipeMenuItem deleteItem;
        deleteItem = new SwipeMenuItem(getThisActivity())
                .setBackground(R.drawable.shape_72)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(MATCH_PARENT);
        csm.addMenuItem(deleteItem);
    };

    /**
     * RecyclerView Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {
        // The menu is closed before acting, so the row slides back even if the delete request
        // later fails.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
        // Direction -1 deletes the case at the tapped position. This relies on mAdapter being the
        // only sub-adapter, so positions line up.
        if (direction == -1) {
            delData(mAdapter.getData().get(position).id);
        } else if (direction == 1) {
            XToastUtils.toast("删除成功");
        }
    };
    int pageIndex = 1;

    private void initViews() {
        // Sets the header and add-button labels for the design (1) or construction (2) mode.
        if (type == 1) {
            binding.headName.setText("设计案例");
            binding.tvAdd.setText("+ 新增设计案例");

        } else if (type == 2) {
            binding.headName.setText("施工案例");
            binding.tvAdd.setText("+ 新增施工案例");
        }
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views for view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Rows use adapter_view_list_item11 stacked linearly, and each row shows one
        // StylistCaseBean.
        mAdapter = new BroccoliSimpleDelegateAdapter<StylistZPModel.StylistCaseBean>(R.layout.adapter_view_list_item11, linearLayoutHelper) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, StylistZPModel.StylistCaseBean aStyCaseModel, int position) {
                // A null bean leaves the row without a title or click handler.
                if (aStyCaseModel != null) {
                    holder.text(R.id.tv_name, aStyCaseModel.title);
                    holder.click(R.id.card_view, v -> {
                        if (type == 1) {
                            Intent intent = new Intent(getBaseContext(), ArchitectCaseDetailsActivity.class);
                            intent.putExtra("id", aStyCaseModel.id);
                            // The whole bean is serialized to JSON, so the detail screen gets the
                            // full case along with its id.
                            intent.putExtra("content", JsonUtil.toJson(aStyCaseModel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        } else if (type == 2) {
                            Intent intent = new Intent(getBaseContext(), WorkerCaseDetailsActivity.class);
                            intent.putExtra("id", aStyCaseModel.id);
                            intent.putExtra("content", JsonUtil.toJson(aStyCaseModel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // tv_name is the only view covered by a Broccoli placeholder.
                broccoli.addPlaceholders(holder.findView(R.id.tv_name));
            }
        };
        // The swipe creator and menu listener are set before the adapter is attached.
        DelegateAdapter mDelegateAdapter = new DelegateAdapter(virtualLayoutManager);
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mDelegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(mDelegateAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * post :/wnapp/stylist/getStylistZP
     * <p>
     * stylistId 设计师id
     */
    private void getListData(boolean isLoadMore) {
        // The request sends only stylistId, taken from the "userOtherId" preference (empty string
        // if unset). No page number is sent, so each call fetches the whole list.
        Map<String, Object> map = new HashMap<>();
        map.put("stylistId", SharedPrefsUtil.getValue(this, "userOtherId", ""));
        XHttp.post("/wnapp/stylist/getStylistZP").params(map).keepJson(true).execute(new SimpleCallBack<StylistZPModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(StylistZPModel data) throws Throwable {
                // Load-more appends rows and warns when the page came back null or empty, while a
                // refresh replaces all rows. Each branch closes its own refresh-layout state.
                if (isLoadMore) {
                    mAdapter.loadMore(data.stylistCase);
                    if (data.stylistCase == null || data.stylistCase.size() <= 0) {
                        XToastUtils.toast("已经是最后一页");
                    }
                    binding.refreshLayout.finishLoadMore();
                } else {
                    mAdapter.refresh(data.stylistCase);
                    binding.refreshLayout.finishRefresh();
                }
                // Runs after either branch. For example, a refresh that returns no cases leaves
                // size 0 and shows the "no data" toast.
                if (mAdapter.getData() != null && mAdapter.getData().size() <= 0)
                    XToastUtils.toast("没有可加载的数据");
            }

            @Override
            public void onError(ApiException e) {
                // Shows the server message when present, otherwise a generic load-error text. Then
                // it ends whichever spinner this call started, so the layout does not stay in its
                // loading state.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("加载数据错误");
                }
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void delData(String dataId) {
        Map map = new HashMap<>();
        map.put("id", dataId);
        // The id goes both in the URL path and as a parameter. This call overrides the base URL
        // with NET_WORK_BASE1, while getListData uses the default base. The typed response body is
        // not read.
        XHttp.delete("/nest/snail/decoration/designer/deleteWnStylistCase/" + dataId).baseUrl(MyConstant.NET_WORK_BASE1).params(map).keepJson(true).execute(new SimpleCallBack<List<AStyCaseModel>>() {
            @Override
            public void onStart() {
                // The loader shown here is dismissed in both onSuccess and onError, so every
                // outcome that reaches one of them removes it.
                getMessageLoader("删除数据中...").show();
            }

            @Override
            public void onSuccess(List<AStyCaseModel> data) throws Throwable {
                XToastUtils.toast("删除成功");
                getMessageLoader().dismiss();
                EventBustMsg eventBustMsg = new EventBustMsg();
                eventBustMsg.code = 301;
                // The list is not edited locally. The 301 event makes onMessageEvent auto-refresh,
                // so the removed row disappears when the reload finishes.
                EventBus.getDefault().post(eventBustMsg);
            }

            @Override
            public void onError(ApiException e) {
                // Shows the server message when present, otherwise a generic data-error text. The
                // row stays because no refresh event is posted.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("数据错误");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
