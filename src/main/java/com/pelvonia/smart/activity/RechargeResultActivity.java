/*
 * Shows whether a wallet top-up succeeded and closes itself from any of its three controls. After
 * XRouter injection, initView shows the success panel only when type equals 充值成功. That is the text
 * PaymentWalletActivity puts in "type" on success; anything else, including null, shows the
 * failure panel.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityRechargeResultBinding;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public class RechargeResultActivity extends BaseActivity<ActivityRechargeResultBinding> {
    String type="";

    @Override
    protected ActivityRechargeResultBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityRechargeResultBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initView();
        initOnClick();
    }



    private void initView() {
        if ("充值成功".equals(type)){
            binding.llScuess.setVisibility(View.VISIBLE);
        }else {
            binding.llFaild.setVisibility(View.VISIBLE);
        }
    }

    private void initOnClick() {
        binding.tvBack1.setOnClickListener(v -> {
            // PaymentWalletActivity finishes on this string, so this control also closes a wallet
            // screen left open beneath, as after a failed top-up. tvBack2 closes only this page,
            // and tvComunit posts 继续充值 instead.
            EventBus.getDefault().post("关闭充值");
            finish();
        });
        binding.tvBack2.setOnClickListener(v -> {
            finish();
        });
        binding.tvComunit.setOnClickListener(v -> {
            EventBus.getDefault().post("继续充值");
            finish();
        });
    }
}
