/*
 * Shows the app's version name, prefixed with "v", under a translucent light status bar, and
 * closes when the back icon is tapped.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMeAboutBinding;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * 关于我们（设置页打开）：显示版本号
 */
public class AboutActivity extends BaseActivity<ActivityMeAboutBinding> {

    @Override
    protected ActivityMeAboutBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMeAboutBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    private void initViews() {
        // The version name is read through the application context, so a versionName of 1.2.0
        // shows as v1.2.0.
        binding.tvVersion.setText("v" + UpdateUtils.getVersionName(MyApp.getInstance().getApplicationContext()));
    }
}
