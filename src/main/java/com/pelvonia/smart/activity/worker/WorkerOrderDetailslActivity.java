/*
 * Shows one service order from a worker's side and lets the worker act on it. Each onResume, and
 * each "订单列表刷新" string event, fetches the order, and updateMainUI uses its state, costState and
 * orderType to pick a status tag and the action buttons to show. Paid or finished orders then look
 * up the user's role, which leads to the design-picture panel, the three-section progress panel
 * built from seeStageByOrder, or both. mData holds the last loaded order and is read by nearly
 * every click handler. The flag start, set from the construction stage list, from the safety-rules
 * dialog or from a RuleDialogEvent, decides which progress section opens and what the start-work
 * button does.
 */
package com.pelvonia.smart.activity.worker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.AcceptanceSingleActivity;
import com.pelvonia.smart.activity.AcceptanceStandardActivity;
import com.pelvonia.smart.activity.PaymentMaterialsListActivity;
import com.pelvonia.smart.activity.architect.ArchitectConnectActivity;
import com.pelvonia.smart.activity.architect.UploadPictureListActivity;
import com.pelvonia.smart.activity.merchant.ConfirmDoorActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityWorkServeOrderDetailsBinding;
import com.pelvonia.smart.event.RuleDialogEvent;
import com.pelvonia.smart.model.AOrderDetialModel;
import com.pelvonia.smart.model.AOrderModel;
import com.pelvonia.smart.model.OrderServerSubmitListModel;
import com.pelvonia.smart.model.PictureListModel;
import com.pelvonia.smart.model.PictureModel;
import com.pelvonia.smart.model.SeeStageByOrderModel;
import com.pelvonia.smart.model.SeeTextByTypeModel;
import com.pelvonia.smart.model.StylistCaseListModel;
import com.pelvonia.smart.model.WnShopsModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.WebViewUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xhttp2.request.PutRequest;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The View.OnClickListener and OnClick2ExitListener methods further down are empty; every click in
 * this screen is handled by lambdas or anonymous listeners attached to individual views.
 */
