/*
 * Sets up a screen from a generated view binding: on creation it styles the status bar, lets the
 * base class create the activity, has the router inject its route arguments, then runs the view
 * and listener setup steps.
 */
package com.pelvonia.smart.activity.architect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectBindPhoneBinding;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * @Description：包工头绑定手机号
 */
public class ArchitectBindPhoneActivity extends BaseActivity<ActivityArchitectBindPhoneBinding> implements View.OnClickListener {

    @Override
    protected ActivityArchitectBindPhoneBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectBindPhoneBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before the base class's onCreate runs.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate, so router-supplied fields are set before the setup
        // steps below run.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    private void initViews() {
    }

    protected void initListeners() {
    }

    @Override
    public void onClick(View v) {

    }

}
