/*
 * Collects a payment password and hands it back to the screen that asked for it, without
 * contacting the server. On submit it posts an EventBustMsg carrying code 203 and the typed
 * password on the default EventBus, then closes. The receiving side tells this message apart from
 * other EventBustMsg posts by code 203.
 */
package com.pelvonia.smart.activity.architect;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectPayPassword1Binding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 输入支付密码：交给发起支付/提现的页面（EventBustMsg 203）
 */
public class ArchitectPayPassword1Activity extends BaseActivity<ActivityArchitectPayPassword1Binding> {

    @Override
    protected ActivityArchitectPayPassword1Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectPayPassword1Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        initListeners();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvSubmit1.setOnClickListener(view -> {
            String password = binding.vcet1.getText().toString();
            // Only emptiness is checked before posting; an empty entry keeps the screen open with
            // a toast.
            if (StringUtils.isEmpty(password)) {
                XToastUtils.toast("请输入支付密码");
                return;
            }
            EventBustMsg msg = new EventBustMsg();
            msg.code = 203;
            msg.password = password;
            EventBus.getDefault().post(msg);
            finish();
        });
    }
}
