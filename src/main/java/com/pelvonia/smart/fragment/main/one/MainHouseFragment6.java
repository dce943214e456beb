/*
 * Builds one renovation-module project page: a header, that module's description lines, the
 * matched worker, a recommended-worker list and a two-column material list, all stacked in one
 * RecyclerView through a DelegateAdapter. Pull-to-refresh (fired once by autoRefresh, and repeated
 * on later onStart calls) requests workers, the user's saved materials and the module description
 * in parallel. If the saved material list is empty, a background thread geocodes the house,
 * fetches recommended products, saves them through addByMater and reloads. The shared listBeans
 * list feeds the grid, order submission, bulk delete and worker assignment. Its last entry is a
 * duplicate used as the "add" tile. EventBus events posted while the fragment is started drive
 * description updates, payment, sending to workers and reloads.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Fragment for the module keyed by typeTag; every request and every event filter in this class
 * uses that tag, so another module's page can reuse the same flow by changing the tag.
 */
@Page(anim = CoreAnim.none)
public class MainHouseFragment6 extends BaseFragment<FragmentMainHouseCommom2Binding> {
    /**
     * Raw house JSON passed by the caller; it is kept alongside the parsed houseModel.
     */
    String content;
    /**
     * Counts onStart calls. The first call does not reload, because initListeners' autoRefresh
     * already loads. Every later call (returning to the page) reloads workers and materials.
     */
    int index=1;
    private HouseModel houseModel;
    /**
     * Module key sent as "type" or "module" in requests and matched against the type field of
     * incoming events, so events for other modules are ignored.
     */
    String typeTag="水电改造";

    /**
     * Leaves houseModel null. Code that reads the house therefore checks for null and falls back
     * to "" or to the houseId stored in shared preferences.
     */
    public MainHouseFragment6() {
    }

    /**
     * Parses the house JSON once, so later requests can read id, city, communitySite and acreage
     * without reparsing.
     */
    public MainHouseFragment6(String content) {
        this.content=content;
        houseModel = JsonUtil.fromJson(content, HouseModel.class);

    }

