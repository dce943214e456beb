/*
 * Shows a designer-matching page as a virtual-layout list. It has a designer card, an
 * effect-images section and a construction-drawings section, with content chosen by the type
 * field. Type 2 puts empty placeholders under both titles and type 3 puts two-column image grids
 * there. Any other value shows only the card and the two titles. Opening the page runs a refresh
 * that ends after one second.
 */
package com.pelvonia.smart.fragment.main.one;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.StylistActivity;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SingleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainHouseCommomBinding;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;

@Page(anim = CoreAnim.none)
public class MainHouseFragment1_1 extends BaseFragment<FragmentMainHouseCommomBinding> {

    private SimpleDelegateAdapter<NewInfo> mAdapter1;
    private SimpleDelegateAdapter<NewInfo> mAdapter2;

    /**
     * Stores type in the fragment's argument bundle under "type". The view code reads the field
     * type, which starts at 0.
     */
    public static MainHouseFragment1_1 newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MainHouseFragment1_1 fragment = new MainHouseFragment1_1();
        fragment.setArguments(args);
        return fragment;
    }

    int type = 0;

    @Override
    protected void initArgs() {
        // Asks the router to inject into this fragment before the views are built.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentMainHouseCommomBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainHouseCommomBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        //使用虚拟布局，把线性布局和grid布局统一起来
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Top card with a fixed heading. Tapping the avatar opens StylistActivity.
        SingleDelegateAdapter bgAdapter = new SingleDelegateAdapter(R.layout.layout_main_house4) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                TextView title = holder.findViewById(R.id.title);//title名字
                title.setText("匹配设计师");

                RadiusImageView head_icon = holder.findViewById(R.id.head_icon);
                TextView name = holder.findViewById(R.id.name);
                TextView level = holder.findViewById(R.id.level);//level
                TextView desc = holder.findViewById(R.id.desc);

                holder.click(R.id.head_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.startActivity(StylistActivity.class);
                    }
                });
            }
        };

        SingleDelegateAdapter title1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "效果图");
                holder.visible(R.id.tv_action, View.INVISIBLE);
                holder.visible(R.id.iv_back, View.INVISIBLE);
            }
        };

        SingleDelegateAdapter empty1 = new SingleDelegateAdapter(R.layout.adapter_house_title_item2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

            }
        };

        // Two columns with 6dp top padding and 6dp gaps both ways. With auto-expand off, a lone
        // item in the last row keeps its column width instead of stretching.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setPadding(0, DensityUtils.dp2px(6), 0, 0);
        gridLayoutHelper.setVGap(DensityUtils.dp2px(6));
        gridLayoutHelper.setHGap(DensityUtils.dp2px(6));
        gridLayoutHelper.setAutoExpand(false);
        //Grid功能类
        SimpleDelegateAdapter<AdapterItem> gridAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item2, gridLayoutHelper, ConstantDataProvider.getGridItems1(getContext())) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, AdapterItem item) {
                if (item != null) {
                    RadiusImageView roundedImageView = holder.findViewById(R.id.riv_item);
                    roundedImageView.setCircle(false);
                    ImageLoader.get().loadImage(roundedImageView, "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");
                    holder.text(R.id.tv_action, item.getTitle());
                }
            }
        };

        SingleDelegateAdapter title2 = new SingleDelegateAdapter(R.layout.adapter_house_title_item) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "施工图");
                holder.visible(R.id.tv_action, View.GONE);
                holder.visible(R.id.iv_back, View.GONE);
            }
        };

        SingleDelegateAdapter empty2 = new SingleDelegateAdapter(R.layout.adapter_house_title_item2) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {

            }
        };

        // The second grid gets its own helper and item list, because each delegate adapter lays
        // out its own item range with its own helper.
        GridLayoutHelper gridLayoutHelper2 = new GridLayoutHelper(2);
        gridLayoutHelper2.setPadding(0, DensityUtils.dp2px(6), 0, 0);
        gridLayoutHelper2.setVGap(DensityUtils.dp2px(6));
        gridLayoutHelper2.setHGap(DensityUtils.dp2px(6));
        gridLayoutHelper2.setAutoExpand(false);
        //Grid功能类
        SimpleDelegateAdapter<AdapterItem> gridAdapter2 = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item2, gridLayoutHelper2, ConstantDataProvider.getGridItems1(getContext())) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, AdapterItem item) {
                if (item != null) {
                    RadiusImageView roundedImageView = holder.findViewById(R.id.riv_item);
                    roundedImageView.setCircle(false);
                    ImageLoader.get().loadImage(roundedImageView, "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");
                    holder.text(R.id.tv_action, item.getTitle());
                }
            }
        };

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(bgAdapter);
        delegateAdapter.addAdapter(title1);
        // The section under each title depends on type: a placeholder for 2, a grid for 3, and
        // nothing for other values.
        if (type == 2) {
            delegateAdapter.addAdapter(empty1);
        } else if (type == 3) {
            delegateAdapter.addAdapter(gridAdapter);
        }
        delegateAdapter.addAdapter(title2);
        if (type == 2) {
            delegateAdapter.addAdapter(empty2);
        } else if (type == 3) {
            delegateAdapter.addAdapter(gridAdapter2);
        }

        binding.recyclerView.setAdapter(delegateAdapter);

        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initListeners() {
        // The refresh just waits 1000 ms and then finishes. autoRefresh on the next line triggers
        // it, so the page opens with a one-second refresh animation.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            refreshLayout.finishRefresh();
        }, 1000));
        binding.refreshLayout.autoRefresh();
    }
}
