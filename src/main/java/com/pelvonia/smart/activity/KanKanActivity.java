/*
 * Detail page for one "look" card, whose data arrives as a JSON string in content; XRouter injects
 * that string along with id, type and utype. The JSON is parsed into KankanModel and drawn into
 * the card item layout, which is handled either as a video or as an image. When content is missing
 * or cannot be parsed, the page shows a toast and closes itself.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.LayoutMainKanaknCardItemBinding;
import com.pelvonia.smart.model.KankanModel;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 看看详情：列表卡片中的一条（图片或视频、标题、发布人、点赞数）
 */
public class KanKanActivity extends BaseActivity<LayoutMainKanaknCardItemBinding> {

    @AutoWired
    String id;
    @AutoWired
    String type;
    @AutoWired
    String content;
    @AutoWired
    String utype;

    KankanModel mData;

    @Override
    protected LayoutMainKanaknCardItemBinding viewBindingInflate(LayoutInflater inflater) {
        return LayoutMainKanaknCardItemBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection has to happen before initViews, because initViews reads content.
        XRouter.getInstance().inject(this);
        initViews();
    }

    private void initViews() {
        if (!StringUtils.isEmpty(content)) {
            mData = JsonUtil.fromJson(content, KankanModel.class);
        }
        // mData stays null when content is empty or when JsonUtil returns null for it. The return
        // keeps the code below from working on a null model.
        if (mData == null) {
            XToastUtils.toast("参数格式错误");
            finish();
            return;
        }
        // An item counts as a video if it is flagged or if its pic path contains .mp4. For
        // example, upload/a.mp4 is treated as a video even when isVideo is false.
        boolean isVideo = mData.isVideo || (!StringUtils.isEmpty(mData.pic) && mData.pic.contains(".mp4"));
        binding.tvTitle.setText(mData.title);
        binding.tvPraise.setText(mData.userName == null ? "" : mData.userName);
        binding.tvComment.setText(Utils.getString0orNUll(mData.likes));
        RequestOptions options;
        if (isVideo) {
            options = new RequestOptions().placeholder(R.mipmap.video_def).diskCacheStrategy(DiskCacheStrategy.ALL);
        } else {
            options = GlideMediaLoader.getRequestOptions();
        }
        // The same pic value is turned into either a video URL or an image URL by different Utils
        // helpers, and the play click below opens exactly that URL.
        String url = isVideo ? Utils.getVideo(mData.pic) : Utils.getPic(mData.pic);
        Glide.with(this).load(url).apply(options).into(binding.ivImage);
        // The play button is visible only for videos, so its click handler can only be reached in
        // that case.
        binding.playbtn.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        binding.playbtn.setOnClickListener(v -> Utils.goWeb(this, url));
    }
}
