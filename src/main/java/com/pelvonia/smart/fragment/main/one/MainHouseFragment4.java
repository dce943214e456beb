/*
 * Shows a house project page as one vlayout list: a title header, a column of text rows, a "more"
 * header that opens a product list page, and a two-column staggered grid of products. Pulling to
 * refresh, or the automatic refresh when listeners are set up, sends two DataRequestUtils requests
 * keyed by typeTag. Their results come back as EventBus events on the main thread; each handler
 * acts only on events whose type equals typeTag. The event handlers fill `list` for houseAdapter2
 * and push products into mAdapter2, so initViews must run before any event arrives. The JSON
 * constructor parses a HouseModel and looks up coordinates on a separate thread.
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

@Page(anim= CoreAnim.none)
public class MainHouseFragment4 extends BaseFragment<FragmentMainHouseCommom1Binding> {


    /**
     * Written by the constructor's background thread. It stays null until that lookup finishes,
     * and also if houseModel is null or the lookup throws IOException.
     */
    private Object[] coordinate;
    /**
     * Holds whichever holder the title header adapter bound most recently; it is replaced on every
     * rebind.
     */
    RecyclerViewHolder houseAdapter1Holder;
    private SingleDelegateAdapter houseAdapter2;
    /**
     * Rows for houseAdapter2, built by splitting the first SeeTypeModel entry's content on commas.
     * It is null until the first matching event, and the row container stays empty until then.
     */
    private  List<String> list;
    private SimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean> mAdapter2;
    /**
     * Key sent with both requests and compared with each incoming event's type, so events meant
     * for other pages on the shared bus are ignored. It is also passed as the list page title.
     */
    String typeTag = "更换门窗";
    private HouseModel houseModel;

    public MainHouseFragment4() {
    }

    /**
     * If parsing yields null, no coordinate lookup is attempted. The address is city and
     * communitySite joined with no separator.
     */
    public MainHouseFragment4(String json){
        houseModel = JsonUtil.fromJson(json,HouseModel.class);
        // 在后台线程中根据城市和小区地址获取坐标
        new Thread(){
            @Override
            public void run() {
                // The lookup runs off the main thread, so the constructor returns before
                // coordinate is set.
                super.run();
                try {
                    if (houseModel!=null){
                        coordinate = new MapUtils().getCoordinate(houseModel.house.city+houseModel.house.communitySite);
                    }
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
    protected void initViews() {
        // 初始化RecyclerView
        final VirtualLayoutManager layoutManager =new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool.
        viewPool.setMaxRecycledViews(0, 10);


        final SingleDelegateAdapter houseAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter1Holder = holder;
                holder.text(R.id.tv_title,"项目详情");
                holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };


        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout ll_container = holder.findViewById(R.id.ll_container);
                // Clearing first matters because each notifyDataSetChanged rebinds this holder,
                // and without it the rows would be appended again. For example, content "a,b"
                // would show four rows after a second refresh.
                ll_container.removeAllViews();

                if (list!=null){
                    for(String bean : list){
                        // Inflates one row per string, so content "a,b,c" yields three rows in
                        // list order.
                        View inflate = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        ll_container.addView(inflate);

                        TextView tv_title = inflate.findViewById(R.id.title);
                        tv_title.setText(bean);
                    }
                }
            }
        };


        SingleDelegateAdapter houseAdapter3 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title,"推荐商品");
                holder.text(R.id.tv_action,"更多");


                // A tap anywhere on the header row opens the list page with sid 113 and id "15",
                // the same "15" sent in the product request.
                holder.click(R.id.layout,v -> {
                    Intent intent = new Intent(getContext(), ListPageActivity.class);
                    intent.putExtra("sid",113);
                    intent.putExtra("title",typeTag);
                    intent.putExtra("id","15");

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        };



        // Two columns with a 5dp gap between items.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2,DensityUtils.dp2px(5));
        mAdapter2 = new BroccoliSimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean>(R.layout.item_layout_bom, staggeredGridLayoutHelper) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, SelectYJZProductTypeIdModel.ListBean data, int position) {
                if (data!=null){

                    // 检查 strictSelection 的值是否为 "0"
                    if ("0".equals(data.strictSelection)) {
                        // 文本前面的标签字符串
                        String prefix = "展位图 ";
                        // 整个文本内容
                        String text = prefix + data.title;
                        // 创建一个 SpannableStringBuilder 对象
                        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

                        // 创建一个 DynamicDrawableSpan 实例，用于显示图标
                        DynamicDrawableSpan span = new DynamicDrawableSpan() {
                            @Override
                            public Drawable getDrawable() {
                                // 获取图标 drawable 资源
                                Drawable drawable = holder.getContext().getResources()
                                        .getDrawable(R.drawable.slice95);

                                // 设置 drawable 的大小
                                drawable.setBounds(0, -5, drawable.getMinimumWidth(),
                                        drawable.getMinimumHeight());
                                return drawable;
                            }
                        };

                        // 将图标应用到文本中标签字符串的位置
                        ssb.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // 将处理后的文本设置到 TextView 中
                        holder.text(R.id.tv_title,ssb);
                    } else {

                        // 未满足条件，直接设置原始文本
                        holder.text(R.id.tv_title,data.title);
                    }

                    holder.text(R.id.tv_new,data.price);
                    holder.text(R.id.tv_old,data.originalCost);

                    TextView item1 = holder.findViewById(R.id.tv_old);
                    // Draws the original cost struck through so it reads as the old price next to
                    // tv_new.
                    item1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    String install = data.install;
                    // Visibility is set in both branches so a recycled view from an item with
                    // install "2" does not keep showing tv_table.
                    if ("2".equals(install)){
                        holder.visible(R.id.tv_table,View.VISIBLE);
                    }else{
                        holder.visible(R.id.tv_table,View.GONE);
                    }



                    ImageView item_image = (ImageView) holder.findView(R.id.iv_image);

                    CornerTransformUtils cornerTransform = new CornerTransformUtils(holder.getContext(), DipPx.dip2px(holder.getContext(),8));
                    //只是绘制左上角和右上角圆角
                    cornerTransform.setNeedCorner(true,true,false,false);



                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.xui_ic_default_img) // 设置预览图片
                            .transform(cornerTransform);

                    // The URL is MyConstant.PreImage followed by the single picture that
                    // Utils.getOnePicToArr takes from data.pic.
                    Glide.with(holder.getContext()).asBitmap().load(MyConstant.PreImage+ Utils.getOnePicToArr(data.pic)).apply(options).into(item_image);


                    holder.click(R.id.card_view, view -> {

                        Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                        // The details page gets the id, type "1" and the whole item serialized to
                        // JSON under "mater".
                        intent.putExtra("key_is_id", data.id);
                        intent.putExtra("type","1");
                        intent.putExtra("mater",JsonUtil.toJson(data));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });

                }
            }
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These views show placeholder shapes while items are still loading.
                broccoli.addPlaceholders(holder.findView(R.id.head_icon), holder.findView(R.id.name),holder.findView(R.id.card_view) , holder.findView(R.id.level));
            }
        };

        // The order of addAdapter calls sets the on-screen order: title header, text rows, goods
        // header, then the grid.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        delegateAdapter.addAdapter(houseAdapter1);
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(houseAdapter3);
        delegateAdapter.addAdapter(mAdapter2);
        binding.recyclerView.setAdapter(delegateAdapter);


    }

    @Override
    protected void initListeners() {
        // Load-more is off, so each refresh sends the same fixed arguments and replaces the grid
        // with that single response.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            DataRequestUtils.selectYJZProductTypeId(typeTag,"15","1","10");
            DataRequestUtils.seeType(typeTag);
        });
        // Starts a refresh straight away, so both requests go out when the page opens without a
        // pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription lasts from onStart to onStop, so results that arrive while the fragment
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);   // 解绑订阅者
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectYJZProductTypeIdModel(SelectYJZProductTypeIdModel model) {
        // A null or empty list still refreshes the grid with an empty list, which clears products
        // from an earlier refresh.
        if (typeTag.equals(model.type)){
            if (model.list!=null && model.list.size()>0){
                mAdapter2.refresh(model.list);
            }else{
                mAdapter2.refresh(new ArrayList());
            }
            // The spinner stops only when the product event arrives, not on the seeType event.
            binding.refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model) {
        if (typeTag.equals(model.type)){
            // A fresh list replaces the old rows rather than adding to them. Only the first
            // ListBean's content is used: "a,b" becomes ["a","b"].
            list = new ArrayList();
            List<SeeTypeModel.ListBean> list_model = model.list;

            String[] split = list_model.get(0).content.split(",");
            for (String str : split){
                list.add(str);
            }

            // Rebinds houseAdapter2, which rebuilds its rows from the new list.
            houseAdapter2.notifyDataSetChanged();
        }
    }
}
