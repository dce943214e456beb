/*
 * Binds a phone number to the current user from a screen with phone and code fields. The "get
 * code" button sends a GET with the entered number, and only a successful reply starts the
 * button's countdown. The "next" button sends the number, the entered code and the saved user id
 * in a POST. On success the screen closes. Both requests show a loading dialog while they run and
 * close it on success or error, and error messages from the server are shown as toasts.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityBindPhoneBinding;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号页面
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener {

    //验证码按钮文字的准备工作
    private CountDownButtonHelper mCountDownHelper;

    String code;

    @Override
    protected ActivityBindPhoneBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityBindPhoneBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // Both init methods read binding, so they run only after super.onCreate has returned.
        initViews();
        initListeners();
    }

    /**
     * Wires the three buttons to their actions: next submits the binding, the code button requests
     * an SMS code, and back closes the screen without saving anything.
     */
    protected void initListeners() {
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updatePhone();
            }
        });
        binding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVerifyCode();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    private void initViews() {
        // Attaches a 60-second countdown to the code button. The countdown is started only from
        // getVerifyCode's success callback, never when the button is first pressed.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
    }


    /**
     * Rejects an empty phone number locally, with no request sent. Otherwise it sends the number
     * as the phoneNumber query parameter to the verification endpoint.
     */
    private void getVerifyCode() {
        String phoneNumber = binding.etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            XToastUtils.toast("请输入手机号");
            return;
        }
        XHttp.get(MyConstant.Verification).params("phoneNumber", phoneNumber).execute(new CallBack<Object>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
            }

            @Override
            public void onSuccess(Object o) throws Throwable {
                // The countdown starts only here, so a failed request leaves the countdown
                // unstarted.
                mCountDownHelper.start();
                XToastUtils.toast("获取验证码成功");
                getMessageLoader().dismiss();
            }

            @Override
            public void onError(ApiException e) {
                // Falls back to a generic failure text when the exception has no message, so the
                // user always sees a toast.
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


    /**
     * Checks the phone first and then the code, stopping at the first empty field. Then it posts
     * both together with the stored user id.
     */
    private void updatePhone() {
        String phoneNumber = binding.etPhoneNumber.getText().toString();
        if (StringUtils.isEmpty(phoneNumber)) {
            XToastUtils.toast("请输入手机号");
            return;
        }
        String verifyCode = binding.etVerifyCode.getText().toString();
        if (StringUtils.isEmpty(verifyCode)) {
            XToastUtils.toast("请输入验证码");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        // Reads the user id saved under "userUserId". If nothing is stored, an empty string is
        // sent as userId.
        data.put("userId", SharedPrefsUtil.getValue(BindPhoneActivity.this, "userUserId", ""));
        // This body uses the key "phonenumber", while the code request uses "phoneNumber".
        data.put("phonenumber", phoneNumber);
        data.put("code", verifyCode);
        XHttp.post("/wnapp/applogin/appUpdateUser")
                .params(data)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交数据中...").show();
                    }

                    @Override
                    public void onSuccess(Object o) throws Throwable {
                        // Dismisses the loader before finish(), so the dialog does not outlive the
                        // closing activity.
                        getMessageLoader().dismiss();
                        XToastUtils.toast("绑定手机号成功");
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            // Concatenating with "" turns the message into a plain String for the
                            // toast.
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("绑定手机号失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