public class WorkerOrderDetailslActivity extends BaseActivity<ActivityWorkServeOrderDetailsBinding>
        implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    /**
     * Order id. It is put into the request paths of getOrderDetails, putOrderStatus and
     * putOrderGoStatus, and passed on as the "id" or "orderId" extra. initViews shows a toast and
     * finishes when it is empty.
     */
    String id;
    /**
     * True when the stored workerType is one of the four trade types checked in onCreate. When
     * true, updateMainUI hides the finish button for paid orders and otherUI5 shows the progress
     * panel; when false the panel is hidden.
     */
    private boolean stage = false;

    @Override
    protected ActivityWorkServeOrderDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        // Provides the generated binding for the layout; every view in this screen is reached
        // through the binding field.
        return ActivityWorkServeOrderDetailsBinding.inflate(inflater);
    }

    String orderType;
    /**
     * The last order loaded from the server. It is assigned only in updateMainUI, after the null
     * and empty-id check. Click handlers other than the message and phone buttons read it without
     * a null check, so they rely on a load having already succeeded.
     */
    AOrderDetialModel mData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is set to translucent with light-mode styling before the base class
        // creates the view.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // Registration is needed for the two @Subscribe methods at the end of the class. onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        // The preference is read again for each comparison, always with "水电改造" as the default
        // argument. If the lookup falls back to that default, stage becomes true. A stored "精细保洁"
        // matches none of the four values and leaves stage false.
        if ("水电改造".equals(SharedPrefsUtil.getValue(this, "workerType", "水电改造")) ||
                "木工工程".equals(SharedPrefsUtil.getValue(this, "workerType", "水电改造")) ||
                "瓦工工程".equals(SharedPrefsUtil.getValue(this, "workerType", "水电改造")) ||
                "油工工程".equals(SharedPrefsUtil.getValue(this, "workerType", "水电改造"))) {
            stage = true;
        } else {
            stage = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called from onResume and from the refresh event. setOnClickListener replaces the previous
     * listener on each view, so calling it again does not stack handlers.
     */
    protected void initListeners() {
        binding.tvSendmsg.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            // Opens a chat with the customer. The order's userId is passed as the target, and the
            // worker's own stored "userOtherId" is passed as the sender. The null check is needed
            // because mData arrives asynchronously.
            IMUtils.getInstance(this).openIMAccount(mData.userId, SharedPrefsUtil.getValue(this, "userOtherId", ""), "", "", mData.userId, mData.name);
        });
        binding.tvSendphone.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            Utils.callPhone(getThisActivity(), mData.phone);
        });
        binding.tvSubmitPay.setOnClickListener(view -> {
            // Sends state 1 through putOrderStatus. When the request succeeds, this screen closes.
            putOrderStatus(id, 1);//接单
        });
        binding.tvFinsh.setOnClickListener(view -> {//完工
            // The same workerType preference decides how the finish button works. For "精细保洁", the
            // order id is handed to ReceiptSureActivity and this screen closes at once. For every
            // other value, including the default, updateOrder posts the completion directly.
            if ("精细保洁".equals(SharedPrefsUtil.getValue(this, "workerType", "水电改造"))) {
                Intent intent = new Intent(getThisActivity(), ReceiptSureActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", id);
                ActivityUtils.startActivity(intent);
                finish();
            } else {
                updateOrder(id);
            }
        });
        binding.tvSureGo.setOnClickListener(view -> {//上门
            // ConfirmDoorActivity receives the order id under the key "orderId", not "id" as the
            // quote screens use.
            Intent intent = new Intent(getThisActivity(), ConfirmDoorActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("orderId", id);
            ActivityUtils.startActivity(intent);
        });
        binding.tvSurePrice.setOnClickListener(view -> {//提交报价
            // For a first quote, WorkerSurePriceActivity receives only the order id.
            Intent intent = new Intent(getThisActivity(), WorkerSurePriceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", id);
            ActivityUtils.startActivity(intent);
        });
        binding.tvModifPrice.setOnClickListener(view -> {//修改报价
            // The modify-quote path opens the same screen as the submit path. It also sends the
            // order's current period, cost and paymentContent. This button appears only in the
            // "待业主确认报价单" case, where cost is non-empty.
            Intent intent = new Intent(getThisActivity(), WorkerSurePriceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", id);
            intent.putExtra("period", mData.period);
            intent.putExtra("cost", mData.cost);
            intent.putExtra("paymentContent", mData.paymentContent);
            ActivityUtils.startActivity(intent);
        });
        binding.tvUpSjPic.setOnClickListener(view -> {
            // Opens the picture list for the house's design pictures (type 0). It passes an empty
            // id, the house and stylist ids from mData, and isView "1".
            Intent intent = new Intent(getBaseContext(), UploadPictureListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", "");
            intent.putExtra("type", 0);
            intent.putExtra("houseId", mData.houseId);
            intent.putExtra("stylistId", mData.houseStylistId);
            intent.putExtra("isView", "1");
            ActivityUtils.startActivity(intent);
        });
        binding.tvUpSgPic.setOnClickListener(view -> {
            // Same as the design-picture button except for type 1, the construction pictures.
            Intent intent = new Intent(getBaseContext(), UploadPictureListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", "");
            intent.putExtra("type", 1);
            intent.putExtra("houseId", mData.houseId);
            intent.putExtra("stylistId", mData.houseStylistId);
            intent.putExtra("isView", "1");
            ActivityUtils.startActivity(intent);
        });
        binding.tvCancel.setOnClickListener(view -> {//待上门的取消
            // tvCancel is shown only for unpaid orders in state "1" with orderType "0" or "3". For
            // orderType "0", DataRequestUtils requests a refund using the order's door-visit order
            // number. For orderType "3", the else branch calls putOrderGoStatus with orderType 2.
            if ("1".equalsIgnoreCase(mData.state) && "0".equalsIgnoreCase(mData.orderType)) {
                DataRequestUtils.doRefundByDoor(mData.doorOrderNumber, mData.id);
            } else {
                putOrderGoStatus(mData.id, 2);
            }
        });
    }

    private void initViews() {
        // All six action buttons start hidden so that updateMainUI can reveal just the ones for
        // the current state. onResume calls this right after getOrderDetails starts its request,
        // and the reveal happens in that request's callback.
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvSurePrice.setVisibility(View.GONE);
        binding.tvModifPrice.setVisibility(View.GONE);
        binding.tvSureGo.setVisibility(View.GONE);
        binding.tvFinsh.setVisibility(View.GONE);
        binding.tvSubmitPay.setVisibility(View.GONE);
        // Without an order id, none of the requests can address an order, so the screen shows a
        // toast and closes.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("订单ID错误");
            finish();
        }
    }

    private void updateMainUI(AOrderDetialModel obj) {
        // A null model, or one without an id, means the lookup failed. The screen shows a toast
        // and closes before mData is touched, so mData keeps its previous value.
        if (obj == null || StringUtils.isEmpty(obj.id)) {
            XToastUtils.toast("获取订单详情失败");
            finish();
            return;
        }
        mData = obj;
        // The work-detail block stays hidden unless a branch below calls otherUI1.
        binding.llWkDetial.setVisibility(View.GONE);
        //地址
        binding.tvAddress.setText(mData.name + "," + mData.phone);
        // Appending "" turns each value into text; a null field shows as the word null.
        binding.tvDetialAddress.setText(mData.site + "");
        binding.tvOrderNum.setText(mData.orderNumber + "");
        binding.tvOrderTime.setText(mData.createTime + "");
        binding.tvSmMoney.setText(mData.visitCost + "");
        // A null pay type shows as blank, "充值余额" is shortened to "余额", and any other value is
        // shown as it is.
        binding.tvPayType.setText(mData.doorPayType == null ? "" : "充值余额".equals(mData.doorPayType)?"余额":mData.doorPayType);
        binding.tvPayTime.setText(mData.doorPaymentTime == null ? "" : mData.doorPaymentTime);
        binding.tvServiceTime.setText(mData.serveStartTime + "");

        binding.tvKhDesc.setText(mData.userContent + "");
        // Up to four customer pictures go into the fixed slots ivKh1 to ivKh4, and any further
        // pictures are not shown. For example, two URLs fill slots 1 and 2, and five URLs fill all
        // four slots with the first four. The whole row stays hidden when the array is null or
        // empty.
        String[] sImgs = Utils.converPicToArr(mData.userContentPic);
        binding.llKhDesc.setVisibility(View.GONE);
        if (sImgs != null && sImgs.length > 0) {
            binding.llKhDesc.setVisibility(View.VISIBLE);
            if (sImgs.length == 1) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, sImgs[0]);
            }
            if (sImgs.length == 2) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, sImgs[0]);
                binding.ivKh2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh2, sImgs[1]);
            }
            if (sImgs.length == 3) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, sImgs[0]);
                binding.ivKh2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh2, sImgs[1]);
                binding.ivKh3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh3, sImgs[2]);
            }
            if (sImgs.length > 3) {
                binding.ivKh1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh1, sImgs[0]);
                binding.ivKh2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh2, sImgs[1]);
                binding.ivKh3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh3, sImgs[2]);
                binding.ivKh4.setVisibility(View.VISIBLE);
                imageLoad(binding.ivKh4, sImgs[3]);
            }
        }

        // Order state "0" means waiting for the worker to accept, so only the accept button is
        // shown.
        if ("0".equalsIgnoreCase(mData.state)) {
            binding.tvTag.setText("待接单");
            binding.tvSubmitPay.setVisibility(View.VISIBLE);
        } else if ("1".equalsIgnoreCase(mData.state)) {
            if ("支付成功".equalsIgnoreCase(mData.costState)) {
                binding.tvTag.setText("服务中");
                if (!stage) {
                    binding.tvFinsh.setVisibility(View.VISIBLE);
                }
                otherUI1();
                getUserType();
                initViewMaster();
            } else if ("未支付".equalsIgnoreCase(mData.costState)) {
                if ("0".equalsIgnoreCase(mData.orderType)) {
                    binding.tvTag.setText("待上门");
                    binding.tvSureGo.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                } else if ("1".equalsIgnoreCase(mData.orderType)) {
                    // Quote sub-states. A null paymentContent means no quote has been submitted
                    // yet. Content with a non-empty cost means the quote waits for the owner, so
                    // the modify button and work detail are shown. Content with an empty cost
                    // shows the "确认报价" tag with the submit button again.
                    if (mData.paymentContent == null) {
                        binding.tvTag.setText("待提交报价单");
                        binding.tvSurePrice.setVisibility(View.VISIBLE);
                    } else if (!StringUtils.isEmpty(mData.cost)) {
                        binding.tvTag.setText("待业主确认报价单");
                        binding.tvModifPrice.setVisibility(View.VISIBLE);
                        otherUI1();
                    } else {
                        binding.tvTag.setText("确认报价");
                        binding.tvSurePrice.setVisibility(View.VISIBLE);
                    }
                    initViewMaster();
                } else if ("3".equalsIgnoreCase(mData.orderType)) {
                    binding.tvTag.setText("待用户确认上门");
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    initViewMaster();
                } else {
                    binding.tvTag.setText("订单已取消");
                }
            } else {
                // Any other costState text is shown as the tag just as it is.
                binding.tvTag.setText(mData.costState + "");
            }
        } else if ("2".equalsIgnoreCase(mData.state)) {
            binding.tvTag.setText("拒单");
        } else if ("3".equalsIgnoreCase(mData.state)) {
            // State "3" is finished. afterSale "0" shows the complete tag. Any other value shows
            // the after-sale tag and starts getAfterSale, whose callback fills the after-sale
            // panel.
            if ("0".equals(mData.afterSale)) {
                binding.tvTag.setText("完成");
            } else {
                binding.tvTag.setText("售后");
                getAfterSale(mData.id);//获取售后详情
            }
            otherUI1();
            getUserType();
        }
        //服务详情
        binding.ivSvImage.setVisibility(View.VISIBLE);
        binding.tvSvName.setText(mData.orderName + "");
        // This reads the tag text set just above, so it must stay after the state branches. When
        // the tag is "待上门", the reference price is blanked; otherwise it shows "参考价：" followed by
        // the cost.
        binding.tvSvcPrice.setText("待上门".equals(binding.tvTag.getText().toString()) ? "" : "参考价：" + mData.cost);
        binding.tvSvsmPrice.setText(mData.visitCost + "");
    }

    private void initViewMaster() {
        // Shows the master panel from the order's log text and its comma-separated logPic list. Up
        // to four thumbnails are filled in; for example, "a,b" fills ivMaster1 and ivMaster2.
        binding.layoutMaster.setVisibility(View.VISIBLE);
        binding.tvMasterName.setText(mData.orderName);
        binding.tvMasterPhone.setText(mData.stylistPhone);
        if (mData.logContent != null) {
            binding.tvMasterContent.setText(mData.logContent);
        }
        if (mData.logPic != null) {
            String[] url = mData.logPic.split(",");
            if (url.length >= 1) {
                ImageLoader.get().loadImage(binding.ivMaster1, Utils.getPic(url[0]));
                binding.ivMaster1.setVisibility(View.VISIBLE);
                // Each thumbnail's tap loads the same URL at full size into the overlay image
                // binding.img and makes the overlay visible.
                binding.ivMaster1.setOnClickListener(view -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(url[0])).into(binding.img);
                });
            }
            if (url.length >= 2) {
                ImageLoader.get().loadImage(binding.ivMaster2, Utils.getPic(url[1]));
                binding.ivMaster2.setVisibility(View.VISIBLE);
                binding.ivMaster2.setOnClickListener(view -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(url[1])).into(binding.img);
                });
            }
            if (url.length >= 3) {
                ImageLoader.get().loadImage(binding.ivMaster3, Utils.getPic(url[2]));
                binding.ivMaster3.setVisibility(View.VISIBLE);
                binding.ivMaster3.setOnClickListener(view -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(url[2])).into(binding.img);
                });
            }
            if (url.length >= 4) {
                ImageLoader.get().loadImage(binding.ivMaster4, Utils.getPic(url[3]));
                binding.ivMaster4.setVisibility(View.VISIBLE);
                binding.ivMaster4.setOnClickListener(view -> {
                    binding.img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(Utils.getPic(url[3])).into(binding.img);
                });
            }

            // Tapping the overlay hides it again. This listener is attached only when logPic is
            // non-null.
            binding.img.setOnClickListener(view -> binding.img.setVisibility(View.GONE));
        }
    }

    private void otherUI1() {
        // Fills the work-detail block: period, payment content, cost and cost state. For example,
        // period 5 gives "施工周期：5个工作日", and costState "未支付" gives "(未支付)".
        binding.llWkDetial.setVisibility(View.VISIBLE);
        binding.tvWkDay.setText("施工周期：" + mData.period + "个工作日");
        binding.tvWkDesc.setText(mData.paymentContent + "");
        binding.tvWkDPrice.setText(mData.cost + "");
        binding.tvWkDPriceStatus.setText("(" + mData.costState + ")");
        // The paymentPic pictures go into ivWkD1 to ivWkD4 using the same slot rule as the
        // customer pictures: at most the first four are shown.
        String[] sImgs = Utils.converPicToArr(mData.paymentPic);
        binding.llWkDetialPic.setVisibility(View.GONE);
        if (sImgs != null && sImgs.length > 0) {
            binding.llWkDetialPic.setVisibility(View.VISIBLE);
            if (sImgs.length == 1) {
                binding.ivWkD1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD1, sImgs[0]);
            }
            if (sImgs.length == 2) {
                binding.ivWkD1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD1, sImgs[0]);
                binding.ivWkD2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD2, sImgs[1]);
            }
            if (sImgs.length == 3) {
                binding.ivWkD1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD1, sImgs[0]);
                binding.ivWkD2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD2, sImgs[1]);
                binding.ivWkD3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD3, sImgs[2]);
            }
            if (sImgs.length > 3) {
                binding.ivWkD1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD1, sImgs[0]);
                binding.ivWkD2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD2, sImgs[1]);
                binding.ivWkD3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD3, sImgs[2]);
                binding.ivWkD4.setVisibility(View.VISIBLE);
                imageLoad(binding.ivWkD4, sImgs[3]);
            }
        }
    }

    private void otherUI3() {
        // Builds the after-sale panel from mData.typeByShModel, which getAfterSale fills in.
        // Without that model the whole panel is hidden.
        if (mData.typeByShModel == null) {
            binding.llSaleAftInfo.setVisibility(View.GONE);
            return;
        }
        binding.llSaleAftInfo.setVisibility(View.VISIBLE);
        // The description row and the result layout are hidden when their text is empty. The text
        // is still assigned afterwards either way.
        if (StringUtils.isEmpty(mData.typeByShModel.afterContent)) {
            binding.tvSaleADesc.setVisibility(View.GONE);
        }
        binding.tvSaleADesc.setText(mData.typeByShModel.afterContent);
        if (TextUtils.isEmpty(mData.typeByShModel.result)) {
            binding.layoutResult.setVisibility(View.GONE);
        }
        binding.tvSalfAResult.setText(mData.typeByShModel.result);
        // An empty afterPic is replaced by "" before conversion. Up to four pictures then fill
        // ivSaleAP1 to ivSaleAP4.
        String[] sImgs = Utils.converPicToArr(StringUtils.isEmpty(mData.typeByShModel.afterPic)?"":mData.typeByShModel.afterPic);
        binding.llSalfAPic.setVisibility(View.GONE);
        if (sImgs != null && sImgs.length > 0) {
            binding.llSalfAPic.setVisibility(View.VISIBLE);
            if (sImgs.length == 1) {
                binding.ivSaleAP1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP1, sImgs[0]);
            }
            if (sImgs.length == 2) {
                binding.ivSaleAP1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP1, sImgs[0]);
                binding.ivSaleAP2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP2, sImgs[1]);
            }
            if (sImgs.length == 3) {
                binding.ivSaleAP1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP1, sImgs[0]);
                binding.ivSaleAP2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP2, sImgs[1]);
                binding.ivSaleAP3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP3, sImgs[2]);
            }
            if (sImgs.length > 3) {
                binding.ivSaleAP1.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP1, sImgs[0]);
                binding.ivSaleAP2.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP2, sImgs[1]);
                binding.ivSaleAP3.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP3, sImgs[2]);
                binding.ivSaleAP4.setVisibility(View.VISIBLE);
                imageLoad(binding.ivSaleAP4, sImgs[3]);
            }
        }
    }

    private void otherUI4(PictureListModel model) {
        // The verification block and its title, which includes checkState, are shown even when the
        // picture model is null. For example, checkState "1" gives "服务完成（1）".
        binding.llCheckSure.setVisibility(View.VISIBLE);
        binding.tvCheckResult.setText("服务完成（" + mData.checkState + "）");
        if (model == null){
            return;
        }
        // Both containers are emptied first, so reloading does not duplicate rows.
        binding.slCheckPic1.removeAllViews();
        binding.slCheckPic2.removeAllViews();
        // Each design (xg) entry adds one row. The row shows its picType, a count such as "3张" for
        // three URLs, and the first image. An entry with no pictures shows "0张" and no image.
        if (model.xg != null && model.xg.size() > 0) {
            for (PictureModel pictureModel : model.xg) {
                View view = LayoutInflater.from(getThisActivity()).inflate(R.layout.item_server_order_detial_pic, null);
                binding.slCheckPic1.addView(view);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvNum = view.findViewById(R.id.tv_num);
                RadiusImageView ivImage = view.findViewById(R.id.iv_image);
                tvTitle.setText(pictureModel.picType + "");
                String[] sImgs = Utils.converPicToArr(pictureModel.pic);
                if (sImgs != null && sImgs.length > 0) {
                    tvNum.setText(sImgs.length + "张");
                    imageLoad(ivImage, sImgs[0]);
                } else {
                    tvNum.setText("0张");
                }
            }
        }
        // The sg list fills the second container with the same per-entry row as above.
        if (model.sg != null && model.sg.size() > 0) {
            for (PictureModel pictureModel : model.sg) {
                View view = LayoutInflater.from(getThisActivity()).inflate(R.layout.item_server_order_detial_pic, null);
                binding.slCheckPic2.addView(view);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvNum = view.findViewById(R.id.tv_num);
                RadiusImageView ivImage = view.findViewById(R.id.iv_image);
                tvTitle.setText(pictureModel.picType + "");
                String[] sImgs = Utils.converPicToArr(pictureModel.pic);
                if (sImgs != null && sImgs.length > 0) {
                    tvNum.setText(sImgs.length + "张");
                    imageLoad(ivImage, sImgs[0]);
                } else {
                    tvNum.setText("0张");
                }
            }
        }
    }

    private void otherUI5() {


        // The progress panel is visible only for staged trades. The stage request and the section
        // listeners below still run either way.
        if (stage) {
            binding.llWorksInfo.setVisibility(View.VISIBLE);
        } else {
            binding.llWorksInfo.setVisibility(View.GONE);
        }
        // This request is asynchronous. The three child lists are collapsed right away, and the
        // request's callback rebuilds them and may expand one of them again.
        seeStageByOrder();
        //进度
        binding.llWorksInfoGtChild.setVisibility(View.GONE);
        binding.llWorksInfoShChild.setVisibility(View.GONE);
        binding.llWorksInfoSgChild.setVisibility(View.GONE);
        otherUI5_1();
        otherUI5_2();
        otherUI5_3();

    }

    private void otherUI5_1() {
        // The communication header toggles its child list. Each time it expands, the child list
        // also gets a tap that opens the materials list with the whole order serialized as JSON
        // under "content".
        binding.llWorksInfoGtDiv.setOnClickListener(view -> {
            if (binding.llWorksInfoGtChild.getVisibility() == View.GONE) {
                binding.llWorksInfoGtChild.setVisibility(View.VISIBLE);
                binding.llWorksInfoGtChild.setOnClickListener(view1 -> {
                    Intent intent = new Intent(this, PaymentMaterialsListActivity.class);
                    intent.putExtra("content", JsonUtil.toJson(mData));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            } else {
                binding.llWorksInfoGtChild.setVisibility(View.GONE);
            }
            if (binding.llWorksInfoGtChild.getChildCount() > 0) {

                int isShow = binding.llWorksInfoGtChild.getVisibility();//0,8
            }
        });
    }

    private void otherUI5_2() {

        // Sets a first status from the order's goodsState: "未开始" gets the grey shape_order_2
        // style, "进行中" gets shape_order_3, and any other value gets shape_order_1. initViewUI
        // later replaces this status using the delivery stage list.
        binding.tvWorksShStatus.setText(mData.goodsState);
        binding.llWorksInfoShDiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the delivery header flips its child list between visible and gone.
                if (binding.llWorksInfoShChild.getVisibility() == View.GONE) {
                    binding.llWorksInfoShChild.setVisibility(View.VISIBLE);
                } else {
                    binding.llWorksInfoShChild.setVisibility(View.GONE);
                }
                if (binding.llWorksInfoShChild.getChildCount() > 0) {
                    int isShow = binding.llWorksInfoShChild.getVisibility();//0,8
                }
            }
        });
        if ("未开始".equals(mData.goodsState)) {
            binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_2);
            binding.tvWorksShStatus.setTextColor(Color.parseColor("#666666"));
        } else if ("进行中".equals(mData.goodsState)) {
            //进行中
            binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_3);
            binding.tvWorksShStatus.setTextColor(Color.parseColor("#F3B100"));
        } else {
            //已完工
            binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_1);
            binding.tvWorksShStatus.setTextColor(Color.parseColor("#54B4B3"));
        }
    }

    private void otherUI5_3() {
        // Tapping the construction header flips its child list between visible and gone.
        binding.llWorksInfoSgDiv.setOnClickListener(view -> {
            if (binding.llWorksInfoSgChild.getVisibility() == View.GONE) {
                binding.llWorksInfoSgChild.setVisibility(View.VISIBLE);
            } else {
                binding.llWorksInfoSgChild.setVisibility(View.GONE);
            }
            if (binding.llWorksInfoSgChild.getChildCount() > 0) {
                int isShow = binding.llWorksInfoSgChild.getVisibility();//0,8
            }
        });
    }

    private void getOrderDetails(String orderId) {
        // Loads the order with a GET to the worker order path on NET_WORK_BASE1. The raw JSON is
        // kept, and a loading dialog shows while the request runs.
        Map map = new HashMap();
        GetRequest getRequest = (GetRequest) ((GetRequest) XHttp.get("/nest/snail/decoration/worker/order/" + orderId)
                .baseUrl(MyConstant.NET_WORK_BASE1)).params(map)
                .keepJson(true);
        getRequest.execute(new SimpleCallBack<AOrderDetialModel>() {
            @Override
            public void onStart() {
                getMessageLoader("获取中.").show();
            }

            @Override
            public void onSuccess(AOrderDetialModel model) throws Throwable {
                getMessageLoader().dismiss();
                // updateMainUI runs first. After it, the design-picture row is shown only when the
                // order has a houseStylistId.
                updateMainUI(model);
                if (TextUtils.isEmpty(model.houseStylistId)) {
                    binding.llDesginPic.setVisibility(View.GONE);
                } else {
                    binding.llDesginPic.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the server message is shown if there is one, the loader closes, and
                // the screen keeps whatever it showed before.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    private void imageLoad(ImageView imageView, String url) {
        // Every picture URL in this screen is passed through Utils.getPic before it is loaded.
        ImageLoader.get().loadImage(imageView, Utils.getPic(url));
    }

    /**
     * 改变 订单 状态
     */
    private void putOrderStatus(String id, int state) {
        // Sends orderId and the new state as parameters on a PUT to the orderState path for this
        // id. The only caller is the accept button, with state 1. On success the screen closes, so
        // the order is not reloaded here.
        Map map = new HashMap();
        map.put("orderId", id);
        map.put("state", state);

        PutRequest putRequest = (PutRequest) ((PutRequest) XHttp.put("/nest/snail/decoration/worker/orderState/" + id)
                .baseUrl(MyConstant.NET_WORK_BASE1)).params(map)
                .keepJson(true);
        putRequest.execute(new SimpleCallBack<List<AOrderModel>>() {
            @Override
            public void onStart() {
                getMessageLoader("执行中.").show();
            }

            @Override
            public void onSuccess(List<AOrderModel> model) throws Throwable {
                getMessageLoader().dismiss();
                XToastUtils.toast("提交成功");
                // Closing the screen is the only visible result of success; the returned list is
                // not used.
                finish();
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("执行失败");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 取消订单
     */
    private void putOrderGoStatus(String id, int orderType) {
        // Sends orderId and orderType as parameters on a PUT to the orderType path. The cancel
        // button calls it with orderType 2.
        Map map = new HashMap();
        map.put("orderId", id);
        map.put("orderType", orderType);

        PutRequest putRequest = (PutRequest) ((PutRequest) XHttp.put("/nest/snail/decoration/worker/orderType/" + id)
                .baseUrl(MyConstant.NET_WORK_BASE1)).params(map)
                .keepJson(true);
        putRequest.execute(new SimpleCallBack<List<AOrderModel>>() {
            @Override
            public void onStart() {
                getMessageLoader("执行中.").show();
            }

            @Override
            public void onSuccess(List<AOrderModel> model) throws Throwable {
                // On success this only shows a toast and closes the loader. The screen stays open,
                // and the displayed order is not reloaded by this callback.
                XToastUtils.toast("已取消订单");
                getMessageLoader().dismiss();
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("执行失败");
                }
                getMessageLoader().dismiss();
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 获取售后
     */
    private void getAfterSale(String id) {
        // An empty order id skips the lookup, and the after-sale panel stays as it was.
        if (StringUtils.isEmpty(id))
            return;
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("orderId", id);
        // Unlike the worker endpoints above, this request sets no baseUrl, so it uses the HTTP
        // client's default base address.
        GetRequest request = (GetRequest) XHttp.get("/wnapp/sale/getSale").params(mapParams)
                .keepJson(true);//保持json回调
        request.execute(new SimpleCallBack<OrderServerSubmitListModel>() {
            @Override
            public void onStart() {
                getMessageLoader("获取中.").show();
            }

            @Override
            public void onSuccess(OrderServerSubmitListModel model) throws Throwable {
                // The result is stored on the current order as typeByShModel, and then otherUI3
                // rebuilds the panel from it. On error only the loader closes.
                mData.typeByShModel = model.one;
                otherUI3();
                getMessageLoader().dismiss();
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
     * 设计师图片列表
     *
     * @param id 设计师id
     */
    private void getHouseDesignPic(String id) {
        // The guard tests the activity's order id field, while the id parameter is sent as the
        // stylistId as given. The houseId comes from preferences, not from mData.
        if (StringUtils.isEmpty(this.id))
            return;
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("houseId", SharedPrefsUtil.getValue(this, "houseId", ""));
        mapParams.put("stylistId", id);
        GetRequest request = (GetRequest) XHttp.get("/wnapp/shops/getResultPic").params(mapParams)
                .keepJson(true);//保持json回调
        request.execute(new SimpleCallBack<PictureListModel>() {
            @Override
            public void onStart() {
                getMessageLoader("获取中.").show();
            }

            @Override
            public void onSuccess(PictureListModel model) throws Throwable {

                getMessageLoader().dismiss();
                // otherUI4 runs even when the model is null; in that case it shows only the
                // verification title.
                otherUI4(model);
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

    private void updateOrder(String orderId) {
        // Posts a JSON body made of the order id and accomplish "1". No loader is shown for this
        // request.
        Map map = new HashMap();
        map.put("id", orderId);
        map.put("accomplish", "1");    //1 表示 点击完工按钮
        String jsonStr = JsonUtil.toJson(map);
        PostRequest request = (PostRequest) XHttp.post("/wnapp/decoration/order/updateOrder")
                .upJson(jsonStr)
                .keepJson(true);
        request.execute(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // On success a short toast is shown and the screen closes. On error the server
                // message is shown, or a generic retry message when there is none.
                ToastUtil.toastShortMessage("服务完成");
                finish();
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("执行失败，请稍后重试");
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {

            }
        });
    }


    /**
     * 按当前用户身份加载施工进度或设计图片
     */
    private void getUserType() {
        // With no order id, nothing is requested and neither the progress panel nor the design
        // pictures are loaded.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("Id参数错误");
            return;
        }
        Map<String, Object> mapParams = new HashMap<>();
        // Looks up the stylist record for the user id stored under "userUserId". The record's
        // figureType decides which panels load.
        mapParams.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        GetRequest request = (GetRequest) XHttp.get("/wnapp/stylist/lookStylist").params(mapParams)
                .keepJson(true);//保持json回调
        request.execute(new SimpleCallBack<StylistCaseListModel>() {
            @Override
            public void onStart() {
                getMessageLoader("提交中.").dismiss();
            }

            @Override
            public void onSuccess(StylistCaseListModel model) throws Throwable {

                getMessageLoader().dismiss();
                // Routing by figureType: containing "工人" loads only the progress panel, and
                // containing "设计师" loads only the design pictures. Any other value, or no record,
                // loads both. The worker check comes first, so a figureType containing both words
                // takes the worker path.
                if (model.one != null && !StringUtils.isEmpty(model.one.figureType))
                    if (model.one.figureType.contains("工人")) {
                        //工人模式
                        otherUI5();
                    } else if (model.one.figureType.contains("设计师")) {
                        //设计师模式
                        getHouseDesignPic(mData.stylistId);
                    } else {
                        getHouseDesignPic(mData.stylistId);
                        otherUI5();
                    }
                else {
                    getHouseDesignPic(mData.stylistId);
                    otherUI5();
                }


            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("获取用户身份错误");
                }
                // A failed lookup falls back to loading both panels after the error toast.
                getHouseDesignPic(mData.stylistId);
                otherUI5();
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * tv_name, tv_tag, tv_time, layoutStart, textStart, tbRule, view and hs_view are reassigned on
     * every pass of initViewConstruction's loop. After a rebuild they point at the last
     * construction row built.
     */
    private TextView tv_name;
    private TextView tv_tag;
    private TextView tv_time;
    private RelativeLayout layoutStart;
    private TextView textStart;
    private RadioButton tbRule;
    /**
     * Records whether the pre-construction step is satisfied. It is set true when the construction
     * list contains "师傅施工前", when the rules dialog is confirmed, or on a RuleDialogEvent. No line
     * in this class sets it back to false.
     */
    private boolean start = false;
    /**
     * Stays null until initViewConstruction has built at least one row. onEventRuleDialog uses
     * that to know tbRule has been assigned.
     */
    private View view;
    private LinearLayout hs_view;
    private void seeStageByOrder() {
        // Posts orderId with type "1" to fetch the stage lists. The result holds three lists: gt
        // (communication), sh (delivery) and sg (construction).
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("type", "1");
        PostRequest postRequest = (PostRequest) XHttp.post("/wnapp/stage/seeStageByOrderID").params(params)
                .keepJson(true);
        postRequest.execute(new SimpleCallBack<SeeStageByOrderModel>() {
            @Override
            public void onStart() {
                getMessageLoader("提交中.").dismiss();
            }

            @Override
            public void onSuccess(SeeStageByOrderModel result) {

                getMessageLoader().dismiss();
                // The construction list is scanned for "师傅施工前" before the views are built. The
                // start-work buttons and initViewUI both read start, so this scan must come first.
                // A null list is treated as empty.
                for (SeeStageByOrderModel.ListBean.Bean bean : result.list.sg != null ? result.list.sg : new ArrayList<SeeStageByOrderModel.ListBean.Bean>()) {
                    if ("师傅施工前".equals(bean.content)) {
                        start = true;
                    }
                }
                initViewCommunication(result.list.gt);
                initViewDelivery(result.list.sh);
                initViewConstruction(result.list.sg);
                // initViewUI runs last because it sets which of the three freshly built sections
                // is expanded.
                initViewUI(result.list.gt, result.list.sh, result.list.sg);
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();

                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast(e.getMessage() + "");
                } else {
                    XToastUtils.toast("执行失败，请稍后重试");
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    //沟通
    private void initViewCommunication(List<SeeStageByOrderModel.ListBean.Bean> result) {
        // Clears the communication list and rebuilds it with one row per stage. The row at index 0
        // uses work_step_item and later rows use work_step_item1. A null list leaves the section
        // empty.
        binding.llWorksInfoGtChild.removeAllViews();
        if (result == null) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            View view;
            if (i == 0) {
                view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item, null);
                binding.llWorksInfoGtChild.addView(view);
            } else {
                view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item1, null);
                binding.llWorksInfoGtChild.addView(view);
            }
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_tag = view.findViewById(R.id.tv_tag);
            LinearLayout hs_view = view.findViewById(R.id.hs_view);
            TextView tv_time = view.findViewById(R.id.tv_time);
            TextView tv_worker = view.findViewById(R.id.tv_worker);
            SeeStageByOrderModel.ListBean.Bean bean = result.get(i);
            if (bean.createTime != null) {
                tv_time.setText(bean.createTime);
                tv_time.setVisibility(View.VISIBLE);
            } else {
                tv_time.setVisibility(View.GONE);
            }
            // The content is rewritten before it is displayed, so the check further down matches
            // the rewritten text. For example, content "服务费用" with note "x" shows "业主已支付服务费用" and
            // a worker line "备注：x".
            if ("服务费用".equals(bean.content)) {
                bean.content = "业主已支付服务费用";
            }
            tv_name.setText(bean.content);
            // The tag for confirming the materials list becomes visible only on rows whose content
            // is "待确认材料单". All other rows keep the layout's default visibility for it.
            if ("待确认材料单".equals(bean.content)) {
                tv_tag.setVisibility(View.VISIBLE);
            }
            if (bean.textWorker != null) {
                tv_worker.setText(bean.textWorker);
                tv_worker.setVisibility(View.VISIBLE);
            } else {
                tv_worker.setVisibility(View.GONE);
            }
            // Each picture URL adds one work_step_item2 thumbnail to the row's horizontal strip.
            // The strip is hidden when there is no picture text or the array is empty.
            if (bean.pic != null) {
                String[] sImgs = Utils.converPicToArr(bean.pic);
                if (sImgs != null && sImgs.length > 0) {
                    hs_view.setVisibility(View.VISIBLE);
                    for (String sImg : sImgs) {
                        View viewchild = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item2, null);
                        ImageView iv_image = viewchild.findViewById(R.id.iv_image);
                        hs_view.addView(viewchild);
                        ImageLoader.get().loadImage(iv_image, Utils.getPic(sImg));
                    }
                } else {
                    hs_view.setVisibility(View.GONE);
                }
            } else {
                hs_view.setVisibility(View.GONE);
            }
            // i is copied into a final local so the lambda can capture it. A tap saves the order's
            // houseId to preferences and opens the materials list with the order JSON. Only the
            // row at index 0 adds change "yes".
            int index = i;
            tv_tag.setOnClickListener(view1 -> {
                SharedPrefsUtil.putValue(this, "houseId", mData.houseId);
                Intent intent = new Intent(this, PaymentMaterialsListActivity.class);
                intent.putExtra("content", JsonUtil.toJson(mData));
                if (index == 0) {//主动确认材料单
                    intent.putExtra("change","yes");
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
            if ("业主已支付服务费用".equals(bean.content)) {
                // When textWorker is null, the worker line was already set to GONE above, so the
                // prefixed text stays hidden.
                tv_worker.setText("备注：" + bean.textWorker);
            }
        }
    }

    //送货
    private void initViewDelivery(List<SeeStageByOrderModel.ListBean.Bean> result) {
        // Rebuilds the delivery list the same way, with a special first-row layout. The tag is
        // always hidden here, and a null list leaves the section empty.
        binding.llWorksInfoShChild.removeAllViews();
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                View view;
                if (i == 0) {
                    view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item, null);
                    binding.llWorksInfoShChild.addView(view);
                } else {
                    view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item1, null);
                    binding.llWorksInfoShChild.addView(view);
                }
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_tag = view.findViewById(R.id.tv_tag);
                TextView tv_text = view.findViewById(R.id.tv_text);
                LinearLayout hs_view = view.findViewById(R.id.hs_view);
                TextView tv_time = view.findViewById(R.id.tv_time);
                TextView shangjia = view.findViewById(R.id.shangjia);
                LinearLayout layout_sh = view.findViewById(R.id.layout_sh);

                SeeStageByOrderModel.ListBean.Bean bean = result.get(i);
                tv_time.setText(bean.createTime);
                tv_name.setText(bean.content);
                tv_tag.setVisibility(View.GONE);
                String[] sImgs = Utils.converPicToArr(bean.pic);
                if (sImgs != null && sImgs.length > 0) {
                    hs_view.setVisibility(View.VISIBLE);
                    for (String sImg : sImgs) {
                        View viewchild = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item2, null);
                        ImageView iv_image = viewchild.findViewById(R.id.iv_image);
                        hs_view.addView(viewchild);
                        ImageLoader.get().loadImage(iv_image, Utils.getPic(sImg));
                    }
                } else {
                    hs_view.setVisibility(View.GONE);
                }

                // Certain stage contents get a fixed explanatory line in tv_text. Contents that
                // match none of the four checks show no extra text.
                if ("商家已接收材料单订单".equals(bean.content)) {
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("商家已收到材料单，正在配货中");
                }
                if ("商家送货上门中".equals(bean.content)) {
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("商家配货完成，正在送货上门");
                }
                // The "货物已送达" row shows a merchant-contact button. Its textWorker is parsed as
                // shop JSON only when the button is tapped. The shop id is used both as the chat
                // target and as a second id argument, and the shop name is the title.
                if ("货物已送达".equals(bean.content)) {
                    layout_sh.setVisibility(View.VISIBLE);
                    shangjia.setOnClickListener(v -> {
                        WnShopsModel model = JsonUtil.fromJson(bean.textWorker, WnShopsModel.class);
                        IMUtils.getInstance(this).openIMAccount(SharedPrefsUtil.getValue(this, "userUserId", ""), "", model.id, "", model.id, model.shopName);
                    });
                }
                if ("待师傅进场施工".equals(bean.content)) {
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("用户已收到材料单商品，待师傅进场施工");
                }
            }
        }
    }

    //施工
    private void initViewConstruction(List<SeeStageByOrderModel.ListBean.Bean> result) {
        // Rebuilds the construction list. Unlike the other two builders, it stores views in
        // activity fields, so after the loop view, tbRule and the other fields refer to the last
        // row. A null list returns before any row exists, and view keeps its earlier value.
        binding.llWorksInfoSgChild.removeAllViews();
        if (result == null) {
            return;
        }
        for (int i = 0; i < result.size(); i++) {
            view = null;
            if (i == 0) {
                view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item, null);
                binding.llWorksInfoSgChild.addView(view);
            } else {
                view = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item1, null);
                binding.llWorksInfoSgChild.addView(view);
            }
            tv_name = view.findViewById(R.id.tv_name);
            tv_tag = view.findViewById(R.id.tv_tag);
            tv_time = view.findViewById(R.id.tv_time);
            layoutStart = view.findViewById(R.id.layout_start);
            textStart = view.findViewById(R.id.btn_start);
            tbRule = view.findViewById(R.id.btn_rule);
            TextView tv_success = view.findViewById(R.id.btn_success);
            TextView tv_show = view.findViewById(R.id.tv_show);
            TextView tv_worker = view.findViewById(R.id.tv_worker);
            TextView tv_bz = view.findViewById(R.id.tv_bz);
            TextView tv_text = view.findViewById(R.id.tv_text);
            hs_view = view.findViewById(R.id.hs_view);

            SeeStageByOrderModel.ListBean.Bean bean = result.get(i);
            tv_name.setText(bean.content);
            if (bean.createTime != null) {
                tv_time.setText(bean.createTime);
                tv_time.setVisibility(View.VISIBLE);
            } else {
                tv_time.setVisibility(View.GONE);
            }
            // Rows reading "待师傅开始施工" show the start area and hint. Only the row at index 0 gets a
            // click handler on the start button; on later rows the button shows with no action.
            if ("待师傅开始施工".equals(bean.content)) {
                layoutStart.setVisibility(View.VISIBLE);
                tv_show.setVisibility(View.VISIBLE);
                if (i == 0) {
                    textStart.setOnClickListener(view1 -> {
                        // With start true, the button opens the connect screen with type "开始施工",
                        // the order id and the stage's id as logsId. Otherwise it first shows the
                        // safety-rules dialog, and confirming that dialog sets start.
                        if (start) {

                            Intent intent = new Intent(this, ArchitectConnectActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("type", "开始施工");
                            intent.putExtra("orderId", mData.id);
                            intent.putExtra("logsId", bean.id);
                            ActivityUtils.startActivity(intent);

                        } else {
                            seeTextByType("安全施工守则");
                        }

                    });
                }

            } else {
                layoutStart.setVisibility(View.GONE);
                tv_show.setVisibility(View.GONE);
            }
            if ("施工完成".equals(bean.content)) {
                // A "施工完成" row with no picture text shows the completion button, wired only on
                // index 0, and hides the worker line. Once pictures exist, the button is hidden
                // and the pictures appear in the strip below.
                if (bean.pic == null || TextUtils.isEmpty(bean.pic)) {
                    tv_worker.setVisibility(View.GONE);
                    tv_success.setVisibility(View.VISIBLE);
                    if (i == 0) {
                        tv_success.setOnClickListener(view1 -> {
                            Intent intent = new Intent(this, ArchitectConnectActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("type", "施工完成");
                            intent.putExtra("orderId", mData.id);
                            intent.putExtra("logsId", bean.id);
                            ActivityUtils.startActivity(intent);
                        });
                    }
                } else {
                    tv_success.setVisibility(View.GONE);

                }
            }
            // The pre-construction row links to the acceptance standard for the order's workerType
            // with the title "施工标准". The "业主验收" row below opens the same screen without a title
            // extra and adds the waiting text.
            if ("师傅施工前".equals(bean.content)) {
                tv_bz.setVisibility(View.VISIBLE);
                tv_bz.setText("（验收标准）");
                tv_bz.setOnClickListener(v -> {
                    Intent intent = new Intent(getThisActivity(), AcceptanceStandardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("module",mData.workerType);
                    intent.putExtra("title","施工标准");
                    ActivityUtils.startActivity(intent);
                });
            }
            if ("业主验收".equals(bean.content)) {
                tv_bz.setVisibility(View.VISIBLE);
                tv_text.setVisibility(View.VISIBLE);
                tv_text.setText("等待业主验收");
                tv_bz.setOnClickListener(v -> {
                    Intent intent = new Intent(getThisActivity(), AcceptanceStandardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("module",mData.workerType);
                    ActivityUtils.startActivity(intent);
                });
            }
            if ("业主已提交验收单".equals(bean.content)) {
                // After the owner submits acceptance, checkState "0" marks it failed: red text,
                // the owner's checkout comment if there is one, and a link to the acceptance form.
                // "1" shows only the link. Any other checkState adds nothing.
                if ("0".equals(mData.checkState)) {
                    //验收不通过
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text.setText("业主验收不通过");
                    tv_text.setTextColor(Color.parseColor("#E01414"));
                    tv_bz.setVisibility(View.VISIBLE);
                    tv_bz.setText("（查看验收单）");
                    if (!TextUtils.isEmpty(mData.checkout)) {
                        tv_show.setVisibility(View.VISIBLE);
                        tv_show.setText(mData.checkout);
                    } else {
                        tv_show.setVisibility(View.GONE);
                    }
                    tv_bz.setOnClickListener(view1 -> {
                        Intent intent = new Intent(getThisActivity(), AcceptanceSingleActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("module",mData.workerType);
                        intent.putExtra("fillIn","yes");
                        intent.putExtra("orderId",mData.id);
                        ActivityUtils.startActivity(intent);
                    });
                } else if ("1".equals(mData.checkState)) {
                    tv_bz.setVisibility(View.VISIBLE);
                    tv_bz.setText("（查看验收单）");
                    tv_bz.setOnClickListener(view1 -> {
                        Intent intent = new Intent(getThisActivity(), AcceptanceSingleActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("module",mData.workerType);
                        intent.putExtra("fillIn","yes");
                        intent.putExtra("orderId",mData.id);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }
            // The worker note is shown only when non-empty. It overrides the hiding done for
            // completion rows when the stage carries a note.
            if (bean.textWorker != null && !TextUtils.isEmpty(bean.textWorker)) {
                tv_worker.setText(bean.textWorker);
                tv_worker.setVisibility(View.VISIBLE);
            } else {
                tv_worker.setVisibility(View.GONE);
            }
            if (bean.pic != null) {
                String[] sImgs = Utils.converPicToArr(bean.pic);
                if (sImgs != null && sImgs.length > 0) {
                    hs_view.setVisibility(View.VISIBLE);
                    for (String sImg : sImgs) {
                        View viewchild = LayoutInflater.from(getThisActivity()).inflate(R.layout.work_step_item2, null);
                        ImageView iv_image = viewchild.findViewById(R.id.iv_image);
                        hs_view.addView(viewchild);
                        ImageLoader.get().loadImage(iv_image, Utils.getPic(sImg));
                    }
                } else {
                    hs_view.setVisibility(View.GONE);
                }
            } else {
                hs_view.setVisibility(View.GONE);
            }

            // The lambda reads the tbRule field at click time, not the row's own button. After a
            // rebuild, a tap on any row's rule button sets the last row's button to the current
            // start value, then loads the safety rules text.
            tbRule.setOnClickListener(view1 -> {
                tbRule.setChecked(start);
                seeTextByType("安全施工守则");
            });
        }
    }

    /**
     * Fetches a text entry by type, used here for "安全施工守则". The dialog opens only when the
     * response has a non-null one. Errors are ignored, so nothing appears when the request fails.
     */
    private void seeTextByType(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        GetRequest getRequest = (GetRequest) XHttp.get("/wnapp/ZzText/seeTextByType")
                .params(params).keepJson(true);
        getRequest.execute(new SimpleCallBack<SeeTextByTypeModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(SeeTextByTypeModel result) {
                if (result != null && result.one != null) {
                    initDialog(result.one.titleName, result.one.titleContent);
                }
            }

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Fills the in-layout dialog with the title and HTML body. The WebView loads it as UTF-8
     * text/html with a null base URL and JavaScript enabled.
     */
    private void initDialog(String title, String html) {
        binding.tvTitle.setText(title);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        binding.webView.setWebViewClient(new WebViewUtils.ArticleWebViewClient(binding.webView));
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        binding.layoutDialog.setVisibility(View.VISIBLE);
        // Tapping the dialog's background only hides it, and start is unchanged.
        binding.layoutDialog.setOnClickListener(view -> binding.layoutDialog.setVisibility(View.GONE));
        // Confirming hides the dialog, sets start and checks the tbRule field. After that, the
        // first row's start-work button opens the connect screen instead of the rules. The section
        // layout is not recomputed until the next stage load.
        binding.tvView1.setOnClickListener(view -> {
            binding.layoutDialog.setVisibility(View.GONE);
            start = true;
            tbRule.setChecked(true);
        });
    }

    /**
     * Derives the three section statuses and picks the section to expand. The third list is not
     * read.
     */
    private void initViewUI(List<SeeStageByOrderModel.ListBean.Bean> result1, List<SeeStageByOrderModel.ListBean.Bean> result2, List<SeeStageByOrderModel.ListBean.Bean> result3) {
        // Delivery status: an empty list gives "未开始". A list whose first entry is "待师傅进场施工" gives
        // "已完成"; otherwise it is "进行中".
        if (result2 == null || result2.size() == 0) {
            binding.tvWorksShStatus.setText("未开始");
            binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_2);
            binding.tvWorksShStatus.setTextColor(Color.parseColor("#666666"));
        } else {
            if ("待师傅进场施工".equals(result2.get(0).content)) {
                binding.tvWorksShStatus.setText("已完成");
                binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_1);
                binding.tvWorksShStatus.setTextColor(Color.parseColor("#54B4B3"));
            } else {
                binding.tvWorksShStatus.setText("进行中");
                binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_3);
                binding.tvWorksShStatus.setTextColor(Color.parseColor("#F3B100"));
            }
        }
        // Any entry with "待师傅进场施工" still gives "已完成". For example, [other, "待师傅进场施工"] is first
        // marked in progress by the check above, then completed here.
        if (result2 != null) {
            for (SeeStageByOrderModel.ListBean.Bean bean : result2) {
                if ("待师傅进场施工".equals(bean.content)) {
                    binding.tvWorksShStatus.setText("已完成");
                    binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_1);
                    binding.tvWorksShStatus.setTextColor(Color.parseColor("#54B4B3"));
                    break;
                }
            }
        }
        // Once the pre-construction step is met, the communication and delivery sections are
        // collapsed and marked done, and construction is expanded.
        if (start) {//两种状态
            binding.llWorksInfoGtChild.setVisibility(View.GONE);
            binding.llWorksInfoShChild.setVisibility(View.GONE);
            binding.llWorksInfoSgChild.setVisibility(View.VISIBLE);
            binding.tvWorksGtStatus.setText("已完成");
            binding.tvWorksGtStatus.setBackgroundResource(R.drawable.shape_order_1);
            binding.tvWorksGtStatus.setTextColor(Color.parseColor("#54B4B3"));

            binding.tvWorksShStatus.setText("已完成");
            binding.tvWorksShStatus.setBackgroundResource(R.drawable.shape_order_1);
            binding.tvWorksShStatus.setTextColor(Color.parseColor("#54B4B3"));

            // checkState "1" marks construction done and collapses it. Any other value leaves it
            // in progress and expanded.
            if ("1".equals(mData.checkState)) {
                binding.llWorksInfoSgChild.setVisibility(View.GONE);
                binding.tvWorksSgStatus.setText("已完成");
                binding.tvWorksSgStatus.setBackgroundResource(R.drawable.shape_order_1);
                binding.tvWorksSgStatus.setTextColor(Color.parseColor("#54B4B3"));
            } else {
                binding.tvWorksSgStatus.setText("进行中");
                binding.tvWorksSgStatus.setBackgroundResource(R.drawable.shape_order_3);
                binding.tvWorksSgStatus.setTextColor(Color.parseColor("#F3B100"));
            }
        } else {
            // Before construction begins, the delivery section opens while delivery is in
            // progress; otherwise the communication section opens. Construction stays collapsed
            // and not started.
            if ("进行中".equals(binding.tvWorksShStatus.getText().toString())) {
                binding.llWorksInfoGtChild.setVisibility(View.GONE);
                binding.llWorksInfoShChild.setVisibility(View.VISIBLE);
            } else {
                binding.llWorksInfoGtChild.setVisibility(View.VISIBLE);
                binding.llWorksInfoShChild.setVisibility(View.GONE);
            }
            binding.llWorksInfoSgChild.setVisibility(View.GONE);
            binding.tvWorksSgStatus.setText("未开始");
            binding.tvWorksSgStatus.setBackgroundResource(R.drawable.shape_order_2);
            binding.tvWorksSgStatus.setTextColor(Color.parseColor("#666666"));
            // Communication counts as done once any entry reads "用户已支付材料单". The return skips the
            // in-progress lines below. With no such entry, or a null list, it stays in progress.
            for (SeeStageByOrderModel.ListBean.Bean bean : result1 != null ? result1 : new ArrayList<SeeStageByOrderModel.ListBean.Bean>()) {
                if ("用户已支付材料单".equals(bean.content)) {
                    binding.tvWorksGtStatus.setText("已完成");
                    binding.tvWorksGtStatus.setBackgroundResource(R.drawable.shape_order_1);
                    binding.tvWorksGtStatus.setTextColor(Color.parseColor("#54B4B3"));
                    return;
                }
            }
            binding.tvWorksGtStatus.setText("进行中");
            binding.tvWorksGtStatus.setBackgroundResource(R.drawable.shape_order_3);
            binding.tvWorksGtStatus.setTextColor(Color.parseColor("#F3B100"));
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onExit() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderDetails(id);
        initViews();
        initListeners();
    }

    @Override
    public void onRetry() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRuleDialog(RuleDialogEvent event) {
        // Only acts once a construction row has been built. Then tbRule points at a real button,
        // and start is set just as when the rules dialog is confirmed.
        if (view != null) {
            start = true;
            tbRule.setChecked(true);
        }
    }
    /**
     * Returns this activity. It is used as the Context for inflaters, intents and the phone call
     * helper.
     */
    private Activity getThisActivity() {
        return this;
    }
    /**
     * 接收消息
     *
     * @param message 事件内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String message) {
        // Every String posted to the default EventBus arrives here. Only "订单列表刷新" triggers a
        // reload, the same one onResume performs.
        if ("订单列表刷新".equals(message)) {
            //刷新
            getOrderDetails(id);
            initViews();
            initListeners();
        }
    }
}
