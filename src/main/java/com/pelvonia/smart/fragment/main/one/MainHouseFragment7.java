/*
 * Shows a renovation project page for one work type, held in typeTag. The page is a RecyclerView
 * driven by a VirtualLayoutManager, and a DelegateAdapter stacks several single-row section
 * adapters on top of a two-column material list. Pulling to refresh runs once automatically on
 * first display. It loads matched and recommended workers, loads the user's material list and asks
 * for the type's tag list, which comes back as a SeeTypeModel event. When the server has no
 * material list for the user, one is generated from the house's location and area, saved, and then
 * read again. The submit buttons and the EventBus string events lead either to binding materials
 * to a worker or to building the order lines for payment. The listBeans list is shared by every
 * step, and its last entry is a copy that is drawn as the add tile.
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
import com.pelvonia.smart.activity.MerchantStore1Activity;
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
import com.pelvonia.smart.model.AddProModel;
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
import com.pelvonia.smart.utils.XToastUtils;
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

//主页
@Page(anim = CoreAnim.none)
public class MainHouseFragment7 extends BaseFragment<FragmentMainHouseCommom2Binding> {
    /**
     * Composite adapter that lays out the section adapters in the order they are added in
     * initViews.
     */
    DelegateAdapter delegateAdapter;
    /**
     * Recommended-worker rows; each bind rebuilds them from homeListModel.
     */
    private SingleDelegateAdapter house4Adapter;
    /**
     * Holders are captured when their rows are bound, so updateUI1 can fill them later. A holder
     * stays null until the RecyclerView has bound that row, and updateUI1 then skips the section.
     */
    RecyclerViewHolder houseAdapter1Holder;
    RecyclerViewHolder houseAdapter4Holder;
    RecyclerViewHolder workerHolder;

    /**
     * Counts onStart calls. The first start does not reload, because autoRefresh in initListeners
     * already triggers a full load.
     */
    int index = 1;
    /**
     * Two-decimal price format used for order amounts, e.g. 37.5 becomes "37.50" and 3 becomes
     * "3.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Work-type key sent with every request in this class. Incoming events are matched against it
     * so events for other types are ignored.
     */
    String typeTag = "木工工程";
    //初次进入加载
    private boolean judge = true;
    //数据填充开关
    private boolean judge1 = true;
    /**
     * Its data is what addData converts into shop orders; the last item of that data is left out.
     */
    private SimpleDelegateAdapter<PersonalMaterialsObjModel> mAdapter2;
    private SimpleDelegateAdapter<SeeUserMater.ObjectsBean> mAdapter3;
    /**
     * Materials returned by the server plus one trailing copy of the last entry, which onBindData
     * draws as the add tile. Loops over real materials stop at size() - 1 to skip that copy.
     */
    private List<SeeUserMater.ObjectsBean> listBeans;
    //累加总价格
    private double mTotalPrice = 0;

    /**
     * Section showing the type's tag names from list.
     */
    private SingleDelegateAdapter houseAdapter2;
    /**
     * Tag names split from the first SeeTypeModel entry. While it is null the tag section renders
     * empty.
     */
    private List<String> list;
    /**
     * Latest worker response. updateUI1 stores it and house4Adapter reads it on bind.
     */
    private PersonalHomeListModel homeListModel;
    private String content;
    /**
     * Parsed from content. Every use checks it for null and falls back to the stored houseId or to
     * empty strings.
     */
    private HouseModel houseModel;

    /**
     * Without content, houseModel stays null. Requests then use the houseId in shared preferences
     * and send empty location and scope values.
     */
    public MainHouseFragment7() {
    }

    /**
     * Expects content to be HouseModel JSON. The house fields (id, city, communitySite, acreage)
     * are read later by the requests and intents.
     */
    public MainHouseFragment7(String content) {
        this.content = content;
        houseModel = JsonUtil.fromJson(content, HouseModel.class);
    }

    @Override
    protected FragmentMainHouseCommom2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommom2Binding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {


        // The plain submit needs a stored houseId. It asks the server which workers received the
        // material list, with payment false, so a missing worker only shows a toast.
        binding.tvSubmit.setOnClickListener(v -> {
            //点击之前需要判断是否已经填写过了量房信息
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }
            getWorkerBySend(false);
        });
        // The payment submit also needs at least one loaded material. It passes true, so found
        // workers are posted for the payment flow and a missing worker is reported as the "未选择工人"
        // event.
        binding.tvSubmit1.setOnClickListener(v -> {
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }
            // The placeholder bean added when generation returns nothing has a null material, so
            // this check also rejects the empty-list state.
            if (listBeans == null || listBeans.size() == 0 || listBeans.get(0).material == null) {
                return;
            }
            getWorkerBySend(true);
        });

        // VirtualLayoutManager是布局管理器，来控制行列信息，通过将VirtualLayoutManager设置给RecyclerView，
        // 其所有子View将通过这个VirtualLayoutManager来进行布局
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        // 设置回收复用池大小，（如果一个屏幕内相同的View个数比较多，需要设置一个合适的大小，防止来回滚动时重新创建View
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0, so views are not recreated while scrolling
        // back and forth.
        viewPool.setMaxRecycledViews(0, 10);


        // Static page header. The back icon is hidden, not removed, so the title keeps its
        // position.
        SingleDelegateAdapter houseAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter1Holder = holder;
                holder.text(R.id.tv_title, "项目详情");
                holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };
        // Clears the container before inflating, so a rebind after notifyDataSetChanged replaces
        // the tag rows instead of appending duplicates.
        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout llContainer = holder.findViewById(R.id.ll_container);
                llContainer.removeAllViews();
                if (list != null) {
                    for (String name : list) {
                        View view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        llContainer.addView(view);
                        ((TextView) view.findViewById(R.id.title)).setText(name);
                    }
                }
            }
        };
        // Worker card section. Binding only records the holder; updateUI1 fills in the content and
        // listeners.
        SingleDelegateAdapter houseAdapter3 = new SingleDelegateAdapter(R.layout.layout_main_house1) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                workerHolder = holder;
            }
        };
        // Title row for recommended workers. Its title and worker count are set in updateUI1.
        SingleDelegateAdapter houseAdapter4 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter4Holder = holder;
            }
        };


        // Builds one personage_item per worker in homeListModel.list and tags each row view with
        // its model. Nothing is shown until homeListModel has a non-null list.
        house4Adapter = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout llContainer = holder.findViewById(R.id.ll_container);
                llContainer.removeAllViews();
                judge = false;
                if (homeListModel != null && homeListModel.list != null) {
                    for (PersonalHomeModel model : homeListModel.list) {
                        View view = getLayoutInflater().inflate(R.layout.personage_item, null);
                        view.setTag(model);
                        TextView tvName = view.findViewById(R.id.tv_name);
                        TextView tvName1 = view.findViewById(R.id.tv_name1);
                        RadiusImageView headIcon = view.findViewById(R.id.head_icon);
                        LinearLayout layout = view.findViewById(R.id.layout);
                        tvName.setText(model.name);
                        tvName1.setText(model.workerType);
                        if (TextUtils.isEmpty(model.headPic)) {
                            // A worker without headPic gets the bundled default drawable instead
                            // of a network avatar.
                            Glide.with(holder.getContext()).load(R.drawable.slice177).into(headIcon);
                        } else {
                            ImageLoader.get().loadImage(headIcon, Utils.getAvatar(model.headPic));
                        }
                        llContainer.addView(view);
                        //跳转
                        layout.setOnClickListener(view2 -> {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            intent.putExtra("id", houseModel == null ? "" : houseModel.house.id + "");
                            intent.putExtra("content", "" + JsonUtil.toJson(model));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });

                        headIcon.setOnClickListener(view2 -> {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            intent.putExtra("id", houseModel == null ? "" : houseModel.house.id + "");
                            intent.putExtra("content", "" + JsonUtil.toJson(model));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });
                    }
                }

            }
        };

        // Material list header. Reset sends the delete-all request and then starts generation at
        // once, without waiting for the delete response.
        SingleDelegateAdapter mAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "材料单");
                holder.text(R.id.tv_action, "重置材料单");
                // 8 is the value of View.GONE.
                holder.visible(R.id.iv_back, 8);
                holder.visible(R.id.iv_refresh, View.VISIBLE);
                holder.click(R.id.tv_action, v -> {
                    deleteByMaterialsByUserAll();
                    getseeProductByInstallation();

                });

                LinearLayout layoutBotton = holder.findView(R.id.layout_botton);
                // The "complete house info" prompt is shown only while no houseId is stored. Its
                // button opens ImproveInformationActivity.
                if (TextUtils.isEmpty(SharedPrefsUtil.getValue(holder.getContext(), "houseId", ""))) {
                    layoutBotton.setVisibility(View.VISIBLE);
                }
                holder.click(R.id.tv_perfect, v -> {
                    Intent intent = new Intent(holder.getContext(), ImproveInformationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        };

        // StaggeredGridLayoutHelper的参数，就是设置单列还是多列来布局，如果是1，就是单列，类似LinearLayout，如果是多列，则类似GridView的样式
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(10));
        // Binds material tiles from listBeans, which refresh() passes in. Placeholders from
        // onBindBroccoli cover the tile while it loads.
        mAdapter3 = new BroccoliSimpleDelegateAdapter<SeeUserMater.ObjectsBean>(R.layout.material_item, staggeredGridLayoutHelper, new ArrayList<>()) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, SeeUserMater.ObjectsBean model, int position) {
                if (listBeans.size() == 0) {
                    return;
                }
                // The last position, or the only entry, is drawn as the add tile rather than a
                // material. For example, with 3 real materials listBeans has 4 entries and
                // position 3 opens the merchant list for typeTag.
                if (listBeans.size() == 1 || position == listBeans.size() - 1) {
                    judge1 = false;
                    holder.findView(R.id.img_delete).setVisibility(View.GONE);
                    holder.findView(R.id.layout).setVisibility(View.GONE);
                    holder.findView(R.id.img_add).setVisibility(View.VISIBLE);
                    holder.click(R.id.img_add, v -> {
                        Intent intent = new Intent(getContext(), ListPageActivity.class);
                        intent.putExtra("sid", 109);
                        intent.putExtra("title", "商家列表");
                        intent.putExtra("type", typeTag);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });

                    return;
                }
                holder.findView(R.id.layout).setVisibility(View.VISIBLE);
                holder.findView(R.id.img_add).setVisibility(View.GONE);
                String pic = "";
                // Uses the first picture of a comma-separated list, e.g. "a.jpg,b.jpg" gives
                // "a.jpg". A single value is used as it stands, and a missing one leaves pic
                // empty.
                if (!TextUtils.isEmpty(model.product.pic)) {
                    String[] split = model.product.pic.split(",");
                    if (split.length > 1) {
                        pic = split[0];
                    } else {
                        pic = model.product.pic;
                    }
                }

                holder.image(R.id.iv_image, Utils.getAvatar(pic));
                Log.i("onBindData", "pic:" + Utils.getAvatar(pic));
                holder.text(R.id.tv_name, model.product.title);
                // Without a materialsType, the specification line falls back to "" when it is null
                // and the type line is cleared.
                if (model.material.materialsType != null) {
                    holder.text(R.id.tv_name1, model.material.specification);
                    holder.text(R.id.tv_specification, model.material.materialsType);
                } else {
                    holder.text(R.id.tv_name1, model.material.specification == null ? "" : model.material.specification);
                    holder.text(R.id.tv_specification, "");
                }

                holder.text(R.id.tv_3, model.number + "");

                // delFlag "1" marks a removed material. It shows quantity 0 and price ¥ 0, hides
                // the delete button and shows two actions: replace with another product, or
                // restore.
                if ("1".equals(model.material.delFlag)) {
                    holder.text(R.id.tv_3, "0");
                    holder.text(R.id.tv_money, "¥ 0");
                    holder.visible(R.id.tv_num, View.GONE);
                    holder.findView(R.id.img_delete).setVisibility(View.GONE);
                    holder.visible(R.id.layout_del_flag, View.VISIBLE);
                    holder.click(R.id.tv_del_flag_1, v -> {
                        // Saves the material id so the opened product list knows which material
                        // the chosen product replaces.
                        SharedPrefsUtil.putValue(getContext(), "changeMaterialId", model.material.id);
                        Intent intent = new Intent(holder.getContext(), ListPageActivity.class);
                        intent.putExtra("sid", 113);
                        intent.putExtra("title", model.material.materialsType + "");
                        intent.putExtra("scope", houseModel != null ? houseModel.house.acreage : "");
                        intent.putExtra("module", typeTag);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);

                    });
                    holder.click(R.id.tv_del_flag_2, v -> {
                        // Restore sends the saved lastNumber, specificationByPt and lastProduct
                        // with delFlag "0", putting back the originally generated values.
                        DataRequestUtils.updateUserMater(model.material.id, model.material.lastNumber, "", model.material.specificationByPt, typeTag, "0", model.material.lastProduct, "", model.material.specificationId);

                    });
                } else {
                    holder.findView(R.id.img_delete).setVisibility(View.VISIBLE);
                    holder.visible(R.id.layout_del_flag, View.GONE);

                    String money = String.valueOf(model.material.money);
                    // tv_num holds "unitPrice/unit". The +/- handlers split it on "/" to get the
                    // unit price back, e.g. "12.5/m" gives "12.5".
                    holder.text(R.id.tv_num, model.material.money + "/" + model.product.unit);
                    // Line total is unit money × number, computed through BigDecimalUtils.
                    holder.text(R.id.tv_money, "¥ " + BigDecimalUtils.doubleBigDecimal("*", model.material.money, String.valueOf(model.number)));

                    holder.click(R.id.tv_1, v -> {

                        // Minus reads the count from tv_3 and stops at 0, so the count never goes
                        // below zero. Example: "3" at 12.5 becomes 2 with a line total of 25.0,
                        // and mTotalPrice drops by 12.5. The new count and unit price are then
                        // sent to the server.
                        String number = holder.getTextView(R.id.tv_3).getText().toString();
                        if (Integer.parseInt(number) <= 0) {
                            return;
                        }
                        holder.text(R.id.tv_3, Integer.parseInt(number) - 1 + "");
                        String money1 = holder.getTextView(R.id.tv_num).getText().toString();
                        String[] split = money1.split("/");
                        double allMoney = BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(number) - 1), split[0]);

                        mTotalPrice -= Double.parseDouble(split[0]);
                        holder.text(R.id.tv_money, "¥ " + allMoney);
                        DataRequestUtils.updateUserMater(model.material.id, Integer.parseInt(number) - 1 + "", split[0], "", typeTag, "", "", "", "");
                    });
                    holder.click(R.id.tv_2, v -> {
                        // Plus has no upper limit. Example: "3" at 12.5 becomes 4 with a line
                        // total of 50.0, mTotalPrice rises by 12.5, and the server gets the new
                        // count.
                        String number = holder.getTextView(R.id.tv_3).getText().toString();
                        holder.text(R.id.tv_3, Integer.parseInt(number) + 1 + "");
                        String money1 = holder.getTextView(R.id.tv_num).getText().toString();
                        String[] split = money1.split("/");
                        double allMoney = BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(number) + 1), split[0]);
                        mTotalPrice += Double.parseDouble(split[0]);
                        holder.text(R.id.tv_money, "¥ " + allMoney);
                        DataRequestUtils.updateUserMater(model.material.id, Integer.parseInt(number) + 1 + "", split[0], "", typeTag, "", "", "", "");
                    });
                }

                // Tapping the card stores changeMaterialId and opens product details with type "2"
                // and the whole row as JSON, so that screen can change this material.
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
                    // Rows whose idUser is "0" are soft-deleted by setting delFlag "1". Other rows
                    // are deleted by id, and the list reloads when that succeeds.
                    if ("0".equals(model.material.idUser)) {

                        DataRequestUtils.updateUserMater(model.material.id, "", "", "", typeTag, "1", "", "", "");
                    } else {
                        deleteByMaterialsByUser(model.material.id);
                    }
                });

            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These views show loading placeholders until the tile's data is bound.
                broccoli.addPlaceholders(
                        holder.findView(R.id.iv_image),
                        holder.findView(R.id.tv_name),
                        holder.findView(R.id.tv_name1),
                        holder.findView(R.id.tv_num),
                        holder.findView(R.id.tv_1),
                        holder.findView(R.id.tv_2),
                        holder.findView(R.id.tv_3),
                        holder.findView(R.id.tv_money)

                );
            }

        };


        //初始化代理适配器
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        //添加对应的adapter
        delegateAdapter.addAdapter(houseAdapter1);
        // The order of addAdapter calls is the vertical order of the sections on screen.
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(houseAdapter3);
        delegateAdapter.addAdapter(houseAdapter4);
        delegateAdapter.addAdapter(house4Adapter);
        delegateAdapter.addAdapter(mAdapter1);
        delegateAdapter.addAdapter(mAdapter3);
        binding.recyclerView.setAdapter(delegateAdapter);

        // The submit bar is shown only when a houseId is stored. This is checked once, when the
        // views are created.
        if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
            binding.llControl.setVisibility(View.GONE);
        } else {
            binding.llControl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 提交支付
     */
    private void submitPayment() {
        // Builds one order line per material, skipping the trailing add tile, rows with delFlag
        // "1" and rows with quantity 0. The amount is unit money × number in two decimals, e.g.
        // "12.5" × 3 gives "37.50", used for both totalFee and money.
        List<OrderSubmitModel> models = new ArrayList<>();
        for (int i = 0; i < listBeans.size() - 1; i++) {
            if ("1".equals(listBeans.get(i).material.delFlag) || listBeans.get(i).number == 0) {
                continue;
            }
            OrderSubmitModel model = new OrderSubmitModel();
            model.pic = listBeans.get(i).product.pic;
            model.shopsId = listBeans.get(i).product.shopsId;
            model.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            model.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            model.productId = listBeans.get(i).product.id;
            //金额保留两位小数
            double v = Double.valueOf(listBeans.get(i).material.money) * listBeans.get(i).number;
            model.totalFee = df.format(v);
            model.money = df.format(v);
            model.number = String.valueOf(listBeans.get(i).material.number);
            model.colour = listBeans.get(i).material.specification;
            model.shopsName = listBeans.get(i).product.shopsName;
            model.freight = listBeans.get(i).product.freight;
            model.productName = listBeans.get(i).product.title;
            model.title = listBeans.get(i).product.title;
            model.specificationId = listBeans.get(i).material.specificationId;
            model.installMoney = listBeans.get(i).product.installs;
            models.add(model);
        }

        // Hands the order lines to SubmitOrderActivity as a JSON list, with id "1" and materials
        // "yes".
        Intent intent = new Intent(getContext(), SubmitOrderActivity.class);
        intent.putExtra("id", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", JsonUtil.toJson(models));
        intent.putExtra("materials", "yes");
        ActivityUtils.startActivity(intent);

    }

    @Override
    protected void initListeners() {
        //不允许加载更多
        binding.refreshLayout.setEnableLoadMore(false);
        //设置刷新监听，调用对应的接口或者本地刷新操作
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //上下滑动刷新
            judge = true;
            // Resets both flags and runs three loads: workers, the user's material list and the
            // type tags. The tag result is handled by the SeeTypeModel subscriber, which filters
            // on typeTag.
            judge1 = true;
            getWorkerInfo();
            getSeeUserMater();
            DataRequestUtils.seeType(typeTag);
        });

        // Triggers the refresh listener once on first display, which is why onStart skips its
        // reload the first time.
        binding.refreshLayout.autoRefresh();

    }

    /**
     * 获取工人
     */
    private void getWorkerInfo() {
        // Without a houseId, it fetches general workers of this type; with one, it fetches the
        // workers tied to that house and type. Only the first page of 10 is requested. Errors are
        // ignored, so the worker sections keep their previous content.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this.getContext(), "userUserId", ""));
        params.put("houseId", SharedPrefsUtil.getValue(this.getContext(), "houseId", ""));
        params.put("type", typeTag);
        params.put("area", SharePerfUtils.getAreaItem() + "");
        params.put("page", "1");
        params.put("size", "10");
        XHttp.get(TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))
                ? "/wnapp/stylist/getStylistByType" : "/wnapp/stylist/getWorksByHouseAndType")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel response) throws Throwable {
                        updateUI1(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public void addData() {
        // Needs more than one item, because the last item is not a real material. Each real item
        // becomes an AddProModel whose money is price × number in two decimals.
        List<PersonalMaterialsObjModel> mAdapterData = mAdapter2.getData();
        if (mAdapterData == null || mAdapterData.size() <= 1) {
            XToastUtils.toast("没有可确认材料单");
            return;
        }
        List<AddProModel> models = new ArrayList<>();
        PersonalMaterialsObjModel tempModel;
        AddProModel model;
        for (int i = 0; i < mAdapterData.size() - 1; i++) {
            tempModel = mAdapterData.get(i);
            model = new AddProModel();
            model.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            model.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            model.shopsId = tempModel.product.shopsId;
            model.number = tempModel.number;
            //金额保留两位小数
            double v = Double.valueOf(tempModel.product.price) * Integer.valueOf(tempModel.number);
            model.money = "" + df.format(v);
            model.type = MerchantStore1Activity.KEY_Type;
            models.add(model);
        }
        XHttp.post("/wnapp/shops/userAddByMater")
                .upJson(JsonUtil.toJson(models))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        // The loader shown here is dismissed on both success and error.
                        getProgressLoader("加载中...").showLoading();
                    }

                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        getProgressLoader().dismissLoading();
                        XToastUtils.toast("添加成功");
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

    private void getSeeUserMater() {
        // Clears the current rows before requesting, so code that reads listBeans during the
        // request sees an empty list.
        if(listBeans!=null){
            listBeans.clear();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this.getContext(), "userUserId", ""));
        params.put("houseId", SharedPrefsUtil.getValue(this.getContext(), "houseId", ""));
        params.put("type", typeTag);
        //获取用户材料单
        XHttp.get("/wnapp/userMaterials/seeUserMater")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeUserMater>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(SeeUserMater response) {
                        // Adapter data is always cleared on success. It is then replaced by the
                        // new list, or by generated materials when the server has none.
                        mAdapter3.clear();
                        listBeans = response.objects != null ? response.objects : new ArrayList<>();
                        if (listBeans == null || listBeans.size() == 0) {
                            // With no saved materials, generation takes over. That path finishes
                            // the refresh and posts its own reset events.
                            getseeProductByInstallation();
                            EventBus.getDefault().post("材料单重置结束");
                            return;
                        }

                        mTotalPrice = 0;
                        //累加商品价格
                        for (SeeUserMater.ObjectsBean bean : response.objects) {
                            if ("1".equals(bean.material.delFlag)) {
                                continue;
                            }
                            // Adds number × money for each row whose delFlag is not "1". For
                            // example, 3 × 12.5 plus 2 × 4 gives 45.5.
                            mTotalPrice = BigDecimalUtils.doubleBigDecimal("+", String.valueOf(mTotalPrice), String.valueOf(BigDecimalUtils.doubleBigDecimal("*", String.valueOf(bean.number), bean.material.money)));
                        }
                        if (binding.tvTPrice != null) {
                            binding.tvTPrice.setText(String.valueOf(mTotalPrice));
                        }
                        //末尾追加一项，作为添加按钮的位置
                        listBeans.add(listBeans.get(listBeans.size() - 1));
                        mAdapter3.refresh(listBeans);
                        binding.refreshLayout.finishRefresh();

                        // "材料单重置结束" is posted on every outcome of this request, so a waiting reset
                        // flow always gets its end signal.
                        EventBus.getDefault().post("材料单重置结束");
                    }

                    @Override
                    public void onError(ApiException e) {
                        EventBus.getDefault().post("材料单重置结束");
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * 生成材料清单
     */
    private void getseeProductByInstallation() {
        //生成材料单
        new Thread() {
            @Override
            public void run() {
                Object longitude = "", latitude = "";
                String area = "";
                try {
                    // Location is sent only when the house has a city. The lookup address is city
                    // + communitySite, and area is the first comma part of city, e.g. "A,B" gives
                    // "A". Otherwise all three values are empty strings.
                    if (houseModel != null && houseModel.house.city != null) {
                        //计算经纬度
                        MapUtils mapUtils = new MapUtils();
                        Object[] mCoordinate = mapUtils.getCoordinate(houseModel.house.city + houseModel.house.communitySite);
                        longitude = mCoordinate[0];
                        latitude = mCoordinate[1];
                        area = houseModel.house.city.split(",")[0];

                    }

                    Map<String, Object> params = new HashMap<>();
                    params.put("area", area);
                    params.put("module", typeTag);
                    params.put("longitude", longitude);
                    params.put("latitude", latitude);
                    //平米
                    params.put("scope", houseModel != null ? houseModel.house.acreage : "");

                    XHttp.post("/wnapp/system/product/seeProductByInstallation")
                            .params(params)
                            .keepJson(true)
                            .execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                                @Override
                                public void onStart() {
                                    EventBus.getDefault().post("材料单重置开始");
                                }

                                @Override
                                public void onSuccess(SeeProductByInstallationModel model) {
                                    // When nothing is generated, listBeans becomes a single empty
                                    // bean. onBindData draws it as the add tile only, and the
                                    // submit buttons treat it as no material.
                                    if (model == null || model.product == null || model.product.size() <= 0) {
                                        EventBus.getDefault().post("材料单重置结束");

                                        listBeans.clear();
                                        judge1 = true;
                                        SeeUserMater.ObjectsBean objectsBean = new SeeUserMater.ObjectsBean();
                                        listBeans.add(objectsBean);
                                        mAdapter3.refresh(listBeans);
                                        binding.refreshLayout.finishRefresh();
                                        return;
                                    }
                                    // Generated products are saved as the user's materials, and
                                    // the list is then reloaded from the server.
                                    addByMater(model);
                                }

                                @Override
                                public void onError(ApiException e) {
                                    EventBus.getDefault().post("材料单重置结束");

                                    binding.refreshLayout.finishRefresh();
                                }

                                @Override
                                public void onCompleted() {
                                }
                            });
                } catch (IOException e) {
                    e.printStackTrace();
                    // The catch block runs on the worker thread, so finishing the refresh is
                    // posted to the view's message queue.
                    binding.refreshLayout.post(() -> binding.refreshLayout.finishRefresh());
                }

            }
        }.start();

    }

    /**
     * Maps each generated product's module to a MaterModel. lastProduct and lastNumber keep the
     * generated product and quantity so the restore action can send them back later.
     */
    private void addByMater(SeeProductByInstallationModel model) {
        //添加总材料单

        List<MaterModel> materModels = new ArrayList<>();
        MaterModel materModel1;
        for (SeeProductByInstallationModel.ProductBean bean : model.product) {
            materModel1 = new MaterModel();
            materModel1.commonId = bean.modules.id;
            materModel1.houseId = SharedPrefsUtil.getValue(this.getContext(), "houseId", "");
            materModel1.money = bean.modules.fluctuationsPrices;
            materModel1.number = String.valueOf(bean.modules.construction);
            materModel1.productId = bean.modules.productId;
            materModel1.shopsId = bean.modules.shopsId;
            materModel1.specification = bean.modules.typeClassify;
            materModel1.specificationByPt = bean.modules.typeClassify;
            materModel1.type = typeTag;
            materModel1.materialsType = bean.title;
            materModel1.userId = SharedPrefsUtil.getValue(this.getContext(), "userUserId", "");
            materModel1.lastProduct = bean.modules.productId;
            materModel1.specificationId = bean.modules.specificationId;
            materModel1.lastNumber = String.valueOf(bean.modules.construction);
            materModels.add(materModel1);
        }

        XHttp.post("/wnapp/userMaterials/userAddByMater")
                .upJson(JsonUtil.toJson(materModels))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object response) {
                        binding.refreshLayout.finishRefresh();

                        // The only caller passes a non-empty product list, so success normally
                        // reloads through getSeeUserMater, which posts the end event itself.
                        if (model.product.size() != 0) {
                            getSeeUserMater();
                            return;
                        }

                        EventBus.getDefault().post("材料单重置结束");
                    }

                    @Override
                    public void onError(ApiException e) {
                        EventBus.getDefault().post("材料单重置结束");

                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }

    private void getWorkerBySend(boolean b) {
        Map<String, Object> params = new HashMap<>();
        // Uses the house id from houseModel when it is present, and otherwise the stored houseId.
        params.put("houseId", houseModel == null || houseModel.house == null ? SharedPrefsUtil.getValue(getContext(), "houseId", "") : houseModel.house.id);
        params.put("module", typeTag);
        XHttp.get("/wnapp/stylist/getWorkerBySend")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<WorkerBySendModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(WorkerBySendModel model) {
                        // A non-empty worker list is posted as a WorkerListEvent carrying the
                        // payment flag. An empty list reports "未选择工人" in the payment flow, or a
                        // toast otherwise.
                        if (model != null) {
                            if (model.list.size() > 0) {
                                WorkerListEvent event = new WorkerListEvent();
                                event.list = model.list;
                                event.type = typeTag;
                                event.payment = b;
                                EventBus.getDefault().post(event);
                            } else {
                                if (b) {
                                    EventBus.getDefault().post("未选择工人");
                                } else {
                                    ToastUtil.toastShortMessage("请先选择工人下单");
                                }
                            }

                        }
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
     * Deletes one material by id, then reloads the whole list so the add tile and totals are
     * rebuilt. On error it only stops the refresh spinner.
     */
    private void deleteByMaterialsByUser(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUser")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(SeeProductByInstallationModel model) {
                        getSeeUserMater();
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Sends the same per-id delete request as deleteByMaterialsByUser, but ignores the outcome and
     * does not reload.
     */
    private void recover(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUser")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(SeeProductByInstallationModel model) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void deleteByMaterialsByUserAll() {
        List<String> list = new ArrayList<>();
        // Collects the ids of every real material, leaving out the trailing tile, and posts them
        // as a JSON array. A null list sends an empty array.
        for (int i = 0; listBeans != null && i < listBeans.size() - 1; i++) {
            list.add(listBeans.get(i).material.id);
        }
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUserAll")
                .upJson(JsonUtil.toJson(list.toArray()))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHouseFragment(HouseFragmentEvent event) {
        // A HouseFragmentEvent for the same work type resets the flags and reloads the material
        // list. Events for other types are ignored.
        if (event.mType.equals(typeTag)) {
            //初次进入加载
            judge = true;
            //数据填充开关
            judge1 = true;
            getSeeUserMater();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the EventBus registration balanced.
        // Events posted while the fragment is stopped are not received.
        EventBus.getDefault().register(this);
        // Every start after the first reloads the materials, e.g. after returning from a screen
        // that replaced or changed a product.
        if (index != 1) {
            judge = true;
            //数据填充开关
            judge1 = true;
            getSeeUserMater();
        }
        index++;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel event) {
        // Builds the tag list from the first entry's comma-separated content, e.g. "a,b" gives two
        // rows, then rebinds the tag section.
        if (typeTag == event.type) {
            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> list2 = event.list;
            String[] split = list2.get(0).content.split(",");
            for (String s : split) {
                list.add(s);
            }
            houseAdapter2.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(String event) {

        // String events are dispatched by their exact text: direct payment, sending to workers, or
        // opening the worker list for typeTag.
        if ("直接支付".equals(event)) {
            submitPayment();
        } else if ("发送给工人".equals(event)) {
            getWorkerBySend(false);
        } else if ("去选择工人".equals(event)) {
            Intent intent = new Intent(getContext(), ListPageActivity.class);
            intent.putExtra("sid", 101);
            intent.putExtra("title", "工人列表");
            intent.putExtra("type", typeTag);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * 装修-发送给工人
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenovationWorkerListEvent(RenovationWorkerListEvent event) {
        // Binds every real material to the chosen worker and order, leaving out the add tile. It
        // goes on to payment only when the event's payment flag is set.
        if (event.type.equals(typeTag)) {
            //绑定材料单中商品
            List<String> list = new ArrayList<>();
            MaterByWorkerModel model1 = new MaterByWorkerModel();
            model1.orderId = event.listBean.order_id;
            model1.workerId = event.listBean.id;
            for (int i = 0; i < listBeans.size() - 1; i++) {
                list.add(listBeans.get(i).material.id);
            }
            model1.ids = list;
            DataRequestUtils.updateUserMaterByWorker(model1);
            if (event.payment) {
                submitPayment();

            }
        }
    }

    /**
     * Stores the response for house4Adapter. The worker card shows the matched worker in
     * model.one, or an empty prompt when there is none. The recommended header shows the worker
     * count, e.g. size 5 gives "5位工人" and a null model gives "0位工人".
     */
    private void updateUI1(PersonalHomeListModel model) {
        this.homeListModel = model;
        if (workerHolder != null) {
            TextView tvTitle = (TextView) workerHolder.findViewById(R.id.title);
            TextView tvTipDesc = (TextView) workerHolder.findViewById(R.id.tv_tip_desc);
            // Both views are hidden first, so exactly one of them is visible after the branch
            // below.
            workerHolder.visible(R.id.ll_view1, View.GONE);
            workerHolder.visible(R.id.ll_view2, View.GONE);
            if (model != null && model.one != null) {
                workerHolder.visible(R.id.ll_view2, View.VISIBLE);
                tvTitle.setText("匹配工人");
                RadiusImageView headIcon = (RadiusImageView) workerHolder.findViewById(R.id.head_icon);
                TextView name = (TextView) workerHolder.findViewById(R.id.name);
                TextView tvName1 = (TextView) workerHolder.findViewById(R.id.level);
                TextView tvDesc = (TextView) workerHolder.findViewById(R.id.desc);
                ImageLoader.get().loadImage(headIcon, Utils.getAvatar(model.one.headPic));
                name.setText(model.one.name + "");
                tvName1.setText(model.one.workerType + "");
                workerHolder.click(R.id.head_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), StylistActivity.class);
                        // The worker's userId is sent as "id" here, whereas the recommended rows
                        // send the house id.
                        intent.putExtra("id", model.one.userId + "");
                        intent.putExtra("content", "" + JsonUtil.toJson(model.one));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }
                });
            } else {
                workerHolder.visible(R.id.ll_view1, View.VISIBLE);
                tvTitle.setText("选定工人");
                tvTipDesc.setText("您还没有选择工人哦");

                workerHolder.click(R.id.iv_chose_styls, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        }

        if (houseAdapter4Holder != null) {
            houseAdapter4Holder
                    .text(R.id.tv_title, "推荐工人")
                    .text(R.id.tv_action, (model == null ? 0 : model.size) + "位工人");
            houseAdapter4Holder.click(R.id.tv_action, v -> {
                Intent intent = new Intent(getContext(), ListPageActivity.class);
                intent.putExtra("sid", 101);
                intent.putExtra("title", "工人列表");
                intent.putExtra("type", typeTag);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);

            });
        }

    }


}
