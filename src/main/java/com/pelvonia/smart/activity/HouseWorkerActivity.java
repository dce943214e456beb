/*
 * Builds a single scrolling screen for one renovation module, identified by typeTag, that shows
 * module details, a matched worker, recommended workers and an editable material list, and lets
 * the user send that list to a worker and/or pay for it. onResume fetches the selected house, the
 * worker data, the material list and the module description, and each response fills shared fields
 * that the delegate adapters read when they next bind. listBeans is the shared material list: the
 * grid adapter, the order builder and the worker dispatch all read it and skip its trailing row.
 * EventBus events feed in module text, worker choices and reload requests, and each handler is
 * filtered by typeTag.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityHouseWorkerBinding;
import com.pelvonia.smart.event.HouseFragmentEvent;
import com.pelvonia.smart.event.RenovationWorkerListEvent;
import com.pelvonia.smart.model.HouseListModel;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.MaterByWorkerModel;
import com.pelvonia.smart.model.MaterModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.model.SeeProductByInstallationModel;
import com.pelvonia.smart.model.SeeTypeModel;
import com.pelvonia.smart.model.SeeUserMater;
import com.pelvonia.smart.model.WorkerBySendModel;
import com.pelvonia.smart.utils.BigDecimalUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.MapUtils;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseWorkerActivity extends BaseActivity<ActivityHouseWorkerBinding> {


    private RecyclerViewHolder houseAdapter1Holder;
    /**
     * Captured when the worker section binds, so that updateUI1 can fill it later from a network
     * response; it stays null until the RecyclerView binds that section, and updates that arrive
     * before then are skipped.
     */
    private SingleDelegateAdapter workerAdapter2;
    private RecyclerViewHolder workerHolder;
    /**
     * Running total of the material list: rebuilt from scratch in getSeeUserMater and nudged by
     * one unit price on each plus or minus tap.
     */
    private double mTotalPrice = 0;
    /**
     * Header holder of the recommended-workers section, captured on bind so that updateUI1 can set
     * its title, count and click action.
     */
    private RecyclerViewHolder houseAdapter4Holder;
    private SingleDelegateAdapter house4Adapter;
    private SingleDelegateAdapter house5;
    /**
     * Holder of the material-list header; getSeeUserMater uses it to hide the house-info prompt
     * once materials load.
     */
    private RecyclerViewHolder holder5;
    private SimpleDelegateAdapter<SeeUserMater.ObjectsBean> mAdapter3;
    /**
     * House whose id matches the stored "houseId", set asynchronously by openOneRenovation; it is
     * null before that reply, when no id is stored or when no house matches, so every reader
     * checks for null.
     */
    private HouseModel houseModel;

    /**
     * Backing list of the material grid. After a non-empty fetch, its last element is appended a
     * second time, so the final row is a duplicate drawn as the "add product" tile, and loops that
     * build requests stop at size() - 1 to leave it out.
     */
    private List<SeeUserMater.ObjectsBean> listBeans = new ArrayList<>();
    /**
     * Formats order amounts with exactly two decimals, e.g. 50.0 becomes "50.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Last worker list from getWorkerInfo; house4Adapter builds its rows from this the next time
     * it binds.
     */
    private PersonalHomeListModel homeListModel;
    /**
     * Workers returned by getWorkerBySend; workerDialog draws one row per entry and indexes into
     * it for the chosen worker.
     */
    private List<WorkerBySendModel.ListBean> listBeanList;
    /**
     * Remembers whether the confirmed worker dialog was the "send and pay" variant, so
     * onRenovationWorkerListEvent knows whether to continue to submitPayment.
     */
    private boolean myPayment;

    /**
     * Module key used as the title, as the type/module parameter of every request, and as the
     * filter for incoming events.
     */
    String typeTag;

    @Override
    protected ActivityHouseWorkerBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityHouseWorkerBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // Registration is paired with the unregister in onDestroy; the three @Subscribe handlers
        // below only receive events between these calls.
        EventBus.getDefault().register(this);
        initView();

        payDialog();
        initListeners();
        initOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one after onCreate, re-fetches house, workers,
        // materials and module text, so data changed on screens opened from here shows up on
        // return.
        openOneRenovation();

        getWorkerInfo();
        getSeeUserMater();
        DataRequestUtils.seeType(typeTag);

        // Rebinding the material header re-checks the stored houseId, so the "complete house info"
        // prompt can appear after returning.
        if (house5 != null) {
            house5.notifyDataSetChanged();
        }

    }

    protected void initListeners() {
        //禁止加载更多
        binding.refreshLayout.setEnableLoadMore(false);
        //刷新加载数据
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            getWorkerInfo();
            getSeeUserMater();
            DataRequestUtils.seeType(typeTag);
        });
    }

    /**
     * 点击事件
     */
    private void initOnClick() {
        binding.tvSubmit.setOnClickListener(v -> {
            // Ordering needs a stored house id; without it the user gets a prompt and no request
            // is made.
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(this, "houseId", ""))) {
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }

            // false means send-only: a worker list opens the confirm dialog, and an empty list
            // only shows a toast.
            getWorkerBySend(false);
        });

        binding.tvSubmit1.setOnClickListener(v -> {
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(this, "houseId", ""))) {
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }
            // An empty list, or a first row without material, has nothing to pay for, so the tap
            // is ignored.
            if (listBeans.size() == 0 || listBeans.get(0).material == null) {
                return;
            }

            // The first row's workerId decides the path: no worker means the direct-pay overlay
            // opens; otherwise the worker list is fetched for the "direct pay / send and pay"
            // choice.
            if (TextUtils.isEmpty(listBeans.get(0).material.workerId)) {
                binding.layout1.setVisibility(View.VISIBLE);
            } else {
                getWorkerBySend(true);
            }

        });

        binding.ivHomeList.setOnClickListener(v -> {
            Intent homeIntent = new Intent(getBaseContext(), ListPageActivity.class);
            homeIntent.putExtra("sid", 106);
            homeIntent.putExtra("title", "房屋信息");
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(homeIntent);
        });
    }


    private void initView() {
        // typeTag must already be set here, because the title is read once at build time.
        binding.tvTitle.setText(typeTag);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in a pool dedicated to this list.
        viewPool.setMaxRecycledViews(0, 10);

        // Static header section; its holder is captured, but all content is set here on each bind.
        SingleDelegateAdapter houseAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                houseAdapter1Holder = holder;

                holder.text(R.id.tv_title, "项目详情");
                holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };

        // Module description rows; list is filled by onSeeTypeModelEvent and stays null until that
        // event arrives, so the section is empty at first.
        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

                LinearLayout containerLayout = holder.findViewById(R.id.ll_container);
                // The section's container is cleared before re-inflating, so repeated binds do not
                // stack duplicate rows.
                containerLayout.removeAllViews();

                if (list != null) {
                    for (String s : list) {
                        View inflate = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        containerLayout.addView(inflate);
                        ((TextView) inflate.findViewById(R.id.title)).setText(s);

                    }
                }

            }
        };

        // Worker section: binding only captures the holder, and updateUI1 writes its content.
        workerAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house1) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

                workerHolder = holder;

            }
        };

        SingleDelegateAdapter house4 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

                houseAdapter4Holder = holder;
            }
        };

        // Recommended-worker rows, one per entry in homeListModel.list; tapping the row or the
        // avatar opens the worker page with the worker serialized to JSON.
        house4Adapter = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

                LinearLayout containerLayout = holder.findViewById(R.id.ll_container);
                containerLayout.removeAllViews();

                if (homeListModel != null && homeListModel.list != null) {
                    for (PersonalHomeModel model1 : homeListModel.list) {

                        View inflate = getLayoutInflater().inflate(R.layout.personage_item, null);

                        inflate.setTag(model1);

                        TextView txtName = inflate.findViewById(R.id.tv_name);
                        TextView txtName1 = inflate.findViewById(R.id.tv_name1);
                        RadiusImageView imgIcon = inflate.findViewById(R.id.head_icon);
                        LinearLayout layout = inflate.findViewById(R.id.layout);

                        txtName.setText(model1.name);
                        txtName1.setText(model1.workerType);

                        // With no headPic, a bundled drawable is shown; otherwise the picture path
                        // goes through Utils.getAvatar.
                        if (TextUtils.isEmpty(model1.headPic)) {
                            Glide.with(holder.getContext())
                                    .load(R.drawable.slice177)
                                    .into(imgIcon);
                        } else {
                            ImageLoader.get().loadImage(imgIcon, Utils.getAvatar(model1.headPic));
                        }

                        containerLayout.addView(inflate);

                        layout.setOnClickListener(v -> {
                            Intent intent = new Intent(HouseWorkerActivity.this, StylistActivity.class);
                            // The house id is sent as an empty string while houseModel has not
                            // loaded or no house matched.
                            intent.putExtra("id", houseModel == null ? "" : houseModel.house.id + "");
                            intent.putExtra("content", "" + JsonUtil.toJson(model1));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });

                        imgIcon.setOnClickListener(v -> {
                            Intent intent = new Intent(HouseWorkerActivity.this, StylistActivity.class);
                            intent.putExtra("id", houseModel == null ? "" : houseModel.house.id + "");
                            intent.putExtra("content", "" + JsonUtil.toJson(model1));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);

                        });

                    }
                }

            }
        };

        // Material-list header; besides its labels it carries the reset action and the prompt to
        // complete house info.
        house5 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

                holder5 = holder;

                holder.text(R.id.tv_title, "材料单");
                holder.text(R.id.tv_action, "重置材料单");
                holder.visible(R.id.iv_back, View.GONE);
                holder.visible(R.id.iv_refresh, View.VISIBLE);
                // Reset clears all current materials on the server and then regenerates defaults;
                // the regeneration request starts without waiting for the delete callback.
                holder.click(R.id.tv_action, v -> {
                    getMessageLoader("获取数据中...").show();
                    deleteByMaterialsByUserAll();
                    getseeProductByInstallation();
                });

                LinearLayout layoutBotton = holder.findView(R.id.layout_botton);
                // This bind only ever makes the prompt visible; getSeeUserMater hides it after a
                // successful load.
                if (TextUtils.isEmpty(SharedPrefsUtil.getValue(holder.getContext(), "houseId", ""))) {
                    layoutBotton.setVisibility(View.VISIBLE);
                }

                // Opens the house-info form and finishes this screen, so the user re-enters it
                // from the start afterwards.
                holder.click(R.id.tv_perfect, v -> {
                    Intent itex = new Intent(getBaseContext(), ImproveInformationActivity.class);
                    itex.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(itex);
                    finish();
                });
            }
        };

        // The material grid uses two staggered columns with a 10dp gap.
        StaggeredGridLayoutHelper gridLayoutHelper = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(10));
        // Data for this adapter is listBeans itself (passed via refresh), so the position matches
        // the index into listBeans.
        mAdapter3 = new BroccoliSimpleDelegateAdapter<SeeUserMater.ObjectsBean>(R.layout.bom_item, gridLayoutHelper, new ArrayList()) {
            @Override
            protected void onBindData(@NonNull RecyclerViewHolder holder, SeeUserMater.ObjectsBean model, int position) {

                ImageView delete = holder.findView(R.id.img_delete);
                ImageView add = holder.findView(R.id.img_add);
                RadiusImageView imgMain = holder.findView(R.id.iv_image);
                RelativeLayout layout = holder.findView(R.id.layout);
                TextView txtTitle = holder.findView(R.id.tv_name);
                TextView txtTitle1 = holder.findView(R.id.tv_name1);
                TextView txtTitleType = holder.findView(R.id.tv_specification);
                TextView txtNum = holder.findView(R.id.tv_3);
                TextView txtMoney = holder.findView(R.id.tv_money);
                TextView txtUnit = holder.findView(R.id.tv_num);
                RelativeLayout layoutDelFlag = holder.findView(R.id.layout_del_flag);
                FrameLayout card = holder.findView(R.id.card_view);

                //减少按钮
                TextView minus = holder.findView(R.id.tv_1);
                TextView plus = holder.findView(R.id.tv_2);

                TextView tvDelFlag = holder.findView(R.id.tv_del_flag_2);
                TextView tvDelFlag1 = holder.findView(R.id.tv_del_flag_1);

                // Holders are recycled, so every view that the branches toggle starts hidden
                // before a branch decides what to show.
                delete.setVisibility(View.GONE);
                add.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);

                if (listBeans.size() == 0) {
                    return;
                }

                // A single-row list, e.g. the placeholder from the empty-install path, and the
                // trailing duplicate row both draw only the add tile, which opens the product list
                // for this module.
                if (listBeans.size() == 1 || position == listBeans.size() - 1) {
                    delete.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    add.setVisibility(View.VISIBLE);

                    add.setOnClickListener(v -> {
                        Intent itex = new Intent(HouseWorkerActivity.this, ListPageActivity.class);
                        itex.putExtra("sid", 109);
                        itex.putExtra("title", "商品");
                        itex.putExtra("type", typeTag);
                        itex.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(itex);
                    });


                } else {
                    layout.setVisibility(View.VISIBLE);
                    add.setVisibility(View.GONE);

                    // pic may hold several comma-separated images; "a.jpg,b.jpg" shows "a.jpg",
                    // while "a.jpg" alone is used as is, and a missing pic loads an empty path.
                    String url = "";
                    if (!TextUtils.isEmpty(model.product.pic)) {
                        String[] split = model.product.pic.split(",");
                        if (split.length > 1) {
                            url = split[0];
                        } else {
                            url = model.product.pic;
                        }
                    }

                    Glide.with(holder.getContext())
                            .load(Utils.getAvatar(url))
                            .into(imgMain);

                    txtTitle.setText(model.product.title);
                    // Without a materialsType the type label is blanked, and a null specification
                    // becomes an empty string.
                    if (model.material.materialsType != null) {
                        txtTitle1.setText(model.material.specification);
                        txtTitleType.setText(model.material.materialsType);
                    } else {
                        txtTitle1.setText(model.material.specification == null ? "" : model.material.specification);
                        txtTitleType.setText("");

                    }


                    txtNum.setText(String.valueOf(model.number));

                    // Rows whose material delFlag is "1" show a count and price of 0 and swap the
                    // stepper and delete icon for a two-button panel.
                    if (("1").equals(model.material.delFlag)) {
                        txtNum.setText("0");
                        txtMoney.setText("¥ " + "0");
                        txtUnit.setVisibility(View.GONE);
                        delete.setVisibility(View.GONE);
                        layoutDelFlag.setVisibility(View.VISIBLE);

                        // Stores the row's material id as "changeMaterialId", then opens the list
                        // page for its materialsType, house acreage and module.
                        tvDelFlag1.setOnClickListener(v -> {
                            SharedPrefsUtil.putValue(HouseWorkerActivity.this, "changeMaterialId", model.material.id);
                            Intent intent = new Intent(holder.getContext(), ListPageActivity.class);
                            intent.putExtra("sid", 113);
                            intent.putExtra("title", "" + model.material.materialsType);
                            intent.putExtra("scope", houseModel != null ? houseModel.house.acreage : "");
                            intent.putExtra("module", typeTag);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });

                        // Writes back lastNumber, lastProduct and specificationId with "0" in the
                        // argument where the delete button passes "1".
                        tvDelFlag.setOnClickListener(v -> {
                            DataRequestUtils.updateUserMater(model.material.id, model.material.lastNumber, "",
                                    model.material.specificationByPt, typeTag,
                                    "0", model.material.lastProduct, "", model.material.specificationId);
                        });


                    } else {
                        txtUnit.setVisibility(View.VISIBLE);
                        delete.setVisibility(View.VISIBLE);
                        layoutDelFlag.setVisibility(View.GONE);
                        String format = String.valueOf(model.material.money);
                        // The unit label is "money/unit", e.g. "12.5/m", and the plus and minus
                        // handlers later split it on "/" to recover 12.5.
                        txtUnit.setText(model.material.money + "/" + model.product.unit);
                        txtMoney.setText("¥ " + BigDecimalUtils.doubleBigDecimal("*", model.material.money, String.valueOf(model.number)));

                        // Minus reads the count from the label rather than the model, does nothing
                        // at 0, and otherwise sends the new count together with the unit price.
                        minus.setOnClickListener(v -> {
                            String s = txtNum.getText().toString();

                            if (Integer.parseInt(s) != 0) {
                                txtNum.setText(String.valueOf(Integer.parseInt(s) - 1));
                                String unit = txtUnit.getText().toString();
                                String[] split = unit.split("/");
                                double aDouble =
                                        BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(s) - 1), split[0]);

                                // Only one unit price is subtracted from the running total here;
                                // the total label itself is rewritten on the next material fetch.
                                mTotalPrice -= Double.parseDouble(split[0]);
                                txtMoney.setText("¥ " + aDouble);
                                DataRequestUtils.updateUserMater(model.material.id, String.valueOf(Integer.parseInt(s) - 1),
                                        split[0], "",
                                        typeTag, "", "",
                                        "", "");
                            }
                        });

                        // Plus works from the displayed count: with "3" shown and label "12.5/m",
                        // the count becomes 4, the line money becomes 4 × 12.5, mTotalPrice grows
                        // by 12.5, and the count 4 is sent to the server.
                        plus.setOnClickListener(v -> {
                            String s = txtNum.getText().toString();


                            txtNum.setText(String.valueOf(Integer.parseInt(s) + 1));

                            String unit = txtUnit.getText().toString();
                            String[] split = unit.split("/");

                            double aDouble =
                                    BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(s) + 1), split[0]);
                            mTotalPrice += Double.parseDouble(split[0]);
                            txtMoney.setText("¥ " + aDouble);

                            DataRequestUtils.updateUserMater(model.material.id, String.valueOf(Integer.parseInt(s) + 1),
                                    split[0], "",
                                    typeTag, "", "",
                                    "", "");
                        });

                    }


                    // Only rows not flagged "1" open product details; the material id is stored
                    // first as "changeMaterialId", and the row is passed as JSON.
                    card.setOnClickListener(v -> {
                        if (!("1").equals(model.material.delFlag)) {
                            SharedPrefsUtil.putValue(HouseWorkerActivity.this, "changeMaterialId", model.material.id);
                            Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                            intent.putExtra("key_is_id", model.product.id);
                            intent.putExtra("type", "2");
                            intent.putExtra("mater", JsonUtil.toJson(model));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });

                    // Rows whose idUser is "0" are flagged by updateUserMater with "1" instead of
                    // removed; any other row is deleted on the server, and the list is then
                    // re-fetched.
                    delete.setOnClickListener(v -> {
                        if ("0".equals(model.material.idUser)) {
                            DataRequestUtils.updateUserMater(model.material.id, "", "",
                                    "", typeTag,
                                    "1", "", "", "");
                        } else {
                            deleteByMaterialsByUser(model.material.id);
                        }
                    });
                }

            }

            // Registers the image and text views that the Broccoli placeholder effect covers while
            // data loads.
            @Override
            protected void onBindBroccoli(@NonNull RecyclerViewHolder holder, Broccoli plk) {
                plk.addPlaceholders(holder.findView(R.id.iv_image), holder.findView(R.id.tv_name),
                        holder.findView(R.id.tv_name1), holder.findView(R.id.tv_num), holder.findView(R.id.tv_1),
                        holder.findView(R.id.tv_2), holder.findView(R.id.tv_3), holder.findView(R.id.tv_money));
            }
        };

        // Sections appear top to bottom in the order they are added here.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(houseAdapter1);
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(workerAdapter2);
        delegateAdapter.addAdapter(house4);
        delegateAdapter.addAdapter(house4Adapter);
        delegateAdapter.addAdapter(house5);
        delegateAdapter.addAdapter(mAdapter3);
        binding.recyclerView.setAdapter(delegateAdapter);

        // The bottom control bar is shown only when a house id is stored, matching the house
        // checks on the submit buttons.
        if (TextUtils.isEmpty(SharedPrefsUtil.getValue(this, "houseId", ""))) {
            binding.llControl.setVisibility(View.GONE);
        } else {
            binding.llControl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 查询工人
     */
    private void getWorkerInfo() {

        Log.i("MainHouseFragment6", "getWorkerInfo");
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("houseId", SharedPrefsUtil.getValue(this, "houseId", ""));
        params.put("type", typeTag);
        params.put("area", SharePerfUtils.getAreaItem() + "");
        params.put("page", "1");
        params.put("size", "10");

        // With no house stored, workers are listed by type only; once a house id exists, the
        // house-and-type endpoint is used instead.
        String url = "/wnapp/stylist/getStylistByType";
        if (!TextUtils.isEmpty(SharedPrefsUtil.getValue(this, "houseId", ""))) {
            url = "/wnapp/stylist/getWorksByHouseAndType";
        }

        XHttp.get(url)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {

                    @Override
                    public void onSuccess(PersonalHomeListModel o) {


                        updateUI1(o);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }


                });
    }

    /**
     * 更新UI
     */
    private void updateUI1(PersonalHomeListModel o) {
        // The model is stored even when the worker holder is not bound yet, so house4Adapter can
        // use it on its next bind.
        homeListModel = o;
        if (workerHolder != null) {
            TextView title = workerHolder.findViewById(R.id.title);

            TextView tips = workerHolder.findViewById(R.id.tv_tip_desc);
            workerHolder.visible(R.id.ll_view1, View.GONE);
            workerHolder.visible(R.id.ll_view2, View.GONE);

            // A missing model or missing one shows the "choose a worker" view; otherwise one's
            // avatar, name and worker type fill the matched-worker view.
            if (o == null || o.one == null) {
                workerHolder.visible(R.id.ll_view1, View.VISIBLE);
                title.setText("选定工人");
                tips.setText("您还没有选择工人哦");

                workerHolder.click(R.id.iv_chose_styls, v -> {
                });
            } else {
                workerHolder.visible(R.id.ll_view2, View.VISIBLE);
                title.setText("匹配工人");

                //工人图标
                RadiusImageView imgIcon = workerHolder.findViewById(R.id.head_icon);
                TextView tvName = workerHolder.findViewById(R.id.name);
                TextView tvLevel = workerHolder.findViewById(R.id.level);
                TextView tvDesc = workerHolder.findViewById(R.id.desc);

                ImageLoader.get().loadImage(imgIcon, Utils.getAvatar(o.one.headPic));
                tvName.setText(o.one.name + "");
                tvLevel.setText(o.one.workerType + "");

                workerHolder.click(R.id.head_icon, v -> {
                    Intent intent = new Intent(HouseWorkerActivity.this, StylistActivity.class);
                    intent.putExtra("id", "" + o.one.userId);
                    intent.putExtra("content", "" + JsonUtil.toJson(o.one));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        }

        if (houseAdapter4Holder != null) {

            houseAdapter4Holder.text(R.id.tv_title, "推荐工人");
            // The action label shows the returned size, or 0 when the reply is null.
            houseAdapter4Holder.text(R.id.tv_action, (o == null ? 0 : o.size) + "位工人");
            houseAdapter4Holder.click(R.id.tv_action, v -> {

                        Intent intent = new Intent(HouseWorkerActivity.this, ListPageActivity.class);
                        intent.putExtra("sid", 101);
                        intent.putExtra("title", "工人列表");
                        intent.putExtra("type", typeTag);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }

            );
        }
    }

    /**
     * 查询材料单
     */
    private void getSeeUserMater() {

        // The loader is dismissed in onError, in the success branch, or by the install path that
        // an empty result triggers.
        getMessageLoader("获取数据中...").show();
        listBeans.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        params.put("houseId", SharedPrefsUtil.getValue(this, "houseId", ""));
        params.put("type", typeTag);


        XHttp.get("/wnapp/userMaterials/seeUserMater")
                .keepJson(true)
                .params(params)
                .execute(new SimpleCallBack<SeeUserMater>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getMessageLoader().isLoading()) {
                            getMessageLoader().dismiss();
                            getMessageLoader().recycle();
                        }
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onStart() {


                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SeeUserMater response) {

                        // The adapter is cleared before listBeans is replaced, so rows from the
                        // previous fetch do not linger.
                        mAdapter3.clear();

                        listBeans = response.objects != null ? response.objects : new ArrayList<>();

                        // A house with no materials yet is seeded from installation defaults; that
                        // path ends by calling this method again once addByMater succeeds.
                        if (listBeans == null || listBeans.size() == 0) {
                            getseeProductByInstallation();
                            return;
                        }

                        // Rows flagged "1" are left out; e.g. 3 × "12.5" and 2 × "4" give 45.5,
                        // and a flagged row adds nothing.
                        mTotalPrice = 0;
                        for (SeeUserMater.ObjectsBean data : response.objects) {

                            if (!("1").equals(data.material.delFlag)) {
                                mTotalPrice = BigDecimalUtils.doubleBigDecimal("+",
                                        String.valueOf(mTotalPrice),
                                        String.valueOf(BigDecimalUtils.doubleBigDecimal("*", String.valueOf(data.number), data.material.money)));
                            }
                        }

                        if (binding.tvTPrice != null) {
                            binding.tvTPrice.setText(String.valueOf(mTotalPrice));
                        }

                        // Duplicating the last element adds the extra row that onBindData draws as
                        // the add tile.
                        listBeans.add(listBeans.get(listBeans.size() - 1));
                        mAdapter3.refresh(listBeans);

                        holder5.visible(R.id.layout_botton, View.GONE);
                        binding.refreshLayout.finishRefresh();//结束刷新

                        if (getMessageLoader().isLoading()) {
                            getMessageLoader().dismiss();
                            getMessageLoader().recycle();
                        }

                    }
                });
    }


    /**
     * 根据房屋获取商品信息
     */
    private void getseeProductByInstallation() {

        // Runs on a worker thread because getCoordinate may throw IOException; the catch posts
        // back to the refresh layout so UI calls happen on the main thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    String area = "";
                    String module = "";
                    Object longitude = "";
                    Object latitude = "";


                    // Without a loaded house, or a house without a city, area and coordinates stay
                    // empty strings.
                    if (houseModel != null && houseModel.house.city != null) {
                        //根据房屋地址获取经纬度
                        Object[] doubles = new MapUtils().getCoordinate(houseModel.house.city + houseModel.house.communitySite);
                        longitude = doubles[0];
                        latitude = doubles[1];

                        // area is the part of city before the first comma, e.g. "A,B" gives "A".
                        String[] split = houseModel.house.city.split(",");
                        area = split[0];
                    }


                    module = typeTag;

                    Map<String, Object> params = new HashMap<>();
                    params.put("area", area);
                    params.put("module", module);
                    params.put("longitude", longitude);
                    params.put("latitude", latitude);
                    // scope carries the house acreage, or an empty string when no house is loaded.
                    params.put("scope", houseModel != null ? houseModel.house.acreage : "");

                    XHttp.post("/wnapp/system/product/seeProductByInstallation")
                            .keepJson(true)
                            .params(params)
                            .execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                                @Override
                                public void onError(ApiException e) {
                                    binding.refreshLayout.finishRefresh();
                                    if (getMessageLoader().isLoading()) {
                                        getMessageLoader().dismiss();
                                        getMessageLoader().recycle();
                                    }
                                }

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onSuccess(SeeProductByInstallationModel response) {

                                    // When products come back they are saved as the user's
                                    // materials; otherwise the grid gets a single empty row, which
                                    // binds as just the add tile.
                                    if (response != null && response.product != null
                                            && response.product.size() > 0) {

                                        addByMater(response);
                                    } else {
                                        if (getMessageLoader().isLoading()) {
                                            getMessageLoader().dismiss();
                                            getMessageLoader().recycle();
                                        }

                                        listBeans.clear();
                                        SeeUserMater.ObjectsBean objectsBean = new SeeUserMater.ObjectsBean();
                                        listBeans.add(objectsBean);

                                        mAdapter3.refresh(listBeans);

                                        binding.refreshLayout.finishRefresh();//结束刷新
                                    }

                                }
                            });

                } catch (IOException e) {
                    // The failure is logged and the UI cleanup is posted through the refresh
                    // layout so it runs on the main thread.
                    e.printStackTrace();
                    binding.refreshLayout.post(() -> {
                        binding.refreshLayout.finishRefresh();
                        if (getMessageLoader().isLoading()) {
                            getMessageLoader().dismiss();
                            getMessageLoader().recycle();
                        }
                    });
                }
            }
        };

        thread.start();
    }

    /**
     * Turns each suggested product into a MaterModel for this house, user and module, uploads them
     * all as one JSON array, and on success re-fetches the material list.
     */
    private void addByMater(SeeProductByInstallationModel response) {

        List<MaterModel> objects = new ArrayList<>();

        for (SeeProductByInstallationModel.ProductBean productBean : response.product) {
            MaterModel waterMeterData = new MaterModel();
            // Module fields map onto the material: fluctuationsPrices becomes money and
            // construction the quantity, and typeClassify fills both specification fields.
            waterMeterData.commonId = productBean.modules.id;
            waterMeterData.houseId = SharedPrefsUtil.getValue(this, "houseId", "");
            waterMeterData.money = productBean.modules.fluctuationsPrices;
            waterMeterData.number = String.valueOf(productBean.modules.construction);
            waterMeterData.productId = productBean.modules.productId;
            waterMeterData.shopsId = productBean.modules.shopsId;
            waterMeterData.specification = productBean.modules.typeClassify;
            waterMeterData.specificationByPt = productBean.modules.typeClassify;
            waterMeterData.type = typeTag;
            waterMeterData.materialsType = productBean.title;
            waterMeterData.userId = SharedPrefsUtil.getValue(this, "userUserId", "");
            // lastProduct and lastNumber copy the initial product and quantity, which the restore
            // button in the grid later writes back.
            waterMeterData.lastProduct = productBean.modules.productId;
            waterMeterData.specificationId = productBean.modules.specificationId;
            waterMeterData.lastNumber = String.valueOf(productBean.modules.construction);
            objects.add(waterMeterData);
        }


        XHttp.post("/wnapp/userMaterials/userAddByMater")
                .upJson(JsonUtil.toJson(objects))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        binding.refreshLayout.finishRefresh();
                        if (getMessageLoader().isLoading()) {
                            getMessageLoader().dismiss();
                            getMessageLoader().recycle();
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(Object o) {

                        binding.refreshLayout.finishRefresh();
                        // A non-empty product list is re-checked before re-fetching, and the
                        // re-fetch now finds the uploaded rows.
                        if (response.product.size() != 0) {
                            getSeeUserMater();
                        }
                    }
                });
    }

    /**
     * b selects the flow: true is "pay", offering direct payment or send-and-pay; false is
     * send-only.
     */
    private void getWorkerBySend(boolean b) {

        Map<String, Object> params = new HashMap<>();
        // The loaded house's id is preferred, with the stored "houseId" as fallback when
        // houseModel or its house is null.
        params.put("houseId", houseModel == null || houseModel.house == null ? SharedPrefsUtil.getValue(this, "houseId", "") : houseModel.house.id);
        params.put("module", typeTag);
        XHttp.get("/wnapp/stylist/getWorkerBySend")
                .keepJson(true)
                .params(params)
                .execute(new SimpleCallBack<WorkerBySendModel>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(WorkerBySendModel response) {
                        if (response != null) {
                            // With workers available the selection dialog opens; otherwise pay
                            // mode falls back to the overlay relabelled for sending, and send mode
                            // only shows a toast.
                            if (response.list.size() > 0) {
                                listBeanList = response.list;
                                workerDialog(b);
                            } else {
                                if (b) {
                                    binding.tvContent.setText("是否发送材料单给工人");
                                    binding.tv2.setText("发送给工人");
                                    binding.layout1.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.toastShortMessage("请先选择工人下单");
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Removes one material row on the server, and a successful reply reloads the list so totals
     * and the trailing add row are rebuilt.
     */
    private void deleteByMaterialsByUser(String id) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUser")
                .keepJson(true)
                .params(params)
                .execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                    @Override
                    public void onError(ApiException e) {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SeeProductByInstallationModel response) {
                        getSeeUserMater();
                    }
                });
    }

    /**
     * Collects every material id except the trailing add row and sends them as one JSON array.
     */
    private void deleteByMaterialsByUserAll() {

        List<String> list1 = new ArrayList<>();

        for (int i = 0; i < listBeans.size() - 1; i++) {
            list1.add(listBeans.get(i).material.id);
        }

        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUserAll")
                .upJson(JsonUtil.toJson(list1.toArray()))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(Object response) {

                    }
                });
    }


    /**
     * Builds one order line per payable row and hands the JSON list to SubmitOrderActivity.
     */
    private void submitPayment() {
        List<OrderSubmitModel> list = new ArrayList<>();


        // The bound size() - 1 excludes the trailing duplicate, so the same material is not
        // ordered twice.
        for (int i = 0; i < listBeans.size() - 1; i++) {
            // Rows flagged "1" and rows with a count of 0 are not ordered.
            if (("1").equals(listBeans.get(i).material.delFlag) || listBeans.get(i).number == 0) {

            } else {
                OrderSubmitModel orderDataSubmitModel = new OrderSubmitModel();
                orderDataSubmitModel.pic = listBeans.get(i).product.pic;
                orderDataSubmitModel.shopsId = listBeans.get(i).product.shopsId;
                orderDataSubmitModel.houseId = SharedPrefsUtil.getValue(HouseWorkerActivity.this, "houseId", "");
                orderDataSubmitModel.userId = SharedPrefsUtil.getValue(HouseWorkerActivity.this, "userUserId", "");
                orderDataSubmitModel.productId = listBeans.get(i).product.id;
                // Line money is unit money times count; "12.5" × 4 gives 50.0, which df turns into
                // "50.00" for both totalFee and money.
                double multiply = Double.valueOf(listBeans.get(i).material.money) * listBeans.get(i).number;
                orderDataSubmitModel.totalFee = df.format(multiply);
                orderDataSubmitModel.money = df.format(multiply);
                // The order quantity comes from material.number, while the amount above uses the
                // row's number.
                orderDataSubmitModel.number = String.valueOf(listBeans.get(i).material.number);
                orderDataSubmitModel.colour = listBeans.get(i).material.specification;
                orderDataSubmitModel.shopsName = listBeans.get(i).product.shopsName;
                orderDataSubmitModel.freight = listBeans.get(i).product.freight;
                orderDataSubmitModel.productName = listBeans.get(i).product.title;
                orderDataSubmitModel.title = listBeans.get(i).product.title;
                orderDataSubmitModel.specificationId = listBeans.get(i).material.specificationId;
                orderDataSubmitModel.installMoney = listBeans.get(i).product.installs;

                list.add(orderDataSubmitModel);
            }
        }

        Intent intent1 = new Intent(this, SubmitOrderActivity.class);
        intent1.putExtra("id", "1");
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra("content", JsonUtil.toJson(list));
        intent1.putExtra("materials", "yes");
        ActivityUtils.startActivity(intent1);
    }


    /**
     * 获取当前选中的房屋信息
     */
    private void openOneRenovation() {
        //查询用户的房屋列表
        Map<String, Object> params = new HashMap<>();
        // Fetches all of the user's houses; the selection itself is the "houseId" stored in shared
        // preferences.
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.post("/wnapp/house/seeHouse")
                .upJson(JsonUtil.toJson(params))
                .keepJson(true)
                .execute(new SimpleCallBack<HouseListModel>() {
                    @Override
                    public void onSuccess(HouseListModel houseListModel) {

                        // The id comparison ignores case, and the first house that matches wins.
                        String houseId = SharedPrefsUtil.getValue(HouseWorkerActivity.this, "houseId", "");

                        if (!StringUtils.isEmpty(houseId)) {
                            for (HouseModel m : houseListModel.list) {
                                if (houseId.equalsIgnoreCase(m.house.id)) {
                                    houseModel = m;
                                    return;
                                }
                            }
                        }
                        // Reached when no id is stored or none matches, which clears any
                        // previously selected house.
                        houseModel = null;

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures show the server message when there is one, or a generic
                        // load-failure text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("加载失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    /**
     * Module description lines for houseAdapter2, filled only by onSeeTypeModelEvent.
     */
    private List<String> list;  //这几个数据，有服务器获取
    private DelegateAdapter delegateAdapter;
    private SingleDelegateAdapter houseAdapter2;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model) {

        // Events for other modules are ignored, since several screens may request seeType
        // concurrently.
        if (TextUtils.equals(this.typeTag, model.type)) {

            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> list1 = model.list;
            // Only the first entry of model.list is used, with its content split on commas, e.g.
            // "a,b,c" gives three rows.
            String[] split = list1.get(0).content.split(",");
            for (String s : split) {
                list.add(s);
            }
            //适配器执行刷新
            houseAdapter2.notifyDataSetChanged();
        }


    }

    /**
     * 执行派单材料单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenovationWorkerListEvent(RenovationWorkerListEvent event) {
        // Handles the event that workerDialog posts from this screen; because it uses MAIN mode
        // and is posted from the main thread, EventBus delivers it immediately.
        if (event.type.equals(typeTag)) {

            List<String> list = new ArrayList<>();
            MaterByWorkerModel model = new MaterByWorkerModel();
            model.orderId = event.listBean.order_id;
            model.workerId = event.listBean.id;

            // Every material row except the trailing add row is assigned to the chosen worker and
            // order.
            for (int i = 0; i < listBeans.size() - 1; i++) {
                list.add(listBeans.get(i).material.id);
            }

            model.ids = list;
            DataRequestUtils.updateUserMaterByWorker(model);

            // Payment continues only when the confirmed dialog was opened in pay mode.
            if (myPayment) {
                submitPayment();
            }
        }
    }

    /**
     * 更新购物单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHouseFragment(HouseFragmentEvent event) {

        // Other screens post this event to force a material reload for a matching module.
        if (event.mType.equals(typeTag)) {
            getSeeUserMater();
        }
    }


    /**
     * Wires the direct-pay overlay: tapping the backdrop hides it, the first button submits the
     * order, and the second checks for a worker.
     */
    private void payDialog() {
        binding.layout1.setOnClickListener(v -> {
            binding.layout1.setVisibility(View.GONE);
        });

        binding.tv1.setOnClickListener(v -> {
            submitPayment();
            binding.layout1.setVisibility(View.GONE);
        });

        binding.tv2.setOnClickListener(v -> {

            // With a worker on the first row, the send-only worker dialog opens; otherwise the
            // overlay just closes.
            if (TextUtils.isEmpty(listBeans.get(0).material.workerId)) {
                binding.layout1.setVisibility(View.GONE);

            } else {
                getWorkerBySend(false);
                binding.layout1.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Fills the worker-selection overlay from listBeanList and relabels its buttons for pay or
     * send mode; the choice is kept in p.
     */
    private void workerDialog(boolean b) {
        // p holds the selected index and starts at 0, so the first worker is preselected if the
        // user confirms without tapping.
        AtomicInteger p = new AtomicInteger();
        List<View> viewList = new ArrayList<>();
        viewList.clear();

        binding.layout.setVisibility(View.VISIBLE);
        // In pay mode the left button pays without sending; in send mode it only cancels.
        if (b) {
            binding.inHead.tvTitle.setText("提示");
            binding.inHead.tvView2.setText("直接支付");
            binding.inHead.tvView3.setText("发送并支付");
        } else {
            binding.inHead.tvTitle.setText("确定将材料单发送给工人？");
            binding.inHead.tvView2.setText("取 消");
            binding.inHead.tvView3.setText("确 定");
        }

        binding.layout.setOnClickListener(v -> {
            binding.layout.setVisibility(View.GONE);
        });

        binding.inHead.tvView2.setOnClickListener(v -> {
            if (b) {
                submitPayment();
            }
            binding.layout.setVisibility(View.GONE);
        });

        // Confirming posts the chosen worker as an event that this activity handles, and myPayment
        // is set first so the handler knows whether to pay.
        binding.inHead.tvView3.setOnClickListener(v -> {
            myPayment = b;

            RenovationWorkerListEvent event = new RenovationWorkerListEvent();
            event.listBean = listBeanList.get(p.get());
            event.type = typeTag;
            EventBus.getDefault().post(event);

            binding.layout.setVisibility(View.GONE);

        });

        LinearLayout layoutContent = binding.inHead.layoutContent;

        layoutContent.removeAllViews();
        for (int i = 0; i < listBeanList.size(); i++) {
            View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.photo_item, null);
            RadiusImageView imgIcon = inflate.findViewById(R.id.head_icon);
            View view = inflate.findViewById(R.id.view);
            TextView txt = inflate.findViewById(R.id.name);

            ImageLoader.get().loadImage(imgIcon, Utils.getPic(listBeanList.get(i).head_pic));
            txt.setText(listBeanList.get(i).name);

            // The per-row "view" overlay marks unselected workers, and only the selected row has
            // it hidden.
            if (p.get() == i) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            int finalI2 = i;
            // Tapping the avatar, the name or the overlay selects this row: all overlays are shown
            // again, then this row's overlay is hidden.
            inflate.findViewById(R.id.head_icon).setOnClickListener(v -> {
                p.set(finalI2);
                for (View view1 : viewList) {
                    view1.findViewById(R.id.view).setVisibility(View.VISIBLE);
                }
                view.setVisibility(View.GONE);
            });

            inflate.findViewById(R.id.name).setOnClickListener(v -> {
                p.set(finalI2);
                for (View view1 : viewList) {
                    view1.findViewById(R.id.view).setVisibility(View.VISIBLE);
                }
                view.setVisibility(View.GONE);
            });

            inflate.findViewById(R.id.view).setOnClickListener(v -> {
                p.set(finalI2);
                for (View view1 : viewList) {
                    view1.findViewById(R.id.view).setVisibility(View.VISIBLE);
                }
                v.findViewById(R.id.view).setVisibility(View.GONE);
            });

            layoutContent.addView(inflate);
            // viewList gathers the rows so each click handler can reset the overlays of all rows.
            viewList.add(inflate);
        }
    }
}
