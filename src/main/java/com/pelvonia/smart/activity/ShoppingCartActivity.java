/*
 * Shows the cart stored for the user id and house id kept in shared preferences, grouped by shop.
 * The user can tick single items, whole shops or everything, change quantities or delete items,
 * and a running total covers the ticked items. A pull-to-refresh fetches the cart into data and
 * moves entries of the same shop next to each other; initViews then rebuilds every shop and
 * product view from data and from selecteds. Each tick goes through excuProduct, which updates an
 * item's flag, the selecteds list and the total, and then initViews redraws. Quantity changes and
 * deletions go to the server and, on success, trigger a new refresh, while submitting turns the
 * ticked items into order records passed as JSON to SubmitOrderActivity.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityShoppingCartBinding;
import com.pelvonia.smart.model.HouseListModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.ShopCarListModel;
import com.pelvonia.smart.model.ShopCarModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.widget.CarAmountView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 购物车：选择商品后传给下一个页面，进行结算
 */
public class ShoppingCartActivity extends BaseActivity<ActivityShoppingCartBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    /**
     * Extra key filled into id by router injection; it is also reused as the key of the "1" extra
     * sent to SubmitOrderActivity.
     */
    public static final String KEY_ID = "id";

    @AutoWired(name = KEY_ID)
    String id;
    String[] pages = ProductPage.getPageNames();
    private SimpleDelegateAdapter<NewInfo> mAdapter;
    private DelegateAdapter delegateAdapter;
    private List<View> viewsColors = new ArrayList<>();
    private int curSelectIndex = 0;
    /**
     * Items currently ticked. It is rebuilt on every initViews pass from the isSelected flags, so
     * it holds references to objects in data, and excuPrice sums only these.
     */
    List<ShopCarModel> selecteds = new ArrayList<>();
    /**
     * Cart entries from the last successful load, reordered so entries of one shop sit next to
     * each other; the block-building loop in initViews depends on that adjacency.
     */
    private List<ShopCarModel> data = new ArrayList<>();
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected ActivityShoppingCartBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityShoppingCartBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection fills id from the intent before the listeners are set and before the first
        // load runs.
        XRouter.getInstance().inject(this);
        initListeners();
    }


    protected void initListeners() {
        // The box's state is read, flipped by hand, and the flipped value is passed to selectALL,
        // which applies it to every entry.
        binding.checkAll.setOnClickListener((view) -> {
            boolean isChecked = binding.checkAll.isChecked();
            binding.checkAll.setChecked(!isChecked);
            selectALL(binding.checkAll.isChecked());
        });
        binding.tvSubmit.setOnClickListener((view) -> {
            // Submitting with nothing ticked only shows a toast and builds no order.
            if (selecteds.size() <= 0) {
                XToastUtils.toast("请选择商品");
                return;
            }
            // Each ticked cart entry becomes one order record, in the order of selecteds.
            List<OrderSubmitModel> srcS = new ArrayList<>();
            for (ShopCarModel carModel : selecteds) {
                OrderSubmitModel model = new OrderSubmitModel();
                srcS.add(model);
                model.pic = carModel.pic;
                model.shopsId = carModel.shopsId;
                model.houseId = carModel.houseId;
                model.userId = carModel.userId;
                model.productId = carModel.product;
                // Line total is unit price times quantity: money "12.5" and number "3" give 37.5,
                // stored as "37.50". A null or non-numeric money or number makes valueOf throw
                // here.
                double total = Double.valueOf(carModel.money) * Integer.valueOf(carModel.number);
                model.totalFee = df.format(total);
                model.number = carModel.number;
                model.colour = carModel.color;
                model.shopsName = carModel.shopsName;
                model.freight = carModel.freight;
                model.productName = carModel.productName;
                model.money = carModel.money;
                model.title = carModel.productName;
                // Entries without install data are sent with installState "no" and installMoney
                // "0".
                if (StringUtils.isEmpty(carModel.install)) {
                    model.installState = "no";
                } else {
                    model.installState = carModel.install;
                }
                if (StringUtils.isEmpty(carModel.installMoney)) {
                    model.installMoney = "0";
                } else {
                    model.installMoney = carModel.installMoney;
                }
            }
            // The order page receives id "1" and the records as a JSON array under "content"; the
            // cart activity finishes right after starting it.
            Intent intent = new Intent(getBaseContext(), SubmitOrderActivity.class);
            intent.putExtra(KEY_ID, "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("content", JsonUtil.toJson(srcS));
            ActivityUtils.startActivity(intent);
            finish();
        });

        // Only pull-down refresh is used, and autoRefresh fires the refresh listener, which is how
        // the first loadData runs.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            loadData();
        });
        binding.refreshLayout.autoRefresh();

    }


    /**
     * Rebuilds the whole list from data. It restores selection flags from selecteds, sets the
     * select-all box, rebuilds selecteds from the flags, adds one shop block per run of equal
     * shopsName with one product row per entry, and finally recomputes the total. Every checkbox
     * listener calls it again, so each tick redraws everything.
     */
    private void initViews() {
        // Old views are dropped first so repeated calls do not stack duplicate blocks.
        binding.llContent.removeAllViews();

        if (data != null && data.size() > 0) {
            // 可以显示列表，隐藏空白页面
            binding.layout.layout.setVisibility(View.GONE);
            //判断是不是已经选中了，如果选中了，就在这个实体类中加上标记，然后在下面给全选赋值
            for (ShopCarModel order : data) {
                // data holds new objects after each load, so flags are carried across by a
                // case-insensitive id match; without this a refresh would untick everything.
                for (ShopCarModel a : selecteds) {
                    if (order.id.equalsIgnoreCase(a.id)) {
                        order.isSelected = true;
                    }
                }
            }
            //更改全选状态
            for (ShopCarModel order : data) {
                // Select-all ends up checked only if every entry is selected. The first unselected
                // entry unchecks it and stops the loop, so flags true, false, true leave it
                // unchecked.
                if (!order.isSelected) {
                    binding.checkAll.setChecked(false);
                    break;
                } else {
                    binding.checkAll.setChecked(true);
                }
            }
            // Emptied here and refilled in the product loop from isSelected, so it holds the
            // flagged objects of the current data rather than those of an earlier load.
            selecteds.clear();
            //最外层，关于商家；下一个商家从当前商家最后一个商品之后开始
            int r;
            // i walks data and r marks the last index of the current shop's run; the next block
            // starts at r + 1. For shops A, A, B, the first block covers indexes 0 and 1 and
            // breaks at 2 with r = 1. The next block starts at 2 and ends with r = 2.
            for (int i = 0; i < data.size(); i = r + 1) {
                View view = LayoutInflater.from(getBaseContext()).inflate(
                        R.layout.adapter_view_list_item4, null);
                binding.llContent.setVisibility(View.VISIBLE);
                binding.llContent.addView(view);
                SmoothCheckBox mCheck = view.findViewById(R.id.check_all);
                // The shop box shows checked when at least one entry with that shopsName is
                // selected.
                boolean isT = false;
                String shopsname = data.get(i).shopsName;
                for (ShopCarModel shopCarModel : data) {
                    //判断是同一商家，且选中状态
                    if (shopsname.equals(shopCarModel.shopsName) && shopCarModel.isSelected) {
                        isT = true;
                        break;
                    }
                }
                // State is set before the listener is attached, so this call does not run the
                // listener.
                mCheck.setChecked(isT);
                // Lambdas need an effectively final copy of the changing loop index.
                int finalI = i;
                // Ticking a shop applies the same state to every entry with that shopsName, then
                // redraws.
                mCheck.setOnCheckedChangeListener((checkBox, isChecked) -> {
                    for (ShopCarModel model : data) {
                        if (model.shopsName.equals(data.get(finalI).shopsName)) {
                            // 列表中相同的所有商品都执行一遍
                            excuProduct(isChecked, model);
                        }
                    }
                    initViews();
                });
                TextView tvName = (TextView) view.findViewById(R.id.desc);
                tvName.setText(data.get(i).shopsName);
                // Tapping the shop header opens MerchantStore3Activity with that shop's shopsId.
                view.findViewById(R.id.ll_mearch).setOnClickListener((v) -> {
                    String id = data.get(finalI).shopsId;
                    String name = data.get(finalI).shopsName;
                    Intent intent = new Intent(getBaseContext(), MerchantStore3Activity.class);
                    intent.putExtra("id", id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
                LinearLayout llapPart = (LinearLayout) view.findViewById(R.id.ll_item_content);
                // r anchors the shop name this block collects; entries are compared against
                // data.get(r).
                r = i;
                for (; i < data.size(); i++) {
                    // This runs before the shop check, so the first entry of the next shop is also
                    // added here. excuProduct ignores a repeat id, so it is not counted twice.
                    if (data.get(i).isSelected) {
                        excuProduct(true, data.get(i));
                    }
                    //重复说明就在当前这个地方，直接添加view
                    if (data.get(r).shopsName.equals(data.get(i).shopsName)) {
                        //最内层，每一个商品,直接添加赋值，设置事件
                        View productView = LayoutInflater.from(getBaseContext()).inflate(
                                R.layout.adapter_view_list_item3, null);
                        llapPart.addView(productView);
                        int finalI1 = i;
                        // Tapping the product area opens ProductDetailsActivity with the entry's
                        // product field under "key_is_id".
                        productView.findViewById(R.id.layout_top).setOnClickListener((view1) -> {
                            Intent intent = new Intent(getBaseContext(), ProductDetailsActivity.class);
                            intent.putExtra("key_is_id", data.get(finalI1).product);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });
                        RadiusImageView ivImage = productView.findViewById(R.id.iv_image);
                        // pic holds comma-separated names; only the first is shown, prefixed with
                        // MyConstant.PreImage.
                        String[] pic = data.get(i).pic.split(",");
                        ImageLoader.get().loadImage(ivImage, MyConstant.PreImage + pic[0]);
                        TextView tvTitle = productView.findViewById(R.id.tv_name);
                        TextView tvSpec = productView.findViewById(R.id.desc);
                        TextView tvPrice = productView.findViewById(R.id.tv_price);
                        CarAmountView carAmountView = (CarAmountView) productView
                                .findViewById(R.id.cs_caramount);
                        int finalI2 = i;
                        // isDef marks a delete request from the amount view, which asks for
                        // confirmation first. Any other change sends the new amount to the server.
                        carAmountView.setOnAmountChangeListener((view12, amount, isDef) -> {
                            if (isDef) {
                                DialogLoader.getInstance().showConfirmDialog(this,
                                        "确认删除？",
                                        "确认",
                                        (dialog, which) -> {
                                            //根据id 删除购物车商品
                                            defShopCar(data.get(finalI2));
                                            // The dialog closes right after the delete request
                                            // starts; the list refresh comes from defShopCar's
                                            // success callback.
                                            dialog.dismiss();
                                        },
                                        "取消",
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                        });
                            } else {
                                diffShopCar(data.get(finalI2), amount);
                            }
                        });
                        tvTitle.setText(data.get(i).productName + "");
                        // Shows specification, or color when specification is null; concatenating
                        // "" turns a null value into the text "null".
                        tvSpec.setText((data.get(i).specification == null ? data.get(i).color : data.get(i).specification) + "");
                        tvPrice.setText(getString(R.string.rmb_tag) + data.get(i).money);
                        // The count is set only when number is non-empty; a non-integer number
                        // makes valueOf throw.
                        if (!StringUtils.isEmpty(data.get(i).number)) {
                            carAmountView.setCount(Integer.valueOf(data.get(i).number));
                        }
                        SmoothCheckBox mCheck1 = (SmoothCheckBox) productView.findViewById(R.id.check_1);
                        // As with the shop box, the state is set before the listener exists.
                        mCheck1.setChecked(data.get(i).isSelected);
                        int index = i;
                        mCheck1.setOnCheckedChangeListener((checkBox, isChecked) -> {
                            excuProduct(isChecked, data.get(index));
                            initViews();
                        });
                        // When the run reaches the end of data, r becomes the last index, so the
                        // outer loop stops at r + 1.
                        if (i == data.size() - 1) {
                            //最后一个商品
                            r = i;
                        }
                        int finalI5 = i;
                        // The delete button removes the entry without the confirmation that the
                        // amount view asks for.
                        productView.findViewById(R.id.btn_delete_sample).setOnClickListener((view13) -> {
                            defShopCar(data.get(finalI5));
                        });
                    } else {
                        // An entry from another shop ends this block: r points at the last entry
                        // of the run, and the outer loop resumes at the breaking entry.
                        r = i - 1;
                        break;
                    }
                }
            }
            //统计总价
            excuPrice();
        } else {
            // Empty or null data shows the empty-page layout and clears the selection, so the
            // total reads "0.00".
            binding.layout.layout.setVisibility(View.VISIBLE);
            selecteds.clear();
            excuPrice();
        }
    }

    /**
     * Fetches the cart using the stored userId and houseId, which fall back to empty strings when
     * unset. A successful result replaces data and redraws the list.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(this, "houseId", ""));
        XHttp.post("/wnapp/shopping/getShopping")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ShopCarListModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(ShopCarListModel response) throws Throwable {

                        List<ShopCarModel> shoppings = response.shoppings;
                        //集合排序，同一商家的商品排在一起
                        for (int i = 0; i < shoppings.size() - 1; i++) {
                            // For each position i, the first later entry with the same shopsName
                            // is swapped into i + 1, pulling same-shop entries together. For shops
                            // A, B, A, the A at index 2 swaps with index 1 when i = 0, giving A,
                            // A, B.
                            for (int j = i + 1; j < shoppings.size(); j++) {
                                if (shoppings.get(i).shopsName.equals(shoppings.get(j).shopsName)) {
                                    Collections.swap(shoppings, i + 1, j);
                                    break;
                                }
                            }
                        }
                        // The list is refilled in place, so data stays the same object the view
                        // code reads.
                        data.clear();
                        data.addAll(shoppings);
                        initViews();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the empty page is shown, but data and the views already built
                        // are left as they were.
                        binding.layout.layout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加载失败");
                        }
                        // The refresh indicator is finished on error as well as on success.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 修改购物车商品数量
     */
    private void diffShopCar(ShopCarModel model, int count) {
        // Nothing is sent for a null entry or a count of zero or less; removal goes through
        // defShopCar instead.
        if (model == null || count <= 0) {
            return;
        }
        // The whole entry is sent again, with only number replaced by the new count.
        Map<String, Object> map = new HashMap<>();
        map.put("id", model.id);
        map.put("userId", model.userId);
        map.put("houseId", model.houseId);
        map.put("product", model.product);//id
        map.put("productName", model.productName);
        map.put("shopsId", model.shopsId);
        map.put("shopsName", model.shopsName);
        map.put("money", model.money);
        map.put("pic", model.pic);
        map.put("color", model.color);
        map.put("number", count);
        map.put("specification", model.specification);
        XHttp.get("/wnapp/shopping/upShopping")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<HouseListModel>() {
                    @Override
                    public void onStart() {
                        // The loader is shown while the request runs and is dismissed on both
                        // success and error.
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(HouseListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        // A successful update reloads the cart through the refresh listener, which
                        // redraws the rows and the total.
                        binding.refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("修改失败");
                        }

                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 删除购物车商品
     */
    private void defShopCar(ShopCarModel model) {
        if (model == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ids", model.id);
        // The server receives a JSON array holding this single id.
        List<String> ids = new ArrayList<>();
        ids.add(model.id);
        XHttp.post("/wnapp/shopping/deleteShopping")
                .upJson(JsonUtil.toJson(ids))
                .keepJson(true)
                .execute(new SimpleCallBack<HouseListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(HouseListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("删除成功");
                        // Reloading drops the deleted entry from data; the selection of other
                        // entries survives through the id matching in initViews.
                        binding.refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("删除失败");
                        }
                        getMessageLoader().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Applies one state to every entry and redraws once, after the whole list is done.
     */
    private void selectALL(boolean isChecked) {
        for (ShopCarModel order : data) {
            excuProduct(isChecked, order);
        }
        initViews();//数据更新，刷新列表
    }

    /**
     * 商品点击事件处理
     */
    private void excuProduct(boolean isChecked, ShopCarModel order) {
        if (order == null) {
            return;
        }
        // The flag is set as well as the list, because initViews rebuilds selecteds from the
        // flags.
        order.isSelected = isChecked;
        if (isChecked) {
            //执行选中 对比列表，如果不在列表就加入
            for (ShopCarModel model : selecteds) {
                // Already listed under a case-insensitive id: the method returns before excuPrice,
                // since the entry is already counted.
                if (model.id.equalsIgnoreCase(order.id)) {
                    return;
                }
            }
            selecteds.add(order);
        } else {
            //执行不选中，如果就从集合中删去
            Iterator<ShopCarModel> iterator = selecteds.iterator();
            // Every entry with a matching id is removed, not just the first.
            while (iterator.hasNext()) {
                ShopCarModel item = iterator.next();
                if (item.id.equalsIgnoreCase(order.id)) {
                    iterator.remove();
                }
            }
        }
        excuPrice();
    }

    /**
     * 由选中的列表，统计总价
     */
    private void excuPrice() {
        // Sums unit price times quantity for each selected entry: 12.5 × 2 plus 3 × 1 gives 28,
        // shown as "28.00". A null or non-numeric money or number throws.
        double total = 0D;
        if (selecteds != null) {
            for (ShopCarModel shopCarModel : selecteds) {
                total += Double.valueOf(shopCarModel.money) * Integer.valueOf(shopCarModel.number);
            }
        }
        binding.tvTPrice.setText(df.format(total) + "");
    }

    /**
     * Clicks are handled by the lambdas set in initListeners and initViews; this method and the
     * two callbacks below do nothing.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onRetry() {

    }
}
