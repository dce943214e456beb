/*
 * Displays a vertical list of team entries for the signed-in user, each row showing a title,
 * creation time, an intrgral value and an avatar. onCreate styles the status bar, lets XRouter
 * inject extras, then builds the RecyclerView and adapter before wiring listeners. That order
 * matters because the refresh listener, started at once by autoRefresh, ends in getData's callback
 * writing into mNewsAdapter. getData sends one GET with the stored user id and replaces the
 * adapter's rows with the returned list.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMeTeamBinding;
import com.pelvonia.smart.model.TeamListModel;
import com.pelvonia.smart.model.TeamModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class MeTeamActivity extends BaseActivity<ActivityMeTeamBinding> implements View.OnClickListener,
        ClickUtils.OnClick2ExitListener {
    String id;

    /**
     * Holds the rows; it is created in initViews and refreshed after each successful response, so
     * it must exist before any refresh fires.
     */
    private SimpleDelegateAdapter<TeamModel> mNewsAdapter;

    @Override
    protected ActivityMeTeamBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMeTeamBinding.inflate(inflater);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Populates route-injected fields through XRouter; for activities with an AutoWired
        // helper, this step copies intent extras into fields.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        // Only pull-to-refresh is offered: getData sends no page or offset, so the whole list
        // arrives in one response.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            getData();
        });
        // Fires the refresh listener in code, so the first load happens on open without a user
        // swipe.
        binding.refreshLayout.autoRefresh();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to 10 detached views of view type 0 for reuse.
        viewPool.setMaxRecycledViews(0, 10);
        // Starts empty; rows appear only after getData's success callback calls refresh.
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<TeamModel>(R.layout.adapter_view_list_item8,
                new LinearLayoutHelper(), new ArrayList<TeamModel>()) {
            @Override
            protected void onBindData(RecyclerViewHolder viewHolder, TeamModel model, int position) {
                if (model != null) {
                    // Prefixing with "" turns any value into text, so a null field shows as the
                    // word null instead of throwing.
                    viewHolder.text(R.id.tv_name, "" + model.title);
                    viewHolder.text(R.id.tv_time, "" + model.createTime);
                    viewHolder.text(R.id.tv_num, "" + model.intrgral);
                    RadiusImageView imageView = viewHolder.findView(R.id.iv_avatar);
                    ImageLoader.get().loadImage(imageView, Utils.getAvatar(model.invitePic));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the same four views that onBindData fills as Broccoli placeholder
                // targets.
                broccoli.addPlaceholders(holder.findView(R.id.iv_avatar), holder.findView(R.id.tv_name),
                        holder.findView(R.id.tv_time), holder.findView(R.id.tv_num));
            }
        };

        // The delegate adapter shares the VirtualLayoutManager set above, and its one sub-adapter
        // uses a LinearLayoutHelper, so the result is a single vertical list.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    private void getData() {
        Map<String, Object> maps = new HashMap<>();
        // The user id comes from shared preferences under userUserId; when it is missing, it falls
        // back to an empty string and the request is still sent.
        maps.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.get("/wnapp/integralLog/queryIntegralLogByInvite")
                .params(maps).keepJson(true).execute(new SimpleCallBack<TeamListModel>() {
                    @Override
                    public void onSuccess(TeamListModel o) throws Throwable {
                        // A null list keeps the current rows, but the refresh spinner is stopped
                        // either way.
                        if (o.list != null) {
                            mNewsAdapter.refresh(o.list);
                        }
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the exception message when it has text, otherwise a fixed fallback
                        // message.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取信息失败");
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

    protected Activity getThisActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onRetry() {

    }
}
