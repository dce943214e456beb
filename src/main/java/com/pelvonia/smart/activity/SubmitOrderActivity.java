/*
 * Shows an order built from the "content" extra, a JSON list of OrderSubmitModel, grouped by shop
 * with goods, freight and installation fees, then submits it and opens PaymentActivity.
 * updateContentUI rebuilds the whole list and mTotal whenever the delivery choice changes, keeping
 * each shop's remark by shop key in shopViews. The address starts from the server's default entry
 * unless the user has already picked one from AddressManageActivity, and submitOrder copies
 * address, delivery and remarks into every line before posting.
 */
package com.pelvonia.smart.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.reflect.TypeToken;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivitySubmitOrderBinding;
import com.pelvonia.smart.databinding.AdapterViewListItem1Binding;
import com.pelvonia.smart.databinding.AdapterViewListItem6Binding;
import com.pelvonia.smart.databinding.CustomDialogViews8Binding;
import com.pelvonia.smart.model.AddressListModel;
import com.pelvonia.smart.model.AddressModel;
import com.pelvonia.smart.model.OrderSubmitListModel;
import com.pelvonia.smart.model.OrderSubmitModel;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交商品订单：收货地址、配送方式、按商家分组的商品与费用，提交后去支付
 */
public class SubmitOrderActivity extends BaseActivity<ActivitySubmitOrderBinding> {

    /**
     * The two delivery choices; only DELIVERY_DOOR adds freight to a shop's cost and to mTotal.
     */
    private static final String DELIVERY_DOOR = "配送上门";
    private static final String DELIVERY_SELF = "门店自提";

    String id;
    String content;
    /**
     * Passed on unchanged to PaymentActivity.
     */
    String materials;

