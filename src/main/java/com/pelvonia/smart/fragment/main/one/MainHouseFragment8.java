/*
 * Builds a scrolling page for the category in typeTag: a title row, a block of text rows, a "more"
 * header and a two-column product grid, all stacked in one RecyclerView through a vlayout
 * DelegateAdapter. A pull refresh, also started automatically, sends a product request and a text
 * request through DataRequestUtils. Their results come back as EventBus events on the main thread
 * while the fragment is between onStart and onStop. Each handler ignores events of another type,
 * then refills the grid or the text rows. The JSON constructor also geocodes the house address on
 * a background thread into coordinate.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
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
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommom1Binding;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.SeeTypeModel;
import com.pelvonia.smart.model.SelectYJZProductTypeIdModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.CornerTransformUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.DipPx;
import com.pelvonia.smart.utils.MapUtils;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 防水工程
 */
@Page(anim = CoreAnim.none)
public class MainHouseFragment8 extends BaseFragment<FragmentMainHouseCommom1Binding> {

    /**
     * Holder of the title row, kept from its last bind.
     */
    RecyclerViewHolder houseAdapter1Holder;

    /**
     * Held as a field so onSeeTypeModelEvent can ask it to rebind after the text rows change.
     */
    private SingleDelegateAdapter houseAdapter2;
    /**
     * Used as the request key, as the filter for incoming events and as the title passed to the
     * list page.
     */
    String typeTag = "防水工程";
    private HouseModel houseModel;
    /**
     * Text rows for houseAdapter2; null until the first matching SeeTypeModel event, and no rows
     * are drawn while it is null.
     */
    private List<String> list;
    /**
     * Written by the geocoding thread started in the JSON constructor; stays null if parsing gave
     * no model or the lookup threw.
     */
    private Object[] coordinate;

    public MainHouseFragment8() {
    }

