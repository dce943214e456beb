/*
 * Shows the fees a user must pay during merchant check-in and passes their total to a payment
 * screen. On creation it registers with EventBus and immediately posts a product-list query
 * filtered by the stored user id and a fixed title. The response fills one row per item and a
 * formatted sum. The submit button requires that list to be non-empty, then looks up the user's
 * shops and opens PaymentMechActivity with the first shop and the displayed total. An EventBus
 * message with code 4001 replaces this screen with MerchantCheckInActivity3.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMerchantCheckIn2Binding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.model.MerchantConstListModel;
import com.pelvonia.smart.model.ProducsDetialModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantCheckInActivity2 extends BaseActivity<ActivityMerchantCheckIn2Binding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    @Override
    public void onRetry() {
        
    }

    @Override
    protected ActivityMerchantCheckIn2Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMerchantCheckIn2Binding.inflate(inflater);
    }


    String id;

    int type = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // 注入绑定
        XRouter.getInstance().inject(this);

        // Registering before initViews starts the request means a 4001 message is handled from the
        // start. It must be paired with the unregister in onDestroy, because EventBus keeps a
        // reference to every registered subscriber until it is unregistered.
        EventBus.getDefault().register(this);
        //先初始化基本的布局
        initViews();

        //最后设置相关事件监听
        initListeners();

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg event) {
        // Code 4001 opens the status screen with type "0", whose button only closes it. finish()
        // then removes this screen, so going back does not return here.
        if (event.code == 4001) {
            Intent intent = new Intent(getThisActivity(), MerchantCheckInActivity3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", "0");
            ActivityUtils.startActivity(intent);
            finish();
        }

        switch (event.code){

            default:

                break;

        }
    }

    protected void initListeners() {
        getBinding().tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMerchantDetial();
            }
        });

    }

    private void initViews() {
        getMechtExpense();
    }

    protected Activity getThisActivity() {
        return this;
    }

    @Override
    public void onExit() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Asks for page 1 with size 10. The user id falls back to an empty string when none has been
     * saved.
     */
    private void getMechtExpense() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        map.put("title","审核费");
        map.put("page", 1);
        map.put("size", 10);

        XHttp.post("/wnapp/system/product/list")
                .upJson(JsonUtil.toJson(map))
                .keepJson(true)
                .execute(new SimpleCallBack<MerchantConstListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                        getMessageLoader("获取数据中...");
                    }

                    @Override
                    public void onSuccess(MerchantConstListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        // A null list returns early in updateUI and leaves mData null, so the
                        // submit button later reports that there is nothing to pay.
                        updateUI(response.list);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    List<ProducsDetialModel> mData;
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Appends one inflated row per item to llContents, showing the title and the raw price text,
     * then sums the prices into tvTPrice. Existing children are not removed, so each call adds a
     * further set of rows.
     */
    public void updateUI(List<ProducsDetialModel> data) {
        if(data == null){
            return;
        }
        // openMerchantDetial checks mData before it allows payment.
        mData = data;
        getBinding().llContents.setVisibility(View.VISIBLE);
        int size = data.size();
        for (int i = 0; i < size ; i++){
            View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.adapter_view_list_item7, null);
            getBinding().llContents.addView(inflate);
            ProducsDetialModel daumModel = data.get(i);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            tv_name.setText(""+ daumModel.title);
            TextView tv_desc = inflate.findViewById(R.id.tv_desc);
            tv_desc.setText(""+daumModel.price );

        }
        // Prices are parsed in order. If one fails to parse, the exception ends the loop and the
        // total keeps only the earlier prices: "10", "5.5", "x" gives 15.5.
        double tPrice = 0;
        try{
            for (ProducsDetialModel daumModel : data){
                tPrice += Double.valueOf(daumModel.price);
            }
        }catch (Exception e){

        }

        // "#0.00" always prints two decimals and at least one integer digit, so 15.5 becomes
        // "15.50" and 0 becomes "0.00". This text is also the amount sent for payment.
        getBinding().tvTPrice.setText(""+df.format(tPrice));
    }



    /**
     * mData serves only as a gate here; the amount sent is read back from the tvTPrice text.
     */
    private void openMerchantDetial() {
        if(mData == null || mData.size() <= 0){
            XToastUtils.toast("没有可支付费用");
            return ;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.get("/wnapp/shops/getShopsByUserId")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<MerchanListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取数据中...").show();
                    }

                    @Override
                    public void onSuccess(MerchanListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        // Only the first shop is used. Its earnestMoney is overwritten with the
                        // displayed total before it is serialized into "content". The order number
                        // is sent as "id", and "from" is set to 1.
                        if (response != null && response.list != null && response.list.size() > 0) {
                            MerchanModel merchanModel = response.list.get(0);
                            merchanModel.earnestMoney = getBinding().tvTPrice.getText().toString();
                            Intent intent = new Intent(getBaseContext(), PaymentMechActivity.class);
                            intent.putExtra("id", merchanModel.orderNumber);
                            intent.putExtra("from", 1);
                            intent.putExtra("content", JsonUtil.toJson(merchanModel));
                            intent.putExtra("total", getBinding().tvTPrice.getText().toString());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);

                        } else {
                            XToastUtils.toast("获取商户信息失败");
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // When the exception has no message, a fixed text is shown instead;
                        // getMechtExpense shows nothing in that case.
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取商户信息失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

    }
}
