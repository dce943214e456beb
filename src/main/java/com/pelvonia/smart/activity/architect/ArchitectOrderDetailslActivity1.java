/*
 * Shows an order detail screen. onCreate styles the status bar, inflates the binding through the
 * base class, injects the routed "id" extra, then builds the views and wires the buttons.
 * initViews loads a header image and fills a four-column vlayout grid from ConstantDataProvider
 * items. The confirm and cancel buttons show a toast and close the screen, and the phone button
 * dials a fixed number. showShoppingMsg opens a bottom-sheet dialog of entries in which at most
 * one is highlighted at a time.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectServeOrderDetails1Binding;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.Utils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.common.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 建筑司订单
 */
public class ArchitectOrderDetailslActivity1 extends BaseActivity<ActivityArchitectServeOrderDetails1Binding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    /**
     * Set by the XRouter injector from the "id" intent extra, and null if that extra is missing.
     */
    String id;

    @Override
    protected ActivityArchitectServeOrderDetails1Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectServeOrderDetails1Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the intent and binding are ready, and before initViews and
        // initListeners.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    /**
     * 初始化点击事件
     */
    protected void initListeners() {
        binding.tvGetGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XToastUtils.toast("确认上门成功");
                finish();
            }
        });
        binding.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XToastUtils.toast("取消订单成功");
                finish();
            }
        });
        binding.tvSendphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials through Utils.callPhone using the base context rather than the activity
                // itself.
                Utils.callPhone(getBaseContext(),"10086");
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initViews() {

        ImageLoader.get().loadImage(binding.ivImage, "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // A pool owned by this list alone, holding up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Four cells per row, with 16px top padding, 10px between rows and no gap between columns.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(4);
        layoutHelper.setPadding(0, 16, 0, 0);
        layoutHelper.setVGap(10);
        layoutHelper.setHGap(0);
        // Each cell comes from adapter_common_grid_item4, and the item list is read once here from
        // getGridCaseItems.
        SimpleDelegateAdapter<AdapterItem> adapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item4, layoutHelper, ConstantDataProvider.getGridCaseItems(getBaseContext())) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, AdapterItem item) {
                // A null item leaves the recycled cell unbound, so it keeps whatever it showed
                // before.
                if (item != null) {
                    RadiusImageView radiusImageView = holder.findViewById(R.id.riv_item);
                    radiusImageView.setCircle(false);
                    ImageLoader.get().loadImage(radiusImageView, "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");
                    // The lambda captures the item bound at this position, so a tap toasts that
                    // item's title.
                    holder.click(R.id.ll_container, v -> {
                        XToastUtils.toast("点击了：" + item.getTitle());
                    });

                }
            }
        };
        // The DelegateAdapter must share the same VirtualLayoutManager as the RecyclerView so that
        // the grid helper lays out the cells.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        binding.recyclerView.setAdapter(delegateAdapter);

    }


    /**
     * 底部弹出颜色选择对话框
     */
    private void showShoppingMsg(int id) {
        // Holds every inflated entry, so that a tap can reset all of their backgrounds before it
        // highlights one.
        List<View> viewsColors = new ArrayList<>();
        final Dialog dialog = new Dialog(this, R.style.BottomSheet);
        View view = View.inflate(this, R.layout.custom_dialog_views3, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the sheet spans the full width and is as
        // tall as its content.
        window.setLayout(-1, -2);
        dialog.show();

        LinearLayout ll_colors = view.findViewById(R.id.ll_colors);


        List<NewInfo> demoList = ConstantDataProvider.getDemoNewInfos();
        // Adds one entry per demo NewInfo, each showing its image and the same fixed label.
        for (int i = 0; i < demoList.size(); i++) {
            NewInfo newInfo = demoList.get(i);
            View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.include_product_details_view_color, null);
            RadiusImageView imageView = inflate.findViewById(R.id.iv_image);
            ImageLoader.get().loadImage(imageView, newInfo.getImageUrl());
            TextView Text = inflate.findViewById(R.id.tv_color);
            Text.setVisibility(View.VISIBLE);
            Text.setText("红色");
            // Every entry starts with the unselected shape_22 background.
            inflate.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_22);
            inflate.findViewById(R.id.ll_colors).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For example, tapping the third entry while the first is highlighted first
                    // turns all of them back to shape_22, then gives the third shape_24.
                    for (View tempView : viewsColors) {
                        tempView.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_22);
                    }
                    view.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_24);
                }
            });
            ll_colors.addView(inflate);
            viewsColors.add(inflate);
        }
        // Skipped when the demo list is empty; otherwise the first entry starts out selected.
        if (viewsColors.size() > 0) {
            viewsColors.get(0).findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_24);
        }

        // Looked up in the dialog's content view; it shows a success toast and then closes the
        // sheet.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.success("成功");
                dialog.dismiss();
            }
        });

    }

    /**
     * Required by View.OnClickListener; each button has its own listener instead, so this handler
     * does nothing.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * onRetry and onExit come from ClickUtils.OnClick2ExitListener and have empty bodies here.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
