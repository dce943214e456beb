/*
 * Withdrawal screen that shows the user's balance and sends a withdrawal request for the typed
 * amount. onCreate injects id and the user JSON, registers for EventBus and fetches the balance.
 * The submit button checks the amount, then opens the payment-password screen. The request is only
 * sent later, when an event with code 203 carrying the password arrives. The withdrawal call then
 * opens the payment result screen with a success or failure code and closes this screen.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.activity.architect.ArchitectPayPassword1Activity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityCashWithdrawalAmountBinding;
import com.pelvonia.smart.model.BankModel;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.UserModel;
import com.pelvonia.smart.model.UserMoneyListModel;
import com.pelvonia.smart.model.WithdrawDepositVoModel;
import com.pelvonia.smart.utils.BigDecimalUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashWithdrawalAmountActivity extends BaseActivity<ActivityCashWithdrawalAmountBinding> {

    public static final String KEY_ID = "id";
    private UserModel userModel;
    private BankModel bankModel;
    /**
     * Set from the "id" intent extra during injection.
     */
    String id;
    /**
     * JSON text of the user, from the "user" extra; initViews parses it into userModel.
     */
    String user;

    @Override
    protected ActivityCashWithdrawalAmountBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityCashWithdrawalAmountBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 沉浸式状态栏
        StatusBarUtils.translucent(this);
        // 状态栏使用深色字体
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // Registered here so onMessageEvent can receive the password once it has been entered;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        initViews();
    }


    @Override
    protected void onDestroy() {
        // Unregistering before destruction stops events from reaching a finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static final int CHOOSE_REQUEST1 = 1881;
    private List<LocalMedia> mSelectList1 = new ArrayList<>();


    // 支付密码输入完成后发起提现
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg event){
        // Events with any other code are ignored.
        if(event.code==203){
            applyForWithdrawDeposit(event.password);
        }
    }

    private void initViews() {
        // Must run before applyForWithdrawDeposit, which reads the withdrawal name and phone from
        // userModel.
        userModel = JsonUtil.fromJson(user,UserModel.class);
        getUserMoney();
        binding.tvSubmit1.setOnClickListener(v -> {
            // Checks run in order: empty text, then a value that isn't a number, then an amount
            // below 100. Each failure shows a toast and stops.
            if(TextUtils.isEmpty(binding.etMoneyTx.getText().toString())){
                ToastUtil.toastShortMessage("你还未输入提现金额");
                return;
            }
            double amount;
            try {
                amount = Double.valueOf(binding.etMoneyTx.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.toastShortMessage("请输入正确的提现金额");
                return;
            }
            // 100 itself is accepted, while 99.99 is rejected.
            if (amount < 100) {
                ToastUtil.toastShortMessage("你的提现金额未大于100");
                return;
            }

            // The password screen is opened with id "0"; the withdrawal request is sent only after
            // the 203 event comes back.
            Intent intent = new Intent(getBaseContext(), ArchitectPayPassword1Activity.class);
            intent.putExtra("id","0");
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });


    }

    /**
     * The amount is read from the input field again when the event arrives, not saved from the
     * earlier click. The user id comes from shared preferences, with "" as the default.
     */
    private void applyForWithdrawDeposit(String password) {
        WithdrawDepositVoModel withdrawDepositVoModel = new WithdrawDepositVoModel();
        withdrawDepositVoModel.name = userModel.withdrawDepositName;
        withdrawDepositVoModel.passWord = password;
        withdrawDepositVoModel.phone = userModel.withdrawDepositPhone;
        withdrawDepositVoModel.userId = SharedPrefsUtil.getValue(this, "userUserId", "");
        withdrawDepositVoModel.money = binding.etMoneyTx.getText().toString();
        XHttp.post("/wnapp/alipay/fund/applyForWithdrawDeposit")
                .upJson(JsonUtil.toJson(withdrawDepositVoModel))
                .keepJson(true)
                .execute(new SimpleCallBack<UserMoneyListModel>() {

                    @Override
                    public void onStart() {
                        getMessageLoader("加载数据中...").show();
                    }

                    @Override
                    public void onSuccess(UserMoneyListModel dataList) {
                        getMessageLoader().dismiss();
                        jumpPayResultPage("2");
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        jumpPayResultPage("0");

                    }

                    @Override
                    public void onCompleted() {
                    }

                });
    }

    /**
     * Fetches the balance for the stored user id and passes it to updateUI21; a failure only shows
     * a toast.
     */
    private void getUserMoney() {

        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));

        XHttp.get("/wnapp/topup/likeUserByMoney")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<UserMoneyListModel>() {

                    @Override
                    public void onStart() {
                        getMessageLoader("加载数据中...").show();
                    }

                    @Override
                    public void onSuccess(UserMoneyListModel dataList) throws Throwable {
                        getMessageLoader().dismiss();
                        updateUI21(dataList);

                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("获取提现金额失败");
                    }

                    @Override
                    public void onCompleted() {
                    }

                });
    }

    /**
     * A null response leaves the balance text unchanged.
     */
    public void updateUI21(UserMoneyListModel dataList) {
        if (dataList == null) {
            return;
        }
        // The money string is parsed as a double and passed to BigDecimalUtils.round with a scale
        // of 2.
        binding.textMoney.setText("" + BigDecimalUtils.round(Double.parseDouble(dataList.money), 2));
    }

    /**
     * Starts PaymentResultActivity with the given status id and an empty type. It then closes this
     * screen, so going back skips the withdrawal form.
     */
    private void jumpPayResultPage(String id) {
        Intent intent = new Intent(getBaseContext(), PaymentResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", "");
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
        finish();
    }
}
