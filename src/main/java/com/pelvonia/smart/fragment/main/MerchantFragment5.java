/*
 * Lists one shop category's products in a two-column staggered grid and lets the user collect
 * items into the static MerchantStore1Activity.mAllData list, which every instance shares. addObj
 * adds a product once per ID. excuPrice sums the prices in that shared list into tvTPrice, and
 * onResume runs it again so changes made elsewhere show on return. addData posts every collected
 * product as one material-list entry with number "1" and clears the shared list when the post
 * succeeds.
 */
package com.pelvonia.smart.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MerchantStore1Activity;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMerchantItem5Binding;
import com.pelvonia.smart.model.AddProModel;
import com.pelvonia.smart.model.ProducsDetialModel;
import com.pelvonia.smart.model.ProducsListModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

/**
 * 商家店内商品（某一类型）：选择商品加入 MerchantStore1Activity.mAllData，合计后加入材料单
 */
public class MerchantFragment5 extends BaseFragment<FragmentMerchantItem5Binding> {

    /**
     * id selects the product category in loadData; an empty id stops loading with an error toast.
     */
    String id;
    String mid;
    String title;
    private SimpleDelegateAdapter<ProducsDetialModel> mAdapter;
    /**
     * Formats the total with two decimals and at least one integer digit, e.g. 12.5 becomes
     * "12.50" and 0.333 becomes "0.33".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * The three values travel in the fragment's arguments bundle, and initArgs reads them back.
     */
    public static MerchantFragment5 newInstance(String id, String mid, String title) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("mid", mid);
        args.putString("title", title);
        MerchantFragment5 fragment = new MerchantFragment5();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs() {
        if (getArguments() != null) {
            id = getArguments().getString("id");
            mid = getArguments().getString("mid");
            title = getArguments().getString("title");
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentMerchantItem5Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMerchantItem5Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // A pool of its own keeps up to 10 recycled views of view type 0 for reuse.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // Two lanes with a 1-pixel gap, plus a 1-pixel top margin.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, 1);
        staggeredGridLayoutHelper.setMarginTop(1);
        // onBindBroccoli registers price, title and image as placeholder views for the Broccoli
        // adapter, and onBindData fills them from each product.
        mAdapter = new BroccoliSimpleDelegateAdapter<ProducsDetialModel>(R.layout.adapter_merchan_view_list_item1, staggeredGridLayoutHelper, new ArrayList<>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, ProducsDetialModel model, int position) {
                if (model != null) {
                    holder.text(R.id.tv_price, model.price);
                    holder.text(R.id.tv_title, model.title);
                    holder.image(R.id.iv_image, Utils.getPic(model.pic));
                    // The add button goes through addObj; tapping the card opens
                    // ProductDetailsActivity with the product id and type "1".
                    holder.click(R.id.img_add, view -> addObj(model));
                    holder.click(R.id.card_view, view -> {
                        Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                        intent.putExtra("key_is_id", model.id);
                        intent.putExtra("type", "1");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.tv_price), holder.findView(R.id.tv_title), holder.findView(R.id.iv_image));
            }
        };
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
        // The first total already includes items in the shared list, e.g. items chosen under
        // another category.
        excuPrice();
    }

    @Override
    protected void initListeners() {
        // The whole category arrives in one request of size 1000, so load-more is off and only a
        // refresh reloads it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // autoRefresh fires the refresh listener, which runs loadData.
        binding.refreshLayout.autoRefresh();
        binding.tvSubmit.setOnClickListener(v -> addData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAllData can change while this fragment is hidden, so the total is recomputed each time
        // it resumes.
        excuPrice();
    }

    private void loadData() {
        if (StringUtils.isEmpty(id)) {
            XToastUtils.toast("参数错误");
            // The refresh is still finished on this early exit so the indicator stops.
            binding.refreshLayout.finishRefresh();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("page", 1);
        map.put("size", 1000);
        XHttp.get("/wnapp/system/product/listByShopsType").params(map).keepJson(true).execute(new SimpleCallBack<ProducsListModel>() {
            @Override
            public void onSuccess(ProducsListModel listModel) throws Throwable {
                // A null or empty result replaces the list with an empty one, which removes stale
                // items.
                if (listModel.list != null && listModel.list.size() > 0) {
                    mAdapter.refresh(listModel.list);
                } else {
                    mAdapter.refresh(new ArrayList<>());
                }
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.toast("获取数据错误");
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void addObj(ProducsDetialModel model) {
        // Duplicates are checked by ID across the whole shared list, whichever category an item
        // came from; an entry whose id is null never counts as a match.
        for (ProducsDetialModel item : MerchantStore1Activity.mAllData) {
            if (item.id != null && item.id.equals(model.id)) {
                XToastUtils.toast("已添加");
                return;
            }
        }
        MerchantStore1Activity.mAllData.add(model);
        XToastUtils.toast("加入成功");
        excuPrice();
    }

    private void excuPrice() {
        // e.g. prices "12.5" and "3" add up to 15.5, shown as "15.50"; prices for which
        // StringUtils.isEmpty is true add nothing, and text that does not parse makes
        // Double.valueOf throw NumberFormatException.
        double total = 0d;
        for (ProducsDetialModel model : MerchantStore1Activity.mAllData) {
            if (!StringUtils.isEmpty(model.price)) {
                total += Double.valueOf(model.price);
            }
        }
        binding.tvTPrice.setText(df.format(total));
    }

    /**
     * 选中的商品加入材料单
     */
    private void addData() {
        List<ProducsDetialModel> list = MerchantStore1Activity.mAllData;
        // When nothing is selected, a toast asks for a product and no request is sent.
        if (list.size() <= 0) {
            XToastUtils.toast("请选择商品");
            return;
        }
        List<AddProModel> arrls = new ArrayList<>();
        for (ProducsDetialModel model : list) {
            AddProModel addProModel = new AddProModel();
            // houseId and userId are read from preferences for each entry, and each is an empty
            // string when nothing is stored.
            addProModel.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            addProModel.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            addProModel.productId = model.id;
            addProModel.shopsId = model.shopsId;
            // Quantity is fixed at "1" and money is the unit price; type comes from the static
            // MerchantStore1Activity.KEY_Type.
            addProModel.number = "1";
            addProModel.money = model.price;
            addProModel.type = MerchantStore1Activity.KEY_Type;
            arrls.add(addProModel);
        }
        // The whole list is sent in one POST as a single JSON array body.
        XHttp.post("/wnapp/shops/userAddByMater")
                .upJson(JsonUtil.toJson(arrls))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getProgressLoader("加载中...").showLoading();
                    }

                    @Override
                    public void onSuccess(Object result) throws Throwable {
                        getProgressLoader().dismissLoading();
                        // The shared selection is cleared only after the server accepts it, so a
                        // failed submit keeps it for another try; the total then drops to 0.00.
                        MerchantStore1Activity.mAllData.clear();
                        excuPrice();
                        XToastUtils.toast("添加成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The loader is dismissed on both paths; the server message is shown when
                        // present, otherwise a generic error toast.
                        getProgressLoader().dismissLoading();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("添加错误");
                        }
                    }
                });
    }
}