    /**
     * Inflates with attachToParent false, so the container is not given the view here.
     */
    @Override
    protected FragmentMainHouseCommom2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommom2Binding.inflate(inflater, container, false);
    }

    /**
     * Kept as a field so onSeeTypeModelEvent can call notifyDataSetChanged after replacing list.
     */
    private SingleDelegateAdapter houseAdapter2;
    /**
     * Holders captured during binding so updateUI1 can fill them after the worker request returns.
     * Each stays null until its row has been bound, which is why updateUI1 checks them.
     */
    RecyclerViewHolder houseAdapter1Holder, houseAdapter4Holder, workerHolder;
    /**
     * Description lines split from the module text; stays null until a matching SeeTypeModel event
     * arrives, and houseAdapter2 binds an empty container until then.
     */
    private List<String> list;

    /**
     * Wires the two submit buttons and creates the adapters. The order of addAdapter calls at the
     * end sets the order of sections on screen. Visibility of the bottom control bar is decided
     * once here from the stored houseId.
     */
    protected void initViews() {
        ((FragmentMainHouseCommom2Binding)binding).tvSubmit.setOnClickListener(view -> {
            // Both submit paths need a house. Without a stored houseId the user only gets a toast,
            // and no request is sent.
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))){
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }
            if(listBeans==null){
                return;
            }
            // Asks which workers the order can be sent to; with payment false, the result is
            // posted as a WorkerListEvent or ends in a toast.
            getWorkerBySend(false);
        });
        ((FragmentMainHouseCommom2Binding)binding).tvSubmit1.setOnClickListener(view -> {
            if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))){
                ToastUtil.toastShortMessage("请完善房屋信息");
                return;
            }
            // Stops when the list holds only the empty placeholder ObjectsBean (no material) that
            // getseeProductByInstallation inserts when nothing is recommended, so payment is
            // offered only for real materials.
            if(listBeans.size()==0||listBeans.get(0).material==null){
                return;
            }
            getWorkerBySend(true);
        });
        // VirtualLayoutManager lets each sub-adapter bring its own layout helper, e.g. linear rows
        // for headers and a staggered grid for materials.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        ((FragmentMainHouseCommom2Binding)binding).recyclerView.setLayoutManager(layoutManager);

        // A shared pool with at most 10 recycled holders for view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        ((FragmentMainHouseCommom2Binding)binding).recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Section title row; the back icon is made INVISIBLE rather than GONE, so it still takes
        // up its space.
        SingleDelegateAdapter houseAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

                houseAdapter1Holder = holder;
                houseAdapter1Holder.text(R.id.tv_title, "项目详情");
                holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);

            }
        };

        // Rebuilds one inflated row per description line on every bind; removeAllViews first keeps
        // rows from piling up when the holder is rebound.
        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout ll = holder.findViewById(R.id.ll_container);
                ll.removeAllViews();
                if (list==null)return;
                for (String s:list) {
                    View view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                    ll.addView(view);
                    TextView title = view.findViewById(R.id.title);
                    title.setText(s);
                }
            }
        };
        // Only stores the holder; updateUI1 fills in the matched worker or the empty prompt.
        SingleDelegateAdapter workerAdapter = new SingleDelegateAdapter(R.layout.layout_main_house1) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

                workerHolder = holder;

            }
        };

        // Header for the recommended-worker section; its title, count and click action are set by
        // updateUI1.
        SingleDelegateAdapter house4Adapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter4Holder = holder;
            }
        };

        // Lists the workers in homeListModel, one inflated row each, with the worker object stored
        // as the row's tag. Nothing is shown while homeListModel or its list is null.
        house4Adapter = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout ll = holder.findViewById(R.id.ll_container);
                ll.removeAllViews();
                judge = false;
                if(homeListModel!=null&&homeListModel.list!=null){
                for (PersonalHomeModel personalHomeModel : homeListModel.list) {
                    View view = getLayoutInflater().inflate(R.layout.personage_item, null);
                    view.setTag(personalHomeModel);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvName1 = view.findViewById(R.id.tv_name1);
                    RadiusImageView headImg = view.findViewById(R.id.head_icon);
                    LinearLayout layout = view.findViewById(R.id.layout);
                    tvName.setText(personalHomeModel.name);
                    tvName1.setText(personalHomeModel.workerType);
                    // Workers with no headPic get a bundled drawable instead of a network avatar.
                    if(TextUtils.isEmpty(personalHomeModel.headPic)){
                        Glide.with(holder.getContext()).load(R.drawable.slice177).into(headImg);
                    }else{
                        ImageLoader.get().loadImage(headImg, Utils.getAvatar(personalHomeModel.headPic));
                    }
                    ll.addView(view);
                    // Row and avatar open the same StylistActivity page, passing the house id (""
                    // without a house) and the worker serialized as JSON.
                    layout.setOnClickListener(v->{
                        Intent intent = new Intent(getActivity(), StylistActivity.class);
                        intent.putExtra("id",houseModel == null?"": "" + houseModel.house.id);
                        intent.putExtra("content", "" + JsonUtil.toJson(personalHomeModel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                    headImg.setOnClickListener(v->{
                        Intent intent = new Intent(getActivity(), StylistActivity.class);
                        intent.putExtra("id",houseModel == null?"": "" + houseModel.house.id);
                        intent.putExtra("content", "" + JsonUtil.toJson(personalHomeModel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                }
                }
            }
        };

        // Materials header. The reset action deletes every saved material row, then immediately
        // starts fetching recommended products. The second request does not wait for the first's
        // callback.
        SingleDelegateAdapter house6Adapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "材料单");
                holder.text(R.id.tv_action,  "重置材料单");
                holder.visible(R.id.iv_back, View.GONE);
                holder.visible(R.id.iv_refresh, View.VISIBLE);
                holder.click(R.id.tv_action,v->{
                    judge1=true;
                    judge1=true;
                    deleteByMaterialsByUserAll();
                    getseeProductByInstallation();
                });
                LinearLayout layoutBotton = holder.findView(R.id.layout_botton);
                // The "complete house info" strip is only ever made visible here, when no houseId
                // is stored, and its button opens ImproveInformationActivity.
                if (TextUtils.isEmpty(SharedPrefsUtil.getValue(holder.getContext(), "houseId", ""))){
                    layoutBotton.setVisibility(View.VISIBLE);
                }
                holder.click(R.id.tv_perfect,v->{
                    Intent intent = new Intent(holder.getContext(), ImproveInformationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        };

        // Two columns with a 10dp gap between items.
        StaggeredGridLayoutHelper mStaggeredGridLayoutHelper = new StaggeredGridLayoutHelper(
                2, DensityUtils.dp2px(10));

        // Material grid. It binds positions against listBeans, so listBeans and the adapter data
        // must stay in step; getSeeUserMater and getseeProductByInstallation refresh both
        // together.
        mAdapter3 = new BroccoliSimpleDelegateAdapter<SeeUserMater.ObjectsBean>(R.layout.material_item, mStaggeredGridLayoutHelper, new ArrayList()) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, SeeUserMater.ObjectsBean model, int position) {
                ImageView del =  holder.findView(R.id.img_delete);
                ImageView add =  holder.findView(R.id.img_add);
                RadiusImageView iv_image =  holder.findView(R.id.iv_image);
                RelativeLayout layout =  holder.findView(R.id.layout);
                TextView tv_name =  holder.findView(R.id.tv_name);
                TextView tv_name1 =  holder.findView(R.id.tv_name1);
                TextView tv_specification =  holder.findView(R.id.tv_specification);
                TextView tv_3 =  holder.findView(R.id.tv_3);
                TextView tv_money =  holder.findView(R.id.tv_money);
                TextView tv_num =  holder.findView(R.id.tv_num);
                RelativeLayout layout_del_flag =  holder.findView(R.id.layout_del_flag);
                FrameLayout card_view =  holder.findView(R.id.card_view);
                TextView tv_1 =  holder.findView(R.id.tv_1);
                TextView tv_2 =  holder.findView(R.id.tv_2);
                TextView tv_del_flag_2 = holder.findView(R.id.tv_del_flag_2);
                TextView tv_del_flag_1 = holder.findView(R.id.tv_del_flag_1);
                // Holders are recycled, so the delete icon, add icon and content layout are hidden
                // first, then each branch turns on only what it needs.
                del.setVisibility(View.GONE);
                add.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                if(listBeans.size()==0)return;
                // The last item is shown as the "add product" button
                if(listBeans.size()==1||position==listBeans.size()-1){
                    // Picks the "add" tile. With one entry (the placeholder) the only tile is the
                    // add button; otherwise it is the last position. Example: 3 saved materials
                    // give listBeans size 4, so positions 0–2 show materials and 3 shows add.
                    judge1=false;

                    del.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);

                    add.setVisibility(View.VISIBLE);
                    // Opens the product list for this module with sid 109 and the module tag as
                    // "type".
                    add.setOnClickListener(view2 -> {
                        Intent intent = new Intent(getContext(), ListPageActivity.class);
                        intent.putExtra("sid", 109);
                        intent.putExtra("title", "商品");
                        intent.putExtra("type",typeTag);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                }else{

                    layout.setVisibility(View.VISIBLE);
                    add.setVisibility(View.GONE);
                    // Uses only the first image of a comma-separated pic field. For example
                    // "a.jpg,b.jpg" gives "a.jpg", while a single name is used as-is.
                    String str="";
                    if(!TextUtils.isEmpty(model.product.pic)){
                        String[] split = model.product.pic.split(",");
                        if(split.length>1){
                            str=split[0];
                        }else{
                            str=model.product.pic;
                        }
                    }
                    if(!TextUtils.isEmpty(str)){
                        Glide.with(holder.getContext()).load(Utils.getAvatar(str)).into(iv_image);
                    }else{
                        Glide.with(holder.getContext()).load(Utils.getAvatar(str)).into(iv_image);
                    }
                    tv_name.setText(model.product.title);
                    // With a materialsType the two lines show specification and type; without one,
                    // a null specification is shown as "" and the type line is cleared.
                    if(model.material.materialsType!=null){
                        tv_name1.setText(model.material.specification);
                        tv_specification.setText(model.material.materialsType);
                    }else{
                        tv_name1.setText(model.material.specification==null?"":model.material.specification);
                        tv_specification.setText("");
                    }

                    tv_3.setText(String.valueOf(model.number));


                    // delFlag "1" marks a removed material. It shows quantity 0 and "¥ 0", hides
                    // the stepper and delete icon, and shows two actions: pick a replacement, or
                    // send the previous values back.
                    if("1".equals(model.material.delFlag)){

                        tv_3.setText("0");
                        tv_money.setText("¥ 0");
                        tv_num.setVisibility(View.GONE);
                        del.setVisibility(View.GONE);
                        layout_del_flag.setVisibility(View.VISIBLE);
                        tv_del_flag_1.setOnClickListener(v->{
                            // Stores the material id under changeMaterialId in shared preferences
                            // before opening the replacement list (sid 113), filtered by
                            // materialsType and house acreage.
                            SharedPrefsUtil.putValue(getContext(),"changeMaterialId",model.material.id);
                            Intent intent = new Intent(holder.getContext(), ListPageActivity.class);
                            intent.putExtra("sid", 113);
                            intent.putExtra("title", ""+model.material.materialsType);
                            intent.putExtra("scope",houseModel==null?"": houseModel.house.acreage);
                            intent.putExtra("module",typeTag);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        });
                        tv_del_flag_2.setOnClickListener(v->{
                            // Sends lastNumber, specificationByPt, lastProduct and specificationId
                            // with flag "0", the counterpart of the "1" sent by the delete icon.
                            DataRequestUtils.updateUserMater(model.material.id,model.material.lastNumber,"",model.material.specificationByPt,typeTag,"0",model.material.lastProduct,"",model.material.specificationId);
                        });

                    }else{
                        tv_num.setVisibility(View.VISIBLE);
                        del.setVisibility(View.VISIBLE);
                        layout_del_flag.setVisibility(View.GONE);

                        String s = String.valueOf(model.material.money);
                        // Writes the unit price as "money/unit", e.g. "12.5/m". The stepper
                        // handlers split this text on "/" to read the price back, so this format
                        // must not change.
                        tv_num.setText( model.material.money + "/" + model.product.unit);
                        // Line total is money × number, e.g. 12.5 × 4 gives "¥ 50.0".
                        tv_money.setText("¥ " +  BigDecimalUtils.doubleBigDecimal("*", model.material.money,String.valueOf(model.number)));


                        // Minus button: reads the count shown on screen and stops at 0. Example:
                        // count 4 with "12.5/m" becomes 3, the line shows 37.5, mTotalPrice drops
                        // by 12.5, and the new count and price go to the server. tvTPrice is not
                        // updated here.
                        tv_1.setOnClickListener(v -> {
                            String count = tv_3.getText().toString();
                            if (Integer.parseInt(count) != 0) {
                                int count1 = Integer.parseInt(count) - 1;
                                tv_3.setText(String.valueOf(count1));

                                String s1 = tv_num.getText().toString();
                                String[] split = s1.split("/");


                                double aDouble = BigDecimalUtils.doubleBigDecimal("*", String.valueOf(count1), split[0]);
                                mTotalPrice-=Double.parseDouble(split[0]);
                                tv_money.setText("¥ " + aDouble  );
                                DataRequestUtils.updateUserMater(model.material.id,String.valueOf(count1),split[0],"",typeTag,"","","","");
                            }
                        });

                        // Plus button: the same steps in reverse with no upper limit. For example
                        // 4 becomes 5, the line shows 62.5 and mTotalPrice rises by one unit
                        // price.
                        tv_2.setOnClickListener(v -> {
                            String count = tv_3.getText().toString();
                            int count1 = Integer.parseInt(count) + 1;
                            tv_3.setText(String.valueOf(count1));

                            String s1 = tv_num.getText().toString();
                            String[] split = s1.split("/");


                            double aDouble = BigDecimalUtils.doubleBigDecimal("*", String.valueOf(count1), split[0]);
                            mTotalPrice+=Double.parseDouble(split[0]);
                            tv_money.setText("¥ " + aDouble  );
                            DataRequestUtils.updateUserMater(model.material.id,String.valueOf(count1),split[0],"",typeTag,"","","","");


                        });

                    }
                    // Only materials that are not removed open ProductDetailsActivity, with type
                    // "2", the material JSON and changeMaterialId stored beforehand.
                    card_view.setOnClickListener(view1 -> {
                        if(!"1".equals(model.material.delFlag)){
                            SharedPrefsUtil.putValue(getContext(),"changeMaterialId",model.material.id);
                            Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                            intent.putExtra("key_is_id", model.product.id);
                            intent.putExtra("type", "2");
                            intent.putExtra("mater", JsonUtil.toJson(model));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);}
                    });

                    // Materials with idUser "0" are only flagged "1" through updateUserMater. Any
                    // other material row is deleted on the server, and the list then reloads.
                    del.setOnClickListener(v->{
                        if("0".equals(model.material.idUser)){
                            DataRequestUtils.updateUserMater(model.material.id,"","","",typeTag,"1","","","");
                        }else{
                            deleteByMaterialsByUser(model.material.id);
                        }




                    });
                }




            }


            // Placeholder shapes shown over these views while the adapter is in its loading state.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder viewHolder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        viewHolder.findView(R.id.iv_image),
                        viewHolder.findView(R.id.tv_name),
                        viewHolder.findView(R.id.tv_name1),
                        viewHolder.findView(R.id.tv_num),
                        viewHolder.findView(R.id.tv_1),
                        viewHolder.findView(R.id.tv_2),
                        viewHolder.findView(R.id.tv_3),
                        viewHolder.findView(R.id.tv_money)
                );
            }
        };


        // Sections appear in this order: title, description lines, matched worker, recommended
        // header, recommended workers, materials header, material grid.
        delegateAdapter = new DelegateAdapter(layoutManager);

        delegateAdapter.addAdapter(houseAdapter1);

        delegateAdapter.addAdapter(houseAdapter2);

        delegateAdapter.addAdapter(workerAdapter);

        delegateAdapter.addAdapter(house4Adapter1);

        delegateAdapter.addAdapter(house4Adapter);

        delegateAdapter.addAdapter(house6Adapter);

        delegateAdapter.addAdapter(mAdapter3);


        ((FragmentMainHouseCommom2Binding)binding).recyclerView.setAdapter(delegateAdapter);

        // Shows the bottom submit bar only when a houseId is stored; this is checked once, when
        // the views are created.
        if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))){
            ((FragmentMainHouseCommom2Binding)binding).llControl.setVisibility(View.GONE);
        }else{
            ((FragmentMainHouseCommom2Binding)binding).llControl.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Turns listBeans into order lines and opens SubmitOrderActivity. The loop stops before the
     * last entry (the add tile) and skips removed materials and zero quantities. Example: money
     * 12.5 × number 3 gives 37.5, formatted by df as "37.50" for both totalFee and money. The list
     * may be empty when every entry is skipped.
     */
    private void submitPayment() {
        List<OrderSubmitModel> list = new ArrayList<>();
        for (int i = 0; i < listBeans.size()-1; i++) {
            if("1".equals(listBeans.get(i).material.delFlag)){
                continue;
            }
            if(listBeans.get(i).number==0){
                continue;
            }
            OrderSubmitModel model = new OrderSubmitModel();
            model.pic = listBeans.get(i).product.pic;
            model.shopsId = listBeans.get(i).product.shopsId;
            model.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            model.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            model.productId = listBeans.get(i).product.id;
            double total = Double.valueOf(listBeans.get(i).material.money)*listBeans.get(i).number;
            model.totalFee = df.format(total);
            model.money = df.format(total);
            model.number = String.valueOf(listBeans.get(i).material.number);
            model.colour = listBeans.get(i).material.specification;
            model.shopsName = listBeans.get(i).product.shopsName;
            model.freight = listBeans.get(i).product.freight;
            model.productName = listBeans.get(i).product.title;
            model.title = listBeans.get(i).product.title;
            model.specificationId = listBeans.get(i).material.specificationId;
            model.installMoney= listBeans.get(i).product.installs;
            list.add(model);
        }

        Intent intent = new Intent(getContext(), SubmitOrderActivity.class);
        intent.putExtra("id", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The order lines travel as a JSON array, with "materials" set to "yes" and id "1".
        intent.putExtra("content", JsonUtil.toJson(list));
        intent.putExtra("materials", "yes");
        ActivityUtils.startActivity(intent);
    }

    DelegateAdapter delegateAdapter;
    private SingleDelegateAdapter house4Adapter;

    /**
     * Disables load-more. Each refresh marks the flags and starts the worker, material and
     * description requests without ordering them. autoRefresh triggers the first load.
     */
    @Override
    protected void initListeners() {
        ((FragmentMainHouseCommom2Binding)binding).refreshLayout.setEnableLoadMore(false);
        ((FragmentMainHouseCommom2Binding)binding).refreshLayout.setOnRefreshListener(refreshLayout -> {
            judge = true;
            judge1=true;

            getWorkerInfo();
            getSeeUserMater();
            // The description lines are applied in onSeeTypeModelEvent(SeeTypeModel) when an event
            // carrying this module's type is posted.
            DataRequestUtils.seeType(typeTag);

        });

        ((FragmentMainHouseCommom2Binding)binding).refreshLayout.autoRefresh();


    }

    /**
     * Latest worker response, read by house4Adapter when it binds.
     */
    private PersonalHomeListModel homeListModel;

    /**
     * Requests the first 10 workers for this module and area. Errors are ignored, so the worker
     * rows keep whatever they showed before.
     */
    private void getWorkerInfo() {
        Log.i("MainHouseFragment6", "getWorkerInfo");
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        params.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        params.put("type", typeTag);
        params.put("area", "" + SharePerfUtils.getAreaItem());
        params.put("page", "1");
        params.put("size", "10");

        // Without a stored houseId, workers are looked up by module type alone; with one, they are
        // looked up by house and type.
        String v = TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", "")) ? "/wnapp/stylist/getStylistByType" : "/wnapp/stylist/getWorksByHouseAndType";
        XHttp.get(v).params(params)
                .keepJson(true).execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel homeListModel) {
                        updateUI1(homeListModel);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    private boolean judge = true;
    /**
     * Caches the response, then writes into the already-bound holders. If a holder is not bound
     * yet, only the cache is updated and binding fills the list later.
     */
    private void updateUI1(PersonalHomeListModel homeListModel) {
        Log.i("MainHouseFragment6","updateUI1");
        this.homeListModel = homeListModel;
        if(workerHolder!=null){
            TextView title =  workerHolder.findViewById(R.id.title);
            TextView tvType =  workerHolder.findViewById(R.id.tv_tip_desc);
            workerHolder.visible(R.id.ll_view1, View.GONE);

            workerHolder.visible(R.id.ll_view2, View.GONE);
            // A non-null "one" is the matched worker, shown in ll_view2 with a link to
            // StylistActivity. Otherwise ll_view1 shows the "no worker chosen" prompt, whose click
            // handler does nothing.
            if (homeListModel!=null && homeListModel.one != null) {
                workerHolder.visible(R.id.ll_view2, View.VISIBLE);
                title.setText("匹配工人");
                RadiusImageView headImg =  workerHolder.findViewById(R.id.head_icon);
                TextView name =  workerHolder.findViewById(R.id.name);
                TextView level =  workerHolder.findViewById(R.id.level);
                TextView desc =  workerHolder.findViewById(R.id.desc);
                ImageLoader.get().loadImage(headImg, Utils.getAvatar(homeListModel.one.headPic));
                name.setText(""+homeListModel.one.name);
                level.setText(""+homeListModel.one.workerType);
                workerHolder.click(R.id.head_icon, v -> {
                    Intent intent = new Intent(getActivity(), StylistActivity.class);
                    intent.putExtra("id", "" + homeListModel.one.userId);
                    intent.putExtra("content", "" + JsonUtil.toJson(homeListModel.one));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }else {
                workerHolder.visible(R.id.ll_view1, View.VISIBLE);
                title.setText("选定工人");
                tvType.setText("您还没有选择工人哦");
                workerHolder.click(R.id.iv_chose_styls, v -> {

                });
            }
        }
        if(houseAdapter4Holder!=null){

            houseAdapter4Holder.text(R.id.tv_title, "推荐工人");
            // Shows the worker count from size, using 0 when the response is null; tapping it
            // opens the worker list (sid 101) for this module.
            houseAdapter4Holder.text(R.id.tv_action, (homeListModel == null ? 0 : homeListModel.size) + "位工人");
                houseAdapter4Holder.click(R.id.tv_action,v->{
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
     * Same instance as the material grid adapter, kept with its base type for clear and refresh.
     */
    private SimpleDelegateAdapter<SeeUserMater.ObjectsBean> mAdapter3;
    /**
     * Formats order amounts with two decimals, e.g. 37.5 as "37.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Running total of non-removed materials; recomputed in getSeeUserMater and nudged by the
     * stepper buttons.
     */
    private double mTotalPrice = 0;
    /**
     * Reloads the user's materials. listBeans is cleared before the request. Success with no items
     * falls through to the recommendation flow; otherwise the total is summed, the add tile
     * appended and the grid refreshed. Every success and error path posts the reset-finished
     * string.
     */
    private void getSeeUserMater() {
        listBeans.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        params.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        params.put("type", typeTag);

        XHttp.get("/wnapp/userMaterials/seeUserMater").params(params).keepJson(true).execute(new SimpleCallBack<SeeUserMater>() {
            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post("材料单重置结束");
                ((FragmentMainHouseCommom2Binding)binding).refreshLayout.finishRefresh();

            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(SeeUserMater seeUserMater) {
                mAdapter3.clear();
                // A null objects field becomes an empty list, so the size checks below never meet
                // null.
                listBeans = seeUserMater.objects != null ? seeUserMater.objects : new ArrayList<>();
                if(listBeans==null||listBeans.size()==0){
                    getseeProductByInstallation();
                }else
                {
                    mTotalPrice = 0;
                    for (SeeUserMater.ObjectsBean objectsBean : seeUserMater.objects) {
                        if("1".equals(objectsBean.material.delFlag))continue;
                        // Sums number × money through BigDecimalUtils, skipping removed materials.
                        // Example: (2, "10") and (3, "1.5") give 20 + 4.5 = 24.5, shown in
                        // tvTPrice.
                        mTotalPrice = BigDecimalUtils.doubleBigDecimal("+"
                                , String.valueOf(mTotalPrice)
                                , String.valueOf(BigDecimalUtils.doubleBigDecimal("*", String.valueOf(objectsBean.number), objectsBean.material.money)));
                    }
                    if (((FragmentMainHouseCommom2Binding)binding).tvTPrice!=null) {
                        ((FragmentMainHouseCommom2Binding)binding).tvTPrice.setText(String.valueOf(mTotalPrice));
                    }
                    // Extra trailing item used as the "add product" slot
                    listBeans.add(listBeans.get(listBeans.size()-1));
                    // After the duplicate of the last item is appended, size is n + 1 and the grid
                    // binds its final position as the add tile.
                    mAdapter3.refresh(listBeans);
                    ((FragmentMainHouseCommom2Binding)binding).refreshLayout.finishRefresh();

                }
                EventBus.getDefault().post("材料单重置结束");
            }
        });
    }

    /**
     * Reset flag set by refresh, events and the reset action.
     */
    private boolean judge1=true;
    /**
     * Shared material list. After a load it holds n materials plus a duplicate last entry, or a
     * single empty placeholder. Every loop over materials therefore stops at size − 1.
     */
    private List<SeeUserMater.ObjectsBean> listBeans = new ArrayList<>();
    /**
     * Fetches recommended products for the house. It runs on a new thread because getCoordinate is
     * declared to throw IOException. That failure is caught and the refresh is finished by posting
     * to the view. Without a house city, area and coordinates are sent as "".
     */
    private void getseeProductByInstallation() {
        Thread t1 = new Thread() {
            public void run() {
                try {
                    String area = "";
                    Object longitude="",latitude="";
                    if(houseModel!=null && houseModel.house.city!=null){
                        Object[] coordinate = new MapUtils().getCoordinate(houseModel.house.city + houseModel.house.communitySite);
                        // Area is the first comma-separated part of city, e.g. "A,B" gives "A".
                        // Coordinates come from the city joined with communitySite.
                        area = houseModel.house.city.split(",")[0];
                        longitude = coordinate[0];
                        latitude = coordinate[1];
                    }

                    Map<String, Object> params = new HashMap<>();
                    params.put("area",  area);
                    params.put("module", typeTag);
                    params.put("longitude", longitude);
                    params.put("latitude", latitude);
                    params.put("scope", houseModel == null ? "" : houseModel.house.acreage);

                    XHttp.post("/wnapp/system/product/seeProductByInstallation").params(params).keepJson(true).execute(new SimpleCallBack<SeeProductByInstallationModel>() {
                        @Override
                        public void onError(ApiException e) {
                            EventBus.getDefault().post("材料单重置结束");
                            ((FragmentMainHouseCommom2Binding)binding).refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onStart() {
                            // Posts the reset-started string, paired with the reset-finished
                            // string that each outcome posts.
                            EventBus.getDefault().post("材料单重置开始");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onSuccess(SeeProductByInstallationModel model) {

                            if (model != null && model.product != null && model.product.size() > 0) {

                                addByMater(model);


                            }else {
                                // No recommendation: the list becomes one empty ObjectsBean, so
                                // the grid shows only the add tile and tvSubmit1 finds no
                                // material.
                                EventBus.getDefault().post("材料单重置结束");
                                listBeans.clear();
                                judge1=true;
                                SeeUserMater.ObjectsBean objectsBean = new SeeUserMater.ObjectsBean();
                                listBeans.add(objectsBean);
                                mAdapter3.refresh(listBeans);
                                ((FragmentMainHouseCommom2Binding)binding).refreshLayout.finishRefresh();
                            }
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                    ((FragmentMainHouseCommom2Binding)binding).refreshLayout.post(() -> ((FragmentMainHouseCommom2Binding)binding).refreshLayout.finishRefresh());

                }
            }
        };
        t1.start();

    }

    /**
     * Saves each recommended product as a user material, then reloads through getSeeUserMater,
     * which posts the reset-finished string. fluctuationsPrices becomes money. construction fills
     * both number and lastNumber. productId fills productId and lastProduct. typeClassify fills
     * both specification fields.
     */
    private void addByMater(SeeProductByInstallationModel model) {
        List<MaterModel> listAdd = new ArrayList<>();
        for (SeeProductByInstallationModel.ProductBean productBean : model.product) {
            MaterModel materModel = new MaterModel();
            materModel.commonId = productBean.modules.id;
            materModel.houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
            materModel.money = productBean.modules.fluctuationsPrices;
            materModel.number = String.valueOf(productBean.modules.construction);
            materModel.productId = productBean.modules.productId;
            materModel.shopsId = productBean.modules.shopsId;
            materModel.specification = productBean.modules.typeClassify;
            materModel.specificationByPt = productBean.modules.typeClassify;
            materModel.type = typeTag;
            materModel.materialsType = productBean.title;
            materModel.userId = SharedPrefsUtil.getValue(getContext(), "userUserId", "");
            materModel.lastProduct =  productBean.modules.productId;
            materModel.specificationId = productBean.modules.specificationId;
            materModel.lastNumber = String.valueOf(productBean.modules.construction);
            listAdd.add(materModel);
        }
        XHttp.post("/wnapp/userMaterials/userAddByMater").upJson(JsonUtil.toJson(listAdd)).keepJson(true).execute(new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post("材料单重置结束");
                ((FragmentMainHouseCommom2Binding)binding).refreshLayout.finishRefresh();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(Object o) {
                ((FragmentMainHouseCommom2Binding)binding).refreshLayout.finishRefresh();
                if(model.product.size()!=0){
                    getSeeUserMater();
                }else{
                    EventBus.getDefault().post("材料单重置结束");
                }

            }

        });



    }

    /**
     * Looks up the workers the order can be sent to, using the house id from houseModel or else
     * the stored one. A non-empty result goes out as a WorkerListEvent carrying the payment flag.
     * An empty result posts "未选择工人" when paying, or shows a toast otherwise. Errors are ignored.
     */
    private void getWorkerBySend(boolean payment) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseModel == null || houseModel.house == null ? SharedPrefsUtil.getValue(getContext(), "houseId", "") : houseModel.house.id);
        params.put("module", typeTag);
        XHttp.get("/wnapp/stylist/getWorkerBySend").params(params).keepJson(true).execute(new SimpleCallBack<WorkerBySendModel>() {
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
                if(model!=null){
                    if(model.list.size()>0){
                        WorkerListEvent event= new WorkerListEvent();
                        event.list = model.list;
                        event.type = typeTag;
                        event.payment = payment;
                        EventBus.getDefault().post(event);
                    }else{
                        if(payment){
                            EventBus.getDefault().post("未选择工人");
                        }else{
                            ToastUtil.toastShortMessage("请先选择工人下单");
                        }
                    }
                }
            }

        });
    }

    /**
     * Deletes one material row by id; on success the list reloads, and on error only the refresh
     * indicator is stopped.
     */
    private void deleteByMaterialsByUser(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id",  id);
        XHttp.post("/wnapp/userMaterials/deleteByMaterialsByUser").params(params).keepJson(true).execute(new SimpleCallBack<SeeProductByInstallationModel>() {
            @Override
            public void onError(ApiException e) {
                ((FragmentMainHouseCommom2Binding)binding).refreshLayout.finishRefresh();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(SeeProductByInstallationModel model) {
                getSeeUserMater();
            }

        });
    }

    /**
     * Sends the ids of every entry except the last (the add tile) as a JSON array. Example: [A, B,
     * B'] sends [A, B]. The callbacks do nothing, so any reload comes from the caller.
     */
    private void deleteByMaterialsByUserAll() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < listBeans.size()-1; i++) {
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
            public void onSuccess(Object e) {


            }

        });


    }

    /**
     * Reloads materials when an event for this module arrives; events for other modules are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHouseFragment(HouseFragmentEvent event){
        if(event.mType.equals(typeTag)){
            judge = true;
            judge1=true;
            getSeeUserMater();

        }
    }

    /**
     * Registers with EventBus here and unregisters in onStop, so every subscriber in this class
     * receives events only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();

        EventBus.getDefault().register(this);
        if(index!=1){
            judge = true;
            judge1=true;
            getWorkerInfo();
            getSeeUserMater();
        }
        index++;

    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Uses only the first entry's content, split on commas, e.g. "a,b,c" gives three description
     * rows, then rebinds houseAdapter2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel event) {

        if (typeTag.equals(event.type)) {
            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> slideList = event.list;
            String[] split = slideList.get(0).content.split(",");
            for (String s : split) {
                    list.add(s);
            }
            houseAdapter2.notifyDataSetChanged();
        }

    }

    /**
     * Handles the three action strings. Any other string is ignored, including the reset and
     * "未选择工人" strings this fragment posts itself, which reach it because it subscribes to String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(String event) {
        if("直接支付".equals(event)){
            submitPayment();
        }else if("发送给工人".equals(event)){
            getWorkerBySend(false);
        }else if("去选择工人".equals(event)){
            Intent intent = new Intent(getContext(), ListPageActivity.class);
            intent.putExtra("sid", 101);
            intent.putExtra("title", "工人列表");
            intent.putExtra("type", typeTag);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
    }
    /**
     * For this module, assigns every material id except the add tile to the chosen worker and
     * order. When payment is set, it then builds the order at once from the current listBeans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenovationWorkerListEvent(RenovationWorkerListEvent event) {
        if(event.type.equals(typeTag)){
            List<String> list = new ArrayList<>();
            MaterByWorkerModel  materByWorkerModel= new MaterByWorkerModel();
            materByWorkerModel.orderId = event.listBean.order_id;
            materByWorkerModel.workerId = event.listBean.id;
            for (int i = 0; i < listBeans.size()-1; i++) {
                list.add(listBeans.get(i).material.id);
            }
            materByWorkerModel.ids =list;
            DataRequestUtils.updateUserMaterByWorker(materByWorkerModel);
            if(event.payment){
                submitPayment();
            }

        }
    }
    /**
     * Returns null, so this fragment supplies no TitleBar of its own.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