    /**
     * Parses the house JSON, then geocodes city followed directly by communitySite, with no
     * separator, off the main thread. An IOException is only printed.
     */
    public MainHouseFragment8(String json) {
        houseModel = JsonUtil.fromJson(json, HouseModel.class);
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    if (houseModel != null)
                        coordinate = new MapUtils().getCoordinate(houseModel.house.city + houseModel.house.communitySite);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    protected FragmentMainHouseCommom1Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommom1Binding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Product grid; its data is replaced by each matching SelectYJZProductTypeIdModel event.
     */
    private SimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean> mAdapter2;

    @Override
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager1 = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager1);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Lets up to 10 recycled views of view type 0 be kept in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        SingleDelegateAdapter adapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter1Holder = holder;
                houseAdapter1Holder.text(R.id.tv_title, "项目详情");
                // INVISIBLE rather than GONE, so the back icon still takes its space in the title
                // layout.
                houseAdapter1Holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };
        // Rebuilds its rows from list on every bind.
        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout ll_container = (LinearLayout) holder.findViewById(R.id.ll_container);
                // Clearing first keeps a rebind from adding a second copy of the rows; a list of
                // two strings always gives exactly two child rows.
                ll_container.removeAllViews();
                if (list != null)
                    for (String s : list) {
                        View inflate = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        ll_container.addView(inflate);
                        ((TextView) inflate.findViewById(R.id.title)).setText(s);
                    }
            }
        };

        SingleDelegateAdapter adapter4 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "推荐商品");
                holder.text(R.id.tv_action, "更多");
                holder.click(R.id.layout, v -> {
                    Intent intent = new Intent(getContext(), ListPageActivity.class);
                    // The "16" here matches the id sent with the product request in initListeners.
                    intent.putExtra("sid", 113);
                    intent.putExtra("title", typeTag);
                    intent.putExtra("id", "16");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        };


        // Two columns with a 5dp gap.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(5));
        mAdapter2 = new BroccoliSimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean>(R.layout.item_layout_bom, staggeredGridLayoutHelper) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, SelectYJZProductTypeIdModel.ListBean model, int position) {
                if (model != null) {

                    // For strictSelection "0" the title is prefixed with a three-character word
                    // and a space, and the span over indices 0 to 3 draws the slice95 image in
                    // place of those three characters, leaving the space before the title.
                    if ("0".equals(model.strictSelection)) {
                        String text = "展位图 " + model.title;
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
                        DynamicDrawableSpan span = new DynamicDrawableSpan() {
                            @Override
                            public Drawable getDrawable() {
                                Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.slice95);
                                // A top bound of -5 draws the image 5 pixels higher than its
                                // natural top.
                                drawable.setBounds(0, -5, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                return drawable;
                            }
                        };
                        stringBuilder.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.text(R.id.tv_title, stringBuilder);
                    } else {
                        holder.text(R.id.tv_title, model.title);
                    }
                    holder.text(R.id.tv_new, model.price);
                    holder.text(R.id.tv_old, model.originalCost);
                    TextView view = (TextView) holder.findViewById(R.id.tv_old);
                    // Strikes through the original price so it reads as the former price next to
                    // tv_new.
                    view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // The tv_table label shows only when install is "2". Otherwise it is GONE, so
                    // a recycled view never keeps it.
                    if ("2".equals(model.install)) {
                        holder.visible(R.id.tv_table, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_table, View.GONE);
                    }
                    ImageView imageView = holder.findView(R.id.iv_image);

                    // Corner transform with an 8dp radius; the four corner flags are set to true,
                    // true, false, false.
                    CornerTransformUtils cornerTransformUtils = new CornerTransformUtils(holder.getContext(),
                            DipPx.dip2px(holder.getContext(), 8));
                    cornerTransformUtils.setNeedCorner(true, true, false, false);
                    RequestOptions creatingTextRO2 = new RequestOptions()
                            .placeholder(R.drawable.xui_ic_default_img)
                            .transform(cornerTransformUtils);
                    // The image URL is MyConstant.PreImage followed by whatever
                    // Utils.getOnePicToArr returns for model.pic; the default image shows while it
                    // loads.
                    Glide.with(holder.getContext())
                            .asBitmap()
                            .load(MyConstant.PreImage + Utils.getOnePicToArr(model.pic))
                            .apply(creatingTextRO2)
                            .into(imageView);
                    // Opens the product details with the id, type "1" and the whole item
                    // serialized to JSON under "mater".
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
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Views covered by Broccoli placeholders while the item has no data yet.
                broccoli.addPlaceholders(
                        holder.findView(R.id.head_icon),
                        holder.findView(R.id.name),
                        holder.findView(R.id.card_view),
                        holder.findView(R.id.level)
                );
            }
        };

        // The order of addAdapter calls is the order of the sections on screen: title, text rows,
        // header, grid.
        DelegateAdapter adapter = new DelegateAdapter(virtualLayoutManager1);
        adapter.addAdapter(adapter1);
        adapter.addAdapter(houseAdapter2);
        adapter.addAdapter(adapter4);
        adapter.addAdapter(mAdapter2);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // Only pull-to-refresh is offered; the grid has no paging here.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Both requests answer through EventBus, not through a return value; only the product
            // event ends the refresh animation.
            DataRequestUtils.selectYJZProductTypeId(typeTag, "16", "1", "10");
            DataRequestUtils.seeType(typeTag);
        });
        // Starts the first load as soon as listeners are set.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so results that arrive while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectYJZProductTypeIdModel(SelectYJZProductTypeIdModel model) {
        // Events whose type differs from typeTag are dropped without touching the refresh state.
        if (typeTag.equals(model.type)) {
            if (model.list != null && model.list.size() > 0) {
                mAdapter2.refresh(model.list);
            } else {
                // A null or empty result still refreshes, with an empty list, so stale products
                // are cleared.
                mAdapter2.refresh(new ArrayList());
            }
            // Ends the refresh started in initListeners, whether or not products were found.
            binding.refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model) {
        if (typeTag.equals(model.type)) {
            // Replaces the previous rows rather than appending.
            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> kong = model.list;
            // Only the first item's content is used, split on commas: "a,b,c" gives three rows.
            // The event is expected to carry at least one item.
            String[] split = kong.get(0).content.split(",");
            for (String s : split) {
                list.add(s);
            }
            // Makes houseAdapter2 rebind, which rebuilds its rows from the new list.
            houseAdapter2.notifyDataSetChanged();
        }
    }

}
