/*
 * Loads the shops for the stored area and shows them as a single-column list, opening a store
 * screen when a card is tapped. XRouter injects id and typeTage from the fragment arguments, and
 * both are forwarded to the store screen. initListeners disables load-more and starts an automatic
 * refresh, and each refresh posts one request. On success the request refills the shared data list
 * and shows or hides the empty-state panel, then refreshes the adapter.
 */
package com.pelvonia.smart.fragment.main.listpage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MerchantStore3Activity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentListPageItemBinding;
import com.pelvonia.smart.model.SeeShopsByAreaModel;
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
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

@Page(name = "列表页")
public class MaterialsListPageFragment extends BaseFragment<FragmentListPageItemBinding> {

    private SimpleDelegateAdapter<SeeShopsByAreaModel.ListBean> mAdapter;
    /**
     * Injected from the "key_is_id" argument and forwarded as the "mId" string extra when a card
     * is tapped.
     */
    @AutoWired(name = "key_is_id")  int id;
    /**
     * Injected from the "type" argument and forwarded unchanged as the "type" extra of the store
     * screen.
     */
    @AutoWired(name = "type") String typeTage;

    /**
     * Backing list shared with the adapter: it is handed to the adapter constructor, and each
     * successful request clears and refills it before calling refresh.
     */
    List<SeeShopsByAreaModel.ListBean> data = new ArrayList<>();
    @Override protected void initArgs() {
        // Fills the @AutoWired fields from the fragment arguments; until then id is 0 and typeTage
        // is null.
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
        // Preset text of the empty-state panel, which the request callbacks show or hide.
        binding.layout.tvTitle.setText("暂无商家");
        binding.layout.tvContent.setText("暂时还没有商家哦~");
        // 创建VirtualLayoutManager对象
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        // 设置组件复用回收池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);

        // Keeps up to ten recycled holders of view type 0 in the pool created above.
        viewPool.setMaxRecycledViews(0, 10);

        data.clear();
        // One lane with a 2dp gap, so the staggered grid lays items out as a single vertical
        // column.
        StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper(1, DensityUtils.dp2px(2));

        mAdapter = new BroccoliSimpleDelegateAdapter<SeeShopsByAreaModel.ListBean>(
            R.layout.adapter_main_house_view_list_item5, helper, data) {
            @Override protected void onBindData(RecyclerViewHolder holder, SeeShopsByAreaModel.ListBean model, int position) {
                // Null models are skipped, which leaves that row without bound text, image or
                // click handler.
                if (model != null) {
                    holder.text(R.id.name, model.shopName);
                    holder.image(R.id.head_icon,
                        Utils.getPic(model.shopPic + ""));
                    holder.click(R.id.card_view, v -> {
                        Intent intentl =
                            new Intent(getContext(), MerchantStore3Activity.class);
                        intentl.putExtra("id", model.id);
                        // The coordinates are read from the merchant keys in shared preferences
                        // and fall back to fixed default strings when unset. The numeric id is
                        // sent as a string.
                        intentl.putExtra("longitude", SharedPrefsUtil.getValue(getContext(), "merchantLongitude", "113.53477"));
                        intentl.putExtra("latitude", SharedPrefsUtil.getValue(getContext(), "merchantLatitude", "34.83714"));
                        intentl.putExtra("type", typeTage);
                        intentl.putExtra("mId",id+"");
                        intentl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intentl);
                    });
                }
            }

            // Masks the avatar, name and tag views with Broccoli placeholders.
            @Override protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Add a mask above the placeholder
                broccoli.addPlaceholders(
                    holder.findView(R.id.head_icon)
                    , holder.findView(R.id.name)
                    , holder.findView(R.id.tv_tag3)
                );
            }
        };

        // The delegate adapter hosts mAdapter as its only sub-adapter and uses the same
        // VirtualLayoutManager that is set on the RecyclerView.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override protected void initListeners() {
        // Only pull-to-refresh is active, and every refresh reloads the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            seeShopsByArea();
        });
        // Fires the refresh listener once, so the first load happens without any user action.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Posts the area item and the stored device coordinates, with the same default strings as
     * fallback, then replaces the list with the result.
     */
    private void seeShopsByArea() {
        Map<String,Object> map = new HashMap<>();
        map.put("area", SharePerfUtils.getAreaItem());
        map.put("longitude", SharedPrefsUtil.getValue(getContext(),"longitude","113.53477"));
        map.put("latitude", SharedPrefsUtil.getValue(getContext(),"latitude","34.83714"));
        XHttp.<SeeShopsByAreaModel>post("/wnapp/shops/seeShopsByArea")
            .params(map)
            .keepJson(true)
            .execute(new SimpleCallBack<SeeShopsByAreaModel>() {
                @Override public void onSuccess(SeeShopsByAreaModel response) {
                    data.clear();
                    // Example: three shops arrive, so data holds three entries and the empty panel
                    // is hidden. A null or empty list leaves data empty and shows the panel.
                    if (null != response.list && response.list.size() > 0){
                        data.addAll(response.list);
                        binding.layout.layout.setVisibility(View.GONE);
                    }else {
                        binding.layout.layout.setVisibility(View.VISIBLE);
                    }
                    mAdapter.refresh(data);
                    binding.refreshLayout.finishRefresh();
                }
                @Override public void onError(ApiException e) {
                    // On failure the empty panel is shown, but data and the adapter keep their
                    // previous rows. finishRefresh runs on both paths, so the refresh spinner
                    // always stops.
                    binding.layout.layout.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(e.getMessage()))
                    XToastUtils.toast(e.getMessage()+"");
                    binding.refreshLayout.finishRefresh();
                }
                @Override public void onCompleted() {}
                @Override public void onStart() {}
            });
    }
}
