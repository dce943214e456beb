/*
 * Builds one house screen as a single vlayout RecyclerView with six stacked sections: a title row,
 * a row of tips, a recommended-goods header, a two-column product grid, a tips-article header and
 * an article list. Pulling to refresh sends two DataRequestUtils requests whose results arrive
 * later as EventBus events, plus one direct XHttp request whose callback fills the article list.
 * Event handlers are registered only between onStart and onStop, and they act only on events whose
 * type equals typeTag. The JSON constructor parses a HouseModel and starts a background thread
 * that looks up coordinates for the house address.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MainNoteDetailsActivity;
import com.pelvonia.smart.activity.ProductDetailsActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommom1Binding;
import com.pelvonia.smart.model.ArticleListModel;
import com.pelvonia.smart.model.ArticleModel;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.SeeTypeModel;
import com.pelvonia.smart.model.SelectYJZProductTypeIdModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.CornerTransformUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.DipPx;
import com.pelvonia.smart.utils.MapUtils;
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
public class MainHouseFragment13 extends BaseFragment<FragmentMainHouseCommom1Binding> {
    /**
     * Reassigned to the title row's holder every time that row is bound.
     */
    RecyclerViewHolder houseAdapter1Holder;
    private SimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean> mAdapter2; //推荐商品
    private SimpleDelegateAdapter<ArticleModel> mAdapter1; //小常识
    private SingleDelegateAdapter houseAdapter2; //房屋详情adapter

    /**
     * Used as the event filter, as the type argument of both DataRequestUtils requests and as the
     * title passed when the goods list is opened.
     */
    String typeTag = "开窗通风";
    /**
     * Sent as the type of the article request and as the title passed when the article list is
     * opened; it holds the same value as typeTag.
     */
    String tagType = "开窗通风";
    private HouseModel houseModel;
    /**
     * Written by the constructor's background thread; it stays null if houseModel is null or the
     * lookup throws IOException.
     */
    private Object[] coordinate;

    /**
     * This constructor leaves houseModel and coordinate null, so no coordinate lookup runs.
     */
    public MainHouseFragment13() {
    }

    public MainHouseFragment13(String houseModel) {
        this.houseModel = JsonUtil.fromJson(houseModel, HouseModel.class);
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The lookup query is the house city followed directly by communitySite, with
                    // no separator between them.
                    if (MainHouseFragment13.this.houseModel != null)
                        coordinate = new MapUtils().getCoordinate(MainHouseFragment13.this.houseModel.house.city + MainHouseFragment13.this.houseModel.house.communitySite);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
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
     * Tip strings from the latest matching SeeTypeModel event; while this is null the tips row
     * shows an empty container.
     */
    private List<String> list;

    @Override
    protected void initViews() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // A dedicated pool for this RecyclerView that keeps up to 10 recycled views of view type
        // 0.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 10);


        SingleDelegateAdapter mAdapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter1Holder = holder;
                holder.text(R.id.tv_title, "项目详情");
                // INVISIBLE rather than GONE, so the back icon still takes up its space and the
                // title position does not shift.
                holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };
        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout linearLayout = holder.findViewById(R.id.ll_container);
                // The holder can be bound again after notifyDataSetChanged, so old rows must be
                // removed first or each refresh would append a second copy of the tips.
                linearLayout.removeAllViews();
                if (list != null)
                    for (String s : list) {
                        View view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        linearLayout.addView(view);
                        TextView title = view.findViewById(R.id.title);
                        title.setText(s);
                    }
            }
        };

        SingleDelegateAdapter recommendGoodsAdapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "推荐商品");
                holder.text(R.id.tv_action,"更多");

                // Opens ListPageActivity with sid 113, title typeTag and id "19"; "19" is the same
                // value passed to selectYJZProductTypeId on refresh. NEW_TASK is added because the
                // intent is started through ActivityUtils rather than from this fragment's
                // activity.
                holder.click(R.id.layout,view -> {
                    Intent intent = new Intent(getContext(), ListPageActivity.class);
                    intent.putExtra("sid", 113);
                    intent.putExtra("title", typeTag);
                    intent.putExtra("id", "19");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        };

        // Two staggered columns with a 5dp gap, converted to pixels.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(5f));
        mAdapter2 = new BroccoliSimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean>(R.layout.item_layout_bom, staggeredGridLayoutHelper) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, SelectYJZProductTypeIdModel.ListBean model, int position) {
                if (model != null) {
                    // For strictSelection "0", the text is "展位图 " plus the title, and the span
                    // over indices 0 to 3 replaces the first three characters with the slice95
                    // drawable. The space at index 3 remains between the icon and the title. The
                    // drawable's bounds start at y = -5, which raises it 5px.
                    if ("0".equals(model.strictSelection)) {
                        String studentInfo = "展位图 " + model.title;
                        SpannableStringBuilder ssb = new SpannableStringBuilder(studentInfo);
                        ssb.setSpan(new DynamicDrawableSpan() {
                                        @Override
                                        public Drawable getDrawable() {
                                            Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.slice95);
                                            drawable.setBounds(0, -5, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                                            return drawable;
                                        }
                                    }
                                , 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.text(R.id.tv_title, ssb);
                    } else {
                        // This branch sets plain text, which replaces any span set when this
                        // recycled holder was last bound.
                        holder.text(R.id.tv_title, model.title);
                    }
                    holder.text(R.id.tv_new, model.price);
                    holder.text(R.id.tv_old, model.originalCost);
                    TextView tv = holder.findViewById(R.id.tv_old);
                    // Draws a strike-through over the original price shown in tv_old.
                    tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // Only install "2" shows the tv_table badge; every other value sets it to
                    // GONE, which keeps a recycled holder from showing a badge left over from an
                    // earlier item.
                    if ("2".equals(model.install)) {
                        holder.visible(R.id.tv_table, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_table, View.GONE);
                    }
                    ImageView mImageView = (ImageView) holder.findView(R.id.iv_image);
                    // The corner radius is 8dp converted to pixels; setNeedCorner receives true
                    // for its first two flags and false for its last two.
                    CornerTransformUtils transformation = new CornerTransformUtils(holder.getContext(), DipPx.dip2px(holder.getContext(), 8f));
                    transformation.setNeedCorner(true, true, false, false);
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.xui_ic_default_img).transform(transformation);
                    // The image URL is MyConstant.PreImage followed by the single value that
                    // Utils.getOnePicToArr derives from model.pic, and xui_ic_default_img is shown
                    // until it loads.
                    Glide.with(holder.getContext()).asBitmap()
                            .load(MyConstant.PreImage + Utils.getOnePicToArr(model.pic))
                            .apply(options)
                            .into(mImageView);
                    holder.click(R.id.card_view, v -> {
                        Intent it = new Intent(holder.getContext(), ProductDetailsActivity.class);
                        // Passes the product id, type "1" and the whole item serialized to JSON
                        // under "mater".
                        it.putExtra("key_is_id", model.id);
                        it.putExtra("type", "1");
                        it.putExtra("mater", JsonUtil.toJson(model));
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(it);

                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These views are given Broccoli placeholders by the base adapter.
                broccoli.addPlaceholders(
                        holder.findView(R.id.head_icon),
                        holder.findView(R.id.name),
                        holder.findView(R.id.card_view),
                        holder.findView(R.id.level)
                );
            }
        };

        SingleDelegateAdapter angleAdapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "除甲醛小妙招");
                holder.text(R.id.tv_action, "更多");

                // Here only tv_action is clickable, whereas the goods header attaches its click to
                // R.id.layout.
                holder.click(R.id.tv_action, v -> {
                    Intent it = new Intent(getContext(), ListPageActivity.class);
                    it.putExtra("sid", 103);
                    it.putExtra("title", tagType);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(it);
                });
            }
        };
         // Starts with an empty list; getContentInfo supplies its items.
         mAdapter1 = new BroccoliSimpleDelegateAdapter<ArticleModel>(R.layout.adapter_main_house_view_list_item3, new LinearLayoutHelper(), new ArrayList<>()) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, ArticleModel model, int position) {
                if (model != null) {
                    holder.text(R.id.tv_title, model.content);
                    holder.text(R.id.tv_zan, model.giveALike + "人赞");
                    holder.image(R.id.iv_image, Utils.getPic(model.pic));

                    holder.click(R.id.card_view, v -> {
                        Intent it = new Intent(getContext(), MainNoteDetailsActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        it.putExtra("id", model.id);
                        it.putExtra("title", "装修小常识");
                        // The item's adapter position is sent as a string under "content".
                        it.putExtra("content", position + "");
                        ActivityUtils.startActivity(it);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Placeholders cover the image, title and like count of each article card.
                broccoli.addPlaceholders(
                        holder.findView(R.id.iv_image),
                        holder.findView(R.id.tv_title),
                        holder.findView(R.id.tv_zan)

                );
            }
        };
        // The order of the addAdapter calls sets the top-to-bottom order of the sections.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(mAdapter);
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(recommendGoodsAdapter);
        delegateAdapter.addAdapter(mAdapter2);
        delegateAdapter.addAdapter(angleAdapter);
        delegateAdapter.addAdapter(mAdapter1);
        binding.recyclerView.setAdapter(delegateAdapter);
    }


    @Override
    protected void initListeners() {
        // Only pull-to-refresh is enabled; nothing loads further pages.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // No result comes back through this call; the grid changes only when
            // onEventSelectYJZProductTypeIdModel receives an event whose type equals typeTag.
            DataRequestUtils.selectYJZProductTypeId(
                    typeTag,
                    "19",
                    "1",
                    "10");
            // The article request and the goods event can each call finishRefresh, and whichever
            // runs first stops the spinner; seeType never stops it.
            getContentInfo();
            DataRequestUtils.seeType(typeTag);

        });
        // Starts a refresh straight away, which runs the listener above, so the first data load
        // needs no user gesture.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Fetches the tip articles with a GET request that sends the stored user id (default "") and
     * tagType as the type, then replaces mAdapter1's items.
     */
    private void getContentInfo() {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("type", tagType);
        XHttp.get("/wnapp/procedure/getProcedure")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ArticleListModel>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error only the spinner stops, so the articles from the last
                        // successful load remain.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ArticleListModel response) throws Throwable {
                        if (response != null && response.list != null) {
                            mAdapter1.refresh(response.list);
                        } else {
                            // A null response or null list clears the article section instead of
                            // leaving stale items.
                            mAdapter1.refresh(new ArrayList<>());
                        }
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
        // Paired with the unregister in onStop; events posted while the fragment is stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectYJZProductTypeIdModel(SelectYJZProductTypeIdModel msg) {
        // Events with a different type are ignored and leave both the grid and the refresh state
        // unchanged.
        if (typeTag.equals(msg.type)) {
            if (msg.list != null && msg.list.size() > 0) {
                mAdapter2.refresh(msg.list);
            } else {
                // A null or empty list clears the grid.
                mAdapter2.refresh(new ArrayList<>());
            }
            binding.refreshLayout.finishRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel msg) {
        if (typeTag.equals(msg.type)) {
            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> beans = msg.list;
            // Only the first bean is read, and its content is split on commas; for example "a,b"
            // yields two rows, "a" and "b".
            String[] content = beans.get(0).content.split(",");
            for (String s : content) {
                list.add(s);
            }
            // Rebinding houseAdapter2 clears its container and inflates one layout_main_house3 row
            // for each string in list.
            houseAdapter2.notifyDataSetChanged();
        }
    }

}