    /**
     * The order lines; submitOrder writes delivery, contact and remark fields into these same
     * objects before posting them.
     */
    private List<OrderSubmitModel> mData;
    /**
     * Null until a default arrives or the user picks one; submitOrder refuses to send without it.
     */
    private AddressModel mAddress;
    private String mDelivery = DELIVERY_DOOR;
    /** 每个商家的留言框，提交时写入该商家商品的 content */
    private final Map<String, AdapterViewListItem1Binding> shopViews = new LinkedHashMap<>();
    /**
     * Sum over shops of goods, installation fee and, for door delivery, freight; each
     * updateContentUI recomputes it from zero.
     */
    private double mTotal = 0;
    /**
     * Two decimals for all money text, so 205 gives "205.00" and 12.5 gives "12.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected ActivitySubmitOrderBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivitySubmitOrderBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
        materials = getIntent().getStringExtra("materials");
        initViews();
        initListeners();
    }

    private void initViews() {
        if (!StringUtils.isEmpty(content)) {
            mData = JsonUtil.fromJson(content, new TypeToken<List<OrderSubmitModel>>() {
            }.getType());
        }
        // A missing, unparsable or empty list closes the screen; the return skips the remaining
        // setup, which reads mData.
        if (mData == null || mData.size() <= 0) {
            XToastUtils.toast("订单信息错误");
            finish();
            return;
        }
        binding.headName.setText("提交订单");
        binding.tvPost.setText(mDelivery);
        // Runs before the default-address request so the pick-address hint shows while it loads.
        updateAddressUI();
        updateContentUI();
        getDefaultAddress();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Request code 1001 is matched in onActivityResult.
        binding.llAddress.setOnClickListener(v -> ActivityUtils.startActivityForResult(this, AddressManageActivity.class, 1001));
        binding.llPost.setOnClickListener(v -> showDeliveryDialog());
        binding.tvSubmit.setOnClickListener(v -> submitOrder());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the address screen replaces the address; a cancel keeps the
        // current one.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            AddressModel address = new AddressModel();
            address.id = data.getStringExtra("id");
            address.name = data.getStringExtra("name");
            address.phone = data.getStringExtra("phone");
            address.province = data.getStringExtra("province");
            // The "address" extra becomes the detail line, while "province" fills the region line.
            address.detail = data.getStringExtra("address");
            mAddress = address;
            updateAddressUI();
        }
    }

    private void updateAddressUI() {
        // With no address the hint shows and the contact lines are cleared.
        if (mAddress == null) {
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText("请选择收货地址");
            binding.tvContact.setText("");
            binding.tvAddress.setText("");
            binding.tvDetialAddress.setText("");
            return;
        }
        binding.tvTip.setVisibility(View.GONE);
        binding.tvContact.setText(mAddress.name + " " + mAddress.phone);
        binding.tvAddress.setText(mAddress.province);
        binding.tvDetialAddress.setText(mAddress.detail);
    }

    /**
     * 按商家分组显示商品，统计商品金额、运费（配送上门时）和安装费
     */
    private void updateContentUI() {
        // Saves remarks typed so far, because removeAllViews and clear discard the bindings that
        // hold them.
        Map<String, String> remarks = new HashMap<>();
        for (Map.Entry<String, AdapterViewListItem1Binding> entry : shopViews.entrySet()) {
            remarks.put(entry.getKey(), entry.getValue().tvDesc.getText().toString());
        }
        binding.llContent.removeAllViews();
        shopViews.clear();
        // Groups lines by shop in first-seen order; the key is "" + shopsId, so lines with a null
        // shopsId share the key "null".
        Map<String, List<OrderSubmitModel>> shops = new LinkedHashMap<>();
        for (OrderSubmitModel model : mData) {
            String key = "" + model.shopsId;
            if (!shops.containsKey(key)) {
                shops.put(key, new ArrayList<>());
            }
            shops.get(key).add(model);
        }
        mTotal = 0;
        for (Map.Entry<String, List<OrderSubmitModel>> entry : shops.entrySet()) {
            AdapterViewListItem1Binding shopBinding = AdapterViewListItem1Binding.inflate(getLayoutInflater(), binding.llContent, true);
            shopViews.put(entry.getKey(), shopBinding);
            // Restores the remark a shop had before the rebuild.
            if (remarks.containsKey(entry.getKey())) {
                shopBinding.tvDesc.setText(remarks.get(entry.getKey()));
            }
            // The shop name is taken from the group's first line.
            shopBinding.desc.setText(entry.getValue().get(0).shopsName == null ? "" : entry.getValue().get(0).shopsName);
            double freight = 0;
            double installFee = 0;
            for (OrderSubmitModel model : entry.getValue()) {
                AdapterViewListItem6Binding itemBinding = AdapterViewListItem6Binding.inflate(getLayoutInflater(), shopBinding.llItemContent, true);
                ImageLoader.get().loadImage(itemBinding.ivImage, Utils.getPic(model.pic));
                itemBinding.tvName.setText("" + model.title);
                itemBinding.desc.setText(model.colour != null ? "" + model.colour : "");
                itemBinding.tvPrice.setText("¥" + model.totalFee);
                itemBinding.tvCount.setText("*" + model.number);
                // Worked example for one shop: totalFee 100 and 50, freight 10 and 5, and one line
                // with installState "yes", installMoney 20 and number 2, give goods 150,
                // installation 40 and freight 15; door delivery adds 205 to mTotal, self pickup
                // adds 190 and shows freight as "0.00".
                mTotal += toDouble(model.totalFee);
                freight += toDouble(model.freight);
                if ("yes".equals(model.installState)) {
                    // installMoney is multiplied by number, whereas totalFee above is added as it
                    // is.
                    installFee += toDouble(model.installMoney) * toDouble(model.number);
                }
            }
            // Freight is summed in every case but only shown and charged for door delivery.
            shopBinding.tvFreight.setText("¥" + (DELIVERY_DOOR.equals(mDelivery) ? df.format(freight) : "0.00"));
            shopBinding.tvRoom.setText("¥" + df.format(installFee));
            mTotal += installFee + (DELIVERY_DOOR.equals(mDelivery) ? freight : 0);
        }
        binding.tvTPrice.setText(df.format(mTotal));
    }

