/*
 * Shows the signed-in user's list of like records in a two-column staggered grid that reloads on
 * pull-to-refresh. onCreate builds the grid adapter over mData and then arms the refresh layout,
 * whose automatic first refresh calls getSeeMainPage. That request's success callback rewrites
 * mData, copies user names onto the records and pushes the list to mAdapter. Tapping a card opens
 * KanKanActivity with that record.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMeFabulousBinding;
import com.pelvonia.smart.model.HandZanModel;
import com.pelvonia.smart.model.SeeMainPageModel;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class MeFabulousActivity extends BaseActivity<ActivityMeFabulousBinding> implements View.OnClickListener,
        ClickUtils.OnClick2ExitListener {

    String id;

    private DelegateAdapter delegateAdapter;


    /**
     * Backing list shared by the grid adapter and the network callback. It is cleared and refilled
     * in place on each successful load.
     */
    private List<HandZanModel> mData = new ArrayList<HandZanModel>();
    private SimpleDelegateAdapter<HandZanModel> mAdapter;

    @Override
    protected ActivityMeFabulousBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMeFabulousBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //不支持上拉加载更多
        binding.refreshLayout.setEnableLoadMore(false);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getSeeMainPage();
        });
        // Starts a refresh right away, which calls the listener above, so the first load happens
        // when the screen opens without any pull.
        binding.refreshLayout.autoRefresh();

    }

    private void initViews() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Gives this list its own pool, which keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Two equal lanes with 10dp vertical and horizontal gaps between cells.
        StaggeredGridLayoutHelper layoutHelper = new StaggeredGridLayoutHelper(2, 1);
        layoutHelper.setVGap(DensityUtils.dp2px(10));
        layoutHelper.setHGap(DensityUtils.dp2px(10));
        mAdapter = new BroccoliSimpleDelegateAdapter<HandZanModel>(R.layout.adapter_me_fabulous_list_item, layoutHelper, mData) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, HandZanModel model, int position) {
                if (model != null) {
                    // tv_comment shows the like count and tv_praise the user name. The
                    // empty-string concatenation turns a null name into the text "null" rather
                    // than failing.
                    holder.text(R.id.tv_comment, model.likes + "");
                    holder.text(R.id.tv_praise, model.userName + "");
                    holder.text(R.id.tv_title, model.title);
                    final ImageView view = holder.findViewById(R.id.iv_image);
                    // A pic path containing ".mp4" counts as video. For example, "x/clip.mp4" is
                    // resolved through Utils.getVideo and shows the play button. An empty or null
                    // pic, or "x/a.jpg", goes through Utils.getPic and hides it.
                    boolean isVideo = !StringUtils.isEmpty(model.pic) && model.pic.contains(".mp4");
                    String url = isVideo ? Utils.getVideo(model.pic) : Utils.getPic(model.pic);

                    Log.i("url --- ", "" + url);
                    Glide.with(holder.getContext())
                            .load(url)
                            .apply(GlideMediaLoader.getRequestOptions())
                            .into(view);
                    if (isVideo) {
                        holder.visible(R.id.playbtn, View.VISIBLE);
                    } else {
                        holder.visible(R.id.playbtn, View.GONE);
                    }
                    // Passes the record's id and userType as strings, plus the whole record
                    // serialised to JSON.
                    holder.click(R.id.card_view, v -> {
                        Intent intent = new Intent(MeFabulousActivity.this, KanKanActivity.class);
                        intent.putExtra("id", model.id + "");
                        intent.putExtra("type", model.userType + "");
                        intent.putExtra("content", JsonUtil.toJson(model));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the title, name and image views to be covered by loading placeholders.
                broccoli.addPlaceholders(holder.findView(R.id.tv_title), holder.findView(R.id.tv_praise),
                        holder.findView(R.id.iv_image));
            }
        };
        // The delegate adapter wraps mAdapter and must be built with the same layout manager set
        // on the list.
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);


    }

    private void getSeeMainPage() {
        Map<String, String> map = new HashMap<String, String>();
        // Both fields carry the stored user id, with "" as the default when none is saved.
        map.put("id", SharedPrefsUtil.getValue(this, "userUserId", ""));
        map.put("nowId", SharedPrefsUtil.getValue(this, "userUserId", ""));

        XHttp.post("/wnapp/look/seeUserId")
                .upJson(JsonUtil.toJson(map))
                .keepJson(true)
                .execute(new SimpleCallBack<SeeMainPageModel>() {

                    @Override
                    public void onSuccess(SeeMainPageModel info) throws Throwable {
                        // Clearing first makes each refresh replace the list rather than append to
                        // it. If the response has no record list, the adapter is still refreshed,
                        // but with an empty list.
                        mData.clear();
                        if (info.hzList != null && info.hzList.hzList != null) {

                            //按位置把用户昵称填到对应的点赞记录上
                            for (int i = 0; i < info.hzList.hzList.size(); i++) {
                                HandZanModel handZanModel = info.hzList.hzList.get(i);
                                if (info.hzList.user.size() > i) {
                                    UserModel userModel = info.hzList.user.get(i);
                                    if (userModel != null) {
                                        handZanModel.userName = userModel.userName;
                                    }

                                }
                            }
                            mData.addAll(info.hzList.hzList);
                        }
                        //设置数据
                        mAdapter.refresh(mData);
                        // Ends the refresh animation. The error path below does the same, so the
                        // spinner stops whether the call succeeds or fails.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.refreshLayout.finishRefresh();
                        XToastUtils.toast("获取点赞信息失败");
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
