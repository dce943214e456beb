/*
 * Shows the detail of an after-sale request for either a product order or a service order, and
 * lets the user act on it. The routed string `model` is parsed in initData into a ListBean when
 * `identity` is null, or into an OrderServerSubmitModel otherwise. That choice decides every later
 * product/service branch. getSaleAndResult fetches the request record, and its success handler
 * stores it and calls initView, which fills the stage header, order summary, details, results and
 * bottom buttons. Button clicks dispatch on the label text that initButtonView set. Revoke and
 * intervention calls close the screen on success, and a matching EventBus string event triggers a
 * refetch.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAfterRefundBinding;
import com.pelvonia.smart.model.GetSaleAndResultByListModel;
import com.pelvonia.smart.model.ListBean;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.pelvonia.smart.model.OrderServerSubmitModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.ImgGlideUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 售后详情
 */
public class AfterRefundActivity extends BaseActivity<ActivityAfterRefundBinding> {
    //导航页面传值（用于区别跳进页面类型）
    @AutoWired
    String identity;

    //要操作处理的数据
    @AutoWired
    String model;
    /**
     * Filled only in the product branch of initData and stays null for service orders.
     */
    private ListBean myData;
    /**
     * Filled only in the service branch of initData and stays null for product orders.
     */
    private OrderServerSubmitModel myServerData;
    /**
     * Null until the first fetch succeeds; the view builders and the action requests all read its
     * `one` record, so they may only run after onSuccess has stored it.
     */
    private GetSaleAndResultByListModel myResponseData;

