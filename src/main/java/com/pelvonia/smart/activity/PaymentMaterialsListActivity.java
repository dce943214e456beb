/*
 * Shows a grid of materials with their product details, prices and quantities for one decoration
 * order, and lets the user change, replace or drop items, send the selection on, or go to payment.
 * The order arrives as a JSON string in the injected content field. Each onResume rebuilds the
 * adapter and fetches the list again, choosing the fetch by the "loginRole" preference: 2 loads
 * the order's materials, 0 loads the user's own list. Both fetches store the list in beanList, sum
 * the total and append a copy of the last entry, which the adapter draws as an "add" tile. The
 * bottom button then confirms, sends to the worker, or builds payment orders from beanList.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityPaymentMaterialsListBinding;
import com.pelvonia.smart.event.HouseFragmentEvent;
import com.pelvonia.smart.event.UpdateUserMaterByWorkerEvent;
import com.pelvonia.smart.model.AOrderDetialModel;
import com.pelvonia.smart.model.MaterByWorkerModel;
import com.pelvonia.smart.model.OrderServerSubmitModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.SeeProductByInstallationModel;
import com.pelvonia.smart.model.SeeUserMater;
import com.pelvonia.smart.utils.BigDecimalUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 待支付商品列表
public class PaymentMaterialsListActivity extends BaseActivity<ActivityPaymentMaterialsListBinding>{

    // 自定义属性
    private List<SeeUserMater.ObjectsBean> beanList;
    /**
     * Grid adapter; a new instance replaces it on each initView call, so row handlers always close
     * over the current workerType and acreage.
     */
    private SimpleDelegateAdapter<SeeUserMater.ObjectsBean> mAdapter;
    /**
     * Running total of the entries that are not flagged deleted. It is reset to zero in onResume
     * and before each summing pass.
     */
    private double mMoney= 0;
    /**
     * Two-decimal format for amounts, used by the page total and by submitPayment; 0 formats as
     * "0.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Copied from the parsed order in initView and passed to every updateUserMater call and to the
     * list pages opened from the grid.
     */
    private String workerType= "";
    /**
     * Copied from the parsed order and sent as "scope" when a flagged-deleted material is
     * replaced.
     */
    private String acreage = "";
    /**
     * JSON of the order, filled by XRouter.inject in onCreate; initView parses it twice, into two
     * model types.
     */
    @AutoWired
    String content;
    /**
     * Null selects the "send to worker" mode of the bottom button; any value switches it to
     * payment.
     */
    @AutoWired
    String purchase;
    /**
     * Null hides both bottom buttons in initView; when set and purchase is set too, the second
     * button becomes visible.
     */
    @AutoWired
    String change;
    /**
     * Order view used for the order-based fetch and for workerAffirm's workerId and orderId.
     */
    AOrderDetialModel mData;
    /**
     * The same content JSON read as a submit model; its orderDecoration supplies houseId, the
     * order id and the worker id.
     */
    OrderServerSubmitModel mModel;

    @Override
    protected ActivityPaymentMaterialsListBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityPaymentMaterialsListBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made translucent and light before super.onCreate, ahead of the base
        // class work.
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        //绑定参数
        XRouter.getInstance().inject(this);
        // Registration pairs with the unregister in onDestroy and lets the two @Subscribe methods
        // below run while the page exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Runs on every resume. If content is null or holds no usable JSON, the field reads after
        // it fail.
        mData = JsonUtil.fromJson(content, AOrderDetialModel.class);
        acreage = mData.acreage;
        workerType = mData.workerType;
        mModel = JsonUtil.fromJson(content, OrderServerSubmitModel.class);
        // Hides both buttons here; later branches can show tvContact1 again only when change is
        // non-null.
        if (change == null){
            binding.tvContact1.setVisibility(View.GONE);
            binding.tvContactOrder.setVisibility(View.GONE);
        }
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 100 detached holders of view type 0 in this page's own pool.
        viewPool.setMaxRecycledViews(0, 100);
        // 瀑布流 两列
        final StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, 1);
        // A two-column staggered grid with gap 1 whose adapter starts empty; rows appear only
        // after a fetch calls refresh.
        mAdapter = new BroccoliSimpleDelegateAdapter<SeeUserMater.ObjectsBean>(R.layout.material_item, staggeredGridLayoutHelper, new ArrayList()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, SeeUserMater.ObjectsBean model, int position) {
                ImageView img_delete = holder.findView(R.id.img_delete);
                ImageView img_add = holder.findView(R.id.img_add);
                RadiusImageView iv_image = holder.findView(R.id.iv_image);
                RelativeLayout layout = holder.findView(R.id.layout);
                TextView tv_name = holder.findView(R.id.tv_name);
                TextView tv_name1 = holder.findView(R.id.tv_name1);
                TextView tv_specification = holder.findView(R.id.tv_specification);
                TextView tv_3 = holder.findView(R.id.tv_3);
                TextView tv_money = holder.findView(R.id.tv_money);
                TextView tv_num = holder.findView(R.id.tv_num);
                RelativeLayout layout_del = holder.findView(R.id.layout_del_flag);
                FrameLayout card_view = holder.findView(R.id.card_view);
                TextView tv_1 = holder.findView(R.id.tv_1);
                TextView tv_2 = holder.findView(R.id.tv_2);
                TextView tv1 = holder.findView(R.id.tv_del_flag_2);
                TextView tv2 = holder.findView(R.id.tv_del_flag_1);
                // Every view a bind can show is first hidden, so a recycled holder keeps nothing
                // from a previous row.
                img_delete.setVisibility(View.GONE);
                img_add.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                // The last position is the appended tail copy, so it is drawn as the add tile
                // rather than as a material. A list of size 1 shows the add tile at every
                // position.
                if (beanList.size() == 1 || position == beanList.size()-1){
                    img_delete.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    img_add.setVisibility(View.VISIBLE);
                    // Opens the product list with sid 109 and the current workerType; NEW_TASK is
                    // added because the intent goes through ActivityUtils.
                    img_add.setOnClickListener(v -> {
                        Intent intent = new Intent(holder.getContext(), ListPageActivity.class);
                        intent.putExtra("sid", 109);
                        intent.putExtra("title", "商品");
                        intent.putExtra("type", workerType);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                }else {
                    layout.setVisibility(View.VISIBLE);
                    img_add.setVisibility(View.GONE);
                    String mpic = "";
                    // When pic lists several comma-separated images, only the first is loaded. For
                    // example, "a.jpg,b.jpg" loads "a.jpg", while a single "a.jpg" is used whole.
                    if (!TextUtils.isEmpty(model.product.pic)){
                        String[] arr = model.product.pic.split(",");
                        mpic = arr.length > 1 ? arr[0]: model.product.pic;
                    }
                    Glide.with(holder.getContext()).load(Utils.getAvatar(mpic)).into(iv_image);
                    tv_name.setText(model.product.title);
                    // With a materials type, the type goes under tv_specification and the spec
                    // under tv_name1; without one, tv_specification is cleared so a recycled row
                    // shows no old type.
                    if (model.material.materialsType != null){
                        tv_name1.setText(model.material.specification);
                        tv_specification.setText(model.material.materialsType);
                    }else {
                        tv_name1.setText(model.material.specification == null ? "" : model.material.specification);
                        tv_specification.setText("");
                    }
                    tv_3.setText(String.valueOf(model.number));  // 数量
                    // Materials with delFlag "1" are shown with count 0 and amount ¥ 0, and in
                    // place of the price and delete icon a panel offers two choices.
                    if ("1".equals(model.material.delFlag)){
                        tv_3.setText("0");
                        tv_money.setText("¥ 0");  // 金额
                        tv_num.setVisibility(View.GONE);
                        img_delete.setVisibility(View.GONE);
                        layout_del.setVisibility(View.VISIBLE);
                        // The replace choice stores the material id under "changeMaterialId" and
                        // opens list page 113 filtered by materials type, acreage and workerType.
                        tv2.setOnClickListener(v -> {
                            SharedPrefsUtil.putValue(holder.getContext(), "changeMaterialId", model.material.id);
                            Intent intent = new Intent(holder.getContext(), ListPageActivity.class);
                            intent.putExtra("sid", 113);
                            intent.putExtra("title", ""+ model.material.materialsType);
                            intent.putExtra("scope", acreage);
                            intent.putExtra("module", workerType);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });
                        // The other choice sends the material's lastNumber, specificationByPt,
                        // lastProduct and specificationId back through updateUserMater with "0" as
                        // the sixth argument.
                        tv1.setOnClickListener(v -> {
                            // 不需要
                            DataRequestUtils.updateUserMater(model.material.id, model.material.lastNumber, "", model.material.specificationByPt, workerType,
                                    "0", model.material.lastProduct, "", model.material.specificationId);
                        });
                    }else {
                        tv_num.setVisibility(View.VISIBLE);
                        img_delete.setVisibility(View.VISIBLE);
                        layout_del.setVisibility(View.GONE);
                        String s = String.valueOf(model.material.money);
                        // The unit price is written as "money/unit". The plus and minus handlers
                        // read the price back by splitting this text at "/", so the money must
                        // stay in front.
                        tv_num.setText(model.material.money+"/"+model.product.unit);  // 单元价格
                        // The row amount is unit money times the loaded number; for example, money
                        // 12.5 and number 3 give 37.5.
                        tv_money.setText("¥ "+BigDecimalUtils.doubleBigDecimal("*", model.material.money, String.valueOf(model.number)));  // 金额
                        // Minus reads the count shown in tv_3, stops at 0 and otherwise writes
                        // count minus one. It then reprices with the text price and sends the new
                        // count and price to the server. For example, 3 at 12.5 becomes 2 and 25.
                        tv_1.setOnClickListener(v -> {
                            String s1 = tv_3.getText().toString();
                            if (Integer.parseInt(s1) == 0) return;
                            tv_3.setText(String.valueOf(Integer.parseInt(s1)-1));
                            String[] split = tv_num.getText().toString().split("/");
                            tv_money.setText("¥ "+BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(s1)-1), split[0]));
                            DataRequestUtils.updateUserMater(model.material.id, String.valueOf(Integer.parseInt(s1)-1), split[0],
                                    "", workerType, "", "", "", "");
                        });
                        // Plus has no upper limit and reprices the same way. Only this row's
                        // amount changes; tvMoney keeps its value until a fetch recomputes it.
                        tv_2.setOnClickListener(v -> {
                            String s1 = tv_3.getText().toString();
                            tv_3.setText(String.valueOf(Integer.parseInt(s1)+1));
                            String[] split = tv_num.getText().toString().split("/");
                            tv_money.setText("¥ "+BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(s1)+1), split[0]));
                            DataRequestUtils.updateUserMater(model.material.id, String.valueOf(Integer.parseInt(s1)+1), split[0],
                                    "", workerType, "", "", "", "");
                        });
                    }

                    // Rows flagged deleted ignore taps. Others store the material id under
                    // "changeMaterialId" and open the product detail with type "2" and the whole
                    // row as JSON.
                    card_view.setOnClickListener(v -> {
                        if (!"1".equals(model.material.delFlag)){
                            // 跳转商品详情
                            SharedPrefsUtil.putValue(holder.getContext(), "changeMaterialId", model.material.id);
                            Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                            intent.putExtra("key_is_id", model.product.id);
                            intent.putExtra("type", "2");
                            intent.putExtra("mater",JsonUtil.toJson(model));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });

                    // An idUser of "0" marks the material through updateUserMater with "1" as the
                    // sixth argument. Any other idUser goes to deleteByMaterialsByUser, whose
                    // success handler fetches the list again.
                    img_delete.setOnClickListener(v -> {
                        if ("0".equals(model.material.idUser)){
                            DataRequestUtils.updateUserMater(model.material.id, "", "", "", workerType, "1",
                                    "", "", "");  // 删除
                        }else {
                            deleteByMaterialsByUser(model.material.id);  // 删除 用户
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(final RecyclerViewHolder holder, Broccoli broccoli) {
                // Placeholders are registered for views found by id in the item layout while
                // Broccoli shows the loading skeleton.
                broccoli.addPlaceholders(holder.findView(R.id.tv_add), holder.findView(R.id.tv_tag),
                        holder.findView(R.id.tv_price), holder.findView(R.id.tv_title),
                        holder.findView(R.id.iv_image));
            }

        };
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
        // Only roles 2 and 0 load data or relabel the button; any other role leaves the grid
        // empty.
        if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 2){
            seeMaterByOrderId();
            binding.tvContactOrder.setText("发给业主");
        }else if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 0){
            getSeeUserMater();
            // For role 0 without purchase, the main button sends to the worker. With purchase, it
            // goes to payment and tvContact1 takes over sending to the worker, but is shown only
            // when change is set.
            if (purchase == null){
                binding.tvContactOrder.setText("发给工人");
            }else {
                if (change != null){
                    binding.tvContact1.setVisibility(View.VISIBLE);
                }
                binding.tvContact1.setText("发给工人");
                binding.tvContactOrder.setText("确认支付");
            }
        }

        // The role is read again on each tap, so the action follows the stored preference at click
        // time.
        binding.tvContactOrder.setOnClickListener(v -> {
            if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 2){
                workerAffirm();
            }else if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 0){
                if (purchase == null){
                    List<String> ids = new ArrayList<>();
                    MaterByWorkerModel model = new MaterByWorkerModel();
                    model.orderId = mModel.orderDecoration.id;
                    model.workerId = mModel.orderDecoration.workerId;
                    // The loop stops before the last entry, which keeps the appended tail copy out
                    // of the ids.
                    for (int i = 0; i < beanList.size()-1; i++) {
                        ids.add(beanList.get(i).material.id);
                    }
                    model.ids = ids;
                    DataRequestUtils.updateUserMaterByWorker(model);  // 用户可选 业主选择工人
                }else {
                    // 提交订单进入支付
                    submitPayment();
                }
            }
        });

        // Builds the same request as the role-0, no-purchase branch of the main button, also
        // leaving out the tail entry.
        binding.tvContact1.setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            MaterByWorkerModel model = new MaterByWorkerModel();
            model.orderId = mModel.orderDecoration.id;
            model.workerId = mModel.orderDecoration.workerId;
            for (int i = 0; i < beanList.size()-1; i++) {
                ids.add(beanList.get(i).material.id);
            }
            model.ids = ids;
            DataRequestUtils.updateUserMaterByWorker(model);
        });

    }

    /**
     * 获取订单工人人工材料为业主进行展示
     */
    private void seeMaterByOrderId(){
        // The query uses the user, house and worker from the order JSON instead of the logged-in
        // user.
        Map<String, Object> model = new HashMap<>();
        model.put("userId", mData.userId);
        model.put("houseId", mData.houseId);
        model.put("workerId", mData.workerId);
        XHttp.get("/wnapp/userMaterials/seeMaterByOrderId").params(model).keepJson(true).execute(new SimpleCallBack<SeeUserMater>() {
            @Override
            public void onSuccess(SeeUserMater res) {
                // An empty result installs a new empty list, so no add tile is drawn, and the
                // total shows "0.00".
                if (res.objects.size() == 0){
                    beanList = new ArrayList<>();
                    mAdapter.refresh(beanList);
                    binding.tvMoney.setText(df.format(0));
                    return;
                }
                if (beanList != null){
                    beanList.clear();
                }
                beanList = res.objects;
                // Each outer pass sums from zero in the same way; only the pass whose index is the
                // last one writes the total. For example, 2 × 10 plus 1 × 5.5 with one flagged
                // item skipped gives "25.50".
                for (int i = 0; i < res.objects.size(); i++) {
                    mMoney = 0;
                    for (SeeUserMater.ObjectsBean spesc : res.objects) {
                        if ("1".equals(spesc.material.delFlag)){
                            continue;
                        }
                        mMoney = BigDecimalUtils.doubleBigDecimal("+", String.valueOf(mMoney),
                                String.valueOf(BigDecimalUtils.doubleBigDecimal("*", String.valueOf(spesc.number),
                                        spesc.material.money)));
                    }
                    if (i == beanList.size()-1){
                        binding.tvMoney.setText(df.format(mMoney));
                    }
                }
                // Appends a second reference to the last entry; this tail is what onBindData turns
                // into the add tile.
                beanList.add(beanList.get(beanList.size() - 1));
                // res.objects is the same list as beanList, so the adapter receives the appended
                // tail as well.
                mAdapter.refresh(res.objects);
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(""+e.getMessage());
                }else {
                    // A failure without a message still shows a fixed toast here; the other
                    // requests stay silent in that case.
                    XToastUtils.toast("获取用户身份错误");
                }
            }

            @Override
            public void onStart() {}

            @Override
            public void onCompleted() {}
        });
    }

    /**
     * 确认材料费用用户 业主对选择的人工材料确认费用
     */
    private void workerAffirm(){
        MaterByWorkerModel model = new MaterByWorkerModel();
        List<String> ids = new ArrayList<>();
        // Unlike the send-to-worker paths, this loop does not stop before the tail entry, so every
        // entry of beanList is sent.
        for (SeeUserMater.ObjectsBean objectsBean : beanList) {
            ids.add(objectsBean.material.id);
        }
        model.ids = ids;
        model.workerId = mData.workerId;
        model.orderId = mData.id;
        // The ids go out as a JSON body, and a successful answer closes the page.
        XHttp.post("/wnapp/userMaterials/workerAffirm").upJson(JsonUtil.toJson(model)).keepJson(true).execute(new SimpleCallBack<SeeUserMater>() {
            @Override
            public void onSuccess(SeeUserMater res) { finish(); }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(""+e.getMessage());
                }
            }

            @Override
            public void onStart() { }

            @Override
            public void onCompleted() { }
        });
    }

    /**
     * 获取用户人工材料(装修填写预算人工材料)
     */
    private void getSeeUserMater(){
        Map<String, Object> model = new HashMap<>();
        // Unlike the order-based fetch, the user comes from the "userUserId" preference and the
        // house from the submit model.
        model.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        model.put("houseId", mModel.orderDecoration.houseId);
        model.put("type", mData.workerType);
        XHttp.get("/wnapp/userMaterials/seeUserMater").params(model).keepJson(true).execute(new SimpleCallBack<SeeUserMater>() {
            @Override
            public void onSuccess(SeeUserMater res) {
                // Empty result handling matches seeMaterByOrderId: a fresh empty list with no
                // tail, and a total of "0.00".
                if (res.objects.size() == 0){
                    beanList = new ArrayList<>();
                    mAdapter.refresh(beanList);
                    binding.tvMoney.setText(df.format(0));
                    return;
                }
                if (beanList != null){
                    beanList.clear();
                }
                beanList = res.objects;
                // The total is computed the same way as in seeMaterByOrderId, skipping entries
                // whose delFlag is "1".
                for (int i = 0; i < res.objects.size(); i++) {
                    mMoney = 0;
                    for (SeeUserMater.ObjectsBean spesc : res.objects) {
                        if ("1".equals(spesc.material.delFlag)){
                            continue;
                        }
                        mMoney = BigDecimalUtils.doubleBigDecimal("+", String.valueOf(mMoney),
                                String.valueOf(BigDecimalUtils.doubleBigDecimal("*", String.valueOf(spesc.number),
                                        spesc.material.money)));
                    }
                    if (i == beanList.size()-1){
                        binding.tvMoney.setText(df.format(mMoney));
                    }
                }
                // Adds the tail copy that becomes the add tile, then hands the same list to the
                // adapter.
                beanList.add(beanList.get(beanList.size() - 1));
                mAdapter.refresh(res.objects);
            }

            @Override
            public void onError(ApiException e) {
                // Errors without a message produce no toast.
                if (!TextUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(""+e.getMessage());
                }
            }

            @Override
            public void onStart() { }

            @Override
            public void onCompleted() { }
        });
    }

    /**
     * Builds one payment order per material and opens the submit page with them as JSON.
     */
    private void submitPayment(){
        List<OrderSubmitModel> subMitClass = new ArrayList<>();
        // Leaves out the tail entry, flagged-deleted materials and those with number 0; if nothing
        // remains, an empty list is still passed on.
        for (int i = 0; i < beanList.size()-1; i++) {
            if ("1".equals(beanList.get(i).material.delFlag)){
                continue;
            }
            if (beanList.get(i).number == 0){
                continue;
            }
            OrderSubmitModel order = new OrderSubmitModel();
            order.pic = beanList.get(i).product.pic;
            order.shopsId = beanList.get(i).product.shopsId;
            // House and user ids come from preferences, not from the order JSON.
            order.houseId = SharedPrefsUtil.getValue(this, "houseId", "");  // 房屋ID
            order.userId = SharedPrefsUtil.getValue(this, "userUserId", "");  // 用户ID
            order.productId = beanList.get(i).product.id;  // 商品id
            // The amount uses the number loaded from the server, not the count in tv_3, so plus
            // and minus taps are counted here only after a reload. For example, money "12.5" and
            // number 3 give "37.50" for both totalFee and money.
            double num = Double.valueOf(beanList.get(i).material.money) * beanList.get(i).number;
            order.totalFee = df.format(num);  // 订单金额
            order.money = df.format(num);  // 支付金额
            order.number = String.valueOf(beanList.get(i).number);  // 个数
            order.colour = beanList.get(i).material.specification;
            order.shopsName = beanList.get(i).product.shopsName;
            order.freight = beanList.get(i).product.freight;  // 运费
            order.productName = beanList.get(i).product.title;
            order.title = beanList.get(i).product.title;
            order.specificationId = beanList.get(i).material.specificationId;
            order.installMoney = beanList.get(i).product.installs;
            subMitClass.add(order);
        }
        // The submit page gets id "1" and materials "yes" together with the order list.
        Intent i = new Intent(this, SubmitOrderActivity.class);
        i.putExtra("id","1");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("content",JsonUtil.toJson(subMitClass));
        i.putExtra("materials", "yes");
        ActivityUtils.startActivity(i);
    }

    /**
     * 删除安装人工材料 用户
     */
    private void deleteByMaterialsByUser(String id) {
        Map<String, Object> model = new HashMap<>();
        model.put("id", id);
        // The request posts only the material id; the reply body is not read.
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUser").params(model).keepJson(true).execute(new SimpleCallBack<SeeProductByInstallationModel>() {
            @Override
            public void onSuccess(SeeProductByInstallationModel res) {
                // After a successful delete the list is fetched again for role 2 or 0, which
                // rebuilds beanList, the tail entry and the total.
                if (SharedPrefsUtil.getValue(PaymentMaterialsListActivity.this, "loginRole", 0) == 2){
                    seeMaterByOrderId();
                }else if (SharedPrefsUtil.getValue(PaymentMaterialsListActivity.this, "loginRole", 0) == 0){
                    getSeeUserMater();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.getMessage())){
                    XToastUtils.toast(""+e.getMessage());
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


    // 发给工人后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserMaterByWorkerEvent(UpdateUserMaterByWorkerEvent event) {
        // Posted after the selection is sent to the worker; the page closes on the main thread.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The total is cleared before initView, because initView replaces the adapter and starts a
        // new fetch on every return to the page.
        mMoney = 0;
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHouseFragment(HouseFragmentEvent event) {
        // Fetches the list again for the current role, keeping the adapter that initView created.
        if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 2){
            seeMaterByOrderId();
        }else if (SharedPrefsUtil.getValue(this, "loginRole", 0) == 0){
            getSeeUserMater();
        }
    }

}
