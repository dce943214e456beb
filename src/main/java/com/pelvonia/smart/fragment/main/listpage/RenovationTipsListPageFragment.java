/*
 * Shows the articles for the injected title as a margined linear list, and opens a note detail
 * screen on tap. XRouter injects id and title in initArgs. initListeners starts an automatic
 * refresh, and each refresh sends one GET request keyed by title. The success callback replaces
 * the adapter contents, while errors only toast the message.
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
import com.pelvonia.smart.activity.MainNoteDetailsActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentListPageItemBinding;
import com.pelvonia.smart.model.ArticleListModel;
import com.pelvonia.smart.model.ArticleModel;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

@Page(name = "列表页")
public class RenovationTipsListPageFragment
    extends BaseFragment<FragmentListPageItemBinding> {
    /**
     * page is reset to 1 on each refresh, but it is not sent by the request.
     */
    int page = 1;
    int size = 10;
    int total = 1;
    /**
     * This page reads the plain "id" key rather than "key_is_id"; title serves both as the request
     * type and as the title extra.
     */
    @AutoWired(name = "id") int id;
    @AutoWired(name = "title") String title;
    private SimpleDelegateAdapter<ArticleModel> mAdapter;
    @Override protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentListPageItemBinding viewBindingInflate(
        LayoutInflater inflater, ViewGroup container) {
        return FragmentListPageItemBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override protected void initViews() {

        // 创建VirtualLayoutManager对象
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        // 设置组件复用回收池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        LinearLayoutHelper helper = new LinearLayoutHelper();
        // Adds a 15dp left and right margin and a 5dp top and bottom margin around the list block.
        helper.setMargin(DensityUtils.dp2px(15), DensityUtils.dp2px(5), DensityUtils.dp2px(15), DensityUtils.dp2px(5));

        mAdapter = new BroccoliSimpleDelegateAdapter<ArticleModel>(
            R.layout.adapter_main_house_view_list_item3, helper, new ArrayList<>()){
            @Override protected void onBindData(RecyclerViewHolder holder, ArticleModel model, int position) {
                if(model!=null){
                    holder.text(R.id.tv_title, model.title);
                    // Like count followed by a fixed suffix, e.g. giveALike 12 gives text starting
                    // with "12".
                    holder.text(R.id.tv_zan, model.giveALike+"人赞");
                    holder.image(R.id.iv_image, Utils.getPic(model.pic));
                    // Passes the article id, the page title and the row position as a string under
                    // "content"; e.g. tapping the third row sends "2".
                    holder.click(R.id.card_view, v->{
                        Intent intentl = new Intent(getContext(), MainNoteDetailsActivity.class);
                        intentl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentl.putExtra("id", model.id);
                        intentl.putExtra("title", title);
                        intentl.putExtra("content", position+"");
                        ActivityUtils.startActivity(intentl);
                    });
                }
            }

            // Masks the image, title and like views with Broccoli placeholders.
            @Override protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Add a mask above the placeholder
                broccoli.addPlaceholders(
                    holder.findView(R.id.iv_image)
                    ,holder.findView(R.id.tv_title)
                    ,holder.findView(R.id.tv_zan)
                );
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override protected void initListeners() {
        // Only pull-to-refresh is active, and each refresh reloads all articles.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getContentInfo();
        });

        // Fires the refresh listener once, so the first load starts automatically.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 根据标题类型获取相对应的文章
     *
     */
    private void getContentInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("type", title);
        XHttp.<ArticleListModel>get("/wnapp/procedure/getProcedure")
            .params(map)
            .keepJson(true)
            .execute(new SimpleCallBack<ArticleListModel>() {
                @Override public void onSuccess(ArticleListModel response) throws Throwable {
                    // A null response or null list shows an empty list, while a non-null empty
                    // list is passed through as it is. This page never toggles the empty-state
                    // panel.
                    if (null != response && null != response.list ){
                        mAdapter.refresh(response.list);
                    } else {
                        List<ArticleModel> data = new ArrayList<>();
                        mAdapter.refresh(data);
                    }
                    binding.refreshLayout.finishRefresh();
                }
                // On failure the current rows stay, the message is toasted only when non-empty,
                // and the spinner is stopped.
                @Override public void onError(ApiException e) {
                    if(!TextUtils.isEmpty(e.getMessage()))
                    XToastUtils.toast(e.getMessage()+"");
                    binding.refreshLayout.finishRefresh();
                }
                @Override public void onCompleted() {}
                @Override public void onStart() {}
            });
    }

}
