/*
 * Builds the project page for one renovation work type, typeTag, as a vlayout list with a title,
 * the work items for the type, the matched worker, recommended workers and the user's editable
 * material list. A pull-to-refresh, started at once by autoRefresh in initListeners, sends
 * separate XHttp requests for workers, the user's materials and two merchant product lists. Each
 * response is stored in a field and drawn through its sub-adapter or a view holder captured at
 * bind time. When the user's material list comes back empty, getseeProductByInstallation fetches
 * recommended products, addByMater saves them to the user's list on the server, and
 * getSeeUserMater loads it again. EventBus messages, received only between onStart and onStop,
 * trigger reloads, the worker hand-off and order submission. The state shared across these paths
 * is listBeans, whose last entry is a repeated item drawn as the add tile, together with
 * mTotalPrice and the houseId and userUserId values in SharedPreferences.
 */
package com.pelvonia.smart.fragment.main.one;

import android.app.Dialog;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.pelvonia.smart.model.GetInstallationByScopeModel;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.MaterByWorkerModel;
import com.pelvonia.smart.model.MaterModel;
import com.pelvonia.smart.model.OrderSubmitModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.model.PersonalMaterialsListModel;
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
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;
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
 * Project page for the work type in typeTag; the layout has no entry animation, and the page draws
 * its own title row instead of a TitleBar.
 */
@Page(anim = CoreAnim.none)
public class MainHouseFragment10 extends BaseFragment<FragmentMainHouseCommom2Binding> {
    /**
     * Captured on the first bind of the title row; stays null until the RecyclerView has laid that
     * row out.
     */
    RecyclerViewHolder houseAdapter1Holder;

    /**
     * Work-item section; it is rebuilt from list each time onSeeTypeModelEvent calls
     * notifyDataSetChanged.
     */
    private SingleDelegateAdapter houseAdapter2;

    /**
     * Recommended-worker rows, drawn from homeListModel each time this section binds.
     */
    private SingleDelegateAdapter house4Adapter;
    /**
     * Header holder of the recommended-worker section, captured on bind so updateUI1 can write the
     * title and worker count into it later.
     */
    RecyclerViewHolder houseAdapter4Holder;
    /**
     * Matched-worker panel holder, captured on bind; while it is still null, updateUI1 only stores
     * the response and skips the panel.
     */
    RecyclerViewHolder workerHolder;

    private GetInstallationByScopeModel installation;
    private SeeProductByInstallationModel seeProductByInstallation;

    /**
     * mAdapter3 and mAdapter4 below hold the merchant product grids filled by getMaterialsInfo1
     * and getMaterialsInfo2.
     */
    private SimpleDelegateAdapter<PersonalHomeModel> mAdapter1;
    private SimpleDelegateAdapter<PersonalMaterialsObjModel> mAdapter2;
    private SimpleDelegateAdapter<PersonalMaterialsObjModel> mAdapter3;
    private SimpleDelegateAdapter<PersonalMaterialsObjModel> mAdapter4;


    /**
     * Joins the section adapters; they appear on screen in the order addAdapter is called in
     * initViews.
     */
    DelegateAdapter delegateAdapter;

    /**
     * Null when the no-argument constructor is used, and every read below checks houseModel for
     * null, falling back to an empty string or the stored houseId.
     */
    private HouseModel houseModel;

    /**
     * Android needs a public no-argument constructor to re-create a fragment; this path leaves
     * houseModel null.
     */
    public MainHouseFragment10() {
    }

    /**
     * 页面接收的参数方法
     *
     * @param json 房屋信息 JSON
     */
    public MainHouseFragment10(String json) {
        // The parsed house supplies the id, city, community site and acreage used by later
        // requests and launches.
        houseModel = JsonUtil.fromJson(json, HouseModel.class);
    }

