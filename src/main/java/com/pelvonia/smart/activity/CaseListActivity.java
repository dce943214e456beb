/*
 * Shows a refreshable list of stylist cases for one area and type, and each card opens a case
 * detail screen. initView puts a single delegate adapter into the RecyclerView and starts an
 * automatic refresh. The refresh and load-more listeners set the shared page counter, then call
 * getData. getData picks one comma-separated segment of city as the area and posts the query. A
 * non-empty result goes to mAdapter2.refresh, while an empty one retries with the previous
 * segment. city, type and page are read at request time, so they must hold their values before a
 * refresh fires.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityCaseListBinding;
import com.pelvonia.smart.model.StylistZPBAreaModel;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

public class CaseListActivity extends BaseActivity<ActivityCaseListBinding> {

    /**
     * Comma-separated area path; getData takes segment 0, 1 or 2 from it, depending on the select
     * level.
     */
    String city = "";
    /**
     * Sent unchanged as the "type" request parameter.
     */
    String type = "";
    /**
     * 1-based page number sent with every request; a pull-to-refresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected ActivityCaseListBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityCaseListBinding.inflate(inflater);
    }


    /**
     * Card adapter that receives each page of results from getData's success callback.
     */
    private SimpleDelegateAdapter<StylistZPBAreaModel.StylistCaseBean> mAdapter2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 沉浸式状态栏
        StatusBarUtils.translucent(this);
        // 状态栏使用深色字体
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);

        LinearLayoutHelper helper31 = new LinearLayoutHelper();
        helper31.setDividerHeight(DensityUtils.dp2px(1f));

        // Cards are stacked in one linear section with 1dp dividers; the Broccoli base class shows
        // placeholders over the bound views.
        mAdapter2 = new BroccoliSimpleDelegateAdapter<StylistZPBAreaModel.StylistCaseBean>(R.layout.adapter_main_house_view_list_item2, helper31, new ArrayList()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, StylistZPBAreaModel.StylistCaseBean model, int position) {
                if (model == null) {
                    return;
                }
                holder.text(R.id.desc,model.title);
                // For example, style "Modern", size 90 and money 30 give "Modern · 90㎡ · 30w".
                String mianji = model.style + " · " + model.size  + "㎡" + " · " + model.money + "w";
                holder.text(R.id.desc1,""+mianji);
                holder.image(R.id.head_icon, Utils.getPic(model.pic));
                // The detail screen gets the case id and the whole case as JSON. NEW_TASK is set
                // because the intent goes through ActivityUtils rather than this activity's own
                // startActivity.
                holder.click(R.id.card_view, v -> {
                    Intent studyIntent = new Intent(CaseListActivity.this, StylistCaseActivity.class);
                    studyIntent.putExtra("id", model.id);
                    studyIntent.putExtra("content", JsonUtil.toJson(model));
                    studyIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(studyIntent);
                });
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder helper, Broccoli broccoli) {
                // These three views are the ones onBindData fills, so each gets a placeholder.
                broccoli.addPlaceholders(helper.findView(R.id.head_icon), helper.findView(R.id.desc), helper.findView(R.id.desc1));
            }
        };

        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        delegateAdapter.addAdapter(mAdapter2);

        binding.recyclerView.setAdapter(delegateAdapter);

        binding.refreshLayout.setEnableLoadMore(false);
        // Level 3 asks for the most specific city segment. finishRefresh runs right after the
        // request is issued, not from its callback.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData(3,true);
            refreshLayout.finishRefresh();
        });
        // Moves to the next page before asking; the request uses the same level-3 area lookup.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getData(3,false);
            refreshLayout.finishLoadMore();
        });
        // Fires the refresh listener once, so the first page loads as soon as the view is set up.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * select chooses which city segment to send: 3, 2 or 1. At 0 no segment matches, so the area
     * stays empty.
     */
    private void getData(int select, boolean rescu) {
        String selectCity = "";
        if(city!=null){
            String[] item = city.split(",");
            // Each level checks that the split array is long enough. For "A,B,C", select 3 gives
            // "C", 2 gives "B" and 1 gives "A". For "A", select 3 and 2 give "".
            if(3==select && item.length > 2){
                selectCity = item[2];
            }else if(2 == select && item.length > 1){
                selectCity = item[1];
            }else if(1 == select){
                selectCity = item[0];
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", "");
        params.put("page", String.valueOf(page));
        params.put("size", "10");
        // When the chosen segment equals this one fixed district name, an empty area is sent
        // instead of it.
        params.put("area", "雨花台区".equals(selectCity) ? "" : selectCity);
        params.put("type", type);
        XHttp.post("/wnapp/stylist/getStylistZPByArea")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<StylistZPBAreaModel>() {
                    @Override
                    public void onSuccess(StylistZPBAreaModel data) throws Throwable {
                        // Only a non-empty case list replaces the adapter contents, so an empty
                        // response leaves the current cards in place.
                        if (data.stylistCase != null && data.stylistCase.size() > 0) {
                            mAdapter2.refresh(data.stylistCase);
                        } else {
                            // Falls back one level and queries again, e.g. 3 → 2 → 1 → 0. The
                            // chain stops after the request with select 0.
                            if(city!=null && select > 0){
                                getData(select -1,rescu);
                            }
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server's message when there is one, otherwise a generic retry
                        // hint.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast("" + e.getMessage());
                        } else {
                            XToastUtils.toast("获取失败，请稍后重试");
                        }
                    }
                });
    }
}
