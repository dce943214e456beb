/*
 * Shows the stored user's published posts in a two-lane staggered grid that reloads through
 * pull-to-refresh. onCreate injects the "id" extra, builds the adapter around the shared mData
 * list, then wires the listeners, and the autoRefresh there starts the first load. getSeeMainPage
 * fetches the posts, stamps each one with the stored nickname and pushes mData into the adapter. A
 * long press on a card confirms and calls deleteSee. Its success triggers another refresh, so the
 * list is always rebuilt from the server's reply rather than edited locally.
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
import com.pelvonia.smart.constant.StylistPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMeSendContentBinding;
import com.pelvonia.smart.model.FaBuModel;
import com.pelvonia.smart.model.SeeMainPageModel;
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
import com.xuexiang.xui.widget.dialog.DialogLoader;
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

public class MeSendContentActivity extends BaseActivity<ActivityMeSendContentBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {


    String[] pages = StylistPage.getPageNames();
    private DelegateAdapter delegateAdapter;
    private SimpleDelegateAdapter<FaBuModel> mAdapter;
    /**
     * Backing list shared with mAdapter; only getSeeMainPage's success callback clears and refills
     * it.
     */
    private List<FaBuModel> mData = new ArrayList<>();

    /**
     * Set from the launching Intent's "id" extra by XRouter.inject in onCreate.
     */
    String id;

    @Override
    protected ActivityMeSendContentBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMeSendContentBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // binding is used only after super.onCreate. initViews runs before initListeners so
        // mAdapter exists before the load that autoRefresh starts reaches mAdapter.refresh.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The whole list arrives in one request, so only pull-to-refresh is offered.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(_refreshLayout -> {
            getSeeMainPage();
        });

        // autoRefresh fires the refresh listener above, which performs the first load.
        binding.refreshLayout.autoRefresh();
    }

    private void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // Keeps at most 10 spare views of view type 0 in this list's pool.
        recycledViewPool.setMaxRecycledViews(0, 10);
        // Two lanes, with 10dp vertical and horizontal gaps below, converted to pixels for the
        // screen density.
        StaggeredGridLayoutHelper gridLayoutHelper = new StaggeredGridLayoutHelper(2, 1);
        gridLayoutHelper.setVGap(DensityUtils.dp2px(10));
        gridLayoutHelper.setHGap(DensityUtils.dp2px(10));
        // One card per FaBuModel in mData: onBindBroccoli puts placeholders on the card, and
        // onBindData fills in the post.
        mAdapter = new BroccoliSimpleDelegateAdapter<FaBuModel>(R.layout.adapter_me_sendcontnt_list_item, gridLayoutHelper, mData) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, FaBuModel model, int position) {
                // A null model leaves the card's views as they were.
                if (model == null) {
                    return;
                }
                // tv_comment shows the like count and tv_praise the author name; userName here is
                // the nickname written in getSeeMainPage.
                holder.text(R.id.tv_comment, "" + model.likes);
                holder.text(R.id.tv_praise, "" + model.userName);
                holder.text(R.id.tv_title, model.title);
                ImageView imageView = holder.findViewById(R.id.iv_image);
                // A post counts as video when pic is non-empty and contains ".mp4" anywhere. For
                // example, "a/b.mp4" is loaded through Utils.getVideo and shows the play button.
                // "a/b.jpg" or an empty pic goes through Utils.getPic and hides it.
                boolean isVideo = (!StringUtils.isEmpty(model.pic)) && model.pic.contains(".mp4");
                String url = isVideo ? Utils.getVideo(model.pic) : Utils.getPic(model.pic);
                Log.i("url --- ", "" + url);
                Glide.with(holder.getContext())
                        .load(url)
                        .apply(GlideMediaLoader.getRequestOptions())
                        .into(imageView);
                if (isVideo) {
                    holder.visible(R.id.playbtn, View.VISIBLE);
                } else {
                    holder.visible(R.id.playbtn, View.GONE);
                }
                // Tapping opens KanKanActivity with the id, the user type and the whole model as
                // JSON; because of the concatenation, a null id is sent as the text "null".
                holder.click(R.id.card_view, view -> {
                    Intent intent = new Intent(MeSendContentActivity.this, KanKanActivity.class);
                    intent.putExtra("id", "" + model.id);
                    intent.putExtra("type", "" + model.userType);
                    intent.putExtra("content", JsonUtil.toJson(model));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
                // Only the confirm button calls deleteSee. Returning true consumes the long press,
                // so the card's click handler does not also run.
                holder.findViewById(R.id.card_view).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        DialogLoader.getInstance().showConfirmDialog(
                                holder.getContext(),
                                "确认要删除吗？",
                                "确认",
                                (dialog, which) -> {
                                    deleteSee(model.id);
                                    dialog.dismiss();
                                },
                                "取消",
                                (dialog, which) -> {
                                    dialog.dismiss();
                                });
                        return true;
                    }
                });
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Title, author and image show placeholders until the card gets its data.
                broccoli.addPlaceholders(holder.findView(R.id.tv_title), holder.findView(R.id.tv_praise), holder.findView(R.id.iv_image));
            }
        };
        // The DelegateAdapter lays out its child adapters through the VirtualLayoutManager;
        // mAdapter is the only one added.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }


    @Override
    public void onClick(View v) {

    }


    /**
     * Posts the stored "userUserId" as both id and nowId, so the list shows that user's posts, not
     * the injected id field. For example, a stored "42" sends {"id":"42","nowId":"42"}, and an
     * unset value sends empty strings.
     */
    private void getSeeMainPage() {
        Map map = new HashMap();
        String nowId = SharedPrefsUtil.getValue(this, "userUserId", "");
        map.put("id", nowId);
        map.put("nowId", nowId);
        XHttp.post("/wnapp/look/seeUserId").upJson(JsonUtil.toJson(map)).keepJson(true).execute(new SimpleCallBack<SeeMainPageModel>() {
            @Override
            public void onSuccess(SeeMainPageModel response) throws Throwable {
                // mData is cleared first, so a reply whose fblist is null leaves an empty list
                // rather than stale items.
                mData.clear();
                if (response.fblist != null) {
                    for (int i = 0; i < response.fblist.size(); i++) {
                        // Each card then shows the stored nickname, whatever name the server
                        // returned.
                        response.fblist.get(i).userName = SharedPrefsUtil.getValue(MeSendContentActivity.this, "userNickName", "");
                    }
                    mData.addAll(response.fblist);
                }
                mAdapter.refresh(mData);
                // The refresh header is stopped on both success and error, or it would keep
                // spinning.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                // mData is untouched on error, so the previous items stay visible.
                binding.refreshLayout.finishRefresh();
                XToastUtils.toast("获取发布信息失败");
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
     * Sends a one-element JSON array, e.g. ["17"]. A null or empty id is rejected with a toast and
     * no request is made.
     */
    private void deleteSee(String id) {
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("删除ID不能为空");
            return;
        }
        List<String> data = new ArrayList<>();
        data.add(id);
        XHttp.post("/wnapp/look/deleteLook").upJson(JsonUtil.toJson(data)).keepJson(true).execute(new SimpleCallBack<SeeMainPageModel>() {
            @Override
            public void onSuccess(SeeMainPageModel response) throws Throwable {
                XToastUtils.toast("删除成功");
                // The list is reloaded through the refresh listener instead of removing the item
                // locally, so mData matches the server's list.
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onError(ApiException e) {
                // Shows the server's error message when it has one, otherwise a generic failure
                // toast.
                if (!StringUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("删除失败");
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        });
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
