/*
 * Builds a scrolling detail page for one service category out of four stacked vlayout sections: a
 * title header, a row of text tags, a second header with a "more" link, and a list of articles.
 * Pull-to-refresh, started automatically once listeners are set, fetches the article list over
 * HTTP and calls DataRequestUtils.seeType with the category. SeeTypeModel events with a matching
 * type, received on the main thread while the fragment is started, replace the shared tag list.
 * notifyDataSetChanged then redraws the tag row from that list.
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
public class MainHouseFragment15 extends BaseFragment<FragmentMainHouseCommom1Binding> {

    /**
     * Kept as a field, unlike the header adapters, because onSeeTypeModelEvent must call
     * notifyDataSetChanged on it after the tag list changes.
     */
    private SingleDelegateAdapter houseAdapter2;
    private SimpleDelegateAdapter<ArticleModel> mAdapter1;
    /**
     * Tag texts shown in the second section; null until the first matching SeeTypeModel event, in
     * which case the section binds with no rows.
     */
    private List<String> list;
    /**
     * tagType is sent as the type of the article request and passed as the title to launched
     * pages, while typeTag is sent to seeType and compared with incoming events; if the two
     * differ, tags and articles are loaded under different values.
     */
    String tagType = "整体检查"; //标签名称
    String typeTag = "整体检查";//分类 必须保证tagType和typeTag一致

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
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled holders of view type 0 in the pool shared by all sections.
        viewPool.setMaxRecycledViews(0, 10);
        // Header of the first section; the action text and back icon are made INVISIBLE rather
        // than GONE, so they still take up space and the title keeps its position.
        SingleDelegateAdapter houseAdapter1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title,"项目详情");
                holder.findViewById(R.id.tv_action).setVisibility(View.INVISIBLE);
                holder.findViewById(R.id.iv_back).setVisibility(View.INVISIBLE);
            }
        };

        houseAdapter2 = new SingleDelegateAdapter(R.layout.layout_main_house2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                LinearLayout ll_container = holder.findViewById(R.id.ll_container);
                // Clearing first is needed because a rebound holder still holds the rows added by
                // its previous bind; without it each notifyDataSetChanged would append the tags
                // again.
                ll_container.removeAllViews();
                if (list != null){
                    for (String item : list){
                        // One row is inflated per tag, so a list of three strings gives three rows
                        // in list order.
                        View view = getLayoutInflater().inflate(R.layout.layout_main_house3, null);
                        ll_container.addView(view);
                        TextView title = view.findViewById(R.id.title);
                        title.setText(item);
                    }
                }
            }
        };

        SingleDelegateAdapter adapter3 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title,"避坑指南");
                holder.text(R.id.tv_action,"更多");
                // Opens the list page with sid 103 and the category as its title.
                holder.click(R.id.tv_action,view -> {
                    Intent intent = new Intent(getContext(), ListPageActivity.class);
                    intent.putExtra("sid", 103);
                    intent.putExtra("title", tagType);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);

                });
            }
        };

        // Starts with an empty list; rows appear only once getContentInfo calls refresh.
        mAdapter1 = new BroccoliSimpleDelegateAdapter<ArticleModel>(R.layout.adapter_main_house_view_list_item3, new LinearLayoutHelper(), new ArrayList<>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, ArticleModel model, int position) {
                if (model != null){
                    holder.text(R.id.tv_title, model.title);
                    holder.text(R.id.tv_zan, model.giveALike +"人赞");
                    holder.image(R.id.iv_image, Utils.getPic(model.pic));
                    holder.click(R.id.card_view, view -> {
                        Intent intent = new Intent(getContext(), MainNoteDetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id",model.id );
                        intent.putExtra("title",tagType);
                        // The item's adapter position goes out as a string under "content", e.g.
                        // the third article sends "2".
                        intent.putExtra("content",""+position );
                        ActivityUtils.startActivity(intent);
                    });
                }
            }
            // Registers the image, title and like-count views of this row layout as Broccoli
            // placeholders.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        holder.findView(R.id.iv_image),
                        holder.findView(R.id.tv_title),
                        holder.findView(R.id.tv_zan));
            }
        };

        // 创建总的适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        // Sections appear top to bottom in the order they are added: header, tag row, second
        // header, article list.
        delegateAdapter.addAdapter(houseAdapter1);
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(adapter3);
        delegateAdapter.addAdapter(mAdapter1);
        binding.recyclerView.setAdapter(delegateAdapter);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getContentInfo();
            DataRequestUtils.seeType(typeTag);
        });
        // Fires the refresh listener once on setup, so the first load takes the same path as a
        // manual pull.
        binding.refreshLayout.autoRefresh();
    }

    private void getContentInfo(){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        paramMap.put("type", tagType);
        // Both onSuccess and onError end the refresh animation; a null model or null list clears
        // the article section instead of keeping old entries.
        XHttp.get("/wnapp/procedure/getProcedure").params(paramMap).keepJson(true).execute(new SimpleCallBack<ArticleListModel>() {
            @Override
            public void onSuccess(ArticleListModel model) throws Throwable {
                if (model != null && model.list != null){
                    mAdapter1.refresh(model.list);
                } else {
                    mAdapter1.refresh(new ArrayList<>());
                }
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
        super.onStart();
        // Subscribed only between onStart and onStop, so tag events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model) {
        // Events for other categories are ignored, so several such fragments can share the default
        // bus.
        if (typeTag.equals(model.type)) {
            list = new ArrayList<>();
            // Only the first entry's content is read, split on commas: "a,b,c" becomes three tags.
            for (String item : model.list.get(0).content.split(",")){
                list.add(item);
            }
            houseAdapter2.notifyDataSetChanged();
        }
    }
}
