/*
 * Shows a phone-number step in the designer identity-verification flow; tapping the next button
 * opens the bind-phone screen. onCreate styles the status bar, runs base setup, injects router
 * parameters, and then wires the button listener.
 */
package com.pelvonia.smart.activity.architect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectVerificationPhoneBinding;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * @Description 设计师 身份验证 手机号码
 */
public class ArchitectVerificationPhoneActivity extends BaseActivity<ActivityArchitectVerificationPhoneBinding> implements View.OnClickListener{
    @Override
    protected ActivityArchitectVerificationPhoneBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectVerificationPhoneBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate, so it is in place before base-class
        // setup runs.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Router injection runs before initViews and initListeners, so injected values are ready
        // when they run.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bind-phone screen; this activity is not finished here, so it stays on
                // the back stack.
                ActivityUtils.startActivity(ArchitectBindPhoneActivity.class);
            }
        });

    }

    private void initViews() {

    }

    @Override
    public void onClick(View v) {

    }
}
