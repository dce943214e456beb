/*
 * Shows one product, loaded by the routed id, and offers one of three actions picked from the
 * routed extras: replace an entry in a materials list, add the product to a materials list, or add
 * it to the cart and buy it now. onCreate injects the extras. initViews then sets up the tabs and
 * the button labels and starts an auto-refresh, whose handler getProduct loads the product into
 * mData. On success, updateUI, getParameter and getEvaluate fill the banner, the colour picker,
 * the parameter text and the reviews. mData and the chosen colour mColour are shared state, read
 * later by the quantity dialog, the cart and order requests, the materials-list calls and the chat
 * launcher; the click paths check mData first.
 */
package com.pelvonia.smart.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.R;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityProductDetailsBinding;
import com.pelvonia.smart.databinding.CustomDialogViews15Binding;
import com.pelvonia.smart.databinding.IncludeProductDetailsViewColorBinding;
import com.pelvonia.smart.event.HouseFragmentEvent;
import com.pelvonia.smart.event.UserAddByMaterEvent;
import com.pelvonia.smart.model.GetParameterBypIDModel;
import com.pelvonia.smart.model.MaterModel;
import com.pelvonia.smart.model.MerchanListModel;
import com.pelvonia.smart.model.MerchantConstListModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.ProducsDetialModel;
import com.pelvonia.smart.model.ProducsItemModel;
import com.pelvonia.smart.model.StylistGradeListModel;
import com.pelvonia.smart.model.StylistGradeModel;
import com.pelvonia.smart.tenim.signature.IMUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.widget.RadiusImageBanner;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情：图片、价格、颜色规格、产品详情/用户评价；
 * 普通商品加入购物车或立即购买，材料单进入（typeTage）时加入材料单，更换材料（type 6 + mModule）时更换材料单中的商品
 */
public class ProductDetailsActivity extends BaseActivity<ActivityProductDetailsBinding> {

    /**
     * Product id from the route; initViews closes the screen when it is empty, and it is sent to
     * the product, parameter and review requests.
     */
    @AutoWired(name = "key_is_id")
    String id;
    /**
     * Used with mModule to choose replace mode: isChange needs this to be exactly "6".
     */
    @AutoWired(name = "type")
    String mType;
    /**
     * Any value other than empty, null or the text "null" switches to add-to-materials-list mode;
     * it is also sent as the entry type and posted in HouseFragmentEvent.
     */
    @AutoWired
    String typeTage;
    /**
     * Must be usable for replace mode and is passed on to DataRequestUtils.updateUserMater.
     */
    @AutoWired
    String mModule;
    /**
     * Optional JSON of a ProducsItemModel; only its originalCost is read, to show a struck-through
     * old price.
     */
    @AutoWired
    String mater;

