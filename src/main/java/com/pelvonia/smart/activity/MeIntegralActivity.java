/*
 * Shows the user's points balance and a history of point changes, refreshed on a pull-to-refresh
 * gesture. On creation it injects routing parameters, registers with the EventBus, builds a
 * vlayout RecyclerView and wires the click and refresh listeners. Each refresh sends two
 * independent GET requests. One sets the total, and the other replaces the shared dataList and
 * redraws the adapter. Only the list request ends the refresh animation, and an event with code
 * 3021 starts the whole refresh again.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMePointsBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.IntegralListModel1;
import com.pelvonia.smart.model.IntegralModel1;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.widget.MyDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeIntegralActivity extends BaseActivity<ActivityMePointsBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    /**
     * Backing list handed to the adapter at construction; each successful list response clears and
     * refills it, so it always mirrors the latest server page.
     */
    List<IntegralModel1> dataList = new ArrayList<>();
    private SimpleDelegateAdapter<IntegralModel1> mNewsAdapter;

    String id;

    @Override
    protected ActivityMePointsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMePointsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // Registered before initListeners calls autoRefresh, so a 3021 event arriving during the
        // first load is not missed; onDestroy undoes this registration.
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
    public void onMessageEvent(EventBustMsg msg) {
        // Any other event code is ignored; autoRefresh fires the refresh listener, which re-sends
        // both the balance and the history requests.
        if (msg.code == 3021) {
            binding.refreshLayout.autoRefresh();
        }
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvJfdesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog body is a fixed text explaining how sign-in points are earned, with a
                // daily increase capped at 7, and how points may be spent.
                new MyDialog(MeIntegralActivity.this).showDialog("积分说明", "获取积分\n\n" +
                        "首次签到1积分，连续签到每天递增1积分，递增上限7积分，例如，第一天签到1积分，，第二天签到2积分，第三天签到3积分，最高是7积分，如果有一天没有签到，又要从1积分开始。" +
                        "\n\n" +
                        "积分使用\n\n" +
                        "积分可在支付时抵扣现金；\n" +
                        "买家在使用积分时，优先消耗旧积分（如买家积分由去年3月份和今年5月份共同累积，则优先消耗去年3月份的积分）；\n" +
                        "积分不可兑现，不可转让；\n" +
                        "积分使用过程中不找零、不兑现、不开发票，不可转移至其他账户；\n" +
                        "签到积分只可以在“示例”平台上购买抵扣使用。");
            }
        });
        binding.tvUsePoints.setOnClickListener(view -> {
            ActivityUtils.startActivity(IntegralAddActivity.class);
        });
        // Load-more stays off because the history is fetched as a single page of up to 1000
        // records.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(_refreshLayout -> {
            getIntegral();
            getIntegralList();
        });
        // Must run after setOnRefreshListener, since this programmatic refresh is what performs
        // the initial load.
        binding.refreshLayout.autoRefresh();

    }

    private void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // Keeps up to 10 spare views of view type 0 in the pool set just above.
        recycledViewPool.setMaxRecycledViews(0, 10);
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<IntegralModel1>(R.layout.adapter_view_list_item9, new LinearLayoutHelper(), dataList) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, IntegralModel1 model, int position) {
                // A null item leaves the row as it was, with its old text and colour.
                if (model == null) {
                    return;
                }
                holder.text(R.id.tv_name, "" + model.title);
                holder.text(R.id.tv_time, "" + model.createTime);
                String intrgral = model.intrgral + "积分";
                holder.text(R.id.tv_num, "" + intrgral);
                // Colour is only touched for a non-empty value: "+3" contains a plus sign and
                // turns red (#BF404C), while "-5" gets dark grey (#333333).
                if (!StringUtils.isEmpty(model.intrgral)) {
                    TextView textView = holder.findViewById(R.id.tv_num);
                    if (model.intrgral.contains("+")) {
                        textView.setTextColor(Color.parseColor("#BF404C"));
                    } else {
                        textView.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // The three text views show skeleton placeholders while the Broccoli adapter is in
                // its loading state.
                broccoli.addPlaceholders(holder.findView(R.id.tv_name), holder.findView(R.id.tv_time), holder.findView(R.id.tv_num));
            }
        };

        // The DelegateAdapter hosts the single linear sub-adapter and must share the same
        // VirtualLayoutManager set on the RecyclerView.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    private void getIntegral() {
        Map<String, Object> params = new HashMap<>();
        // An empty userId is still sent if none was stored.
        String userId = SharedPrefsUtil.getValue(this, "userUserId", "");
        params.put("userId", userId);
        XHttp.get("/wnapp/integral/seeIntegral").params(params).keepJson(true).execute(new SimpleCallBack<IntegralListModel1>() {
            @Override
            public void onSuccess(IntegralListModel1 response) throws Throwable {
                // A missing balance object is shown as 0, the same as a request failure.
                if (response.one != null) {
                    updateUI(response.one);
                } else {
                    updateUI(null);
                }
            }

            @Override
            public void onError(ApiException e) {
                updateUI(null);
                XToastUtils.toast("获取信息错误失败");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        });

    }


    /**
     * Shared by the success and error paths of getIntegral, so the total never keeps a stale value
     * after a failed call.
     */
    private void updateUI(IntegralModel1 one) {
        if (one == null) {
            binding.tvJftotal.setText("0");
        } else {
            binding.tvJftotal.setText("" + one.integral);
        }
    }

    private void getIntegralList() {
        Map<String, Object> params = new HashMap<>();
        String userId = SharedPrefsUtil.getValue(this, "userUserId", "");
        params.put("userId", userId);
        // Fixed to the first page with size 1000, so history beyond the first 1000 entries is
        // never requested.
        params.put("page", "1");
        params.put("size", "1000");
        XHttp.get("/wnapp/integralLog/queryIntegralLogList").params(params).keepJson(true).execute(new SimpleCallBack<IntegralListModel1>() {
            @Override
            public void onSuccess(IntegralListModel1 response) throws Throwable {
                // Clearing before addAll keeps repeated refreshes from duplicating rows; a null
                // list leaves the screen empty.
                dataList.clear();
                if (response.list != null) {
                    dataList.addAll(response.list);
                }
                // Passes the same dataList instance the adapter was built with, then stops the
                // spinner started by autoRefresh.
                mNewsAdapter.refresh(dataList);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                // The error path stops the spinner but leaves dataList untouched, so rows from the
                // previous successful load stay visible.
                binding.refreshLayout.finishRefresh();
                XToastUtils.toast("获取信息错误失败");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        });
    }


    /**
     * Returns this activity for callers that need an Activity reference rather than a context.
     */
    protected Activity getThisActivity() {
        return this;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
