/*
 * Screen for viewing and saving the user's bank card, keyed by the userId stored under
 * "userUserId" in shared preferences, or an empty string if none is stored. On open, getBankInfo
 * queries the saved cards and copies the first one into the form through updateUI2. The submit
 * button asks for confirmation first; only then does bindBankCard check the fields and post them.
 * On success it announces the new card number over EventBus and then closes. Each request shows a
 * message loader in onStart and dismisses it in onSuccess or onError.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityBindBankCardBinding;
import com.pelvonia.smart.model.BankListModel;
import com.pelvonia.smart.model.BankModel;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindBankCardActivity extends BaseActivity<ActivityBindBankCardBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    public static final String KEY_ID = "id";
    public static final int CHOOSE_REQUEST1 = 1881;
    String id;
    private List<LocalMedia> mSelectList1 = new ArrayList<>();

    @Override
    protected ActivityBindBankCardBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityBindBankCardBinding.inflate(inflater);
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
        binding.llTech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.tvSubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs only after the user taps 提交 in this dialog, so empty-field
                // toasts appear after confirmation, not before.
                DialogLoader.getInstance().showConfirmDialog(BindBankCardActivity.this, "请认真确认银行卡信息？", "提交", (dialog, which) -> {
                    bindBankCard();
                    dialog.dismiss();
                }, "取消", (dialog, which) -> {
                    dialog.dismiss();
                });

            }
        });

    }

    protected Activity getThisActivity() {
        return BindBankCardActivity.this;
    }

    @Override
    public void onClick(View view) {

    }

    private void initViews() {
        // Prefill is asynchronous; if the user types before the response arrives, updateUI2
        // overwrites those fields.
        getBankInfo();
    }

    @Override
    public void onExit() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Fields are checked in screen order, and the first empty one stops the submit with its own
     * toast. For example, a filled name with an empty phone shows 请输入手机号 and sends nothing.
     */
    private void bindBankCard() {
        String userName = binding.tvName.getText().toString();
        if (StringUtils.isEmpty(userName)) {
            XToastUtils.toast("请输入姓名");
            return;
        }
        String userPhone = binding.tvPhone.getText().toString();
        if (StringUtils.isEmpty(userPhone)) {
            XToastUtils.toast("请输入手机号");
            return;
        }
        String etBankName = binding.etBankName.getText().toString();
        if (StringUtils.isEmpty(etBankName)) {
            XToastUtils.toast("请输入银行名称");
            return;
        }

        String etBankKh = binding.etBankKh.getText().toString();
        if (StringUtils.isEmpty(etBankKh)) {
            XToastUtils.toast("请输入开户行");
            return;
        }

        String etBankCard = binding.etBankCard.getText().toString();
        if (StringUtils.isEmpty(etBankCard)) {
            XToastUtils.toast("请输入银行账号");
            return;
        }
        // The body carries userId plus the four bank-related form values and is sent as a JSON
        // string through upJson.
        Map<String, Object> data = new HashMap<>();
        data.put("userId", SharedPrefsUtil.getValue(BindBankCardActivity.this, "userUserId", ""));
        data.put("userName", userName);
        data.put("userBank", etBankName);
        data.put("bankSite", etBankKh);
        data.put("bankCard", etBankCard);
        XHttp.post("/wnapp/wnBank/addWnBank")
                .upJson(JsonUtil.toJson(data))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交数据中...").show();
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("绑定银行成功");
                        // Code 1001 tags this message for EventBustMsg subscribers, who receive
                        // the card number exactly as typed; the screen finishes right after
                        // posting.
                        EventBustMsg msg = new EventBustMsg();
                        msg.code = 1001;
                        msg.bankCard = etBankCard;
                        EventBus.getDefault().post(msg);
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // Prefers the server's error text and falls back to a fixed message when
                        // it is empty.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("绑定银行卡失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void getBankInfo() {
        Map<String, Object> data = new HashMap<>();
        data.put("userId", SharedPrefsUtil.getValue(BindBankCardActivity.this, "userUserId", ""));
        // Sent as a GET request with userId as a query parameter; the response is parsed into
        // BankListModel.
        XHttp.get("/wnapp/wnBank/queryWnBankList")
                .params(data)
                .keepJson(true)
                .execute(new SimpleCallBack<BankListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取中...").show();
                    }

                    @Override
                    public void onSuccess(BankListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        // no bank card bound yet
                        if (null == response.wnBanks || response.wnBanks.size() == 0) {
                            return;
                        }
                        // Only the first card is shown, even if several are returned.
                        updateUI2(response.wnBanks.get(0));
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // A failure only shows a toast, and the form is left blank for manual
                        // entry.
                        XToastUtils.toast("获取银行卡失败");
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    private void updateUI2(BankModel bankModel) {
        // Guards against a null list element; otherwise all four fields are overwritten, including
        // any text typed since the page opened.
        if (bankModel == null) {
            return;
        }

        binding.tvName.setText(bankModel.userName);
        binding.etBankName.setText(bankModel.userBank);
        binding.etBankKh.setText(bankModel.bankSite);
        binding.etBankCard.setText(bankModel.bankCard);

    }


}
