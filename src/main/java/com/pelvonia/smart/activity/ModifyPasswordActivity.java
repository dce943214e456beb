/*
 * Lets the logged-in user change their login password. The submit button checks three fields in
 * order (old password, new password, confirmation) and then posts the old and new passwords with
 * the stored user id. Success shows a toast and closes the page. Failure shows the server's
 * message, or a generic one, and leaves the form open for another try.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.FragmentModifyPasswordBinding;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改密码
 *
 */
public class ModifyPasswordActivity extends BaseActivity<FragmentModifyPasswordBinding> implements View.OnClickListener {

    @Override
    protected FragmentModifyPasswordBinding viewBindingInflate(LayoutInflater inflater) {
        return FragmentModifyPasswordBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }




    protected void initListeners() {
        // The back arrow closes the page without submitting anything.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Despite its name, loginByVerifyCode carries out the password change.
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginByVerifyCode();
            }
        });
    }




    /**
     * 修改密码
     */
    private void loginByVerifyCode() {
        // The etPhoneNumber field holds the old password here, and it is sent as oldPassWord.
        String phone = binding.etPhoneNumber.getText().toString();
        // Checks stop at the first problem and show a toast: missing old password, missing new
        // password, missing confirmation, then a mismatch. No request is sent in any of these
        // cases.
        if (StringUtils.isEmpty(phone)) {
            XToastUtils.toast("请输入原登录密码");
            return;
        }

        String verifyCode = binding.etPassword.getText().toString();
        if (StringUtils.isEmpty(verifyCode)) {
            XToastUtils.toast("请设置新登录密码");
            return;
        }

        String verifyCode2 = binding.etPasswordSure.getText().toString();
        if (StringUtils.isEmpty(verifyCode2)) {
            XToastUtils.toast("再次输入新登录密码");
            return;
        }

        // The comparison is exact, so "abc" and "abc " count as different passwords.
        if (!verifyCode.equals(verifyCode2)) {
            XToastUtils.toast("两次输入密码不一致");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The user id comes from shared preferences, with "" passed as the default when none is
        // stored.
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("oldPassWord", phone);
        params.put("password", verifyCode);


        XHttp.post("/wnapp/applogin/updatePassword")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交数据中...").show();
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        // Reached only on success: the toast "修改成功" ("changed successfully")
                        // shows, the loader is dismissed and the page finishes.
                        XToastUtils.toast("修改成功");
                        getMessageLoader().dismiss();
                        finish();

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The server's message is preferred; an empty one falls back to
                        // "修改失败，请稍后重试" ("change failed, please try again later"). The loader is
                        // dismissed, but the page stays open.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else
                            XToastUtils.toast("修改失败，请稍后重试");

                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * Nothing to set up here; all listeners are attached in initListeners.
     */
    private void initViews() {
    }


    /**
     * Required by View.OnClickListener; clicks are actually handled by the anonymous listeners set
     * in initListeners.
     */
    @Override
    public void onClick(View v) {

    }

}
