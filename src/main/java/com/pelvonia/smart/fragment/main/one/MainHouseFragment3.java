/*
 * Shows a scrolling page for one renovation category. It is built as seven sections stacked in a
 * single RecyclerView: a header, a tag strip, a matched-worker card, a worker heading and list, a
 * product heading and a two-column product grid. A pull-to-refresh, started automatically once
 * listeners are set, runs a background thread. That thread sends two direct HTTP requests for
 * workers and two DataRequestUtils requests whose results come back as EventBus events. Results
 * are stored in fields (list, homeListModel, workerHolder) and pushed to the matching section,
 * either by notifying its adapter or by writing into a captured holder. Events reach the page only
 * between onStart and onStop, while it is registered on the default bus.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommom2Binding;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.SeeTypeModel;
import com.pelvonia.smart.model.SelectYJZProductTypeIdModel;
import com.pelvonia.smart.model.WorkersModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.CornerTransformUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.DipPx;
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

@Page(anim = CoreAnim.none)
public class MainHouseFragment3 extends BaseFragment<FragmentMainHouseCommom2Binding> {
    /**
     * Category key sent to DataRequestUtils.seeType and compared with each SeeTypeModel event's
     * type, so only events for this category fill the tag strip; the other requests in this class
     * pass the same literal directly instead of reading this field.
     */
    String typeTag="主体改造";
    /**
     * Captured each time the header section binds.
     */
    RecyclerViewHolder houseAdapter1Holder;
    /**
     * Kept as a field so onSeeTypeModelEvent can ask the tag strip to rebind after list changes.
     */
    private SingleDelegateAdapter houseAdapter2;
    /**
     * Tag strings shown one per row in the tag strip; stays null until the first matching
     * SeeTypeModel event, and until then the strip is bound empty.
     */
    private List<String > list;
    /**
     * Holder of the matched-worker card, captured when that card binds; initUI1 writes straight
     * into it and does nothing while it is still null.
     */
    RecyclerViewHolder workerHolder;
    //首页工人数据
    public WorkersModel homeListModel;
    /**
     * Guard for house4Adapter: true means the next bind should rebuild the worker rows from
     * homeListModel; the bind loop clears it and initWorkerData's success callback sets it again.
     */
    public boolean judge=true;
    /**
     * Result of MapUtils.getCoordinate for the house's city plus community site, computed on each
     * refresh; stays null when houseModel is null or the lookup throws IOException.
     */
    public Object[] coordinate;
    /**
     * Null when the no-argument constructor is used; every worker click handler checks it and
     * shows a toast instead of opening a detail page, and the "more workers" link does the same.
     */
    public HouseModel houseModel;
    /**
     * Product grid adapter, filled only by onEventSelectYJZProductTypeIdModel through refresh.
     */
    public SimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean> mAdapter1;


    public MainHouseFragment3() {
    }

    /**
     * Parses the given JSON text into the house model used for worker links and for the area and
     * coordinate lookups.
     */
    public MainHouseFragment3(String houseModel) {
        this.houseModel = JsonUtil.fromJson(houseModel,HouseModel.class);
    }

    /**
     * Field rather than local so the worker request callback can call notifyDataSetChanged on it.
     */
    public SingleDelegateAdapter house4Adapter;


    DelegateAdapter delegateAdapter;
    @Override
    protected FragmentMainHouseCommom2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommom2Binding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // VirtualLayoutManager lets each sub-adapter bring its own layout helper, which is how
        // single full-width rows and the staggered grid share one list.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled views of view type 0 to be kept in the pool set above.
        viewPool.setMaxRecycledViews(0, 10);
        binding.llControl.setVisibility(View.GONE);

        // Header section: fixed title text, with the back icon made invisible but still taking its
        // space.
        SingleDelegateAdapter houseAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter1Holder = holder;
                holder.text(R.id.tv_title, "项目详情");
                holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);

            }
        };
        // Tag strip section, rebuilt on each bind: removeAllViews first, then one inflated row per
        // string, so rebinding never stacks duplicate rows. For example, list ["A", "B"] gives
        // exactly two rows.
        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout linearLayout = holder.findViewById(R.id.ll_container);
                linearLayout.removeAllViews();
                if (list!=null){
                    for (String bean : list) {
                        // Inflated with no parent and then added to the container, so the row
                        // takes the container's default layout params.
                        View view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        linearLayout.addView(view);
                        TextView textView=view.findViewById(R.id.title);
                        textView.setText(bean);
                    }
                }
            }
        };
        // Matched-worker card; binding only captures the holder, and its content is written later
        // by initUI1 when the worker request returns.
        SingleDelegateAdapter workerAdapter1 = new SingleDelegateAdapter(R.layout.layout_main_house1) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                workerHolder = holder;
            }
        };
        // Worker heading with a "more" link that opens ListPageActivity with sid 101. The area
        // extra is the house's city, or an empty string when the city is null.
        SingleDelegateAdapter house3Adapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "推荐工人");
                holder.text(R.id.tv_action, "更多工人");
                holder.click(R.id.layout, v -> {
                    if (houseModel == null) {
                        ToastUtil.toastShortMessage("请先选择房屋");
                    } else {
                        Intent intent = new Intent(getContext(), ListPageActivity.class);
                        intent.putExtra("sid", 101);
                        intent.putExtra("title", "工人列表");
                        intent.putExtra("type", "主体改造");
                        intent.putExtra("area", houseModel.house.city == null ? "" : houseModel.house.city);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }
                });
            }
        };





         // Worker list section, filled from homeListModel; the judge flag makes a rebind rebuild
         // rows only after fresh data has arrived.
         house4Adapter = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder,final int position) {
                LinearLayout linearLayout = holder.findViewById(R.id.ll_container);
                // judge is set again only when new worker data arrives, so rebinding does not add the views twice
                if (judge){
                    if (homeListModel!=null){
                        if (homeListModel.list!=null){
                            // Cleared only when there is a list to show, so a null response leaves
                            // the previous rows in place.
                            linearLayout.removeAllViews();
                            for (WorkersModel.ListBean bean : homeListModel.list) {
                                judge=false;
                                View view = getLayoutInflater().inflate(R.layout.personage_item, null);
                                // Each row carries its worker bean as its tag.
                                view.setTag(bean);
                                TextView tv_name= (TextView) view.findViewById(R.id.tv_name);
                                TextView tv_name1= (TextView) view.findViewById(R.id.tv_name1);
                                RadiusImageView head_icon=view.findViewById(R.id.head_icon);
                                LinearLayout layout=view.findViewById(R.id.layout);
                                tv_name.setText(bean.name);
                                tv_name1.setText(bean.workerType);
                                // An empty headPic falls back to a bundled drawable loaded through
                                // Glide; otherwise the avatar URL built by Utils.getAvatar is
                                // loaded.
                                if(TextUtils.isEmpty(bean.headPic)){
                                    Glide.with(holder.getContext()).load(R.drawable.slice177).into(head_icon);
                                }else {
                                    ImageLoader.get().loadImage(head_icon, Utils.getAvatar(bean.headPic));
                                }
                                linearLayout.addView(view);
                                // The row body and the avatar both open StylistActivity with the
                                // same extras: the house id as text and the worker bean serialized
                                // to JSON.
                                layout.setOnClickListener(v -> {
                                    if (houseModel == null) {
                                        ToastUtil.toastShortMessage("请先选择房屋");
                                    } else {
                                        Intent intent = new Intent(getActivity(), StylistActivity.class);
                                        intent.putExtra("id", "" + houseModel.house.id);
                                        intent.putExtra("content", "" + JsonUtil.toJson(bean));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        ActivityUtils.startActivity(intent);
                                    }
                                });
                                head_icon.setOnClickListener(v -> {
                                    if (houseModel == null) {
                                        ToastUtil.toastShortMessage("请先选择房屋");
                                    } else {
                                        Intent intent = new Intent(getActivity(), StylistActivity.class);
                                        intent.putExtra("id", "" + houseModel.house.id);
                                        intent.putExtra("content", "" + JsonUtil.toJson(bean));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        ActivityUtils.startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                }

            }
        };

        // Product heading; its "more" link opens ListPageActivity with sid 113 and the fixed id
        // "20", the same id used in the product request on refresh.
        SingleDelegateAdapter housee4Adapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "推荐商品");
                holder.text(R.id.tv_action, "更多");
                holder.click(R.id.layout, v -> {
                    Intent intent = new Intent(getContext(), ListPageActivity.class);
                    intent.putExtra("sid", 113);
                    intent.putExtra("title", "主体改造");
                    intent.putExtra("id", "20");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        };
        // Two staggered columns with a 5dp gap.
        StaggeredGridLayoutHelper gridLayoutHelper1 = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(5));
        // Product grid cells. onBindData fills a cell from its model, and onBindBroccoli registers
        // the views that show loading placeholders.
        mAdapter1 = new BroccoliSimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean>(R.layout.item_layout_bom, gridLayoutHelper1) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, SelectYJZProductTypeIdModel.ListBean model, int position) {
                if (model != null) {
                    // When strictSelection is "0", the title gets an inline drawable badge in
                    // front; any other value shows the plain title.
                    if ("0".equals(model.strictSelection)) {
                        String imgStr = "展位图";
                        // The badge replaces the placeholder word's characters. That word is 3
                        // characters long, so span range 0 to 3 is drawn as the image, followed by
                        // a space and the title.
                        String s = imgStr + " " + model.title;
                        SpannableStringBuilder ss = new SpannableStringBuilder(s);
                        ss.setSpan(new DynamicDrawableSpan() {
                            @Override
                            public Drawable getDrawable() {
                                Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.slice95);
                                // Bounds start at -5 on the top edge, drawing the badge 5 pixels
                                // higher than its natural position.
                                drawable.setBounds(0, -5, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                return drawable;
                            }
                        }, 0, imgStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.text(R.id.tv_title, ss);
                    } else {
                        holder.text(R.id.tv_title, model.title);
                    }
                    holder.text(R.id.tv_new, model.price);
                    holder.text(R.id.tv_old, model.originalCost);
                    TextView textView = holder.findViewById(R.id.tv_old);
                    // Draws the original price with a strike-through line next to the current
                    // price.
                    textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // Only install value "2" shows the tv_table label; it is hidden explicitly in
                    // every other case so a recycled cell does not keep it.
                    if ("2".equals(model.install)) {
                        holder.visible(R.id.tv_table, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_table, View.GONE);
                    }
                    ImageView imageView = holder.findView(R.id.iv_image);
                    int height=DipPx.dip2px(holder.getContext(),8);
                    // 8dp corner radius applied only to the top two corners, set by the four flags
                    // that follow.
                    CornerTransformUtils transformation = new CornerTransformUtils(holder.getContext(), height);
                    transformation.setNeedCorner(true, true, false, false);
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.xui_ic_default_img).transform(transformation);
                    // The image URL is MyConstant.PreImage joined with the single picture that
                    // Utils.getOnePicToArr extracts from model.pic, loaded as a bitmap with the
                    // placeholder and corner transform.
                    Glide.with(holder.getContext()).asBitmap().load(MyConstant.PreImage + Utils.getOnePicToArr(model.pic)).apply(options).into(imageView);
                    // Opens ProductDetailsActivity with the product id, type "1" and the whole
                    // model as JSON.
                    holder.click(R.id.card_view, v -> {
                        Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                        intent.putExtra("key_is_id", model.id);
                        intent.putExtra("type", "1");
                        intent.putExtra("mater", JsonUtil.toJson(model));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, final Broccoli broccoli) {
                // These five views show Broccoli placeholders while the cell has no data.
                broccoli.addPlaceholder(holder.findView(R.id.tv_title));
                broccoli.addPlaceholder(holder.findView(R.id.tv_new));
                broccoli.addPlaceholder(holder.findView(R.id.tv_old));
                broccoli.addPlaceholder(holder.findView(R.id.tv_table));
                broccoli.addPlaceholder(holder.findView(R.id.iv_image));
            }
        };


        // The order of addAdapter calls is the top-to-bottom order of sections on screen.
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(houseAdapter1);
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(workerAdapter1);
        delegateAdapter.addAdapter(house3Adapter);
        delegateAdapter.addAdapter(house4Adapter);
        delegateAdapter.addAdapter(housee4Adapter);
        delegateAdapter.addAdapter(mAdapter1);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Only pull-down refresh is used; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Runs on a separate thread because the coordinate lookup can block and declares
            // IOException.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        // An IOException is only printed, and the requests below are still sent.
                        if (houseModel!=null) {
                            coordinate = new MapUtils().getCoordinate(houseModel.house.city + houseModel.house.communitySite);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // All four requests start one after another, but their results arrive
                    // independently through callbacks and events.
                    getWorkerInfo();
                    initWorkerData();
                    // Product request for the category with id "20", page "1" and size "10"; its
                    // result comes back as a SelectYJZProductTypeIdModel event.
                    DataRequestUtils.selectYJZProductTypeId("主体改造","20","1","10");
                    DataRequestUtils.seeType(typeTag);
                }
            }.start();
        });
        // Triggers the listener above, so the first load happens without a user gesture.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Fetches workers for the matched-worker card and passes the response to initUI1.
     */
    final void  getWorkerInfo(){
        Map<String,Object> map = new HashMap<>();
        // userId and houseId come from shared preferences and default to an empty string when
        // unset.
        map.put("userId", SharedPrefsUtil.getValue(getContext(),"userUserId",""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(),"houseId",""));
        map.put("type","主体改造");
        map.put("area","" + SharePerfUtils.getAreaItem());
        map.put("page","1");
        map.put("size","10");

        // With no saved houseId, workers are requested by type alone; otherwise by house and type.
        String url = TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(),"houseId",""))? "/wnapp/stylist/getStylistByType":"/wnapp/stylist/getWorksByHouseAndType";

        // onError and the other lifecycle callbacks are empty, so this request never stops the
        // refresh indicator.
        XHttp.get(url).params(map).keepJson(true).execute(new SimpleCallBack<PersonalHomeListModel>() {
            @Override
            public void onSuccess(PersonalHomeListModel response) throws Throwable {
                Log.i("MainHouseFragment3_1","response1:"+response);
                initUI1(response);
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Fills the captured card with up to two workers from the response and wires their click
     * handlers.
     */
    private void initUI1(PersonalHomeListModel model){
        if (workerHolder!=null){
            TextView tvTitle = (TextView) workerHolder.findView(R.id.title);
            // With a null model or list, only the title changes and the rest of the card keeps
            // whatever it showed before.
            if (model==null||model.list==null){
                tvTitle.setText("推荐工人");
            }else {
                tvTitle.setText("匹配工人");
                // ll_view1 is always hidden here; ll_view2 shows the first worker and ll_view3 the
                // second. For example, a list of size 1 shows ll_view2 and hides ll_view3.
                workerHolder.visible(R.id.ll_view1, View.GONE);
                workerHolder.visible(R.id.ll_view2, model.list.size() >= 1 ? View.VISIBLE : View.GONE);
                workerHolder.visible(R.id.ll_view3, model.list.size() >= 2 ? View.VISIBLE : View.GONE);
                RadiusImageView headIcon1 = (RadiusImageView) workerHolder.findViewById(R.id.head_icon);
                RadiusImageView headIcon3 = (RadiusImageView) workerHolder.findViewById(R.id.head_icon3);
                if (model.list.size() >= 1) {
                    ImageLoader.get().loadImage(headIcon1, Utils.getAvatar(model.list.get(0).headPic));
                    workerHolder.text(R.id.name, model.list.get(0).name);
                    workerHolder.text(R.id.level, model.list.get(0).workerType);
                    // The card slot and its avatar both open StylistActivity for the first worker,
                    // provided a house is set.
                    workerHolder.findView(R.id.ll_view2).setOnClickListener(v -> {
                        if (houseModel == null) {
                            ToastUtil.toastShortMessage("请先选择房屋");
                        } else {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            intent.putExtra("id", "" + houseModel.house.id);
                            intent.putExtra("content", "" + JsonUtil.toJson(model.list.get(0)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                    headIcon1.setOnClickListener(v -> {
                        if (houseModel == null) {
                            ToastUtil.toastShortMessage("请先选择房屋");
                        } else {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            intent.putExtra("id", "" + houseModel.house.id);
                            intent.putExtra("content", "" + JsonUtil.toJson(model.list.get(0)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
                // Second slot, filled only when at least two workers came back; any workers after
                // the second are not shown in the card.
                if (model.list.size() >= 2) {
                    ImageLoader.get().loadImage(headIcon3, Utils.getAvatar(model.list.get(1).headPic));
                    workerHolder.text(R.id.name3, model.list.get(1).name);
                    workerHolder.text(R.id.level3, model.list.get(1).workerType);
                    workerHolder.findView(R.id.ll_view3).setOnClickListener(v -> {
                        if (houseModel == null) {
                            ToastUtil.toastShortMessage("请先选择房屋");
                        } else {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            intent.putExtra("id", "" + houseModel.house.id);
                            intent.putExtra("content", "" + JsonUtil.toJson(model.list.get(1)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                    headIcon3.setOnClickListener(v -> {
                        if (houseModel == null) {
                            ToastUtil.toastShortMessage("请先选择房屋");
                        } else {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            intent.putExtra("id", "" + houseModel.house.id);
                            intent.putExtra("content", "" + JsonUtil.toJson(model.list.get(1)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            }
        }
    }
    /**
     * Posts a worker query for two fixed worker types and stores the result for the worker list
     * section.
     */
    final void  initWorkerData(){
        final String ings[] = {"砌墙工人","拆除工人"};
        String area = "";
        // The area is the third part of the comma-separated city. For example, "x,y,z" gives "z",
        // while a city that splits into 2 or 4 parts leaves the area empty.
        if (houseModel!=null && houseModel.house.city!=null){
            String[] strings=houseModel.house.city.split(",");
            if (strings.length==3){
                area = strings[2];
            }
        }
        Map<String,Object> map = new HashMap<>();
        map.put("workerTypes", ings);
        map.put("area",area);
        map.put("page","1");
        map.put("size","10");
        // The same map is sent both as a JSON body and as request params.
        XHttp.post("/wnapp/stylist/getWorkers").upJson(JsonUtil.toJson(map)).params(map).keepJson(true).execute(new SimpleCallBack<WorkersModel>() {
            @Override
            public void onSuccess(WorkersModel response) throws Throwable {
                Log.i("MainHouseFragment3_1","response2:"+response);
                // Storing the response and setting judge before notifying makes the next bind of
                // house4Adapter rebuild its rows exactly once.
                homeListModel=response;
                judge=true;
                house4Adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // The refresh indicator is stopped here only on failure; a successful result does
                // not stop it.
                binding.refreshLayout.finishRefresh();

            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered while started, so the two @Subscribe handlers below receive results only
        // during this window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only events whose type matches the category are used: a null or
     * empty list clears the grid through an empty refresh, and either way the pull-to-refresh
     * indicator is finished here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectYJZProductTypeIdModel(SelectYJZProductTypeIdModel model){
        Log.i("主体改造","event："+model.type);
        if ("主体改造".equals(model.type)){
            if (model.list!=null&&model.list.size()>0){
                mAdapter1.refresh(model.list);
            }else {
                mAdapter1.refresh(new ArrayList<SelectYJZProductTypeIdModel.ListBean>());
            }
            binding.refreshLayout.finishRefresh();
        }

    }
    /**
     * Builds the tag strip from the first entry's content, split on commas. For example, "A,B,C"
     * becomes three rows; any later entries in the list are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model){
        if (typeTag.equals(model.type)){
            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> sss= model.list;
            String[] strings=sss.get(0).content.split(",");
            for (String s : strings) {
                list.add(s);
            }
            houseAdapter2.notifyDataSetChanged();
        }
    }
}
