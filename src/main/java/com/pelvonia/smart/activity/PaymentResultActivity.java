/*
 * Shows the outcome of a payment, booking or withdrawal and routes the user onward. onCreate sets
 * up the status bar and injects the Intent extras through XRouter. It then picks the result panel
 * from id and type and wires the buttons. The back controls return to the main pages, tvComunit
 * reopens PaymentActivity with the same order data, and tvOrder records the order kind before
 * jumping to main page 2.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityPaymentResultBinding;
import com.pelvonia.smart.event.PaymentEvent;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentResultActivity extends BaseActivity<ActivityPaymentResultBinding> {

    private SimpleDelegateAdapter<NewInfo> mAdapter;
    String[] pages = ProductPage.getPageNames();
    private List<View> viewsColors = new ArrayList<>();
    private int curSelectIndex = 0;


    private DelegateAdapter delegateAdapter;
    public static final String KEY_ID = "id";
    /**
     * These defaults are overwritten by injection, and a missing "id" extra becomes null, which
     * initViews treats as failure.
     */
    String id="0";
    String type="";
    String content="";
    String acid="";
    String total;
    int from=0;
    int from1=0;
    String order;


    @Override
    protected ActivityPaymentResultBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityPaymentResultBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection must come after super.onCreate and before initViews, because initViews
        // branches on the injected id and type.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }


    protected void initListeners() {

        binding.ivBack.setOnClickListener(v -> {
            MyApp.getInstance().openMainPagesToTop();
        });
        binding.tvBack1.setOnClickListener(v -> {
            MyApp.getInstance().openMainPagesToTop();
        });
        binding.tvBack2.setOnClickListener(v -> {
            MyApp.getInstance().openMainPagesToTop();
        });
        binding.tvBack21.setOnClickListener(v -> {
            MyApp.getInstance().openMainPagesToTop();
        });
        binding.tvComunit.setOnClickListener(v -> {
            // Reopens the payment screen with id forced to "1" and forwards the order data this
            // page received; type is not forwarded. It then finishes, so this result page leaves
            // the back stack.
            Intent intent = new Intent(getBaseContext(), PaymentActivity.class);
            intent .putExtra("id", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("content", content);
            intent.putExtra("acid", acid);
            intent.putExtra("total", total);
            intent.putExtra("order", order);
            intent.putExtra("from", from);
            intent.putExtra("from1", from1);
            ActivityUtils.startActivity(intent);
            finish();
        });
        binding.tvOrder.setOnClickListener(v -> {
            PaymentEvent paymentEvent =new PaymentEvent();
            // A null content or the literal string "null" marks a service order, and any other
            // value marks a mall order. For example, content "abc" stores 商城订单 under "paymentType"
            // before main page 2 opens.
            if (content==null|| "null".equals(content)){
                paymentEvent.setType("服务订单");
            }else {
                paymentEvent.setType("商城订单");
            }
            SharedPrefsUtil.putValue(this, "paymentType", paymentEvent.getType());
            MyApp.getInstance().openMainPagesToTop(2);
            finish();
        });
    }


    private void initViews() {
        // id "1" shows the success panel and "2" the wallet panel, relabelled as a withdrawal when
        // type is non-null. "3" shows the success panel relabelled for a booking. Anything else,
        // including null, shows the failure panel.
        if ("1".equalsIgnoreCase(id)) {
            binding.llFaild.setVisibility(View.GONE);
            binding.llScuess.setVisibility(View.VISIBLE);
        }else if ("2".equals(id)) {//钱包提示
            binding.llFaild.setVisibility(View.GONE);
            binding.llScuess.setVisibility(View.GONE);
            binding.llScuess1.setVisibility(View.VISIBLE);
            if (type!=null){
                binding.textSuccess1.setText("提现成功");
            }
        }else if ("3".equals(id)) {
            binding.llFaild.setVisibility(View.GONE);
            binding.llScuess.setVisibility(View.VISIBLE);
            binding.textSuccess.setText("预约成功");
            binding.headName.setText("预约结果");
        } else {
            binding.llFaild.setVisibility(View.VISIBLE);
            binding.llScuess.setVisibility(View.GONE);
            // type is null only when the "type" extra was absent, so any passed value, even an
            // empty one, switches the text to the withdrawal-failed label.
            if (type!=null){
                binding.textLose.setText("提现失败");
            }
        }
    }


}
