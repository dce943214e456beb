/*
 * Shows a house page as one vertical RecyclerView built from five vlayout sections: a
 * matched-designer header, a recommended-designer title, a row of designer cards, a case title and
 * a list of design cases. A pull-to-refresh, started automatically, fires two requests at once:
 * the house lookup fills the header, and the designer list fills the title row and the cards. The
 * designer request then starts the case request. Row holders and response models are kept in
 * fields, so network callbacks can write into rows that were bound earlier. The case request
 * retries with a shorter area each time a response comes back empty.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.CaseListActivity;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.activity.StylistCaseActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommomBinding;
import com.pelvonia.smart.model.HouseByListModel;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.model.StylistZPBAreaModel;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

/**
 * Fields link the adapter bind callbacks with the network callbacks: binds store holders here, and
 * responses store models that later binds read.
 */
@Page(anim = CoreAnim.none)
public class MainHouseFragment1 extends BaseFragment<FragmentMainHouseCommomBinding> {

    int type;
    /**
     * First designer of the most recent non-empty designer list; the case callback only checks it
     * for null.
     */
    PersonalHomeModel caseMode;
    /**
     * Set when the header row binds; it stays null until then, and updateUI1 does nothing while it
     * is null.
     */
    RecyclerViewHolder house1AdapterHolder;
    /**
     * Holder of the first title row, captured on bind so the designer response can set its texts
     * and click.
     */
    RecyclerViewHolder mAdapter1Holder;
    /**
     * Kept as a field so the designer response can call notifyDataSetChanged and rebind the card
     * row.
     */
    private SingleDelegateAdapter house4Adapter;
    private HouseByListModel houseByListModel;
    /**
     * Parsed from content in initViews; its house.city feeds both the case area and the "more
     * cases" extra.
     */
    private HouseModel houseModel;
    RecyclerViewHolder mAdapter2Holder;
    private SimpleDelegateAdapter<StylistZPBAreaModel.StylistCaseBean> mAdapter2;

    String typeTag = "房屋设计";
    /**
     * Replaced only by a designer response whose list is non-empty, so an empty response leaves
     * the previous list in place.
     */
    private PersonalHomeListModel homeListModel;
    /**
     * Sent as houseId; when empty, the header goes straight to its no-designer state.
     */
    String id = "";
    String content = "";
    /**
     * Starts true and turns false once the first designer card is added, so later rebinds add no
     * cards and the container keeps its first set.
     */
    private boolean judge=true;
    String caseId = "";

    /**
     * Stores type, id and content in the argument bundle under those same keys.
     */
    public static MainHouseFragment1 newInstance(int type, String id, String content) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id", id);
        args.putString("content", content);
        MainHouseFragment1 f = new MainHouseFragment1();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initArgs() {
        // Hands argument injection to XRouter.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        // Returns no title bar, so none is created for this page.
        return null;
    }

    @Override
    protected FragmentMainHouseCommomBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommomBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in the pool shared by all sections.
        viewPool.setMaxRecycledViews(0, 10);

        // Parsed once here, before any adapter binds or any request runs.
        houseModel = JsonUtil.fromJson(content,HouseModel.class);

