/*
 * Shows a project detail screen for one work type, held in typeTag, as a vertical stack of seven
 * vlayout sub-adapters: a title, a tag list, the matched worker, a recommended-worker header and
 * list, a material-list header and a two-column material grid. Pull-to-refresh runs once on its
 * own at start. It loads the workers, the user's material list and the type tags. When the
 * material list comes back empty, the screen fetches default products for the house location,
 * uploads them as the user's materials and reloads. The material list carries a duplicated last
 * entry that is drawn as the "add" tile, so every loop that sends materials stops one entry short.
 * EventBus links these parts while the fragment is between onStart and onStop, delivering tag
 * lists, material-change notices, order commands and the chosen worker, each filtered by typeTag.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ImproveInformationActivity;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.activity.SubmitOrderActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommom2Binding;
import com.pelvonia.smart.event.HouseFragmentEvent;
import com.pelvonia.smart.event.RenovationWorkerListEvent;
import com.pelvonia.smart.event.WorkerListEvent;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.MaterByWorkerModel;
import com.pelvonia.smart.model.MaterModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.model.PersonalMaterialsObjModel;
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
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for one work type whose sections are filled by network callbacks and EventBus events,
 * not by a single data model; cached row holders and list fields carry the state between those
 * callbacks and the binders.
 */
@Page(anim = CoreAnim.none)
public class MainHouseFragment9 extends BaseFragment<FragmentMainHouseCommom2Binding> {

    /**
     * Built in initViews; the order of the addAdapter calls there fixes the top-to-bottom order of
     * the sections on screen.
     */
    DelegateAdapter delegateAdapter;

    /**
     * Set when the top title row binds; nothing else in this class reads it back.
     */
    RecyclerViewHolder houseAdapter1Holder;

    /**
     * Captured when the recommended-worker header binds so updateUI1 can later set its title,
     * count and click; stays null until that row has been bound, and updateUI1 skips the header
     * while it is null.
     */
    RecyclerViewHolder houseAdapter4Holder;
    /**
     * Captured when the matched-worker card binds; updateUI1 fills it from the worker response and
     * skips the card while it is still null.
     */
    RecyclerViewHolder workerHolder;
    private SingleDelegateAdapter houseAdapter2;
    /**
     * Tag strings drawn by houseAdapter2; null until the first matching SeeTypeModel event
     * arrives, and the binder draws no rows while it is null.
     */
    private List<String> list;

    /**
     * Counts onStart calls, so the first start leaves loading to the automatic refresh in
     * initListeners and only later starts reload the data.
     */
    int index = 1;

    /**
     * Used in submitPayment to render amounts with two decimals, for example 37.5 becomes "37.50"
     * and 4 becomes "4.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    private boolean judge = true;
    private boolean judge1 = true;

    /**
     * Parsed from the constructor JSON; it stays null when the no-argument constructor is used,
     * which is why each use checks it and falls back to the stored houseId or to empty strings.
     */
    private HouseModel houseModel;

    public MainHouseFragment9() {
    }

    /**
     * Accepts the house as a JSON string and parses it at once; the parsed house id, city,
     * community site and acreage are used later by requests and intents.
     */
    public MainHouseFragment9(String str) {
        houseModel = JsonUtil.fromJson(str, HouseModel.class);
    }

    @Override
    protected FragmentMainHouseCommom2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommom2Binding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Work-type key sent as the type or module parameter of every request and compared against
     * incoming events, so events meant for another work type are ignored here.
     */
    String typeTag = "瓦工工程";


