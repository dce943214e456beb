/*
 * Builds a house-procedure page from four vlayout sections stacked in one RecyclerView: a title
 * row, a row of detail lines, a knowledge header with a "more" link, and an article list.
 * Pull-to-refresh starts two loads. getContentInfo fetches articles over HTTP into mAdapter1.
 * DataRequestUtils.seeType(typeTag) leads to a SeeTypeModel event, handled on the main thread,
 * that fills list and rebinds houseAdapter2. The fragment is subscribed to events only between
 * onStart and onStop.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MainNoteDetailsActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommom1Binding;
import com.pelvonia.smart.model.ArticleListModel;
import com.pelvonia.smart.model.ArticleModel;
import com.pelvonia.smart.model.SeeTypeModel;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(anim = CoreAnim.none)
public class MainHouseFragment2 extends BaseFragment<FragmentMainHouseCommom1Binding> {


    /**
     * Kept as a field so the event handler can rebind it after list changes.
     */
    private SingleDelegateAdapter houseAdapter2;
    /**
     * Kept as a field because the HTTP callback in getContentInfo refreshes it.
     */
    private SimpleDelegateAdapter<ArticleModel> mAdapter1;
    /**
     * Used both as the argument to seeType and as the filter on incoming SeeTypeModel events, so
     * it must match the type string the event carries.
     */
    String typeTag = "装修手续";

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
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to 10 spare views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);


        // Top title row; INVISIBLE hides the action and back views while keeping their space, so
        // the title stays in place.
        SingleDelegateAdapter houseAdapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "项目详情");
                holder.findViewById(R.id.tv_action).setVisibility(View.INVISIBLE);
                holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };

        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout ll_container = (LinearLayout) holder.findViewById(R.id.ll_container);
                // The bind can run again after notifyDataSetChanged, so old rows are cleared
                // first; otherwise each rebind would append a duplicate set.
                ll_container.removeAllViews();
                // list stays null until the first matching event, and the container is left empty
                // until then.
                if (list != null) {
                    for (String title1 : list) {
                        // Inflating with a null parent means the layout_ attributes on the row's
                        // root are not applied, and addView uses LinearLayout defaults instead.
                        View view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        ll_container.addView(view);
                        ((TextView) view.findViewById(R.id.title)).setText(title1);

                    }
                }
            }
        };

        SingleDelegateAdapter houseAdapter3 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "办理手续小知识");
                holder.text(R.id.tv_action, "更多");
                // Opens the full list screen with sid 103 and the same procedure title; NEW_TASK
                // is added because the intent is started through ActivityUtils rather than this
                // fragment.
                holder.click(R.id.tv_action, v -> {
                    Intent intent = new Intent(getContext(), ListPageActivity.class);
                    intent.putExtra("sid", 103);
                    intent.putExtra("title", "装修手续");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        };

        // Starts with an empty list, so nothing is shown until the first successful fetch replaces
        // it via refresh.
        mAdapter1 = new BroccoliSimpleDelegateAdapter<ArticleModel>(R.layout.adapter_main_house_view_list_item3,
                new LinearLayoutHelper(), new ArrayList<ArticleModel>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, ArticleModel model, int position) {
                if (model != null) {
                    holder.text(R.id.tv_title, model.title);
                    // Appends a fixed suffix to the like count, e.g. giveALike 12 shows "12人赞".
                    holder.text(R.id.tv_zan, model.giveALike + "人赞");
                    holder.image(R.id.iv_image, Utils.getPic(model.pic));
                    holder.click(R.id.card_view, v -> {
                        Intent intent = new Intent(getContext(), MainNoteDetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", model.id);
                        intent.putExtra("title", "装修手续");
                        // Sends the item's adapter position as text, e.g. the third article sends
                        // "2".
                        intent.putExtra("content", "" + position);
                        ActivityUtils.startActivity(intent);
                    });
                }


            }

            // Lists the image, title and like-count views to be covered by Broccoli placeholders.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findView(R.id.iv_image), holder.findView(R.id.tv_title), holder.findView(R.id.tv_zan));
            }
        };

        // The order of addAdapter calls sets the top-to-bottom order of the sections.
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
        delegateAdapter.addAdapter(houseAdapter);
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(houseAdapter3);
        delegateAdapter.addAdapter(mAdapter1);
        binding.recyclerView.setAdapter(delegateAdapter);
        binding.refreshLayout.setEnableLoadMore(false);


    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setEnableLoadMore(false);
        // Each refresh starts both loads, but only the HTTP callbacks stop the refresh indicator;
        // the detail rows update separately when the event arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getContentInfo();
            DataRequestUtils.seeType(this.typeTag);
        });
        // Fires the refresh listener once at start, so the first load happens without a user
        // gesture.
        binding.refreshLayout.autoRefresh();
    }


    private void getContentInfo() {

        Map<String, Object> parameters = new HashMap<>();
        // Falls back to an empty string when no user id is stored.
        parameters.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        parameters.put("type", "装修手续");
        XHttp.get("/wnapp/procedure/getProcedure").params(parameters).keepJson(true).execute(new SimpleCallBack<ArticleListModel>() {
            @Override
            public void onSuccess(ArticleListModel response) throws Throwable {
                // A null response or null list clears the articles instead of leaving stale ones
                // on screen.
                if (response != null && response.list != null) {

                    mAdapter1.refresh(response.list);
                } else {
                    mAdapter1.refresh(new ArrayList<>());
                }
                // Both success and error call finishRefresh, so the indicator stops whichever way
                // the request ends.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(ApiException e) {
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
        // Registration is paired with the unregister in onStop; EventBus rejects a second register
        // of the same subscriber, so the two must stay balanced.
        super.onStart();
        //注册事件
        EventBus.getDefault().register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        //解绑事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the detail lines that houseAdapter2 draws; replaced, not appended, on each matching
     * event.
     */
    private List<String> list;

    // Splits the comma-separated content of the first entry into the detail rows
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model) {
        // Events for other types are ignored, so other fragments can share the same event type.
        if (typeTag.equals(model.type)) {

            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> list1 = model.list;
            // Only the first entry is read, so model.list must hold at least one element; content
            // "a,b,c" becomes three rows.
            SeeTypeModel.ListBean listBean = list1.get(0);
            for (String s : listBean.content.split(",")) {
                list.add(s);
            }
            // Rebinds only the detail section, which then rebuilds its rows from the new list.
            houseAdapter2.notifyDataSetChanged();
        }
    }


}
