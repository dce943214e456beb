/*
 * Builds the detail page for another service category out of six stacked vlayout sections: a title
 * header, a row of text tags, a header and two-column grid of recommended workers, then a header
 * and list of articles. Starting a refresh, which initListeners does automatically, fires three
 * independent calls: getContentInfo for the articles, getWorkerInfo for the grid, and
 * DataRequestUtils.seeType for the category. SeeTypeModel events matching the category, received
 * on the main thread while the fragment is started, replace the shared tag list and redraw the tag
 * row. Only the article request ends the refresh animation; the worker request updates the grid on
 * success only.
 */
package com.pelvonia.smart.fragment.main.one;

import android.content.Intent;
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
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.ListPageActivity;
import com.pelvonia.smart.activity.MainNoteDetailsActivity;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommom1Binding;
import com.pelvonia.smart.model.ArticleListModel;
import com.pelvonia.smart.model.ArticleModel;
import com.pelvonia.smart.model.PersonalHomeListModel;
import com.pelvonia.smart.model.PersonalHomeModel;
import com.pelvonia.smart.model.SeeTypeModel;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharePerfUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(anim = CoreAnim.none)
public class MainHouseFragment16 extends BaseFragment<FragmentMainHouseCommom1Binding> {

    /**
     * Field rather than local because onSeeTypeModelEvent calls notifyDataSetChanged on it.
     */
    private SingleDelegateAdapter houseAdapter2;
    private SimpleDelegateAdapter<ArticleModel> mAdapter1;
    /**
     * Worker grid adapter, filled only through updateUI1.
     */
    private SimpleDelegateAdapter<PersonalHomeModel> mAdapter2;
    /**
     * Tag texts for the second section; stays null until a matching event arrives, and a null list
     * binds as an empty row container.
     */
    private List<String> list;
    /**
     * tagType is sent as the type of both the article and worker requests and passed to launched
     * pages, while typeTag is sent to seeType and matched against events, so a mismatch would load
     * tags under a different value than the rest of the page.
     */
    String tagType = "精细保洁"; //标签名称
    String typeTag = "精细保洁";//分类 必须保证tagType和typeTag一致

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
        // Caps the shared pool at 10 recycled holders of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        // First header; the action text and back icon are INVISIBLE, so they keep their space in
        // the layout.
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
                // Removing old rows first keeps a rebound holder from showing the previous bind's
                // rows plus the new ones.
                ll_container.removeAllViews();
                if (list != null){
                    for (String item : list){
                        // One row per tag, in list order.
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
                holder.text(R.id.tv_title,"保洁小知识");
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

        // Converts 10 dp to pixels once; used as the gap of the worker grid.
        int dp2px = DensityUtils.dp2px(10);
        // Starts empty and is filled by getContentInfo; a null model or null list there clears it.
        mAdapter1 = new BroccoliSimpleDelegateAdapter<ArticleModel>(R.layout.adapter_main_house_view_list_item3, new LinearLayoutHelper(), new ArrayList<>()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, ArticleModel model, int position) {
                if (model != null){
                    // The title view shows the article's content field, not its title field.
                    holder.text(R.id.tv_title, model.content);
                    holder.text(R.id.tv_zan, model.giveALike +"人赞");
                    holder.image(R.id.iv_image, Utils.getPic(model.pic));
                    holder.click(R.id.card_view, view -> {
                        Intent intent = new Intent(getContext(), MainNoteDetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id",model.id );
                        intent.putExtra("title",tagType);
                        // The adapter position goes out as a string under "content", e.g. the
                        // first article sends "0".
                        intent.putExtra("content",""+position );
                        ActivityUtils.startActivity(intent);
                    });
                }
            }
            // Image, title and like-count views are registered as Broccoli placeholders.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        holder.findView(R.id.iv_image),
                        holder.findView(R.id.tv_title),
                        holder.findView(R.id.tv_zan));
            }
        };

