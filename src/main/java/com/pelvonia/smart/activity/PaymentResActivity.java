/*
 * Runs a checkout screen for one order. It takes the order number, order JSON, total and a source
 * flag from intent extras, and lets the user pick one of three payment methods plus an optional
 * points deduction, while a 30-minute countdown is shown. Balance payment first checks that a
 * payment password exists and opens a password screen; the password then arrives as an EventBus
 * event and is posted with the order. Alipay and WeChat first fetch signed payment data from the
 * server by order number and hand it to their SDKs. A reported client-side success is confirmed by
 * a server query after 3 seconds, and payment outcomes go through jumpPayResultPage, which posts a
 * result event and closes the screen.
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.ArchitectPayPassword1Activity;
import com.pelvonia.smart.activity.architect.ArchitectVerificationPayPhoneActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityPaymentResBinding;
import com.pelvonia.smart.model.AddRes2Model;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.IntegralListModel;
import com.pelvonia.smart.model.IntegralModel;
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
 * The View.OnClickListener and exit-listener methods are empty. Clicks are wired per view in
 * initListeners instead.
 */
public class PaymentResActivity extends BaseActivity<ActivityPaymentResBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    /**
     * Order number from the "id" extra. It is sent as "number" to the Alipay and WeChat order
     * endpoints and appended to the status-query path in isOnePayScueess.
     */
    String id;
    /**
     * Raw order JSON from the "content" extra, parsed into data by initViews.
     */
    String content;
    /**
     * Shown as-is in tvPrice. If the extra was missing, the label reads "null".
     */
    String total;
    /**
     * Id of the chosen points offer, sent with balance payments. An empty string means no
     * deduction, and only updateItemInergrall changes it.
     */
    String activityId = "";
    /**
     * Source flag from the "from" extra. Only the value 1 is checked, and in that case a parsed
     * order is required.
     */
    int from = 0;
    /**
     * Value of Message.what that marks an Alipay result posted from the payment thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * This Handler is created while the activity is constructed on the main thread. It moves the
     * Alipay result from payV2's worker thread back to that thread, so the dialogs and toasts
     * below run there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("rawtypes")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2, and PayResult reads the status
                    // code and result text from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的查询结果。
                        getMessageLoader("支付确认中...").show();
                        // The query in isOnePayScueess dismisses this loader when it is answered.
                        // The same 3-second delay is used for the code 303 event.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isOnePayScueess(id);
                            }
                        }, 3 * 1000);
                    } else {
                        // Any status other than 9000 is reported as a failure without asking the
                        // server.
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
     * Parsed order sent whole as "order" in the balance payment. It stays null when content is
     * null.
     */
    AddRes2Model data = null;//支付订单

    @Override
    protected ActivityPaymentResBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityPaymentResBinding.inflate(inflater);
    }

    /**
     * Converts milliseconds to "HH:MM:SS". Days only choose the branch and are not printed, so
     * 90,061,000 ms (1 day, 1 h, 1 min, 1 s) gives "01:01:01". For the countdown, 1,799,000 ms
     * gives 0 days and 0 hours, so the else branch produces "00:29:59".
     */
    public static String formatDateTime(long mss) {
        StringBuffer sb = new StringBuffer();
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        DecimalFormat df1 = new DecimalFormat("00");

        if (days > 0 || hours > 0) {
            sb.append(df1.format(hours) + ":");
            sb.append(df1.format(minutes) + ":").append(df1.format(seconds));
        } else {
            sb.append("00:");
            sb.append(df1.format(minutes) + ":").append(df1.format(seconds));
        }
        Log.d("Time", "--data:" + sb.toString());
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        // The status bar is styled before super.onCreate. Injection must come before initViews,
        // because initViews reads content, from and total. The EventBus registration happens
        // before any password or result event can arrive.
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initViews();
        initListeners();
        // The 30-minute countdown only updates a label. Reaching zero blocks no payment.
        startTime();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so that events are no longer delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onExit() {

    }

    /**
     * Handles results from other screens on the main thread. Code 203 carries the entered payment
     * password, 303 starts the delayed server confirmation, and 304 and 305 close the screen as
     * failed. The 2023 and 2024 events that jumpPayResultPage posts match none of these codes, so
     * this screen ignores its own result events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg msg) {
        if (msg.code == 203) {
            //支付密码
            submitAoumntOrder(msg.password);
        }
        if (msg.code == 303) {//支付成功，向服务端确认
            getMessageLoader("支付确认中...").show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isOnePayScueess(id);
                }
            }, 3 * 1000);
        }
        if (msg.code == 304) {//支付失败
            jumpPayResultPage(false);
        }
        if (msg.code == 305) {//支付失败
            jumpPayResultPage(false);
        }
    }

    protected void initListeners() {
        // The submit button acts on whichever box is checked, testing balance, then WeChat, then
        // Alipay. The listeners below allow at most one box to be checked, so this order decides
        // nothing.
        binding.tvSubmit.setOnClickListener(v -> {
            if (binding.check2.isChecked()) {
                //余额支付
                isSetPayPassword();
            } else if (binding.check3.isChecked()) {//微信支付
                if (StringUtils.isEmpty(id)) {
                    XToastUtils.toast("支付orderId参数错误");
                    return;
                }
                submitWxPayOrder(id);
            } else if (binding.check1.isChecked()) {//支付宝支付
                if (StringUtils.isEmpty(id)) {
                    XToastUtils.toast("支付orderId参数错误");
                    return;
                }
                submitAlibPayOrder(id);
            } else {
                XToastUtils.toast("请选择支付方式");
            }
        });

        // The three listeners make the boxes act like a radio group, where checking one clears the
        // other two. If the user unchecks the only checked box, all three are clear, and
        // submitting shows the choose-a-method toast.
        binding.check1.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    binding.check2.setChecked(false);
                    binding.check3.setChecked(false);
                }
            }
        });

        binding.check2.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    binding.check1.setChecked(false);
                    binding.check3.setChecked(false);
                }
            }
        });
        binding.check3.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    binding.check1.setChecked(false);
                    binding.check2.setChecked(false);
                }
            }
        });
        // Fetches the user's points offers first, and the picker opens only if the list is
        // non-empty.
        binding.tvIntegeral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getIntegral();
            }
        });
    }

    private void initViews() {
        // finish() only schedules closing, so this method keeps running after the toast. Parsing
        // is skipped only when content is null, and only from == 1 returns early.
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("订单信息错误");
            finish();
        }
        if (content != null) {
            data = JsonUtil.fromJson(content, AddRes2Model.class);
        }
        if (from == 1 && data == null) {
            XToastUtils.toast("支付参数错误");
            finish();
            return;
        }
        binding.tvPrice.setText("" + total);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Pays from the balance. It sends activityId, the parsed order, the password and the stored
     * user id as a JSON body and also as parameters. Success closes the screen as paid without a
     * separate server query.
     */
    private void submitAoumntOrder(String password) {
        List<AddRes2Model> list = new ArrayList<>();
        list.add(data);

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("activityId", activityId);
        param.put("order", data);
        param.put("password", password);
        param.put("userId", SharedPrefsUtil.getValue(PaymentResActivity.this, "userUserId", ""));//用户
        String json = JsonUtil.toJson(param);
        PostRequest mRequst = XHttp.post("/wnapp/topup/topupByOrderZY").upJson(json).params(param).keepJson(true);
        mRequst.execute(new SimpleCallBack<OrderSubmitListModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                String error = e.getMessage();
                // An error message containing 密码 (password) is only toasted, and the screen stays
                // open so the user can retry. Any other error closes the screen as failed.
                if (!StringUtils.isEmpty(error) && error.contains("密码")) {
                    XToastUtils.toast(error);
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

            @Override
            public void onSuccess(OrderSubmitListModel response) throws Throwable {
                getMessageLoader().dismiss();
                jumpPayResultPage(true);
            }
        });
    }

    /**
     * 阿里支付
     */
    private void submitAlibPayOrder(String id) {
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单号不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("number", id);
        // Asks the server for the Alipay order string for this order number. On success, payV2
        // starts the payment, and errors only toast while the screen stays open.
        PostRequest mRequst = XHttp.post("/wnapp/api/ali-pay/trade/app/pay").params(params).keepJson(true);
        mRequst.execute(new SimpleCallBack<OrderSubmitListModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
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

            @Override
            public void onSuccess(OrderSubmitListModel response) throws Throwable {
                getMessageLoader().dismiss();
                payV2(response.formStr);
            }
        });
    }

    /**
     * 支付宝支付
     */
    public void payV2(String formStr) {
        // PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread.
        // The result Map returns through mHandler with what = SDK_PAY_FLAG.
        if (StringUtils.isEmpty(formStr)) {
            XToastUtils.toast("支付信息错误");
            return;
        }
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PaymentResActivity.this);
            Map<String, String> result = alipay.payV2(formStr, true);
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
    private void submitWxPayOrder(String id) {
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单号不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("number", id);
        // The server answers with the WeChat prepay fields in WXPayModel, and payWx passes them
        // on. This request handles no payment result itself.
        PostRequest mRequst = XHttp.post("/wnapp/api/wx-pay/app").params(params).keepJson(true);
        mRequst.execute(new SimpleCallBack<WXPayModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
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

            @Override
            public void onSuccess(WXPayModel response) throws Throwable {
                getMessageLoader().dismiss();
                payWx(response);
            }
        });
    }

    /**
     * 微信支付
     */
    private void payWx(WXPayModel response) {
        if (response == null) {
            XToastUtils.toast("微信支付参数错误");
            return;
        }
        // The app id is registered with the API before the request is sent from the background
        // thread below.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        msgApi.registerApp("YOUR_WX_APP_ID");
        Runnable buyRunnable = new Runnable() {
            @Override
            public void run() {
                // Each field is copied unchanged from the server response into PayReq, and sendReq
                // hands the request to WeChat. The outcome is not reported back through this
                // method.
                PayReq request = new PayReq();
                request.appId = response.appid;
                request.partnerId = response.partnerid;
                request.prepayId = response.prepay_id;
                request.packageValue = response.packageValue;
                request.nonceStr = response.noncestr;
                request.timeStamp = response.timestamp;
                request.sign = response.sign;
                msgApi.sendReq(request);
            }
        };
        Thread buyThread = new Thread(buyRunnable);
        buyThread.start();
    }

    /**
     * 获取积分
     */
    private void getIntegral() {
        // Offers are requested for the user id stored in shared preferences, and an empty string
        // is sent when none is stored. An empty or missing list opens no picker and shows no
        // toast.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(PaymentResActivity.this, "userUserId", ""));//用户ID
        GetRequest mRequst = XHttp.get("/wnapp/topup/getJFId").params(params).keepJson(true);
        mRequst.execute(new SimpleCallBack<IntegralListModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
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

            @Override
            public void onSuccess(IntegralListModel response) throws Throwable {
                getMessageLoader().dismiss();
                showShoppingMsg(response);
            }
        });
    }

    /**
     * The points picker currently open. showShoppingMsg replaces it each time.
     */
    Dialog dialog;
    /**
     * Offer the user has confirmed. Only the confirm button and tv_no change it, so closing the
     * picker keeps the earlier choice.
     */
    private IntegralModel currIntegralModel = null;
    /**
     * Checkboxes of the open picker's items. The list is cleared on each opening, so a pick
     * unchecks only the current items.
     */
    List<SmoothCheckBox> cheins = new ArrayList<>();
    /**
     * Item views whose card backgrounds are reset to unselected before a pick is highlighted.
     */
    List<View> views = new ArrayList<>();

    /**
     * 选择积分弹框
     *
     * @param response
     */
    private void showShoppingMsg(IntegralListModel response) {
        // The old picker is dismissed before the null and empty checks, so an empty answer still
        // closes a stale picker.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (response == null) {
            return;
        }
        if (response.list == null || response.list.size() <= 0) {
            return;
        }

        dialog = new Dialog(this, R.style.BottomSheet);
        View view = View.inflate(this, R.layout.custom_dialog_views20, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // This one-element array lets the item listeners record a pending pick from inside the
        // loop. It is kept apart from currIntegralModel until the user confirms.
        IntegralModel[] currModel = {null};
        ImageView tv_close = view.findViewById(R.id.tv_close);
        // Closing discards the pending pick and leaves the confirmed offer unchanged.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tv_no = view.findViewById(R.id.tv_no);
        // Clears any confirmed deduction and resets the label and activityId.
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currIntegralModel = null;
                updateItemInergrall();
                dialog.dismiss();
            }
        });
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("我的积分剩余: " + response.integral);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        cheins.clear();
        for (IntegralModel integralModel : response.list) {
            View itemView = LinearLayout.inflate(getBaseContext(), R.layout.adapter_address_dialog_item1, null);
            itemView.findViewById(R.id.ll_main_card).setBackgroundResource(R.drawable.shape_76);
            ll_content.addView(itemView);
            views.add(itemView);
            TextView tv_price = itemView.findViewById(R.id.tv_price);
            tv_price.setText(integralModel.money);
            TextView tv_tip1 = itemView.findViewById(R.id.tv_tip1);
            tv_tip1.setText(integralModel.title);
            TextView tv_tip2 = itemView.findViewById(R.id.tv_tip2);
            tv_tip2.setText(integralModel.content);
            LinearLayout ll_tip_msg = itemView.findViewById(R.id.ll_tip_msg);
            ll_tip_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            SmoothCheckBox check = itemView.findViewById(R.id.check);
            cheins.add(check);
            LinearLayout ll_main_card = itemView.findViewById(R.id.ll_main_card);
            // Tapping a card unchecks every box, resets every card to shape_75's counterpart
            // shape_76, then highlights this card with shape_75, checks its box and records it as
            // pending.
            ll_main_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SmoothCheckBox finalCheck1 = check;
                    IntegralModel finalIntegralModel1 = integralModel;
                    View finalItemView1 = itemView;
                    for (SmoothCheckBox checkGroup : cheins) {
                        checkGroup.setChecked(false);
                    }
                    for (View viewItem : views) {
                        viewItem.findViewById(R.id.ll_main_card).setBackgroundResource(R.drawable.shape_76);
                    }
                    finalItemView1.findViewById(R.id.ll_main_card).setBackgroundResource(R.drawable.shape_75);
                    finalCheck1.setChecked(true);
                    currModel[0] = finalIntegralModel1;
                }
            });
        }
        View tv_cancel = dialog.findViewById(R.id.tv_cancel);
        // This button commits the pending pick. If no card was tapped, currModel[0] is null, so
        // the deduction is cleared just as tv_no does.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currIntegralModel = currModel[0];
                updateItemInergrall();
                dialog.dismiss();
            }
        });
    }

    /**
     * With an offer whose money is "5", the label becomes 积分可抵扣￥5 and activityId takes that
     * offer's id. With no offer, both revert.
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

    private void startTime() {
        // 1800 * 1000 ms is 30 minutes, ticking once per second. The first tick shows about
        // "00:30:00", and formatDateTime then counts down through "00:29:59".
        new CountDownTimer(1800 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //开始
                String ttime = formatDateTime(millisUntilFinished);
                binding.tvContactTime.setText(ttime);
            }

            @Override
            public void onFinish() {
                //结束
                binding.tvContactTime.setText("00:00:00");
                cancel();
            }
        }.start();
    }

    /**
     * 判断是否设置支付密码
     */
    private void isSetPayPassword() {
        // Any error, whatever its message, is treated as "no payment password yet" and offers the
        // phone-verification screen. On success the password screen opens with id "0", and the
        // balance payment waits for a code 203 event in onMessageEvent.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(PaymentResActivity.this, "userUserId", ""));//用户ID
        GetRequest mRequst = XHttp.get("/wnapp/topup/judge").params(params).keepJson(true);
        mRequst.execute(new SimpleCallBack<IntegralListModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                getMessageLoader().dismiss();
                DialogLoader.getInstance().showConfirmDialog(PaymentResActivity.this, "请先设置支付密码？", "确认", (dialog, which) -> {
                    Intent intent2 = new Intent(getBaseContext(), ArchitectVerificationPayPhoneActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent2);
                    dialog.dismiss();
                }, "取消", (dialog, which) -> {
                    dialog.dismiss();
                });
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(IntegralListModel response) throws Throwable {
                getMessageLoader().dismiss();
                Intent intent2 = new Intent(getBaseContext(), ArchitectPayPassword1Activity.class);
                intent2.putExtra("id", "0");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent2);
            }
        });
    }

    /**
     * 跳转支付结果页面
     *
     * @param b
     */
    private void jumpPayResultPage(boolean b) {
        // Toasts the outcome, posts code 2023 for success or 2024 for failure on the default
        // EventBus, and finishes this screen in both cases.
        if (b) {
            XToastUtils.toast("支付成功");
            EventBustMsg msg = new EventBustMsg();
            msg.code = 2023;
            EventBus.getDefault().post(msg);
            finish();
        } else {
            XToastUtils.toast("支付失败");
            EventBustMsg msg = new EventBustMsg();
            msg.code = 2024;
            EventBus.getDefault().post(msg);
            finish();
        }
    }

    /**
     * 获取支付结果
     */
    private void isOnePayScueess(String id) {
        // An empty order number is reported as success without a query.
        if (StringUtils.isEmpty(id)) {
            getMessageLoader().dismiss();
            jumpPayResultPage(true);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(PaymentResActivity.this, "userUserId", ""));//用户ID
        // The query uses the Alipay trade-status path for both the Alipay result and the code 303
        // event.
        GetRequest mRequst = XHttp.get("/wnapp/api/ali-pay/trade/query/" + id).params(params).keepJson(true);
        mRequst.execute(new SimpleCallBack<StatusModel>() {
            @Override
            public void onStart() {
                getMessageLoader().show();
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                // A failed query is still reported as success. Only an answer whose result is
                // false reports failure.
                jumpPayResultPage(true);
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(StatusModel response) throws Throwable {
                getMessageLoader().dismiss();
                if (response.result) {
                    jumpPayResultPage(true);
                } else {
                    jumpPayResultPage(false);
                }
            }
        });
    }
}
