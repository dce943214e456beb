/*
 * Tops up the user's wallet. The entered amount goes to the server to create a top-up record, and
 * that record's id becomes the order number for a WeChat or an Alipay payment. The Alipay result
 * comes back through mHandler. An EventBustMsg with code 303 follows the same path: a three-second
 * wait under a loader, then jumpPayResultPage(true), which opens RechargeResultActivity. The
 * activity is registered on the EventBus from onCreate to onDestroy and finishes when the string
 * 关闭充值 is posted.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityPaymentWalletBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.OrderSubmitListModel;
import com.pelvonia.smart.model.WXPayModel;
import com.pelvonia.smart.model.WalletStatusModel;
import com.pelvonia.smart.pay.PayResult;
import com.pelvonia.smart.utils.BigDecimalUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentWalletActivity extends BaseActivity<ActivityPaymentWalletBinding> {
    /**
     * Parsed as a number in initListeners, so it must hold numeric text by the time onCreate
     * reaches that call; null or non-numeric text makes parseDouble throw.
     */
    String total;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Top-up record id from the server. submitMoneyOrder sets it, and both payment requests use it
     * as the order number.
     */
    private String id;
    private String money;
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so handleMessage runs there and may touch views even though payV2 sends from a worker
     * thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The Alipay SDK hands back a String map, which PayResult wraps to expose the
                    // result text and status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //是否显示确认中loading动画
                        getMessageLoader("支付确认中...").show();
                        // The success page opens only after this 3000 ms delay, with the loader
                        // still showing.
                        new Handler().postDelayed(() -> {
                            isOnePayScueess(id);
                        }, 3000);
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else {
                        // Any other status, including null, opens the failure page while this
                        // activity stays open.
                        jumpPayResultPage(false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected ActivityPaymentWalletBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityPaymentWalletBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy; without the unregister the bus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg eventBustMsg) {
        // Code 303 follows the same delayed success path as Alipay's 9000, and 304 or 305 go
        // straight to the failure page. Other codes are ignored, including the 2003 and 2004 that
        // this class posts itself.
        if (eventBustMsg.code == 303) {
            //是否显示确认中loading动画
            getMessageLoader("支付确认中...").show();
            new Handler().postDelayed(() -> {
                isOnePayScueess(id);
            }, 3000);
        }
        if (eventBustMsg.code == 304 || eventBustMsg.code == 305) {
            jumpPayResultPage(false);
        }
    }


    protected void initListeners() {
        // Shows total rounded to two decimal places by BigDecimalUtils.round.
        binding.tvTotal.setText(BigDecimalUtils.round(Double.parseDouble(total), 2) + "");
        binding.tvSubmit.setOnClickListener(v -> {
            String price = binding.edit.getText().toString();
            // Both checkboxes lead to the same call. The channel is read again only after the
            // server creates the top-up record, so changing the box while that request runs
            // changes the channel.
            if (binding.check3.isChecked()) {
                submitMoneyOrder(price);
            } else if (binding.check1.isChecked()) {
                submitMoneyOrder(price);
            } else {
                XToastUtils.toast("请选择充值方式");
            }
        });
        // check1 and check3 clear each other when checked, so at most one is on. Both can still be
        // off, which the submit handler rejects with a toast.
        binding.check1.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {//如果支付宝选中，其他支付方式不能选中
                binding.check3.setChecked(false);
            }
        });
        binding.check3.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                binding.check1.setChecked(false);
            }
        });
    }

    private void submitAlibPayOrder(String orderNo) {
        // An empty order number stops here with a toast, before any request is sent.
        if (StringUtils.isEmpty(orderNo)) {
            XToastUtils.toast("订单号不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("number", orderNo);
        // The server answers with an OrderSubmitListModel whose formStr is passed unchanged to
        // payV2.
        XHttp.<OrderSubmitListModel>post("/wnapp/api/ali-pay/trade/app/pay")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<OrderSubmitListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(OrderSubmitListModel orderSubmitListModel) throws Throwable {
                        getMessageLoader().dismiss();
                        payV2(orderSubmitListModel.formStr);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("获取支付订单失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 支付宝支付业务
     */
    public void payV2(final String orderInfo) {
        if (StringUtils.isEmpty(orderInfo)) {
            XToastUtils.toast("支付信息错误");
            return;
        }
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
        // the result map to mHandler as an SDK_PAY_FLAG message.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PaymentWalletActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void submitWxPayOrder(String orderNo) {
        if (StringUtils.isEmpty(orderNo)) {
            XToastUtils.toast("订单号不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("number", orderNo);
        // The same order number goes to the WeChat endpoint. The returned WXPayModel carries the
        // fields that payWx copies into a PayReq.
        XHttp.<WXPayModel>post("/wnapp/api/wx-pay/app")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<WXPayModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(WXPayModel orderSubmitListModel) throws Throwable {
                        getMessageLoader().dismiss();
                        payWx(orderSubmitListModel);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("获取支付订单失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }

    /**
     * Only launches the WeChat request; this method does not read the outcome.
     */
    private void payWx(WXPayModel response) {
        if (response == null) {
            XToastUtils.toast("微信支付参数错误");
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(PaymentWalletActivity.this, "YOUR_WECHAT_APP_ID", false); //初始化微信api
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //注册appid  appid可以在开发平台获取
        Runnable payRunnable = new Runnable() {  //这里注意要放在子线程
            @Override
            public void run() {
                PayReq request = new PayReq(); //调起微信APP的对象
                request.appId = response.appid;
                request.partnerId = response.partnerid;
                request.prepayId = response.prepay_id;
                request.packageValue = response.packageValue;
                request.nonceStr = response.noncestr;
                request.timeStamp = response.timestamp;
                request.sign = response.sign;
                iwxapi.sendReq(request);//发送调起微信的请求
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Formats a duration in milliseconds as two-digit fields joined by colons. For example,
     * 3,723,000 ms is 1 h 2 min 3 s and gives "01:02:03".
     */
    public static String formatDateTime(long mss) {
        StringBuilder dateTimes = new StringBuilder();
        long days = (mss / (1000 * 60 * 60 * 24)) ;
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60) ;
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60) ;
        long seconds = (mss % (1000 * 60)) / 1000;
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // With no days or hours the hour field is a literal "00:", so 125,000 ms gives "00:02:05".
        if (days > 0 || hours > 0) {
            dateTimes.append(decimalFormat.format(hours)).append(":").append(decimalFormat.format(minutes)).append(":").
                    append(decimalFormat.format(seconds));
        } else {
            dateTimes.append("00:").append(decimalFormat.format(minutes)).append(":").
                    append(decimalFormat.format(seconds));
        }
        Log.d("Time", "--data:" + dateTimes.toString() );
        return dateTimes.toString();
    }


    /**
     * 跳转到支付结果成功/失败页面
     *
     * @param isPaySuccess 是否支付成功
     */
    private void jumpPayResultPage(boolean isPaySuccess) {
        // Both outcomes open RechargeResultActivity with a "type" extra that the page compares
        // against 充值成功. Both also post an EventBustMsg to other subscribers: 2003 on success, 2004
        // on failure.
        Intent intent = new Intent(getBaseContext(), RechargeResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isPaySuccess) {
            intent.putExtra("type", "充值成功");
            XToastUtils.toast("充值成功");
            EventBustMsg eventBustMsg = new EventBustMsg();
            eventBustMsg.code = 2003;
            EventBus.getDefault().post(eventBustMsg);
        } else {
            intent.putExtra("type", "充值失败");
            XToastUtils.toast("充值失败");
            EventBustMsg eventBustMsg = new EventBustMsg();
            eventBustMsg.code = 2004;
            EventBus.getDefault().post(eventBustMsg);
        }
        ActivityUtils.startActivity(intent);
        // Only success finishes this screen; after a failure the wallet page stays underneath the
        // result page.
        if (isPaySuccess) {
            finish();
        }
    }

    /**
     * Reached from both success paths after the 3000 ms delay and opens the success page.
     */
    private void isOnePayScueess(String id) {
        jumpPayResultPage(true);
    }

    /**
     * orderNo is the typed amount, sent unchanged as "money" together with the stored userUserId;
     * an empty amount stops before the request.
     */
    private void submitMoneyOrder(String orderNo) {
        if (StringUtils.isEmpty(orderNo)) {
            XToastUtils.toast("请输入充值金额");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("money", orderNo);
        params.put("userId", SharedPrefsUtil.getValue(PaymentWalletActivity.this, "userUserId", ""));
        XHttp.<WalletStatusModel>get("/wnapp/topup/addTopUp")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<WalletStatusModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(WalletStatusModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        // A missing body or a missing one object ends the flow with an error
                        // toast. Otherwise id and money are stored, and the checked box picks the
                        // channel: check3 for WeChat, check1 for Alipay.
                        if (response != null && response.one != null) {
                            id = response.one.id;
                            money = response.one.money + "";
                            if (binding.check3.isChecked()) {
                                submitWxPayOrder(id);
                            } else if (binding.check1.isChecked()) {
                                submitAlibPayOrder(id);
                            } else {
                                XToastUtils.toast("请选择支付方式");
                            }
                        } else {
                            XToastUtils.toast("生成订单信息错误");
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("生成订单信息错误");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Finishes when any screen posts the string 关闭充值 on the default bus, as
     * RechargeResultActivity's tvBack1 does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String message) {
        if ("关闭充值".equals(message)) {
            finish();
        }
    }

}
