/*
 * Password reset screen: the user asks for an SMS code for a phone number, then submits phone,
 * code and new password in one form post. One click handler routes each button by view id. The
 * code request starts the countdown on the code button only after the server accepts it. The reset
 * is sent only while the agreement checkbox is ticked and all three fields are non-empty, and a
 * successful reset pops back to the previous page.
 */
package com.pelvonia.smart.fragment.other;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentForgetPasswordBinding;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码：手机号 + 短信验证码 重设登录密码，成功后回到登录页
 */
@Page(anim = CoreAnim.none)
public class ForgetPasswordFragment extends BaseFragment<FragmentForgetPasswordBinding> implements View.OnClickListener {

    /**
     * Created in initViews and started only from the code request's success callback, so initViews
     * must run before a code can be requested.
     */
    private CountDownButtonHelper mCountDownHelper;

    @Override
    protected FragmentForgetPasswordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentForgetPasswordBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Binds a 60 second countdown to the get-code button; it is triggered only after a
        // successful send.
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        // The agreement box starts unticked on every view creation, so the user must tick it again
        // before submitting.
        binding.cbProtocol.setChecked(false);
    }

    @Override
    protected void initListeners() {
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.returnImg.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_verify_code) {
            getVerifyCode(binding.etPhoneNumber.getEditValue());
        } else if (v.getId() == R.id.btn_submit) {
            // The checkbox is tested before any field, so with the box unticked the agreement
            // toast shows even if the fields are empty.
            if (binding.cbProtocol.isChecked()) {
                resetPassword(binding.etPhoneNumber.getEditValue(), binding.etVerifyCode.getEditValue(), binding.etPassword.getEditValue());
            } else {
                XToastUtils.toast("请阅读并同意用户协议和隐私政策");
            }
        } else if (v.getId() == R.id.return_img) {
            popToBack();
        } else if (v.getId() == R.id.tv_user_protocol) {
            // The second argument picks the document: false for the user agreement here, true for
            // the privacy policy below.
            Utils.gotoProtocol(this, false, true);
        } else if (v.getId() == R.id.tv_privacy_protocol) {
            Utils.gotoProtocol(this, true, true);
        }
    }

    /**
     * Only emptiness is checked here; the number's format is left to the server, whose error
     * message is shown when present.
     */
    private void getVerifyCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            XToastUtils.toast("手机号不能为空");
            return;
        }
        XHttp.get(MyConstant.Verification)
                .params("phoneNumber", phone)
                .execute(new CallBack<Object>() {
                    @Override
                    public void onStart() {
                        getProgressLoader().showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        mCountDownHelper.start();
                        XToastUtils.toast("获取验证码成功");
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Falls back to a fixed failure text when the exception carries no
                        // message.
                        if (StringUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("获取验证码失败");
                        } else {
                            XToastUtils.toast(e.getMessage());
                        }
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onCompleted() {
                        getProgressLoader().dismissLoading();
                    }
                });
    }

    /**
     * Fields are checked in the order phone, code, password, and the first empty one stops
     * submission with its own toast; e.g. phone filled but code empty shows only the code message.
     */
    private void resetPassword(String phone, String code, String password) {
        if (StringUtils.isEmpty(phone)) {
            XToastUtils.toast("手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            XToastUtils.toast("验证码不能为空");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            XToastUtils.toast("密码不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The key phonenumber here differs from phoneNumber in the code request; each has to match
        // what its endpoint reads.
        params.put("phonenumber", phone);
        params.put("code", code);
        params.put("password", password);
        // Sent as form parameters, not as a JSON body as in the code login.
        XHttp.post("/wnapp/applogin/updatePassword")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("提交数据中...").showLoading();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // onCompleted does nothing in this request, so each outcome closes the
                        // loader itself; on success that happens before returning to the previous
                        // page.
                        getProgressLoader().dismissLoading();
                        XToastUtils.toast("修改成功");
                        popToBack();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("修改失败，请稍后重试");
                        }
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
