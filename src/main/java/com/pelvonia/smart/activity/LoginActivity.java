/*
 * Login screen that opens LoginFragment on creation, applies its own status bar style and reports
 * no support for slide-back.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.fragment.other.LoginFragment;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent's extras, which may be null, are passed to openPage unchanged.
        openPage(LoginFragment.class, getIntent().getExtras());
    }

    @Override
    protected void initStatusBarStyle() {
        StatusBarUtils.initStatusBarStyle(this, false, -1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否支持滑动返回
     */
    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
