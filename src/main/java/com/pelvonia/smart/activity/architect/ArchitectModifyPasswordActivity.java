/*
 * Lets a signed-in user change the login password. The back button closes the screen, and the next
 * button runs loginByVerifyCode. That method checks the three fields in order and then posts the
 * old and new password together with the stored user id. The loader is shown in onStart and
 * dismissed in both onSuccess and onError; only success closes the activity.
 */
package com.pelvonia.smart.activity.architect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectModifyPasswordBinding;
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

public class ArchitectModifyPasswordActivity extends BaseActivity<ActivityArchitectModifyPasswordBinding> implements View.OnClickListener {

    @Override
    protected ActivityArchitectModifyPasswordBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectModifyPasswordBinding.inflate(inflater);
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
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginByVerifyCode();
            }
        });
    }

    /**
     * 校验输入并提交修改登录密码
     */
    private void loginByVerifyCode() {
        String oldPassword = binding.inputPasswordOld.getText().toString();
        if (StringUtils.isEmpty(oldPassword)) {
            XToastUtils.toast("请输入原登录密码");
            return;
        }
        String newPassword = binding.inputPasswordNew.getText().toString();
        if (StringUtils.isEmpty(newPassword)) {
            XToastUtils.toast("请设置新登录密码");
            return;
        }
        String surePassword = binding.inputPasswordSure.getText().toString();
        if (StringUtils.isEmpty(surePassword)) {
            XToastUtils.toast("再次输入新登录密码");
            return;
        }
        // Only the new password and its confirmation are compared, as an exact match including
        // case and whitespace.
        if (!newPassword.equals(surePassword)) {
            XToastUtils.toast("两次输入密码不一致");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The user id is read from shared preferences under userUserId and defaults to empty when
        // absent.
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("oldPassWord",oldPassword);
        params.put("password",newPassword);

        // The request runs asynchronously, and onCompleted is empty, so each outcome callback has
        // to dismiss the loader itself.
        XHttp.post("/wnapp/applogin/updatePassword")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交数据中...").show();
                    }

                    @Override
                    public void onSuccess(Object loginInfo) throws Throwable {
                        XToastUtils.toast("修改成功");
                        getMessageLoader().dismiss();
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the error message when there is one, else a generic failure text;
                        // the screen stays open so the user can try again.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("修改失败，请稍后重试");
                        }
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void initViews() {

    }

    /**
     * Required by View.OnClickListener; the buttons use anonymous listeners instead.
     */
    @Override
    public void onClick(View view) {
    }

}
