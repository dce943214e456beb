/*
 * Lists the after-sale records of one order list and lets the user start or follow an after-sale
 * request. newInstance packs the mode, title, order list id and shop id into arguments, and
 * initArgs copies them back into fields through XRouter. On every onResume the fragment fetches
 * records from the server, clears the container and rebuilds its rows by hand. Mode 0 draws
 * checkable rows plus a submit button that sends the checked entries to AfterSaleActivity. Any
 * other mode draws records grouped by after-sale number, where tapping one item opens
 * AfterRefundActivity for that single order.
 */
package com.pelvonia.smart.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.AfterRefundActivity;
import com.pelvonia.smart.activity.AfterSaleActivity;
import com.pelvonia.smart.adapter.AftermarketListAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentAftermarketListBinding;
import com.pelvonia.smart.model.GetSaleAndResultByListModel;
import com.pelvonia.smart.model.ListBean;
import com.pelvonia.smart.model.OrderBean;
import com.pelvonia.smart.model.OrderInfoListBean;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AftermarketListFragment extends BaseFragment<FragmentAftermarketListBinding> {

    private AftermarketListAdapter mAdapter;
    /**
     * Rebuilt on each submit and serialized to JSON for AfterSaleActivity.
     */
    private ListBean myIntentData;
    /**
     * Replaced wholesale by each successful fetch. Checkbox listeners and the submit handler both
     * reach entries through this field, so they always see the latest fetch.
     */
    private List<GetSaleAndResultByListModel.ListBean> myList = new ArrayList<>();

    /**
     * Display mode. 0 means selectable rows with a submit button, and any other value means
     * grouped, read-only records. It also picks the afterState sent to the server.
     */
    int type;

    String name;

    String shopsId;

    String listOrderId;

    /**
     * The Bundle keys must match the ones read by the generated injector. If one side is renamed,
     * the field silently keeps 0 or null.
     */
    public static AftermarketListFragment newInstance(int i, String title, String listOrderId, String shopsId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        bundle.putString("name", title);
        bundle.putString("listOrderId", listOrderId);
        bundle.putString("shopsId", shopsId);
        AftermarketListFragment fragment = new AftermarketListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs() {
        // Fills type, name, shopsId and listOrderId from the arguments. The listener setup and the
        // server request both read these fields.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentAftermarketListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAftermarketListBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Only logs. Rows cannot be built here, because they depend on data that arrives later
        // from the server.
        Log.i("AftermarketListFragment", "initViews");
    }

    @Override
    protected void initListeners() {
        // Only mode 0 shows and wires the submit button. For other modes this code leaves the
        // button's visibility as the layout declares it.
        if (type == 0) {
            binding.tvSubmit.setVisibility(View.VISIBLE);
            binding.tvSubmit.setOnClickListener(v -> {
                // With no fetched entries the click does nothing at all, not even a toast.
                if (myList.size() > 0) {
                    List<OrderInfoListBean> orderInfoList = new ArrayList<>();
                    for (GetSaleAndResultByListModel.ListBean listBean : myList) {
                        // Only checked rows are taken. Each one is copied field by field into a
                        // new OrderBean, wrapped in an OrderInfoListBean, so the receiver gets the
                        // order shape it expects.
                        if (listBean.select) {
                            OrderInfoListBean list = new OrderInfoListBean();
                            OrderBean item = new OrderBean();
                            item.id = listBean.id;
                            item.title = listBean.title;
                            item.houseId = listBean.houseId;
                            item.orderNo = listBean.orderNo;
                            item.userId = listBean.userId;
                            item.shopsId = listBean.shopsId;
                            item.qrCode = listBean.qrCode;
                            item.pickState = listBean.pickState;
                            item.pickTime = listBean.pickTime;
                            item.pic = listBean.pic;
                            item.shipments = listBean.shipments;
                            item.Stringegral = listBean.Stringegral;
                            item.StringegralMoney = listBean.StringegralMoney;
                            item.productId = listBean.productId;
                            item.totalFee = listBean.totalFee;
                            item.codeUrl = listBean.codeUrl;
                            item.orderStatus = listBean.orderStatus;
                            item.payTime = listBean.payTime;
                            item.colour = listBean.colour;
                            item.number = listBean.number;
                            item.startTime = listBean.startTime;
                            item.guaranteePeriod = listBean.guaranteePeriod;
                            item.qualityState = listBean.qualityState;
                            item.unit = listBean.unit;
                            item.createTime = listBean.createTime;
                            item.updateTime = listBean.updateTime;
                            item.paymentType = listBean.paymentType;
                            item.delivery = listBean.delivery;
                            item.content = listBean.content;
                            item.freight = listBean.freight;
                            item.invoice = listBean.invoice;
                            item.site = listBean.site;
                            item.listOrderId = listBean.listOrderId;
                            item.installState = listBean.installState;
                            item.installMoney = listBean.installMoney;
                            item.trackingNumber = listBean.trackingNumber;
                            item.trackingType = listBean.trackingType;
                            item.delFlag = listBean.delFlag;
                            item.userName = listBean.userName;
                            item.userPhone = listBean.userPhone;
                            item.productMoney = listBean.productMoney;
                            item.confirmEceipt = listBean.confirmEceipt;
                            item.specificationId = listBean.specificationId;
                            item.afterState = listBean.afterState;
                            item.pushState = listBean.pushState;
                            item.afterSale = listBean.afterSale;
                            item.groupId = listBean.groupId;
                            item.install = listBean.install;
                            list.order = item;
                            orderInfoList.add(list);
                        }
                    }
                    // Entries exist but none is checked, so the user is asked to select items
                    // first and nothing is launched.
                    if (orderInfoList.size() == 0) {
                        ToastUtil.toastShortMessage("请先选择售后商品");
                        return;
                    }
                    // Only orderInfoList is set on this ListBean. Its other fields stay at their
                    // defaults in the JSON that is sent.
                    myIntentData = new ListBean();
                    myIntentData.orderInfoList = orderInfoList;
                    Intent intent = new Intent(getContext(), AfterSaleActivity.class);
                    // The index travels as the String "-1", not an int, so the receiving activity
                    // has to read it as a string extra.
                    intent.putExtra("index", String.valueOf(-1));
                    intent.putExtra("content", JsonUtil.toJson(myIntentData));
                    // NEW_TASK is set so the activity can start from the fragment's context, which
                    // may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);

                }
            });
        }

    }


    @Override
    public void onResume() {
        // The data is refetched on each resume, so coming back from an after-sale screen shows the
        // current state.
        super.onResume();
        //获取售后数据
        getSaleAndResultByList();
    }


    //获取售后数据
    private void getSaleAndResultByList() {
        Map<String, Object> map = new HashMap<>();
        // Maps the mode to the server's afterState. Type 0 sends "2" and type 1 sends "0". Any
        // other value, for example 2, falls through both tests and sends "1".
        map.put("afterState", type == 0 ? "2" : (1 == type ? "0" : "1"));
        map.put("listOrderId", listOrderId);
        map.put("shopsId", shopsId);
        // keepJson(true) keeps the raw response body so SimpleCallBack can parse it into
        // GetSaleAndResultByListModel.
        XHttp.get("/wnapp/sale/getSaleAndResultByList")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<GetSaleAndResultByListModel>() {
                    @Override
                    public void onSuccess(GetSaleAndResultByListModel model) {
                        // Old rows are removed first, so repeated resumes do not stack duplicate
                        // rows. Because myList is then pointed at the new list, selection flags
                        // come from the freshly fetched entries rather than earlier taps.
                        binding.layoutView.removeAllViews();
                        myList.clear();
                        myList = model.list;
                        if (type == 0) {
                            initDataView();
                        } else {
                            initDataViewTwo();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the exception message when present, otherwise a generic "failed,
                        // please try again later" toast.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("执行失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void initDataView() {
        // Builds one row per entry, in list order, so row position i matches myList index i.
        for (int i = 0; i < myList.size(); i++) {
            // Inflated without a parent and then added, so the container supplies the layout
            // parameters.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_aftermaket_list, null);
            binding.layoutView.addView(view);
            TextView tvNumber = view.findViewById(R.id.tv_number);
            SmoothCheckBox check_all = view.findViewById(R.id.check_all);
            ImageView iv_image = view.findViewById(R.id.iv_image);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_colour = view.findViewById(R.id.tv_colour);
            TextView tv_money = view.findViewById(R.id.tv_money);

            // The quantity is shown with an "x" prefix. For example, a number of 3 displays as
            // "x3".
            tvNumber.setText("x" + myList.get(i).number);
            // Utils.getPic turns the stored pic value into what Glide loads into the thumbnail.
            Glide.with(getContext()).load(Utils.getPic(myList.get(i).pic)).into(iv_image);
            tv_name.setText(myList.get(i).title);
            tv_colour.setText(myList.get(i).colour);
            tv_money.setText(myList.get(i).productMoney);
            // The checkbox appears only in this mode. The grouped layout reuses the same item
            // layout without touching it.
            check_all.setVisibility(View.VISIBLE);
            // i is copied to an effectively final local for the lambda. Each checkbox therefore
            // flips select on its own entry, and the submit handler reads that flag later.
            int index = i;
            check_all.setOnCheckedChangeListener((checkBox, isChecked) -> {
                        myList.get(index).select = isChecked;
                    }
            );

        }
    }

    private void initDataViewTwo() {
        // One block per after-sale record, headed by its after-sale number (listAfterId). Its
        // order items are nested inside ll_item_content.
        for (int i = 0; i < myList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_aftermaket_list_number, null);
            binding.layoutView.addView(view);
            LinearLayout ll_item_content = view.findViewById(R.id.ll_item_content);
            TextView desc = view.findViewById(R.id.desc);
            ll_item_content.setVisibility(View.VISIBLE);
            desc.setText("售后编号：" + myList.get(i).listAfterId);
            // Each order inside the record gets its own item row, with the same views as mode 0
            // but no checkbox listener.
            for (GetSaleAndResultByListModel.ListBean.WnOrderInfosBean dataBean : myList.get(i).wnOrderInfos) {
                View view2 = LayoutInflater.from(getContext()).inflate(R.layout.item_aftermaket_list, null);
                ll_item_content.addView(view2);

                TextView tvNumber = view2.findViewById(R.id.tv_number);
                ImageView iv_image = view2.findViewById(R.id.iv_image);
                TextView tv_name = view2.findViewById(R.id.tv_name);
                TextView tv_colour = view2.findViewById(R.id.tv_colour);
                TextView tv_money = view2.findViewById(R.id.tv_money);
                RelativeLayout layout_one = view2.findViewById(R.id.layout_one);
                tvNumber.setText("x" + dataBean.numberX);
                Glide.with(getContext()).load(Utils.getPic(dataBean.picX)).into(iv_image);
                tv_name.setText(dataBean.titleX);
                tv_colour.setText(dataBean.colourX);
                tv_money.setText(dataBean.productMoneyX);
                // Tapping an item builds a ListBean holding just that one order, plus the shop id
                // and shop name. It is sent as JSON under "model", so the refund screen shows a
                // single order rather than the whole record.
                layout_one.setOnClickListener(v -> {
                    //点击 item
                    ListBean data = new ListBean();
                    // The shop id goes into ListBean.id, so the receiver reads the shop from id
                    // and shopName.
                    data.id = dataBean.shopsIdX;
                    data.shopName = dataBean.shopsNameX;
                    List<OrderInfoListBean> orderInfoList = new ArrayList<>();
                    OrderInfoListBean list = new OrderInfoListBean();
                    OrderBean item = new OrderBean();
                    item.id = dataBean.idX;
                    item.title = dataBean.titleX;
                    item.houseId = dataBean.houseIdX;
                    item.orderNo = dataBean.orderNoX;
                    item.userId = dataBean.userIdX;
                    item.shopsId = dataBean.shopsIdX;
                    item.qrCode = dataBean.qrCodeX;
                    item.pickState = dataBean.pickStateX;
                    item.pickTime = dataBean.pickTimeX;
                    item.pic = dataBean.picX;
                    item.shipments = dataBean.shipmentsX;
                    item.productId = dataBean.productIdX;
                    item.totalFee = dataBean.totalFeeX;
                    item.codeUrl = dataBean.codeUrlX;
                    item.orderStatus = dataBean.orderStatusX;
                    item.payTime = dataBean.payTimeX;
                    item.colour = dataBean.colourX;
                    item.number = dataBean.numberX;
                    item.startTime = dataBean.startTimeX;
                    item.guaranteePeriod = dataBean.guaranteePeriodX;
                    item.qualityState = dataBean.qualityStateX;
                    item.unit = dataBean.unitX;
                    item.createTime = dataBean.createTimeX;
                    item.updateTime = dataBean.updateTimeX;
                    item.paymentType = dataBean.paymentTypeX;
                    item.delivery = dataBean.deliveryX;
                    item.content = dataBean.contentX;
                    item.freight = dataBean.freightX;
                    item.invoice = dataBean.invoiceX;
                    item.site = dataBean.siteX;
                    item.listOrderId = dataBean.listOrderIdX;
                    item.installState = dataBean.installStateX;
                    item.installMoney = dataBean.integralMoneyX;
                    item.trackingNumber = dataBean.trackingNumberX;
                    item.trackingType = dataBean.trackingTypeX;
                    item.delFlag = dataBean.delFlagX;
                    item.userName = dataBean.userNameX;
                    item.userPhone = dataBean.userPhoneX;
                    item.productMoney = dataBean.productMoneyX;
                    item.confirmEceipt = dataBean.confirmEceiptX;
                    item.specificationId = dataBean.specificationIdX;
                    item.afterState = dataBean.afterStateX;
                    item.pushState = dataBean.pushStateX;
                    item.afterSale = dataBean.afterSaleX;
                    item.groupId = dataBean.groupIdX;
                    list.order = item;
                    orderInfoList.add(list);
                    data.orderInfoList = orderInfoList;
                    Intent intent = new Intent(getContext(), AfterRefundActivity.class);
                    intent.putExtra("model", JsonUtil.toJson(data));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The activity starts with NEW_TASK, the same as the submit path.
                    ActivityUtils.startActivity(intent);
                });
            }
        }
    }
}
