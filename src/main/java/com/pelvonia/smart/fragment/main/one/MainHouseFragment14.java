/*
 * Builds a scrolling page of four stacked sections: a title header, a block of text rows, a second
 * header with a "more" action, and an article list. Pull-to-refresh, triggered once automatically
 * after the listener is set, loads articles over HTTP into mAdapter1 and calls
 * DataRequestUtils.seeType with typeTag. The text rows come from SeeTypeModel events whose type
 * matches typeTag. Those events fill the shared list field and redraw houseAdapter2. Events are
 * received only between onStart and onStop, while the fragment is registered on the default
 * EventBus.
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
public class MainHouseFragment14 extends BaseFragment<FragmentMainHouseCommom1Binding> {
    private SimpleDelegateAdapter<ArticleModel> mAdapter1;
    private SingleDelegateAdapter houseAdapter2; //房屋详情adapter

    /**
     * tagType is the request's type parameter and the list page title. typeTag is passed to
     * seeType and filters incoming events. Both start with the same value but are read separately.
     */
    String tagType = "施工修复";
    String typeTag = "施工修复";

    public MainHouseFragment14() {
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
     * Rows shown by houseAdapter2. It stays null until the first matching event, so the section
     * renders empty until then.
     */
    private List<String> list;

    @Override
    protected void initViews() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        // Caps the shared pool at 10 recycled views of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);


        // Plain header section: the action and back views are hidden so only the title shows.
        SingleDelegateAdapter mAdapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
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
                LinearLayout linearLayout = holder.findViewById(R.id.ll_container);
                // Clearing first keeps rows from piling up each time this section is rebound, for
                // example after notifyDataSetChanged.
                linearLayout.removeAllViews();
                if (list != null)
                    for (String s : list) {
                        // With a null parent, the root layout params of the inflated row are not
                        // applied by the inflater.
                        View view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        linearLayout.addView(view);
                        TextView title = view.findViewById(R.id.title);
                        title.setText(s);
                    }
            }
        };

        SingleDelegateAdapter angleAdapter = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "避坑小妙招");
                holder.text(R.id.tv_action, "更多");

                // Opens the list page with sid 103 and tagType as its title.
                // FLAG_ACTIVITY_NEW_TASK is added because the intent is started through
                // ActivityUtils.
                holder.click(R.id.tv_action, v -> {
                    Intent it = new Intent(getContext(), ListPageActivity.class);
                    it.putExtra("sid", 103);
                    it.putExtra("title", tagType);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(it);
                });
            }
        };
        // Starts with an empty list. getContentInfo later replaces its contents through refresh.
        mAdapter1 = new BroccoliSimpleDelegateAdapter<ArticleModel>(R.layout.adapter_main_house_view_list_item3, new LinearLayoutHelper(), new ArrayList<>()) {

            @Override
            protected void onBindData(RecyclerViewHolder holder, ArticleModel model, int position) {
                // A null model is skipped, so its views keep whatever they last showed.
                if (model != null) {
                    holder.text(R.id.tv_title, model.title);
                    holder.text(R.id.tv_zan, model.giveALike + "人赞");
                    holder.image(R.id.iv_image, Utils.getPic(model.pic));

                    // The detail screen receives the id, a fixed title, and the whole model
                    // serialized to JSON under "content".
                    holder.click(R.id.card_view, v -> {
                        Intent it = new Intent(getContext(), MainNoteDetailsActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        it.putExtra("id", model.id);
                        it.putExtra("title", "装修小常识");
                        it.putExtra("content", JsonUtil.toJson(model));
                        ActivityUtils.startActivity(it);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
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
        delegateAdapter.addAdapter(angleAdapter);
        delegateAdapter.addAdapter(mAdapter1);
        binding.recyclerView.setAdapter(delegateAdapter);

        // Only pull-to-refresh is used; paging is off. The same call is repeated in initListeners.
        binding.refreshLayout.setEnableLoadMore(false);
    }


    @Override
    protected void initListeners() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getContentInfo();
            DataRequestUtils.seeType(typeTag);

        });
        // Fires the refresh listener right away, so the first load needs no user gesture. This
        // only works because the listener is set on the line above.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Fetches the articles for tagType and the current user. Every outcome ends the refresh
     * indicator, so the spinner never stays on.
     */
    private void getContentInfo() {

        Map<String, Object> map = new HashMap<>();
        // Falls back to an empty string when no user id is stored.
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("type", tagType);
        XHttp.get("/wnapp/procedure/getProcedure")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ArticleListModel>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only the indicator stops, and the previously shown articles
                        // stay.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ArticleListModel response) throws Throwable {
                        // A null response or null list clears the article section instead of
                        // leaving stale items.
                        if (response != null && response.list != null) {
                            mAdapter1.refresh(response.list);
                        } else {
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
        // Registering here and unregistering in onStop keeps the two calls paired. An event posted
        // while the fragment is stopped is not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel msg) {
        // Events for other types are ignored, so several pages can share this event class.
        if (typeTag.equals(msg.type)) {
            list = new ArrayList<>();
            List<SeeTypeModel.ListBean> beans = msg.list;
            // Only the first bean's content is used, split on commas. For example, "a,b,c" gives
            // three rows, and "a,b," gives two because split drops trailing empty strings.
            String[] content = beans.get(0).content.split(",");
            for (String s : content) {
                list.add(s);
            }
            // The list field is replaced as a whole before the section is rebound, so earlier rows
            // never mix with new ones.
            houseAdapter2.notifyDataSetChanged();
        }
    }

}
