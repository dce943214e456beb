/*
 * Shows a scrolling list of stylist cases built from locally generated sample items, with
 * pull-to-refresh and load-more. initViews wires a vlayout VirtualLayoutManager to a
 * DelegateAdapter holding one placeholder-aware adapter backed by the data field. initListeners
 * then registers the refresh and load-more handlers and starts an automatic refresh. Each handler
 * calls loadData, which builds ten items, replaces or appends them, closes the matching spinner,
 * and adjusts item fields when id is 100 or 1000.
 */
package com.pelvonia.smart.fragment.main.listpage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.StylistCaseActivity;
import com.pelvonia.smart.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentListPageItemBinding;
import com.pelvonia.smart.model.ProducsItemModel;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

public class StylistCaseListPageFragment extends BaseFragment<FragmentListPageItemBinding> {
    int id;
    private SimpleDelegateAdapter<ProducsItemModel> mAdapter;
    int page = 1;
    int size = 10;
    int total = 1;
    List<ProducsItemModel> data = new ArrayList<>();

    @Override
    protected void initArgs() {
        // Lets XRouter inject route arguments into this fragment's fields before the views are
        // built.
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
        // Keeps at most 10 recycled views of view type 0 in the pool shared with the RecyclerView.
        viewPool.setMaxRecycledViews(0, 10);

        // Empties the list before the adapter is built on it, so a recreated view does not start
        // with items left over from the previous one.
        data.clear();
        LinearLayoutHelper img = new LinearLayoutHelper();
        // Margins are given in dp and converted to pixels: 12 left, 8 top, 12 right, 4 bottom.
        img.setMargin(DensityUtils.dp2px(12), DensityUtils.dp2px(8), DensityUtils.dp2px(12), DensityUtils.dp2px(4));

        mAdapter = new BroccoliSimpleDelegateAdapter<ProducsItemModel>(R.layout.adapter_main_house_view_list_item2, img, data) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, ProducsItemModel model, int position) {
                // Only the image comes from the model; the description text is fixed, and the
                // click opens StylistCaseActivity without passing anything about the tapped item.
                if (model != null) {
                    holder.text(R.id.desc, "办公室装修不要过分追求华丽");
                    holder.image(R.id.head_icon, model.pic);
                    holder.click(R.id.card_view, v -> {
                        ActivityUtils.startActivity(StylistCaseActivity.class);
                    });
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Registers the image and description views as Broccoli placeholders.
                broccoli.addPlaceholders(holder.findView(R.id.head_icon), holder.findView(R.id.desc));
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // A refresh always restarts at page 1 and replaces the list rather than appending to it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData(true);
        });
        // Each load-more advances page by one, for example from 1 to 2, but loadData builds the
        // same ten items whatever the page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            loadData(false);
        });
        // Starts a refresh as soon as the listeners are set, which runs the refresh handler above
        // so the list fills on first display.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Builds ten sample items, numbered 0 to 9 by id. With refresh true it replaces data and
     * redraws; otherwise it appends to the adapter. Either way it ends the matching spinner.
     */
    private void loadData(boolean refresh) {
        List<ProducsItemModel> itemModels = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ProducsItemModel model = new ProducsItemModel();
            model.id = "" + i;
            model.originalCost = "200";
            model.price = "189";
            model.courier = "配送上门";
            model.title = "测试数据";
            model.pic = "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg";
            model.distance = "12km";
            model.content = "测试数据";
            model.workerType = "高级设计";
            model.name = "测试名称";
            model.headPic = "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg";
            itemModels.add(model);
        }
        if (refresh) {
            data.clear();
            data.addAll(itemModels);
            mAdapter.refresh(data);
            binding.refreshLayout.finishRefresh();
        } else {
            mAdapter.loadMore(itemModels);
            binding.refreshLayout.finishLoadMore();
        }
        // Runs after the adapter update and changes only the items held in data. With id 100, each
        // of them gets status 1.
        if (id == 100) {
            for (ProducsItemModel item : data) {
                item.status = 1;
            }
        }
        // With id 1000, the workerType of each item in data is overwritten.
        if (id == 1000) {
            for (ProducsItemModel item : data) {
                item.workerType = "工人";
            }
        }
    }


    @Override
    protected TitleBar initTitle() {
        // Returning null means the fragment shows no title bar of its own.
        return null;
    }
}
