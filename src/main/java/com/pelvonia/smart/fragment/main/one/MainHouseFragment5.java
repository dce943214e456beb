/*
 * Shows a scrolling page built from six vlayout delegate adapters stacked in one RecyclerView: a
 * title header, a block of text rows, a worker header with a two-column worker grid, and a product
 * header with a two-column product grid. A pull to refresh, started automatically once listeners
 * are set, fires three loads. The worker list comes back through an XHttp callback. Products and
 * the text rows arrive later as EventBus events, kept only when their type equals typeTag. Events
 * are received only between onStart and onStop, and the refresh indicator ends only when the
 * matching product event comes in.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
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
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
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
import com.xuexiang.xhttp2.request.GetRequest;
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
public class MainHouseFragment5 extends BaseFragment<FragmentMainHouseCommom1Binding> {

    /**
     * Category key sent with every worker and product request and compared with the type of each
     * incoming event, so events carrying any other type are ignored.
     */
    String typeTag = "设备安装";

    /**
     * Raw worker list from the last successful response; onBindData checks its size, not the
     * adapter's item count, to detect the single-worker case.
     */
    private List<PersonalHomeModel> worksList;
    /**
     * Captured when the title header binds so updateUI1 can rewrite its text later; stays null
     * until the RecyclerView has bound that row.
     */
    RecyclerViewHolder houseAdapter1Holder;
    /**
     * Kept as a field so onSeeTypeModelEvent can call notifyDataSetChanged on it after replacing
     * list.
     */
    private SingleDelegateAdapter houseAdapter2;

    /**
     * Captured when the worker header binds; updateUI1 fills its title, count and click only once
     * this is non-null.
     */
    RecyclerViewHolder houseAdapter4Holder;

    private SimpleDelegateAdapter<PersonalHomeModel> mAdapter1;
    private SimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean> mAdapter2;


    public MainHouseFragment5() {
    }

    /**
     * Parses the house JSON on the calling thread, then geocodes city followed by community site
     * on a new thread; coordinate is written from that thread and stays null if houseModel is null
     * or the lookup throws IOException.
     */
    public MainHouseFragment5(String houseModel) {
        this.houseModel = JsonUtil.fromJson(houseModel, HouseModel.class);
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    if (MainHouseFragment5.this.houseModel != null)
                        coordinate = new MapUtils().getCoordinate(MainHouseFragment5.this.houseModel.house.city + MainHouseFragment5.this.houseModel.house.communitySite);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentMainHouseCommom1Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommom1Binding.inflate(inflater, container, false);
    }

    /**
     * Written asynchronously by the constructor's thread, so it can still be null when read on the
     * main thread.
     */
    private Object[] coordinate;

    @Override
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 50 recycled views of view type 0 in the pool that all six delegate adapters
        // share.
        viewPool.setMaxRecycledViews(0, 50);
        SingleDelegateAdapter houseAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder1, int position) {
                // Stores the holder so updateUI1 can set the title again after each worker load.
                houseAdapter1Holder = holder1;
                holder1.text(R.id.tv_title, "项目详情");
                holder1.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };


        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder1, int position) {
                LinearLayout linearLayout = holder1.findViewById(R.id.ll_container);
                // Clears rows from the previous bind; without this each notifyDataSetChanged would
                // append another copy of every row. list is null until the first matching
                // SeeTypeModel event, so the container starts empty.
                linearLayout.removeAllViews();
                if (list != null) {
                    for (String value : list) {
                        // One row view is inflated per entry, so three entries give three rows.
                        View inflate = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        linearLayout.addView(inflate);
                        ((TextView) inflate.findViewById(R.id.title)).setText(value);
                    }
                }
            }
        };
        SingleDelegateAdapter houseAdapter4 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder1, int position) {
                // Only captures the holder; title, count and click come from updateUI1, so the
                // layout's defaults show until workers load.
                houseAdapter4Holder = holder1;
            }
        };
        // Two columns with 10dp gaps for the worker grid; the product grid below uses 5dp.
        final StaggeredGridLayoutHelper staggeredGridLayoutHelper5 = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(10));
        mAdapter1 = new BroccoliSimpleDelegateAdapter<PersonalHomeModel>(R.layout.adapter_main_house_view_list_item1, staggeredGridLayoutHelper5) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, PersonalHomeModel model, int position) {
                if (model != null) {
                    // A single worker is shown twice; hide the duplicate
                    if (1 == worksList.size() && 1 == position) {
                        holder.visible(R.id.layout, View.GONE);
                    }
                    holder.text(R.id.name, model.name);
                    holder.text(R.id.level, model.workerType);
                    holder.image(R.id.head_icon, Utils.getAvatar(model.headPic));
                    // Opens StylistActivity with the worker id and the whole model serialized to
                    // JSON; the new-task flag is set on the intent.
                    holder.click(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), StylistActivity.class);
                            intent.putExtra("id", "" + model.id);
                            intent.putExtra("content", "" + JsonUtil.toJson(model));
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

        SingleDelegateAdapter houseAdapter3 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder1, int position) {
                holder1.text(R.id.tv_title, "推荐商品");
                holder1.text(R.id.tv_action, "更多");
                // The more action opens the product list with sid 113, id "14" (the same id passed
                // in the product request) and typeTag as title.
                holder1.click(R.id.layout, view -> {
                    Intent intent1 = new Intent(getContext(), ListPageActivity.class);
                    intent1.putExtra("sid", 113);
                    intent1.putExtra("title", typeTag);
                    intent1.putExtra("id", "14");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent1);
                });
            }
        };

        final StaggeredGridLayoutHelper staggeredGridLayoutHelper6 = new StaggeredGridLayoutHelper(2, DensityUtils.dp2px(5));
        mAdapter2 = new BroccoliSimpleDelegateAdapter<SelectYJZProductTypeIdModel.ListBean>(R.layout.item_layout_bom, staggeredGridLayoutHelper6) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, SelectYJZProductTypeIdModel.ListBean model2, int position) {
                if (model2 != null) {
                    // When strictSelection is "0", the title gets a three-character prefix plus a
                    // space, and the span over characters 0 to 3 draws the slice95 drawable in
                    // place of those characters. For example, title "Lamp" renders as icon, space,
                    // "Lamp". Any other value shows the bare title.
                    if ("0".equals(model2.strictSelection)) {
                        String tx = "展位图 " + model2.title;
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(tx);
                        spannableString.setSpan(new DynamicDrawableSpan() {
                            @Override
                            public Drawable getDrawable() {
                                Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.slice95);
                                // Bounds run from y = -5 down to the minimum height, so the
                                // drawable is drawn 5 px taller than its minimum and extends above
                                // its usual top.
                                drawable.setBounds(0, -5, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                return drawable;
                            }
                        }, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.text(R.id.tv_title, spannableString);
                    } else {
                        holder.text(R.id.tv_title, model2.title);
                    }

                    holder.text(R.id.tv_new, model2.price);
                    holder.text(R.id.tv_old, model2.originalCost);
                    //增加一条删除线
                    ((TextView) holder.findViewById(R.id.tv_old)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // install "2" shows the tv_table badge; every other value hides it explicitly,
                    // since recycled holders may still show it from an earlier item.
                    if ("2".equals(model2.install)) {
                        holder.visible(R.id.tv_table, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_table, View.GONE);
                    }
                    ImageView imageView = (ImageView) holder.findView(R.id.iv_image);
                    // Corner radius is 8dp converted to pixels for this device; only the first two
                    // of the four corner flags are enabled.
                    CornerTransformUtils transformation = new CornerTransformUtils(holder.getContext(), DipPx.dip2px(holder.getContext(), 8));
                    transformation.setNeedCorner(true, true, false, false);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.xui_ic_default_img)
                            .transform(transformation);
                    // Loads as a bitmap with the corner transform and a default placeholder; the
                    // URL is MyConstant.PreImage followed by what Utils.getOnePicToArr returns for
                    // pic.
                    Glide.with(holder.getContext()).asBitmap().load(MyConstant.PreImage + Utils.getOnePicToArr(model2.pic)).apply(options).into(imageView);


                    // Opens ProductDetailsActivity with the product id, type "1" and the product
                    // serialized to JSON.
                    holder.click(R.id.card_view, view -> {
                        Intent intent = new Intent(holder.getContext(), ProductDetailsActivity.class);
                        intent.putExtra("key_is_id", model2.id);
                        intent.putExtra("type", "1");
                        intent.putExtra("mater", JsonUtil.toJson(model2));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.head_icon), holder.findView(R.id.name), holder.findView(R.id.card_view), holder.findView(R.id.level));
            }
        };

        //适配VLayout
        DelegateAdapter vLayoutAdapter = new DelegateAdapter(virtualLayoutManager);
        // The order of addAdapter calls fixes the vertical order of the sections on screen; moving
        // a call moves that section.
        vLayoutAdapter.addAdapter(houseAdapter1);
        vLayoutAdapter.addAdapter(houseAdapter2);
        vLayoutAdapter.addAdapter(houseAdapter4);
        vLayoutAdapter.addAdapter(mAdapter1);
        vLayoutAdapter.addAdapter(houseAdapter3);
        vLayoutAdapter.addAdapter(mAdapter2);
        binding.recyclerView.setAdapter(vLayoutAdapter);
    }

    @Override
    protected void initListeners() {
        // Load more is off, so data is fetched only by pull to refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        // Each refresh starts the worker request directly and the product and text-row requests
        // through DataRequestUtils. The latter two report back as events handled by the subscriber
        // methods below.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getWorkerInfo();
            DataRequestUtils.selectYJZProductTypeId(typeTag, "14", "1", "10");
            DataRequestUtils.seeType(typeTag);
        });
        // Triggers the refresh listener at once, so the first data load needs no user gesture.
        binding.refreshLayout.autoRefresh();
    }


    private HouseModel houseModel;

    private void getWorkerInfo() {

        String urlPath = "/wnapp/stylist/getWorksByHouseAndType";

        // With no stored houseId the other endpoint is used; the houseId parameter is still sent,
        // holding the stored empty string.
        if (TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(), "houseId", ""))) {
            urlPath = "/wnapp/stylist/getStylistByType";
        }

        Map<String, Object> params = new HashMap<>();
        params.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        params.put("type", typeTag);
        // Always asks for page 1 with size 10.
        params.put("page", "1");
        params.put("size", "10");
        ((GetRequest) XHttp.get(urlPath)
                .params(params)
                .keepJson(true)).execute(new SimpleCallBack<PersonalHomeListModel>() {
            @Override
            public void onSuccess(PersonalHomeListModel workerInfoModel) throws Throwable {
                // worksList is assigned before updateUI1 refreshes the adapter, so onBindData sees
                // the new size during the resulting binds.
                worksList = workerInfoModel.list;
                updateUI1(workerInfoModel);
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

    private void updateUI1(PersonalHomeListModel workerInfoModel) {
        // A null or empty list clears the grid with a new empty list, and two or more workers are
        // shown as given. A single worker is doubled, e.g. [A] becomes [A, A]. onBindData then
        // hides position 1, because worksList still has size 1.
        if (workerInfoModel.list != null && workerInfoModel.list.size() > 0) {
            if (workerInfoModel.list.size() == 1) {
                List<PersonalHomeModel> list = new ArrayList<>();
                list.addAll(workerInfoModel.list);
                list.addAll(workerInfoModel.list);
                mAdapter1.refresh(list);
            } else {
                mAdapter1.refresh(workerInfoModel.list);
            }
        } else {
            mAdapter1.refresh(new ArrayList<>());
        }

        // Skipped when the worker header has not been bound yet. tv_action shows the response's
        // size field with a suffix, e.g. size 12 gives "12位工人", and clicking it opens the worker
        // list with sid 101 and typeTag as type.
        if (houseAdapter4Holder != null) {
            houseAdapter4Holder.text(R.id.tv_title, "推荐工人");
            houseAdapter4Holder.text(R.id.tv_action, workerInfoModel.size + "位工人");
            houseAdapter4Holder.click(R.id.tv_action, view -> {
                Intent intent1 = new Intent(getContext(), ListPageActivity.class);
                intent1.putExtra("sid", 101);
                intent1.putExtra("title", "工人列表");
                intent1.putExtra("type", typeTag);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent1);
            });
        }

        if (houseAdapter1Holder != null) {
            houseAdapter1Holder.text(R.id.tv_title, "项目详情");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistration in onStop, so events posted while the
        // fragment is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectYJZProductTypeIdModel(SelectYJZProductTypeIdModel model2) {
        // finishRefresh is called only in this branch, so the refresh indicator ends when the
        // matching product event arrives, whatever happens to the worker or text-row loads.
        if (typeTag.equals(model2.type)) {
            if (model2.list != null && model2.list.size() > 0) {
                mAdapter2.refresh(model2.list);
            } else {
                mAdapter2.refresh(new ArrayList<>());
            }
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Text rows shown by houseAdapter2; each matching SeeTypeModel event replaces the whole list.
     */
    private List<String> list;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model) {
        if (typeTag.equals(model.type)) {
            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> listBeans = model.list;
            // Only the first entry's content is read. It is split on commas, e.g. "a,b,c" gives
            // three rows. An empty piece between two commas becomes an empty row, while split
            // drops trailing empty pieces.
            SeeTypeModel.ListBean listBean = listBeans.get(0);
            String[] s = listBean.content.split(",");
            for (String s1 : s) {
                list.add(s1);
            }
            // Makes houseAdapter2 rebind, which clears its container and rebuilds the rows from
            // the new list.
            houseAdapter2.notifyDataSetChanged();
        }
    }
}
