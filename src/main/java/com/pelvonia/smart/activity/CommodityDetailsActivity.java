/*
 * Shows one shop order, fetched by its order number, together with the actions its status allows.
 * Each time the screen resumes it clears its derived state and requests the order. The first entry
 * of the response becomes myData; click handlers are then bound, and initView fills the screen:
 * price totals, the status header and addresses, a pickup QR code, order info and the bottom
 * buttons. The bottom buttons act on their current label text, so the labels that buttonView sets
 * must match the cases in initOnClick. Actions either open other screens with JSON extras or call
 * the server, and refund or after-sale events on EventBus close the screen.
 */
package com.pelvonia.smart.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityCommodityDetailsBinding;
import com.pelvonia.smart.event.DoRefundByOrderEvent;
import com.pelvonia.smart.model.ListBean;
import com.pelvonia.smart.model.ListByUserIdModel;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.model.UpdateOrderByListModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.BigDecimalUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.ImgGlideUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.TimeUtils;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xaop.annotation.MainThread;
import com.xuexiang.xaop.enums.ThreadType;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityDetailsActivity extends BaseActivity<ActivityCommodityDetailsBinding> {

    /**
     * 二维码是否已创建
     */
    private boolean isQRCodeCreated = false;
    /**
     * The order being shown: the first entry of the last fetch response. Every handler and view
     * builder reads it. Tapping a row of an item with an after-sale record replaces its
     * orderInfoList with that single item, and this lasts until the next resume refetches.
     */
    private ListBean myData;
    /**
     * The collapsed item list. It holds at most the first two items of the order; initView fills
     * it and onResume clears it.
     */
    private List<OrderInfoListBean> listBeans = new ArrayList<>();
    /**
     * Every item of the order, in server order. Its first entry decides the delivery mode used for
     * the grand total, the freight display and the pickup QR section.
     */
    private List<OrderInfoListBean> listBeansAll = new ArrayList<>();
    /**
     * Running position while initView walks the items; while it is below 2, the item also goes
     * into listBeans. onResume resets it to 0 so a refetch starts counting again.
     */
    private int index = 0;
    /**
     * Whether the item list is expanded. It changes only when the item count is tapped on an order
     * with more than two items.
     */
    private boolean unfold = false;
    /**
     * Set by buttonView when any item still has afterState "0", which makes the left button read
     * "去评价" for a "交易成功" order. Reset on each resume.
     */
    private boolean mDtate = false;
    /**
     * Two-decimal formatter for the per-item totals passed on to the payment and order screens;
     * for example, 37.5 becomes "37.50" and 0 becomes "0.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * XRouter fills this in onCreate from the "content" extra. It is the only parameter of the
     * order fetch.
     */
    @AutoWired(name = "content")
    String orderNo;

    /**
     * Gives the view binding to BaseActivity; the rest of the class reaches its views through the
     * inherited binding field.
     */
    @Override
    protected ActivityCommodityDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityCommodityDetailsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection sets orderNo here. onResume always follows onCreate, so the field is set
        // before the first fetch.
        XRouter.getInstance().inject(this);
        // Registration lets the two @Subscribe methods below receive events. onDestroy
        // unregisters, so a finished screen stops receiving them.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds the fixed click handlers. It is called from the fetch callback after myData is set,
     * because every handler reads myData. Calling it again on a later resume only replaces the
     * existing listeners.
     */
    private void initOnClick() {
        binding.tvChange.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressManageActivity.class);
            // Only the first item's order id goes to the address screen, even when the order has
            // several items.
            intent.putExtra("orderId", myData.orderInfoList.get(0).order.id);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
        binding.layoutMerchant.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), MerchantStore3Activity.class);
            intent.putExtra("id", myData.id);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
        binding.imgPhone.setOnClickListener(v -> {
            Utils.callPhone(this, myData.phone);
        });
        // Switches between the two-item list and the full list, but only for orders of three or
        // more items. The arrow after the count shows the next direction; for example, with 3
        // items collapsed, a tap shows all 3 and changes ∨ to ∧.
        binding.tvTotalNumber.setOnClickListener(v -> {
            if (myData.orderInfoList.size() > 2) {
                if (unfold) {
                    commodityItemView(listBeans);
                    binding.tvTotalNumber.setText("共计" + myData.orderInfoList.size() + "件商品∨");
                } else {
                    commodityItemView(listBeansAll);
                    binding.tvTotalNumber.setText("共计" + myData.orderInfoList.size() + "件商品∧");
                }
                unfold = !unfold;
            }
        });
        // Tapping the logistics number shows the overlay; tapping the overlay itself or its image
        // hides it again.
        binding.tvLogisticsNumber.setOnClickListener(v -> {
            binding.layout.setVisibility(View.VISIBLE);
        });
        binding.layout.setOnClickListener(v -> {
            binding.layout.setVisibility(View.GONE);
        });
        binding.img.setOnClickListener(v -> {
            binding.layout.setVisibility(View.GONE);
        });
        // The action comes from the button's current label, so these cases must match the texts
        // buttonView sets, character for character. A label with no case here does nothing on tap.
        binding.tv2.setOnClickListener(v -> {
            switch (binding.tv2.getText().toString()) {
                case "去评价":
                    // With more than one item, the review screen opens in merged mode (index -1);
                    // a single item opens at index 0.
                    if (myData.orderInfoList.size() > 1) {
                        //合并评价
                        openShopAppraise(myData, -1);
                    } else {
                        openShopAppraise(myData, 0);
                    }
                    break;
                case "删除订单":
                    DataRequestUtils.cancelOrder(myData.orderInfoList);
                    break;
                case "取消订单":
                case "申请退款":
                    // Cancel and refund both send every item's order number as one JSON array; for
                    // example, two items give ["A1","A2"]. The screen closes when a
                    // DoRefundByOrderEvent arrives.
                    String[] orderNo = new String[myData.orderInfoList.size()];
                    for (int i = 0; i < myData.orderInfoList.size(); i++) {
                        orderNo[i] = myData.orderInfoList.get(i).order.orderNo;
                    }
                    // 申请退款
                    DataRequestUtils.doRefundByOrder(JsonUtil.toJson(orderNo));
                    break;
                case "申请售后":
                    // A single item opens the after-sale form only while its afterSale is "0". Any
                    // other value opens the refund detail screen with the whole order. An order
                    // with several items opens the after-sale list instead.
                    if (1 == myData.orderInfoList.size()) {
                        if ("0".equals(myData.orderInfoList.get(0).order.afterSale)) {
                            afterSale(0);
                        } else {
                            //退款详情
                            Intent intent = new Intent(this, AfterRefundActivity.class);
                            intent.putExtra("model", JsonUtil.toJson(myData));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    } else {
                        afterSale(-1);
                    }
                    break;
                case "联系客服":
                    // The chat lookup uses only the first item's shop id.
                    openMechIm(myData.orderInfoList.get(0).order.shopsId);
                    break;
            }
        });
        // Same label-driven dispatch as tv2, covering the labels buttonView can give the left
        // button.
        binding.tv1.setOnClickListener(v -> {
            switch (binding.tv1.getText().toString()) {
                case "去评价":
                    if (myData.orderInfoList.size() > 1) {
                        //合并评价
                        openShopAppraise(myData, -1);
                    } else {
                        openShopAppraise(myData, 0);
                    }
                    break;
                case "立即支付":
                    // submitPay starts the payment screen and then finishes this one.
                    submitPay();
                    break;
                case "取消订单":
                case "申请退款":
                    String[] orderNo = new String[myData.orderInfoList.size()];
                    for (int i = 0; i < myData.orderInfoList.size(); i++) {
                        orderNo[i] = myData.orderInfoList.get(i).order.orderNo;
                    }
                    // 申请退款
                    DataRequestUtils.doRefundByOrder(JsonUtil.toJson(orderNo));
                    break;
                case "重新下单":
                    againData(this, myData);
                    break;
                case "确认收货":
                    // Confirming receipt updates every item, not only the first: one update per
                    // order id, each with shipments set to "已完成".
                    List<UpdateOrderByListModel> submitBeans = new ArrayList<>();
                    for (OrderInfoListBean orderInfoListBean : myData.orderInfoList) {
                        UpdateOrderByListModel submitBean = new UpdateOrderByListModel();
                        submitBean.id = orderInfoListBean.order.id;
                        submitBean.shipments = "已完成";
                        submitBeans.add(submitBean);
                    }
                    sureOrder(JsonUtil.toJson(submitBeans));
                    break;
                case "删除订单":
                    DataRequestUtils.cancelOrder(myData.orderInfoList);
                    break;
                case "提醒发货":
                    // The reminder itself is only a local toast; the only network call here is
                    // openMechIm's shop lookup before opening the chat.
                    ToastUtil.toastShortMessage("已提醒商家发货");
                    openMechIm(myData.orderInfoList.get(0).order.shopsId);
                    break;
                case "合并评价":
                    // 合并评价
                    openShopAppraise(myData, -1);
                    break;
            }
        });
        binding.tv3.setOnClickListener(v -> {
            openMechIm(myData.orderInfoList.get(0).order.shopsId);
        });
    }

    /**
     * Builds the whole screen from myData. Item amounts arrive as strings and are parsed with
     * Double.valueOf. Each totalFee and freight, and installMoney and number where installState is
     * "yes", must therefore be numeric text, or parsing throws.
     */
    private void initView() {

        double totalPrice = 0.0;
        double freight = 0.0;
        double installFee = 0.0;
        double total = 0.0;

        // A null status shows as empty text. verificationView later reads this label back.
        binding.tvState.setText(myData.orderStatus == null ? "" : myData.orderStatus);

        if (myData.orderStatus != null) {
            switch (myData.orderStatus) {
                case "未支付":
                case "待支付":
                    binding.tvCountdown.setVisibility(View.VISIBLE);
                    // Only unpaid statuses get the countdown, which starts from the first item's
                    // creation time.
                    TimeUtils.startTime(binding.tvCountdown, myData.orderInfoList.get(0).order.createTime);
                    break;
            }
        }
        binding.desc.setText(myData.shopName);

        // One pass fills both lists and sums the money. Example: two items with totalFee 100 and
        // 50 and freight 5 each, one of them with installState "yes", installMoney 10 and number
        // 3, give totalPrice 150, freight 10 and installFee 30. Freight joins the grand total only
        // when the first item's delivery is "配送上门", so total is 190 in that case and 180
        // otherwise.
        for (OrderInfoListBean bean : myData.orderInfoList) {
            if (index < 2) {
                listBeans.add(bean);
            }
            listBeansAll.add(bean);
            index++;
            // 计算商品总价
            totalPrice += Double.valueOf(bean.order.totalFee);
            // 计算运费
            freight += Double.valueOf(bean.order.freight);
            // 计算安装费用
            installFee += "yes".equals(bean.order.installState)
                    ? (Double.valueOf(bean.order.installMoney) * Double.valueOf(bean.order.number)) : 0;
        }
        // 计算总计 / 判断是否配送上门
        total = "配送上门".equals(listBeansAll.get(0).order.delivery)
                ? Double.valueOf(totalPrice + freight + installFee) : Double.valueOf(totalPrice + installFee);

        // Nothing is set for a single item. Two items show a plain count. Three or more show the
        // count with a ∨ arrow, which matches the expand toggle in initOnClick.
        if (!(myData.orderInfoList.size() > 2)) {
            if (myData.orderInfoList.size() > 1) {
                binding.tvTotalNumber.setVisibility(View.VISIBLE);
                binding.tvTotalNumber.setText("共计" + myData.orderInfoList.size() + "件商品");
            }
        } else {
            binding.tvTotalNumber.setVisibility(View.VISIBLE);
            binding.tvTotalNumber.setText("共计" + myData.orderInfoList.size() + "件商品∨");
        }

        // The status header is built only for a non-null status. The QR section is built only for
        // store pickup ("门店自提"), judged by the first item.
        if (myData.orderStatus != null) {
            topView();
        }
        if ("门店自提".equals(listBeansAll.get(0).order.delivery)) {
            verificationView();
        }
        // Starts with the collapsed list, so at most two item rows show until the count is tapped.
        commodityView(totalPrice, freight, installFee, total, listBeans);
        orderInfoView();
        buttonView();
    }

    /**
     * 商品以及金额
     *
     * @param totalPrice
     * @param freight
     * @param installFee
     * @param total
     */
    private void commodityView(double totalPrice, double freight, double installFee, double total, List<OrderInfoListBean> commodityInfos) {

        // Item rows are rebuilt from the given list. The money labels below always use the
        // full-order sums passed in, whichever list is shown.
        commodityItemView(commodityInfos);
        binding.money.setText(String.valueOf(BigDecimalUtils.round(totalPrice, 2)));
        // Freight is shown only for home delivery, matching its exclusion from the total
        // otherwise. The goods total and grand total are rounded to two places, while the install
        // fee is shown as computed.
        if ("配送上门".equals(listBeansAll.get(0).order.delivery)) {
            binding.yunfei.setText(String.valueOf(freight));
        } else {
            binding.yunfei.setText("0.0");
        }
        binding.anzhuangfei.setText(String.valueOf(installFee));
        binding.totalMoney.setText(String.valueOf(BigDecimalUtils.round(total, 2)));
    }

    /**
     * Rebuilds the item rows from scratch. removeAllViews runs first so that repeated calls from
     * the expand toggle do not stack duplicate rows.
     */
    private void commodityItemView(List<OrderInfoListBean> commodityInfos) {

        binding.layoutCommodity.removeAllViews();
        for (int i = 0; i < commodityInfos.size(); i++) {

            View view = View.inflate(this, R.layout.item_commodity_details, null);
            binding.layoutCommodity.addView(view);

            ImageView iv_image = view.findViewById(R.id.iv_image);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_colour = view.findViewById(R.id.tv_colour);
            TextView tv_money = view.findViewById(R.id.tv_money);
            TextView tv_number = view.findViewById(R.id.tv_number);
            TextView tv_1 = view.findViewById(R.id.tv_1);
            TextView tv_2 = view.findViewById(R.id.tv_2);
            TextView tv_3 = view.findViewById(R.id.tv_3);
            TextView tv_4 = view.findViewById(R.id.tv_4);
            RelativeLayout layout = view.findViewById(R.id.layout);

            ImgGlideUtils.imgGlide(this, iv_image, commodityInfos.get(i).order.pic);

            tv_name.setText(commodityInfos.get(i).order.title);
            tv_colour.setText(commodityInfos.get(i).order.colour);
            tv_money.setText("¥ " + commodityInfos.get(i).order.productMoney);
            tv_number.setText("x" + commodityInfos.get(i).order.number);

            // Per-item buttons appear only for items that are paid ("支付成功") and whose shipment is
            // "已完成". With afterState "0", tv_1 shows and opens the review; tv_2 also shows when
            // afterSale is "0", and tv_4 when it is "1". Otherwise tv_1 is relabelled "申请售后" when
            // afterSale is "0", or tv_3 shows when afterSale is "1".
            if ("支付成功".equals(commodityInfos.get(i).order.orderStatus) && "已完成".equals(commodityInfos.get(i).order.shipments)) {
                // 申请售后/去评价
                if ("0".equals(commodityInfos.get(i).order.afterState)) {
                    tv_1.setVisibility(View.VISIBLE);
                    if ("0".equals(commodityInfos.get(i).order.afterSale)) {
                        tv_2.setVisibility(View.VISIBLE);
                    } else if ("1".equals(commodityInfos.get(i).order.afterSale)) {
                        tv_4.setVisibility(View.VISIBLE);
                    }
                } else {
                    if ("0".equals(commodityInfos.get(i).order.afterSale)) {
                        tv_1.setVisibility(View.VISIBLE);
                        tv_1.setText("申请售后");
                    } else if ("1".equals(commodityInfos.get(i).order.afterSale)) {
                        tv_3.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A copy of the loop index, so the lambdas can capture it. commodityInfos matches the
            // first entries of myData.orderInfoList in order, so the same index works for either
            // list.
            int two = i;
            // Follows the same afterState rule as the visibility above: "0" opens the review
            // screen for this item, and any other value opens this item's after-sale form.
            tv_1.setOnClickListener(v -> {
                if ("0".equals(commodityInfos.get(two).order.afterState)) {
                    //去评价
                    openShopAppraise(myData, two);
                } else {
                    afterSale(two);
                }
            });
            tv_2.setOnClickListener(v -> {
                //申请售后
                afterSale(two);
            });
            layout.setOnClickListener(v -> {
                // Items with an after-sale record open the refund detail screen. Before
                // serialising, myData.orderInfoList is replaced by a one-item list, so that screen
                // sees only this item. Other items open the product page by their productId.
                if (!"0".equals(commodityInfos.get(two).order.afterSale)) {
                    //退款详情
                    myData.orderInfoList = new ArrayList<>();
                    myData.orderInfoList.add(commodityInfos.get(two));
                    Intent intent = new Intent(this, AfterRefundActivity.class);
                    intent.putExtra("model", JsonUtil.toJson(myData));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ProductDetailsActivity.class);
                    intent.putExtra("key_is_id", myData.orderInfoList.get(two).order.productId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }

    /**
     * 顶部状态显示
     */
    private void topView() {

        // Chooses the header layout by status. Unpaid, cancelled and timed-out orders show a plain
        // address block, and "待发货" also offers changing the address. All other statuses show
        // logistics for home delivery, or the pickup block with the shop phone button otherwise.
        switch (myData.orderStatus) {
            case "待支付":
            case "已取消":
            case "超时已关闭":
                binding.tvAddressTitle.setText("地址");
                binding.layoutZt.setVisibility(View.VISIBLE);
                break;
            case "待发货":
                binding.layoutZt.setVisibility(View.VISIBLE);
                binding.tvChange.setVisibility(View.VISIBLE);
                binding.tvAddressTitle.setText("收货地址");
                break;
            default:
                if ("配送上门".equals(myData.orderInfoList.get(0).order.delivery)) {
                    binding.layoutWl.setVisibility(View.VISIBLE);
                    // The tracking line is the carrier name (empty if missing), four spaces, then
                    // the number. Without a number, the logistics number button is hidden.
                    if (myData.orderInfoList.get(0).order.trackingNumber != null) {
                        binding.tvLogisticsNumber.setVisibility(View.VISIBLE);
                        binding.tvContent.setText((myData.orderInfoList.get(0).order.trackingType != null
                                ? myData.orderInfoList.get(0).order.trackingType : "")
                                + "    " + myData.orderInfoList.get(0).order.trackingNumber);
                    } else {
                        binding.tvLogisticsNumber.setVisibility(View.GONE);
                    }
                    // Only "待收货" reads as shipped; every other status reaching this branch reads
                    // as signed for and completed.
                    if ("待收货".equals(myData.orderStatus)) {
                        binding.tvLogisticsTitle.setText("已发货");
                        binding.tvLogisticsTime.setText("");
                        binding.tvLogisticsType.setText("您的订单已发货");
                    } else {
                        binding.tvLogisticsTitle.setText("已签收");
                        binding.tvLogisticsTime.setText("");
                        binding.tvLogisticsType.setText("您的订单服务已完成");
                    }
                } else {
                    binding.layoutZt.setVisibility(View.VISIBLE);
                    binding.imgPhone.setVisibility(View.VISIBLE);
                    binding.tvAddressTitle.setText("自提地址");
                }
                break;
        }

        // Fills the two name and address blocks. Orders without home delivery put the shop name
        // and address in the first block and, unless timed out, the buyer's name, phone and
        // address in the second. Home delivery orders put the buyer in the second block for "待收货"
        // and "交易成功", and in the first block otherwise.
        if (!"配送上门".equals(myData.orderInfoList.get(0).order.delivery)) {
            if ("超时已关闭".equals(myData.orderStatus)) {
                binding.tvNamePhone.setText(myData.shopName);
                binding.tvAddress.setText(myData.area + "," + myData.site);
            } else {
                binding.tvNamePhone.setText(myData.shopName);
                binding.tvAddress.setText(myData.area + "," + myData.site);
                binding.tvNamePhone1.setText(myData.orderInfoList.get(0).order.userName + "," + myData.orderInfoList.get(0).order.userPhone);
                binding.tvAddress1.setText(myData.orderInfoList.get(0).order.site);
            }
        } else {
            if ("待收货".equals(myData.orderStatus) || "交易成功".equals(myData.orderStatus)) {
                binding.tvNamePhone1.setText(myData.orderInfoList.get(0).order.userName + "," + myData.orderInfoList.get(0).order.userPhone);
                binding.tvAddress1.setText(myData.orderInfoList.get(0).order.site);
            } else {
                binding.tvNamePhone.setText(myData.orderInfoList.get(0).order.userName + "," + myData.orderInfoList.get(0).order.userPhone);
                binding.tvAddress.setText(myData.orderInfoList.get(0).order.site);
            }
        }
    }

    /**
     * 二维码视图
     */
    private void verificationView() {

        // This section reads the status back from tvState, so initView must set that text first. A
        // completed sale shows the discard image, a struck-through code and the pickup time; any
        // other status shows a newly generated QR code.
        binding.layoutQuickMark.setVisibility(View.VISIBLE);

        binding.tvQuickMark.setText(myData.orderInfoList.get(0).order.qrCode);

        if ("交易成功".equals(binding.tvState.getText().toString())) {
            binding.discardImg.setVisibility(View.VISIBLE);
            binding.imgQuickMark.setVisibility(View.GONE);

            Glide.with(this).load(R.drawable.discard_img).into(binding.discardImg);
            binding.tvQuickMark.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            binding.tvExplain.setText("核销/自提时间：" + myData.orderInfoList.get(0).order.pickTime);
        } else {
            binding.discardImg.setVisibility(View.GONE);
            binding.imgQuickMark.setVisibility(View.VISIBLE);
            //创建带logo的二维码图片
            createQRCodeWithLogo(myData.orderInfoList.get(0).order.qrCode, null);
            binding.tvExplain.setText("核销说明：向商家出示二维码进行商品自提核销");
        }
    }

    /**
     * 创建带logo的二维码图片
     */
    @IOThread(ThreadType.Single)
    private void createQRCodeWithLogo(String content, Bitmap bitmap) {
        // XAOP runs this method on a single background thread. The 400x400 bitmap goes to
        // showQRCode, whose @MainThread annotation moves the ImageView update back to the UI
        // thread. The flag below is set on the background thread after that hand-off.
        showQRCode(XQRCode.createQRCodeWithLogo(content, 400, 400, bitmap));
        isQRCodeCreated = true;
    }

    @MainThread
    private void showQRCode(Bitmap bitmap) {
        binding.imgQuickMark.setImageBitmap(bitmap);
    }

    /**
     * 订单号、支付方式、下单时间、订单备注显示
     */
    private void orderInfoView() {

        // The order number uses listOrderId when it is non-empty and falls back to the first
        // item's orderNo; a missing value shows as empty text after the label.
        if (!TextUtils.isEmpty(myData.orderInfoList.get(0).order.listOrderId)) {
            binding.tvOrdernuum.setText("订单号：" + (myData.orderInfoList.get(0).order.listOrderId != null
                    ? myData.orderInfoList.get(0).order.listOrderId : ""));
        } else {
            binding.tvOrdernuum.setText("订单号：" + (myData.orderInfoList.get(0).order.orderNo != null
                    ? myData.orderInfoList.get(0).order.orderNo : ""));
        }
        binding.tvCtime.setText("订单时间：" + (myData.orderInfoList.get(0).order.createTime != null
                ? myData.orderInfoList.get(0).order.createTime : ""));
        // The payment method "充值余额" is shown as "余额支付"; any other method shows as given.
        binding.tvZfType.setText("支付方式：" + (myData.moneyType != null
                ? ("充值余额".equals(myData.moneyType) ? "余额支付" : myData.moneyType) : ""));
        binding.tvBz.setText("订单备注：" + (myData.orderInfoList.get(0).order.content != null
                ? myData.orderInfoList.get(0).order.content : ""));
        // The remark line is hidden when the first item's content is null or empty.
        binding.tvBz.setVisibility(myData.orderInfoList.get(0).order.content == null
                || TextUtils.isEmpty(myData.orderInfoList.get(0).order.content) ? View.GONE : View.VISIBLE);
    }

    /**
     * 底部按钮
     */
    private void buttonView() {

        // Sets the bottom button labels that initOnClick dispatches on. For "交易成功", items with
        // afterState "1" and "0" set mDtate at the second item, so tv1 reads "去评价"; if no item has
        // "0", tv1 reads "已评价".
        switch (myData.orderStatus) {
            case "待支付":
            case "未支付":
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);

                binding.tv2.setText("取消订单");
                binding.tv1.setText("立即支付");
                break;
            case "已完成":
            case "待评价":
                binding.tv1.setVisibility(View.VISIBLE);
                // Several items get one merged review button and no after-sale button; a single
                // item gets both.
                if (myData.orderInfoList.size() > 1) {
                    binding.tv1.setText("合并评价");
                } else {
                    binding.tv1.setText("去评价");
                    binding.tv2.setVisibility(View.VISIBLE);
                    binding.tv2.setText("申请售后");
                }
                break;
            case "交易成功":
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);

                binding.tv2.setText("申请售后");

                // Stops at the first item still awaiting review. onResume resets mDtate, so a
                // previous fetch cannot leave it set.
                for (OrderInfoListBean submitBean : myData.orderInfoList) {
                    if ("0".equals(submitBean.order.afterState)) {
                        mDtate = true;
                        break;
                    }
                }
                if (mDtate) {
                    binding.tv1.setText("去评价");
                } else {
                    binding.tv1.setText("已评价");
                }
                break;
            case "待发货":
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);

                binding.tv2.setText("取消订单");
                binding.tv1.setText("提醒发货");
                break;
            case "订单已完成":
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);

                binding.tv2.setText("联系客服");
                binding.tv1.setText("撤销申诉");
                break;
            case "已取消":
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv1.setText("删除订单");
                break;
            case "超时已关闭":
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);

                binding.tv2.setText("删除订单");
                binding.tv1.setText("重新下单");
                break;
            case "待自提":
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv1.setText("取消订单");
                break;
            case "待收货":
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv1.setText("确认收货");
                break;
        }
    }

    /**
     * 立即支付
     */
    private void submitPay() {

        // Rebuilds each item as a submit model for the payment screen. totalFee is price times
        // quantity; for example, productMoney "12.5" and number "3" give "37.50". An empty
        // installState or installMoney defaults to "no" or "0".
        List<OrderSubmitModel> commoditys = new ArrayList<>();

        for (OrderInfoListBean orderInfoListBean : myData.orderInfoList) {
            OrderSubmitModel commodity = new OrderSubmitModel();
            commoditys.add(commodity);

            commodity.pic = orderInfoListBean.order.pic;
            commodity.shopsId = orderInfoListBean.order.shopsId;
            commodity.houseId = orderInfoListBean.order.houseId;
            commodity.userId = orderInfoListBean.order.userId;
            commodity.productId = orderInfoListBean.order.productId;
            commodity.totalFee = df.format(Double.valueOf(orderInfoListBean.order.productMoney)
                    * Integer.valueOf(orderInfoListBean.order.number));
            commodity.number = orderInfoListBean.order.number;
            commodity.colour = orderInfoListBean.order.colour;
            commodity.shopsName = myData.shopName;
            commodity.freight = orderInfoListBean.order.freight;
            commodity.productName = orderInfoListBean.order.title;
            commodity.money = orderInfoListBean.order.productMoney;
            commodity.price = orderInfoListBean.order.productMoney;
            commodity.productMoney = orderInfoListBean.order.productMoney;
            commodity.title = orderInfoListBean.order.title;
            if (StringUtils.isEmpty(orderInfoListBean.order.installState)) {
                commodity.installState = "no";
            } else {
                commodity.installState = orderInfoListBean.order.installState;
            }
            if (StringUtils.isEmpty(orderInfoListBean.order.installMoney)) {
                commodity.installMoney = "0";
            } else {
                commodity.installMoney = orderInfoListBean.order.installMoney;
            }

            commodity.id = orderInfoListBean.order.id;
            commodity.orderNo = orderInfoListBean.order.orderNo;
            commodity.delivery = orderInfoListBean.order.delivery;
            commodity.qrCode = orderInfoListBean.order.qrCode;
            commodity.site = orderInfoListBean.order.site;
            commodity.orderStatus = orderInfoListBean.order.orderStatus;
            commodity.userName = orderInfoListBean.order.userName;
            commodity.userPhone = orderInfoListBean.order.userPhone;
        }

        Intent intent = new Intent(getBaseContext(), PaymentActivity.class);
        intent.putExtra("id", "1");
        intent.putExtra("from", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", JsonUtil.toJson(commoditys));
        // The total is read from the label commodityView set, so payment uses the displayed,
        // rounded grand total. The same item JSON goes in both content and materialsData.
        intent.putExtra("total", binding.totalMoney.getText().toString());
        intent.putExtra("materialsData", JsonUtil.toJson(commoditys));

        ActivityUtils.startActivity(intent);
        // Finishing here removes this screen from the back stack, so leaving the payment screen
        // does not return to it.
        finish();
    }

    /**
     * 联系客服
     *
     * @param shopsId
     */
    private void openMechIm(String shopsId) {

        // Without a shop id, only a toast is shown and no lookup is made.
        if (StringUtils.isEmpty(shopsId)) {
            XToastUtils.toast("获取商户ID不能为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("id", shopsId);
        // The lookup sends the stored merchant coordinates, with fixed fallback strings when none
        // are stored.
        params.put("longitude", SharedPrefsUtil.getValue(this, "merchantLongitude", "113.53477"));
        params.put("latitude", SharedPrefsUtil.getValue(this, "merchantLatitude", "34.83714"));

        XHttp.<MerchanListModel>post("/wnapp/shops/id")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<MerchanListModel>() {
                    @Override
                    public void onSuccess(MerchanListModel response) throws Throwable {
                        // The chat opens only when the response carries shop data. It uses the
                        // stored current user id, the shop's userId in two argument slots, and the
                        // shop name. The start, completion and error callbacks do nothing, so a
                        // failed lookup shows no message.
                        if (null != response.wnShops) {
                            IMUtils.getInstance(CommodityDetailsActivity.this).openIMAccount(
                                    SharedPrefsUtil.getValue(CommodityDetailsActivity.this, "userUserId", ""),
                                    "",
                                    response.wnShops.userId,
                                    "",
                                    response.wnShops.userId,
                                    response.wnShops.shopName
                            );
                        }
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 申请售后
     *
     * @param index -1：售后列表（多个商品） 其他：商品下标
     */
    private void afterSale(int index) {
        // Index -1 opens the after-sale list. Any other value opens the form for that item, and
        // the index is passed as a String extra, whereas openShopAppraise passes its index as an
        // int. Both screens receive the whole order as JSON.
        Intent intent;
        if (-1 == index) {
            intent = new Intent(this, AftermarketListActivity.class);
        } else {
            intent = new Intent(this, AfterSaleActivity.class);
            intent.putExtra("index", String.valueOf(index));
        }
        intent.putExtra("content", JsonUtil.toJson(myData));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 确认收货
     *
     * @param content
     */
    private void sureOrder(String content) {
        // Sends the per-item update list as the JSON body. A false flag in the response shows a
        // failure toast and the screen stays open. Success posts the string "商城收货" on EventBus and
        // closes the screen.
        XHttp.<StatusModel>post("/wnapp/api/order-info/updateOrderByList")
                .upJson(content)
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onSuccess(StatusModel response) throws Throwable {
                        if (!response.b) {
                            XToastUtils.toast("确认失败");
                            return;
                        }
                        XToastUtils.toast("确认成功");
                        EventBus.getDefault().post("商城收货");
                        finish();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the exception message, or a generic retry message when the message
                        // is empty.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 商户评价
     * @param data 订单数据
     * @param index -1：合并评价 其他：商品下标
     */
    private void openShopAppraise(ListBean data, int index) {
        // The whole order goes as JSON with an int index: -1 for a merged review of all items,
        // otherwise the item's position.
        Intent intent = new Intent(this, ShopAppraiseActivity.class);
        intent.putExtra("content", JsonUtil.toJson(data));
        intent.putExtra("index", index);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 重新下单
     */
    private void againData(Context context, ListBean data) {

        // Same conversion as submitPay, but for reordering. The install state comes from the
        // install field rather than installState. price and productMoney are not copied, nor are
        // order fields such as id, orderNo, delivery and the address. The target is the order
        // submit screen, and this screen stays open.
        List<OrderSubmitModel> commoditys = new ArrayList<>();

        for (OrderInfoListBean orderInfoListBean : data.orderInfoList) {
            OrderSubmitModel commodity = new OrderSubmitModel();
            commoditys.add(commodity);

            commodity.pic = orderInfoListBean.order.pic;
            commodity.shopsId = orderInfoListBean.order.shopsId;
            commodity.houseId = orderInfoListBean.order.houseId;
            commodity.userId = orderInfoListBean.order.userId;
            commodity.productId = orderInfoListBean.order.productId;
            commodity.totalFee = df.format(Double.valueOf(orderInfoListBean.order.productMoney)
                    * Integer.valueOf(orderInfoListBean.order.number));
            commodity.number = orderInfoListBean.order.number;
            commodity.colour = orderInfoListBean.order.colour;
            commodity.shopsName = data.shopName;
            commodity.freight = orderInfoListBean.order.freight;
            commodity.productName = orderInfoListBean.order.title;
            commodity.money = orderInfoListBean.order.productMoney;
            commodity.title = orderInfoListBean.order.title;
            if (StringUtils.isEmpty(orderInfoListBean.order.install)) {
                commodity.installState = "no";
            } else {
                commodity.installState = orderInfoListBean.order.install;
            }
            if (StringUtils.isEmpty(orderInfoListBean.order.installMoney)) {
                commodity.installMoney = "0";
            } else {
                commodity.installMoney = orderInfoListBean.order.installMoney;
            }
        }

        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("id", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", JsonUtil.toJson(commoditys));
        ActivityUtils.startActivity(intent);
    }

    /**
     * 根据订单编号获取订单列表
     */
    private void getOrderByUserNowOrder() {
        // The server is queried by the injected order number alone.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);

        XHttp.<ListByUserIdModel>get("/wnapp/api/order-info/getOrderByUserNowOrder")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<ListByUserIdModel>() {
                    @Override
                    public void onSuccess(ListByUserIdModel response) throws Throwable {
                        // Only the first entry of the response list is used, so the list needs at
                        // least one entry. listBeansAll is cleared again before initView refills
                        // it; listBeans relies on the clear in onResume.
                        listBeansAll.clear();
                        myData = response.list.get(0);
                        initOnClick();
                        initView();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the views keep whatever they showed before, and a toast gives
                        // the error text or a generic retry message.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 申请退款完成后关闭页面
     *
     * @param model 退款事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoRefundByOrderEvent(DoRefundByOrderEvent model) {
        // Any refund event closes this screen; the event's contents are not read.
        finish();
    }

    /**
     * 售后成功
     *
     * @param content 事件内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String content) {
        // Only the string "售后成功" closes the screen; other string events, such as the "商城收货" that
        // sureOrder posts, are ignored.
        if ("售后成功".equals(content)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen resets the derived state and refetches, so statuses changed
        // on other screens show up when the user comes back.
        mDtate = false;
        index = 0;
        listBeans.clear();
        listBeansAll.clear();
        getOrderByUserNowOrder();
    }
}
