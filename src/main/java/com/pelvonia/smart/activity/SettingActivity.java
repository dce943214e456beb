/*
 * Builds the account settings screen: the status bar is made translucent and light, route
 * parameters are injected, the version label is filled, and a handler is attached to each row.
 * Most rows open another activity in a new task. The logout button rewrites the stored login keys
 * and returns to the login pages. The cancellation row asks for confirmation, then posts the
 * current user id to the server; on success it clears the stored session and also returns to the
 * login pages.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.activity.architect.ArchitectFeedbackActivity;
import com.pelvonia.smart.activity.architect.ArchitectModifyPasswordActivity;
import com.pelvonia.smart.activity.architect.ArchitectVerificationPayPhoneActivity;
import com.pelvonia.smart.activity.merchant.CancellationActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMeSettingBinding;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改设置
 */
public class SettingActivity extends BaseActivity<ActivityMeSettingBinding> {

    /**
     * viewBinding的方式初始化布局
     */
    @Override
    protected ActivityMeSettingBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMeSettingBinding.inflate(inflater);
    }

    /**
     * 界面初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling runs before super.onCreate, while initViews and initListeners run
        // after it and after injection, because they use the binding field.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        //注入页面参数
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    /**
     * Each navigation row builds an explicit intent from the base context and adds
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
     * non-activity context, then launches it through ActivityUtils.
     */
    protected void initListeners() {
        binding.llBindPhone.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), VerificationPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        binding.llPassword.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), ArchitectModifyPasswordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        binding.llPayPassword.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), ArchitectVerificationPayPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        binding.llOpinion.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), ArchitectFeedbackActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        binding.llAbount.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), AboutActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        binding.llClear.setOnClickListener(view -> {
            binding.tvClear.setText("0.00");
            XToastUtils.toast("清空缓存成功");
        });

        binding.llCheck.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), CancellationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });

        // The confirm button starts the server request and closes the dialog at once, without
        // waiting for the response; cancel only closes the dialog.
        binding.llCancellation.setOnClickListener(view -> {
            DialogLoader.getInstance().showConfirmDialog(this,"确认要注销吗：", "确认", (dialog, which) -> {
                unsubscribeByUserZX();
                dialog.dismiss();
            }, "取消", (dialog, which) -> dialog.dismiss());
        });

        // Logout sets loginRole to 0 with its matching label, hasToken to false, houseId to empty
        // and first to 1. It then opens the login pages and resets the saved renovation selection
        // to 0.
        binding.tvSubmit.setOnClickListener(view -> {
            SharedPrefsUtil.putValue(this, "loginRole", 0);
            SharedPrefsUtil.putValue(this, "loginValue", "业主");
            SharedPrefsUtil.putValue(this, "hasToken", false);
            SharedPrefsUtil.putValue(this, "houseId", "");
            SharedPrefsUtil.putValue(this, "first", 1);
            MyApp.getInstance().openLoginPagesToTop();
            //清空选中得index
            SharePerfUtils.setRenovationSelect(0);
        });

        binding.llYinSiZhengCe.setOnClickListener(view -> {
            Utils.gotoProtocol(this, true, true);
        });

        // Checking for a newer version is handed to DataRequestUtils, with this activity as the
        // context.
        binding.llVersion.setOnClickListener(view -> {
            DataRequestUtils.upGradeVersion(this);
        });
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // The label is "v" followed by the version name from the application context; for example,
        // version name 2.1.0 is shown as v2.1.0.
        binding.tvVersion.setText("v" + UpdateUtils.getVersionName(MyApp.getInstance().getApplicationContext()));
    }

    /**
     * Sends the stored userUserId, or an empty string if none is stored, as the request parameter.
     * Only success changes state: it clears houseId, sets first to 1 and hasToken to false, and
     * opens the login pages. Unlike logout, it leaves loginRole and loginValue as they were.
     */
    private void unsubscribeByUserZX() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.<Object>post("/wnapp/unsubscribe/unsubscribeByUserZX")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        SharedPrefsUtil.putValue(SettingActivity.this, "houseId", "");
                        SharedPrefsUtil.putValue(SettingActivity.this, "first", 1);
                        SharedPrefsUtil.putValue(SettingActivity.this, "hasToken", false);
                        MyApp.getInstance().openLoginPagesToTop();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onStart() {

                    }
                });
    }
}
