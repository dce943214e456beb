/*
 * Lists designers fetched from the server, with pull-to-refresh only. initViews sets up a vlayout
 * DelegateAdapter holding one placeholder-aware adapter that starts empty. initListeners disables
 * load-more, registers a refresh handler and triggers an automatic refresh, which calls
 * getStylisInfo. That method posts a single request for up to 1000 entries in the saved area and
 * replaces the adapter's rows with the result, or with an empty list, before ending the refresh.
 * Each row shows name, avatar and a tag chosen from figureType, and a tap opens StylistActivity
 * with the item's id and JSON.
 */
package com.pelvonia.smart.fragment.main.listpage;

import android.content.Intent;
import android.text.TextUtils;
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
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.utils.SharePerfUtils;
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

public class StylistListPageFragment extends BaseFragment<FragmentListPageItemBinding> {
    int id;
    private SimpleDelegateAdapter<PersonalHomeModel> mAdapter;
    int page = 1;
    int size = 10;
    int total = 1;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentListPageItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentListPageItemBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        LinearLayoutHelper img = new LinearLayoutHelper();
        // The adapter starts with an empty list; rows only arrive through refresh in
        // getStylisInfo's success callback.
        mAdapter = new BroccoliSimpleDelegateAdapter<PersonalHomeModel>(R.layout.adapter_stylist_view_list_item, img, new ArrayList<PersonalHomeModel>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, PersonalHomeModel model, int position) {
                if (model != null) {
                    holder.text(R.id.tv_title, model.name);
                    // The designer substring is tested first, so a figureType containing both
                    // words gets the designer tag. When it contains neither, this bind leaves the
                    // tag and type label unset.
                    if (model.figureType.contains("设计师")) {
                        holder.backgroundResId(R.id.iv_tag, R.mipmap.icon_work1);
                        holder.text(R.id.tv_type, "高级设计师");
                    } else if (model.figureType.contains("工人")) {
                        holder.backgroundResId(R.id.iv_tag, R.mipmap.icon_work2);
                        holder.text(R.id.tv_type, "工人");
                    }
                    // The avatar address is passed through Utils.getAvatar before loading.
                    holder.image(R.id.iv_image, Utils.getAvatar(model.headPic));
                    holder.click(R.id.card_view, v -> {
                        // Both branches send id as a string and the whole model serialized to
                        // JSON. Only the non-designer branch adds an extra named type with value
                        // 1. FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context
                        // is not an Activity.
                        if (model.figureType.contains("设计师")) {
                            Intent intent = new Intent(holder.getContext(), StylistActivity.class);
                            intent.putExtra("id", model.id + "");
                            intent.putExtra("content", JsonUtil.toJson(model) + "");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        } else {
                            Intent intent = new Intent(StylistListPageFragment.this.getContext(), StylistActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", model.id + "");
                            intent.putExtra("content", JsonUtil.toJson(model) + "");
                            intent.putExtra("type", 1);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers type label, tag icon, title and image as the four Broccoli placeholder
                // views.
                broccoli.addPlaceholders(holder.findView(R.id.tv_type), holder.findView(R.id.iv_tag), holder.findView(R.id.tv_title), holder.findView(R.id.iv_image));
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Load-more stays off because one request asks for up to 1000 rows at once.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // page is reset here, but getStylisInfo always sends page 1 regardless.
            page = 1;
            getStylisInfo();
        });
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Fetches designers for the area stored in preferences and replaces the list. Both the success
     * and error callbacks end the refresh spinner.
     */
    private void getStylisInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "设计师");
        params.put("area", SharePerfUtils.getAreaItem());
        params.put("page", "1");
        params.put("size", "1000");
        XHttp.post("/wnapp/stylist/getGrOrSjs")
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<PersonalHomeListModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(PersonalHomeListModel response) throws Throwable {
                        // A null or empty list refreshes with a new empty list, so rows from an
                        // earlier load are cleared rather than left on screen.
                        if (response.list != null && response.list.size() > 0) {
                            mAdapter.refresh(response.list);
                        } else {
                            mAdapter.refresh(new ArrayList<>());
                        }
                        // Ends the spinner started by autoRefresh or the pull gesture.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server's error message when there is one, otherwise a fixed
                        // fallback text.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("获取设计师失败");
                        }
                        // Ends the refresh on failure too, so the spinner does not stay on.
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null means the fragment shows no title bar of its own.
        return null;
    }
}
