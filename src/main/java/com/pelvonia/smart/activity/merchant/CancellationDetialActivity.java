/*
 * Shows the pickup details of an order that arrives as a JSON string extra, and lets the user
 * confirm the pickup with the server. onCreate styles the status bar and then calls super. XRouter
 * injection then fills type, content and code, and only after that does initViews parse content
 * into a HeXStatusModel and build the text fields and item rows. The next button posts code to the
 * server. A failed parse or empty content finishes the screen with a toast, and a successful post
 * closes it.
 */
package com.pelvonia.smart.activity.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityCancellationDetialBinding;
import com.pelvonia.smart.model.HeXModel;
import com.pelvonia.smart.model.HeXStatusModel;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancellationDetialActivity extends BaseActivity<ActivityCancellationDetialBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    public static final String KEY_ID = "id";

    String[] pages = ProductPage.getPageNames();

    private DelegateAdapter delegateAdapter;
    private SimpleDelegateAdapter<ProducsItemModel> mAdapter;

    private List<View> viewsColors = new ArrayList<>();
    private int curSelectIndex = 0;
    /**
     * Filled by XRouter injection from intent extras. content holds the order JSON, and code is
     * sent to the server as qrCode.
     */
    int type;
    String content,code;
    /**
     * Parsed from content in initViews. It stays null when parsing fails, in which case the screen
     * finishes.
     */
    HeXStatusModel mData;


    @Override
    protected ActivityCancellationDetialBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityCancellationDetialBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads content. Without it content is null, and the
        // screen would show the data error and finish.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.btnNext.setOnClickListener(view -> {
            //核销订单
            updateOrderPickStateByNew();
        });
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // finish() does not return from this method, so the else branches are what keep a missing
        // or unparsable content from reaching the view-building code.
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("数据错误");
            finish();
        } else {
            mData = JsonUtil.fromJson(content, HeXStatusModel.class);
            if (mData == null) {
                XToastUtils.toast("数据错误");
                finish();
            }else{
                // The header reads only the first entry of checkOrderDetailVO, so that list needs
                // at least one entry.
                binding.tv1.setText("自提点："+mData.checkOrderDetailVO.get(0).shopName);
                binding.tv2.setText("提货地址："+mData.checkOrderDetailVO.get(0).site);
                binding.tv3.setText("提货人："+mData.checkOrderDetailVO.get(0).userName);
                binding.tv4.setText("手机号："+mData.checkOrderDetailVO.get(0).userPhone);
                // A paymentType equal to "充值余额" is shown as "余额支付"; any other value is shown
                // unchanged.
                binding.tv5.setText("支付方式："+("充值余额".equals(mData.checkOrderDetailVO.get(0).paymentType) ? "余额支付" : mData.checkOrderDetailVO.get(0).paymentType));
                // tv6 is only made visible when there is a remark, so an empty or null remark
                // leaves it as the layout defines it.
                if (mData.checkOrderDetailVO.get(0).content!=null && !TextUtils.isEmpty(mData.checkOrderDetailVO.get(0).content)){
                    binding.tv6.setVisibility(View.VISIBLE);
                    binding.tv6.setText("订单备注："+mData.checkOrderDetailVO.get(0).content);
                }
                // Inflates one card for the shop. Each item row goes into its ll_item_content, and
                // its tv_price receives the summed total.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.adapter_view_list_item15,null);
                LinearLayout ll_item_content = view.findViewById(R.id.ll_item_content);
                binding.llContent.setVisibility(View.VISIBLE);
                binding.llContent.addView(view);
                ((TextView)view.findViewById(R.id.desc)).setText(mData.checkOrderDetailVO.get(0).shopName);
                TextView tv_price = view.findViewById(R.id.tv_price);
                double temp = 0.0d;
                for (HeXModel heXModel : mData.checkOrderDetailVO) {
                    View view1 = LayoutInflater.from(getBaseContext()).inflate(R.layout.adapter_view_list_item16, null);
                    ll_item_content.addView(view1);
                    RadiusImageView riv_cover = view1.findViewById(R.id.iv_image);
                    ImageLoader.get().loadImage(riv_cover, Utils.getPic(heXModel.pic));
                    ((TextView)view1.findViewById(R.id.tv_name)).setText(heXModel.title);
                    ((TextView)view1.findViewById(R.id.desc)).setText(heXModel.colour);
                    ((TextView)view1.findViewById(R.id.tv_price)).setText("¥"+heXModel.totalFee);
                    ((TextView)view1.findViewById(R.id.tv_count)).setText("*"+heXModel.number);
                    // Each totalFee string is parsed and summed, so items of "12.5" and "7.5" give
                    // 20.0.
                    temp += Double.valueOf(heXModel.totalFee);
                }
                // Shows the raw double with no currency sign or rounding, so the example total
                // reads "20.0".
                tv_price.setText(String.valueOf(temp));
            }
        }
    }

    /**
     * Sends code under "qrCode" both as a JSON body and as request params. The loader shown in
     * onStart is dismissed on both success and error.
     */
    private void updateOrderPickStateByNew(){
        Map<String,Object> map = new HashMap<>();
        map.put("qrCode",code);
        XHttp.post("/wnapp/api/order-info/updateOrderPickStateByNew")
                .upJson(JsonUtil.toJson(map))
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<HeXStatusModel>() {
            @Override
            public void onStart() {
                getMessageLoader("加载中...");
            }

            @Override
            public void onSuccess(HeXStatusModel heXStatusModel) {
                // The returned model is not read. Success only toasts and closes the screen.
                getMessageLoader().dismiss();
                XToastUtils.toast("提货成功");
                finish();
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                // Shows the server's error message when there is one, or otherwise a generic
                // message asking the user to retry.
                if (!TextUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(""+e.getMessage());
                }else{
                    XToastUtils.toast("核销失败，请稍后重试");
                }
            }
        });
    }

}
