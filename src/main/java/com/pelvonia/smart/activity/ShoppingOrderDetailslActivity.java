/*
 * Shows one shopping order from a JSON string passed in through XRouter-injected extras, with
 * actions that depend on which order tab opened the screen. onCreate injects the extras and calls
 * initViews. initViews parses content into mData (only when type is 0), fills the product row and
 * fee total, then branches on title to choose the address panel, status labels, buttons and click
 * handlers. Handlers either open other screens with mData serialized back to JSON, or post to
 * order endpoints through XHttp with a loading dialog. mData is the shared state, and an address
 * picked in AddressManageActivity returns via onActivityResult, is posted, and on success is
 * written into mData and the views.
 */
package com.pelvonia.smart.activity;

import android.app.Dialog;
import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityShoppingOrderDetailsBinding;
import com.pelvonia.smart.model.AddressModel;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.TimeUtils;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//购物订单详情
public class ShoppingOrderDetailslActivity extends BaseActivity<ActivityShoppingOrderDetailsBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    @AutoWired
    String id;
    /**
     * Tab label that picks the branch in initViews, compared case-insensitively with fixed status
     * labels; a value matching none leaves only the product row and fee views filled.
     */
    @AutoWired
    String title;
    /**
     * Only 0 makes initViews parse content; any other value leaves mData null, so initViews shows
     * the parse-error toast and stops.
     */
    @AutoWired
    int type = 0;
    /**
     * JSON of a single OrderSubmitModel, the order shown on this screen.
     */
    @AutoWired
    String content;

    /**
     * Parsed order read by every click handler; initViews writes default fees and myTotalFee into
     * it, and updateAddressUI overwrites its receiver fields.
     */
    OrderSubmitModel mData;
    /**
     * Two-decimal pattern for the computed total, e.g. 12.5 becomes "12.50" and 0.5 becomes
     * "0.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected ActivityShoppingOrderDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityShoppingOrderDetailsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        //设置为浅色
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection must come before initViews, which reads the injected content, type and title.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        // Runs after initViews, so this replaces any tvTag13 handler that initViews assigned.
        binding.tvTag13.setOnClickListener(view -> showShoppingMsg());
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Returns before touching any view, so the layout stays as inflated.
        if (StringUtils.isEmpty(content)) {
            XToastUtils.toast("content参数错误");
            return;
        }
        if (type == 0) {
            mData = JsonUtil.fromJson(content, OrderSubmitModel.class);
        }
        // Also reached when type is not 0, because mData is then never assigned.
        if (mData == null) {
            XToastUtils.toast("content解析参数错误");
            return;
        }
        // Both tags start hidden; the branches below may hide them again or leave them as they
        // are.
        binding.tvTag13.setVisibility(View.INVISIBLE);
        binding.tvTag14.setVisibility(View.INVISIBLE);

        binding.llItemContent.setVisibility(View.VISIBLE);
        if (type == 0 && mData != null) {
            // One product row is inflated and appended, filled with the picture, title, colour
            // (blank when null), fee and count.
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.adapter_view_list_item5, null);
            binding.llItemContent.addView(view);
            RadiusImageView image = view.findViewById(R.id.iv_image);
            ImageLoader.get().loadImage(image, Utils.getPic(mData.pic));
            ((TextView) view.findViewById(R.id.tv_name)).setText("" + mData.title);
            ((TextView) view.findViewById(R.id.desc)).setText(mData.colour != null ? "" + mData.colour : "");
            ((TextView) view.findViewById(R.id.tv_price)).setText("¥" + mData.totalFee);
            ((TextView) view.findViewById(R.id.tv_count)).setText("*" + mData.number);
            // tvFreight receives totalFee, the same value shown as the row price.
            binding.tvFreight.setText("¥" + mData.totalFee);
            // Running total starts from totalFee and adds freight and installation when they
            // apply, e.g. totalFee "100", logistics delivery with freight "8" and installState
            // "yes" with installMoney "20" gives 128.0, shown as "128.00".
            double totFee = Double.valueOf(mData.totalFee);                     //总价
            // Freight counts only when delivery mentions logistics (物流); an empty freight is
            // stored back as "0", so the label and the payment payload both carry 0.
            if (mData.delivery.contains("物流")) {
                if (!StringUtils.isEmpty(mData.freight)) {
                    double freight = Double.valueOf(mData.freight);             //费用
                    totFee += freight;
                } else {
                    mData.freight = "0";
                }
                binding.tvRoom.setText("¥" + mData.freight);
            } else {
                binding.tvRoom.setText("¥ 0 ");
            }
            // Installation is added only when installState contains "yes"; an empty installMoney
            // is likewise stored as "0".
            if (mData.installState.contains("yes")) {                            //上门安装
                if (!StringUtils.isEmpty(mData.installMoney)) {
                    double freight = Double.valueOf(mData.installMoney);             //费用
                    totFee += freight;
                } else {
                    mData.installMoney = "0";
                }
                binding.tvRoom1.setText("¥" + mData.installMoney);
            } else {
                binding.tvRoom1.setText("¥ 0 ");
            }
            // This formatted total is what the payment screen later receives as the "total" extra.
            mData.myTotalFee = df.format(totFee);
            binding.tvTotalPrice.setText(mData.myTotalFee + "");
            binding.tvOrdernuum.setText(mData.orderNo + "");
            binding.tvCtime.setText(mData.createTime + "");
            binding.tvBzhu.setText(mData.content == null ? "" : mData.content);
            binding.desc.setText(mData.shopsName + "");
        }
        // mData is non-null from here on, because of the early returns. Each title branch picks
        // either the editable address panel llAddress or the read-only llAddress1, and the buttons
        // that appear. For the "all" tab, the order's own status text decides.
        if ("全部".equalsIgnoreCase(title)) {
            // Status is matched by substring, checking unpaid, paid and refunded in that order;
            // any other status sets only the heading.
            String msg = "" + mData.orderStatus;
            binding.tvTag.setText(msg + "");
            //未支付
            if (msg.contains("未支付")) {
                binding.llAddress.setVisibility(View.VISIBLE);
                binding.tvAddress.setText(mData.userName + " " + mData.userPhone);
                binding.tvDetialAddress.setText(mData.site + "");
                // Request code 1001 ties this launch to onActivityResult, which posts the picked
                // address.
                binding.tvAddressM.setOnClickListener(view -> ActivityUtils.startActivityForResult(ShoppingOrderDetailslActivity.this, AddressManageActivity.class, 1001));
                // Unpaid orders show a countdown of the time left to pay.
                startTime();
                binding.tvCancelOrder.setVisibility(View.VISIBLE);
                binding.tvCancelOrder.setOnClickListener(view -> cancelOrder(mData.id));
                binding.tvSubmitPay.setVisibility(View.VISIBLE);
                // Payment screen gets the order wrapped in a one-element list as JSON, plus its
                // order number and the formatted total; this screen finishes right after starting
                // it.
                binding.tvSubmitPay.setOnClickListener(view -> {
                    Intent intent = new Intent(ShoppingOrderDetailslActivity.this.getBaseContext(), PaymentActivity.class);
                    intent.putExtra("id", "1");
                    intent.putExtra("from", 0);
                    // Built on the base context, so FLAG_ACTIVITY_NEW_TASK is set, which Android
                    // requires when starting an activity from a context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    List<OrderSubmitModel> listData = new ArrayList<>();
                    listData.add(mData);
                    intent.putExtra("content", JsonUtil.toJson(listData));
                    intent.putExtra("order", mData.orderNo);
                    intent.putExtra("total", mData.myTotalFee);
                    ActivityUtils.startActivity(intent);
                    finish();
                });
            } else if (msg.contains("支付成功")) {
                // Paid orders show the read-only address panel, and both the contact button and
                // the serial-number tip open the merchant chat.
                binding.llAddress.setVisibility(View.GONE);
                binding.llAddress1.setVisibility(View.VISIBLE);
                binding.tvAddress11.setText(mData.userName + " " + mData.userPhone);
                binding.tvAddress12.setText(mData.site + "");
                binding.tvTag11.setText("支付成功");
                binding.tvTag12.setText(mData.createTime);
                binding.tvTag13.setVisibility(View.INVISIBLE);
                binding.tvTag14.setVisibility(View.INVISIBLE);
                //联系客服
                binding.tvContact.setVisibility(View.VISIBLE);
                binding.tvContact.setOnClickListener(view -> openMechIm(mData.shopsId));
                //序列码提示
                binding.tvSureTip.setVisibility(View.VISIBLE);
                binding.tvSureTip.setOnClickListener(view -> openMechIm(mData.shopsId));
            } else if (msg.contains("退款成功")) {
                // Unlike the paid branch, the read-only address texts tvAddress11 and tvAddress12
                // are not filled here.
                binding.llAddress.setVisibility(View.GONE);
                binding.llAddress1.setVisibility(View.VISIBLE);
                binding.tvTag11.setText("退款成功");
                binding.tvTag12.setText(mData.createTime);
                binding.tvTag13.setVisibility(View.INVISIBLE);
                binding.tvTag14.setVisibility(View.INVISIBLE);
                //联系客服
                binding.tvContact.setVisibility(View.VISIBLE);
                binding.tvContact.setOnClickListener(view -> openMechIm(mData.shopsId));
                //序列码提示
                binding.tvSureTip.setVisibility(View.VISIBLE);
                binding.tvSureTip.setOnClickListener(view -> openMechIm(mData.shopsId));
            }
        } else if ("未支付".equalsIgnoreCase(title)) {
            // Same actions as an unpaid status under the "all" tab, with the status line
            // tvTag11/tvTag12 filled in addition.
            binding.tvTag.setText(title + "");
            binding.llAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(mData.userName + " " + mData.userPhone);
            binding.tvDetialAddress.setText(mData.site + "");
            binding.tvTag11.setText("未支付");
            binding.tvTag12.setText(mData.createTime);
            binding.tvTag13.setVisibility(View.INVISIBLE);
            binding.tvTag14.setVisibility(View.INVISIBLE);
            binding.tvAddressM.setOnClickListener(view -> ActivityUtils.startActivityForResult(ShoppingOrderDetailslActivity.this, AddressManageActivity.class, 1001));
            startTime();
            binding.tvCancelOrder.setVisibility(View.VISIBLE);
            binding.tvCancelOrder.setOnClickListener(view -> cancelOrder(mData.id));
            binding.tvSubmitPay.setVisibility(View.VISIBLE);
            binding.tvSubmitPay.setOnClickListener(view -> {
                Intent intent = new Intent(ShoppingOrderDetailslActivity.this.getBaseContext(), PaymentActivity.class);
                intent.putExtra("id", "1");
                intent.putExtra("from", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                List<OrderSubmitModel> listData = new ArrayList<>();
                listData.add(mData);
                intent.putExtra("content", JsonUtil.toJson(listData));

                intent.putExtra("order", mData.orderNo);
                intent.putExtra("total", mData.myTotalFee);
                ActivityUtils.startActivity(intent);
                finish();
            });
        } else if ("待发货".equalsIgnoreCase(title)) {
            binding.tvTag.setText(title + "");
            // Address stays editable for orders not yet shipped; no cancel or pay buttons are
            // shown.
            binding.llAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(mData.userName + " " + mData.userPhone);
            binding.tvDetialAddress.setText(mData.site + "");
            binding.tvTag11.setText("待发货");
            binding.tvTag12.setText(mData.createTime);
            binding.tvAddressM.setOnClickListener(view -> ActivityUtils.startActivityForResult(ShoppingOrderDetailslActivity.this, AddressManageActivity.class, 1001));
            //联系客服
            binding.tvContact.setVisibility(View.VISIBLE);
            binding.tvContact.setOnClickListener(view -> openMechIm(mData.shopsId));
            //序列码提示
            binding.tvSureTip.setVisibility(View.VISIBLE);
            binding.tvSureTip.setOnClickListener(view -> openMechIm(mData.shopsId));
        } else if ("待收货".equalsIgnoreCase(title)) {
            binding.tvTag.setText(title + "");
            binding.llAddress.setVisibility(View.GONE);
            binding.llAddress1.setVisibility(View.VISIBLE);
            binding.tvAddress11.setText(mData.userName + " " + mData.userPhone);
            binding.tvAddress12.setText(mData.site + "");
            binding.tvTag11.setText("已发货");
            binding.tvTag12.setText(mData.createTime);
            // tvTag13 opens the write-off page chosen by pickState in openHeXPage.
            binding.tvTag13.setOnClickListener(view -> openHeXPage());
            //联系客服
            binding.tvContact.setVisibility(View.VISIBLE);
            binding.tvContact.setOnClickListener(view -> openMechIm(mData.shopsId));
            binding.tvSureSh.setVisibility(View.VISIBLE);
            // Confirm-receipt posts the completed shipment state for this order id through
            // sureOrder.
            binding.tvSureSh.setOnClickListener(view -> sureOrder(mData.id));
        } else if ("已完成".equalsIgnoreCase(title)) {
            binding.tvTag.setText(title + "");
            binding.llAddress.setVisibility(View.GONE);
            binding.llAddress1.setVisibility(View.VISIBLE);
            binding.tvAddress11.setText(mData.userName + " " + mData.userPhone);
            binding.tvAddress12.setText(mData.site + "");
            binding.tvTag11.setText("已签收");
            binding.tvTag12.setText(mData.createTime);
            binding.tvTag13.setOnClickListener(view -> openHeXPage());
            // After-sales and review screens each get the order id and the whole order as JSON;
            // the review screen also gets the picture and product id as strings.
            binding.tvAfSale.setVisibility(View.VISIBLE);
            binding.tvAfSale.setOnClickListener(view -> {
                Intent intent = new Intent(ShoppingOrderDetailslActivity.this.getBaseContext(), AfterSalesActivity.class);
                intent.putExtra("id", mData.id);
                intent.putExtra("content", JsonUtil.toJson(mData));
                intent.putExtra("type", "0");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
            binding.tvAfInvoce.setVisibility(View.VISIBLE);
            // Invoice button only shows a toast.
            binding.tvAfInvoce.setOnClickListener(view -> XToastUtils.toast("发票"));
            binding.tvEval.setVisibility(View.VISIBLE);
            binding.tvEval.setOnClickListener(view -> {
                Intent intent = new Intent(ShoppingOrderDetailslActivity.this.getBaseContext(), ShopAppraiseActivity.class);
                intent.putExtra("id", mData.id);
                intent.putExtra("content", JsonUtil.toJson(mData));
                intent.putExtra("pic", mData.pic + "");
                intent.putExtra("pid", mData.productId + "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
        } else if ("待评价".equalsIgnoreCase(title)) {
            // myStatusType 0 shows the completed-tab buttons including review; 1 shows the
            // reviewed heading without the review button; any other value leaves the status views
            // untouched.
            if (mData.myStatusType == 0) {           //评价总列表数据
                binding.tvTag.setText("待评价");   //"要根据条件显示",
                binding.llAddress.setVisibility(View.GONE);
                binding.llAddress1.setVisibility(View.VISIBLE);
                binding.tvAddress11.setText(mData.userName + " " + mData.userPhone);
                binding.tvAddress12.setText(mData.site + "");
                binding.tvTag11.setText("已签收");
                binding.tvTag12.setText(mData.createTime);
                binding.tvTag13.setOnClickListener(view -> openHeXPage());
                binding.tvAfSale.setVisibility(View.VISIBLE);
                binding.tvAfSale.setOnClickListener(view -> {
                    Intent intent = new Intent(ShoppingOrderDetailslActivity.this.getBaseContext(), AfterSalesActivity.class);
                    intent.putExtra("id", mData.id);
                    intent.putExtra("content", JsonUtil.toJson(mData));
                    intent.putExtra("type", "0");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
                binding.tvAfInvoce.setVisibility(View.VISIBLE);
                binding.tvAfInvoce.setOnClickListener(view -> XToastUtils.toast("发票"));
                binding.tvEval.setVisibility(View.VISIBLE);
                binding.tvEval.setOnClickListener(view -> {
                    Intent intent = new Intent(ShoppingOrderDetailslActivity.this.getBaseContext(), ShopAppraiseActivity.class);
                    intent.putExtra("id", mData.id);
                    intent.putExtra("content", JsonUtil.toJson(mData));
                    intent.putExtra("pic", mData.pic + "");
                    intent.putExtra("pid", mData.productId + "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            } else if (mData.myStatusType == 1) {           //评价完成数据
                binding.tvTag.setText("已评价");
                binding.llAddress.setVisibility(View.GONE);
                binding.llAddress1.setVisibility(View.VISIBLE);
                binding.tvAddress11.setText(mData.userName + " " + mData.userPhone);
                binding.tvAddress12.setText(mData.site + "");
                binding.tvTag11.setText("已签收");
                binding.tvTag12.setText(mData.createTime);
                binding.tvTag13.setOnClickListener(view -> openHeXPage());
                binding.tvAfSale.setVisibility(View.VISIBLE);
                binding.tvAfSale.setOnClickListener(view -> {
                    Intent intent = new Intent(ShoppingOrderDetailslActivity.this.getBaseContext(), AfterSalesActivity.class);
                    intent.putExtra("id", mData.id);
                    intent.putExtra("content", JsonUtil.toJson(mData));
                    intent.putExtra("type", "0");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
                binding.tvAfInvoce.setVisibility(View.VISIBLE);
                binding.tvAfInvoce.setOnClickListener(view -> XToastUtils.toast("发票"));
            }
        } else if ("退款/售后".equalsIgnoreCase(title)) {
            // myStatusType 0 is shown as a refund and 1 as after-sales; typeByShModel is the
            // record whose id is sent when withdrawing and whose afterState is appended to the
            // heading.
            if (mData.myStatusType == 0) { //退款
                binding.tvTag.setText("退款");           //这个状态要显示销售的状态或销售的完成状态
                binding.llAddress.setVisibility(View.GONE);
                binding.llAddress1.setVisibility(View.VISIBLE);
                binding.tvAddress11.setText(mData.userName + " " + mData.userPhone);
                binding.tvAddress12.setText(mData.site + "");
                binding.tvTag11.setText("退款");
                binding.tvTag12.setText(mData.createTime);
                binding.tvTag13.setOnClickListener(view -> openHeXPage());
                //联系客服
                binding.tvContact.setVisibility(View.VISIBLE);
                binding.tvContact.setOnClickListener(view -> openMechIm(mData.shopsId));

                binding.tvAfUnsale.setVisibility(View.VISIBLE);
                binding.tvAfUnsale.setOnClickListener(view -> {
                    // Without typeByShModel the button does nothing.
                    if (mData.typeByShModel != null)
                        unSaleAfterOrder(mData.typeByShModel.id);
                });
                // e.g. afterState 已完成 (completed) makes the heading 退款已完成 and hides the withdraw
                // button; any other non-empty state keeps it visible.
                if (mData.typeByShModel != null && !StringUtils.isEmpty(mData.typeByShModel.afterState)) {
                    binding.tvTag.setText("退款" + mData.typeByShModel.afterState);
                    if ("已完成".equalsIgnoreCase(mData.typeByShModel.afterState)) {
                        binding.tvAfUnsale.setVisibility(View.GONE);
                    } else {
                        binding.tvAfUnsale.setVisibility(View.VISIBLE);
                    }
                }
            } else if (mData.myStatusType == 1) { //售后
                binding.tvTag.setText("售后");
                binding.llAddress.setVisibility(View.GONE);
                binding.llAddress1.setVisibility(View.VISIBLE);
                binding.tvAddress11.setText(mData.userName + " " + mData.userPhone);
                binding.tvAddress12.setText(mData.site + "");
                binding.tvTag11.setText("售后");
                binding.tvTag12.setText(mData.createTime);
                binding.tvTag13.setOnClickListener(view -> openHeXPage());
                //联系客服
                binding.tvContact.setVisibility(View.VISIBLE);
                binding.tvContact.setOnClickListener(view -> openMechIm(mData.shopsId));
                // Here tvAfUnsale is made visible only by the afterState check below; with no
                // record or an empty afterState it keeps its layout visibility.
                binding.tvAfUnsale.setOnClickListener(view -> {
                    if (mData.typeByShModel != null)
                        unSaleAfterOrder(mData.typeByShModel.id);
                });
                if (mData.typeByShModel != null && !StringUtils.isEmpty(mData.typeByShModel.afterState)) {
                    binding.tvTag.setText("售后" + mData.typeByShModel.afterState);
                    if ("已完成".equalsIgnoreCase(mData.typeByShModel.afterState)) {
                        binding.tvAfUnsale.setVisibility(View.GONE);
                    } else {
                        binding.tvAfUnsale.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Required by View.OnClickListener; every click in this screen goes to the lambdas set in
     * initViews and initListeners.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * 商品信息
     */
    private void showShoppingMsg() {
        // Keeps every colour chip so a tap can reset all of them before highlighting the tapped
        // one.
        List<View> viewsColors = new ArrayList<>();
        // Bottom-anchored dialog, full screen width, height wrapping its content.
        final Dialog dialog = new Dialog(this, R.style.BottomSheet);
        View view = View.inflate(this, R.layout.custom_dialog_views3, null);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();

        LinearLayout llColor = view.findViewById(R.id.ll_colors);
        // Chips come from ConstantDataProvider.getDemoNewInfos rather than from mData, and each
        // gets the same fixed label text.
        List<NewInfo> list = ConstantDataProvider.getDemoNewInfos();
        for (int j = 0; j < list.size(); j++) {
            NewInfo info = list.get(j);
            View view1 = LayoutInflater.from(this.getBaseContext()).inflate(R.layout.include_product_details_view_color, null);
            RadiusImageView ivColor = view1.findViewById(R.id.iv_image);
            ImageLoader.get().loadImage(ivColor, info.getImageUrl());
            final TextView tvName = view1.findViewById(R.id.tv_color);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText("红色");
            view1.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_22);
            // The listener sits on the chip's ll_colors view itself, so v.findViewById returns v;
            // all chips go to shape_22, then the tapped one to shape_24.
            view1.findViewById(R.id.ll_colors).setOnClickListener(v -> {
                for (View view2 : viewsColors) {
                    view2.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_22);
                }
                v.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_24);
            });
            llColor.addView(view1);
            viewsColors.add(view1);
        }
        // First chip starts selected; with an empty list nothing is highlighted.
        if (viewsColors.size() > 0) {
            viewsColors.get(0).findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_24);
        }
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the address picker, with data, is used; the extras are copied
        // into an AddressModel and posted.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            AddressModel address = new AddressModel();
            address.id = data.getStringExtra("id");
            address.name = data.getStringExtra("name");
            address.phone = data.getStringExtra("phone");
            address.province = data.getStringExtra("province");
            // The picker's "address" extra becomes detail, later joined after province to form
            // site.
            address.detail = data.getStringExtra("address");
            updateAddress(address);
        }
    }

    /**
     * 修改订单的收货人与收货地址
     */
    private void updateAddress(AddressModel address) {
        // Endpoint takes a list of partial order maps; here one entry with this order's id and the
        // new receiver fields.
        List<Map<String, Object>> orders = new ArrayList<>();
        Map<String, Object> order = new HashMap<>();
        order.put("id", mData.id);
        order.put("userName", address.name);
        order.put("userPhone", address.phone);
        // Joined with no separator, e.g. province "P" and detail "Road 5" give site "PRoad 5";
        // updateAddressUI builds the same string.
        order.put("site", address.province + address.detail);
        order.put("province", address.province);
        orders.add(order);
        XHttp.post("/wnapp/api/order-info/updateOrderByList")
                .upJson(JsonUtil.toJson(orders))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Model and views change only after the server accepts the update; on
                        // error mData keeps the old address.
                        updateAddressUI(address);
                        XToastUtils.toast("修改地址成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.toast(!TextUtils.isEmpty(e.getMessage()) ? "" + e.getMessage() : "修改地址失败");
                    }
                });
    }

    /**
     * Copies name, phone and the joined site into mData, and refreshes only the editable panel
     * texts tvAddress and tvDetialAddress, not the read-only llAddress1 texts.
     */
    private void updateAddressUI(AddressModel address) {
        if (address != null || mData != null) {
            mData.userName = address.name;
            mData.userPhone = address.phone;
            mData.site = address.province + address.detail;
            binding.tvAddress.setText(mData.userName + " " + mData.userPhone);
            binding.tvDetialAddress.setText(mData.site + "");
        } else {
            XToastUtils.toast("修改地址失败");
        }
    }

    /**
     * 开始倒计时 支付剩余时间
     */
    private void startTime() {
        // Timer length is TimeUtils.remainTime of the order's creation time; it ticks each second,
        // showing formatDateTime of the remaining milliseconds.
        binding.tvTime.setVisibility(View.VISIBLE);
        new CountDownTimer(TimeUtils.remainTime(mData.createTime), 1000) {//一次是一秒

            public void onTick(long millisUntilFinished) {
                String data = formatDateTime(millisUntilFinished);
                binding.tvTime.setText("支付剩余时间:" + data);
            }

            public void onFinish() {
                // Final tick text is fixed at zero, because the last onTick can stop short of it.
                binding.tvTime.setText("支付剩余时间:00:00:00");
                cancel();
            }
        }.start();
    }

    /**
     * Turns milliseconds into hh:mm:ss, e.g. 3725000 ms is 3725 s, giving hour 1, min 2, sec 5, so
     * "01:02:05".
     */
    public static String formatDateTime(long time) {
        StringBuilder builderS = new StringBuilder();
        long data = time / 1000;   //总的秒数目
        long day = data / 86400;
        long hour = (data % 86400) / 3600;
        long min = (data % 3600) / 60;
        long mss = (data % 3600) % 60;
        java.text.DecimalFormat df = new java.text.DecimalFormat("00");
        // Days are not printed; with day above 0 only the hour within that day appears, e.g. 90000
        // s (1 day 1 hour) gives "01:00:00".
        if (day > 0 || hour > 0) {
            builderS.append(df.format(hour)).append(":");
            builderS.append(df.format(min)).append(":");
            builderS.append(df.format(mss));
        } else {
            builderS.append("00:");
            builderS.append(df.format(min)).append(":");
            builderS.append(df.format(mss));
        }
        Log.d("Time", "--data:" + builderS.toString());
        return builderS.toString();
    }

    /**
     * Cancels by posting the order id (callers pass mData.id) as a one-element JSON array to the
     * delete endpoint; the screen is neither refreshed nor closed afterwards.
     */
    private void cancelOrder(String orNo) {
        if (StringUtils.isEmpty(orNo)) {
            XToastUtils.toast("订单号参数错误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add(orNo);
        PostRequest request = XHttp.post("/wnapp/api/order-info/deleteOrder");
        request.upJson(JsonUtil.toJson(list)).keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {
                        // Loader shown here is dismissed in onSuccess after the toast and in
                        // onError before it; onCompleted does nothing.
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(StatusModel response) throws Throwable {
                        if (response.b) {
                            XToastUtils.toast("取消成功");
                        } else {
                            XToastUtils.toast("取消失败");
                        }
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        // Server message wins; a generic retry text is shown only when the message
                        // is empty.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Confirms receipt by posting a JSON object with the order id and shipments set to 已完成
     * (completed); the screen is not refreshed afterwards.
     */
    private void sureOrder(String orNo) {
        if (StringUtils.isEmpty(orNo)) {
            XToastUtils.toast("订单号参数错误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", orNo);
        params.put("shipments", "已完成");
        PostRequest request = XHttp.post("/wnapp/api/order-info/updateOrder");
        request.upJson(JsonUtil.toJson(params)).keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(StatusModel response) throws Throwable {
                        XToastUtils.toast(response.b ? "确认成功" : "确认失败");
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Withdraws an after-sales record by posting its id as a one-element JSON array to the sale
     * delete endpoint, with the same loader and toast handling as cancelOrder.
     */
    private void unSaleAfterOrder(String orNo) {
        if (StringUtils.isEmpty(orNo)) {
            XToastUtils.toast("售后Id参数错误");
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(orNo);
        PostRequest request = XHttp.post("/wnapp/sale/deleteSale");
        request.upJson(JsonUtil.toJson(list)).keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交中...").show();
                    }

                    @Override
                    public void onSuccess(StatusModel response) throws Throwable {
                        XToastUtils.toast(response.b ? "确认成功" : "确认失败");
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 联系客服
     */
    private void openMechIm(String id) {
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("获取商户ID不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Stored merchant coordinates are sent, or fixed defaults when none are saved.
        params.put("longitude", SharedPrefsUtil.getValue(this,"merchantLongitude","113.53477"));
        params.put("latitude", SharedPrefsUtil.getValue(this,"merchantLatitude","34.83714"));
        // Sent as request params, unlike the other calls here, which upload a JSON body.
        PostRequest post = (PostRequest) XHttp.post("/wnapp/shops/id").params(params).keepJson(true);
        post.execute(new SimpleCallBack<MerchanListModel>() {
            @Override
            public void onStart() {
                getMessageLoader("获取数据中...").show();
            }

            @Override
            public void onSuccess(MerchanListModel response) throws Throwable {
                getMessageLoader().dismiss();
                // When wnShops is missing nothing opens and no message appears; onError likewise
                // only dismisses the loader.
                if (response.wnShops != null) {
                    // Chat opens from the stored current user id to the shop's userId, using the
                    // shop name as the conversation name.
                    IMUtils.getInstance(ShoppingOrderDetailslActivity.this).openIMAccount(
                            SharedPrefsUtil.getValue(ShoppingOrderDetailslActivity.this, "userUserId", ""),
                            response.wnShops.userId, "", "", response.wnShops.userId,
                            response.wnShops.name
                    );
                }
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {
            }
        });

    }

    /**
     * 核销单
     */
    private void openHeXPage() {
        // pickState "0" opens CancellationOrderDetailslActivity; any other value, null included,
        // opens CancellationOrderDetailslUseActivity; both get the id and the full order JSON.
        if (mData == null) return;
        Intent intent;
        if ("0".equalsIgnoreCase(mData.pickState)) { //自提   //物流
            intent = new Intent(this, CancellationOrderDetailslActivity.class);
        } else {
            intent = new Intent(this, CancellationOrderDetailslUseActivity.class);
        }
        intent.putExtra("id", "" + mData.id);
        intent.putExtra("content", JsonUtil.toJson(mData));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }


    /**
     * Empty implementations required by ClickUtils.OnClick2ExitListener.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
