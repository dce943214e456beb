/*
 * Registers an account with phone, password, password confirmation, SMS code and an optional
 * invitation code, then logs straight in with the same phone and password. getVerifyCode asks for
 * an SMS code and, on success, starts a 60-second countdown on the code button.
 * registerByVerifyCode checks the fields and posts the form. onRegisterSuccess then passes the
 * phone and password to loginByVerifyCode, which runs the same two-request login as the password
 * page: it posts the credentials and clears the old token, and getUserType then stores the new
 * token and role and opens MainActivity. The agreement checkbox gates registration through the
 * same overlay pattern, and tvLogin finishes the hosting activity.
 */
package com.pelvonia.smart.fragment.other;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentRegisterBinding;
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

@Page(anim = CoreAnim.none)
public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> implements View.OnClickListener {
    /**
     * Created in initViews around the code button with a count of 60. It is started only after a
     * code request succeeds, so a failed request leaves the button ready for another try.
     */
    private CountDownButtonHelper mCountDownHelper;

    @Override
    protected FragmentRegisterBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentRegisterBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);
        // The agreement box always starts unticked, so registration needs it ticked here or
        // through the overlay's tvView2.
        binding. cbProtocol.setChecked(false);
        refreshButton(false);
        binding.cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> refreshButton(isChecked));
    }

    @Override
    protected void initListeners() {
        // All clickable views share this fragment as their listener, including the second pair of
        // protocol links, tvUserProtocol1 and tvPrivacyProtocol1.
        binding. btnRegister.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.tvView1.setOnClickListener(this);
        binding.tvView2.setOnClickListener(this);
        binding.layoutDialog.setOnClickListener(this);
        binding.tvUserProtocol1.setOnClickListener(this);
        binding.tvPrivacyProtocol1.setOnClickListener(this);
    }


    private void handleSubmitPrivacy() {
        SettingUtils.setIsAgreePrivacy(true);
        UMengInit.init();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_verify_code) {
            // The code request reads the same phone field that registration sends, so the SMS goes
            // to the number being registered.
            getVerifyCode(binding.inputPasswordPhone.getText().toString());
        } else if (v.getId() == R.id.btn_register) {
            // If the agreement is unticked, the overlay is shown and the form is not sent.
            // Everything typed, including the SMS code, stays in place.
            if(binding.cbProtocol.isChecked()){
                registerByVerifyCode(binding.inputPasswordPhone.getText().toString() , binding.inputPassword.getText().toString(), binding.inputPhoneCode.getText().toString());
            }else {
                binding.layoutDialog.setVisibility(View.VISIBLE);
            }
        }else if(v.getId() == R.id.tv_user_protocol){
            Utils.gotoProtocol(this,false,true);

        }else if(v.getId() == R.id.tv_privacy_protocol){
            Utils.gotoProtocol(this,true,true);

        }else if(v.getId() == R.id.tv_user_protocol_1){
            // The _1 links open the same two documents as the main links, with the same arguments:
            // false for the user agreement and true for privacy.
            Utils.gotoProtocol(this,false,true);

        }else if(v.getId() == R.id.tv_privacy_protocol_1){
            Utils.gotoProtocol(this,true,true);

        }else if(v.getId() == R.id.tv_view_1){
            // tvView1 and a tap on the overlay itself only hide it and leave the checkbox
            // unticked.
            binding.layoutDialog.setVisibility(View.GONE);

        }else if(v.getId() == R.id.layout_dialog){
            binding.layoutDialog.setVisibility(View.GONE);

        }else if(v.getId() == R.id.tv_view_2){
            // Agree-and-continue: hide the overlay, tick the box, then run the same checks and
            // request as the register button.
            binding.layoutDialog.setVisibility(View.GONE);
            binding.cbProtocol.setChecked(true);
            registerByVerifyCode(binding.inputPasswordPhone.getText().toString() , binding.inputPassword.getText().toString(), binding.inputPhoneCode.getText().toString());

        } else if(v.getId() == R.id.tv_login){
            // This finishes the whole hosting activity rather than navigating inside it, so the
            // user drops back to the activity below it on the back stack.
            getActivity().finish();
        }
    }

    /**
     * The phone is only checked for being empty; any non-empty text is sent as the phoneNumber
     * query param. This uses the plain CallBack, and the loader is dismissed in onSuccess, onError
     * and onCompleted, so it closes whichever path runs.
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
                        // The countdown runs only on success, so after an error the button stays
                        // enabled for a retry.
                        mCountDownHelper.start();
                        XToastUtils.toast("获取验证码成功");
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // StringUtils.isEmpty picks between the server's message and a generic
                        // failure toast.
                        if (StringUtils.isEmpty(e.getMessage())){
                            XToastUtils.toast( "获取验证码失败");
                        }else {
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
     * Checks run in this order: phone, password, match with inputPasswordSure, then code. The
     * first failure shows a toast and stops. For example, password "abc" with confirmation "abd"
     * shows the mismatch toast and sends nothing.
     */
    private void registerByVerifyCode(String phone, String password, String code) {
        if (StringUtils.isEmpty(phone)) {
            XToastUtils.toast("注册手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            XToastUtils.toast("密码不能为空");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            XToastUtils.toast("密码不能为空");
            return;
        }else {
            // equals is exact and case-sensitive, so "abc " with a trailing space and "abc" count
            // as different.
            if(!password.equals(binding.inputPasswordSure.getText().toString())){
                XToastUtils.toast("两次密码输入不一致");
                return;
            }
        }
        if (StringUtils.isEmpty(code)) {
            XToastUtils.toast("验证码不能为空");
            return;
        }
        // The invitation code is optional. A blank field is sent as "0", while input such as "A12"
        // is sent unchanged.
        String invitationCode = binding.inputInviteCode.getText().toString();
        if (StringUtils.isEmpty(invitationCode)){
            invitationCode = "0";
        }
        // Registration sends request params with the key phonenumber, while the login call below
        // posts a JSON body with the key phone.
        Map<String, Object> params = new HashMap<>();
        params.put("phonenumber",phone);
        params.put("password",password);
        params.put("code",code);
        params.put("invitationCode",invitationCode);
        XHttp.post("/wnapp/applogin/appRegister")
                .params(params)
                .keepJson(true) // 保持返回的json数据到CallBack
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getProgressLoader().showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The loader is dismissed both here and in onCompleted, and the login
                        // request that follows shows its own loader.
                        getProgressLoader().dismissLoading();
                        XToastUtils.toast("注册成功");
                        // Login starts automatically with the phone and password already checked
                        // above, so nothing is typed again. If that login fails, registration has
                        // still succeeded and the user sees only the login error.
                        onRegisterSuccess(phone, password);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(""+e.getMessage());
                        }else {
                            XToastUtils.toast("注册失败，请稍后重试");
                        }
                        getProgressLoader().dismissLoading();
                    }
                });
    }

    /**
     * Links registration to login and passes the credentials through unchanged.
     */
    private void onRegisterSuccess(String phone, String password) {
        loginByVerifyCode(phone, password);
    }

    /**
     * Same password login as on the password page. Here it is reached only through
     * onRegisterSuccess with values already checked as non-empty, so these checks only repeat
     * earlier ones.
     */
    private void loginByVerifyCode(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            XToastUtils.toast("登录账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            XToastUtils.toast("登录密码不能为空");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("password", password);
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
                        // User info is saved and any previous token cleared before the role
                        // lookup. The new token is stored only in getUserType.
                        SharedPrefsUtil.putValueInfor(getContext(),data.userMap);
                        TokenUtils.clearToken();
                        getUserType(data);
                        // getUserType only queues its request, so userPhone is written before the
                        // role lookup completes.
                        SharedPrefsUtil.putValue(getContext(),"userPhone", phone);

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(""+e.getMessage());
                        }else {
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
     * The lookStylist request is used only as a gate for user_id: its body is ignored, and success
     * alone completes login.
     */
    private void getUserType(LoginModel data){
        Map<String, Object> params = new HashMap<>();
        params.put("userId",data.userMap.user_id);
        XHttp.get("/wnapp/stylist/lookStylist")
                .params(params)
                .keepJson(true) // 保持返回的json数据到CallBack
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("提交中...").showLoading();
                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel result) throws Throwable {

                        getProgressLoader().dismissLoading();
                        // Only when handleLoginSuccess accepts the token are role 0, its label and
                        // hasToken saved, all before popToBack and MainActivity. A false return
                        // leaves this page open with no message.
                        if (TokenUtils.handleLoginSuccess(data.token)) {
                            SharedPrefsUtil.putValueInfor(getContext(),data.userMap);
                            SharedPrefsUtil.putValue(getContext(),"loginRole",0);
                            SharedPrefsUtil.putValue(getContext(),"loginValue","业主");
                            SharedPrefsUtil.putValue(getContext(),"hasToken", true);
                            popToBack();
                            ActivityUtils.startActivity(MainActivity.class);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure here after a successful registration leaves the token cleared,
                        // so the new account ends up signed out.
                        getProgressLoader().dismissLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(""+e.getMessage());
                        }else {
                            XToastUtils.toast("获取用户身份错误");
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void refreshButton(boolean enable) {

    }

}
