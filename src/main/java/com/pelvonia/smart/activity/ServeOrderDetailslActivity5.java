/*
 * Shows a service-order details screen: a header image, a four-column grid of sample items, and
 * buttons that open other screens or show fixed toasts. onCreate styles the status bar, runs the
 * base class setup, injects routed parameters, then builds the views and wires the click
 * listeners. The grid is a RecyclerView driven by a VirtualLayoutManager, with a DelegateAdapter
 * holding one section adapter. The address button starts a screen for a result using request code
 * 1001, and onActivityResult matches that code. showShoppingMsg builds a bottom-sheet dialog with
 * a row of color options where exactly one option is highlighted at a time.
 */
package com.pelvonia.smart.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityServeOrderDetails5Binding;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ServeOrderDetailslActivity5 extends BaseActivity<ActivityServeOrderDetails5Binding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    public static final String KEY_ID = "id";

    String id;
    /**
     * DelegateAdapter ：使用DelegateAdapter作为Adapter适配器实现，不过DelegateAdapt还是需要子类的Adapter实现的。
     * 为此我们会为RecyclerView每一个子小节的设置一个相应的Adapter。需要注意的是，每一个小节都有一个Adapter！所以一个页面可能需要多个Adapter
     */
    private DelegateAdapter delegateAdapter;
    private SimpleDelegateAdapter<NewInfo> mAdapter;

    String[] pages = ProductPage.getPageNames();

    @Override
    protected ActivityServeOrderDetails5Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityServeOrderDetails5Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置状态栏透明
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        // initViews and initListeners use the binding field, so they must stay after
        // super.onCreate.
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.tvTest2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ShopAppraiseActivity.class);
            }
        });
        binding.tvAddressM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 must match the check in onActivityResult, or the result is not
                // recognized.
                ActivityUtils.startActivityForResult(ServeOrderDetailslActivity5.this, AddressManageActivity.class, 1001);
            }
        });
        binding.tvSubmitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.toast("验收成功");
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.toast("取消订单成功");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the toast appears whatever resultCode or data the
        // address screen returns.
        if (requestCode == 1001) {
            XToastUtils.toast("选择地址成功");
        }
    }

    private void initViews() {
        ImageLoader.get().loadImage(binding.ivImage, "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");
        // DelegateAdapter needs this VirtualLayoutManager; the same instance is passed to it
        // below.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // At most 10 recycled views of view type 0 are kept in this pool; other view types keep
        // the pool's default limit.
        viewPool.setMaxRecycledViews(0, 10);

        // Four columns, so items wrap into rows of four; for example, 8 items give 2 rows, with a
        // 10-pixel gap between them and 16 pixels of top padding on the section.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setPadding(0, 16, 0, 0);
        gridLayoutHelper.setVGap(10);//主要设置行与行的间距
        gridLayoutHelper.setHGap(0);//主要设置列与列的间距


        SimpleDelegateAdapter<AdapterItem> adapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item4, gridLayoutHelper, ConstantDataProvider.getGridCaseItems(getBaseContext())) {

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AdapterItem item) {
                // A null item leaves the recycled cell's previous content and click handler in
                // place.
                if (item != null) {
                    RadiusImageView riv_item = holder.findViewById(R.id.riv_item);
                    riv_item.setCircle(false);
                    ImageLoader.get().loadImage(riv_item, "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");
                    // The lambda captures this item, so each cell's toast shows its own title.
                    holder.click(R.id.ll_container, view -> XToastUtils.toast("点击了：" + item.getTitle()));
                }
            }
        };
        // Each section needs its own adapter; only the grid adapter is added here, so the list has
        // a single section.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(adapter);
        binding.recyclerView.setAdapter(delegateAdapter);
        adapter.notifyDataSetChanged();
    }

    private List<View> viewsColors = new ArrayList<>();
    private int curSelectIndex = 0;

    /**
     * Builds and shows a bottom-anchored dialog, then fills it with one selectable color option
     * per demo item.
     */
    private void showShoppingMsg(int type) {
        List<View> viewsColors = new ArrayList<>();
        Dialog dialog = new Dialog(this, R.style.BottomSheet);
        View view = View.inflate(this, R.layout.custom_dialog_views3, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height fitted to the
        // content.
        window.setLayout(-1, -2);
        dialog.show();

        LinearLayout ll_colors = (LinearLayout) view.findViewById(R.id.ll_colors);
        List<NewInfo> demoNewInfos = ConstantDataProvider.getDemoNewInfos();
        for (int i = 0; i < demoNewInfos.size(); i++) {
            NewInfo newInfo = demoNewInfos.get(i);
            // One color option view is inflated for each demo item, showing that item's image and
            // a fixed label.
            View view2 = LayoutInflater.from(getBaseContext()).inflate(R.layout.include_product_details_view_color, null);
            RadiusImageView iv_image = (RadiusImageView) view2.findViewById(R.id.iv_image);
            ImageLoader.get().loadImage(iv_image, newInfo.getImageUrl());
            TextView tv_color = (TextView) view2.findViewById(R.id.tv_color);
            tv_color.setVisibility(View.VISIBLE);
            tv_color.setText("红色");
            // Every option starts with the unselected background shape_22.
            view2.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_22);
            view2.findViewById(R.id.ll_colors).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every option to shape_22 and then marks the tapped one with shape_24,
                    // so only one stays highlighted.
                    for (View viewColor : viewsColors) {
                        viewColor.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_22);
                    }
                    v.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_24);
                }
            });
            ll_colors.addView(view2);

            // The click handler walks this list to reach all sibling options.
            viewsColors.add(view2);
        }
        // The first option starts selected; with no demo items, nothing is highlighted.
        if (viewsColors.size() > 0) {
            viewsColors.get(0).findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_24);
        }

        // The cancel button shows a success toast and then closes the dialog.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.success("成功");
                dialog.dismiss();
            }
        });


    }

    /**
     * Callback required by ClickUtils.OnClick2ExitListener; it does nothing here.
     */
    @Override
    public void onRetry() {

    }

    /**
     * Exit callback of the same listener; it does nothing here.
     */
    @Override
    public void onExit() {

    }

    /**
     * Each button has its own anonymous listener, so this interface method does nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