    @Override
    protected void initViews() {
        // Sends the order to a worker. A house id must be stored first; without one only a toast
        // is shown and no request is made.
        binding.tvSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }
            getWorkerBySend(false);
        });
        // Payment path. Besides the house check, it needs at least one material entry whose
        // material object is set, otherwise the tap does nothing.
        binding.tvSubmit1.setOnClickListener(v -> {
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }
            if (listBeans != null && listBeans.size() != 0 && listBeans.get(0).material != null) {
                getWorkerBySend(true);
            }
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to 10 recycled views of view type 0 before it discards
        // them.
        viewPool.setMaxRecycledViews(0, 10);

        //基础标题tag
        SingleDelegateAdapter house1Adapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter1Holder = holder;
                holder.text(R.id.tv_title, "项目详情");
                holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };
        //基础标tag数据
        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout layout = holder.findViewById(R.id.ll_container);
                // Clears the old children first, since a rebind after notifyDataSetChanged would
                // otherwise append a second copy of every tag.
                layout.removeAllViews();
                if (list == null) {

                } else {
                    for (String item : list) {
                        View view2 = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        layout.addView(view2);
                        TextView title = view2.findViewById(R.id.title);
                        title.setText(item);
                    }
                }

            }
        };

        //匹配到的工人
        SingleDelegateAdapter house3Adapter = new SingleDelegateAdapter(R.layout.layout_main_house1) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                workerHolder = holder;
            }
        };

        //推荐工人tag
        SingleDelegateAdapter house4TagAdapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter4Holder = holder;
            }
        };

        //推荐工人
        house4Adapter = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout layout = holder.findViewById(R.id.ll_container);
                // Clears earlier rows first, so a rebind does not duplicate the workers.
                layout.removeAllViews();
                judge = false;
                if (homeListModel == null) {

                } else {
                    if (homeListModel.list == null) {

                    } else {
                        for (PersonalHomeModel item : homeListModel.list) {
                            View view = getLayoutInflater().inflate(R.layout.personage_item, null);
                            view.setTag(item);
                            TextView tvName = view.findViewById(R.id.tv_name);
                            TextView tvName2 = view.findViewById(R.id.tv_name1);
                            RadiusImageView headIcon = view.findViewById(R.id.head_icon);
                            LinearLayout layout1 = view.findViewById(R.id.layout);
                            tvName.setText(item.name);
                            tvName2.setText(item.workerType);
                            // A worker without a head picture shows a bundled drawable; otherwise
                            // the path goes through Utils.getAvatar before it is loaded.
                            if (TextUtils.isEmpty(item.headPic)) {
                                Glide.with(holder.getContext()).load(R.drawable.slice177).into(headIcon);
                            } else {
                                ImageLoader.get().loadImage(headIcon, Utils.getAvatar(item.headPic));
                            }
                            layout.addView(view);
                            // Both the row and the avatar open the worker page with the same
                            // extras: the house id, or an empty string when houseModel is null,
                            // plus the worker serialized as JSON.
                            layout1.setOnClickListener(v -> {
                                Intent intent = new Intent(getActivity(), StylistActivity.class);
                                intent.putExtra("id", houseModel == null ? "" : "" + houseModel.house.id);
                                intent.putExtra("content", "" + JsonUtil.toJson(item));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);
                            });
                            headIcon.setOnClickListener(v -> {
                                Intent intent = new Intent(getActivity(), StylistActivity.class);
                                intent.putExtra("id", houseModel == null ? "" : "" + houseModel.house.id);
                                intent.putExtra("content", "" + JsonUtil.toJson(item));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);
                            });
                        }
                    }

                }

            }
        };

        //材料单tag
        SingleDelegateAdapter house5Adapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "材料单");
                holder.text(R.id.tv_action, "重置材料单");
                holder.visible(R.id.iv_back, View.GONE);
                holder.visible(R.id.iv_refresh, View.VISIBLE);
                holder.click(R.id.tv_action, v -> {
                    // Both calls start asynchronous requests right after each other; neither waits
                    // for the other to finish.
                    deleteByMaterialsByUserAll();
                    getseeProductByInstallation();

                });
                LinearLayout layout = holder.findView(R.id.layout_botton);
                // The prompt to complete the house information is shown only when no house id is
                // stored; this binder never hides it again.
                if (TextUtils.isEmpty(SharedPrefsUtil.getValue(holder.getContext(), "houseId", ""))) {
                    layout.setVisibility(View.VISIBLE);
                }
                holder.click(R.id.tv_perfect, v -> {
                    Intent intent = new Intent(holder.getContext(), ImproveInformationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });

            }
        };

        // Two staggered columns with a 10 dp gap, used for the material tiles.
        StaggeredGridLayoutHelper gridLayoutHelper = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(10));


        //材料单列表
        mAdapter3 = new BroccoliSimpleDelegateAdapter<SeeUserMater.ObjectsBean>(R.layout.material_item,
                gridLayoutHelper, new ArrayList<>()) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, SeeUserMater.ObjectsBean model, int position) {
                // listBeans is the field this adapter was refreshed with; when it is empty,
                // nothing is bound.
                if (listBeans.size() == 0) {
                    return;
                }
                // the last entry is a placeholder showing the "add" button
                if (listBeans.size() == 1 || position == listBeans.size() - 1) {
                    judge1 = false;
                    holder.findView(R.id.img_delete).setVisibility(View.GONE);
                    holder.findView(R.id.layout).setVisibility(View.GONE);
                    holder.findView(R.id.img_add).setVisibility(View.VISIBLE);
                    // The "add" tile opens a merchant list for this work type, using screen id
                    // 109.
                    holder.click(R.id.img_add, v -> {
                        Intent intent = new Intent(getContext(), ListPageActivity.class);
                        intent.putExtra("sid", 109);
                        intent.putExtra("title", "商家列表");
                        intent.putExtra("type", typeTag);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                } else {
                    holder.findView(R.id.layout).setVisibility(View.VISIBLE);
                    holder.findView(R.id.img_add).setVisibility(View.GONE);
                    String pic = "";
                    // A product can hold several comma-separated pictures, and only the first is
                    // shown: "a.jpg,b.jpg" shows "a.jpg", while "a.jpg" alone is used as is.
                    if (!TextUtils.isEmpty(model.product.pic)) {
                        String[] pics = model.product.pic.split(",");
                        if (pics.length > 1) {
                            pic = pics[0];
                        } else {
                            pic = model.product.pic;
                        }
                    }
                    holder.image(R.id.iv_image, Utils.getAvatar(pic));
                    Log.i("onBindData", "pic:" + Utils.getAvatar(pic));
                    holder.text(R.id.tv_name, model.product.title);
                    // Without a material type, the specification falls back to "" when it is null
                    // and the type line is blanked; otherwise both fields are shown as they come.
                    if (model.material.materialsType == null) {
                        holder.text(R.id.tv_name1, model.material.specification == null ? "" : model.material.specification);
                        holder.text(R.id.tv_specification, "");
                    } else {
                        holder.text(R.id.tv_name1, model.material.specification);
                        holder.text(R.id.tv_specification, model.material.materialsType);
                    }

                    holder.text(R.id.tv_3, String.valueOf(model.material.number));
                    // Entries flagged "1" are shown as removed, with quantity 0, price "¥ 0", no
                    // unit price and no delete icon. They offer two actions instead: pick a
                    // replacement, or restore the entry.
                    if ("1".equals(model.material.delFlag)) {
                        holder.text(R.id.tv_3, "0");
                        holder.text(R.id.tv_money, "¥ 0");
                        holder.visible(R.id.tv_num, View.GONE);
                        holder.findView(R.id.img_delete).setVisibility(View.GONE);
                        holder.visible(R.id.layout_del_flag, View.VISIBLE);
                        holder.click(R.id.tv_del_flag_1, v -> {
                            // Stores the material id under "changeMaterialId" before opening the
                            // replacement list (screen 113), so the chosen product can be matched
                            // to this entry; the house acreage goes along as scope.
                            SharedPrefsUtil.putValue(getContext(), "changeMaterialId", model.material.id);
                            Intent intent = new Intent(holder.getContext(), ListPageActivity.class);
                            intent.putExtra("sid", 113);
                            intent.putExtra("title", "" + model.material.materialsType);
                            intent.putExtra("scope", houseModel == null ? "" : houseModel.house.acreage);
                            intent.putExtra("module", typeTag);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });
                        holder.click(R.id.tv_del_flag_2, v -> {
                            // Restores the entry from its remembered last quantity, specification,
                            // product and specification id, passing "0" in the argument slot where
                            // the delete icon passes "1".
                            DataRequestUtils.updateUserMater(model.material.id, model.material.lastNumber, "", model.material.specificationByPt, typeTag, "0", model.material.lastProduct, "", model.material.specificationId);
                        });
                    } else {
                        holder.findView(R.id.img_delete).setVisibility(View.VISIBLE);
                        holder.visible(R.id.layout_del_flag, View.GONE);
                        String str2 = String.valueOf(model.material.money);
                        holder.text(R.id.tv_num, model.material.money + "/" + model.product.unit);
                        // Line total is unit money times the bean's number, multiplied through
                        // BigDecimalUtils: money 12.5 and number 3 gives "¥ 37.5".
                        holder.text(R.id.tv_money, "¥ " + BigDecimalUtils.doubleBigDecimal("*", model.material.money, String.valueOf(model.number)));
                        // Minus button. It reads the quantity from tv_3 and the unit price from
                        // tv_num, the part before "/". From "3" and "25.0/box" the new quantity is
                        // 2, the line shows 2 × 25.0 = 50.0, and mTotalPrice drops by 25.0. A
                        // quantity of 0 or less stops here.
                        holder.click(R.id.tv_1, v -> {
                            String sum = holder.getTextView(R.id.tv_3).getText().toString();
                            if (Integer.parseInt(sum) <= 0) {
                                return;
                            }
                            holder.text(R.id.tv_3, String.valueOf(Integer.parseInt(sum) - 1));

                            String price = holder.getTextView(R.id.tv_num).getText().toString();
                            String[] strings = price.split("/");
                            double toDouble = BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(sum) - 1), strings[0]);
                            mTotalPrice -= Double.parseDouble(strings[0]);
                            holder.text(R.id.tv_money, "¥ " + toDouble);
                            DataRequestUtils.updateUserMater(model.material.id, String.valueOf(Integer.parseInt(sum) - 1), strings[0], "", typeTag, "", "", "", "");
                        });
                        // Plus button, the mirror of minus without a floor: "3" becomes 4, the
                        // line shows 4 × unit price, and mTotalPrice rises by one unit price. The
                        // new quantity is sent to the server right away.
                        holder.click(R.id.tv_2, v -> {
                            String sum = holder.getTextView(R.id.tv_3).getText().toString();
                            holder.text(R.id.tv_3, String.valueOf(Integer.parseInt(sum) + 1));

                            String price = holder.getTextView(R.id.tv_num).getText().toString();
                            String[] strings = price.split("/");
                            double toDouble = BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(sum) + 1), strings[0]);
                            mTotalPrice += Double.parseDouble(strings[0]);
                            holder.text(R.id.tv_money, "¥ " + toDouble);
                            DataRequestUtils.updateUserMater(model.material.id, String.valueOf(Integer.parseInt(sum) + 1), strings[0], "", typeTag, "", "", "", "");
                        });
                    }

                    // Opening the product details also stores "changeMaterialId", and the whole
                    // bean goes along as JSON under "mater" with type "2".
                    holder.click(R.id.card_view, v -> {
                        SharedPrefsUtil.putValue(getContext(), "changeMaterialId", model.material.id);
                        Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                        intent.putExtra("key_is_id", model.product.id);
                        intent.putExtra("type", "2");
                        intent.putExtra("mater", JsonUtil.toJson(model));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });

                    holder.click(R.id.img_delete, v -> {
                        // Entries whose idUser is "0" are only flagged through updateUserMater,
                        // passing "1" in the slot the restore action sets to "0". Other entries
                        // are deleted on the server, and the list reloads after that.
                        if ("0".equals(model.material.idUser)) {
                            DataRequestUtils.updateUserMater(model.material.id, "", "", "", typeTag, "1", "", "", "");
                        } else {
                            deleteByMaterialsByUser(model.material.id);
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli mBroccoli) {
                // Registers the tile views that the Broccoli placeholder covers while the tile has
                // no data yet.
                mBroccoli.addPlaceholders(
                        holder.findView(R.id.iv_image)
                        , holder.findView(R.id.tv_name)
                        , holder.findView(R.id.tv_name1)
                        , holder.findView(R.id.tv_num)
                        , holder.findView(R.id.tv_1)
                        , holder.findView(R.id.tv_2)
                        , holder.findView(R.id.tv_3)
                        , holder.findView(R.id.tv_money)
                );
            }
        };

        delegateAdapter = new DelegateAdapter(layoutManager);

        delegateAdapter.addAdapter(house1Adapter);

        delegateAdapter.addAdapter(houseAdapter2);

        delegateAdapter.addAdapter(house3Adapter);

        delegateAdapter.addAdapter(house4TagAdapter);

        delegateAdapter.addAdapter(house4Adapter);

        delegateAdapter.addAdapter(house5Adapter);

        delegateAdapter.addAdapter(mAdapter3);

        // Sections appear in the order they were added: title, tags, matched worker,
        // recommended-worker header, worker list, material header, material grid.
        binding.recyclerView.setAdapter(delegateAdapter);

        // The bottom controls appear only when a house id is stored, matching the house check done
        // by both submit buttons.
        if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
            binding.llControl.setVisibility(View.GONE);
        } else {
            binding.llControl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds one order line per material entry that is neither flagged deleted ("1") nor at
     * quantity 0, then opens the order screen with the lines as JSON and "materials" set to "yes".
     */
    private void submitPayment() {
        List<OrderSubmitModel> list = new ArrayList<>();
        // Stops before the last index, because that entry is the duplicated "add" placeholder.
        for (int i = 0; i < listBeans.size() - 1; i++) {
            if (!"1".equals(listBeans.get(i).material.delFlag)) {
                if (listBeans.get(i).number != 0) {
                    OrderSubmitModel item = new OrderSubmitModel();
                    item.pic = listBeans.get(i).product.pic;
                    item.shopsId = listBeans.get(i).product.shopsId;
                    item.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
                    item.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
                    item.productId = listBeans.get(i).product.id;
                    // The fee uses the bean's number while the line's number field takes
                    // material.number: money "12.5" and number 3 give 37.5, formatted as "37.50"
                    // for both totalFee and money.
                    double code = Double.valueOf(listBeans.get(i).material.money) * listBeans.get(i).number;
                    item.totalFee = df.format(code);
                    item.money = df.format(code);
                    item.number = String.valueOf(listBeans.get(i).material.number);
                    item.colour = listBeans.get(i).material.specification;
                    item.shopsName = listBeans.get(i).product.shopsName;
                    item.freight = listBeans.get(i).product.freight;
                    item.productName = listBeans.get(i).product.title;
                    item.title = listBeans.get(i).product.title;
                    item.specificationId = listBeans.get(i).material.specificationId;
                    item.installMoney = listBeans.get(i).product.installs;
                    list.add(item);
                }

            }

        }
        Intent intent = new Intent(getContext(), SubmitOrderActivity.class);
        intent.putExtra("id", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", JsonUtil.toJson(list));
        intent.putExtra("materials", "yes");
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initListeners() {
        //刷新布局
        binding.refreshLayout.setEnableLoadMore(false);
        // A refresh reloads workers, materials and type tags. Only the material requests call
        // finishRefresh; the worker request never does.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            judge = true;
            judge1 = true;
            getWorkerInfo();
            getSeeUserMater();
            DataRequestUtils.seeType(typeTag);
        });
        // Starts the first load, which is why onStart skips reloading on its first call.
        binding.refreshLayout.autoRefresh();
    }

    private PersonalHomeListModel homeListModel;

    /**
     * Loads the first page of 10 workers for this work type and area, then hands the result to
     * updateUI1. Failures are ignored, so the worker sections keep their last state.
     */
    private void getWorkerInfo() {
        Log.i("MainHouseFragment6", "getWorkerInfo");
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        params.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        params.put("type", typeTag);
        params.put("area", SharePerfUtils.getAreaItem() + "");
        params.put("page", "1");
        params.put("size", "10");
        String houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
        String url = "";
        // Without a stored house id, the workers are listed by type alone; with one, the
        // house-specific endpoint is used.
        if (TextUtils.isEmpty(houseId)) {
            url = "/wnapp/stylist/getStylistByType";
        } else {
            url = "/wnapp/stylist/getWorksByHouseAndType";
        }
        XHttp.get(url)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel response) {
                        updateUI1(response);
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
     * Stores the response for the worker-list binder, then fills the cached matched-worker card
     * and header holders. Each part is skipped when its holder has not been bound yet.
     */
    private void updateUI1(PersonalHomeListModel personalHomeListModel) {
        Log.i("MainHouseFragment6", "updateUI1");
        this.homeListModel = personalHomeListModel;
        if (workerHolder != null) {
            TextView title = workerHolder.findViewById(R.id.title);
            TextView tvDesc = workerHolder.findViewById(R.id.tv_tip_desc);
            // Both variants are hidden first, and then exactly one is shown, depending on whether
            // the response has a "one" worker.
            workerHolder.visible(R.id.ll_view1, View.GONE);
            workerHolder.visible(R.id.ll_view2, View.GONE);
            if (personalHomeListModel == null || personalHomeListModel.one == null) {
                workerHolder.visible(R.id.ll_view1, View.VISIBLE);
                title.setText("选定工人");
                tvDesc.setText("您还没有选择工人哦");
                workerHolder.click(R.id.iv_chose_styls, v -> {
                });
            } else {
                //人员信息
                workerHolder.visible(R.id.ll_view2, View.VISIBLE);
                title.setText("匹配工人");
                final RadiusImageView headIcon = workerHolder.findViewById(R.id.head_icon);
                TextView name = workerHolder.findViewById(R.id.name);
                TextView level = workerHolder.findViewById(R.id.level);
                TextView desc = workerHolder.findViewById(R.id.desc);

                ImageLoader.get().loadImage(headIcon, Utils.getAvatar(personalHomeListModel.one.headPic));
                name.setText("" + personalHomeListModel.one.name);
                level.setText("" + personalHomeListModel.one.workerType);
                workerHolder.click(R.id.head_icon, v -> {
                    Intent intent = new Intent(getActivity(), StylistActivity.class);
                    // Here the worker's own userId is sent as "id", while the recommended rows
                    // send the house id under that same key.
                    intent.putExtra("id", "" + personalHomeListModel.one.userId);
                    intent.putExtra("content", "" + JsonUtil.toJson(personalHomeListModel.one));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        }
        if (houseAdapter4Holder != null) {
            houseAdapter4Holder.text(R.id.tv_title, "推荐工人");
            // The count text comes from the response's size field and shows 0 when the response is
            // null, for example "0位工人".
            houseAdapter4Holder.text(R.id.tv_action, "" + (personalHomeListModel == null ? 0 : personalHomeListModel.size) + "位工人");
            houseAdapter4Holder.click(R.id.tv_action, v -> {

                // Opens the full worker list for this work type, using screen id 101.
                Intent intent = new Intent(getContext(), ListPageActivity.class);
                intent.putExtra("sid", 101);
                intent.putExtra("title", "工人列表");
                intent.putExtra("type", typeTag);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            });
        }

    }

    /**
     * Sum over the non-deleted materials of number times unit money. It is rebuilt on each
     * material load and changed in place by the plus and minus buttons.
     */
    private double mTotalPrice = 0;

    /**
     * The user's materials followed by one duplicated "add" entry; the no-products path instead
     * makes it a single empty bean. Loops over it run to size - 1.
     */
    private List<SeeUserMater.ObjectsBean> listBeans;

    private SimpleDelegateAdapter<PersonalHomeModel> mAdapter1;

    private SimpleDelegateAdapter<PersonalMaterialsObjModel> mAdapter2;

    private SimpleDelegateAdapter<SeeUserMater.ObjectsBean> mAdapter3;

    private SingleDelegateAdapter house4Adapter;

    /**
     * Loads the user's materials for this house and work type. An empty result triggers the
     * default-product path; otherwise the total is recomputed, the placeholder is appended and the
     * grid is refreshed.
     */
    private void getSeeUserMater() {
        if (listBeans != null) {
            listBeans.clear();
        }
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        requestParam.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        requestParam.put("type", typeTag);
        XHttp.get("/wnapp/userMaterials/seeUserMater")
                .params(requestParam)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeUserMater>() {
                    @Override
                    public void onError(ApiException e) {
                        // The reset-finished string is posted on failure as well, so listeners
                        // waiting on a reset are released either way.
                        EventBus.getDefault().post("材料单重置结束");
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SeeUserMater modules) {
                        mAdapter3.clear();
                        // A null objects field becomes a new empty list, so the null check after
                        // it can only fail on size.
                        listBeans = modules.objects != null ? modules.objects : new ArrayList<>();
                        if (listBeans == null || listBeans.size() == 0) {
                            getseeProductByInstallation();
                        } else {
                            mTotalPrice = 0;
                            for (SeeUserMater.ObjectsBean item : modules.objects) {
                                if (!"1".equals(item.material.delFlag)) {
                                    // Accumulates through BigDecimalUtils: entries of 2 × "30.5"
                                    // and 1 × "9.5" give 61.0 + 9.5 = 70.5, and entries flagged
                                    // "1" add nothing.
                                    mTotalPrice = BigDecimalUtils.doubleBigDecimal("+", String.valueOf(mTotalPrice), String.valueOf(BigDecimalUtils.doubleBigDecimal("*", String.valueOf(item.number), item.material.money)));
                                }
                            }
                            if (binding.tvTPrice != null) {
                                binding.tvTPrice.setText(String.valueOf(mTotalPrice));
                            }
                            // extra trailing entry used as the "add" placeholder
                            listBeans.add(listBeans.get(listBeans.size() - 1));
                            mAdapter3.refresh(listBeans);
                            binding.refreshLayout.finishRefresh();
                        }
                        // Posted on the empty path too, even though that path goes on to start its
                        // own request.
                        EventBus.getDefault().post("材料单重置结束");
                    }

                    @Override
                    public void onStart() {
                    }

                });

    }

    /**
     * Runs on a new thread because the coordinate lookup can throw IOException; the request itself
     * is then issued from that thread.
     */
    private void getseeProductByInstallation() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String city = "";
                    Object longitude = "";
                    Object latitude = "";
                    String scope = "";
                    // Without a house city, the area, longitude and latitude stay empty strings
                    // and only the module and scope carry values.
                    if (houseModel != null && houseModel.house.city != null) {
                        MapUtils map = new MapUtils();
                        Object[] geocoComponent = map.getCoordinate(houseModel.house.city + houseModel.house.communitySite);
                        // Only the text before the first comma is sent as the area, while the full
                        // city plus community site is geocoded. Element 0 of the result is taken
                        // as longitude and element 1 as latitude.
                        city = houseModel.house.city.split(",")[0];
                        longitude = geocoComponent[0];
                        latitude = geocoComponent[1];
                    }
                    Map<String, Object> param = new HashMap<>();
                    param.put("area", city);
                    param.put("module", typeTag);
                    param.put("longitude", longitude);
                    param.put("latitude", latitude);
                    param.put("scope", houseModel != null ? houseModel.house.acreage : scope);

                    XHttp.post("/wnapp/system/product/seeProductByInstallation")
                            .params(param)
                            .keepJson(true)
                            .execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                                @Override
                                public void onStart() {
                                    EventBus.getDefault().post("材料单重置开始");
                                }

                                @Override
                                public void onError(ApiException e) {
                                    EventBus.getDefault().post("材料单重置结束");
                                    binding.refreshLayout.finishRefresh();
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onSuccess(SeeProductByInstallationModel personalFavoritModel) {
                                    // When products come back, they become the user's materials.
                                    // When none come back, the grid gets a single empty bean,
                                    // which the binder draws as the "add" tile because the list
                                    // size is 1.
                                    if (personalFavoritModel != null && personalFavoritModel.product != null && personalFavoritModel.product.size() > 0) {
                                        addByMater(personalFavoritModel);
                                    } else {
                                        EventBus.getDefault().post("材料单重置结束");
                                        listBeans = new ArrayList<>();
                                        judge1 = true;
                                        SeeUserMater.ObjectsBean objectsBean = new SeeUserMater.ObjectsBean();
                                        listBeans.add(objectsBean);
                                        mAdapter3.refresh(listBeans);
                                        binding.refreshLayout.finishRefresh();
                                    }
                                }
                            });
                } catch (IOException e1) {
                    e1.printStackTrace();
                    // finishRefresh is posted to the refresh view rather than called directly,
                    // because this catch runs on the background thread.
                    binding.refreshLayout.post(() -> binding.refreshLayout.finishRefresh());
                }
            }
        }.start();

    }

    /**
     * Turns each default product into a user material, with its price, quantity, specification and
     * product. The same values go into the "last" fields that the restore action reads back later.
     * The whole list is uploaded as one JSON array, and the grid reloads on success.
     */
    private void addByMater(SeeProductByInstallationModel personalFavoritModel) {
        List<MaterModel> beans = new ArrayList<>();
        for (SeeProductByInstallationModel.ProductBean item : personalFavoritModel.product) {
            MaterModel bean = new MaterModel();
            bean.commonId = item.modules.id;
            bean.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            bean.money = item.modules.fluctuationsPrices;
            // The construction count seeds both number and lastNumber, so a restored entry returns
            // to this starting quantity.
            bean.number = String.valueOf(item.modules.construction);
            bean.productId = item.modules.productId;
            bean.shopsId = item.modules.shopsId;
            bean.specification = item.modules.typeClassify;
            bean.specificationByPt = item.modules.typeClassify;
            bean.type = typeTag;
            bean.materialsType = item.title;
            bean.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            bean.lastProduct = item.modules.productId;
            bean.specificationId = item.modules.specificationId;
            bean.lastNumber = String.valueOf(item.modules.construction);
            beans.add(bean);
        }


        XHttp.post("/wnapp/userMaterials/userAddByMater")
                .upJson(JsonUtil.toJson(beans))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        EventBus.getDefault().post("材料单重置结束");
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(Object response) {
                        binding.refreshLayout.finishRefresh();
                        if (personalFavoritModel.product.size() != 0) {
                            // Reloading here finds the uploaded materials, so the list is no
                            // longer empty.
                            getSeeUserMater();
                        } else {
                            EventBus.getDefault().post("材料单重置结束");
                        }
                    }
                });
    }

    /**
     * Asks which workers the order can be sent to for this house and module. A non-empty answer is
     * posted as a WorkerListEvent that carries the payment flag. An empty one either posts a
     * string event, on the payment path, or shows a toast.
     */
    private void getWorkerBySend(boolean payment) {
        Map<String, Object> requestParam = new HashMap<>();
        // The house id is taken from the parsed house when it is there, and from the stored
        // "houseId" otherwise.
        requestParam.put("houseId", houseModel == null || houseModel.house == null ? SharedPrefsUtil.getValue(getContext(), "houseId", "") : houseModel.house.id);
        requestParam.put("module", typeTag);
        XHttp.get("/wnapp/stylist/getWorkerBySend")
                .params(requestParam)
                .keepJson(true)
                .execute(new SimpleCallBack<WorkerBySendModel>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(WorkerBySendModel modules) {
                        if (modules != null) {
                            if (modules.list.size() > 0) {
                                WorkerListEvent event = new WorkerListEvent();
                                event.list = modules.list;
                                event.type = typeTag;
                                event.payment = payment;
                                EventBus.getDefault().post(event);
                            } else {
                                if (payment) {
                                    EventBus.getDefault().post("未选择工人");
                                } else {
                                    ToastUtil.toastShortMessage("请先选择工人下单");
                                }
                            }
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
     * Deletes one material on the server, then reloads the list; a failure only ends the refresh.
     */
    private void deleteByMaterialsByUser(String id) {
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("id", id);
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUser")
                .params(requestParam)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SeeProductByInstallationModel personalFavoritModel) {
                        getSeeUserMater();
                    }
                });
    }

    /**
     * Posts the id to the same per-item delete endpoint as deleteByMaterialsByUser, but ignores
     * every outcome, so no reload follows.
     */
    private void recover(String id) {
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("id", id);
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUser")
                .params(requestParam)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SeeProductByInstallationModel personalFavoritModel) {

                    }
                });
    }

    private void deleteByMaterialsByUserAll() {
        List<String> ids = new ArrayList<>();
        // Collects every id except the trailing placeholder's; a null list sends an empty array.
        for (int i = 0; listBeans != null && i < listBeans.size() - 1; i++) {
            ids.add(listBeans.get(i).material.id);
        }
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUserAll")
                .upJson(JsonUtil.toJson(ids.toArray()))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(Object personalFavoritModel) {

                    }
                });
    }


    /**
     * A HouseFragmentEvent for this work type reloads the material list, for example after a
     * material was changed on another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHouseFragment(HouseFragmentEvent event) {
        if (event.mType.equals(typeTag)) {
            judge = true;
            judge1 = true;
            getSeeUserMater();
        }
    }

    /**
     * Registers for events each time the fragment starts. From the second start on, it also
     * reloads workers and materials, while the first start leaves that to the automatic refresh.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        if (index != 1) {
            judge = true;
            judge1 = true;
            getWorkerInfo();
            getSeeUserMater();
        }
        index++;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unregisters for events, so the handlers here only run while the fragment is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds the tag list from the first entry's comma-separated content, "a,b,c" giving three
     * rows, and redraws the tag row. Events for other work types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel event) {
        if (typeTag.equals(event.type)) {
            list = new ArrayList<>();
            // This local listBeans shadows the material-list field; only the event's entries are
            // read here.
            List<SeeTypeModel.ListBean> listBeans = event.list;
            String[] split = listBeans.get(0).content.split(",");
            for (String item : split) {
                list.add(item);
            }
            houseAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Handles plain string commands: pay directly, send to a worker, or open the worker list for
     * this work type. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(String str) {
        if ("直接支付".equals(str)) {
            submitPayment();
        } else if ("发送给工人".equals(str)) {
            getWorkerBySend(false);
        } else if ("去选择工人".equals(str)) {
            Intent intent = new Intent(getContext(), ListPageActivity.class);
            intent.putExtra("sid", 101);
            intent.putExtra("title", "工人列表");
            intent.putExtra("type", typeTag);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
    }

    //处理工人列表返回，支付
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenovationWorkerListEvent(RenovationWorkerListEvent event) {
        // Links every material id except the placeholder's to the chosen worker and order, then
        // goes on to payment when the event's payment flag is set.
        if (event.type.equals(typeTag)) {
            List<String> ids = new ArrayList<>();
            MaterByWorkerModel model = new MaterByWorkerModel();
            model.orderId = event.listBean.order_id;
            model.workerId = event.listBean.id;
            for (int i = 0; i < listBeans.size() - 1; i++) {
                ids.add(listBeans.get(i).material.id);
            }
            model.ids = ids;
            DataRequestUtils.updateUserMaterByWorker(model);
            if (event.payment) {
                submitPayment();
            }
        }
    }
}