    /**
     * Tab titles; index 0 shows llContent1 and index 1 shows llContent2, the review list.
     */
    String[] pages = ProductPage.getPageNames();
    /**
     * Product from getProduct; null until the first successful response, and only replaced by
     * later successful ones.
     */
    private ProducsDetialModel mData;
    /**
     * Chosen colour name, empty when the product lists no colours; sent with the cart, order and
     * materials-list requests.
     */
    private String mColour = "";
    /**
     * Colour item roots in display order, so selectColour can toggle the selected state by index.
     */
    private final List<View> viewsColors = new ArrayList<>();
    /**
     * The open quantity dialog, kept so it can be dismissed before a new one opens and in
     * onDestroy.
     */
    private Dialog dialog;
    /**
     * Formats totals with two decimals, e.g. price 12.5 times 3 gives "37.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected ActivityProductDetailsBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityProductDetailsBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Fills the @AutoWired fields from the launching intent; it must run before initViews
        // reads id and the mode fields.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    private void initViews() {
        // No request can be made without an id; finish does not end this method, hence the return.
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("参数错误");
            finish();
            return;
        }
        for (String page : pages) {
            binding.tabSegment1.addTab(new TabSegment.Tab(page));
        }
        binding.tabSegment1.notifyDataChanged();
        binding.tabSegment1.setMode(TabSegment.MODE_FIXED);
        binding.tabSegment1.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                binding.llContent1.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
                binding.llContent2.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
        binding.tabSegment1.selectTab(0);

        // Replace mode is checked before materials-list mode, so when both apply the button
        // confirms a replacement; both modes hide the cart button.
        if (isChange()) {
            binding.tvContactMater.setVisibility(View.GONE);
            binding.tvContactOrder.setText("确认更换");
        } else if (isMater()) {
            binding.tvContactMater.setVisibility(View.GONE);
            binding.tvContactOrder.setText("加入材料单");
        } else {
            binding.tvContactMater.setText("加入购物车");
            binding.tvContactOrder.setText("立即购买");
        }
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads the product; load-more is off because the page shows a single
        // item.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getProduct());
        // The first load goes through the refresh listener, so the spinner shows until
        // getProduct's callback calls finishRefresh.
        binding.refreshLayout.autoRefresh();
    }

    protected void initListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvContact1.setOnClickListener(v -> {
            if (mData != null) {
                // Opens chat with the product's shop; taps before the product loads are ignored.
                openMechIm(mData.shopsId);
            }
        });
        binding.tvAtten.setOnClickListener(v -> {
            if (mData == null || StringUtils.isEmpty(mData.shopsId)) {
                return;
            }
            // Opens the product's shop page, passing the shop id as the "id" extra.
            Intent intent = new Intent(getBaseContext(), MerchantStore3Activity.class);
            intent.putExtra("id", mData.shopsId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
        // The colour row opens the quantity dialog in cart mode only for normal products and in
        // buy-now mode otherwise.
        binding.llColorsSelect.setOnClickListener(v -> showShoppingMsg(!isChange() && !isMater()));
        // This button is visible only in normal mode, so it always opens the dialog in cart mode.
        binding.tvContactMater.setOnClickListener(v -> showShoppingMsg(true));
        // Dispatches in the same mode order that initViews uses to set this button's label.
        binding.tvContactOrder.setOnClickListener(v -> {
            if (isChange()) {
                changeMater();
            } else if (isMater()) {
                addMater();
            } else {
                showShoppingMsg(false);
            }
        });
    }

    /** 从材料单"更换"进入 */
    private boolean isChange() {
        // Needs type exactly "6" and a usable mModule; e.g. type "6" with mModule "null" is not
        // replace mode.
        return "6".equals(mType) && notEmpty(mModule);
    }

    /** 从材料单"添加商品"进入 */
    private boolean isMater() {
        return notEmpty(typeTage);
    }

    private boolean notEmpty(String value) {
        // Treats null, the empty string and the literal text "null" as absent.
        return !StringUtils.isEmpty(value) && !"null".equals(value);
    }

