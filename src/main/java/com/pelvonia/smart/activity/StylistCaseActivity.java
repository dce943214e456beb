/*
 * Shows one case passed as JSON in the "content" extra: its title, a style, area and cost summary,
 * its author when the case has a stylistId, and its pictures with the first as the main image.
 * onCreate reads the extras, and initViews parses them and fills the views, closing the screen
 * when parsing gives nothing. initListeners wires the back button and a contact button that opens
 * chat with the case's stylistId.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityStylistCaseBinding;
import com.pelvonia.smart.model.StylistCaseModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 设计师（工人）案例详情：案例图片、风格/面积/造价，联系TA
 */
public class StylistCaseActivity extends BaseActivity<ActivityStylistCaseBinding> {

    String id;
    /**
     * JSON of a StylistCaseModel; it is the only data source for this screen.
     */
    String content;
    /**
     * Parsed case; when it is null, initViews closes the screen before anything reads it.
     */
    StylistCaseModel mData;

    @Override
    protected ActivityStylistCaseBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityStylistCaseBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
        initViews();
        initListeners();
    }

    private void initViews() {
        // Empty content and JSON that parses to null both lead to the error toast and finish.
        if (!StringUtils.isEmpty(content)) {
            mData = JsonUtil.fromJson(content, StylistCaseModel.class);
        }
        if (mData == null) {
            XToastUtils.toast("参数格式错误");
            finish();
            return;
        }
        binding.headName.setText("案例详情");
        binding.tvDesc.setText(mData.title == null ? "" : mData.title);
        // Each part is left out when null, e.g. style "Modern", size "90" and money "30" give
        // "Modern · 90㎡ · 30w".
        binding.tvDesc1.setText((mData.style == null ? "" : mData.style + " · ")
                + (mData.size == null ? "" : mData.size + "㎡ · ")
                + (mData.money == null ? "" : mData.money + "w"));

        //案例作者（从设计师/工人主页进入时带有）
        if (StringUtils.isEmpty(mData.stylistId)) {
            // Without an author the author block and the contact button are hidden, so the contact
            // listener cannot run without a stylistId.
            binding.ivAvatar.setVisibility(View.GONE);
            binding.name.setVisibility(View.GONE);
            binding.tvType.setVisibility(View.GONE);
            binding.ivTag.setVisibility(View.GONE);
            binding.tvContactTa.setVisibility(View.GONE);
        } else {
            ImageLoader.get().loadImage(binding.ivAvatar, Utils.getAvatar(mData.userPic));
            binding.name.setText(mData.userName == null ? "" : mData.userName);
            String figureType = mData.figureType == null ? "" : mData.figureType;
            // Roles containing 工人 show the worker tag and the work type; any other role shows the
            // other tag and the role text itself.
            if (figureType.contains("工人")) {
                binding.ivTag.setBackgroundResource(R.mipmap.icon_work2);
                binding.tvType.setText(mData.workType == null ? "" : mData.workType);
            } else {
                binding.ivTag.setBackgroundResource(R.mipmap.icon_work1);
                binding.tvType.setText(figureType);
            }
        }

        //案例图片：第一张为主图，其余依次排列
        String[] pics = Utils.converPicToArr(mData.pic);
        // The first picture goes to ivMain and the others are added below in llPic at full width,
        // with the view bounds adjusted to each image.
        binding.llPic.removeAllViews();
        for (int i = 0; i < pics.length; i++) {
            if (i == 0) {
                ImageLoader.get().loadImage(binding.ivMain, Utils.getPic(pics[i]));
                continue;
            }
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.llPic.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ImageLoader.get().loadImage(imageView, Utils.getPic(pics[i]));
        }
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Opens chat between the current user id from preferences and the case's stylistId,
        // labelled with userName.
        binding.tvContactTa.setOnClickListener(v -> IMUtils.getInstance(StylistCaseActivity.this).openIMAccount(
                SharedPrefsUtil.getValue(StylistCaseActivity.this, "userUserId", ""),
                mData.stylistId, "", "", mData.stylistId, mData.userName));
    }
}
