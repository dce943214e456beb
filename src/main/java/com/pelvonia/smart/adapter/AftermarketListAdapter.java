/*
 * Displays after-sale records in a RecyclerView, in one of two modes chosen by the constructor's
 * type. With type 0, each bean becomes a single product row whose checkbox reads from and writes
 * to bean.select. With any other type, each bean shows a header with its after-sale id and one row
 * per entry in wnOrderInfos. Tapping such a row copies that entry into a new ListBean and opens
 * AfterRefundActivity with it as JSON. Rows are inflated into the item's ll_item_content container
 * on every bind. A progress loader is created lazily and shared by both getter methods.
 */
package com.pelvonia.smart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.AfterRefundActivity;
import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.pelvonia.smart.model.GetSaleAndResultByListModel;
import com.pelvonia.smart.model.ListBean;
import com.pelvonia.smart.model.OrderBean;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class AftermarketListAdapter extends BaseRecyclerAdapter<GetSaleAndResultByListModel.ListBean> {

    /**
     * Starts as null and is created by whichever getter runs first; both getters then return this
     * same instance.
     */
    private IProgressLoader mIProgressLoader;

    /**
     * Creates the loader from mContext on the first call only; later calls return the existing
     * loader and leave its message as it is.
     */
    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext);
        }
        return mIProgressLoader;
    }


    /**
     * Creates the loader with the message on the first call; otherwise updates the existing
     * loader, so a loader first made by the no-argument getter can still get a message here.
     */
    public IProgressLoader getProgressLoader(String message) {
        if (mIProgressLoader == null) {
            mIProgressLoader = ProgressLoader.create(mContext, message);
        } else {
            mIProgressLoader.updateMessage(message);
        }
        return mIProgressLoader;
    }

    /**
     * Used only to create the progress loader; inflation and Glide in bindData use
     * holder.getContext() instead.
     */
    private Context mContext;
    String name;
    /**
     * 0 selects the checkbox mode with one row per bean; any other value selects the grouped mode
     * with one row per wnOrderInfos entry.
     */
    int type;

    public AftermarketListAdapter(Context context, int type, String name) {
        this.mContext = context;
        this.type = type;
        this.name = name;
    }

    /**
     * Highest position bound so far; bindData only ever raises it.
     */
    int mPosition = 0;

    @Override
    public void bindData(RecyclerViewHolder holder, int position, GetSaleAndResultByListModel.ListBean bean) {
        LinearLayout ll_item_content = holder.findView(R.id.ll_item_content);
        // Holders are recycled, so rows added for the previous bean must be removed first; without
        // this, rows from earlier beans would build up under the new one.
        ll_item_content.removeAllViews();
        {
            if (type == 0) {
                holder.visible(R.id.ll_mearch, View.GONE);
                // Inflated with a null parent, so the row root's XML layout params are ignored and
                // addView gives it default LinearLayout params.
                View oView = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_aftermaket_list, null);
                ll_item_content.addView(oView);
                TextView tv_number = oView.findViewById(R.id.tv_number);
                SmoothCheckBox checkAll = oView.findViewById(R.id.check_all);
                ImageView iv_image = oView.findViewById(R.id.iv_image);
                TextView tv_name = oView.findViewById(R.id.tv_name);
                TextView tv_colour = oView.findViewById(R.id.tv_colour);
                TextView tv_money = oView.findViewById(R.id.tv_money);

                tv_number.setText("x" + bean.number);
                Glide.with(holder.getContext())
                        .load(Utils.getPic(bean.pic))
                        .into(iv_image);

                tv_name.setText(bean.title);
                tv_colour.setText(bean.colour);
                tv_money.setText(bean.productMoney);

                checkAll.setVisibility(View.VISIBLE);
                // The checkbox is freshly inflated, so it has no old listener; its state is set
                // before the listener is attached, so restoring bean.select does not write back
                // into the bean.
                checkAll.setChecked(bean.select);
                // Stores the user's choice in the bean, so the checkbox shows the same state after
                // this item is rebound.
                checkAll.setOnCheckedChangeListener((checkBox, b) -> bean.select = b);


            } else {
                holder.visible(R.id.ll_mearch, View.VISIBLE);
                holder.text(R.id.desc, "售后编号：" + bean.listAfterId);
                // Adds one row per entry; an empty list leaves only the header, and a null
                // wnOrderInfos throws NullPointerException here.
                for (GetSaleAndResultByListModel.ListBean.WnOrderInfosBean orderInfoListBean : bean.wnOrderInfos) {

                    View oView = LayoutInflater.from(holder.getContext()).inflate(R.layout.item_aftermaket_list, null);
                    ll_item_content.addView(oView);
                    TextView tv_number = oView.findViewById(R.id.tv_number);
                    ImageView iv_image = oView.findViewById(R.id.iv_image);
                    TextView tv_name = oView.findViewById(R.id.tv_name);
                    TextView tv_colour = oView.findViewById(R.id.tv_colour);
                    TextView tv_money = oView.findViewById(R.id.tv_money);
                    RelativeLayout layout_one = oView.findViewById(R.id.layout_one);

                    tv_number.setText("x" + orderInfoListBean.numberX);
                    Glide.with(holder.getContext())
                            .load(Utils.getPic(orderInfoListBean.picX))
                            .into(iv_image);

                    tv_name.setText(orderInfoListBean.titleX);
                    tv_colour.setText(orderInfoListBean.colourX);
                    tv_money.setText(orderInfoListBean.productMoneyX);

                    // Builds the data for AfterRefundActivity only when the row is tapped, from
                    // the entry captured in this loop pass.
                    layout_one.setOnClickListener(view -> {
                        // The ListBean stands for the shop (shop id and name) and holds a
                        // one-element orderInfoList wrapping the OrderBean built below.
                        ListBean listBean = new ListBean();
                        listBean.id = orderInfoListBean.shopsIdX;
                        listBean.shopName = orderInfoListBean.shopsNameX;
                        List<OrderInfoListBean> listOrderInfoListBean = new ArrayList<>();
                        OrderInfoListBean orderInfoListBean1 = new OrderInfoListBean();
                        OrderBean order = new OrderBean();
                        order.id = orderInfoListBean.idX;
                        order.title = orderInfoListBean.titleX;
                        order.houseId = orderInfoListBean.houseIdX;
                        order.orderNo = orderInfoListBean.orderNoX;
                        order.userId = orderInfoListBean.userIdX;
                        order.shopsId = orderInfoListBean.shopsIdX;
                        order.qrCode = orderInfoListBean.qrCodeX;

                        order.pickState = orderInfoListBean.pickStateX;
                        order.pickTime = orderInfoListBean.pickTimeX;
                        order.pic = orderInfoListBean.picX;
                        order.shipments = orderInfoListBean.shipmentsX;
                        order.productId = orderInfoListBean.productIdX;
                        order.totalFee = orderInfoListBean.totalFeeX;
                        order.codeUrl = orderInfoListBean.codeUrlX;
                        order.orderStatus = orderInfoListBean.orderStatusX;
                        order.payTime = orderInfoListBean.payTimeX;
                        order.colour = orderInfoListBean.colourX;
                        order.number = orderInfoListBean.numberX;
                        order.startTime = orderInfoListBean.startTimeX;
                        order.guaranteePeriod = orderInfoListBean.guaranteePeriodX;
                        order.qualityState = orderInfoListBean.qualityStateX;
                        order.unit = orderInfoListBean.unitX;
                        order.createTime = orderInfoListBean.createTimeX;

                        order.updateTime = orderInfoListBean.updateTimeX;

                        order.paymentType = orderInfoListBean.paymentTypeX;
                        order.delivery = orderInfoListBean.deliveryX;
                        order.content = orderInfoListBean.contentX;
                        order.freight = orderInfoListBean.freightX;
                        order.invoice = orderInfoListBean.invoiceX;
                        order.site = orderInfoListBean.siteX;
                        order.listOrderId = orderInfoListBean.listOrderIdX;
                        order.installState = orderInfoListBean.installStateX;
                        order.installMoney = orderInfoListBean.integralMoneyX;
                        order.trackingNumber = orderInfoListBean.trackingNumberX;
                        order.trackingType = orderInfoListBean.trackingTypeX;
                        order.delFlag = orderInfoListBean.delFlagX;
                        order.userName = orderInfoListBean.userNameX;
                        order.userPhone = orderInfoListBean.userPhoneX;
                        order.productMoney = orderInfoListBean.productMoneyX;

                        order.confirmEceipt = orderInfoListBean.confirmEceiptX;
                        order.specificationId = orderInfoListBean.specificationIdX;
                        order.afterState = orderInfoListBean.afterStateX;
                        order.pushState = orderInfoListBean.pushStateX;
                        order.afterSale = orderInfoListBean.afterSaleX;
                        order.groupId = orderInfoListBean.groupIdX;

                        orderInfoListBean1.order = order;

                        listOrderInfoListBean.add(orderInfoListBean1);

                        listBean.orderInfoList = listOrderInfoListBean;

                        Intent intent = new Intent(holder.getContext(), AfterRefundActivity.class);
                        // The whole ListBean is passed as a JSON string under the "model" key
                        // rather than as a Parcelable.
                        intent.putExtra("model", JsonUtil.toJson(listBean));
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the context
                        // used to launch it is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });

                }
            }
        }
        // Example: binding positions 0, 3 and then 1 leaves mPosition at 3.
        if (position > mPosition) {
            mPosition = position;
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Each item uses this outer layout, and bindData fills its ll_item_content with the
        // product rows.
        return R.layout.item_aftermaket_list_number;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position, List<Object> payloads) {
        // Empty payloads mean a full rebind through the two-argument onBindViewHolder; a non-empty
        // list whose change payload resolves to null returns without touching the view.
        if (CollectionUtils.isEmpty(payloads)) {
            Logger.e("正在进行全量刷新:" + position);
            //全量刷新
            onBindViewHolder(holder, position);
        } else {
            Object payload = WidgetUtils.getChangePayload(payloads);
            if (payload == null) {
                return;
            }
            //局部刷新
            Logger.e("正在进行增量刷新:" + position);
        }
    }

}
