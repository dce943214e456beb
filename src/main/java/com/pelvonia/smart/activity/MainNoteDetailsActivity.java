/*
 * Opens MainNoteDetailsFragment on creation and hands it the launching intent's extras, so callers
 * pass the fragment's data as intent extras. The status bar is styled white and slide-back is
 * disabled.
 */
package com.pelvonia.smart.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.fragment.main.MainNoteDetailsFragment;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * 通知、装修小常识详情
 */
public class MainNoteDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(MainNoteDetailsFragment.class, getIntent().getExtras());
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
