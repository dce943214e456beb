/*
 * Merchant redemption screen: it shows the shop header and lets the merchant type a customer's
 * pickup code to look up the order. Shop data comes from the "content" extra as MerchanModel JSON
 * when present; otherwise it is requested using the stored user id. Either way updateUI fills the
 * header and supplies id when the "id" extra was missing. A typed code goes to the order-check
 * endpoint, and a non-empty result opens CancellationDetialActivity with the response as JSON, the
 * code and type 0. The message button stores id as merchantId in shared preferences before opening
 * the message screen.
 */
package com.pelvonia.smart.activity.merchant;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MainMsgActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityCancellationBinding;
import com.pelvonia.smart.databinding.CustomDialogViews18Binding;
import com.pelvonia.smart.model.HeXStatusModel;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchanModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 商户核销：入驻通过后的商户页，输入顾客的核销码查出自提订单，去核销详情确认提货；消息以商户身份查看
 */
public class CancellationActivity extends BaseActivity<ActivityCancellationBinding> {

    /**
     * Shop id from the "id" extra; it is filled from the loaded model when empty, and it is what
     * the message button stores as merchantId.
     */
    String id;
    /**
     * MerchanModel JSON passed by the opening screen; when it is empty, the shop is fetched
     * instead.
     */
    String content;

    @Override
    protected ActivityCancellationBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityCancellationBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
        initViews();
        initListeners();
    }

    private void initViews() {
        if (!StringUtils.isEmpty(content)) {
            // No request is made in this branch, so the header shows exactly the snapshot that was
            // passed in.
            updateUI(JsonUtil.fromJson(content, MerchanModel.class));
        } else {
            getShopsByUserId();
        }
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.llInputcode.setOnClickListener(view -> showInputCodeDialog());
        binding.msgbtn.setOnClickListener(view -> {
            //以商户身份登录消息
            SharedPrefsUtil.putValue(this, "merchantId", id == null ? "" : id);
            ActivityUtils.startActivity(MainMsgActivity.class);
        });
    }

    private void updateUI(MerchanModel model) {
        // A null model leaves the header as it is.
        if (model == null) {
            return;
        }
        // The "id" extra takes precedence; model.id is used only when the extra was empty.
        if (StringUtils.isEmpty(id)) {
            id = model.id;
        }
        ImageLoader.get().loadImage(binding.headIcon, Utils.getPic(model.shopPic));
        binding.headName.setText(model.shopName);
        binding.tvAddress.setText("地址：" + model.site);
        binding.tvTime.setText("营业时间：" + model.businessHours);
    }

    private void getShopsByUserId() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.get("/wnapp/shops/getShopsByUserId")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<MerchanListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取数据中...").show();
                    }

                    @Override
                    public void onSuccess(MerchanListModel response) {
                        getMessageLoader().dismiss();
                        // Only the first shop in the list is shown; a null or empty list leaves
                        // the header unfilled without any message.
                        if (response != null && response.list != null && response.list.size() > 0) {
                            updateUI(response.list.get(0));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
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

    private void showInputCodeDialog() {
        // Bottom-sheet style dialog whose window is sized to full width and content height after
        // the layout is attached.
        Dialog dialog = new Dialog(this, R.style.BottomSheet);
        CustomDialogViews18Binding dialogBinding = CustomDialogViews18Binding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvSure.setOnClickListener(v -> {
            // The code is trimmed, so input made only of spaces counts as empty and keeps the
            // dialog open.
            String code = dialogBinding.etName.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                XToastUtils.toast("请输入核销码");
                return;
            }
            // The dialog closes before the lookup; after a failed lookup the merchant taps the
            // input row again to retry.
            dialog.dismiss();
            checkOrderDetail(code);
        });
        dialog.show();
    }

    /**
     * 按核销码查自提订单（应答同核销接口 updateOrderPickStateByNew 的 HeXStatusModel）
     */
    private void checkOrderDetail(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("qrCode", code);
        // The same map is sent both as the JSON body and as request params.
        XHttp.post("/wnapp/api/order-info/checkOrderDetail")
                .upJson(JsonUtil.toJson(map))
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<HeXStatusModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("加载中...").show();
                    }

                    @Override
                    public void onSuccess(HeXStatusModel response) {
                        getMessageLoader().dismiss();
                        // An empty checkOrderDetailVO is treated as no order, the same as a null
                        // response.
                        if (response == null || response.checkOrderDetailVO == null || response.checkOrderDetailVO.isEmpty()) {
                            XToastUtils.toast("未查到该核销码的订单");
                            return;
                        }
                        Intent intent = new Intent(getBaseContext(), CancellationDetialActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The detail screen gets type 0, the whole response as JSON and the raw
                        // code that was typed.
                        intent.putExtra("type", 0);
                        intent.putExtra("content", JsonUtil.toJson(response));
                        intent.putExtra("code", code);
                        ActivityUtils.startActivity(intent);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("查询失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
