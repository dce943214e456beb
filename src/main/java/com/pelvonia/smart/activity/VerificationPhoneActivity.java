/*
 * Lets the signed-in user confirm their current phone number before binding a new one. On
 * creation, getUser_2 posts the stored user id to the user lookup endpoint and keeps the first
 * returned user's number in phone. The get-code button sends that number to the verification
 * endpoint and starts a 60-second countdown once the send succeeds. The next button only checks
 * that a code was typed, passes it to BindPhoneActivity as the "code" extra and closes this
 * screen; the code is not sent to the server here.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityVerificationPhoneBinding;
import com.pelvonia.smart.model.UserListModel;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 身份验证：向当前手机号发验证码，验证后去绑定新手机号
 */
public class VerificationPhoneActivity extends BaseActivity<ActivityVerificationPhoneBinding> {

    /**
     * Runs the countdown on the get-code button; it is built in initViews and started only from
     * the success callback, so a failed request starts no countdown.
     */
    private CountDownButtonHelper mCountDownHelper;

    /**
     * Current phone number, empty until getUser_2 succeeds; while it is empty, tapping get-code
     * only shows the 手机号错误 toast.
     */
    String phone = "";

    @Override
    protected ActivityVerificationPhoneBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityVerificationPhoneBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
        // getUser_2 is asynchronous, so phone stays empty until its success callback runs, even
        // after onCreate returns.
        getUser_2();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(view -> finish());

        // The lambda reads the phone field when the tap happens, not when the listener is set, so
        // it sees the number that getUser_2 loads later.
        binding.btnGetVerifyCode.setOnClickListener(view -> getVerifyCode(phone));

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.etVerifyCode.getText().toString();
                if (StringUtils.isEmpty(code)) {
                    XToastUtils.toast("请输入验证码");
                    return;
                }
                // The intent is built on the base context with NEW_TASK, and finish() then removes
                // this screen, so going back from the bind screen does not return here.
                Intent intent = new Intent(getBaseContext(), BindPhoneActivity.class);
                intent.putExtra("code", code);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
                finish();
            }
        });
    }

    private void initViews() {
        // 60 is the countdown length in seconds.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
    }

    private void getVerifyCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            XToastUtils.toast("手机号错误");
            return;
        }
        XHttp.get(MyConstant.Verification)
                .params("phoneNumber", phone)
                .execute(new CallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(Object model) {
                        // The countdown starts only after the server accepted the send; on error
                        // it is not started, so the user can retry at once.
                        mCountDownHelper.start();
                        XToastUtils.toast("获取验证码成功");
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The server's message is shown when present; the fixed text covers a
                        // blank one.
                        if (StringUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("获取验证码失败");
                        } else {
                            XToastUtils.toast(e.getMessage());
                        }
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void getUser_2() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.post("/wnapp/ht/getUserById")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<UserListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(UserListModel model) {
                        // Only the first user in the list is used; a null or empty list leaves
                        // phone empty and shows the failure toast.
                        if (model.user != null && model.user.size() > 0) {
                            UserModel um = model.user.get(0);
                            binding.tvCurPhone.setText(" 当前手机：" + um.phonenumber);
                            phone = um.phonenumber;
                        } else {
                            XToastUtils.toast("获取手机号失败");
                        }
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("获取手机号失败");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
