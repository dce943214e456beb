/*
 * Phone and SMS-code login screen. On first display it may ask for privacy consent, which records
 * agreement and calls UMengInit.init. Login is a two-request chain: the code login stores the
 * returned user map and clears any old token, then a stylist lookup for that user id runs. Only
 * when that lookup succeeds is the new token handed to TokenUtils, the role saved, this page
 * popped and the main screen started. Other links open the password-login, forgotten-password and
 * protocol screens.
 */
package com.pelvonia.smart.fragment.other;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ForgetPasswordActivity;
import com.pelvonia.smart.activity.LoginPasswordActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentLoginBinding;
import com.pelvonia.smart.model.LoginModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SettingUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.TokenUtils;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.utils.sdkinit.UMengInit;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面：手机号 + 短信验证码登录
 */
@Page(anim = CoreAnim.none)
public class LoginFragment extends BaseFragment<FragmentLoginBinding> implements View.OnClickListener {

    /**
     * Started only after the server confirms a code was sent.
     */
    private CountDownButtonHelper mCountDownHelper;

    @Override
    protected FragmentLoginBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        // The dialog's positive-button callback is the only path here that records agreement, so
        // if the dialog is closed any other way it shows again on the next view creation.
        if (!SettingUtils.isAgreePrivacy()) {
            Utils.showPrivacyDialog(getContext(), (dialog, which) -> {
                dialog.dismiss();
                handleSubmitPrivacy();
            });
        }
        // The login agreement box is unticked on each view creation, separate from the stored
        // privacy consent.
        binding.cbProtocol.setChecked(false);
    }

    @Override
    protected void initListeners() {
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvOtherLogin.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
    }

    /**
     * Consent is saved first, so UMengInit.init runs only once the flag is stored.
     */
    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
        UMengInit.init();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_verify_code) {
            getVerifyCode(binding.etPhoneNumber.getEditValue());
        } else if (v.getId() == R.id.btn_login) {
            // The checkbox is tested before the fields, so an unticked box blocks login even with
            // valid input.
            if (binding.cbProtocol.isChecked()) {
                loginByVerifyCode(binding.etPhoneNumber.getEditValue(), binding.etVerifyCode.getEditValue());
            } else {
                XToastUtils.toast("请阅读并同意用户协议和隐私政策");
            }
        } else if (v.getId() == R.id.tv_other_login) {
            // Password login and password reset open as separate activities, not as pages inside
            // this one.
            ActivityUtils.startActivity(LoginPasswordActivity.class);
        } else if (v.getId() == R.id.tv_forget_password) {
            ActivityUtils.startActivity(ForgetPasswordActivity.class);
        } else if (v.getId() == R.id.tv_user_protocol) {
            Utils.gotoProtocol(this, false, true);
        } else if (v.getId() == R.id.tv_privacy_protocol) {
            Utils.gotoProtocol(this, true, true);
        }
    }

    /**
     * Same code request as on the reset screen: only emptiness is checked, and the countdown
     * starts only on success, so a failed send can be retried at once.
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
     * Checks phone, then code, for emptiness, each with its own toast, before posting.
     */
    private void loginByVerifyCode(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            XToastUtils.toast("登录账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            XToastUtils.toast("验证码不能为空");
            return;
        }
        // Sent as a JSON body with the keys phone and code, unlike the code request, which sends
        // phoneNumber as a query parameter.
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("code", code);
        XHttp.post("/wnapp/app/login")
                .upJson(JsonUtil.toJson(param))
                .keepJson(true)
                .execute(new SimpleCallBack<LoginModel>() {
                    @Override
                    public void onStart() {
                        getProgressLoader().showLoading();
                    }

                    @Override
                    public void onSuccess(LoginModel data) {
                        getProgressLoader().dismissLoading();
                        // The user map is stored and any previous token cleared before the role
                        // lookup, so a failed lookup keeps the new user map but leaves no token.
                        SharedPrefsUtil.putValueInfor(getContext(), data.userMap);
                        TokenUtils.clearToken();
                        getUserType(data);
                        // Stored whenever the code login succeeds, even if the lookup that follows
                        // fails.
                        SharedPrefsUtil.putValue(getContext(), "userPhone", phone);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("登录失败，请稍后重试");
                        }
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Second step of login: queries the stylist record for the logged-in user id, and whether this
     * request succeeds decides if login completes; the fields of the returned result are not
     * consulted.
     */
    private void getUserType(LoginModel data) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", data.userMap.user_id);
        XHttp.get("/wnapp/stylist/lookStylist")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("提交中...").showLoading();
                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel result) {
                        getProgressLoader().dismissLoading();
                        // handleLoginSuccess decides whether the token from the first step is
                        // accepted; if it returns false nothing else happens and the page stays
                        // open.
                        if (TokenUtils.handleLoginSuccess(data.token)) {
                            SharedPrefsUtil.putValueInfor(getContext(), data.userMap);
                            // Every login through this screen stores role 0 with the label 业主.
                            SharedPrefsUtil.putValue(getContext(), "loginRole", 0);
                            SharedPrefsUtil.putValue(getContext(), "loginValue", "业主");
                            popToBack();
                            // Pops this page, then starts the main activity; hasToken is written
                            // last.
                            ActivityUtils.startActivity(MainActivity.class);
                            SharedPrefsUtil.putValue(getContext(), "hasToken", true);
                        }
                    }

                    // A failure here leaves the user map saved and the old token cleared but no
                    // new token stored, and shows the server message or a fixed identity-lookup
                    // error.
                    @Override
                    public void onError(ApiException e) {
                        getProgressLoader().dismissLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取用户身份错误");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
