/*
 * Shows the user's withdrawal account (real name and payment account phone) and lets the user
 * change it. The user arrives as JSON and is parsed in initView. A bound account starts in
 * read-only rows; otherwise the edit form is shown. tvSave runs delSubmit, which validates the
 * inputs, posts them with the stored user id and closes the screen once the server succeeds.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityBindingBinding;
import com.pelvonia.smart.model.UserListModel;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class BindingActivity extends BaseActivity<ActivityBindingBinding> {
    /**
     * JSON text of a UserModel, parsed by initView.
     */
    String user;
    private UserModel userModel;

    @Override
    protected ActivityBindingBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityBindingBinding.inflate(inflater);
    }

    //沉浸式状态栏
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 使状态栏透明
        StatusBarUtils.translucent(this);
        // 设置状态栏模式 (黑色文字)
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads user, so routed values are in place first.
        XRouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        userModel = JsonUtil.fromJson(user, UserModel.class);
        // A non-null withdrawal name means an account is already bound, so the screen starts
        // read-only. The edit fields are still prefilled, so switching to edit keeps the current
        // values.
        if (userModel.withdrawDepositName != null) {
            binding.tvShow.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.GONE);
            binding.layoutEdit.setVisibility(View.GONE);

            binding.layoutName.setVisibility(View.VISIBLE);
            binding.layoutPhone.setVisibility(View.VISIBLE);

            binding.textName.setText(userModel.withdrawDepositName);
            binding.textPhone.setText(userModel.withdrawDepositPhone);
            binding.editName.setText(userModel.withdrawDepositName);
            binding.editPhone.setText(userModel.withdrawDepositPhone);
            // This listener only moves from the read-only rows to the edit form.
            binding.textBinding.setOnClickListener(v -> {
                binding.tvShow.setVisibility(View.VISIBLE);
                binding.tvSave.setVisibility(View.VISIBLE);
                binding.layoutEdit.setVisibility(View.VISIBLE);

                binding.layoutName.setVisibility(View.GONE);
                binding.layoutPhone.setVisibility(View.GONE);
            });

        }
        // Registered in both modes; with no bound account the edit form is the initial layout.
        binding.tvSave.setOnClickListener(v -> {
            delSubmit();
        });
    }

    private void delSubmit() {
        // Name is checked before phone, so an empty name is reported first. No request is sent
        // until both fields have text.
        if (TextUtils.isEmpty(binding.editName.getText().toString())) {
            ToastUtil.toastShortMessage("请输入您的真实姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.editPhone.getText().toString())) {
            ToastUtil.toastShortMessage("请输入您的支付宝账号（绑定手机号）");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The user id comes from shared preferences, falling back to an empty string when none is
        // stored.
        map.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        map.put("withdrawDepositPhone", binding.editPhone.getText().toString());
        map.put("withdrawDepositName", binding.editName.getText().toString());

        XHttp.post("/wnapp/app/updateByUser")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<UserListModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(UserListModel res) {
                        // The screen closes only on success; the error callback does nothing, so
                        // the form stays open with its input.
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