    @Override
    protected ActivityAfterRefundBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAfterRefundBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection must come before initData, which reads the injected `identity` and `model`
        // fields.
        XRouter.getInstance().inject(this);
        // Registration lets onStringEvent receive refresh events for the life of the screen; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        initData();
        ininClick();
    }

    private void initData() {
        // A null `identity` alone marks a product order; any non-null value, even an empty string,
        // takes the service branch.
        if (identity == null) {//商品
            myData = JsonUtil.fromJson(model, ListBean.class);
        } else {//服务
            myServerData = JsonUtil.fromJson(model, OrderServerSubmitModel.class);
        }
        // The request is built from the parsed order, so it can only start after parsing.
        getSaleAndResult();
    }

    /**
     * 查看售后详情
     */
    private void getSaleAndResult() {
        Map<String, Object> map = new HashMap<>();
        // For product orders the first item's order id is sent, so orderInfoList must hold at
        // least one item with an order; for service orders the id comes from orderDecoration.
        map.put("orderId", identity == null ? myData.orderInfoList.get(0).order.id : myServerData.orderDecoration.id);// 订单id
        XHttp.get("/wnapp/sale/getSaleAndResult")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<GetSaleAndResultByListModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(GetSaleAndResultByListModel response) {
                        // Stored before initView because every init*View method reads
                        // myResponseData rather than the callback argument.
                        myResponseData = response;
                        initView();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed fetch shows the exception message when it has one, otherwise a
                        // generic retry message, and the page keeps whatever it showed before.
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

    private void ininClick() {
        binding.tvTag.setOnClickListener(v -> {

        });
        // None of the three buttons has a fixed role: each listener reads its own current label,
        // written by initButtonView, and dispatches on it. A label no case matches, such as the
        // pending "平台介入中...", does nothing on click.
        binding.tv1.setOnClickListener(v -> {
            String s = binding.tv1.getText().toString();
            switch (s) {
                case "联系客服":
                    // Opens a chat with the fixed customer-service account, passing the stored
                    // user id, or an empty string when none is saved.
                    IMUtils.getInstance(this).openIMAccount(SharedPrefsUtil.getValue(this, "userUserId", ""),
                            "", "", "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "iaWN7yeJc1Y31fzQLtMsZqSRnF6uV0Ua", "客服");
                    break;
                case "申请平台介入":
                    intervene();
                    break;
                case "撤销售后":
                    // Revocation goes to a different endpoint for product and service orders,
                    // chosen by the same null check on `identity`.
                    if (identity == null) {
                        unSaleAfterOrder();
                    } else {
                        revocation();
                    }
                    break;
                case "再次申请售后":
                    againAftermarket();
                    break;
            }
        });
        binding.tv2.setOnClickListener(v -> {
            String s = binding.tv2.getText().toString();
            switch (s) {
                case "申请平台介入":
                    intervene();
                    break;
                case "撤销售后":
                    if (identity == null) {
                        unSaleAfterOrder();
                    } else {
                        revocation();
                    }
                    break;
            }
        });
        // tv3 only ever acts as the platform-intervention button.
        binding.tv3.setOnClickListener(v -> {
            String s = binding.tv3.getText().toString();
            switch (s) {
                case "申请平台介入":
                    intervene();
                    break;
            }
        });
    }

    /**
     * Rebuilds the page from myResponseData after each successful fetch, including refreshes fired
     * by the EventBus event.
     */
    private void initView() {
        initTopView();
        if (identity == null) {//商品
            binding.layoutConntentTop.setVisibility(View.VISIBLE);
            binding.layoutService.setVisibility(View.GONE);
            initShopsView();
            initCommodityView();
        } else {//服务
            binding.layoutConntentTop.setVisibility(View.GONE);
            binding.layoutService.setVisibility(View.VISIBLE);
            initServerView();
        }
        initInforView();
        // The "in progress" explanation block is shown only for state "1".
        if ("1".equals(myResponseData.one.afterState)) {
            initInforIngView();
        }
        initInforEndView();
        initButtonView();
    }

    //阶段流程
    private void initTopView() {
        // All three stage markers are first reset to their inactive variants, and the switch then
        // swaps in the active one. For example, state "1" shows img2, hides img21, and leaves
        // stages 1 and 3 inactive.
        binding.img1.setVisibility(View.GONE);
        binding.img2.setVisibility(View.GONE);
        binding.img3.setVisibility(View.GONE);
        binding.img11.setVisibility(View.VISIBLE);
        binding.img21.setVisibility(View.VISIBLE);
        binding.img31.setVisibility(View.VISIBLE);
        switch (myResponseData.one.afterState) {
            case "0": //申请已提交
                binding.tvType.setText("申请已提交");
                binding.img1.setVisibility(View.VISIBLE);
                binding.img11.setVisibility(View.GONE);
                break;
            case "1": //售后进行中
                binding.tvType.setText("售后进行中");
                binding.img2.setVisibility(View.VISIBLE);
                binding.img21.setVisibility(View.GONE);
                break;
            case "2": //已完成
                binding.tvType.setText("售后已完成");
                binding.img3.setVisibility(View.VISIBLE);
                binding.img31.setVisibility(View.GONE);
                break;
            // Any state other than "0", "1" or "2" is shown as revoked, and both stage rows are
            // hidden.
            default: //售后已撤销
                binding.tvType.setText("售后已撤销");
                binding.layoutTop1.setVisibility(View.GONE);
                binding.layoutTop2.setVisibility(View.GONE);
                break;
        }
    }

    //店铺信息
    private void initShopsView() {
        binding.tvDesc.setText(myData.shopName);
    }

    //商品数据
    private void initCommodityView() {
        // Cleared first so a refetch does not append a second copy of the item rows.
        binding.layoutCommodity.removeAllViews();
        List<OrderInfoListBean> data = myData.orderInfoList;
        // One after_refund_item row is inflated per order item, filled with picture, title, colour
        // and price.
        for (int i = 0; i < data.size(); i++) {
            View view = View.inflate(this, R.layout.after_refund_item, null);
            binding.layoutCommodity.addView(view);
            ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
            ImgGlideUtils.imgGlide(this, iv_image, data.get(i).order.pic);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText(data.get(i).order.title);
            TextView tv_colour = (TextView) view.findViewById(R.id.tv_colour);
            tv_colour.setText(data.get(i).order.colour);
            TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
            // The price is shown as given, prefixed with the yuan sign, e.g. productMoney "99.00"
            // becomes "¥ 99.00".
            tv_money.setText("¥ " + data.get(i).order.productMoney);
        }
    }

    //服务数据
    private void initServerView() {
        // The head picture path goes through Utils.getPic before loading, while title, time and
        // address come from orderDecoration.
        ImageLoader.get().loadImage(binding.ivImage, Utils.getPic(myServerData.headPic));
        binding.tvTitle.setText("" + myServerData.orderDecoration.orderName);
        binding.tvSummary.setText("服务时间：" + myServerData.orderDecoration.serveStartTime);
        binding.tvAddress.setText("地址：" + myServerData.orderDecoration.site);
    }

    //详情
    private void initInforView() {
        binding.tvNumber.setText("售后编号：" + myResponseData.one.listAfterId);
        binding.tvTime.setText("申请时间：" + myResponseData.one.createTime);
        binding.tvCause.setText("申请原因：" + myResponseData.one.afterContent);
        // afterPic holds comma-separated image addresses, e.g. "a.jpg,b.jpg" yields two
        // thumbnails; a null or empty value skips the block and leaves layoutImg as it was.
        if (!TextUtils.isEmpty(myResponseData.one.afterPic)) {
            String str = myResponseData.one.afterPic;
            String[] arrStr = str.split(",");
            // Cleared before adding so repeated initView calls do not duplicate the thumbnails.
            binding.layoutImg.removeAllViews();
            for (String s : arrStr) {
                View view = View.inflate(this, R.layout.view_img, null);
                ImgGlideUtils.imgGlide(this, (ImageView) view.findViewById(R.id.iv_image), s); //得到上下文、显示图片的控件、图片地址
                binding.layoutImg.addView(view);
            }
        }
    }

    //处理中
    private void initInforIngView() {
        binding.layoutUnderway.setVisibility(View.VISIBLE);
        if (identity == null) {//商品
            binding.tvContent.setText("售后说明：您的商品售后申请已通过，请您尽快通过售后客服联系我们，进行相关售后事宜的确认。");
        } else {//服务
            binding.tvContent.setText("售后说明：您的售后申请已通过，客服正在处理中。");
        }
    }

    //已处理
    private void initInforEndView() {
        // The merchant/service result block appears only when its text is non-empty, and its title
        // reads differently for products and services.
        if (!TextUtils.isEmpty(myResponseData.one.result)) {//商家/客服处理结果
            binding.layoutResult1.setVisibility(View.VISIBLE);
            binding.resultTime1.setVisibility(View.VISIBLE);
            binding.resultTime1.setText(myResponseData.one.resultTime);
            binding.tvResultContent1.setText(myResponseData.one.result);
            if (identity == null) {//商品
                binding.tvResultContentTitle.setText("商家处理结果：");
            } else {//服务
                binding.tvResultContentTitle.setText("处理结果：");
            }
        }
        // The platform result is checked on its own, so either result block, both, or neither may
        // be visible.
        if (!TextUtils.isEmpty(myResponseData.one.platformResult)) {//平台处理结果
            binding.layoutResult2.setVisibility(View.VISIBLE);
            binding.resultTime2.setVisibility(View.VISIBLE);
            binding.resultTime2.setText(myResponseData.one.platformResultTime);
            binding.tvResultContent2.setText(myResponseData.one.platformResult);
        }
    }

    //底部按钮
    private void initButtonView() {
        //0待处理 1处理中 2已完成
        if ("0".equals(myResponseData.one.afterState)) { //0：待处理
            // State "0" (pending) offers only revocation, on tv1.
            binding.tv1.setVisibility(View.VISIBLE);
            binding.tv1.setText("撤销售后");
        } else {
            // In state "1", tv1 contacts support, tv2 revokes, and tv3 handles intervention for
            // product orders only.
            if ("1".equals(myResponseData.one.afterState)) { //1：处理中
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);
                if (identity == null) {//商品
                    binding.tv3.setVisibility(View.VISIBLE);
                } else {//服务
                    binding.tv3.setVisibility(View.GONE);
                }
                binding.tv1.setText("联系客服");
                binding.tv2.setText("撤销售后");
                // A platform value of "0" or empty means no intervention has been requested, so
                // tv3 offers it; any other value shows a pending label, which the tv3 listener
                // ignores.
                if ("0".equals(myResponseData.one.platform) || TextUtils.isEmpty(myResponseData.one.platform)) {
                    binding.tv3.setText("申请平台介入");
                } else {
                    binding.tv3.setText("平台介入中...");
                }
                // orderType "1" hides tv3 after the label logic, overriding the product/service
                // visibility set above.
                if ("1".equals(myResponseData.one.orderType)) {//orderType为1时隐藏
                    binding.tv3.setVisibility(View.GONE);
                }
            } else if ("2".equals(myResponseData.one.afterState)) {//2：已完成
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.GONE);
                // In the completed state, tv1 offers intervention if none was requested. If one
                // was requested and the platform has answered, tv1 is hidden; otherwise it shows
                // the pending label.
                if ("0".equals(myResponseData.one.platform) || TextUtils.isEmpty(myResponseData.one.platform)) {
                    binding.tv1.setText("申请平台介入");
                } else {
                    // The null check is already covered by TextUtils.isEmpty, which treats null as
                    // empty.
                    if (myResponseData.one.platformResult != null && !TextUtils.isEmpty(myResponseData.one.platformResult)) {
                        binding.tv1.setVisibility(View.GONE);
                    } else {
                        binding.tv1.setText("平台介入中...");
                    }
                }
                // As in state "1", orderType "1" hides the intervention button whatever the
                // platform fields say.
                if ("1".equals(myResponseData.one.orderType)) {//orderType为1时隐藏
                    binding.tv1.setVisibility(View.GONE);
                }
            } else {
                // Any other state, shown as revoked in the header, offers a fresh application
                // through tv1.
                binding.tv1.setVisibility(View.VISIBLE);
                binding.tv1.setText("再次申请售后");
            }
        }
    }

    /**
     * 申请平台介入
     */
    private void intervene() {
        Map<String, Object> map = new HashMap<>();
        // Every action request identifies the record by listAfterId from the fetched response, so
        // it needs a completed fetch.
        map.put("listAfterId", myResponseData.one.listAfterId);// 售后服务单id
        XHttp.get("/wnapp/sale/platformIntervene")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<GetSaleAndResultByListModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(GetSaleAndResultByListModel response) {
                        ToastUtil.toastShortMessage("已提交给平台");
                        // On success the detail screen closes instead of refetching, so the new
                        // status is seen wherever the user returns to.
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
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
     * 商品：撤销售后
     */
    private void unSaleAfterOrder() {
        Map<String, Object> map = new HashMap<>();
        // Product-order revocation; success shows a toast and closes the screen, failure leaves it
        // open with the error message.
        map.put("listAfterId", myResponseData.one.listAfterId);// 售后服务单id
        XHttp.get("/wnapp/sale/revocationByOrder")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        XToastUtils.toast("操作成功");
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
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
     * 服务：撤销售后
     */
    private void revocation() {
        Map<String, Object> map = new HashMap<>();
        // Service-order revocation, parallel to unSaleAfterOrder but on its own endpoint.
        map.put("listAfterId", myResponseData.one.listAfterId);// 售后服务单id
        XHttp.get("/wnapp/sale/revocation")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        XToastUtils.toast("操作成功");
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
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
     * 再次申请售后（服务商品都是这个）
     */
    private void againAftermarket() {
        // The target screen depends on the order kind: products get myData serialized again, while
        // services get the original routed `model` string unchanged.
        Intent intent = new Intent(this, identity == null ? AfterSaleActivity.class : AfterSales1Activity.class);//创建一个意图对象
        // "index" and "type" travel as strings, and the receiving screens decide what "-1" and "0"
        // mean.
        intent.putExtra("index", String.valueOf(-1)); //携带数据过去，nextActivy的getIntent就能获取index的值
        intent.putExtra("content", identity == null ? JsonUtil.toJson(myData) : model);
        intent.putExtra("type", "0");
        // NEW_TASK is set on the intent, and this screen finishes right after the launch so the
        // new application replaces it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
        finish();
    }

    /**
     * 删除订单 （批量）
     */
    public void cancelOrder(List<OrderInfoListBean> datas) {
        // Collects the order id of every given item into a JSON array posted as the request body;
        // an empty list posts an empty array.
        List<Object> orders = new ArrayList<>();
        for (OrderInfoListBean data : datas) {
            orders.add(data.order.id);
        }
        XHttp.post("/wnapp/api/order-info/deleteOrder")
                .upJson(JsonUtil.toJson(orders))
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(StatusModel response) {
                        // The status flag `b` decides the outcome: only true closes the screen,
                        // and false keeps it open with a failure toast.
                        if (response.b) {
                            XToastUtils.toast("删除成功");
                            finish();
                        } else {
                            XToastUtils.toast("删除失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate so a destroyed screen no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {
        // Only this exact string triggers a refetch, which reruns initView on success; every other
        // string event is ignored.
        if ("订单列表刷新".equals(event)) {
            getSaleAndResult();
        }

    }
}
