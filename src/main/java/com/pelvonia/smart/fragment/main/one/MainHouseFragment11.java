/*
 * Shows a scrolling project page for the category held in typeTag, built from six delegate
 * adapters stacked by a VirtualLayoutManager: a project header, a row list of text items, a
 * workers header, a two-column worker grid, a products header and a two-column product grid.
 * Pulling to refresh starts three loads. The worker request chains into a materials request, and
 * only that second response updates the worker grid and the header's period text. The other two
 * loads answer through EventBus events, which are accepted only while the fragment is started and
 * only when their type equals typeTag. Bound holders, the text list and the last worker response
 * are kept in fields so late data can be written into rows that are already on screen.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommom1Binding;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.model.PersonalMaterialsListModel;
import com.pelvonia.smart.model.SeeTypeModel;
import com.pelvonia.smart.model.SelectYJZProductTypeIdModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.CornerTransformUtils;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.DipPx;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(anim = CoreAnim.none)
public class MainHouseFragment11 extends BaseFragment<FragmentMainHouseCommom1Binding> {

    /**
     * Category key used three ways: as the "type" parameter of every request, as the filter that
     * incoming EventBus models must match, and as the title and type extras for the list page.
     * Changing it changes which events this fragment accepts.
     */
    String typeTag = "安装工程";
    /**
     * Set on each bind of the top header so updateUI2 can write the period text; it stays null
     * until the header has been bound once.
     */
    RecyclerViewHolder houseAdapter1Holder;
    private SingleDelegateAdapter houseAdapter2;
    /**
     * Set on each bind of the workers header so updateUI1 can fill it in after the data arrives.
     */
    RecyclerViewHolder houseAdapter4Holder;

    private SimpleDelegateAdapter<PersonalHomeModel> mAdapter1;
    private SimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean> mAdapter2;
    /**
     * Text rows from the last matching SeeTypeModel event; while it is null, the second section
     * renders an empty container.
     */
    private List<String> list;
    /**
     * Last worker response, read by bindWorkerTitle for the count; null until the first successful
     * materials response.
     */
    private PersonalHomeListModel workerListModel;

    @Override
    protected FragmentMainHouseCommom1Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommom1Binding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Raises the recycled-view cap to 50 for view type 0 only; other view types keep the
        // pool's default limit.
        viewPool.setMaxRecycledViews(0, 50);


        SingleDelegateAdapter houseAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                houseAdapter1Holder = holder;
                houseAdapter1Holder.text(R.id.tv_title, "项目详情");
                // INVISIBLE rather than GONE keeps the back icon's space, so the header layout
                // does not shift.
                houseAdapter1Holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };

        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout ll_container = holder.findViewById(R.id.ll_container);
                // Clearing first is required because every notifyDataSetChanged rebinds this row;
                // without it, each event would append another full copy of the rows.
                ll_container.removeAllViews();

                if (list != null) {
                    for (String strings : list) {
                        View view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        ll_container.addView(view);
                        ((TextView) view.findViewById(R.id.title)).setText(strings);
                    }
                }
            }
        };

        SingleDelegateAdapter houseAdapter4 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Filled in later by updateUI1
                houseAdapter4Holder = holder;
                // Covers both orders of arrival. If the data came first, the header is filled here
                // at bind time; if the bind came first, updateUI1 fills it through
                // houseAdapter4Holder.
                if (workerListModel != null) {
                    bindWorkerTitle(holder);
                }
            }
        };

        // Two columns with a 10 dp gap between items.
        final StaggeredGridLayoutHelper gridLayoutHelper = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(10));
        mAdapter1 = new BroccoliSimpleDelegateAdapter<PersonalHomeModel>(R.layout.adapter_main_house_view_list_item1, gridLayoutHelper) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, PersonalHomeModel model, int position) {
                if (model != null) {
                    holder.text(R.id.name, model.name);
                    holder.text(R.id.level, model.workerType);

                    holder.image(R.id.head_icon, Utils.getAvatar(model.headPic));

                    holder.click(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            // Appending "" turns the id into a String extra, so the receiving
                            // screen must read it as a String.
                            intent.putExtra("id", model.id + "");
                            // The whole worker model is passed as JSON so the next screen can show
                            // it without another request.
                            intent.putExtra("content", JsonUtil.toJson(model) + "");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.head_icon), holder.findView(R.id.name), holder.findView(R.id.card_view), holder.findView(R.id.level));
            }
        };

        SingleDelegateAdapter houseAdapter6 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "推荐商品");
                holder.text(R.id.tv_action, "更多");
                holder.click(R.id.layout, view -> {
                    Intent intent = new Intent(getContext(), ListPageActivity.class);
                    intent.putExtra("sid", 113);
                    intent.putExtra("title", typeTag);
                    // The id "17" matches the one passed to selectYJZProductTypeId on refresh, so
                    // "more" opens the same product set that the grid below previews.
                    intent.putExtra("id", "17");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);

                });

            }
        };

        final StaggeredGridLayoutHelper gridLayoutHelper2 = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(10));
        mAdapter2 = new BroccoliSimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean>(R.layout.item_layout_bom, gridLayoutHelper2) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, SelectYJZProductTypeIdModel.ListBean model, int position) {
                if (model != null) {
                    // Only items whose strictSelection is "0" get the icon prefix; every other
                    // value, including null, shows the plain title.
                    if ("0".equals(model.strictSelection)) {
                        String str = "展位图 " + model.title;
                        SpannableStringBuilder builder = new SpannableStringBuilder(str);//注意：包含空格
                        builder.setSpan(new DynamicDrawableSpan() {
                                            @Override
                                            public Drawable getDrawable() {
                                                Resources resources = holder.getContext().getResources();
                                                Drawable drawable = resources.getDrawable(R.drawable.slice95);
                                                // A top of -5 moves the icon up five pixels from the
                                                // text line; width and height come from the
                                                // drawable's minimum size.
                                                drawable.setBounds(0, -5, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                                return drawable;
                                            }
                                        },
                                0,
                                3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 用图片替换前三个字符
                        holder.text(R.id.tv_title, builder);
                    } else {
                        holder.text(R.id.tv_title, model.title);
                    }

                    holder.text(R.id.tv_new, model.price);
                    holder.text(R.id.tv_old, model.originalCost);
                    ((TextView) holder.findViewById(R.id.tv_old)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


                    // Both branches are needed because holders are recycled; setting only VISIBLE
                    // would leave the tag on items that should not show it.
                    if ("2".equals(model.install)) {
                        holder.visible(R.id.tv_table, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_table, View.GONE);
                    }

                    ImageView imageView = holder.findView(R.id.iv_image);
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.xui_ic_default_img);
                    CornerTransformUtils cornerTransform = new CornerTransformUtils(holder.getContext(), // t1,t2,b1,b2
                            DipPx.dip2px(holder.getContext(), 8));
                    // Rounds only the top-left and top-right corners, with an 8 dp radius, so the
                    // image's bottom edge stays square.
                    cornerTransform.setNeedCorner(true, true, false, false);
                    //设置图片圆角属性

                    requestOptions.transform(cornerTransform);
                    // The image URL is MyConstant.PreImage followed by whatever
                    // Utils.getOnePicToArr returns for model.pic; the placeholder drawable shows
                    // until the bitmap loads.
                    Glide.with(holder.getContext()).asBitmap()
                            .load(MyConstant.PreImage + Utils.getOnePicToArr(model.pic))
                            .apply(requestOptions)
                            .into(imageView);

                    holder.click(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                            intent.putExtra("key_is_id", model.id);
                            // Opens the detail screen with the item id, a fixed type of "1" and
                            // the full item as JSON.
                            intent.putExtra("type", "1");
                            intent.putExtra("mater", JsonUtil.toJson(model));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });

                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.head_icon), holder.findView(R.id.name), holder.findView(R.id.card_view), holder.findView(R.id.level));
            }
        };

        // The order of addAdapter calls sets the vertical order of the sections on screen.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(houseAdapter1);
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(houseAdapter4);
        delegateAdapter.addAdapter(mAdapter1);
        delegateAdapter.addAdapter(houseAdapter6);
        delegateAdapter.addAdapter(mAdapter2);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Only pull-to-refresh is used here; both lists ask for a single page.
        binding.refreshLayout.setEnableLoadMore(false);
        // Each refresh starts three independent loads. The spinner is stopped by the materials
        // response (success or error) or by the matching product event, whichever comes first; the
        // worker request's onError does nothing.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getWorkerInfo();
            DataRequestUtils.seeType(typeTag);
            DataRequestUtils.selectYJZProductTypeId(typeTag, "17", "1", "10");
        });
        // Starts the first load automatically once listeners are set, so no separate initial
        // request is made.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 获取工人
     */
    private void getWorkerInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        stringObjectMap.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        stringObjectMap.put("type", typeTag);
        stringObjectMap.put("area", "" + SharePerfUtils.getAreaItem());
        stringObjectMap.put("page", "1");
        stringObjectMap.put("size", "10");
        // Picks the endpoint from the saved houseId: an empty or missing value uses
        // getStylistByType, and any non-empty value switches to getWorksByHouseAndType. The
        // parameters are the same either way.
        String houseId = SharedPrefsUtil.getValue(getContext(), "houseId", "");
        String url = "/wnapp/stylist/getStylistByType";
        if (!TextUtils.isEmpty(houseId)) {
            url = "/wnapp/stylist/getWorksByHouseAndType";
        }
        GetRequest getRequest = XHttp.get(url).params(stringObjectMap);
        getRequest.keepJson(true);
        getRequest.execute(new SimpleCallBack<PersonalHomeListModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PersonalHomeListModel listModel) throws Throwable {
                // The worker result is not shown yet. It is handed to the materials request so
                // both UI updates run together in that request's success callback.
                getMaterialsInfo(listModel);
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
     * Normalizes the worker list for the two-column grid. A null or empty list clears the grid,
     * one worker is added twice so both columns are filled, and two or more are shown as received.
     * For example, a list of one worker gives two identical cards.
     */
    private void updateUI1(PersonalHomeListModel listModel) {
        if (listModel.list != null && listModel.list.size() > 0) {
            if (listModel.list.size() == 1) {
                List<PersonalHomeModel> personalHomeModels = new ArrayList<>();
                personalHomeModels.addAll(listModel.list);
                personalHomeModels.addAll(listModel.list);
                mAdapter1.refresh(personalHomeModels);
            } else {
                mAdapter1.refresh(listModel.list);
            }
        } else {
            mAdapter1.refresh(new ArrayList<>());
        }
        // Stored before the header is rebound, so that bindWorkerTitle, which reads
        // workerListModel.size, sees the new response.
        workerListModel = listModel;
        if (houseAdapter4Holder != null) {
            bindWorkerTitle(houseAdapter4Holder);
        }

    }

    /**
     * Writes the workers header from workerListModel; callers must make sure that field is
     * non-null first.
     */
    private void bindWorkerTitle(RecyclerViewHolder holder) {
        holder.text(R.id.tv_title, "推荐工人");
        holder.text(R.id.tv_action, workerListModel.size + "位工人");
        // Only the action text is clickable here. It opens list page 101 filtered by typeTag.
        holder.click(R.id.tv_action, view -> {
            Intent intent = new Intent(getContext(), ListPageActivity.class);
            intent.putExtra("sid", 101);
            intent.putExtra("title", "工人列表");
            intent.putExtra("type", typeTag);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);

        });
    }

    /**
     * 获取材料
     */
    private void getMaterialsInfo(PersonalHomeListModel listModel) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        stringObjectMap.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        stringObjectMap.put("type", typeTag);
        stringObjectMap.put("area", "" + SharePerfUtils.getAreaItem());
        stringObjectMap.put("acreage", "");
        stringObjectMap.put("page", "1");
        // Asks for 10000 entries on page 1, so a single response carries the whole material list.
        stringObjectMap.put("size", "10000");
        GetRequest getRequest = XHttp.get("/wnapp/shops/seeMater").params(stringObjectMap);
        getRequest.keepJson(true);
        getRequest.execute(new SimpleCallBack<PersonalMaterialsListModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PersonalMaterialsListModel personalMaterialsListModel) throws Throwable {
                // Both updates run here, so if the materials request fails, the worker grid and
                // the period text keep their previous content for this refresh.
                updateUI1(listModel);
                updateUI2(personalMaterialsListModel);

                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }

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
     * Writes the estimated period into the top header. If the header has not been bound yet, the
     * value is dropped, because it is not stored anywhere else.
     */
    private void updateUI2(PersonalMaterialsListModel listModel) {
        if (houseAdapter1Holder != null) {
            houseAdapter1Holder.text(R.id.tv_title, "项目详情");
            houseAdapter1Holder.text(R.id.tv_action, "预计施工工期" + listModel.period + "天");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so the two event handlers only receive events that
        // are posted while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model) {
        // Events for other categories are ignored. The event must carry a non-empty list, because
        // get(0) throws IndexOutOfBoundsException on an empty one, and the first entry's content
        // must be non-null.
        if (typeTag.equals(model.type)) {
            // A fresh list replaces the old one, so repeated refreshes do not pile up rows.
            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> listBean = model.list;
            String content = listBean.get(0).content;
            // Each comma-separated part becomes one row; for example "a,b,c" gives three rows, and
            // "a,,b" gives a middle row with empty text.
            String[] split = content.split(",");
            for (String string : split) {
                list.add(string);
            }
            // Only the text-row section is notified; the other sections are left as they are.
            houseAdapter2.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectYJZProductTypeIdModel(SelectYJZProductTypeIdModel model) {
        // Product results are filtered by category the same way, and a null or empty list clears
        // the product grid.
        if (typeTag.equals(model.type)) {
            if (model.list != null && model.list.size() > 0) {
                mAdapter2.refresh(model.list);
            } else {
                mAdapter2.refresh(new ArrayList<>());
            }

            // Stops the spinner for matching events, so the refresh can end here even when the
            // worker or materials requests have not answered.
            binding.refreshLayout.finishRefresh();
        }
    }

}
