/*
 * Shows a pull-to-refresh list of worker or designer profiles and picks one of three backend
 * queries based on the `type` field. `initListeners` calls `autoRefresh`, and its listener routes
 * to `initWorkerData`, `getStylisInfo` or `getWorkerInfo`. Each request's callbacks replace the
 * adapter's whole contents through `mAdapter.refresh` and end the refresh animation.
 * `ListPageSearchEvent` messages from EventBus, received between `onStart` and `onStop`, rerun
 * `getStylisInfo` with the search text. Tapping a card opens `StylistActivity` with the row's
 * model serialized as JSON.
 */
package com.pelvonia.smart.fragment.main.listpage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentListPageItemBinding;
import com.pelvonia.smart.event.ListPageSearchEvent;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerListPageFragment extends BaseFragment<FragmentListPageItemBinding> {
    int id;
    /**
     * Selects which query runs on refresh, and also changes how the type label is filled in
     * `onBindData`.
     */
    String type;
    String area;

    private SimpleDelegateAdapter<PersonalHomeModel> mAdapter;
    /**
     * Reset to 1 on each refresh, but the requests send a fixed page "1" with a large size, so one
     * call returns the whole list.
     */
    int page = 1;
    int size = 10;
    int total = 1;

    /**
     * @return 返回为 null意为不需要导航栏
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        // Hands this fragment to XRouter for argument injection before the views are built.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentListPageItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        //这里使用viewBinding
        return FragmentListPageItemBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // `DelegateAdapter` below is built on this same `VirtualLayoutManager`, so the two must
        // stay paired.
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        //设置复用
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps at most 10 recycled holders of view type 0 in this pool.
        viewPool.setMaxRecycledViews(0, 10);

        // Starts with an empty list, so the rows show Broccoli placeholders until a request fills
        // them.
        mAdapter = new BroccoliSimpleDelegateAdapter<PersonalHomeModel>(R.layout.adapter_stylist_view_list_item, new LinearLayoutHelper(), new ArrayList<>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, PersonalHomeModel model, int position) {
                if (model != null) {
                    // When `strictSelection` is "0", the title is prefixed with "展位图 ". The span
                    // covers indexes 0 to 3, the length of "展位图", so those three characters are
                    // drawn as the `slice95` drawable, followed by a space and the name.
                    if ("0".equals(model.strictSelection)) {
                        String text = "展位图 " + model.name;
                        SpannableStringBuilder ss = new SpannableStringBuilder(text);
                        ss.setSpan(new DynamicDrawableSpan() {
                            @Override
                            public Drawable getDrawable() {
                                Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.slice95);
                                // 其中这一句是必要的，否则显示不出来
                                drawable.setBounds(0, -5, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                return drawable;
                            }
                        }, 0, "展位图".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.text(R.id.tv_title, ss);
                    } else {
                        holder.text(R.id.tv_title, model.name);
                    }
                    // Designers get the `icon_work1` tag and a fixed label. Workers get
                    // `icon_work2` and their own `workerType` as the label.
                    if (model.figureType.contains("设计师")) {
                        holder.backgroundResId(R.id.iv_tag, R.mipmap.icon_work1);
                        holder.text(R.id.tv_type, "高级设计师");
                    } else if (model.figureType.contains("工人")) {
                        holder.backgroundResId(R.id.iv_tag, R.mipmap.icon_work2);
                        holder.text(R.id.tv_type, model.workerType);
                    }
                    // Runs after the `figureType` branch, so for the "精细保洁" list the label is
                    // always `workerType`, whatever the figure type.
                    if ("精细保洁".equalsIgnoreCase(type)){
                        holder.text(R.id.tv_type, model.workerType);
                    }

                    holder.image(R.id.iv_image, Utils.getAvatar(model.headPic));
                    // Both branches open `StylistActivity` with the id and the full model as JSON.
                    // Only the non-designer branch adds the extra "type" = 1.
                    holder.click(R.id.card_view, v -> {
                        if (model.figureType.contains("设计师")) {
                            Intent intent = new Intent(holder.getContext(), StylistActivity.class);
                            intent.putExtra("id", "" + model.id);
                            intent.putExtra("content", "" + JsonUtil.toJson(model));

                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), StylistActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", "" + model.id);
                            intent.putExtra("content", "" + JsonUtil.toJson(model));
                            intent.putExtra("type", 1);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These four views are the ones covered by placeholders until real data is bound.
                broccoli.addPlaceholders(holder.findView(R.id.tv_type), holder.findView(R.id.iv_tag), holder.findView(R.id.tv_title), holder.findView(R.id.iv_image));
            }
        };

        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        delegateAdapter.addAdapter(mAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Load-more is off, so pull-to-refresh is the only way to fetch, and each fetch replaces
        // the full list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // "主体改造" and "首页工人" have dedicated queries. Every other type goes to `getWorkerInfo`.
            page = 1;
            if ("主体改造".equals(type)) {
                initWorkerData();
            } else if ("首页工人".equals(type)) {
                getStylisInfo("");
            } else {
                getWorkerInfo();
            }
        });
        // Fires the refresh listener once, which performs the first load when the fragment opens.
        binding.refreshLayout.autoRefresh();
    }


    /**
     * Sends a GET with the user and house ids from shared preferences, the current `type` and the
     * stored area. A size of 100000 asks for every match in one page.
     */
    private void getWorkerInfo() {
        Map<String, String> data = new HashMap();
        data.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        data.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        data.put("type", type);
        data.put("area", SharePerfUtils.getAreaItem() + "");
        data.put("page", "1");
        data.put("size", "100000");
        XHttp.get("/wnapp/stylist/getWorksByHouseAndType")
                .params(data)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onSuccess(PersonalHomeListModel response) throws Throwable {
                        // A null or empty list clears the adapter, so rows from a previous query
                        // don't stay on screen.
                        if (response.list == null || response.list.size() <= 0) {
                            mAdapter.refresh(new ArrayList<>());
                        } else {
                            mAdapter.refresh(response.list);
                        }
                        // `finishRefresh` runs on both success and error. Without it the refresh
                        // header would keep spinning.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {

                        // Shows the server's message when there is one, otherwise a fixed fallback
                        // text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("获取匹配工人失败");
                        }

                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    private void initWorkerData() {
        // `TextUtils.isEmpty("")` is true, so the branch below is skipped and `area` is sent as an
        // empty string.
        String area = "";
        if (!TextUtils.isEmpty("")) {
            String[] array = "".split(",");
            if (array.length == 3)
                area = array[2];
        }

        // This query always asks for the same two worker types, whatever `type` holds.
        String[] types = {"砌墙工人", "拆除工人"};

        Map<String, Object> params = new HashMap<>();
        params.put("workerTypes", types);
        params.put("area", area);
        params.put("page", "1");
        params.put("size", "10000");
        // The same map is sent both as a JSON body and as request params.
        XHttp.post("/wnapp/stylist/getWorkers")
                .upJson(JsonUtil.toJson(params))
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onSuccess(PersonalHomeListModel response) throws Throwable {
                        if (response.list == null || response.list.size() <= 0) {
                            mAdapter.refresh(new ArrayList<>());
                        } else {
                            mAdapter.refresh(response.list);
                        }
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors here only end the refresh, with no toast, so the list keeps its
                        // previous contents.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    /**
     * Fetches people of type "工人" in the stored area, filtered by `search`. Refresh passes "", and
     * search events pass the user's text.
     */
    private void getStylisInfo(String search) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", "工人");
        data.put("area", SharePerfUtils.getAreaItem());
        data.put("page", "1");
        data.put("search", search);
        data.put("size", "1000");
        XHttp.post("/wnapp/stylist/getGrOrSjs")
                .params(data)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onSuccess(PersonalHomeListModel response) {
                        if (response.list == null || response.list.size() <= 0) {
                            mAdapter.refresh(new ArrayList<>());
                        } else {
                            mAdapter.refresh(response.list);
                        }
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {

                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("获取设计师失败");
                        }

                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                    }

                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in `onStop`, so search events are delivered
        // only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the request can be started and the adapter touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListPageSearchEvent(ListPageSearchEvent event) {
        Log.i("onListPageSearchEvent", ":onListPageSearchEvent");
        // A null or empty search falls back to "", which reloads the unfiltered list.
        if (event.getSearch() == null || TextUtils.isEmpty(event.getSearch())) {
            getStylisInfo("");
        } else {
            Log.i("onListPageSearchEvent", "event.search:" + event.getSearch());
            getStylisInfo(event.getSearch());
        }
    }
}
