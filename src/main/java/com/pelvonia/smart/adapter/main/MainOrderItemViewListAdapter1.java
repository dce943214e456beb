/*
 * Binds one order group (a ListBean holding several orders) to each row of a RecyclerView order
 * list. bindData hides every optional view, fills images, title and a computed total from the
 * group's orderInfoList, then reveals only the buttons that fit orderStatus and wires their
 * clicks. Clicks open other screens with the group serialized to JSON, pass order numbers or
 * update payloads to the host's PhotoClickListener, or call the server through XHttp while a
 * shared, lazily created progress loader is shown. The name field switches between the ordinary
 * order list and the "退款/售后" list, which changes the status text, button labels and detail target.
 */
package com.pelvonia.smart.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.AfterRefundActivity;
import com.pelvonia.smart.activity.AfterSalesActivity;
import com.pelvonia.smart.activity.CommodityDetailsActivity;
import com.pelvonia.smart.activity.MerchantStore3Activity;
import com.pelvonia.smart.activity.PaymentActivity;
import com.pelvonia.smart.activity.ShopAppraiseActivity;
import com.pelvonia.smart.activity.SubmitOrderActivity;
import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.pelvonia.smart.model.ListBean;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.StatusModel;
import com.pelvonia.smart.model.UpdateOrderByListModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.BigDecimalUtils;
import com.pelvonia.smart.utils.ImgGlideUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every row expects orderInfoList to be non-empty, because the first order (get(0)) supplies the
 * shop id, order number, after-sale flags and click targets throughout.
 */
public class MainOrderItemViewListAdapter1 extends BaseRecyclerAdapter<ListBean>  {

