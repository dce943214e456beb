/*
 * Hosts the worker materials screen. It inflates its view binding, makes the status bar
 * translucent with light-mode icons, and lets XRouter inject routed fields. It stays registered
 * with the default EventBus from creation until destruction.
 */
package com.pelvonia.smart.activity.worker;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityWorkerMaterialsBinding;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;

import com.pelvonia.smart.model.EventBustMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerMaterialsActivity extends BaseActivity<ActivityWorkerMaterialsBinding> {


    @Override
    protected ActivityWorkerMaterialsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityWorkerMaterialsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate, so it is set before the base class
        // finishes creating the screen.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy makes the default EventBus drop its reference to
        // this screen, so no events reach it after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // EventBus refuses to register a screen without a subscriber method
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg msg) {
    }


}
