/*
 * Shows a two-column staggered grid of items fetched from the server for the userType and
 * titleType given to the fragment. newInstance stores both strings in the arguments, and initArgs
 * has XRouter copy them into the fields before they are used. initViews builds an empty grid
 * adapter, and initListeners wires pull-to-refresh and load-more to loadData and starts an
 * automatic refresh. loadData fetches the list, fills each item's user name and picture by index,
 * marks ".mp4" entries as videos and hands the list to the adapter. Tapping a card opens
 * KanKanActivity with the item serialized as JSON.
 */
package com.pelvonia.smart.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.KanKanActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainKankanItemItemBinding;
import com.pelvonia.smart.model.KankanListModel;
import com.pelvonia.smart.model.KankanModel;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class MainKanKanItemToItemFragment extends BaseFragment<FragmentMainKankanItemItemBinding> {

    private SimpleDelegateAdapter<KankanModel> mAdapter;
    /**
     * Filled from the "userType" argument by initArgs; it is sent as a request parameter and
     * passed on as the "type" extra when a card is opened.
     */
    @AutoWired
    String userType;
    /**
     * Filled from the "titleType" argument by initArgs; it is sent as a request parameter and also
     * appears in the fallback error toast.
     */
    @AutoWired
    String titleType;

    /**
     * The argument keys must match the field names, because XRouter injection in initArgs looks
     * them up by name.
     */
    public static MainKanKanItemToItemFragment newInstance(String userType, String titleType) {
        Bundle bundle = new Bundle();
        bundle.putString("userType", userType);
        bundle.putString("titleType", titleType);
        MainKanKanItemToItemFragment kanKanItemFragment = new MainKanKanItemToItemFragment();
        kanKanItemFragment.setArguments(bundle);
        return kanKanItemFragment;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentMainKankanItemItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainKankanItemItemBinding.inflate(inflater, container, false);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        // Two lanes; the vertical and horizontal gaps are set separately below.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, com.xuexiang.xui.utils.DensityUtils.dp2px(0));
        //上下间距8dp
        staggeredGridLayoutHelper.setVGap(com.xuexiang.xui.utils.DensityUtils.dp2px(8));
        //左右间距8dp
        staggeredGridLayoutHelper.setHGap(com.xuexiang.xui.utils.DensityUtils.dp2px(8));
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        //设置类型池最大个数，防止滚动过快，创建过多的类型
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // Starts with an empty list, so only placeholders show until loadData hands over the first
        // response; onBindBroccoli names the views that get placeholder shapes.
        mAdapter = new BroccoliSimpleDelegateAdapter<KankanModel>(R.layout.layout_main_kanakn_card_item, staggeredGridLayoutHelper, new ArrayList<KankanModel>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, KankanModel model, int position) {
                if (model != null) {
                    // The view ids are used as they stand: the like count goes into tv_comment and
                    // the user name into tv_praise.
                    holder.text(R.id.tv_comment, model.likes + "");
                    holder.text(R.id.tv_praise, model.userName + "");
                    holder.text(R.id.tv_title, model.title);

                    ImageView imageView = (ImageView) holder.findViewById(R.id.iv_image);

                    // The URL builder depends on isVideo, which loadData sets from the ".mp4"
                    // check before the list reaches the adapter.
                    String url = "";
                    if (model.isVideo) {
                        url = Utils.getVideo(model.pic);
                    } else {
                        url = Utils.getPic(model.pic);
                    }


                    Log.i("url --- ", url + "");


                    // Videos get a fixed placeholder and full disk caching; images reuse the
                    // shared options from GlideMediaLoader instead of this new object.
                    RequestOptions options = new RequestOptions();
                    if (model.isVideo) {
                        options.placeholder(R.mipmap.video_def);
                        options.diskCacheStrategy(DiskCacheStrategy.ALL);
                    } else {
                        options = GlideMediaLoader.getRequestOptions();
                    }

                    Glide.with(holder.getContext()).load(url).apply(options).into(imageView);
                    // The play button is toggled on both branches because recycled holders may
                    // carry the state from a previous item.
                    if (model.isVideo) {
                        holder.visible(R.id.playbtn, View.VISIBLE);
                    } else {
                        holder.visible(R.id.playbtn, View.GONE);
                    }

                    // The lambda captures this item's model, so each card opens its own entry;
                    // NEW_TASK is set because the activity is started through ActivityUtils rather
                    // than from this fragment.
                    holder.click(R.id.card_view, v -> {
                        Intent intent = new Intent(getContext(), KanKanActivity.class);

                        intent.putExtra("id", model.id + "");
                        intent.putExtra("type", userType + "");
                        intent.putExtra("content", JsonUtil.toJson(model));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });


                }

            }

            // These five views are the ones onBindData fills, so each gets a placeholder while its
            // data is missing.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.tv_comment),
                        holder.findView(R.id.tv_praise),
                        holder.findView(R.id.tv_title),
                        holder.findView(R.id.playbtn),
                        holder.findView(R.id.iv_image));
            }
        };


        // The DelegateAdapter must be built on the same VirtualLayoutManager that was set on the
        // RecyclerView, or the layout helper is not applied.
        DelegateAdapter adapter = new DelegateAdapter(virtualLayoutManager);
        adapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * Returning null means this fragment has no title bar of its own.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListeners() {

        // Refresh and load-more both call loadData; the flag only decides which loading indicator
        // is closed afterwards.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData(false));

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(true));

        // Triggers the refresh listener, which makes the first request without a user gesture.
        binding.refreshLayout.autoRefresh();

    }

    List<ProducsItemModel> data = new ArrayList<>();

    /**
     * Every call asks for page 1 with size 10000, so both refresh and load-more fetch the whole
     * list and hand it to the adapter again. The user id comes from shared preferences and is an
     * empty string when none is stored.
     */
    private void loadData(boolean more) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        param.put("userType", userType);
        param.put("titleType", titleType);
        param.put("title", "");
        param.put("page", 1);
        param.put("size", 10000);

        XHttp.get("/wnapp/look/list")
                .params(param).keepJson(true).execute(new SimpleCallBack<KankanListModel>() {
                    @Override
                    public void onSuccess(KankanListModel response) throws Throwable {
                        // The response can arrive after the view is destroyed; returning early
                        // avoids touching a released binding.
                        if (binding == null) return;
                        if (binding.refreshLayout == null) return;

                        if (response.list != null) {
                            for (int i = 0; i < response.list.size(); i++) {
                                KankanModel kankanModel = response.list.get(i);
                                // Names and pictures are looked up by the item's index i in the
                                // response, so they line up only while list order and the
                                // response's own data agree.
                                kankanModel.userName = response.getName(i);
                                kankanModel.userPic = response.getPic(i);
                                // A substring test, e.g. "clip.mp4" or "x.mp4?t=1" counts as
                                // video; when it fails, isVideo keeps whatever value the parsed
                                // model already has.
                                if (!StringUtils.isEmpty(kankanModel.pic) && kankanModel.pic.contains(".mp4")) {
                                    kankanModel.isVideo = true;
                                }
                            }
                        }

                        // Called even when response.list is null, since the null check above
                        // guards only the loop.
                        mAdapter.refresh(response.list);

                        // Closing the matching indicator stops the refresh or load-more animation
                        // that started this request.
                        if (binding != null) {
                            if (more) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishRefresh();
                            }
                        }


                    }

                    @Override
                    public void onError(ApiException e) {

                        if (binding == null) return;
                        if (binding.refreshLayout == null) return;

                        // Shows the server or library message when there is one; otherwise it
                        // shows a fixed text that includes both the user type and the title type.
                        if (!TextUtils.isEmpty(e.getMessage()))
                            XToastUtils.toast(e.getMessage() + "");
                        else
                            XToastUtils.toast(" 看看加载失败，请稍后重试 " + userType + "->" + titleType);

                        if (binding != null) {
                            if (more) {
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                    }
                });
    }

}