    /**
     * 显示加载中loading框
     *
     */
    private IProgressLoader mIProgressLoader;
    /**
     * Creates the loader on mContext on the first call and reuses it afterwards. Both getters
     * share this one instance, so a callback can show it with a message and later dismiss it with
     * the no-argument form.
     */
    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext);
        }
        return mIProgressLoader;
    }

    /**
     * If the loader already exists, only its message is replaced. For example, a loader first made
     * with "提交中..." is later shown with "获取数据中..." when openMechIm runs.
     */
    public IProgressLoader getProgressLoader(String msg) {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext, msg);
        } else {
            mIProgressLoader.updateMessage(msg);
        }
        return mIProgressLoader;
    }
    int pType;
    String pName;
    /**
     * Compared with "退款/售后" in bindData and intentDetails to switch the row into refund and
     * after-sales behaviour.
     */
    String name;
    int type;
    /**
     * setPhotoClickListener fills all three fields with the same object. Each field is used for a
     * different interface method: delete or unpaid cancel, other cancels, and confirm receipt.
     */
    private PhotoClickListener photoClickListener;
    private PhotoClickListener photoClickListener1;
    private PhotoClickListener photoClickListener2;
    private Context mContext;
    /**
     * Formats with exactly two decimals and at least one integer digit, e.g. 12.5 × 3 = 37.5 gives
     * "37.50" and 0.5 gives "0.50". The ICU DecimalFormat rounds half-even by default.
     */
    DecimalFormat df = new DecimalFormat("#0.00");


    /**
     * onPhotoClick receives the whole group, onPhotoClick1 a JSON array of order numbers, and
     * onPhotoClick2 a JSON list of UpdateOrderByListModel entries. The adapter sends none of these
     * requests itself; the host decides what to do.
     */
    public interface PhotoClickListener {
        void onPhotoClick(ListBean string);
        void onPhotoClick1(String ids);
        void onPhotoClick2(String ids);
    }

    /**
     * Passing null clears all three slots at once, after which the delete, cancel and confirm
     * buttons do nothing when tapped.
     */
    public void setPhotoClickListener(PhotoClickListener listener) {
        this.photoClickListener = listener;
        this.photoClickListener1 = listener;
        this.photoClickListener2 = listener;
    }

    /**
     * mContext is used for the progress loader, shared preferences, the IM call and
     * openShopAppraise. The screens opened from bindData are started with the row holder's context
     * instead.
     */
    public MainOrderItemViewListAdapter1(Context context, int pType, String pName, int type, String name) {
        this.photoClickListener2 = null;
        this.photoClickListener = null;
        this.photoClickListener1 = null;
        this.pType = pType;
        this.pName = pName;
        this.type = type;
        this.name = name;
        this.mContext = context;
    }


    @Override
    public void bindData(RecyclerViewHolder holder, int position, ListBean model) {
        Log.i("AftermarketListAdapter", "MainOrderItemViewListAdapter1=bindData");
        Log.i("AftermarketListAdapter", "MainOrderItemViewListAdapter1=model:" + model);
        // A null model skips all binding for this position.
        if (model != null) {
            // Holders are recycled and the status switch below only turns views on. Without this
            // reset, a row would keep buttons that belonged to the item previously bound to it.
            holder.visible(R.id.horizontal, View.GONE);
            holder.visible(R.id.layout_one, View.GONE);
            holder.visible(R.id.tv_btn_kefu, View.GONE);
            holder.visible(R.id.tv_btn_cancel, View.GONE);
            holder.visible(R.id.tv_submit, View.GONE);
            holder.visible(R.id.tv_btn_eval, View.GONE);
            holder.visible(R.id.tv_btn_af_tip, View.GONE);
            holder.visible(R.id.tv_btn_af_sales, View.GONE);
            holder.visible(R.id.tv_btn_yes, View.GONE);
            holder.visible(R.id.tv_btn_af_sales_two, View.GONE);
            holder.visible(R.id.tv_delete, View.GONE);
            holder.visible(R.id.tv_btn_again, View.GONE);
            holder.visible(R.id.tv_return, View.GONE);
            holder.visible(R.id.tv_show, View.GONE);
            // Keeps the total shown in tv_money. It is later copied to price2 and passed to the
            // payment screen.
            double price=0;
            // More than one order shows a horizontal strip of product images; otherwise layout_one
            // shows the single product's image, title and specification. An empty list goes to the
            // else branch, where get(0) throws IndexOutOfBoundsException.
            if (model.orderInfoList.size() > 1) {
                holder.visible(R.id.horizontal, View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) holder.findViewById(R.id.layout_img);
                // The recycled strip may still hold images from another group, so it is cleared
                // before one image is added per order.
                linearLayout.removeAllViews();
                double price1=0;
                for (OrderInfoListBean orderInfo:model.orderInfoList) {

                    double install=0d;
                    // The install fee counts only when installState is exactly "yes" and equals
                    // installMoney × number. Both strings are parsed with Double.valueOf, which
                    // throws on null or non-numeric text.
                    if("yes".equals(orderInfo.order.installState)){
                        install=Double.valueOf(orderInfo.order.installMoney)*Double.valueOf(orderInfo.order.number);
                    }
                    double productMoney=orderInfo.order.totalFee;
                    // Freight is added only for the delivery mode "配送上门". Example: totalFee 100,
                    // install 20 × 2 = 40, freight 10 gives 150; with any other delivery mode the
                    // same order adds 140.
                    if("配送上门".equals(orderInfo.order.delivery)){
                        price1 = price1+Double.valueOf(Double.valueOf(productMoney+install+Double.valueOf(orderInfo.order.freight))).doubleValue();
                    }else{
                        price1 = price1+Double.valueOf(Double.valueOf(productMoney+install)).doubleValue();
                    }
                    int number3=Integer.valueOf(orderInfo.order.number);
                    View childView = View.inflate(holder.getContext(), R.layout.view_img, null);
                    ImageView imageView = childView.findViewById(R.id.iv_image);
                    ImgGlideUtils.imgGlide(holder.getContext(), imageView,orderInfo.order.pic);
                    linearLayout.addView(childView);
                }
                // Tapping the image strip opens details for the first order's number, like tapping
                // the card.
                linearLayout.setOnClickListener((View v) -> {
                    intentDetails(holder.getContext(),model.orderInfoList.get(0).order.orderNo,model);
                });
                holder.text(R.id.tv_money, "¥ " + BigDecimalUtils.round(price1, 2));
                // Counts orders, not item quantities: two orders of three items each show "共2件 >".
                holder.text(R.id.tv_number, "共" + model.orderInfoList.size() + "件 >");
                price=price1;
            } else {
                holder.visible(R.id.layout_one, View.VISIBLE);
                double install=0d;
                if("yes".equals(model.orderInfoList.get(0).order.installState)){
                    install=Double.valueOf(model.orderInfoList.get(0).order.installMoney)*Double.valueOf(model.orderInfoList.get(0).order.number);
                }
                // This first value includes freight unconditionally. It is overwritten below by
                // the delivery-dependent result, which uses the same rule as the multi-order loop.
                price = Double.valueOf(Double.valueOf(model.orderInfoList.get(0).order.totalFee+install+Double.valueOf(model.orderInfoList.get(0).order.freight))).doubleValue();
                double price1=price;
                if("配送上门".equals(model.orderInfoList.get(0).order.delivery)){
                    price1 = Double.valueOf(Double.valueOf(model.orderInfoList.get(0).order.totalFee+install+Double.valueOf(model.orderInfoList.get(0).order.freight))).doubleValue();
                }else{
                    price1 = Double.valueOf(Double.valueOf(model.orderInfoList.get(0).order.totalFee+install)).doubleValue();
                }
                price = price1;
                holder.text(R.id.tv_money, "¥ " + BigDecimalUtils.round(price1, 2));
                holder.text(R.id.tv_title, model.orderInfoList.get(0).order.title);
                holder.text(R.id.tv_specification, model.orderInfoList.get(0).order.colour);
                // Always shows one piece, whatever the order's number field holds.
                holder.text(R.id.tv_number, "共1件 >");
                ImageView imageView = (ImageView)holder.findView(R.id.iv_image);
                ImgGlideUtils.imgGlide(holder.getContext(), imageView,model.orderInfoList.get(0).order.pic);
            }

            holder.text(R.id.tv_order_tip, "订单号：" + model.orderNumber);
            holder.text(R.id.tv_desc, model.shopName);
            // Despite its name, holds the status label written to tv_tag, not an order number. A
            // null status gives an empty tag.
            String orderNo;
            if(model.orderStatus !=null){
                orderNo=model.orderStatus;
            }else{
                orderNo="";
            }
            // In the refund list only "交易成功" groups keep a tag: afterSale "1" shows "售后中...", "2"
            // shows "售后完成", and any other value leaves "交易成功". Every other status blanks the tag.
            if("退款/售后".equals(name)){
                if("交易成功".equals(model.orderStatus)){
                    if("1".equals(model.orderInfoList.get(0).order.afterSale)){
                        orderNo="售后中...";
                    }else if("2".equals(model.orderInfoList.get(0).order.afterSale)){
                        orderNo="售后完成";
                    }
                }else{
                    orderNo="";
                }
            }
                holder.text(R.id.tv_tag, orderNo);
            if(model.orderStatus !=null){
                // Matches the raw orderStatus, not the tag label computed above. An unknown or
                // unlisted status leaves every button hidden.
                switch (model.orderStatus) {
                    case "待支付":
                    case "未支付":
                        holder.visible(R.id.tv_btn_cancel, View.VISIBLE);
                        holder.visible(R.id.tv_submit, View.VISIBLE);
                        break;
                    case "待发货":
                        holder.visible(R.id.tv_btn_cancel, View.VISIBLE);
                        holder.visible(R.id.tv_btn_af_tip, View.VISIBLE);
                        break;
                    case "待收货":
                        holder.visible(R.id.tv_btn_yes, View.VISIBLE);
                        break;
                    case "已完成":
                    case "已评价":
                        // The first order's afterState "0" decides between evaluate plus
                        // after-sales and the second after-sales button. In both paths an
                        // after-sales button appears only while afterSale is "0". Groups with
                        // several orders relabel the evaluate button "合并评价".
                        if("0".equals(model.orderInfoList.get(0).order.afterState)){
                            if("0".equals(model.orderInfoList.get(0).order.afterSale)){
                                holder.visible(R.id.tv_btn_af_sales, View.VISIBLE);
                            }else{
                                holder.visible(R.id.tv_btn_af_sales, View.GONE);
                            }
                            holder.visible(R.id.tv_btn_eval, View.VISIBLE);
                            if(model.orderInfoList.size() > 1){
                                holder.text(R.id.tv_btn_eval, "合并评价");
                            }
                        }else{
                            if("0".equals(model.orderInfoList.get(0).order.afterSale)){
                                holder.visible(R.id.tv_btn_af_sales_two, View.VISIBLE);
                            }else{
                                holder.visible(R.id.tv_btn_af_sales_two, View.GONE);
                            }
                        }
                        break;
                    case "已取消":
                        holder.visible(R.id.tv_delete, View.VISIBLE);
                        break;
                    case "用户已取消":
                    case "售后已完成":
                    case "超时已关闭":
                        holder.visible(R.id.tv_btn_again, View.VISIBLE);
                        holder.visible(R.id.tv_delete, View.VISIBLE);
                        break;
                    case "已退款":
                        holder.visible(R.id.tv_btn_kefu, View.VISIBLE);
                        holder.visible(R.id.tv_delete, View.VISIBLE);
                        break;
                    case "退款中":
                    case "售后中...":
                        holder.visible(R.id.tv_btn_kefu, View.VISIBLE);
                        holder.visible(R.id.tv_return, View.VISIBLE);
                        break;
                    case "退款异常":
                        holder.visible(R.id.tv_btn_kefu, View.VISIBLE);
                        break;
                    case "待自提":
                        holder.visible(R.id.tv_show, View.VISIBLE);
                        holder.visible(R.id.tv_btn_cancel, View.VISIBLE);
                        break;
                    case "待评价":
                    case "交易成功":
                        // In the refund list the evaluate button becomes "查看详情" and leads through
                        // intentDetails to AfterRefundActivity. Otherwise it reads "去评价" if any
                        // order has afterState "0", e.g. states "1","0", and "已评价" if none does.
                        if("退款/售后".equals(name)){
                            holder.text(R.id.tv_btn_eval, "查看详情");
                            holder.visible(R.id.tv_btn_eval, View.VISIBLE);
                        }else{
                            holder.text(R.id.tv_btn_eval, "已评价");
                            for (OrderInfoListBean or:model.orderInfoList) {
                                if("0".equals(or.order.afterState)){
                                    holder.text(R.id.tv_btn_eval, "去评价");
                                    break;
                                }
                            }

                            if("0".equals(model.orderInfoList.get(0).order.afterSale)){
                                holder.visible(R.id.tv_btn_af_sales, View.VISIBLE);
                            }else{
                                holder.visible(R.id.tv_btn_af_sales, View.GONE);
                            }
                            holder.visible(R.id.tv_btn_eval, View.VISIBLE);
                        }
                        break;
                }
            }

            // Opens the store of the first order's shopsId, even when the group holds several
            // orders.
            holder.click(R.id.tv_desc, (View v) -> {
                Intent intent = new Intent(holder.getContext(), MerchantStore3Activity.class);
                intent.putExtra("id", model.orderInfoList.get(0).order.shopsId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
            holder.click(R.id.layout, (View v) -> {
                intentDetails(holder.getContext(),model.orderInfoList.get(0).order.orderNo,model);
            });
            // Hands the whole group to the host, which receives the same onPhotoClick call for an
            // unpaid cancel.
            holder.click(R.id.tv_delete, (View c) -> {
                if (photoClickListener != null) {
                    photoClickListener.onPhotoClick(model);
                }
            });
            // Passes the group id to openMechIm as the merchant id to look up before opening a
            // chat.
            holder.click(R.id.tv_btn_kefu, (View c) -> {
                openMechIm(model.id);
            });
            // Only the exact status "待支付" goes to onPhotoClick. "未支付", "待发货" and "待自提" send every
            // order number as a JSON array, e.g. ["A1","A2"], to onPhotoClick1.
            holder.click(R.id.tv_btn_cancel, (View c) -> {
                if("待支付".equals(model.orderStatus)){
                    if (photoClickListener != null) {
                        photoClickListener.onPhotoClick(model);
                    }
                }else{
                    String[] arrIds = new String[model.orderInfoList.size()];
                    for (int i = 0; i < model.orderInfoList.size(); i++){
                        arrIds[i] = model.orderInfoList.get(i).order.orderNo;
                    }
                    if (photoClickListener1 != null) {
                        photoClickListener1.onPhotoClick1(JsonUtil.toJson(arrIds));
                    }
                }

            });
            holder.click(R.id.tv_btn_eval, (View c) -> {
                intentDetails(holder.getContext(),model.orderInfoList.get(0).order.orderNo,model);
            });
            // The reminder toast appears immediately and whether or not the merchant lookup in
            // openMechIm later succeeds.
            holder.click(R.id.tv_btn_af_tip, (View c) -> {
                ToastUtil.toastShortMessage("已提醒商家发货");
                openMechIm(model.id);
            });
            holder.click(R.id.tv_btn_af_sales, (View c) -> {
                    intentDetails(holder.getContext(),model.orderInfoList.get(0).order.orderNo,model);

            });

            holder.click(R.id.tv_btn_af_sales_two, (View c) -> {
                // AfterSalesActivity receives the group id, the whole group as JSON, and type "0".
                Intent intent = new Intent(holder.getContext(), AfterSalesActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("content", JsonUtil.toJson(model));
                intent.putExtra("type", "0");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
            // price is reassigned above, so it is copied to an effectively final local that the
            // lambda below is allowed to capture.
            double price2 = price;
            holder.click(R.id.tv_submit, (View c) -> {
                    // String.valueOf(double) gives text such as "150.0", not the two-decimal form
                    // shown on screen.
                    submitPay(holder.getContext(),model, String.valueOf(price2));
            });

            holder.click(R.id.tv_btn_yes, (View c) -> {
                // Builds one update per order, each marking shipments "已完成". Only the serialized
                // list goes to the host through onPhotoClick2.
                List<UpdateOrderByListModel> updateOrderListParam = new ArrayList();
                for (OrderInfoListBean or:model.orderInfoList) {
                    UpdateOrderByListModel param=new UpdateOrderByListModel();
                    param.id = or.order.id;
                    param.shipments = "已完成";
                    updateOrderListParam.add(param);
                }
                if(photoClickListener2 != null){
                    photoClickListener2.onPhotoClick2(JsonUtil.toJson(updateOrderListParam));
                }

            });
            holder.click(R.id.tv_return, (View c) -> {
            });
            holder.click(R.id.tv_btn_again, (View c) -> {

                // Rebuilds the group's orders as a new submission so the same products can be
                // ordered again.
                againData(holder.getContext(),model);

            });
        }
    }
    /**
     * Maps each order to an OrderSubmitModel, recomputing totalFee as productMoney × number
     * through df, e.g. "12.5" × "3" gives "37.50". Empty install data defaults to "no" and "0".
     * The install choice comes from order.install. SubmitOrderActivity receives the list as JSON
     * with id "1".
     */
    private void againData(Context context,ListBean model){
        List<OrderSubmitModel> paramListData = new ArrayList();
        for (OrderInfoListBean or:model.orderInfoList) {
            OrderSubmitModel materialsParam=new OrderSubmitModel();
            // Adding before filling works because the list holds the same object that the
            // following lines modify.
            paramListData.add(materialsParam);
            materialsParam.pic = or.order.pic;
            materialsParam.shopsId = or.order.shopsId;
            materialsParam.houseId = or.order.houseId;
            materialsParam.userId = or.order.userId;
            materialsParam.productId = or.order.productId;
            //总价
            double productMoney=Double.valueOf( or.order.productMoney);
            int number=Integer.valueOf(or.order.number);
            double productMoneyTotal=productMoney*number;
            materialsParam.totalFee = df.format(productMoneyTotal);
            materialsParam.number = or.order.number;
            //颜色
            materialsParam.colour = or.order.colour;

            //商铺名
            materialsParam.shopsName = model.shopName;
            //添加运费
            materialsParam.freight = or.order.freight;
//材料名
            materialsParam.productName = or.order.title;
            //材料金额
            materialsParam.money = or.order.productMoney;
            materialsParam.title = or.order.title;
            //安装选择
            if(StringUtils.isEmpty(or.order.install)){
                materialsParam.installState = "no";
            }else{
                materialsParam.installState = or.order.install;
            }
//安装金额
            if(StringUtils.isEmpty(or.order.installMoney)){
                materialsParam.installMoney ="0";
            }else{
                materialsParam.installMoney =or.order.installMoney;
            }
        }
        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("id", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", JsonUtil.toJson(paramListData));
        ActivityUtils.startActivity(intent);
    }
    /**
     * Empty payloads fall back to the full two-argument bind. A null merged change payload means
     * there is nothing to update, so the row is left as it is.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position, List<Object> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            onBindViewHolder(holder, position);
            return;
        }
        Object payload = WidgetUtils.getChangePayload(payloads);
        if (payload == null) {
            return;
        }
        ListBean model = getItem(position);
    }
    /**
     * Posts a one-element JSON array holding the after-sale id. The loader is shown at start and
     * dismissed on success or error. Errors show the server message, or a fallback text when the
     * message is empty.
     */
    private void unSaleAfterOrder(String id) {
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("售后Id参数错误");
            return;
        }
        List<String> paramList = new ArrayList();
        paramList.add(id);
        // keepJson(true) is set on both requests in this adapter before the response is parsed
        // into the callback's model type.
        XHttp.post("/wnapp/sale/deleteSale")
                .upJson(JsonUtil.toJson(paramList))
                .keepJson(true)
                .execute(new SimpleCallBack<StatusModel>() {

                    @Override
                    public void onStart() {
                        getProgressLoader("提交中...").showLoading();
                    }

                    @Override
                    public void onSuccess(StatusModel model) throws Throwable {
                        XToastUtils.toast("确认成功");
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getProgressLoader().dismissLoading();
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
     * Opens the shop evaluation screen with the whole group serialized as JSON.
     */
    private void openShopAppraise(ListBean model) {
        Intent intent = new Intent(mContext, ShopAppraiseActivity.class);
        intent.putExtra("content", JsonUtil.toJson(model));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Builds the same per-order mapping as againData, plus price, productMoney, ids, delivery,
     * qrCode, site, status and user fields. Here the install choice comes from installState.
     * PaymentActivity receives the identical JSON under both "content" and "materialsData", and
     * the displayed total as a string.
     */
    private void submitPay(Context context, ListBean model, String price) {
        List<OrderSubmitModel> paramListData = new ArrayList();
        for (OrderInfoListBean or:model.orderInfoList) {
            OrderSubmitModel materialsParam=new OrderSubmitModel();
            paramListData.add(materialsParam);
            materialsParam.pic = or.order.pic;
            materialsParam.shopsId = or.order.shopsId;
            materialsParam.houseId = or.order.houseId;
            materialsParam.userId = or.order.userId;
            materialsParam.productId = or.order.productId;
            //总价
            double productMoney=Double.valueOf( or.order.productMoney);
            int number=Integer.valueOf(or.order.number);
            double productMoneyTotal=productMoney*number;
            materialsParam.totalFee = df.format(productMoneyTotal);
            materialsParam.number = or.order.number;
            //颜色
            materialsParam.colour = or.order.colour;

            //商铺名
            materialsParam.shopsName = model.shopName;
            //添加运费
            materialsParam.freight = or.order.freight;
//材料名
            materialsParam.productName = or.order.title;
            //材料金额
            materialsParam.money = or.order.productMoney;
            materialsParam.price = or.order.productMoney;
            materialsParam.productMoney = or.order.productMoney;
            materialsParam.title = or.order.title;
            //安装选择
            if(StringUtils.isEmpty(or.order.installState)){
                materialsParam.installState = "no";
            }else{
                materialsParam.installState = or.order.installState;
            }
//安装金额
            if(StringUtils.isEmpty(or.order.installMoney)){
                materialsParam.installMoney ="0";
            }else{
                materialsParam.installMoney =or.order.installMoney;
            }
            materialsParam.id = or.order.id;
            materialsParam.orderNo = or.order.orderNo;
            materialsParam.delivery = or.order.delivery;
            materialsParam.qrCode = or.order.qrCode;
            materialsParam.site = or.order.site;
            materialsParam.orderStatus = or.order.orderStatus;
            materialsParam.userName = or.order.userName;
            materialsParam.userPhone = or.order.userPhone;
        }
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("id", "1");
        intent.putExtra("from", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", JsonUtil.toJson(paramListData));
        intent.putExtra("total",price);
        intent.putExtra("materialsData", JsonUtil.toJson(paramListData));
        ActivityUtils.startActivity(intent);
    }
    /**
     * Looks up the merchant by id with the stored merchant coordinates, or fixed defaults when
     * none are stored. On success, if wnShops is present, it passes the stored userUserId and the
     * shop's userId and name to IMUtils.openIMAccount. An empty id shows a toast and sends
     * nothing.
     */
    private void openMechIm(String productId) {
        if (StringUtils.isEmpty(productId)) {
            XToastUtils.toast("获取商户ID不能为空");
            return;
        }
        Map<String, Object> mReqParamMap = new HashMap<>();
        mReqParamMap.put("id", productId);
        //经度
        mReqParamMap.put("longitude", SharedPrefsUtil.getValue(mContext, "merchantLongitude", "113.53477"));
        //纬度
        mReqParamMap.put("latitude", SharedPrefsUtil.getValue(mContext, "merchantLatitude", "34.83714"));
        XHttp.post("/wnapp/shops/id")
                .params(mReqParamMap)
                .keepJson(true)
                .execute(new SimpleCallBack<MerchanListModel>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("获取数据中...").showLoading();
                    }

                    @Override
                    public void onSuccess(MerchanListModel response) throws Throwable {
                        //关闭dialog
                        getProgressLoader().dismissLoading();
                        // A response without wnShops only closes the loader, with no message to
                        // the user.
                        if (response.wnShops != null) {
                            IMUtils.getInstance(mContext).openIMAccount(SharedPrefsUtil.getValue(mContext, "userUserId", ""), response.wnShops.userId, "", "", response.wnShops.userId, response.wnShops.name);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getProgressLoader().dismissLoading();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
    /**
     * In the refund list, AfterRefundActivity receives the whole group as JSON and orderNo is not
     * used. Otherwise CommodityDetailsActivity receives only orderNo.
     */
    private void intentDetails(Context context,String orderNo,ListBean orderInfo){
        Intent intent;
        if("退款/售后".equals(name)){
        intent = new Intent(context, AfterRefundActivity.class);
        intent.putExtra("model", JsonUtil.toJson(orderInfo));
        }else{
            // 跳转到商品详情
            intent = new Intent(context, CommodityDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
        }
        // setFlags replaces any flags already on the intent and leaves only
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses the same card layout whatever the viewType.
        return R.layout.layout_main_order_card_item2;
    }




}
