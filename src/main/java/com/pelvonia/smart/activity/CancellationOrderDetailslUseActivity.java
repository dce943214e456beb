/*
 * Shows one order's details, then looks up the shop that serves it. onCreate runs XRouter
 * injection and then initViews, which parses the content string into mData, fills the order fields
 * and passes the shop id to getMerchanData. That method posts the id and the stored coordinates;
 * on success updateUI adds the shop's name, hours and address and makes the merchant view dial the
 * shop. A missing shop id, a failed request or an empty shop result closes the screen.
 */
package com.pelvonia.smart.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityShoppingOrderDetailsCacellationUseBinding;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class CancellationOrderDetailslUseActivity extends BaseActivity<ActivityShoppingOrderDetailsCacellationUseBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    /**
     * The parsed order, set in initViews and read again by updateUI. It stays null when content is
     * empty or will not parse, and then no shop request is made.
     */
    OrderSubmitModel mData;
    /**
     * JSON of an OrderSubmitModel. Nothing in this class assigns it, and onCreate runs the XRouter
     * injection before initViews reads it.
     */
    String content;


    @Override
    protected ActivityShoppingOrderDetailsCacellationUseBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityShoppingOrderDetailsCacellationUseBinding.inflate(inflater);
    }

    //沉浸式状态栏
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 使状态栏透明
        StatusBarUtils.translucent(this);
        // 设置状态栏模式 (黑色文字)
        StatusBarUtils.setStatusBarLightMode(this);
        // initViews writes through binding, so it runs only after super.onCreate, and only after
        // injection so content is already set.
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    private void initViews() {
        // Empty or unparseable input only shows a toast and returns, leaving the screen open with
        // blank fields and no shop request.
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("订单参数错误");
            return;
        }
        mData = JsonUtil.fromJson(content, OrderSubmitModel.class);
        if (mData == null) {
            XToastUtils.toast("订单解析参数错误");
            return;
        }

        ImageLoader.get().loadImage(binding.ivImage, Utils.getPic(mData.pic));
        binding.tvName.setText("" + mData.title);
        binding.desc.setText("" + mData.colour);
        binding.tvPrice.setText("¥" + mData.myTotalFee);
        binding.tvCount.setText("*" + mData.number);
        binding.tvPrice1.setText("实付金额：￥" + mData.myTotalFee);
        binding.tvOrdernuum.setText("" + mData.orderNo);
        binding.tvCtime.setText("" + mData.createTime);
        binding.tvPayType.setText(mData.paymentType);
        binding.tvBzhu.setText(mData.content);
        // Paint.setFlags replaces every flag on the paint, so anti-aliasing has to be switched
        // back on in the next line.
        binding.tvCcqrcode.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvCcqrcode.getPaint().setAntiAlias(true);
        binding.tvCcqrcode.setText("核销码：" + mData.qrCode);
        getMerchanData(mData.shopsId);
    }

    private void getMerchanData(String id) {
        // Without a shop id there is nothing to look up, so the screen closes instead.
        if (StringUtils.isEmpty(id)) {
            finish();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Coordinates saved in preferences are sent when present; otherwise these string defaults
        // are posted.
        map.put("longitude", SharedPrefsUtil.getValue(this, "merchantLongitude", "113.53477"));
        map.put("latitude", SharedPrefsUtil.getValue(this, "merchantLatitude", "34.83714"));
        XHttp.post("/wnapp/shops/id")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<MerchanListModel>() {
                    @Override
                    public void onStart() {
                        // The loader shown here is dismissed in both onSuccess and onError, so
                        // each outcome clears it.
                        getMessageLoader("获取数据中...").show();
                    }

                    @Override
                    public void onSuccess(MerchanListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        // A response without a shop record closes the screen, the same as a failed
                        // request.
                        if (response.wnShops != null) {
                            updateUI(response.wnShops);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Any request error closes the screen silently, without a toast.
                        getMessageLoader().dismiss();
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void updateUI(MerchanModel mode) {
        // A null shop also closes the screen before any view is touched.
        if (mode == null) {
            finish();
            return;
        }

        binding.tvCname.setText(mode.shopName);
        binding.tvBtime.setText("营业时间：" + mode.businessHours);
        binding.tvAddress.setText("地址：" + mode.site);

        // The order fields are written again from mData, the same values initViews already set.
        ImageLoader.get().loadImage(binding.ivImage, Utils.getPic(mData.pic));
        binding.tvName.setText("" + mData.title);
        binding.desc.setText("" + mData.colour);
        binding.tvPrice.setText("¥" + mData.myTotalFee);
        binding.tvCount.setText("*" + mData.number);
        binding.tvPrice1.setText("实付金额：￥" + mData.myTotalFee);
        binding.tvOrdernuum.setText("" + mData.orderNo);
        binding.tvCtime.setText("" + mData.createTime);
        binding.tvPayType.setText(mData.paymentType);
        binding.tvBzhu.setText(mData.content);
        binding.tvCcqrcode.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvCcqrcode.getPaint().setAntiAlias(true);
        binding.tvCcqrcode.setText("核销码：" + mData.qrCode);

        // The listener captures this shop model, so a tap dials the phone number from the latest
        // successful lookup.
        binding.tvMerch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.callPhone(CancellationOrderDetailslUseActivity.this, mode.phone);
            }
        });
    }


    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * onRetry and onExit come from ClickUtils.OnClick2ExitListener and have empty bodies here, as
     * do initListeners and onClick.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