    /**
     * Inflates without attaching to container; Android attaches the returned root view to the
     * fragment's container itself.
     */
    @Override
    protected FragmentMainHouseCommom2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommom2Binding.inflate(inflater, container, false);
    }

    /**
     * Counts calls to onStart; because it starts at 1, the first start skips reloading and leaves
     * the first load to the autoRefresh in initListeners.
     */
    int index = 1;
    /**
     * Order amounts get at least one integer digit and exactly two decimals, for example 12.5 × 3
     * = 37.5 becomes "37.50" and 0.456 becomes "0.46"; this android.icu class needs API level 24.
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Sent as type or module in every material and worker request, and compared with the type
     * carried by incoming events so that events for other work types are ignored.
     */
    String typeTag = "油工工程";

    /**
     * Sets up the two bottom buttons, builds every section adapter, and attaches them in order to
     * a VirtualLayoutManager-backed RecyclerView.
     */
    @Override
    protected void initViews() {

        // The send-to-worker button needs a stored houseId; without one it asks the user to
        // complete the house information, otherwise it looks up workers with payment set to false.
        binding.tvSubmit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }
            getWorkerBySend(false);
        });
        // The pay button makes the same houseId check, then also needs a first material entry
        // whose material is set before it looks up workers with payment set to true.
        binding.tvSubmit1.setOnClickListener(view -> {
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }
            // Stops when no material entry with a material has loaded, so a list holding only a
            // bare entry without material cannot lead to payment.
            if (listBeans == null || listBeans.size() == 0 || listBeans.get(0).material == null) {
                return;
            }
            getWorkerBySend(true);
        });

        //关键第一步（初始化manager）
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        //设置回收复用池大小，（如果一屏内相同类型的 item个数比较多，需要设置一下，不然不需要设置）
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // View type 0 may keep up to 10 spare holders instead of RecyclerView's default of 5, so
        // many same-type cards on one screen are reused rather than inflated again.
        recycledViewPool.setMaxRecycledViews(0, 10);
        //添加多个子adapter
        SingleDelegateAdapter houseAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Keeps the holder so the title row can be reached after binding; the back arrow
                // is hidden because this page is a tab, not a pushed screen.
                houseAdapter1Holder = holder;
                houseAdapter1Holder.text(R.id.tv_title, "项目详情");
                houseAdapter1Holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };
        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout container = holder.findViewById(R.id.ll_container);
                // The container is cleared before rows are added, so repeated binds do not stack
                // duplicate rows; while list is still null the section stays empty.
                container.removeAllViews();
                if (list != null) {
                    for (String name : list) {
                        // Inflated without a parent and added by hand; with a null root the XML
                        // root's layout parameters are not applied.
                        View view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        container.addView(view);
                        TextView title = view.findViewById(R.id.title);
                        title.setText(name);
                    }
                }
            }
        };
        // Only records the holder; updateUI1 fills the content of this panel once workers have
        // loaded.
        SingleDelegateAdapter workerAdapter = new SingleDelegateAdapter(R.layout.layout_main_house1) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                workerHolder = holder;
            }
        };
        // Also only records its holder; updateUI1 writes the title, the worker count and the link
        // to the full list.
        SingleDelegateAdapter houseAdapter4 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter4Holder = holder;
            }
        };
        house4Adapter = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout container = holder.findViewById(R.id.ll_container);
                container.removeAllViews();
                // judge is set back to true before each reload and cleared here whenever the
                // worker rows are rebuilt.
                judge = false;
                // One row per recommended worker; both the row and the avatar open StylistActivity
                // with the house id and the worker serialized as JSON.
                if (homeListModel != null && homeListModel.list != null) {
                    for (PersonalHomeModel model : homeListModel.list) {
                        View view = getLayoutInflater().inflate(R.layout.personage_item, null);
                        view.setTag(model);
                        TextView name = view.findViewById(R.id.tv_name);
                        TextView title = view.findViewById(R.id.tv_name1);
                        RadiusImageView iconAvatar = view.findViewById(R.id.head_icon);
                        LinearLayout layout = view.findViewById(R.id.layout);
                        name.setText(model.name);
                        title.setText(model.workerType);
                        ImageLoader.get().loadImage(iconAvatar, Utils.getAvatar(model.headPic));
                        container.addView(view);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), StylistActivity.class);
                                // Appending "" turns the id into a String; without houseModel the
                                // id extra is empty.
                                intent.putExtra("id", (houseModel == null ? "" : houseModel.house.id) + "");
                                intent.putExtra("content", JsonUtil.toJson(model) + "");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);
                            }
                        });
                        iconAvatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), StylistActivity.class);
                                intent.putExtra("id", (houseModel == null ? "" : houseModel.house.id) + "");
                                intent.putExtra("content", JsonUtil.toJson(model) + "");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);
                            }
                        });
                    }
                }

            }
        };


        // Material-list header; its action resets the list to the recommended products.
        SingleDelegateAdapter houseAdapter3_1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "材料单");
                holder.text(R.id.tv_action, "重置材料单");
                holder.visible(R.id.iv_back, View.GONE);
                holder.visible(R.id.iv_refresh, View.VISIBLE);
                holder.click(R.id.tv_action, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The two calls are not chained: the delete-all request is posted, and the
                        // recommendation fetch starts at once on its own thread without waiting
                        // for the delete to finish.
                        deleteByMaterialsByUserAll();
                        getseeProductByInstallation();
                    }
                });

                LinearLayout layout_botton = holder.findView(R.id.layout_botton);
                // The prompt to complete house information is only made visible here; otherwise
                // its visibility is whatever the layout declares.
                if (TextUtils.isEmpty(SharedPrefsUtil.getValue(holder.getContext(), "houseId", ""))) {
                    layout_botton.setVisibility(View.VISIBLE);
                }
                holder.click(R.id.tv_perfect, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(holder.getContext(), ImproveInformationActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }
                });
            }
        };

        // Two columns with a 10 dp gap for the material cards.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(10));
        // Starts with an empty list; getSeeUserMater and getseeProductByInstallation later hand it
        // listBeans through refresh.
        mAdapter5 = new BroccoliSimpleDelegateAdapter<SeeUserMater.ObjectsBean>(R.layout.material_item, staggeredGridLayoutHelper, new ArrayList<>()) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, SeeUserMater.ObjectsBean model, int position) {
                // Guards against binding while listBeans has just been cleared by getSeeUserMater.
                if (listBeans.size() == 0) {
                    return;
                }
                // 最后一项为"添加"按钮
                if (listBeans.size() == 1 || position == listBeans.size() - 1) {
                    judge1 = false;
                    holder.findView(R.id.img_delete).setVisibility(View.GONE);
                    holder.findView(R.id.layout).setVisibility(View.GONE);
                    holder.findView(R.id.img_add).setVisibility(View.VISIBLE);
                    holder.click(R.id.img_add, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), ListPageActivity.class);
                            // Opens the merchant list (sid 109) filtered by typeTag so the user
                            // can add a material.
                            intent.putExtra("sid", 109);
                            intent.putExtra("title", "商家列表");
                            intent.putExtra("type", typeTag);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                    // Returning here means the add tile never gets the card, quantity or delete
                    // listeners set below.
                    return;
                }
                holder.findView(R.id.layout).setVisibility(View.VISIBLE);
                holder.findView(R.id.img_add).setVisibility(View.GONE);
                // pic may hold several comma-separated images, and only the first is shown:
                // "a.jpg,b.jpg" gives "a.jpg". A single value is used as it is, and an empty pic
                // passes "" to Utils.getAvatar.
                String url = "";
                if (!TextUtils.isEmpty(model.product.pic)) {
                    String[] split = model.product.pic.split(",");
                    if (split.length > 1) {
                        url = split[0];
                    } else {
                        url = model.product.pic;
                    }
                }
                holder.image(R.id.iv_image, Utils.getAvatar(url));
                Log.i("onBindData", "pic:" + Utils.getAvatar(url));
                holder.text(R.id.tv_name, model.product.title);
                // With a material type, tv_name1 shows the specification and tv_specification the
                // type; without one, a null specification is shown as "" and the type field is
                // cleared.
                if (model.material.materialsType != null) {
                    holder.text(R.id.tv_name1, model.material.specification);
                    holder.text(R.id.tv_specification, model.material.materialsType);
                } else {
                    holder.text(R.id.tv_name1, model.material.specification == null ? "" : model.material.specification);
                    holder.text(R.id.tv_specification, "");
                }
                // The quantity field is read back by the plus and minus buttons below, so it holds
                // the working count rather than model.number.
                holder.text(R.id.tv_3, String.valueOf(model.number));

                // A material with delFlag "1" shows zero quantity and price, hides the unit price
                // and the delete icon, and offers a replace action and a restore action.
                if ("1".equals(model.material.delFlag)) {
                    holder.text(R.id.tv_3, "0");
                    holder.text(R.id.tv_money, "¥ 0");
                    holder.visible(R.id.tv_num, View.GONE);
                    holder.findView(R.id.img_delete).setVisibility(View.GONE);

                    holder.visible(R.id.layout_del_flag, View.VISIBLE);

                    holder.click(R.id.tv_del_flag_1, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The material id is stored under changeMaterialId before opening the
                            // list with sid 113, the material type as title, the house acreage as
                            // scope and typeTag as module.
                            SharedPrefsUtil.putValue(getContext(), "changeMaterialId", model.material.id);
                            Intent intent = new Intent(holder.getContext(), ListPageActivity.class);
                            intent.putExtra("sid", 113);
                            intent.putExtra("title", model.material.materialsType + "");
                            intent.putExtra("scope", houseModel == null ? "" : houseModel.house.acreage);
                            intent.putExtra("module", typeTag);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                    holder.click(R.id.tv_del_flag_2, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Restores the entry by sending back its saved lastNumber,
                            // specificationByPt, lastProduct and specificationId with flag "0",
                            // the opposite of the "1" the delete icon sends.
                            DataRequestUtils.updateUserMater(model.material.id, model.material.lastNumber, "", model.material.specificationByPt, typeTag, "0", model.material.lastProduct, "", model.material.specificationId);
                        }
                    });
                } else {
                    holder.findView(R.id.img_delete).setVisibility(View.VISIBLE);
                    holder.visible(R.id.layout_del_flag, View.GONE);
                    String money = String.valueOf(model.material.money);
                    // tv_num holds "price/unit", for example "12.5/m"; the buttons below split it
                    // at "/" to recover the unit price.
                    holder.text(R.id.tv_num, model.material.money + "/" + model.product.unit);
                    // Line total = price × quantity through BigDecimal, so 12.5 × 4 shows "¥
                    // 50.0".
                    holder.text(R.id.tv_money, "¥ " + BigDecimalUtils.doubleBigDecimal("*", model.material.money, String.valueOf(model.number)));

                    // Minus button: counts from the displayed quantity and does nothing at 0.
                    // Example with tv_3 "4" and tv_num "12.5/m": it shows 3 and ¥ 37.5, takes 12.5
                    // from mTotalPrice and sends the count 3 at price 12.5 to the server.
                    holder.click(R.id.tv_1, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String tv_big = holder.getTextView(R.id.tv_3).getText().toString();
                            // parseInt throws NumberFormatException if tv_3 does not hold an
                            // integer.
                            if (Integer.parseInt(tv_big) <= 0) {
                                return;
                            }
                            holder.text(R.id.tv_3, String.valueOf(Integer.parseInt(tv_big) - 1));
                            String tv_num = holder.getTextView(R.id.tv_num).getText().toString();
                            String[] split = tv_num.split("/");
                            double v = BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(tv_big) - 1), split[0]);

                            mTotalPrice = mTotalPrice - Double.parseDouble(split[0]);
                            holder.text(R.id.tv_money, "¥ " + v);
                            //更新材料数量
                            DataRequestUtils.updateUserMater(model.material.id, String.valueOf(Integer.parseInt(tv_big) - 1), split[0], "", typeTag, "", "", "", "");
                        }
                    });
                    // Plus button: same steps upward with no upper limit; "4" becomes 5, the line
                    // shows ¥ 62.5, and 12.5 is added to mTotalPrice.
                    holder.click(R.id.tv_2, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String tv_big = holder.getTextView(R.id.tv_3).getText().toString();
                            holder.text(R.id.tv_3, String.valueOf(Integer.parseInt(tv_big) + 1));
                            String tv_num = holder.getTextView(R.id.tv_num).getText().toString();
                            String[] split = tv_num.split("/");
                            double v = BigDecimalUtils.doubleBigDecimal("*", String.valueOf(Integer.parseInt(tv_big) + 1), split[0]);
                            mTotalPrice = mTotalPrice + Double.parseDouble(split[0]);
                            holder.text(R.id.tv_money, "¥ " + v);
                            //更新材料数量
                            DataRequestUtils.updateUserMater(model.material.id, String.valueOf(Integer.parseInt(tv_big) + 1), split[0], "", typeTag, "", "", "", "");
                        }
                    });
                }


                // The card opens product details with type "2" and the whole entry as JSON, after
                // storing changeMaterialId for use there.
                holder.click(R.id.card_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPrefsUtil.putValue(getContext(), "changeMaterialId", model.material.id);

                        Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                        intent.putExtra("key_is_id", model.product.id);
                        intent.putExtra("type", "2");
                        intent.putExtra("mater", JsonUtil.toJson(model));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }
                });
                holder.click(R.id.img_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Entries with idUser "0" are marked through updateUserMater with flag
                        // "1"; any other entry is deleted through deleteByMaterialsByUser, whose
                        // success reloads the list.
                        if ("0".equals(model.material.idUser)) {
                            DataRequestUtils.updateUserMater(model.material.id, "", "", "", typeTag, "1", "", "", "");
                        } else {
                            deleteByMaterialsByUser(model.material.id);
                        }
                    }
                });

            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the card views as skeleton placeholders, which Broccoli shows while
                // the item's data is pending.
                broccoli.addPlaceholders(holder.findView(R.id.iv_image), holder.findView(R.id.tv_name), holder.findView(R.id.tv_name1), holder.findView(R.id.tv_num), holder.findView(R.id.tv_1), holder.findView(R.id.tv_2), holder.findView(R.id.tv_3), holder.findView(R.id.tv_money));
            }
        };


        // Header for switch-and-socket merchants; "更多" (more) opens the merchant list with sid 105
        // and that type.
        SingleDelegateAdapter houseAdapter10 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "推荐开关插座商家");
                holder.text(R.id.tv_action, "更多");
                holder.click(R.id.tv_action, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), ListPageActivity.class);
                        intent.putExtra("sid", 105);
                        intent.putExtra("title", "商户");
                        intent.putExtra("type", "开关插座");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }
                });

            }
        };

        // Three columns with a 10 dp gap for switch-and-socket products.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper2 = new StaggeredGridLayoutHelper(3, DensityUtils.dp2px(10));
        // Each product card shows the title, "price/unit" and the picture from Utils.getPic, and
        // opens product details by id; a null model leaves the card as it is.
        mAdapter3 = new BroccoliSimpleDelegateAdapter<PersonalMaterialsObjModel>(R.layout.adapter_main_house_view_list_item7, staggeredGridLayoutHelper2) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, PersonalMaterialsObjModel model, int position) {
                if (model != null) {
                    holder.text(R.id.name, model.product.title + "");
                    holder.text(R.id.desc, model.product.price + "/" + model.product.unit);

                    holder.image(R.id.head_icon, Utils.getPic(model.product.pic));
                    holder.click(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                            intent.putExtra("key_is_id", model.product.id);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.head_icon), holder.findView(R.id.name), holder.findView(R.id.desc));
            }
        };

        // Header for whole-house custom merchants; "更多" opens the merchant list with sid 105 and
        // that type.
        SingleDelegateAdapter houseAdapter11 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "推荐全屋定制商家");
                holder.text(R.id.tv_action, "更多");
                holder.click(R.id.tv_action, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), ListPageActivity.class);
                        intent.putExtra("sid", 105);
                        intent.putExtra("title", "商户");
                        intent.putExtra("type", "全屋定制");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }
                });

            }
        };

        StaggeredGridLayoutHelper staggeredGridLayoutHelper3 = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(10));

        // Same card as mAdapter3 in two columns, with the iv_tag badge always hidden.
        mAdapter4 = new BroccoliSimpleDelegateAdapter<PersonalMaterialsObjModel>(R.layout.adapter_main_house_view_list_item10, staggeredGridLayoutHelper3) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, PersonalMaterialsObjModel model, int position) {
                if (model != null) {
                    holder.text(R.id.name, model.product.title + "");
                    holder.text(R.id.desc, model.product.price + "/" + model.product.unit);

                    holder.image(R.id.head_icon, Utils.getPic(model.product.pic));

                    holder.visible(R.id.iv_tag, View.GONE);

                    holder.click(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                            intent.putExtra("key_is_id", model.product.id);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.head_icon), holder.findView(R.id.name), holder.findView(R.id.desc), holder.findView(R.id.iv_tag));
            }
        };

        delegateAdapter = new DelegateAdapter(manager);
        // On screen: title, work items, matched worker, recommended-worker header, worker rows,
        // material header, material grid.
        delegateAdapter.addAdapter(houseAdapter1);
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(workerAdapter);
        delegateAdapter.addAdapter(houseAdapter4);
        delegateAdapter.addAdapter(house4Adapter);
        delegateAdapter.addAdapter(houseAdapter3_1);
        delegateAdapter.addAdapter(mAdapter5);

        //添加与Vlayout绑定
        binding.recyclerView.setAdapter(delegateAdapter);

        // The bottom buttons are shown only when a houseId is stored; this is checked once, when
        // the views are created.
        if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
            binding.llControl.setVisibility(View.GONE);
        } else {
            binding.llControl.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Builds one order line per purchasable material and opens SubmitOrderActivity with the lines
     * as JSON, id "1" and materials "yes".
     */
    private void submitPayment() {
        List<OrderSubmitModel> list = new ArrayList<>();

        // The loop stops before the trailing add-tile repeat; with an empty list the bound is -1
        // and nothing is added.
        for (int i = 0; i < listBeans.size() - 1; i++) {
            // Entries marked deleted and entries with quantity 0 are skipped, so the order can be
            // an empty list.
            if ("1".equals(listBeans.get(i).material.delFlag)) {
                continue;
            }
            if (listBeans.get(i).number == 0) {
                continue;
            }
            OrderSubmitModel orderSubmitModel = new OrderSubmitModel();
            orderSubmitModel.pic = listBeans.get(i).product.pic;
            orderSubmitModel.shopsId = listBeans.get(i).product.shopsId;
            orderSubmitModel.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            orderSubmitModel.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            orderSubmitModel.productId = listBeans.get(i).product.id;
            // Amount = price × entry quantity, for example "12.5" × 3 = 37.5, stored as "37.50" in
            // both totalFee and money; Double.valueOf throws NumberFormatException for a
            // non-numeric price.
            double v = Double.valueOf(listBeans.get(i).material.money) * listBeans.get(i).number;
            orderSubmitModel.totalFee = df.format(v);
            orderSubmitModel.money = df.format(v);
            // number is taken from material.number, while the amount above uses the entry's own
            // number.
            orderSubmitModel.number = String.valueOf(listBeans.get(i).material.number);
            orderSubmitModel.colour = listBeans.get(i).material.specification;
            orderSubmitModel.shopsName = listBeans.get(i).product.shopsName;
            orderSubmitModel.freight = listBeans.get(i).product.freight;
            orderSubmitModel.productName = listBeans.get(i).product.title;
            orderSubmitModel.title = listBeans.get(i).product.title;
            orderSubmitModel.specificationId = listBeans.get(i).material.specificationId;
            orderSubmitModel.installMoney = listBeans.get(i).product.installs;
            list.add(orderSubmitModel);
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
        // Only pull-down is used; load-more is turned off because each request asks for one fixed
        // page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Each refresh reloads workers, the user's materials, both merchant product lists
                // and the work-type content.
                judge = true;
                judge1 = true;
                //工人
                getWorkerInfo();
                //自定义材料单
                getSeeUserMater();
                //更多开关插座商家、更多商家定制
                getMaterialsInfo1();
                getMaterialsInfo2();
                //请求项目详情内容
                DataRequestUtils.seeType(typeTag);
            }
        });
        // autoRefresh plays the refresh animation and calls onRefresh, which gives the page its
        // first load.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Created once and reused by showSimpleBottomSheetGrid.
     */
    Dialog dialog = null;

    /**
     * Confirms sending materials to a worker in a bottom sheet. A null model does nothing. Once
     * the dialog exists, a later call only shows it again if it is hidden, keeping the avatar,
     * name and confirm target from the first call.
     */
    private void showSimpleBottomSheetGrid(PersonalHomeModel model) {
        if (model == null) {
            return;
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            return;
        }
        dialog = new Dialog(getContext(), R.style.BottomSheet);

        View view = View.inflate(getContext(), R.layout.custom_dialog_views10, null);
        dialog.setContentView(view);
        RadiusImageView iconView = view.findViewById(R.id.head_icon);
        TextView name = view.findViewById(R.id.name);
        ImageLoader.get().loadImage(iconView, Utils.getAvatar(model.headPic));
        name.setText(model.name + "");
        // The width is set to fill the screen after setContentView, so the sheet spans the window
        // and wraps its content's height.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Dismisses first, then fetches the materials and sends them to this worker.
                sendWorkerChil1(model.id);
            }
        });
    }

    /**
     * Latest worker response; updateUI1 stores it here and house4Adapter reads it on each bind.
     */
    private PersonalHomeListModel homeListModel;


    /**
     * 请求工人信息
     */
    private void getWorkerInfo() {

        // Loads the matched and recommended workers for typeTag, first page of 10. On error
        // nothing changes, and this request never ends the refresh spinner.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        map.put("type", typeTag);
        map.put("area", SharePerfUtils.getAreaItem() + "");
        map.put("page", "1");
        map.put("size", "10");

        String url = "/wnapp/stylist/getWorksByHouseAndType";

        // Without a stored houseId the request goes to getStylistByType, which does not depend on
        // a house.
        if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
            url = "/wnapp/stylist/getStylistByType";
        }

        XHttp.get(url).params(map).keepJson(true).execute(new SimpleCallBack<PersonalHomeListModel>() {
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
            public void onSuccess(PersonalHomeListModel response) throws Throwable {
                updateUI1(response);
            }
        });
    }

    /**
     * Stores the worker response and writes it into whichever captured holders are already bound;
     * the recommended-worker rows pick up homeListModel the next time house4Adapter binds.
     */
    private void updateUI1(PersonalHomeListModel response) {
        Log.i("MainHouseFragment6", "updateUI1");
        homeListModel = response;
        if (workerHolder != null) {
            TextView tvTitle = workerHolder.findViewById(R.id.title);
            TextView textView = workerHolder.findViewById(R.id.tv_tip_desc);
            // Both panels are hidden first, so exactly one is visible after the branch below.
            workerHolder.visible(R.id.ll_view1, View.GONE);
            workerHolder.visible(R.id.ll_view2, View.GONE);

            // With a matched worker (one), the worker panel shows the avatar, name and worker
            // type, and the avatar opens StylistActivity with the worker's userId.
            if (response != null && response.one != null) {
                workerHolder.visible(R.id.ll_view2, View.VISIBLE);
                tvTitle.setText("匹配工人");
                RadiusImageView iconView = workerHolder.findViewById(R.id.head_icon);
                TextView name = workerHolder.findViewById(R.id.name);
                TextView level = workerHolder.findViewById(R.id.level);
                TextView desc = workerHolder.findViewById(R.id.desc);

                ImageLoader.get().loadImage(iconView, Utils.getAvatar(response.one.headPic));
                name.setText(response.one.name + "");
                level.setText(response.one.workerType + "");
                workerHolder.click(R.id.head_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), StylistActivity.class);
                        intent.putExtra("id", response.one.userId + "");
                        intent.putExtra("content", JsonUtil.toJson(response.one) + "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }
                });
            } else {
                // Without a match, the panel shows the prompt saying that no worker has been
                // chosen yet.
                workerHolder.visible(R.id.ll_view1, View.VISIBLE);
                tvTitle.setText("选定工人");
                textView.setText("您还没有选择工人哦");
                workerHolder.click(R.id.iv_chose_styls, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }

        if (houseAdapter4Holder != null) {
            houseAdapter4Holder.text(R.id.tv_title, "推荐工人");
            // Shows the worker count, for example size 7 gives "7位工人"; a null response gives
            // "0位工人".
            houseAdapter4Holder.text(R.id.tv_action, (response == null ? 0 : response.size) + "位工人");
            houseAdapter4Holder.click(R.id.tv_action, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), ListPageActivity.class);
                    intent.putExtra("sid", 101);
                    intent.putExtra("title", "工人列表");
                    intent.putExtra("type", typeTag);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }

    /**
     * Entries from seeUserMater followed by one repeated last entry used as the add tile; for that
     * reason every loop over it stops at size - 1.
     */
    private List<SeeUserMater.ObjectsBean> listBeans;
    private SimpleDelegateAdapter<SeeUserMater.ObjectsBean> mAdapter5;
    /**
     * judge and judge1 are set true before reloads and cleared when the worker section or the add
     * tile binds.
     */
    private boolean judge = true;
    private boolean judge1 = true;

    /**
     * Sum of price × quantity over entries not marked deleted; the plus and minus buttons move it
     * by one unit price, and only getSeeUserMater writes it to tvTPrice.
     */
    private double mTotalPrice = 0.00;

    /**
     * 获取自定义材料单
     */
    private void getSeeUserMater() {
        // Fetches the user's material list for the house and typeTag. The list is cleared first so
        // stale entries are not bound while the request is in flight.
        if (listBeans != null) {
            listBeans.clear();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        map.put("type", typeTag);
        XHttp.get("/wnapp/userMaterials/seeUserMater").params(map).keepJson(true).execute(new SimpleCallBack<SeeUserMater>() {
            @Override
            public void onError(ApiException e) {
                // Posts the reset-finished message (材料单重置结束) on failure too, so listeners waiting
                // on a reset are not left hanging, and stops the spinner.
                EventBus.getDefault().post("材料单重置结束");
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
                // The adapter is emptied before listBeans is swapped for the new response list.
                mAdapter5.clear();
                listBeans = response.objects;
                if (listBeans != null && listBeans.size() != 0) {
                    // The total is rebuilt through BigDecimal steps. Example: 3 × 12.5 and 2 ×
                    // 4.25, plus one deleted entry that is skipped: 0 + 37.5 = 37.5, then 37.5 +
                    // 8.5 = 46.0, shown as "46.0".
                    mTotalPrice = 0.00;
                    for (SeeUserMater.ObjectsBean objectsBean : response.objects) {
                        if ("1".equals(objectsBean.material.delFlag)) {
                            continue;
                        }
                        mTotalPrice = BigDecimalUtils.doubleBigDecimal("+", String.valueOf(mTotalPrice), String.valueOf(BigDecimalUtils.doubleBigDecimal("*", String.valueOf(objectsBean.number), objectsBean.material.money)));
                    }
                    if (binding.tvTPrice != null) {
                        binding.tvTPrice.setText(String.valueOf(mTotalPrice));
                    }
                    // 末尾追加一项，用作"添加"按钮
                    listBeans.add(listBeans.get(listBeans.size() - 1));
                    mAdapter5.refresh(listBeans);
                    binding.refreshLayout.finishRefresh();
                } else {
                    // An empty list is seeded from the recommended products; that path calls this
                    // method again after saving them.
                    getseeProductByInstallation();
                }
                // Posted on both branches, even while the recommendation fetch started above is
                // still running.
                EventBus.getDefault().post("材料单重置结束");
            }
        });
    }

    /**
     * 添加被删除的材料
     */
    private void getseeProductByInstallation() {
        // Runs on a plain thread because MapUtils.getCoordinate is called directly and can throw
        // IOException; the catch block posts finishRefresh back to the UI thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    String area = "";
                    Object jingdu = "";
                    Object weidu = "";
                    // Coordinates are looked up only when the house has a city, using city plus
                    // community site as the address; area is the part of city before the first
                    // comma, so "A,B" gives "A".
                    if (houseModel != null && houseModel.house.city != null) {
                        MapUtils mapUtils = new MapUtils();
                        Object[] array = mapUtils.getCoordinate(houseModel.house.city + houseModel.house.communitySite);
                        area = houseModel.house.city.split(",")[0];
                        jingdu = array[0];
                        weidu = array[1];
                    }
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("area", area);
                    map.put("module", typeTag);
                    map.put("longitude", jingdu);
                    map.put("latitude", weidu);
                    // The house acreage goes in as scope; without a house, all of these values are
                    // sent as empty strings.
                    map.put("scope", houseModel == null ? "" : houseModel.house.acreage);
                    XHttp.post("/wnapp/system/product/seeProductByInstallation").params(map).keepJson(true).execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                        @Override
                        public void onError(ApiException e) {
                            EventBus.getDefault().post("材料单重置结束");
                            binding.refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onStart() {
                            // Tells listeners a reset has begun; every end path below posts the
                            // matching finished message, either directly or through
                            // getSeeUserMater.
                            EventBus.getDefault().post("材料单重置开始");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onSuccess(SeeProductByInstallationModel response) {

                            if (listBeans == null) {
                                listBeans = new ArrayList<>();
                            }
                            if (response != null && response.product != null && response.product.size() > 0) {
                                // With products, the list is cleared and they are saved to the
                                // user's list on the server through addByMater.
                                listBeans.clear();
                                addByMater(response);
                            } else {
                                EventBus.getDefault().post("材料单重置结束");
                                // With no products, the grid is given one bare entry, which
                                // onBindData's size-1 case draws as the add tile alone.
                                listBeans.clear();
                                judge1 = true;
                                SeeUserMater.ObjectsBean objectsBean = new SeeUserMater.ObjectsBean();
                                listBeans.add(objectsBean);
                                mAdapter5.refresh(listBeans);
                                binding.refreshLayout.finishRefresh();
                            }

                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    binding.refreshLayout.post(() -> binding.refreshLayout.finishRefresh());
                }

            }
        }.start();
    }

    /**
     * 将推荐的材料批量加入用户材料单
     *
     * @param data 按安装范围查询到的产品
     */
    private void addByMater(SeeProductByInstallationModel data) {
        // Turns each recommended product into a user material and saves them all in one JSON
        // request. The price comes from fluctuationsPrices and the quantity from construction, and
        // the last* fields keep copies that the restore button on a deleted card sends back later.
        List<MaterModel> list = new ArrayList();
        for (SeeProductByInstallationModel.ProductBean model : data.product) {

            MaterModel materModel = new MaterModel();
            materModel.commonId = model.modules.id;
            materModel.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            materModel.money = model.modules.fluctuationsPrices;
            materModel.number = String.valueOf(model.modules.construction);
            materModel.productId = model.modules.productId;
            materModel.shopsId = model.modules.shopsId;
            materModel.specification = model.modules.typeClassify;
            materModel.specificationByPt = model.modules.typeClassify;
            materModel.type = typeTag;
            materModel.materialsType = model.title;
            materModel.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            materModel.lastProduct = model.modules.productId;
            materModel.specificationId = model.modules.specificationId;
            materModel.lastNumber = String.valueOf(model.modules.construction);
            list.add(materModel);
        }
        // The whole list is the JSON body of a single request, so the products are saved together
        // or the request fails as a whole.
        XHttp.post("/wnapp/userMaterials/userAddByMater").upJson(JsonUtil.toJson(list)).keepJson(true).execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post("材料单重置结束");
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(Object response) {
                binding.refreshLayout.finishRefresh();
                // Reloads the list from the server after saving; the caller only passes a
                // non-empty product list, so this reload branch is the one taken.
                if(data.product.size()!=0){
                    getSeeUserMater();
                }else{
                    EventBus.getDefault().post("材料单重置结束");
                }
            }
        });

    }

    /**
     * Looks up the workers for this house and module. If any are found, it posts a WorkerListEvent
     * carrying the payment flag; if none are found, a payment flow gets the "未选择工人" (no worker
     * chosen) message and a plain send gets a toast asking the user to choose a worker first.
     */
    private void getWorkerBySend(boolean payment) {
        Map<String, Object> map = new HashMap<>();
        // Prefers the id of the house passed in, and falls back to the stored houseId when there
        // is no house model.
        map.put("houseId", houseModel == null || houseModel.house == null ? SharedPrefsUtil.getValue(getContext(), "houseId", "") : houseModel.house.id);
        map.put("module", typeTag);

        XHttp.get("/wnapp/stylist/getWorkerBySend").params(map).keepJson(true).execute(new SimpleCallBack<WorkerBySendModel>() {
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
            public void onSuccess(WorkerBySendModel model) {
                if (model != null) {
                    if (model.list.size() > 0) {
                        WorkerListEvent workerListEvent = new WorkerListEvent();
                        workerListEvent.list = model.list;
                        workerListEvent.type = typeTag;
                        workerListEvent.payment = payment;
                        EventBus.getDefault().post(workerListEvent);
                    } else {
                        if (payment) {
                            EventBus.getDefault().post("未选择工人");
                        } else {
                            ToastUtil.toastShortMessage("请先选择工人下单");
                        }
                    }
                }
            }
        });
    }


    /**
     * 给工人派单
     */
    public void sendWorkerChil(String workerId, List<PersonalMaterialsObjModel> material) {
        // Sends the product ids of the given materials to a worker. Entries without a product are
        // skipped, and a null worker id or material list sends nothing.
        if (workerId == null || material == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (PersonalMaterialsObjModel obj : material) {
            if (obj.product != null) {
                ids.add(obj.product.id);
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("workerId", workerId);
        params.put("materIds", ids);
        // workerId goes in the query string and the id array is the JSON body.
        String url = "/wnapp/shops/updateUserMaterByWorker?workerId=" + workerId;
        String json = JsonUtil.toJson(ids);
        XHttp.post(url).upJson(json).keepJson(true).execute(new SimpleCallBack<Object>() {
            @Override
            public void onStart() {
                // The loading indicator shown here is dismissed in both onSuccess and onError.
                getProgressLoader("加载中...").showLoading();
            }

            @Override
            public void onSuccess(Object response) throws Throwable {
                getProgressLoader().dismissLoading();
                XToastUtils.toast("发送成功");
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

    /**
     * 删除自定义材料
     */
    private void deleteByMaterialsByUser(String id) {
        // Deletes one user material by id; on success the list is reloaded, and on failure the
        // spinner is stopped.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUser").params(map).keepJson(true).execute(new SimpleCallBack<SeeProductByInstallationModel>() {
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
     * 删除自定义材料
     */
    private void recover(String id) {
        // Posts the id to the same delete endpoint as deleteByMaterialsByUser, but leaves both
        // success and failure without any UI change.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUser").params(map).keepJson(true).execute(new SimpleCallBack<SeeProductByInstallationModel>() {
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
            public void onSuccess(SeeProductByInstallationModel response) {
            }
        });
    }

    /**
     * 删除自定义全部材料
     */
    private void deleteByMaterialsByUserAll() {
        // Collects every material id except the trailing add-tile repeat and deletes them in one
        // request; a null or placeholder-only list sends an empty array. The result is not
        // awaited.
        List<String> list = new ArrayList<>();
        for (int i = 0; listBeans != null && i < listBeans.size() - 1; i++) {
            list.add(listBeans.get(i).material.id);
        }
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUserAll").upJson(JsonUtil.toJson(list.toArray())).keepJson(true).execute(new SimpleCallBack<Object>() {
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
     * 刷新材料单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHouseFragment(HouseFragmentEvent houseFragmentEvent) {
        // Reloads the material list only when the event's type matches this page's work type.
        if (houseFragmentEvent.mType.equals(typeTag)) {
            judge = true;
            judge1 = true;
            getSeeUserMater();
        }

    }

    /**
     * Registers for EventBus events on every start, paired with the unregister in onStop; every
     * start after the first reloads workers and materials, so changes made on other screens
     * appear.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        if (index != 1) {
            judge = true;
            judge1 = true;
            //工人
            getWorkerInfo();
            //自定义材料单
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
        // Unregisters so events are not delivered while the page is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Fetches the matched worker for this house and type and asks for confirmation in the bottom
     * sheet; with no match it shows a toast saying no matching worker was found.
     */
    private void sendWorkerData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        map.put("type", typeTag);
        map.put("area", SharePerfUtils.getAreaItem() + "");
        map.put("page", "1");
        map.put("size", "10");
        XHttp.get("/wnapp/stylist/getWorksByHouseAndType").params(map).keepJson(true).execute(new SimpleCallBack<PersonalHomeListModel>() {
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
            public void onSuccess(PersonalHomeListModel response) throws Throwable {
                if (response.one != null) {
                    showSimpleBottomSheetGrid(response.one);
                } else {
                    XToastUtils.toast("没有匹配的工人");
                }
            }
        });
    }

    /**
     * Work-item names from the latest matching SeeTypeModel; houseAdapter2 reads them when it
     * binds.
     */
    List<String> list;

    /**
     * Fetches all of the user's materials for typeTag in one page of up to 10000 and hands them to
     * sendWorkerChil; an empty result sends nothing.
     */
    private void sendWorkerChil1(String workerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        map.put("type", typeTag);
        map.put("area", SharePerfUtils.getAreaItem() + "");
        map.put("acreage", "");
        map.put("page", "1");
        map.put("size", "10000");
        XHttp.get("/wnapp/shops/seeMater").params(map).keepJson(true).execute(new SimpleCallBack<PersonalMaterialsListModel>() {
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
            public void onSuccess(PersonalMaterialsListModel response) throws Throwable {
                if (response.objects != null && response.objects.size() > 0) {
                    sendWorkerChil(workerId, response.objects);
                }
            }
        });
    }

    /**
     * Loads up to 20 switch-and-socket products into mAdapter3, or an empty list when none come
     * back. Several refresh requests call finishRefresh, so the spinner stops at whichever
     * finishes first.
     */
    private void getMaterialsInfo1() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        map.put("type", "开关插座");
        map.put("page", "1");
        map.put("size", "20");
        XHttp.get("/wnapp/shops/seeMater").params(map).keepJson(true).execute(new SimpleCallBack<PersonalMaterialsListModel>() {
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
            public void onSuccess(PersonalMaterialsListModel response) throws Throwable {
                if (response.objects != null && response.objects.size() > 0) {
                    mAdapter3.refresh(response.objects);
                } else {
                    List<PersonalMaterialsObjModel> list = new ArrayList<>();

                    mAdapter3.refresh(list);
                }
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 获取全屋定制商家
     */
    private void getMaterialsInfo2() {
        // Same as getMaterialsInfo1, but for whole-house custom products shown in mAdapter4.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        map.put("type", "全屋定制");
        map.put("page", "1");
        map.put("size", "20");
        XHttp.get("/wnapp/shops/seeMater").params(map).keepJson(true).execute(new SimpleCallBack<PersonalMaterialsListModel>() {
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
            public void onSuccess(PersonalMaterialsListModel response) throws Throwable {
                if (response.objects != null && response.objects.size() > 0) {
                    mAdapter4.refresh(response.objects);
                } else {
                    List<PersonalMaterialsObjModel> list = new ArrayList<>();

                    mAdapter4.refresh(list);
                }
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * For this work type, the first item's content is split at commas into the work-item list, so
     * "a,b,c" gives three rows, and the section is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model) {
        if (typeTag.equals(model.type)) {
            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> models = model.list;
            String[] content = models.get(0).content.split(",");
            for (String item : content) {
                list.add(item);
            }
            houseAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Routes the string messages: "直接支付" (pay directly) submits the order, "发送给工人" (send to
     * worker) looks up workers without payment, and "去选择工人" (go choose a worker) opens the worker
     * list with sid 101. Any other string, such as the reset messages, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(String message) {
        if ("直接支付".equals(message)) {
            submitPayment();
        } else if ("发送给工人".equals(message)) {
            getWorkerBySend(false);
        } else if ("去选择工人".equals(message)) {
            Intent intent = new Intent(getContext(), ListPageActivity.class);
            intent.putExtra("sid", 101);
            intent.putExtra("title", "工人列表");
            intent.putExtra("type", typeTag);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Returns null so this fragment creates no TitleBar; the first list row acts as the title.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * For this work type, sends the order id, the worker id and every material id except the
     * trailing add-tile repeat through updateUserMaterByWorker, then submits the order when
     * payment was requested. The submit does not wait for the worker update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenovationWorkerListEvent(RenovationWorkerListEvent event) {
        if (event.type.equals(typeTag)) {
            List<String> list = new ArrayList<>();
            MaterByWorkerModel model = new MaterByWorkerModel();
            model.orderId = event.listBean.order_id;
            model.workerId = event.listBean.id;
            for (int i = 0; i < listBeans.size() - 1; i++) {
                list.add(listBeans.get(i).material.id);
            }
            model.ids = list;
            DataRequestUtils.updateUserMaterByWorker(model);
            if (event.payment) {
                submitPayment();
            }
        }
    }
}
