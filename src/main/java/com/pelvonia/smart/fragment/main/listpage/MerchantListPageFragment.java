/*
 * Lists the material shops for the injected type as a linear list, and opens a store screen when a
 * card is tapped. XRouter fills id, type and title from the arguments in initArgs. initListeners
 * then starts an automatic refresh, which resets page and issues a single GET request. That
 * request returns every entry at once, and its callback replaces the adapter contents or clears
 * them.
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
import com.pelvonia.smart.activity.MerchantStore3Activity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentListPageItemBinding;
import com.pelvonia.smart.model.PersonalMaterialsListModel;
import com.pelvonia.smart.model.PersonalMaterialsShopsModel;
import com.pelvonia.smart.utils.SharePerfUtils;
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

@Page(name = "列表页")
public class MerchantListPageFragment extends BaseFragment<FragmentListPageItemBinding> {
    /**
     * Paging counters: page is reset to 1 before each refresh, while the request itself always
     * asks for page 1 with size 10000.
     */
    int page = 1;
    int size = 10;
    int total = 1;
    @AutoWired(name = "key_is_id")  int id;
    /**
     * Injected "type" argument, sent both as the request type parameter and as the type extra of
     * the store screen.
     */
    @AutoWired(name = "type") String type;
    @AutoWired(name = "title") String title;

    private SimpleDelegateAdapter<PersonalMaterialsShopsModel> mAdapter;
    @Override protected void initArgs() {
        // Fills the @AutoWired fields from the fragment arguments; until then id is 0 and type and
        // title are null.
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
        // Keeps up to ten recycled holders of view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        mAdapter = new BroccoliSimpleDelegateAdapter<PersonalMaterialsShopsModel>(
            R.layout.adapter_stylist_view_list_item5, new LinearLayoutHelper()) {
            @Override protected void onBindData(RecyclerViewHolder holder, PersonalMaterialsShopsModel model, int position) {
                if (model != null) {
                    // tv_tag3 shows allMoney, the amount field this row adds beside the shop name
                    // and picture.
                    holder.text(R.id.tv_tag3,model.allMoney);
                    holder.text(R.id.name, model.shopName);
                    holder.image(R.id.head_icon,
                        Utils.getPic(model.shopPic + ""));
                    // Opens the store screen with only the shop id and type; no coordinates or
                    // page id are sent from this list.
                    holder.click(R.id.card_view, v -> {
                        Intent intentl =
                            new Intent(getContext(), MerchantStore3Activity.class);
                        intentl.putExtra("id", model.id);
                        intentl.putExtra("type", type);
                        intentl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intentl);
                    });
                }
            }

            // Masks the avatar, name and amount views with Broccoli placeholders.
            @Override protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Add a mask above the placeholder
                broccoli.addPlaceholders(
                    holder.findView(R.id.head_icon)
                    , holder.findView(R.id.name)
                    , holder.findView(R.id.tv_tag3)
                );
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override protected void initListeners() {
        // Load-more is switched off here, so the load-more listener below does not fire while it
        // stays off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMaterialsInfo();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
        });
        // Fires the refresh listener once, so the first load starts automatically.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 获取建材信息
     */
    private void getMaterialsInfo() {
        // userId and houseId fall back to empty strings when not stored. The area item is turned
        // into a string by concatenation, and acreage is always sent empty.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(), "userUserId", ""));
        map.put("houseId", SharedPrefsUtil.getValue(getContext(), "houseId", ""));
        map.put("type", type);
        map.put("area", SharePerfUtils.getAreaItem()+"");
        map.put("acreage", "");
        // A fixed page 1 of size 10000 means one request returns up to 10000 entries.
        map.put("page", "1");
        map.put("size", "10000");

        XHttp.<PersonalMaterialsListModel>get("/wnapp/shops/seeMater")
            .params(map)
            .keepJson(true)
            .execute(new SimpleCallBack<PersonalMaterialsListModel>() {
                @Override public void onSuccess(PersonalMaterialsListModel response)
                    throws Throwable {
                    // Presence is tested on response.objects, while the rows shown come from
                    // response.shops. A null or empty objects list clears the adapter with a new
                    // empty list.
                    if (null != response.objects && response.objects.size() > 0) {
                        mAdapter.refresh(response.shops);
                    } else {
                        ArrayList<PersonalMaterialsShopsModel> data = new ArrayList<>();
                        mAdapter.refresh(data);
                    }
                    binding.refreshLayout.finishRefresh();
                }
                // On failure the current rows stay in place, and the message is toasted only when
                // it is non-empty. The spinner is stopped on both paths.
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