    private void getProduct() {
        // Queries the product list filtered by id, first page, one item per page.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("page", 1);
        map.put("size", 1);
        XHttp.post("/wnapp/system/product/list")
                .upJson(JsonUtil.toJson(map))
                .keepJson(true)
                .execute(new SimpleCallBack<MerchantConstListModel>() {
                    @Override
                    public void onSuccess(MerchantConstListModel response) throws Throwable {
                        binding.refreshLayout.finishRefresh();
                        // An empty list leaves mData as it was, so on a first load every action
                        // stays inactive.
                        if (response.list == null || response.list.size() <= 0) {
                            XToastUtils.toast("商品不存在");
                            return;
                        }
                        // Starts from the first entry, then switches to the last entry whose id
                        // equals the routed id.
                        mData = response.list.get(0);
                        for (ProducsDetialModel model : response.list) {
                            if (id.equals(model.id)) {
                                mData = model;
                            }
                        }
                        // The UI is filled first; the parameter and review requests use only id
                        // and fill their own views.
                        updateUI();
                        getParameter();
                        getEvaluate();
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.refreshLayout.finishRefresh();
                        // Shows the server message when there is one, otherwise a generic failure
                        // text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取商品失败");
                        }
                    }
                });
    }

    private void updateUI() {
        // Splits the pic field into image names and turns each into a URL with Utils.getPic.
        String[] pics = Utils.converPicToArr(mData.pic);
        List<String> urls = new ArrayList<>();
        for (String pic : pics) {
            urls.add(Utils.getPic(pic));
        }
        // Removes the previous banner so that a refresh does not stack a second one.
        binding.inbanner.sibSimpleUsage.removeAllViews();
        RadiusImageBanner banner = new RadiusImageBanner(this, null);
        binding.inbanner.sibSimpleUsage.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner.setSource(urls).startScroll();
        // Counter such as "1/3" for three images; empty when there are none.
        binding.inbanner.tvNum.setText(urls.size() > 0 ? "1/" + urls.size() : "");
        banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the third of three pages shows "3/3".
                binding.inbanner.tvNum.setText((position + 1) + "/" + urls.size());
            }
        });

        binding.tvName.setText(mData.title);
        // Shows the currency tag, then the price, then "/unit" if a unit is set; e.g. price 99
        // with unit "m" gives "99/m" after the tag.
        binding.tvNew.setText(getString(R.string.rmb_tag) + mData.price + (StringUtils.isEmpty(mData.unit) ? "" : "/" + mData.unit));
        // tvOld is set only when mater yields an originalCost; otherwise its text is left
        // unchanged.
        ProducsItemModel item = StringUtils.isEmpty(mater) ? null : JsonUtil.fromJson(mater, ProducsItemModel.class);
        if (item != null && !StringUtils.isEmpty(item.originalCost)) {
            binding.tvOld.setText(getString(R.string.rmb_tag) + item.originalCost);
            binding.tvOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Missing freight is shown as 0.
        binding.tvSend.setText("运费：" + getString(R.string.rmb_tag) + (StringUtils.isEmpty(mData.freight) ? "0" : mData.freight));
        binding.tvStarName.setText(mData.shopsName == null ? "" : mData.shopsName);

        //颜色
        binding.llColors.removeAllViews();
        // Both the views and the list are cleared, so indexes in viewsColors match the newly
        // inflated items.
        viewsColors.clear();
        String[] colours = Utils.converPicToArr(mData.colourProduct);
        // With no colours the section is hidden and mColour is reset, so later requests send an
        // empty colour.
        if (colours.length <= 0) {
            binding.color.setVisibility(View.GONE);
            mColour = "";
            return;
        }
        binding.color.setVisibility(View.VISIBLE);
        binding.tvCountcolor.setText("共" + colours.length + "种颜色可选");
        for (int i = 0; i < colours.length; i++) {
            IncludeProductDetailsViewColorBinding colorBinding = IncludeProductDetailsViewColorBinding.inflate(getLayoutInflater(), binding.llColors, true);
            ImageLoader.get().loadImage(colorBinding.ivImage, Utils.getPic(mData.pic));
            colorBinding.tvColor.setText(colours[i]);
            viewsColors.add(colorBinding.getRoot());
            // Copies i into an effectively final local that the click lambda can capture.
            int index = i;
            colorBinding.getRoot().setOnClickListener(v -> selectColour(index, colours[index]));
        }
        // Preselects the first colour, so mColour is set whenever colours exist.
        selectColour(0, colours[0]);
    }

    private void selectColour(int index, String colour) {
        // Marks only the view at index as selected and stores that colour name for the requests.
        for (int i = 0; i < viewsColors.size(); i++) {
            viewsColors.get(i).setSelected(i == index);
        }
        mColour = colour;
    }

    /**
     * 产品参数
     */
    private void getParameter() {
        // Loads the parameters for this product and shows them as "name：value", one per line.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", id);
        XHttp.get("/wnapp/system/product/getParameterBypID")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<GetParameterBypIDModel>() {
                    @Override
                    public void onSuccess(GetParameterBypIDModel response) throws Throwable {
                        StringBuilder builder = new StringBuilder();
                        if (response.list != null) {
                            for (GetParameterBypIDModel.ListBean bean : response.list) {
                                // Adds a newline only between entries, so there is no trailing
                                // line break.
                                if (builder.length() > 0) {
                                    builder.append("\n");
                                }
                                builder.append(bean.parameter).append("：").append(bean.parameterValue);
                            }
                        }
                        binding.tvParam.setText(builder.toString());
                    }

                    // On failure the parameter text keeps its previous content.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 用户评价（商品评价以商品id为stylistId保存）
     */
    private void getEvaluate() {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", id);
        XHttp.get("/wnapp/stylist/getGrade")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<StylistGradeListModel>() {
                    @Override
                    public void onSuccess(StylistGradeListModel response) throws Throwable {
                        // Old reviews are cleared before the null check, so a response without
                        // grades leaves the panel empty.
                        binding.llContent2.removeAllViews();
                        if (response.grade == null) {
                            return;
                        }
                        for (StylistGradeModel item : response.grade) {
                            // Inflated without attaching so that the row keeps its layout params,
                            // then added by hand.
                            View childView = LayoutInflater.from(getBaseContext()).inflate(R.layout.adapter_stylist_view_list_item3, binding.llContent2, false);
                            binding.llContent2.addView(childView);
                            RadiusImageView headImage = childView.findViewById(R.id.head_icon);
                            // Each row shows the avatar, nickname, review text and the grade
                            // formatted by Utils.getString0orNUll.
                            ImageLoader.get().loadImage(headImage, Utils.getAvatar(item.grade.pic));
                            ((TextView) childView.findViewById(R.id.name)).setText("" + item.nickName);
                            ((TextView) childView.findViewById(R.id.desc)).setText("" + item.grade.content);
                            ((TextView) childView.findViewById(R.id.tv_start)).setText(Utils.getString0orNUll(item.grade.grade));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * 选择数量后加入购物车（isCar）或立即购买
     */
    private void showShoppingMsg(boolean isCar) {
        // Nothing to show before the product has loaded.
        if (mData == null) {
            return;
        }
        // Dismisses any earlier dialog so that only one is open at a time.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(this, R.style.BottomSheet);
        CustomDialogViews15Binding dialogBinding = CustomDialogViews15Binding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // One-element array so the lambdas can update the quantity, which starts at 1.
        int[] count = {1};
        ImageLoader.get().loadImage(dialogBinding.ivImage, Utils.getPic(mData.pic));
        dialogBinding.tvName.setText(mData.title);
        dialogBinding.tvPrice.setText(getString(R.string.rmb_tag) + mData.price);
        dialogBinding.tvColor.setText(mColour);
        dialogBinding.tvCount.setText("" + count[0]);
        // Initial total is price times 1, e.g. price "20" shows "20.00".
        dialogBinding.tvTPrice.setText(df.format(Double.valueOf(mData.price) * count[0]));
        dialogBinding.tvSubmit.setText(isCar ? "加入购物车" : "立即购买");
        dialogBinding.csCaramount.setCount(count[0]);
        dialogBinding.csCaramount.setOnAmountChangeListener((view, amount, isDef) -> {
            // Changes flagged isDef are ignored; every other change updates the count and the
            // total.
            if (isDef) {
                return;
            }
            count[0] = amount;
            dialogBinding.tvCount.setText("" + amount);
            // e.g. price 20 and amount 3 show "60.00".
            dialogBinding.tvTPrice.setText(df.format(Double.valueOf(mData.price) * amount));
        });
        dialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvSubmit.setOnClickListener(v -> {
            // The dialog closes first; count[0] holds the last accepted amount for the request or
            // the order.
            dialog.dismiss();
            if (isCar) {
                addShopping(count[0]);
            } else {
                submitOrder(count[0]);
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addShopping(int count) {
        Map<String, Object> map = new HashMap<>();
        // Sends the cart entry as form parameters: user and house ids from shared preferences,
        // product and shop details from mData, and the chosen colour and quantity.
        map.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(this, "houseId", ""));
        map.put("product", mData.id);
        map.put("productName", mData.title);
        map.put("shopsId", mData.shopsId);
        map.put("shopsName", mData.shopsName);
        map.put("money", mData.price);
        map.put("pic", mData.pic);
        map.put("color", mColour);
        map.put("number", count);
        XHttp.post("/wnapp/shopping/addShopping")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        // The loader covers the request and is dismissed in both onSuccess and
                        // onError.
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("加入购物车成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加入购物车失败");
                        }
                    }
                });
    }

    /**
     * 立即购买
     */
    private void submitOrder(int count) {
        // Builds a one-item order with the same price-times-quantity total as the dialog and
        // installation set to "no" with cost "0", then passes it as JSON to SubmitOrderActivity.
        List<OrderSubmitModel> list = new ArrayList<>();
        OrderSubmitModel model = new OrderSubmitModel();
        list.add(model);
        model.pic = mData.pic;
        model.shopsId = mData.shopsId;
        model.houseId = SharedPrefsUtil.getValue(this, "houseId", "");
        model.userId = SharedPrefsUtil.getValue(this, "userUserId", "");
        model.productId = mData.id;
        model.totalFee = df.format(Double.valueOf(mData.price) * count);
        model.number = String.valueOf(count);
        model.colour = mColour;
        model.shopsName = mData.shopsName;
        model.freight = mData.freight;
        model.productName = mData.title;
        model.money = mData.price;
        model.title = mData.title;
        model.installState = "no";
        model.installMoney = "0";

        Intent intent = new Intent(getBaseContext(), SubmitOrderActivity.class);
        intent.putExtra("id", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", JsonUtil.toJson(list));
        ActivityUtils.startActivity(intent);
    }

    /**
     * 加入材料单
     */
    private void addMater() {
        if (mData == null) {
            return;
        }
        List<MaterModel> list = new ArrayList<>();
        // Adds one unit of the product, uses the chosen colour for both specification fields and
        // records the product as the last product with number 1.
        MaterModel model = new MaterModel();
        list.add(model);
        model.houseId = SharedPrefsUtil.getValue(this, "houseId", "");
        model.userId = SharedPrefsUtil.getValue(this, "userUserId", "");
        model.productId = mData.id;
        model.shopsId = mData.shopsId;
        model.money = Double.valueOf(mData.price);
        model.number = "1";
        model.specification = mColour;
        model.specificationByPt = mColour;
        // The routed typeTage becomes the entry type on the server.
        model.type = typeTage;
        model.lastProduct = mData.id;
        model.lastNumber = "1";
        XHttp.post("/wnapp/userMaterials/userAddByMater")
                .upJson(JsonUtil.toJson(list))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader().show();
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        getMessageLoader().dismiss();
                        XToastUtils.toast("添加成功");
                        // On success, posts the entry type and a UserAddByMaterEvent to EventBus
                        // subscribers and closes the screen; on failure the screen stays open.
                        HouseFragmentEvent event = new HouseFragmentEvent();
                        event.mType = typeTage;
                        EventBus.getDefault().post(event);
                        EventBus.getDefault().post(new UserAddByMaterEvent());
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("添加失败");
                        }
                    }
                });
    }

    /**
     * 更换材料单中的商品（材料单在进入商品列表前保存了 changeMaterialId）
     */
    private void changeMater() {
        if (mData == null) {
            return;
        }
        // The entry to replace is read from shared preferences under changeMaterialId, not from
        // the intent.
        String materialId = SharedPrefsUtil.getValue(this, "changeMaterialId", "");
        if (StringUtils.isEmpty(materialId)) {
            XToastUtils.toast("材料参数错误");
            return;
        }
        // Sends the new product's price, colour, id and shop together with mModule; the screen
        // closes right after this call returns, and no result is handled here.
        DataRequestUtils.updateUserMater(materialId, "", mData.price, mColour, mModule, "0", mData.id, mData.shopsId, "");
        finish();
    }

    /**
     * 联系客服
     */
    private void openMechIm(String shopsId) {
        if (StringUtils.isEmpty(shopsId)) {
            XToastUtils.toast("获取商户ID不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", shopsId);
        // Coordinates come from shared preferences, with fixed defaults when none are stored.
        params.put("longitude", SharedPrefsUtil.getValue(this, "merchantLongitude", "113.53477"));
        params.put("latitude", SharedPrefsUtil.getValue(this, "merchantLatitude", "34.83714"));
        XHttp.post("/wnapp/shops/id")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<MerchanListModel>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("获取数据中...").show();
                    }

                    @Override
                    public void onSuccess(MerchanListModel response) throws Throwable {
                        getMessageLoader().dismiss();
                        // Opens chat with the shop's userId and name; nothing happens when the
                        // response has no shop.
                        if (response.wnShops != null) {
                            IMUtils.getInstance(ProductDetailsActivity.this).openIMAccount(
                                    SharedPrefsUtil.getValue(ProductDetailsActivity.this, "userUserId", ""),
                                    response.wnShops.userId, "", "", response.wnShops.userId,
                                    response.wnShops.name);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures only hide the loader; no message is shown.
                        getMessageLoader().dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog here keeps its window from outliving the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
