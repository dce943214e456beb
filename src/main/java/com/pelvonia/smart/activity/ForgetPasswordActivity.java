/*
 * Screen that hosts password reset: on creation it opens ForgetPasswordFragment with the launching
 * intent's extras, gives the status bar a white color and turns off slide-back.
 */
package com.pelvonia.smart.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.fragment.other.ForgetPasswordFragment;
import com.xuexiang.xui.utils.StatusBarUtils;

public class ForgetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null when the intent carried no extras, and that null is passed to the
        // fragment as it is.
        openPage(ForgetPasswordFragment.class, getIntent().getExtras());
    }

    @Override
    protected void initStatusBarStyle() {
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isSupportSlideBack() {
        // Returning false keeps the slide-back gesture from closing this screen.
        return false;
    }

}