        // Header section; its holder is captured so updateUI1 can pick between the two header
        // layouts after the house request.
        SingleDelegateAdapter house1Adapter = new SingleDelegateAdapter(R.layout.layout_main_house1) {
            @Override
            public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
                house1AdapterHolder = holder;
                TextView tvTitle = holder.findViewById(R.id.title);
            }
        };

        // Title row above the cards; its texts and click arrive later from getStylisInfo.
        SingleDelegateAdapter houseTitle1Adapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
                mAdapter1Holder = holder;

            }
        };

        // Designer cards are inflated by hand into ll_container rather than given one recycled row
        // each.
        house4Adapter = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
                LinearLayout llContainer = holder.findViewById(R.id.ll_container);

                if (judge == true){
                    if (homeListModel != null && homeListModel.list != null) {
                        for(PersonalHomeModel model:homeListModel.list) {
                            // judge is cleared inside the loop, so it stays true for an empty list
                            // and a later bind can still add cards.
                            judge =false;
                            View view = getLayoutInflater().inflate(R.layout.personage_item, null);
                            view.setTag(model);

                            TextView tvName = view.findViewById(R.id.tv_name);
                            TextView tvName1 = view.findViewById(R.id.tv_name1);
                            RadiusImageView headIcon = view.findViewById(R.id.head_icon);
                            LinearLayout layout = view.findViewById(R.id.layout);
                            tvName.setText(model.name);
                            tvName1.setText(model.figureType);
                            // An empty headPic loads a bundled drawable; any other value goes
                            // through Utils.getAvatar.
                            if (TextUtils.isEmpty(model.headPic)) {
                                Glide.with(holder.getContext()).load(R.drawable.slice177).into(headIcon);
                            } else {
                                ImageLoader.get().loadImage(headIcon, Utils.getAvatar(model.headPic));
                            }
                            llContainer.addView(view);
                            // The card body and its head icon both open StylistActivity, passing
                            // the house id and this designer as JSON.
                            layout.setOnClickListener(v -> {
                                Intent intent = new Intent(getActivity(), StylistActivity.class);
                                intent.putExtra("id", id+"");
                                intent.putExtra("content", "" + JsonUtil.toJson(model));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);
                            });
                            headIcon.setOnClickListener(v -> {
                                Intent intent = new Intent(getActivity(), StylistActivity.class);
                                intent.putExtra("id", id+"");
                                intent.putExtra("content", "" + JsonUtil.toJson(model));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);
                            });
                        }
                    }
                }
            }
        };


        // Title row for the cases; "更多案例" opens CaseListActivity with the full city string, or
        // null when houseModel is null, plus type "1".
        SingleDelegateAdapter houseTitle2Adapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                mAdapter2Holder = holder;
                holder.text(R.id.tv_title, "设计案例");
                holder.text(R.id.tv_action, "更多案例");
                holder.click(R.id.tv_action, v -> {
                    Intent intent = new Intent(getContext(), CaseListActivity.class);
                    intent.putExtra("city", houseModel != null ? houseModel.house.city : null);
                    intent.putExtra("type", "1");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });

            }
        };


        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // Puts a 1dp gap between case items.
        layoutHelper.setDividerHeight(DensityUtils.dp2px( 1));

        // The case list starts empty and gets data only from refresh in getStylistCase; until then
        // Broccoli placeholders cover its views.
        mAdapter2 = new BroccoliSimpleDelegateAdapter<StylistZPBAreaModel.StylistCaseBean>(R.layout.adapter_main_house_view_list_item2, layoutHelper, new ArrayList<>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, StylistZPBAreaModel.StylistCaseBean model, int position) {
                if (model != null) {
                    holder.text(R.id.desc, model.title == null ? "" : model.title);
                    // Each part is dropped when null, but its separator stays on the part before
                    // it: style "Modern", size "90", money "30" gives "Modern · 90㎡ · 30w"; with
                    // money null it gives "Modern · 90㎡ · ".
                    holder.text(R.id.desc1, "" + (String) ((model.style == null ? "" : model.style + " · ")
                            + (model.size == null ? "" : model.size + "㎡ · ")
                            + (model.money == null ? "" : model.money + "w")));
                    holder.image(R.id.head_icon, Utils.getPic(model.pic));

                    // Opens StylistCaseActivity with the case id and the whole case as JSON.
                    holder.click(R.id.card_view, v -> {
                        Intent intent = new Intent(getContext(), StylistCaseActivity.class);
                        intent.putExtra("id", model.id);
                        intent.putExtra("content", JsonUtil.toJson(model));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Adds placeholders over the image and both text views while the data loads.
                broccoli.addPlaceholders(
                        holder.findView(R.id.head_icon),
                        holder.findView(R.id.desc),
                        holder.findView(R.id.desc1)
                );
            }

        };

        // The order of addAdapter sets the order of the sections on screen, top to bottom.
        DelegateAdapter menusAdapter = new DelegateAdapter(layoutManager);
        menusAdapter.addAdapter(house1Adapter);

        menusAdapter.addAdapter(houseTitle1Adapter);
        menusAdapter.addAdapter(house4Adapter);
        menusAdapter.addAdapter(houseTitle2Adapter);
        menusAdapter.addAdapter(mAdapter2);


        binding.recyclerView.setAdapter(menusAdapter);
    }

    @Override
    protected void initListeners() {
        // Only pull-to-refresh is used; both requests go out together and neither waits for the
        // other.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getHouseInfo(id);
            //设计师
            getStylisInfo();
        });
        // Starts the refresh listener at once, so the first data load needs no pull from the user.
        binding.refreshLayout.autoRefresh();

    }

    //根据房屋ID查询房屋信息
    private void getHouseInfo(String id) {
        // An empty id makes no request and shows the no-designer header.
        if (StringUtils.isEmpty(id)) {
            updateUI1(null);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("houseId", id);
        // keepJson(true) is set on this request and on the other two requests.
        XHttp.get("/wnapp/house/seeHouseById")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<HouseByListModel>() {
                    @Override
                    public void onSuccess(HouseByListModel response) throws Throwable {
                        // Stored before the header is updated; nothing else in this class reads
                        // it.
                        houseByListModel = response;
                        updateUI1(response);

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
     * Shows the designer layout only when the response has both one and user; any other case,
     * including a null response, shows the no-designer layout.
     */
    private void updateUI1(HouseByListModel response) {
        if (house1AdapterHolder == null) {
            // If the header has not been bound yet, this update is lost and the header stays as
            // first bound until the next refresh.
            return;
        }
        TextView tvTitle = house1AdapterHolder.findViewById(R.id.title);

        // Both layouts are hidden first, so only one is visible whichever branch runs.
        house1AdapterHolder.visible(R.id.ll_view1, View.GONE);
        house1AdapterHolder.visible(R.id.ll_view2, View.GONE);
        if (response != null && response.one != null && response.user != null) {
            //有设计
            house1AdapterHolder.visible(R.id.ll_view2, View.VISIBLE); //有设计师布局

            tvTitle.setText("匹配设计师");
            RadiusImageView headIcon = house1AdapterHolder.findViewById(R.id.head_icon);
            TextView tvUserName = house1AdapterHolder.findViewById(R.id.name);
            TextView tvLevel = house1AdapterHolder.findViewById(R.id.level);
            TextView tvDesc = house1AdapterHolder.findViewById(R.id.desc);

            if (response.user != null) {
                ImageLoader.get().loadImage(headIcon, Utils.getAvatar(response.user.headPic));
                tvUserName.setText("" + response.user.name);

                tvLevel.setText(response.user.type);
                // Opens StylistActivity with the house id and the matched user as JSON.
                house1AdapterHolder.click(R.id.head_icon, v -> {
                    Intent intent = new Intent(getActivity(), StylistActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("content", "" + JsonUtil.toJson(response.user));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);


                });
            } else {
                tvUserName.setText("");
                tvLevel.setText("");
            }
        } else {
            // No-designer branch: it sets a prompt title and tip text.
            house1AdapterHolder.visible(R.id.ll_view1, View.VISIBLE); //无设计师动态
            tvTitle.setText("选定设计师");  //无设计
            house1AdapterHolder.text(R.id.tv_tip_desc, "您还没有选择设计师哦～");
            house1AdapterHolder.click(R.id.iv_chose_styls, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

    }


    /**
     * Loads page 1, 10 designers, for the area saved by SharePerfUtils.
     */
    private void getStylisInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "设计师");
        params.put("area", SharePerfUtils.getAreaItem());
        params.put("page", "1");
        params.put("size", "10");

        XHttp.post("/wnapp/stylist/getGrOrSjs")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onSuccess(PersonalHomeListModel response) throws Throwable {
                        // Only a non-empty list updates the title row, the click and
                        // homeListModel.
                        if (response.list != null && response.list.size() > 0) {
                            caseId=response.list.get(0).id;
                            caseMode=response.list.get(0);
                            mAdapter1Holder.text(R.id.tv_title, "推荐设计师");
                            // Shows the response's size field as the designer count, followed by
                            // "位设计师".
                            mAdapter1Holder.text(R.id.tv_action, response.size + "位设计师");
                            mAdapter1Holder.click(R.id.tv_action, v -> {
                                Intent intent = new Intent(getContext(), ListPageActivity.class);
                                // Opens ListPageActivity with sid 100 and the title "设计师".
                                intent.putExtra("sid", 100);
                                intent.putExtra("title", "设计师");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);
                            });
                            homeListModel = response;
                        }

                        // Runs even for an empty list, but new cards appear only while judge is
                        // still true.
                        house4Adapter.notifyDataSetChanged();

                        // The case request waits for a successful designer response and starts at
                        // level 3 of the city string.
                        getStylistCase(3);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The case request will not run after this error, so the refresh ends
                        // here.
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

    /**
     * select picks the comma-separated part of house.city to send as the area. For "A,B,C", level
     * 3 sends "C", 2 sends "B", 1 sends "A", and 0 sends the whole string. For "A,B", level 3
     * fails its length check and falls through to the whole string. With no houseModel or an empty
     * city, every level sends "".
     */
    private void getStylistCase(int select) {
        String area = "";
        if (houseModel != null && !TextUtils.isEmpty(houseModel.house.city)) {
            String[] split = houseModel.house.city.split(",");
            if (3 == select && split.length > 2) {
                area = split[2];
            } else if (2 == select && split.length > 1) {
                area = split[1];
            } else if (1 == select) {
                area = split[0];
            } else {
                area = houseModel.house.city;
            }
        }

        Map<String, Object> params = new HashMap<>();
        // No designer filter, page 1, up to 10 cases, type "1".
        params.put("stylistId", "");
        params.put("page", "1");
        params.put("size", "10");
        params.put("area", area);
        params.put("type", "1");
        XHttp.post("/wnapp/stylist/getStylistZPByArea")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<StylistZPBAreaModel>() {
                    @Override
                    public void onSuccess(StylistZPBAreaModel response) throws Throwable {
                        // A null or empty result retries one level down; level 0 is the last try,
                        // so there are at most four requests from level 3.
                        if (response.stylistCase == null || response.stylistCase.size() <= 0) {
                            if (select > 0) {
                                getStylistCase(select - 1);
                            }
                        } else {
                            if(caseMode != null) {
                                for (StylistZPBAreaModel.StylistCaseBean bean:response.stylistCase) {
                                }
                            }

                            // Replaces the list contents with this response's cases.
                            mAdapter2.refresh(response.stylistCase);
                        }

                        // Runs after every response, including empty ones that retry, so the
                        // spinner can stop while retries are still running.
                        if(binding.refreshLayout != null){
                            binding.refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // An error ends the retry chain and the refresh.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onStart() {

                    }

                });

    }
}
