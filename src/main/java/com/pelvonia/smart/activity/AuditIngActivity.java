/*
 * Shows the review status of a designer or worker check-in application and lets the user either
 * close the screen or go back to the check-in form. onCreate parses the JSON in content into
 * homeModel, then type picks the designer or worker layout, and both layout methods and the click
 * handler branch on homeModel.state. State "0" gives the pending look with a close button. Any
 * other value, including null, gives the rejected look, which shows homeModel.content as the
 * reason and a button that reopens the matching check-in form.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAuditIngBinding;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

public class AuditIngActivity extends BaseActivity<ActivityAuditIngBinding> {

    /**
     * A value of 1 selects the designer screens and form, and any other value selects the worker
     * ones. Neither this field nor content is assigned in this class, so both must already be set
     * when initData runs after the XRouter inject call.
     */
    int type;
    String content;
    private PersonalHomeModel homeModel;

    @Override
    protected ActivityAuditIngBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAuditIngBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initData();
        if (1 == type) {
            initArchitectView();
        } else {
            initWorkerView();
        }
        initOnClick();
    }

    private void initData() {
        // content must hold PersonalHomeModel JSON, because both layout methods and the click
        // handler read homeModel.state.
        homeModel = JsonUtil.fromJson(content, PersonalHomeModel.class);
    }

    private void initArchitectView() {
        binding.headName.setText("设计师入驻");
        Glide.with(this).load(R.mipmap.icon_designer_1).into(binding.img);
        // Pending state: the divider and third step get theme colour 12 and shape_29, layoutTwo is
        // shown and the button becomes a close button. The constant comes first, so a null state
        // falls into the rejected branch instead of throwing.
        if ("0".equals(homeModel.state)) {
            binding.view.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_theme_12));
            binding.tvThree.setBackgroundResource(R.drawable.shape_29);
            binding.tvThreeText.setTextColor(ContextCompat.getColor(this, R.color.app_color_theme_12));
            binding.layoutTwo.setVisibility(View.VISIBLE);
            binding.layoutThree.setVisibility(View.GONE);
            binding.tvSubmit1.setText("关闭");
        } else {
            binding.view.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_theme_11));
            binding.view.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_theme_11));
            binding.tvThree.setBackgroundResource(R.drawable.shape_28);
            binding.tvThreeText.setTextColor(ContextCompat.getColor(this, R.color.app_color_theme_13));
            binding.layoutTwo.setVisibility(View.GONE);
            binding.layoutThree.setVisibility(View.VISIBLE);
            // The reason text embeds homeModel.content, so content "照片" yields
            // "很抱歉，由于您的(照片)未能通过审批，请修改后重新审批".
            binding.textCause.setText("很抱歉，由于您的(" + homeModel.content + ")未能通过审批，请修改后重新审批");
            binding.tvSubmit1.setText("修改信息");
        }
    }

    private void initWorkerView() {
        binding.headName.setText("工人入驻");
        Glide.with(this).load(R.mipmap.icon_worker_1).into(binding.img);
        // Same state split as initArchitectView, differing only in the title and the image.
        if ("0".equals(homeModel.state)) {
            binding.view.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_theme_12));
            binding.tvThree.setBackgroundResource(R.drawable.shape_29);
            binding.tvThreeText.setTextColor(ContextCompat.getColor(this, R.color.app_color_theme_12));
            binding.layoutTwo.setVisibility(View.VISIBLE);
            binding.layoutThree.setVisibility(View.GONE);
            binding.tvSubmit1.setText("关闭");
        } else {
            binding.view.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_theme_11));
            binding.view.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_theme_11));
            binding.tvThree.setBackgroundResource(R.drawable.shape_28);
            binding.tvThreeText.setTextColor(ContextCompat.getColor(this, R.color.app_color_theme_13));
            binding.layoutTwo.setVisibility(View.GONE);
            binding.layoutThree.setVisibility(View.VISIBLE);
            binding.textCause.setText("很抱歉，由于您的(" + homeModel.content + ")未能通过审批，请修改后重新审批");
            binding.tvSubmit1.setText("修改信息");
        }
    }

    private void initOnClick() {
        binding.tvSubmit1.setOnClickListener(view -> {
            // Same condition as the layout branch, so the button label matches its action: "0"
            // just closes, and anything else opens the form for the same type and then closes this
            // screen.
            if ("0".equals(homeModel.state)) {
                finish();
            } else {
                Intent intent = null;
                if (1 == type) {
                    intent = new Intent(this, DesignerCheckInActivity.class);
                } else {
                    intent = new Intent(this, WorkerCheckInActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes the original JSON string on unchanged under the "content" key.
                intent.putExtra("content", content);
                ActivityUtils.startActivity(intent);
                finish();
            }
        });
    }
}
