/*
 * Runs the checkout screen for either a list of goods orders or a single service order, chosen by
 * from, and starts a 30-minute on-screen countdown. The submit button checks which of three
 * mutually exclusive payment checkboxes is ticked. The balance path first confirms a pay password
 * exists, then waits for an EventBus message carrying that password. The WeChat and Alipay paths
 * ask the server for signed payment parameters and pass them to the vendor SDK. Every path ends in
 * jumpPayResultPage, sometimes after a 3-second wait and a status query in isOnePayScueess;
 * payOrder and activityId carry state between these steps.
 */
package com.pelvonia.smart.activity;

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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.ArchitectPayPassword1Activity;
import com.pelvonia.smart.activity.architect.ArchitectVerificationPayPhoneActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityPaymentBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.IntegralListModel;
import com.pelvonia.smart.model.IntegralModel;
import com.pelvonia.smart.model.OrderDecorationBean;
import com.pelvonia.smart.model.OrderSubmitListModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.PayWxAndALiByHdModel;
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

/**
 * from, content, total and order are read in onCreate right after XRouter injection, and nothing
 * else in this class assigns content or order. Payment outcomes arrive from two directions: the
 * Alipay result comes back through mHandler, and other results come through onMessageEvent.
 */
public class PaymentActivity extends BaseActivity<ActivityPaymentBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    /**
     * Points-deduction id sent with balance payments and passed on to the result page. It is empty
     * when no deduction is chosen, and only updateItemInergrall changes it after creation.
     */
    String activityId = "";
    /**
     * Selects the flow. With 0, content is a JSON list of OrderSubmitModel. With 1, content is a
     * single OrderDecorationBean and order holds its number. Other values show no price and make
     * the submit button do nothing for the WeChat and Alipay choices.
     */
    int from = 0;
    /**
     * Only the value 2000 changes behaviour: a successful payment then posts event 1002 and closes
     * this screen instead of opening PaymentResultActivity.
     */
    int from1 = 0;
    /**
     * Order number of the latest single-order WeChat or Alipay request, set before the request is
     * sent. isOnePayScueess queries with it and skips the query when it is empty.
     */
    String payOrder = "";

    /**
     * JSON order payload whose shape depends on from; initViews parses it for from 0, and
     * submitAoumntServiceOrder parses it for from 1.
     */
    String content;
    String id;
    /**
     * Amount shown on screen and forwarded to the result page. onCreate replaces an empty value or
     * the literal string "null" with "0".
     */
    String total;
    String order;

    String materials;
    /**
     * JSON of an OrderSubmitListModel whose list becomes the order list for submitPayTogether,
     * used instead of data when several orders are paid together.
     */
    String materialsData;

    /**
     * Message.what value that marks an Alipay result posted from the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during construction on the main thread, so the Handler is bound to the main looper.
     * This lets the Alipay result from the background thread in payV2 update the UI safely.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" leads to the server confirmation step. Every other status,
                    // including user cancellation, goes straight to the failure page.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        getMessageLoader("支付确认中...").show();
                        // Keeps the "confirming" loader up for 3000 ms before querying the server,
                        // so the server has time to receive its asynchronous notice.
                        // isOnePayScueess dismisses the loader.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isOnePayScueess(payOrder);
                            }
                        },3000);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        jumpPayResultPage(false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Orders parsed from content for from 0. They are sent as the order list for balance payment
     * and serialized into the result page intent, where they stay null when from is 1.
     */
    List<OrderSubmitModel> data = null;
    /**
     * Points-selection bottom sheet; showShoppingMsg dismisses any previous one before building a
     * new sheet.
     */
    Dialog dialog;
    /**
     * Points option confirmed in the sheet, or null when none applies; updateItemInergrall mirrors
     * it into the label and activityId.
     */
    private IntegralModel currIntegralModel = null;

    @Override
    protected ActivityPaymentBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityPaymentBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate so the window is configured before
        // the layout is attached.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);

        // Registration is paired with unregister in onDestroy. Without it, password, WeChat-result
        // and failure events would never reach onMessageEvent.
        EventBus.getDefault().register(this);

        // A total of "" or "null" becomes "0", so the price view and the result page never show
        // the literal text.
        if (TextUtils.isEmpty(total) || "null".equals(total)) {
            total = "0";
        }
        initViews();
        initListeners();
        startTime();
    }

    /**
     * 初始化一些数据
     */
    private void initViews() {
        // For from 0, the order list must parse into at least one entry. Otherwise the screen
        // toasts and finishes.
        if (from == 0) {
            if (StringUtils.isEmpty(content)) {
                XToastUtils.toast("订单信息错误");
                finish();
            }
            data = JsonUtil.fromJson(content, new TypeToken<List<OrderSubmitModel>>() {
            }.getType());
            if (data == null || data.size() <= 0) {
                XToastUtils.toast("支付参数错误");
                finish();
                return;
            }
            // The price comes only from total; it is never summed from the parsed orders.
            binding.tvPrice.setText("" + total);
        } else if (from == 1) {
            if (StringUtils.isEmpty(content)) {
                XToastUtils.toast("订单号不能为空");
                finish();
            }
            binding.tvPrice.setText("" + total);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化事件
     */
    protected void initListeners() {
        // Routes by the ticked box, then by the number of orders. Example: with from 0 and one
        // parsed order, WeChat pays data[0].orderNo directly; with two orders, submitPayTogether
        // sends the list from materialsData instead.
        binding.tvSubmit.setOnClickListener(v -> {
            // The balance choice does not pay yet. It only checks for a pay password and opens the
            // entry screen, and the payment is sent later when event 203 returns the password.
            if (binding.check2.isChecked()) {//验证密码支付
                isSetPayPassword();
            } else if (binding.check3.isChecked()) {//微信支付
                if (from == 0) {
                    if (data == null || data.size() <= 0) {
                        XToastUtils.toast("支付参数错误");
                        return;
                    }
                    if (data.size() == 1) {//微信支付
                        submitWxPayOrder(data.get(0).orderNo);
                    } else {
                        submitPayTogether("微信");
                    }
                } else if (from == 1) {
                    if (StringUtils.isEmpty(order)) {
                        XToastUtils.toast("订单号不能为空");
                        return;
                    }
                    submitWxPayOrder(order);
                }
            } else if (binding.check1.isChecked()) {//支付宝支付
                if (from == 0) {
                    if (data == null || data.size() <= 0) {
                        XToastUtils.toast("支付参数错误");
                        return;
                    }
                    if (data.size() == 1) {//支付宝支付
                        submitAlibPayOrder(data.get(0).orderNo);
                    } else {
                        submitPayTogether("支付宝");
                    }
                } else if (from == 1) {
                    if (StringUtils.isEmpty(order)) {
                        XToastUtils.toast("订单号不能为空");
                        return;
                    }
                    submitAlibPayOrder(order);
                }
            } else {
                XToastUtils.toast("请选择支付方式");
            }
        });

        // Ticking one box clears the other two. Unticking does not tick another, so all three can
        // end up cleared, which leads to the "choose a payment method" toast.
        binding.check1.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                binding.check2.setChecked(false);
                binding.check3.setChecked(false);
            }
        });

        binding.check2.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                binding.check1.setChecked(false);
                binding.check3.setChecked(false);
            }
        });

        binding.check3.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                binding.check1.setChecked(false);
                binding.check2.setChecked(false);
            }
        });

        // Every tap fetches the points options again instead of reusing the last list.
        binding.tvIntegeral.setOnClickListener(v -> {//点击积分可抵扣
            getIntegral();
        });

    }

    /**
     * Required by View.OnClickListener; clicks are handled by the lambdas set in initListeners
     * instead.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 余额支付商品订单
     */
    private void submitAoumntOrder(String psd) {

        // Balance payment for goods orders. The same map is sent both as the JSON body and as form
        // params, with the parsed data list, activityId, password and stored userId. An error
        // message containing "密码" (password) only toasts, leaving the screen open to retry. Any
        // other error opens the failure page.
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("order", data);
        params.put("password", psd);
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        String json = JsonUtil.toJson(params);
        XHttp.<OrderSubmitListModel>post("/wnapp/topup/topupByOrder")//
                .upJson(json)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<OrderSubmitListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(OrderSubmitListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        jumpPayResultPage(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        String error = e.getMessage();
                        if (!StringUtils.isEmpty(error) && error.contains("密码")) {
                            XToastUtils.toast(error);
                            return;
                        }
                        jumpPayResultPage(false);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Balance payment for a service order. content is re-parsed as one OrderDecorationBean and
     * sent as "order" with activityId, password and userId. Error handling matches the goods
     * version: password errors toast, other errors show the failure page.
     */
    private void submitAoumntServiceOrder(String psd) {

        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        OrderDecorationBean order = JsonUtil.fromJson(content, OrderDecorationBean.class);
        params.put("order", order);
        params.put("password", psd);
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        String json = JsonUtil.toJson(params);
        XHttp.<Object>post("/wnapp/topup/topupByOrderDec")//
                .upJson(json)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        getMessageLoader().dismiss();
                        jumpPayResultPage(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        String error = e.getMessage();
                        if (!StringUtils.isEmpty(error) && error.contains("密码")) {
                            XToastUtils.toast(error);
                            return;
                        }
                        jumpPayResultPage(false);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 支付宝支付接口下单
     */
    private void submitAlibPayOrderMore() {
        // Sends the whole data list as the JSON body to the merge endpoint and passes the returned
        // formStr to payV2. It does not set payOrder, so the later confirmation uses whatever
        // payOrder already holds.
        XHttp.<OrderSubmitListModel>post("/wnapp/api/ali-pay/trade/merge/precreate")//
                .upJson(JsonUtil.toJson(data))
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
                            XToastUtils.toast("" + e.getMessage());
                            return;
                        }
                        XToastUtils.toast("获取支付订单失败");
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * payOrder is stored before the request so the confirmation query after a "9000" result can
     * find this order. The order number goes as the form param "number", and the returned formStr
     * is the signed order string for the Alipay SDK.
     */
    private void submitAlibPayOrder(String orderid) {
        if (StringUtils.isEmpty(orderid)) {
            XToastUtils.toast("订单号不能为空");
            return;
        }
        this.payOrder = orderid;
        Map<String, Object> params = new HashMap<>();
        params.put("number", orderid);
        XHttp.<OrderSubmitListModel>post("/wnapp/api/ali-pay/trade/app/pay")//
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
                            XToastUtils.toast("" + e.getMessage());
                            return;
                        }
                        XToastUtils.toast("获取支付订单失败");
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 支付宝支付
     */
    public void payV2(String orderInfo) {
        // An empty order string stops here with a toast. PayTask.payV2 blocks until the Alipay
        // flow ends, so it runs on a new thread, and its result map is handed to mHandler with
        // SDK_PAY_FLAG.
        if (StringUtils.isEmpty(orderInfo)) {
            XToastUtils.toast("支付信息错误");
            return;
        }
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PaymentActivity.this);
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
     * 一起支付方法
     */
    private void submitPayTogether(String type) {
        // Pays several orders in one request. The type label is sent to the server and also picks
        // the SDK used on success: WeChat gets the whole model, Alipay gets response.one as its
        // order string. activityId is always sent empty here. No loader is shown, and errors are
        // only logged.
        PayWxAndALiByHdModel params = new PayWxAndALiByHdModel();
        params.activityId = "";
        params.userId = SharedPrefsUtil.getValue(this, "userUserId", "");
        params.type = type;
        // The order list comes from materialsData, not from data, so this path depends on that
        // extra being supplied.
        OrderSubmitListModel orderSubmitListModel = JsonUtil.fromJson(materialsData, OrderSubmitListModel.class);
        params.order = orderSubmitListModel.list;
        XHttp.<WXPayModel>post("/wnapp/topup/payWxAndALiByHd")//
                .upJson(JsonUtil.toJson(params))
                .keepJson(true)
                .execute(new SimpleCallBack<WXPayModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(WXPayModel response) throws Throwable {
                        Log.e("PaymentActivity", "response:" + response);
                        if ("微信".equals(type)) {
                            payWx(response);
                            return;
                        }
                        if ("支付宝".equals(type)) {
                            payV2(response.one);
                            return;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e("PaymentActivity", "e:" + e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends data as the JSON body to the multi-order WeChat endpoint and hands the returned
     * parameters to payWx. Like the Alipay merge call, it leaves payOrder unchanged.
     */
    private void submitWxPayOrderMore() {
        String json = JsonUtil.toJson(data);
        XHttp.<WXPayModel>post("/wnapp/api/wx-pay/app3")//
                .upJson(json)
                .keepJson(true)
                .execute(new SimpleCallBack<WXPayModel>() {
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
                            return;
                        }
                        XToastUtils.toast("获取支付订单失败");
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Single-order WeChat payment, mirroring submitAlibPayOrder: payOrder is set first, then the
     * "number" param is sent. The final outcome is not returned here; onMessageEvent handles it
     * later through codes 303, 304 or 305.
     */
    private void submitWxPayOrder(String orderid) {
        if (StringUtils.isEmpty(orderid)) {
            XToastUtils.toast("订单号不能为空");
            return;
        }
        this.payOrder = orderid;
        Map<String, Object> params = new HashMap<>();
        params.put("number", orderid);
        XHttp.<WXPayModel>post("/wnapp/api/wx-pay/app")//
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<WXPayModel>() {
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
                            return;
                        }
                        XToastUtils.toast("获取支付订单失败");
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 微信预支付
     */
    private void payWx(WXPayModel response) {
        // A null response stops with a toast. Otherwise the API is created and registered with the
        // app id, then a PayReq built entirely from the server's fields is sent from a background
        // thread. The WeChat app reports the outcome separately from this call.
        if (response == null) {
            XToastUtils.toast("微信支付参数错误");
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(PaymentActivity.this, "YOUR_WECHAT_APP_ID", false); //初始化微信api
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //注册appid
        Runnable payRunnable = new Runnable() {  //这里注意要放在子线程
            @Override
            public void run() {
                PayReq request = new PayReq(); //调起微信APP的对象
                //设置调起支付所需的参数，均来自服务端下单返回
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
     * Fetches the user's points-deduction options and total points, then builds the selection
     * sheet only on success.
     */
    private void getIntegral() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));

        XHttp.<IntegralListModel>get("/wnapp/topup/getJFId")//
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<IntegralListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(IntegralListModel integralListModel) throws Throwable {
                        getMessageLoader().dismiss();
                        showShoppingMsg(integralListModel);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                            return;
                        }
                        XToastUtils.toast("获取积分失败");
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * One checkbox and one item view per option. They let a tap on any card clear the others
     * before highlighting itself. cheins is cleared each time the sheet is rebuilt.
     */
    List<SmoothCheckBox> cheins = new ArrayList<>();
    List<View> views = new ArrayList<>();

    /**
     * A missing or empty option list returns silently, with no sheet and no toast, after
     * dismissing any earlier sheet.
     */
    private void showShoppingMsg(IntegralListModel integralListModel) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (integralListModel == null || integralListModel.list == null || integralListModel.list.size() <= 0)
            return;

        List<IntegralModel> list = integralListModel.list;
        dialog = new Dialog(this, R.style.BottomSheet);
        // 积分选择弹窗布局
        View inflate = View.inflate(this, R.layout.custom_dialog_views20, null);
        // 将布局设置给Dialog
        dialog.setContentView(inflate);
        // 获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置窗口动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);

        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // One-element array so the click lambdas can change the pending choice. It becomes
        // currIntegralModel only when the confirm button is pressed.
        final IntegralModel[] temp = {null};

        ImageView tv_close = (ImageView) inflate.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with the X keeps the previously confirmed option unchanged.
                dialog.dismiss();
            }
        });

        TextView tv_no = inflate.findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "no deduction" button clears the choice, which resets the label and empties
                // activityId.
                currIntegralModel = null;
                updateItemInergrall();
                dialog.dismiss();
            }
        });
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText("我的积分剩余: " + integralListModel.integral);

        LinearLayout ll_content = inflate.findViewById(R.id.ll_content);
        cheins.clear();
        for (IntegralModel item : list) {
            View itemView = LinearLayout.inflate(getBaseContext(), R.layout.adapter_address_dialog_item1, null);
            LinearLayout ll_main_card = itemView.findViewById(R.id.ll_main_card);
            ll_main_card.setBackgroundResource(R.drawable.shape_76);
            ll_content.addView(itemView);
            views.add(itemView);

            TextView tv_price = itemView.findViewById(R.id.tv_price);
            // An empty money value is shown as "0" on the card.
            tv_price.setText(TextUtils.isEmpty(item.money) ? "0" : item.money);

            TextView tv_tip1 = itemView.findViewById(R.id.tv_tip1);
            tv_tip1.setText(item.title);

            TextView tv_tip2 = itemView.findViewById(R.id.tv_tip2);
            tv_tip2.setText(item.content);

            LinearLayout ll_tip_msg = itemView.findViewById(R.id.ll_tip_msg);
            ll_tip_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            SmoothCheckBox check = itemView.findViewById(R.id.check);
            cheins.add(check);
            // Single selection: all checkboxes are unticked and all cards reset to shape_76, then
            // this card gets shape_75 and its checkbox is ticked. The item is stored as the
            // pending choice.
            ll_main_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SmoothCheckBox check1 = check;
                    IntegralModel item1 = item;
                    View itemView1 = itemView;
                    for (SmoothCheckBox c : cheins) {
                        c.setChecked(false);
                    }
                    for (View ui : views) {
                        ui.findViewById(R.id.ll_main_card).setBackgroundResource(R.drawable.shape_76);
                    }
                    itemView1.findViewById(R.id.ll_main_card).setBackgroundResource(R.drawable.shape_75);
                    check1.setChecked(true);
                    temp[0] = item1;
                }
            });
        }
        // Despite its id, this button confirms the choice. It commits temp[0], which is null when
        // no card was tapped, so confirming without a choice clears the deduction.
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currIntegralModel = temp[0];
                updateItemInergrall();
                dialog.dismiss();
            }
        });
    }

    /**
     * Keeps the label and activityId in step. Example: an option with money "5" and id "7" shows
     * "积分可抵扣￥5" and sets activityId to "7".
     */
    private void updateItemInergrall() {
        if (currIntegralModel == null) {
            binding.tvIntegeral.setText("积分可抵扣");
            activityId = "";
        } else {
            binding.tvIntegeral.setText("积分可抵扣￥" + currIntegralModel.money);
            activityId = currIntegralModel.id;
        }
    }

    /**
     * 1800 × 1000 ms gives 30 minutes, updated every second. The countdown is display only:
     * reaching zero shows 00:00:00 and changes nothing else.
     */
    private void startTime() {
        new CountDownTimer(1800 * 1000, 1000) { // 第一个参数是我们的总毫秒数，第二个参数是执行间隔

            public void onTick(long millisUntilFinished) {
                String time = formatDateTime(millisUntilFinished);
                binding.tvContactTime.setText(time);
            }

            public void onFinish() {
                binding.tvContactTime.setText("00:00:00");
                cancel();
            }

        }.start();
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds, and prints hours only up to
     * 24, never days. Example: 3,723,000 ms is 3723 s, giving 1 h, 2 min and 3 s, shown as
     * "01:02:03". 1,799,000 ms gives "00:29:59". 90,000,000 ms is one day and one hour, shown as
     * "01:00:00".
     */
    public static String formatDateTime(long mss) {
        StringBuilder info = new StringBuilder();
        long days = (mss / 1000) / 86400;
        long hours = (mss / 1000 % 86400) / 3600;
        long minutes = (mss / 1000 % 3600) / 60;
        long seconds = (mss / 1000) % 60;

        DecimalFormat doubleM = new DecimalFormat("00");

        if (days > 0 || hours > 0) {
            info.append(doubleM.format(hours)).append(":").append(doubleM.format(minutes)).append(":").append(doubleM.format(seconds));
        } else {
            info.append("00:").append(doubleM.format(minutes)).append(":").append(doubleM.format(seconds));
        }
        Log.d("Time", "--data:" + info.toString());
        return info.toString();
    }

    /**
     * Uses request success or failure as the answer, ignoring the response body. On success the
     * password entry screen opens with id "0". On any error, a dialog offers to set a password
     * through phone verification.
     */
    private void isSetPayPassword() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.<IntegralListModel>get("/wnapp/topup/judge")//
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<IntegralListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(IntegralListModel integralListModel) {
                        getMessageLoader().dismiss();
                        Intent intent = new Intent(getBaseContext(), ArchitectPayPassword1Activity.class);
                        intent.putExtra("id", "0");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        getMessageLoader().dismiss();
                        DialogLoader.getInstance().showConfirmDialog(
                                PaymentActivity.this,
                                "请先设置支付密码？",
                                "确认",
                                (dialog, which) -> {
                                    Intent intent1 = new Intent(getBaseContext(), ArchitectVerificationPayPhoneActivity.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(intent1);
                                    dialog.dismiss();
                                }, "取消", (dialog, which) -> dialog.dismiss());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * The three checks are independent ifs. Code 203 carries the entered password and starts the
     * balance payment for the current from. Code 303 waits 3 s and then queries payOrder. Codes
     * 304 and 305 open the failure page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg msg) {
        if (msg.code == 203) {
            if (from == 0) {
                submitAoumntOrder(msg.password);
            } else if (from == 1) {
                submitAoumntServiceOrder(msg.password);
            }
        }
        if (msg.code == 303) {
            getMessageLoader("支付确认中...").show();
            new Handler().postDelayed(() -> isOnePayScueess(payOrder),3000);
        }

        if (msg.code == 304 || msg.code == 305) {
            jumpPayResultPage(false);
        }
    }

    /**
     * @param type true 支付成功
     */
    private void jumpPayResultPage(boolean type) {
        // For from1 2000, success posts code 1002 and only finishes this screen, so the caller
        // handles the result. A failure still opens the result page.
        if (type && from1 == 2000) {
            EventBustMsg msg = new EventBustMsg();
            msg.code = 1002;
            EventBus.getDefault().post(msg);
            finish();
            return;
        }
        // The success page gets id "1" plus the orders, order number, activityId, total and both
        // flow markers, then this screen finishes so the back button does not return to it.
        if (type) {
            XToastUtils.toast("支付成功");
            Intent intent = new Intent(getBaseContext(), PaymentResultActivity.class);
            intent.putExtra("id", "1");
            intent.putExtra("content", JsonUtil.toJson(data));
            intent.putExtra("order", order);
            intent.putExtra("acid", activityId);
            intent.putExtra("total", "" + (TextUtils.isEmpty(total) ? "0" : total));
            intent.putExtra("from", from);
            intent.putExtra("from1", from1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
            finish();
        } else {
            XToastUtils.toast("支付失败");
            Intent intent = new Intent(getBaseContext(), PaymentResultActivity.class);
            intent.putExtra("id", "0");
            intent.putExtra("content", JsonUtil.toJson(data));
            intent.putExtra("order", order);
            intent.putExtra("acid", activityId);
            intent.putExtra("total", "" + total);
            intent.putExtra("from", from);
            intent.putExtra("from1", from1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
            finish();
        }
    }

    /**
     * With an empty order number, the query is skipped and the success page opens directly.
     * Otherwise the number is placed in the query path, and the returned result flag picks the
     * success or failure page.
     */
    private void isOnePayScueess(String order) {
        if (StringUtils.isEmpty(order)) {
            getMessageLoader().dismiss();
            jumpPayResultPage(true);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.<StatusModel>get("/wnapp/api/ali-pay/trade/query/" + order)//
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(StatusModel statusModel) throws Throwable {
                        getMessageLoader().dismiss();
                        if (statusModel.result){
                            jumpPayResultPage(true);
                        }else {
                            jumpPayResultPage(false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        jumpPayResultPage(true);
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                            return;
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Required by ClickUtils.OnClick2ExitListener and left empty, so it adds no behaviour.
     */
    @Override
    public void onRetry() {
    }

    /**
     * Also required by the listener interface and left empty.
     */
    @Override
    public void onExit() {
    }
}
