/*
 * Shows a warranty page as a virtual-layout list and lets the user buy a warranty plan. Tapping
 * the control bar posts a product query, and its response goes to showShoppingMsg. That method
 * builds a bottom-sheet dialog offering up to two plans and records the choice in mInstallType and
 * in the option views' tags. The pay button passes the chosen plan to addOrder, which submits an
 * order and then opens the payment screen with the returned orders and the plan price. The dialog
 * is kept in a field, so later taps reshow it while it is hidden.
 */
package com.pelvonia.smart.fragment.main.one;

import android.app.Dialog;
import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.PaymentActivity;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommom1Binding;
import com.pelvonia.smart.model.MerchantConstListModel;
import com.pelvonia.smart.model.OrderSubmitListModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.ProducsDetialModel;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(anim = CoreAnim.none)
public class MainHouseFragment17 extends BaseFragment<FragmentMainHouseCommom1Binding> {

    private SimpleDelegateAdapter<NewInfo> mAdapter1;
    private SimpleDelegateAdapter<NewInfo> mAdapter2;
    /**
     * Read by updateUI and excuPrice, which call refresh and getData on it.
     */
    private SimpleDelegateAdapter<ProducsDetialModel> mAdapter3;

    @Override
    protected FragmentMainHouseCommom1Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommom1Binding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Builds the static page: a title row, a block of text rows, a second title row and a
     * placeholder. It also wires the control bar that starts the purchase flow.
     */
    @Override
    protected void initViews() {
        binding.llControl1.setVisibility(View.VISIBLE);
        binding.llControl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the purchase flow: fetch the warranty products, then show the plan
                // dialog.
                getMechtExpense();
            }
        });

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders for view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);

        SingleDelegateAdapter title1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "项目详情");
                holder.visible(R.id.tv_action, View.INVISIBLE);
                holder.findViewById(R.id.iv_back).setVisibility(View.GONE);
            }
        };

        SingleDelegateAdapter grid1 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                List<AdapterItem> gridItems = ConstantDataProvider.getGridItems16(getContext());
                LinearLayout ll_container = holder.findViewById(R.id.ll_container);
                // Clears the container first, because a rebind would otherwise append a second
                // copy of every row.
                ll_container.removeAllViews();

                View view = null;
                // Adds one inflated row per grid item and shows its title. The item list is
                // fetched again on every bind.
                for (AdapterItem item : gridItems) {
                    view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                    ll_container.addView(view);

                    TextView tv_title = view.findViewById(R.id.title);
                    tv_title.setText(item.getTitle() + "");
                }
            }
        };

        SingleDelegateAdapter title2 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "入驻质保");
                holder.visible(R.id.tv_action, View.INVISIBLE);
                holder.findViewById(R.id.iv_back).setVisibility(View.GONE);
            }
        };

        SingleDelegateAdapter empty = new SingleDelegateAdapter(R.layout.adapter_house_title_item4) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

            }
        };

        // The sub-adapters appear top to bottom in the order they are added here.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(title1);
        delegateAdapter.addAdapter(grid1);
        delegateAdapter.addAdapter(title2);
        delegateAdapter.addAdapter(empty);

        binding.recyclerView.setAdapter(delegateAdapter);

        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initListeners() {
        // Refresh has nothing to reload, so it ends at once. Load-more is disabled in initViews.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh());
    }

    /**
     * Selected plan: 0 means none, 1 means the first option and 2 means the second. It is not
     * reset when the dialog is reshown, so an earlier choice still applies.
     */
    int mInstallType = 0;
    /**
     * Cached plan dialog, created on the first non-empty response.
     */
    Dialog dialog = null;


    /**
     * Shows the plan picker for a product list. A null or empty list returns without any dialog.
     * Only the first two products are used. With exactly one product, the second option is hidden
     * and has no tag.
     */
    private void showShoppingMsg(MerchantConstListModel model) {
        if (model == null || model.list == null || model.list.size() <= 0) {

            return;
        }

        // A cached dialog that is hidden is simply reshown, keeping the texts and tags from the
        // first response. A dialog that is still showing falls through and gets replaced by a new
        // one.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            return;
        }
        dialog = new Dialog(getContext(), R.style.BottomSheet);
        View viewDialog = View.inflate(getContext(), R.layout.custom_dialog_views12, null);

        dialog.setContentView(viewDialog);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口高度为包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //显示dialog
        dialog.show();
        //按钮的点击事件

        viewDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout ll_instlltype1 = viewDialog.findViewById(R.id.ll_instlltype1);
        LinearLayout ll_instlltype2 = viewDialog.findViewById(R.id.ll_instlltype2);

        // Each option sets mInstallType and swaps the two backgrounds, so only the chosen option
        // looks selected.
        ll_instlltype1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInstallType = 1;

                ll_instlltype1.setBackgroundResource(R.drawable.shape_24);
                ll_instlltype2.setBackgroundResource(R.drawable.shape_22);
            }
        });

        ll_instlltype2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInstallType = 2;

                ll_instlltype1.setBackgroundResource(R.drawable.shape_22);
                ll_instlltype2.setBackgroundResource(R.drawable.shape_24);
            }
        });

        ProducsDetialModel producsDetialModel;
        if (model.list.size() == 1) {
            producsDetialModel = model.list.get(0);
            ll_instlltype2.setVisibility(View.INVISIBLE);

            TextView tv_name1 = viewDialog.findViewById(R.id.tv_name1);
            TextView tv_price1 = viewDialog.findViewById(R.id.tv_price1);

            tv_name1.setText("质保" + producsDetialModel.guaranteePeriod + "年");
            tv_price1.setText(getString(R.string.rmb_tag) + producsDetialModel.price);

            // The option view's tag holds its product, so the pay button can read the choice back
            // without another field.
            ll_instlltype1.setTag(producsDetialModel);
        } else {
            producsDetialModel = model.list.get(0);
            TextView tv_name1 = viewDialog.findViewById(R.id.tv_name1);
            TextView tv_price1 = viewDialog.findViewById(R.id.tv_price1);

            tv_name1.setText("质保" + producsDetialModel.guaranteePeriod + "年");
            tv_price1.setText(getString(R.string.rmb_tag) + producsDetialModel.price);

            ll_instlltype1.setTag(producsDetialModel);

            // A second product fills option two. Any products after index 1 are ignored.
            producsDetialModel = model.list.get(1);
            TextView tv_name2 = viewDialog.findViewById(R.id.tv_name2);
            TextView tv_price2 = viewDialog.findViewById(R.id.tv_price2);

            tv_name2.setText("质保" + producsDetialModel.guaranteePeriod + "年");
            tv_price2.setText(getString(R.string.rmb_tag) + producsDetialModel.price);

            ll_instlltype2.setTag(producsDetialModel);
        }

        // The lookup goes through the dialog, which works because setContentView already attached
        // viewDialog.
        dialog.findViewById(R.id.tv_pay_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a choice the user only gets a toast. Otherwise a one-item list with the
                // tagged product is ordered, using that product's price string as the total.
                if (mInstallType <= 0) {
                    XToastUtils.toast("请选择质保类型");
                } else {
                    List<ProducsDetialModel> models = new ArrayList<>();

                    if (mInstallType == 1) {
                        ProducsDetialModel detialModel = (ProducsDetialModel) ll_instlltype1.getTag();
                        models.add(detialModel);

                        addOrder(models, detialModel.price);
                    } else if (mInstallType == 2) {
                        ProducsDetialModel detialModel = (ProducsDetialModel) ll_instlltype2.getTag();
                        models.add(detialModel);

                        addOrder(models, detialModel.price);
                    }
                }
            }
        });
    }

    /**
     * Formats numbers to two decimals, so 3.5 becomes "3.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Requests up to 100 products titled as warranty items on page 1 for the stored user ID. The
     * user ID falls back to an empty string if none is stored. The start, error and completion
     * callbacks do nothing, so a failed request shows nothing to the user.
     */
    private void getMechtExpense() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("title", "质保");
        map.put("page", 1);
        map.put("size", 100);

        XHttp.post("/wnapp/system/product/list")
                .upJson(JsonUtil.toJson(map))
                .keepJson(true)
                .execute(new SimpleCallBack<MerchantConstListModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(MerchantConstListModel response) throws Throwable {
                        showShoppingMsg(response);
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
     * A null list is ignored. Otherwise the list replaces the adapter's data.
     */
    public void updateUI(List<ProducsDetialModel> list) {
        if (list == null) return;

        mAdapter3.refresh(list);
    }

    /**
     * Adds up the price strings of the adapter's items. A price that fails to parse stops the loop
     * and returns the partial sum. For example, "10", "x", "5" gives 10.0, while "10.5", "3" gives
     * 13.5. A null data list gives 0.
     */
    public Double excuPrice() {
        List<ProducsDetialModel> list = mAdapter3.getData();
        if (list == null) return 0d;

        double count = 0;
        try {
            for (ProducsDetialModel model : list) {
                count += Double.valueOf(model.price);
            }
        } catch (Exception e) {

        }

        return count;
    }

    /**
     * Turns each product into one order line and posts the whole list. A null or empty list shows
     * a toast and sends nothing.
     */
    private void addOrder(List<ProducsDetialModel> models, String total) {
        if (models == null || models.size() <= 0) {
            XToastUtils.toast("没有可支付费用");
            return;
        }

        List<OrderSubmitModel> list = new ArrayList<>();

        // Each line has quantity "1", no installation and zero installation money. The total and
        // money fields are both the product price. House and user IDs come from stored
        // preferences.
        for (ProducsDetialModel model : models) {
            OrderSubmitModel osmodel = new OrderSubmitModel();
            list.add(osmodel);
            osmodel.pic = model.pic;
            osmodel.shopsId = model.shopsId;
            osmodel.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            osmodel.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            osmodel.productId = model.id;
            osmodel.totalFee = model.price;
            osmodel.money = model.price;
            osmodel.number = "1";
            osmodel.colour = model.colourProduct;
            osmodel.shopsName = model.shopsName;
            osmodel.freight = model.freight;
            osmodel.productName = model.title;
            osmodel.installState = "no";
            osmodel.installMoney = "0";
            osmodel.title = model.title;
        }

        for (OrderSubmitModel model : list) {
            //地址、用户名、电话写死
            model.delivery = "质保费用";
            model.userName = "质保费用";
            model.userPhone = "质保费用";
            model.site = "质保费用";
        }

        // The progress loader shown in onStart is dismissed on both success and error.
        XHttp.post("/wnapp/api/order-info/addOrder")
                .upJson(JsonUtil.toJson(list))
                .keepJson(true)
                .execute(new SimpleCallBack<OrderSubmitListModel>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("提交中...").showLoading();
                    }

                    @Override
                    public void onSuccess(OrderSubmitListModel model) throws Throwable {
                        getProgressLoader().dismissLoading();
                        XToastUtils.toast("提交成功");

                        // The payment screen receives fixed id "1" and from 0, the returned orders
                        // as JSON, and the plan price as total. The new-task flag is set on the
                        // intent.
                        Intent intent = new Intent(getActivity(), PaymentActivity.class);
                        intent.putExtra("id", "1");
                        intent.putExtra("from", 0);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("content", JsonUtil.toJson(model.list));
                        intent.putExtra("total", total);

                        ActivityUtils.startActivity(intent);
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
}
