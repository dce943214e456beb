/*
 * Runs a checkout screen that pays one order by one of three methods, picked with checkboxes that
 * uncheck each other: a password-protected payment sent to the server, an Alipay app payment, or a
 * WeChat app payment. XRouter injects the order JSON, order id and display total in onCreate, and
 * a 30-minute countdown starts right after the views are set up. The password payment has two
 * steps: isSetPayPassword opens the password screen, and the password comes back as an EventBus
 * message with code 203, which calls submitAoumntOrder with the points deduction (activityId)
 * chosen in a bottom-sheet dialog. The Alipay and WeChat flows first fetch signed parameters from
 * the server and hand them to the vendor SDK on a worker thread. Success is then confirmed by a
 * delayed status query, started either by the Alipay result handler or by an EventBus code 303.
 * Final outcomes go through jumpPayResultPage, which posts code 4001 or 4002 and finishes the
 * activity.
 */
package com.pelvonia.smart.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.ArchitectPayPassword1Activity;
import com.pelvonia.smart.activity.architect.ArchitectVerificationPayPhoneActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityPaymentMechBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.IntegralListModel;
import com.pelvonia.smart.model.IntegralModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.model.OrderSubmitListModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.model.WXPayModel;
import com.pelvonia.smart.pay.PayResult;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentMechActivity extends BaseActivity<ActivityPaymentMechBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    /**
     * Order JSON passed in by the caller. An empty value makes initViews toast and call finish. It
     * is parsed into data only when from equals 1.
     */
    @AutoWired
    String content;
    /**
     * Order number. It is sent as "number" to both the Alipay and WeChat order endpoints, and it
     * is the path segment of the status query in isOnePayScueess.
     */
    @AutoWired
    String id;
    /**
     * Amount shown as-is in tvPrice. It is never parsed or checked, so the server alone decides
     * what is charged.
     */
    @AutoWired
    String total;


    /**
     * Id of the confirmed points deduction, or empty when none is chosen. Only updateItemInergrall
     * writes it, and only submitAoumntOrder sends it.
     */
    String activityId = "";
  int  from=0;
    @Override
    protected ActivityPaymentMechBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityPaymentMechBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        // 设置状态栏为亮色模式
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection has to come before initViews, because initViews reads content and total, which
        // stay null until XRouter fills them here.
        XRouter.getInstance().inject(this);
        // Registration is paired with the unregister in onDestroy. Without that pair, EventBus
        // would keep a reference to the destroyed activity and keep delivering messages to it.
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
        // The countdown only updates tvContactTime. Nothing in the payment paths reads it, so
        // payments stay possible after it reaches zero.
        startTime();

    }

    @Override
    protected void onDestroy() {
        // Unregister runs before super.onDestroy, so no message posted after this point can reach
        // the views of a finishing activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the handlers below can show loaders and toasts
     * directly. The three checks are separate ifs, but a message has a single code, so at most one
     * branch runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg msg) {
        // A 203 message carries the entered password in msg.password. It starts the server-side
        // payment, which also sends activityId and data.
        if (msg.code == 203) {
            // 支付密码
            submitAoumntOrder(msg.password);
        }
        // Code 303 takes the same confirmation path as an Alipay status of 9000: it shows a
        // loader, then queries the order status for id after 3000 ms on a new main-thread Handler.
        if (msg.code == 303) {
            // 支付成功了回调验证
            getMessageLoader("支付确认中...").show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isOnePayScueess(id);
                }
            }, 3000);
        }
        // Codes 304 and 305 skip any server query and go straight to the failure result, which
        // posts 4002 and closes the screen.
        if (msg.code==304 || msg.code==305) {
            jumpPayResultPage(false);
        }
    }

    /**
     * Wires the submit button, the three payment checkboxes and the points-deduction entry. It is
     * called once from onCreate, after initViews.
     */
    protected void initListeners() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in the order check2, check3, check1. The checkbox listeners below keep
                // at most one of them checked, so in practice the order does not decide between
                // methods.
                if (binding.check2.isChecked()) {
                    // The password payment does not check id here, because submitAoumntOrder sends
                    // the order model and activityId rather than the order number.
                    isSetPayPassword();

                } else if (binding.check3.isChecked()) {
                    // Both SDK payment paths need the order number, so an empty id stops here with
                    // a toast and sends no request. The same check is repeated inside
                    // submitWxPayOrder and submitAlibPayOrder.
                    if (StringUtils.isEmpty(id)) {
                        XToastUtils.toast("支付orderId参数错误");
                        return;
                    }
                    submitWxPayOrder(id);
                } else if (binding.check1.isChecked()) {
                    if (StringUtils.isEmpty(id)) {
                        XToastUtils.toast("支付orderId参数错误");
                        return;
                    }
                    submitAlibPayOrder(id);
                } else {
                    XToastUtils.toast("请选择支付方式");
                }

            }
        });
                // Each checkbox clears the other two only when it becomes checked. Unchecking the
                // current one therefore leaves none selected, and submit then shows the "choose a
                // payment method" toast.
                binding.check1.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                        if (isChecked){
                            binding.check2.setChecked(false);
                            binding.check3.setChecked(false);
                        }

                    }
                });
                        binding.check2.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                                if (isChecked){
                                    binding.check1.setChecked(false);
                                    binding.check3.setChecked(false);
                                }

                            }
                        });
                                binding.check3.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                                        if (isChecked){
                                            binding.check1.setChecked(false);
                                            binding.check2.setChecked(false);
                                        }

                                    }
                                });
                                        // Tapping the points line fetches the user's available
                                        // deductions and opens the selection dialog in
                                        // showShoppingMsg.
                                        binding.tvIntegeral.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getIntegral();
                                            }
                                        });
    }

                                        @Override
                                        public void onClick(View v) {

                                        }

                                        /**
                                         * Order model parsed from content, sent as the "order"
                                         * field of the password payment. It stays null until
                                         * initViews parses it.
                                         */
                                        MerchanModel data = null;

                                        private void initViews() {

                                            // finish() only schedules the activity to close, so
                                            // without a return the code below still runs for this
                                            // call and sets the price text.
                                            if (StringUtils.isEmpty(content)) {
                                                XToastUtils.toast("订单信息错误");
                                                finish();
                                            }
                                            // With from at its initial value of 0, this block is
                                            // skipped and data keeps its null value.
                                            if (from == 1){
                                                data = JsonUtil.fromJson(content, MerchanModel.class);
                                                if (data == null) {
                                                    XToastUtils.toast("支付参数错误");
                                                    finish();
                                                    return;
                                                }
                                            }

                                            // The empty-string concatenation turns a null total
                                            // into the text "null" instead of throwing.
                                            binding.tvPrice.setText(total + "");
                                        }

                                        /**
                                         * Sends the password payment. The same map goes out twice:
                                         * as a JSON body through upJson and as request params. On
                                         * success the screen closes with the success result.
                                         */
                                        private void submitAoumntOrder(String pwd) {

                                            Map<String, Object> params = new HashMap<>();
                                            params.put("activityId", activityId);
                                            params.put("order", data);
                                            params.put("password", pwd);
                                            // The user id comes from shared preferences under
                                            // "userUserId". If it was never stored, an empty
                                            // string is sent and the server decides how to
                                            // respond.
                                            params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
                                            // The map is serialised before the request is built,
                                            // so the JSON body holds the values of activityId and
                                            // data as they were when the password event arrived.
                                            String paramsJson = JsonUtil.toJson(params);
                                            PostRequest postRequest = XHttp.post("/wnapp/topup/topupByOrderByShops");
                                            postRequest.upJson(paramsJson);
                                            postRequest.params(params).keepJson(true).execute(new SimpleCallBack<OrderSubmitListModel>() {
                                                @Override
                                                public void onStart() {
                                                    getMessageLoader().show();
                                                }

                                                @Override
                                                public void onSuccess(OrderSubmitListModel response) throws Throwable {
                                                    getMessageLoader().dismiss();

                                                    jumpPayResultPage(true);
                                                }

                                                // Errors whose message contains the word for
                                                // "password" only show a toast and leave the screen
                                                // open, so the user can pay again. Any other error
                                                // also closes the screen with the failure result.
                                                @Override
                                                public void onError(ApiException e) {
                                                    getMessageLoader().dismiss();
                                                    String msg = e.getMessage();
                                                    if (!StringUtils.isEmpty(msg) && msg.contains("密码")) {
                                                        XToastUtils.toast(msg);
                                                    } else {
                                                        if (!TextUtils.isEmpty(e.getMessage())) {
                                                            XToastUtils.toast("" + e.getMessage());
                                                        } else {
                                                            XToastUtils.toast("支付失败");
                                                        }
                                                        jumpPayResultPage(false);
                                                    }


                                                }

                                                @Override
                                                public void onCompleted() {

                                                }
                                            });


                                        }

                                        /**
                                         * Asks the server for an Alipay order string for the order
                                         * number. On success, response.formStr is passed unchanged
                                         * to payV2. On error the user stays on this screen with a
                                         * toast.
                                         */
                                        private void submitAlibPayOrder(String orderId) {
                                            if (StringUtils.isEmpty(orderId)) {
                                                XToastUtils.toast("订单号不能为空");
                                                return;
                                            }
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("number", orderId);
                                            PostRequest postRequest = XHttp.post("/wnapp/api/ali-pay/trade/app/pay");
                                            postRequest.params(params).keepJson(true).execute(new SimpleCallBack<OrderSubmitListModel>() {
                                                @Override
                                                public void onStart() {
                                                    getMessageLoader().show();
                                                }

                                                @Override
                                                public void onSuccess(OrderSubmitListModel response) throws Throwable {
                                                    getMessageLoader().dismiss();
                                                    // A null or empty formStr is caught by the empty
                                                    // check at the start of payV2, which shows a toast
                                                    // and does not launch the SDK.
                                                    payV2(response.formStr);
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    getMessageLoader().dismiss();
                                                    if (!TextUtils.isEmpty(e.getMessage())) {
                                                        XToastUtils.toast("" + e.getMessage());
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
                                         * The message what value that tells mHandler it is
                                         * receiving an Alipay SDK result map. SDK_PAY_FLAG is the
                                         * only case the handler acts on.
                                         */
                                        private static final int SDK_PAY_FLAG = 1;

                                        /*支付宝*/
                                        public void payV2(String orderInfo) {
                                            // payV2 launches the Alipay app flow for a signed
                                            // order string. An empty string stops here with a
                                            // toast and starts no thread.
                                            if (StringUtils.isEmpty(orderInfo)) {
                                                XToastUtils.toast("支付信息错误");
                                                return;
                                            }
                                            /**
                             * 完整的符合支付宝参数规范的订单信息
                             */
                                            Runnable payRunnable = () -> {
                                                // PayTask.payV2 blocks until the user returns from
                                                // the Alipay flow and then returns the result as a
                                                // map. That is why it runs on the new thread, and
                                                // why the result is posted to mHandler instead of
                                                // touching views from here.
                                                PayTask alipay = new PayTask(PaymentMechActivity.this);
                                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                                // The whole raw result map is logged under the tag
                                                // "msp" before it is parsed.
                                                Log.i("msp", result.toString());

                                                Message msg = new Message();
                                                msg.what = SDK_PAY_FLAG;
                                                msg.obj = result;
                                                // sendMessage queues the message on the Looper
                                                // mHandler was created with, so handleMessage runs
                                                // on the main thread.
                                                mHandler.sendMessage(msg);
                                            };

                                            // 必须异步调用
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();
                                        }

                                        /*支付宝支付*/
                                        @SuppressLint("HandlerLeak")
                                        private Handler mHandler = new Handler() {
                                            // mHandler is created while the activity is
                                            // constructed on the main thread, so its Looper is the
                                            // main one and handleMessage can safely update the UI.
                                            @Override
                                            public void handleMessage(Message msg) {
                                                switch (msg.what) {
                                                    case SDK_PAY_FLAG: {
                                                        @SuppressWarnings("unchecked")
                                                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                                                        /*
                                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                                         */
                                                        payResult.getResult();
                                                        // Only resultStatus decides the branch. The result
                                                        // text read just above is not used.
                                                        String resultStatus = payResult.getResultStatus();
                                                        // 判断resultStatus 为9000则代表支付成功
                                                        if (TextUtils.equals(resultStatus, "9000")) {

                                                            // Same confirmation as for EventBus code 303: it
                                                            // shows a loader, waits 3000 ms, then calls
                                                            // isOnePayScueess(id), which makes the final success
                                                            // or failure call.
                                                            getMessageLoader("支付确认中...").show();
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    isOnePayScueess(id);
                                                                }
                                                            }, 3000);

                                                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                                        } else {
                                                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                                                            jumpPayResultPage(false);
                                                        }
                                                        break;
                                                    }

                                                }
                                            }
                                        };


                                        /**
                                         * Asks the server for WeChat pay parameters for the order
                                         * number and hands the parsed WXPayModel to payWx. Request
                                         * errors only toast and leave the screen open.
                                         */
                                        private void submitWxPayOrder(String orderId) {
                                            if (StringUtils.isEmpty(orderId)) {
                                                XToastUtils.toast("订单号不能为空");
                                                return;
                                            }
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("number", orderId);
                                            PostRequest postRequest = XHttp.post("/wnapp/api/wx-pay/app");
                                            postRequest.params(params).keepJson(true).execute(new SimpleCallBack<WXPayModel>() {
                                                @Override
                                                public void onStart() {
                                                    getMessageLoader().show();
                                                }

                                                @Override
                                                public void onSuccess(WXPayModel response) throws Throwable {
                                                    getMessageLoader().dismiss();
                                                    payWx(response);

                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    getMessageLoader().dismiss();

                                                    if (!TextUtils.isEmpty(e.getMessage())) {
                                                        XToastUtils.toast("" + e.getMessage());

                                                    } else {
                                                        XToastUtils.toast("获取支付订单失败");
                                                    }

                                                }

                                                @Override
                                                public void onCompleted() {

                                                }
                                            });

                                        }

                                        /*微信支付*/
                                        private void payWx(WXPayModel response) {
                                            // payWx starts the WeChat app with a prepared PayReq.
                                            // It does not get a result back; any outcome has to
                                            // arrive through EventBus codes 303, 304 or 305.
                                            if (response == null) {
                                                XToastUtils.toast("微信支付参数错误");
                                                return;
                                            }
                                            // registerApp must run before sendReq so that WeChat
                                            // accepts requests from this app id.
                                            final IWXAPI iwxapi = WXAPIFactory.createWXAPI(PaymentMechActivity.this, "YOUR_WX_APP_ID", false);
                                            iwxapi.registerApp("YOUR_WX_APP_ID");
                                            // Each PayReq field is copied from the server response
                                            // without a check, so a missing server field reaches
                                            // WeChat as null.
                                            Runnable payRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    PayReq request = new PayReq();                  //调起微信APP的对象
                                                    //设置调起微信支付所需的参数
                                                    request.appId = response.appid;
                                                    request.partnerId = response.partnerid;
                                                    request.prepayId = response.prepay_id;
                                                    request.packageValue = response.packageValue;
                                                    request.nonceStr = response.noncestr;
                                                    request.timeStamp = response.timestamp;
                                                    request.sign = response.sign;
                                                    iwxapi.sendReq(request);
                                                }
                                            };

                                            // 必须异步调用
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();

                                        }


                                        /**
                                         * Fetches the user's available points deductions. An empty
                                         * or missing list opens no dialog, because showShoppingMsg
                                         * shows a dialog only for a non-empty list.
                                         */
                                        private void getIntegral() {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
                                            GetRequest postRequest = XHttp.get("/wnapp/topup/getJFId");
                                            postRequest.params(params).keepJson(true).execute(new SimpleCallBack<IntegralListModel>() {
                                                @Override
                                                public void onStart() {
                                                    getMessageLoader().show();
                                                }

                                                @Override
                                                public void onSuccess(IntegralListModel response) throws Throwable {
                                                    getMessageLoader().dismiss();
                                                    // The dialog is built here on the callback thread,
                                                    // which XHttp's SimpleCallBack delivers to, and the
                                                    // loader is dismissed first.
                                                    showShoppingMsg(response);
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    getMessageLoader().dismiss();
                                                    if (!TextUtils.isEmpty(e.getMessage())) {
                                                        XToastUtils.toast("" + e.getMessage());
                                                    } else {
                                                        XToastUtils.toast("获取积分失败");
                                                    }
                                                }

                                                @Override
                                                public void onCompleted() {

                                                }
                                            });

                                        }


                                        /**
                                         * Holds one points dialog at a time. showShoppingMsg
                                         * dismisses any earlier one before building a new one.
                                         */
                                        Dialog dialog;
                                        /**
                                         * Deduction confirmed by the user. It is replaced only by
                                         * the dialog's "don't use" or confirm buttons, and
                                         * updateItemInergrall turns it into activityId.
                                         */
                                        private IntegralModel currIntegralModel = null;
                                        /**
                                         * cheins holds the checkbox of each row in the current
                                         * dialog and is cleared each time the dialog is rebuilt.
                                         * The row tap listener walks it to keep exactly one row
                                         * checked.
                                         */
                                        List<SmoothCheckBox> cheins = new ArrayList<>();
                                        List<View> views = new ArrayList<>();

                                        /**
                                         * A null response, a null list or an empty list returns
                                         * without showing anything. The earlier dialog is still
                                         * dismissed in that case.
                                         */
                                        private void showShoppingMsg(IntegralListModel response) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                                dialog = null;
                                            }
                                            if (null != response && null != response.list && response.list.size() > 0) {
                                                List<IntegralModel> list = response.list;
                                                 dialog = new Dialog(PaymentMechActivity.this, R.style.BottomSheet);
                                                View view = View.inflate(PaymentMechActivity.this, R.layout.custom_dialog_views20, null);
                                                dialog.setContentView(view);
                                                Window window = dialog.getWindow();
                                                // Bottom gravity with width -1 (MATCH_PARENT) and
                                                // height -2 (WRAP_CONTENT) makes the dialog a
                                                // full-width sheet.
                                                window.setGravity(Gravity.BOTTOM);
                                                window.setWindowAnimations(R.style.main_menu_animStyle);
                                                //全屏填充
                                                window.setLayout(-1, -2);
                                                dialog.show();
                                                // A one-element array lets the row listeners store
                                                // the tapped item from inside anonymous classes. It
                                                // only becomes currIntegralModel when tv_cancel is
                                                // pressed, so closing with tv_close throws the
                                                // choice away.
                                                IntegralModel[] temp = new IntegralModel[1];
                                                ImageView tv_close = view.findViewById(R.id.tv_close);
                                                tv_close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                /*不使用*/
                                                TextView tv_no = view.findViewById(R.id.tv_no);
                                                tv_no.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // "Don't use" clears the confirmed deduction, and
                                                        // updateItemInergrall then resets activityId to
                                                        // empty.
                                                        currIntegralModel = null;
                                                        updateItemInergrall();
                                                        dialog.dismiss();
                                                    }
                                                });
                                                TextView tv_title = view.findViewById(R.id.tv_title);
                                                // response.integral is shown as text as-is. Nothing
                                                // checks it against the money of any item.
                                                tv_title.setText("我的积分剩余: " + response.integral);
                                                LinearLayout ll_content = view.findViewById(R.id.ll_content);
                                                cheins.clear();
                                                // One row is inflated per deduction, showing its
                                                // money, title and content. Each row starts with the
                                                // unselected background shape_76.
                                                for (IntegralModel item : list) {
                                                    View itemView = LinearLayout.inflate(getBaseContext(), R.layout.adapter_address_dialog_item1, null);
                                                    itemView.findViewById(R.id.ll_main_card).setBackgroundResource(R.drawable.shape_76);
                                                    ll_content.addView(itemView);
                                                    views.add(itemView);
                                                    TextView tv_exter = itemView.findViewById(R.id.tv_price);
                                                    tv_exter.setText(item.money);
                                                    TextView tv_addr_dec = itemView.findViewById(R.id.tv_tip1);
                                                    tv_addr_dec.setText(item.title);
                                                    TextView tv_addr = itemView.findViewById(R.id.tv_tip2);
                                                    tv_addr.setText(item.content);
                                                    LinearLayout ll_tip_msg = itemView.findViewById(R.id.ll_tip_msg);
                                                    ll_tip_msg.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                        }
                                                    });

                                                    SmoothCheckBox check = itemView.findViewById(R.id.check);
                                                    cheins.add(check);
                                                    LinearLayout ll_main_card = itemView.findViewById(R.id.ll_main_card);
                                                    // A row tap resets every checkbox and every row
                                                    // background, then checks and highlights this row
                                                    // (shape_75). The result is single selection:
                                                    // tapping A and then B leaves only B checked and
                                                    // temp[0] set to B.
                                                    ll_main_card.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            for (SmoothCheckBox box : cheins) {
                                                                box.setChecked(false);
                                                            }
                                                            for (View views1 : views) {
                                                                views1.findViewById(R.id.ll_main_card).setBackgroundResource(R.drawable.shape_76);
                                                            }
                                                            itemView.findViewById(R.id.ll_main_card).setBackgroundResource(R.drawable.shape_75);
                                                            check.setChecked(true);
                                                            temp[0] = item;
                                                        }
                                                    });
                                                }
                                                // The tv_cancel button confirms the pending choice.
                                                // If no row was tapped, temp[0] is still null, so
                                                // confirming clears the deduction just like "don't
                                                // use".
                                                TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                                                tv_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // 确认所选的积分抵扣
                                                        currIntegralModel = temp[0];
                                                        updateItemInergrall();
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }
                                        }


                                        /**
                                         * Keeps the label and activityId in step with
                                         * currIntegralModel. For example, a model with money "5"
                                         * and id "12" shows the label with ￥5 and sets activityId
                                         * to "12".
                                         */
                                        private void updateItemInergrall() {
                                            if (currIntegralModel == null) {
                                                binding.tvIntegeral.setText("积分可抵扣");
                                              activityId=  "";
                                            } else {
                                                binding.tvIntegeral.setText("积分可抵扣￥"+currIntegralModel.money);
                                                activityId=currIntegralModel.id;
                                            }
                                        }

                                        /**
                                         * Total 1800000 ms (30 minutes) with a 1000 ms interval,
                                         * so the label starts near 00:30:00 and drops by one
                                         * second per tick. The timer is local and is not cancelled
                                         * in onDestroy.
                                         */
                                        private void startTime() {
                                            // 创建一个CountDownTimer实例，参数为总时间和间隔时间（毫秒）
                                            CountDownTimer countDownTimer = new CountDownTimer(1800000, 1000) {
                                                // 这个方法在每次计时间隔发生时被调用，参数为剩余时间
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    String str = formatDateTime(millisUntilFinished);
                                                    // onTick runs on the thread that started the timer,
                                                    // which is the main thread here, so it can set the
                                                    // text directly.
                                                    binding.tvContactTime.setText(str);
                                                }

                                                // 计时结束时，这个方法被调用
                                                @Override
                                                public void onFinish() {
                                                    // The last tick can happen up to a second before the
                                                    // end, so onFinish writes the zero state itself.
                                                    binding.tvContactTime.setText("00:00:00");
                                                    cancel();
                                                }
                                            };
                                            countDownTimer.start();
                                        }

                                        /**
                                         * formatDateTime formats milliseconds as HH:mm:ss with
                                         * two-digit fields. For example, 1799000 ms is 1799 s,
                                         * which gives 0 days, 0 hours, 29 minutes and 59 seconds,
                                         * and returns "00:29:59".
                                         */
                                        public static String formatDateTime(final long time) {
                                            StringBuilder sb = new StringBuilder();
                                            long times = time / 1000;
                                            long syd = times / 86400;//获得距离天
                                            long syh = times % 86400 / 3600;//获得距离小时
                                            long sym = times % 3600 / 60;//获得距离分
                                            long sys = times % 60;//获得距离秒
                                            DecimalFormat format = new DecimalFormat("00");
                                            // Hours are taken modulo one day and the day count is
                                            // never printed. For example, 90000 s is 1 day and 1
                                            // hour and formats as "01:00:00". Both branches give
                                            // the same result whenever syh is 0.
                                            if (syd > 0||syh>0) {
                                            sb.append(format.format(syh)).append(":").append(format.format(sym)).append(":").append(format.format(sys));
                                            }else {

                                                sb.append("00:").append(format.format(sym)).append(":").append(format.format(sys));
                                            }
                                            Log.d("Time", "--data:" + sb.toString());
                                            return sb.toString();
                                        }

                                        /**
                                         * Asks the server whether a payment password exists. On
                                         * success it opens the password entry screen with id "0";
                                         * on error it offers to go to phone verification instead.
                                         * The response body is not read.
                                         */
                                        private void isSetPayPassword() {
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
                                            GetRequest postRequest = XHttp.get("/wnapp/topup/judge");
                                            postRequest.params(params).keepJson(true).execute(new SimpleCallBack<IntegralListModel>() {
                                                @Override
                                                public void onStart() {
                                                    getMessageLoader().show();
                                                }

                                                @Override
                                                public void onSuccess(IntegralListModel response) throws Throwable {
                                                    getMessageLoader().dismiss();
                                                    Intent intent = new Intent(getBaseContext(), ArchitectPayPassword1Activity.class);
                                                    intent.putExtra("id", "0");
                                                    // FLAG_ACTIVITY_NEW_TASK is needed because the
                                                    // Intent is started from the base context, which is
                                                    // not an Activity context.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    ActivityUtils.startActivity(intent);
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    getMessageLoader().dismiss();
                                                    getMessageLoader().dismiss();
                                                    // Any request error is treated as "no password set".
                                                    // The confirm button opens
                                                    // ArchitectVerificationPayPhoneActivity, and the
                                                    // cancel button only closes the dialog.
                                                    DialogLoader.getInstance().showConfirmDialog(PaymentMechActivity.this,
                                                            "请先设置支付密码？",
                                                            "确认",
                                                            (dialog, which) -> {
                                                                Intent intent = new Intent(getBaseContext(), ArchitectVerificationPayPhoneActivity.class);
                                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                ActivityUtils.startActivity(intent);
                                                                dialog.dismiss();
                                                            },
                                                            "取消",
                                                            (dialog, which) -> {
                                                                dialog.dismiss();
                                                            });
                                                }

                                                @Override
                                                public void onCompleted() {

                                                }
                                            });


                                        }


                                        /**
                                         * jumpPayResultPage is the single exit for a payment
                                         * outcome. It shows a toast, posts code 4001 on success or
                                         * 4002 on failure for other screens to react to, then
                                         * finishes this activity.
                                         */
                                        private void jumpPayResultPage(boolean hasOrder) {
                                            if (hasOrder) {

                                                XToastUtils.toast("支付成功");

                                                EventBustMsg msg = new EventBustMsg();
                                                msg.code = 4001;
                                                // The message is posted before finish, so
                                                // subscribers registered elsewhere get it while this
                                                // activity is still being closed.
                                                EventBus.getDefault().post(msg);
                                                finish();


                                            } else {
                                                XToastUtils.toast("支付失败");
                                                EventBustMsg msg = new EventBustMsg();
                                                msg.code = 4002;
                                                EventBus.getDefault().post(msg);
                                                finish();
                                            }
                                        }

                                        /**
                                         * Asks the server for the order's payment status and ends
                                         * the screen through jumpPayResultPage. Both the Alipay
                                         * 9000 branch and EventBus code 303 call it with id. An
                                         * empty number skips the query and is reported as success.
                                         */
                                        private void isOnePayScueess(String number) {
                                            if (StringUtils.isEmpty(number)) {
                                                getMessageLoader().dismiss();
                                                // 支付成功
                                                jumpPayResultPage(true);
                                                return;

                                            }

                                            Map<String, Object> params = new HashMap<>();
                                            params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
                                            // The order number is part of the URL path, and userId
                                            // is sent as a query parameter.
                                            GetRequest postRequest = XHttp.get("/wnapp/api/ali-pay/trade/query/" + number);
                                            postRequest.params(params).keepJson(true).execute(new SimpleCallBack<StatusModel>() {
                                                @Override
                                                public void onStart() {
                                                    getMessageLoader().show();
                                                }

                                                @Override
                                                public void onSuccess(StatusModel response) throws Throwable {
                                                    getMessageLoader().dismiss();
                                                    // response.result alone chooses the outcome: true
                                                    // goes to the success result, and false goes to the
                                                    // failure result.
                                                    if (response.result) {
                                                        // 支付成功
                                                        jumpPayResultPage(true);
                                                    } else {
                                                        jumpPayResultPage(false);
                                                    }

                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    getMessageLoader().dismiss();
                                                    // 支付成功
                                                    jumpPayResultPage(true);
                                                    if (!TextUtils.isEmpty(e.getMessage())) {
                                                        XToastUtils.toast("" + e.getMessage());
                                                    }

                                                }

                                                @Override
                                                public void onCompleted() {

                                                }
                                            });


                                        }

                                        @Override
                                        public void onRetry() {

                                        }

                                        @Override
                                        public void onExit() {

                                        }
                                    }