        SingleDelegateAdapter adapter6 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title,"推荐保洁");
                holder.text(R.id.tv_action,"更多");
                // Opens the list page with sid 101, a fixed title and the category under "type",
                // unlike the other header, which sends the category as the title.
                holder.click(R.id.tv_action,view -> {
                    Intent intent = new Intent(getContext(), ListPageActivity.class);
                    intent.putExtra("sid", 101);
                    intent.putExtra("title", "保洁列表");
                    intent.putExtra("type", tagType);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                });
            }
        };

        // Two columns with the 10 dp gap between items.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, dp2px);
        mAdapter2 = new BroccoliSimpleDelegateAdapter<PersonalHomeModel>(R.layout.adapter_main_house_view_list_item9,staggeredGridLayoutHelper) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, PersonalHomeModel model, int position) {
                if (model!=null){
                    // A myUStatus of 1 marks the padding item built in updateUI1: its content is
                    // hidden and binding stops before text, image or click handler are set.
                    if (model.myUStatus == 1){
                        holder.visible(R.id.ll_temp, View.INVISIBLE);
                        return;
                    } else {
                        // Visibility must be restored here because holders are recycled, and one
                        // hidden for a padding item can be reused for a real worker.
                        holder.visible(R.id.ll_temp, View.VISIBLE);
                    }

                    holder.text(R.id.name,model.name);
                    holder.text(R.id.level,model.workerType);
                    holder.image(R.id.head_icon,Utils.getAvatar(model.headPic));

                    holder.click(R.id.card_view,new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Launches the worker page with the id as a string and the whole model
                            // serialized as JSON under "content".
                            Intent intent = new Intent(getActivity(),StylistActivity.class);
                            intent.putExtra("id",""+model.id);
                            intent.putExtra("content",""+ JsonUtil.toJson(model));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }

            }
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Placeholders for the avatar, name, card and level views.
                broccoli.addPlaceholders(holder.findView(R.id.head_icon),holder.findView(R.id.name),holder.findView(R.id.card_view),holder.findView(R.id.level));
            }
        };

        // 创建总的适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        // Sections appear top to bottom in addition order: header, tags, worker header, worker
        // grid, article header, articles.
        delegateAdapter.addAdapter(houseAdapter1);
        delegateAdapter.addAdapter(houseAdapter2);
        delegateAdapter.addAdapter(adapter6);
        delegateAdapter.addAdapter(mAdapter2);
        delegateAdapter.addAdapter(adapter3);
        delegateAdapter.addAdapter(mAdapter1);
        binding.recyclerView.setAdapter(delegateAdapter);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setEnableLoadMore(false);
        // The three calls do not wait on each other, so their results may arrive in any order.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getContentInfo();
            getWorkerInfo();
            DataRequestUtils.seeType(typeTag);
        });
        // Fires the refresh listener once on setup, so the first load follows the same path as a
        // pull.
        binding.refreshLayout.autoRefresh();
    }

    private void getContentInfo(){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        paramMap.put("type", tagType);
        XHttp.get("/wnapp/procedure/getProcedure").params(paramMap).keepJson(true).execute(new SimpleCallBack<ArticleListModel>() {
            @Override
            public void onSuccess(ArticleListModel model) throws Throwable {
                // Both success and error end the refresh animation here, the only place this page
                // ends it.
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

    /**
     * Requests the first page of up to 10 workers for the category, the area from SharePerfUtils
     * and the stored house id.
     */
    private void getWorkerInfo(){
        Map map = new HashMap();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        map.put("type", tagType);
        // The area is appended to an empty string so it is sent as text, like the page and size
        // values.
        map.put("area", SharePerfUtils.getAreaItem()+"");
        map.put("page", "1");
        map.put("size", "10");
        // 没有房屋时按类型查询，否则按房屋和类型查询
        XHttp.get(TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(),"houseId",""))?"/wnapp/stylist/getStylistByType": "/wnapp/stylist/getWorksByHouseAndType").params(map).keepJson(true).execute(new SimpleCallBack<PersonalHomeListModel>() {
            @Override
            public void onSuccess(PersonalHomeListModel model) throws Throwable {
                // updateUI1 runs on every success; on error nothing happens and the grid keeps
                // what it showed before.
                updateUI1(model);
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
     * Feeds the grid: a null or empty list clears it, a single worker is padded to two items, and
     * two or more are shown as they are.
     */
    private void updateUI1(PersonalHomeListModel model){
        if (model.list != null && model.list.size()>0){
            if (model.list.size()==1){
                // 只有一条时补一个隐藏的占位项，保持两列布局
                List<PersonalHomeModel> li=new ArrayList<>();
                li.addAll(model.list);
                PersonalHomeModel item=new PersonalHomeModel();
                // Example: a response with one worker yields [worker, padding item], and the
                // padding item hides its view through the myUStatus check in onBindData.
                item.myUStatus=1;
                li.add(item);
                mAdapter2.refresh(li);
            }else {
                mAdapter2.refresh(model.list);
            }
        }else {
            mAdapter2.refresh(new ArrayList<>());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started; events posted after onStop are not received by this
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeTypeModelEvent(SeeTypeModel model) {
        // Events for other categories are ignored.
        if (typeTag.equals(model.type)) {
            list = new ArrayList<>();
            // Only the first entry's content is read and split on commas, e.g. "a,b" gives two tag
            // rows.
            for (String item : model.list.get(0).content.split(",")){
                list.add(item);
            }
            houseAdapter2.notifyDataSetChanged();
        }
    }
}
