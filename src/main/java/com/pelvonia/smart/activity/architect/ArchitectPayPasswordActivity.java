/*
 * Sets the user's payment password on the server. The SMS code arrives as the "code" intent extra
 * and is read once in onCreate. It is sent together with the stored user id and the typed password
 * to the user update endpoint. On success the screen closes; on error it stays open and shows the
 * server's message, or a fixed failure text.
 */
package com.pelvonia.smart.activity.architect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectPayPasswordBinding;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 设置支付密码（验证支付手机后进入，带短信验证码 code）
 */
public class ArchitectPayPasswordActivity extends BaseActivity<ActivityArchitectPayPasswordBinding> {

    /**
     * SMS verification code from the previous screen; it is null when the extra is absent.
     */
    String code;

    @Override
    protected ActivityArchitectPayPasswordBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectPayPasswordBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        code = getIntent().getStringExtra("code");
        initListeners();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(view -> finish());
        // The password is read when the button is tapped and is checked for emptiness in
        // updatePayPassword.
        binding.tvSubmit1.setOnClickListener(view -> updatePayPassword(binding.vcet1.getText().toString()));
    }

    private void updatePayPassword(String password) {
        if (StringUtils.isEmpty(password)) {
            XToastUtils.toast("请输入支付密码");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        data.put("code", code);
        data.put("payPassword", password);
        // The callback type is Object, so the response body is not read; only success or failure
        // decides what happens next.
        XHttp.post("/wnapp/applogin/appUpdateUser")
                .params(data)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交数据中...").show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The loader is dismissed before finish() so it does not stay on screen
                        // once the activity closes.
                        getMessageLoader().dismiss();
                        XToastUtils.toast("设置支付密码成功");
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("设置支付密码失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
