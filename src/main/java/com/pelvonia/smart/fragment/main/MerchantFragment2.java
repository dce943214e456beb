/*
 * Shows a two-column staggered list of material items for one shop, lets the user remove rows,
 * keeps a running total price, and posts the remaining rows as one JSON batch. The id and type
 * arguments are injected in initArgs, initViews builds the adapter, and initListeners starts an
 * automatic refresh that calls getMaterialsInfo. Each load, and each removal through delObj,
 * changes the adapter's data and then recomputes the total in excuPrice. The submit button calls
 * addData, which reads the same adapter data plus the house and user ids kept in shared
 * preferences.
 */
package com.pelvonia.smart.fragment.main;

import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MerchantStore1Activity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMerchantItem2Binding;
import com.pelvonia.smart.model.AddProModel;
import com.pelvonia.smart.model.PersonalMaterialsListModel;
import com.pelvonia.smart.model.PersonalMaterialsObjModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class MerchantFragment2 extends BaseFragment<FragmentMerchantItem2Binding> {

    /**
     * Filled from the argument Bundle by the XRouter injection in initArgs and sent as shopsId in
     * the load request.
     */
    String id;
    /**
     * Also injected from the arguments and forwarded unchanged as the type query parameter.
     */
    String type;
    /**
     * Holds the rows that getMaterialsInfo fills and delObj shrinks, and that excuPrice and
     * addData read.
     */
    private SimpleDelegateAdapter<PersonalMaterialsObjModel> mAdapter;

    /**
     * Stores id and type under the same keys the injector reads back, so initArgs can restore them
     * when the fragment is recreated.
     */
    public static MerchantFragment2 newInstance(String id, String type) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        MerchantFragment2 fragment = new MerchantFragment2();
        fragment.setArguments(args);
        return fragment;
    }



    private static final String KEY_IS_SPECIAL = "key_is_special";

    @Override
    protected void initArgs() {
        // Has to run before any load, because getMaterialsInfo reads id and type.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentMerchantItem2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMerchantItem2Binding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // A dedicated pool keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Two lanes with a gap of 1 give the two-column staggered grid.
        StaggeredGridLayoutHelper mStaggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, 1);
        mStaggeredGridLayoutHelper.setMarginTop(1);

        // Each row shows the title, the quantity tag, the price and the image, and Broccoli
        // placeholders are attached to those views and the delete button.
        mAdapter = new BroccoliSimpleDelegateAdapter<PersonalMaterialsObjModel>(R.layout.adapter_merchan_view_list_item2, mStaggeredGridLayoutHelper) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, PersonalMaterialsObjModel mainItem, int position) {
                if (mainItem != null) {
                    // Concatenating with an empty string turns the field values into text for
                    // holder.text.
                    holder.text(R.id.tv_title, "" + mainItem.product.title);
                    holder.text(R.id.tv_tag, "" + mainItem.number);
                    holder.text(R.id.tv_price, "" + mainItem.product.price);
                    holder.image(R.id.iv_image, Utils.getPic(mainItem.product.pic));
                    // Removes only the local row and recomputes the total; the delete handler
                    // itself makes no server call.
                    holder.click(R.id.tv_del, view -> {
                        XToastUtils.toast("删除成功");
                        delObj(mainItem);
                    });
                    holder.click(R.id.card_view, view -> {
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.tv_price),holder.findView(R.id.tv_tag),holder.findView(R.id.tv_title),
                        holder.findView(R.id.tv_del),holder.findView(R.id.iv_image));
            }
        };

        // Wrapping mAdapter in a DelegateAdapter lets the VirtualLayoutManager apply the staggered
        // helper.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(mAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Only pull-to-refresh is enabled, and every refresh reloads the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getMaterialsInfo();
        });
        // Starts the first load at once through the refresh listener.
        binding.refreshLayout.autoRefresh();

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addData();
            }
        });
    }

    /**
     * 获取物料
     */
    private void getMaterialsInfo(){
        // The query combines the injected type and shop id, a fixed cId, the house id from shared
        // preferences (an empty string if unset) and fixed page and size values.
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        map.put("shopsId",id);
        map.put("cId","111");
        map.put("houseId", SharedPrefsUtil.getValue(getContext(),"houseId",""));
        map.put("page", "1");
        map.put("size", "10000");
        XHttp.get("/wnapp/shops/lookShopsByMatersss")
                .params(map)
                .keepJson(true)//使用原本的RespJson
                .execute(new SimpleCallBack<PersonalMaterialsListModel>() {
                                            @Override
                                            public void onSuccess(PersonalMaterialsListModel materialsListModel) throws Throwable {
                                                // A missing or empty list still refreshes the
                                                // adapter with a new empty list, so old rows
                                                // disappear and the total falls to 0.00.
                                                if (materialsListModel.list != null && materialsListModel.list.size() > 0) {
                                                    mAdapter.refresh(materialsListModel.list);
                                                } else {
                                                    mAdapter.refresh(new ArrayList<PersonalMaterialsObjModel>());
                                                }
                                                excuPrice();
                                                // finishRefresh is called in both onSuccess and
                                                // onError, so the refresh indicator stops after
                                                // either outcome.
                                                binding.refreshLayout.finishRefresh();
                                            }

                                            @Override
                                            public void onError(ApiException e) {
                                                // Only non-empty error messages are shown to the
                                                // user.
                                                if (!TextUtils.isEmpty(e.getMessage())) {
                                                    XToastUtils.toast(e.getMessage() + "");
                                                }
                                                binding.refreshLayout.finishRefresh();
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onStart() {

                                            }
                                        }
                );
    }


    private void delObj(PersonalMaterialsObjModel mainItem) {
        if (mainItem == null) {
            return;
        }
        // Changes the list returned by getData in place, then redraws every row before the total
        // is recomputed.
        List<PersonalMaterialsObjModel> list = mAdapter.getData();

        list.remove(mainItem);
        mAdapter.notifyDataSetChanged();

        excuPrice();
    }


    /**
     * Sums price times quantity over every row, parsing price as a double and number as an
     * integer; for example, rows 12.5 x 2 and 3 x 1 give 28.0, shown as 28.00.
     */
    private void excuPrice() {
        List<PersonalMaterialsObjModel> list = mAdapter.getData();

        Double total = 0d;
        // With a null list the total stays 0 and is shown as 0.00.
        if (list != null) {
            for (PersonalMaterialsObjModel personalModel : list) {
                total += Double.valueOf(personalModel.product.price) * Integer.valueOf(personalModel.number);
            }
        }

        // df gives at least one integer digit and exactly two decimals, so 0 becomes 0.00 and
        // 7.456 becomes 7.46.
        binding.tvTPrice.setText(df.format(total) + "");

    }

    /**
     * 保留两位小数
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Does nothing when the list is null or empty; otherwise it builds one AddProModel per row and
     * posts them together in one request.
     */
    public void addData() {
        List<PersonalMaterialsObjModel> list = mAdapter.getData();
        if (list != null && list.size() > 0) {
            List<AddProModel> arrls=new ArrayList<>();
            for (PersonalMaterialsObjModel personalModel : list) {
                AddProModel addProModel=new AddProModel();
                // The house and user ids are read again from shared preferences for each row and
                // default to empty strings.
                addProModel.houseId= SharedPrefsUtil.getValue(getContext(),"houseId","");
                addProModel.userId= SharedPrefsUtil.getValue(getContext(),"userUserId","");
                addProModel.shopsId=personalModel.product.shopsId;
                addProModel.number=personalModel.number;

                // money is the line total for that row, formatted like the displayed total; price
                // 4.5 with number 3 gives 13.50.
                Double total = Double.valueOf(personalModel.product.price) * Integer.valueOf(personalModel.number);
                addProModel.money=df.format(total) + "";
                // type comes from MerchantStore1Activity's static KEY_Type, not from this
                // fragment's injected type.
                addProModel.type= MerchantStore1Activity.KEY_Type;

                arrls.add(addProModel);
            }

            // upJson sends the whole list as one JSON array in the request body.
            XHttp.post("/wnapp/shops/userAddByMater")
                    .upJson(JsonUtil.toJson(arrls))
                    .keepJson(true)//使用原本的RespJson
                    .execute(new SimpleCallBack < Object > () {

                                 @Override
                                 public void onStart() {
                                     // The loader shown here is dismissed again in onSuccess or in
                                     // onError.
                                     getProgressLoader("加载中...").showLoading();
                                 }

                                 @Override
                                 public void onSuccess(Object result) throws Throwable {
                                     getProgressLoader().dismissLoading();
                                     XToastUtils.toast("添加成功");
                                 }

                                 @Override
                                 public void onError(ApiException e) {
                                     XToastUtils.toast("添加错误");
                                     getProgressLoader().dismissLoading();
                                 }

                                 @Override
                                 public void onCompleted() {

                                 }
                             }

                    );
        }
    }



}
