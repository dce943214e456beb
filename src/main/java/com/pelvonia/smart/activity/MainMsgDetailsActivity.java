/*
 * Hosts MainMsgDetailsFragment and opens it in onCreate with the launching intent's extras as its
 * arguments. Any data the fragment needs must therefore be put on that intent. The status bar is
 * styled white and slide-back is turned off.
 */
package com.pelvonia.smart.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.fragment.main.MainMsgDetailsFragment;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * 消息列表（系统消息 / 订单消息）
 */
public class MainMsgDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(MainMsgDetailsFragment.class, getIntent().getExtras());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initStatusBarStyle() {
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }
}