    /**
     * Empty or unparsable text counts as 0, so one bad field contributes nothing instead of
     * stopping the screen.
     */
    private double toDouble(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 选择配送方式
     */
    private void showDeliveryDialog() {
        // A new sheet is built each time; choosing an option applies it and closes the sheet.
        Dialog dialog = new Dialog(this, R.style.BottomSheet);
        CustomDialogViews8Binding dialogBinding = CustomDialogViews8Binding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogBinding.tvKd.setText(DELIVERY_DOOR);
        dialogBinding.tvZt.setText(DELIVERY_SELF);
        dialogBinding.llKd.setOnClickListener(v -> {
            selectDelivery(DELIVERY_DOOR);
            dialog.dismiss();
        });
        dialogBinding.llZt.setOnClickListener(v -> {
            selectDelivery(DELIVERY_SELF);
            dialog.dismiss();
        });
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void selectDelivery(String delivery) {
        mDelivery = delivery;
        binding.tvPost.setText(delivery);
        // Rebuilds so freight and the total follow the new delivery choice.
        updateContentUI();
    }

    /**
     * 默认收货地址
     */
    private void getDefaultAddress() {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.get("/wnapp/site/list")
                .params(param)
                .keepJson(true)
                .execute(new SimpleCallBack<AddressListModel>() {
                    @Override
                    public void onSuccess(AddressListModel response) throws Throwable {
                        // An address the user already picked wins over the default, and a missing
                        // list leaves the hint showing.
                        if (mAddress != null || response.list == null) {
                            return;
                        }
                        for (AddressListModel.ListBean bean : response.list) {
                            // site 由逗号分隔：省,市,区,详细地址；defaultSite 0 为默认
                            String[] site = bean.site == null ? new String[0] : bean.site.split(",", 4);
                            if ("0".equals(bean.defaultSite) && site.length >= 4) {
                                AddressModel address = new AddressModel();
                                address.id = bean.id;
                                address.name = bean.name;
                                address.phone = bean.phone;
                                address.province = site[0] + "," + site[1] + "," + site[2];
                                address.detail = site[3];
                                address.isDef = true;
                                mAddress = address;
                                updateAddressUI();
                                // Only the first default entry is used.
                                return;
                            }
                        }
                    }

                    // Errors are ignored; the user can still choose an address by hand.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 提交订单，成功后去支付
     */
    private void submitOrder() {
        if (mAddress == null) {
            XToastUtils.toast("请选择收货地址");
            return;
        }
        // Writes the same delivery, contact and address into every line, plus the remark of that
        // line's shop, found by the same "" + shopsId key used in updateContentUI.
        for (OrderSubmitModel model : mData) {
            model.delivery = mDelivery;
            model.userName = mAddress.name;
            model.userPhone = mAddress.phone;
            // Region and detail are joined with no separator.
            model.site = mAddress.province + mAddress.detail;
            AdapterViewListItem1Binding shopBinding = shopViews.get("" + model.shopsId);
            model.content = shopBinding == null ? "" : shopBinding.tvDesc.getText().toString();
        }
        // Captured before the async call so payment receives the total shown when the user tapped
        // submit.
        String total = df.format(mTotal);
        XHttp.post("/wnapp/api/order-info/addOrder")
                .upJson(JsonUtil.toJson(mData))
                .keepJson(true)
                .execute(new SimpleCallBack<OrderSubmitListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(OrderSubmitListModel model) throws Throwable {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("提交成功");
                        Intent intent = new Intent(getBaseContext(), PaymentActivity.class);
                        intent.putExtra("id", "1");
                        intent.putExtra("from", 0);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Payment gets the server's returned lines, the formatted total, the
                        // materials extra unchanged and the whole response as JSON.
                        intent.putExtra("content", JsonUtil.toJson(model.list));
                        intent.putExtra("total", total);
                        intent.putExtra("materials", materials);
                        intent.putExtra("materialsData", JsonUtil.toJson(model));
                        ActivityUtils.startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // Shows the server message when there is one, otherwise a generic failure
                        // text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("提交失败");
                        }
                    }
                });
    }
}
