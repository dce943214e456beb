/*
 * Shows a service order detail screen with a header image, a four-column grid of case items, and
 * buttons to choose an address, pay or cancel. onCreate styles the status bar, calls the base
 * class, injects router extras, then builds the views before attaching listeners. The grid is a
 * vlayout DelegateAdapter holding one SimpleDelegateAdapter whose items come from
 * ConstantDataProvider. The address button opens another screen with request code 1001, and
 * onActivityResult answers that code with a toast. A separate method builds a bottom-sheet dialog
 * of colour rows in which one row at a time is highlighted.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityServeOrderDetails2Binding;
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

public class ServeOrderDetailslActivity2 extends BaseActivity<ActivityServeOrderDetails2Binding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    public static final String KEY_ID = "id";
    // Filled from the intent extra "id" by the generated XRouter syringe
    String id;

    @Override
    protected ActivityServeOrderDetails2Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityServeOrderDetails2Binding.inflate(inflater);
    }

    String[] pages = ProductPage.getPageNames();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before initViews and initListeners, so id already holds
        // the intent value when any view code runs.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    /**
     * 单击事件监听
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onExit() {
    }


    private SimpleDelegateAdapter<NewInfo> mAdapter;
    private DelegateAdapter delegateAdapter;

    protected void initListeners() {
        binding.tvAddressM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 must match the check in onActivityResult, or the returning
                // result gets no toast.
                ActivityUtils.startActivityForResult(ServeOrderDetailslActivity2.this, AddressManageActivity.class, 1001);
            }
        });
        binding.tvSubmitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(PaymentActivity.class);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a toast; no order state is changed here.
                XToastUtils.toast("取消订单成功");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The toast appears for any resultCode under 1001, including a cancelled pick, and data is
        // not read.
        if (requestCode == 1001) {
            XToastUtils.toast("选择地址成功");
        }
    }

    private void initViews() {
        ImageLoader.get().loadImage(binding.ivImage, "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getBaseContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool set on the RecyclerView just
        // above.
        viewPool.setMaxRecycledViews(0, 10);

        // Four columns, so the row count is the item count divided by four, rounded up; for
        // example, 10 items give 3 rows.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        // Adds a top padding of 16 pixels above the grid block only; left, right and bottom stay
        // 0.
        gridLayoutHelper.setPadding(0, 16, 0, 0);
        gridLayoutHelper.setVGap(10);//控制子元素之间的垂直间距
        gridLayoutHelper.setHGap(0);//控制子元素之间的水平间距


        // Uses the grid_item4 layout with the helper above, so every item from getGridCaseItems is
        // placed in the four-column grid.
        SimpleDelegateAdapter<AdapterItem> delegateAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item4, gridLayoutHelper, ConstantDataProvider.getGridCaseItems(getBaseContext())) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AdapterItem item) {
                // Null items are skipped and their cell keeps whatever the layout shows by
                // default.
                if (item != null) {
                    RadiusImageView radiusImageView = holder.findViewById(R.id.riv_item);
                    radiusImageView.setCircle(false);
                    ImageLoader.get().loadImage(radiusImageView, "http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");
                    // The click lambda captures this position's item, so each cell toasts its own
                    // title.
                    holder.click(R.id.ll_container, view -> XToastUtils.toast("点击了：" + item.getTitle()));

                }
            }
        };
        // The outer adapter must be built on the same VirtualLayoutManager that the RecyclerView
        // uses, so the grid helper is applied.
        DelegateAdapter delegateAdapter2 = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter2.addAdapter(delegateAdapter);
        binding.recyclerView.setAdapter(delegateAdapter2);
        delegateAdapter.notifyDataSetChanged();

    }

    private List<View> viewsColors = new ArrayList<>();
    private int curSelectIndex = 0;

    /**
     * The type argument is not read. The dialog is anchored to the bottom at full width and
     * wrap-content height, and it is shown before the colour rows are added.
     */
    private void showShoppingMsg(int type) {
        // This local list is what the row click listeners iterate. Because the loop runs at click
        // time, it covers every row added, including rows added after a given listener.
        List<View> viewsColors = new ArrayList<>();
        final Dialog dialog = new Dialog(ServeOrderDetailslActivity2.this, R.style.BottomSheet);
        View dialogView = View.inflate(ServeOrderDetailslActivity2.this, R.layout.custom_dialog_views3, null);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -2);
        dialog.show();
        LinearLayout lineLlColors = dialogView.findViewById(R.id.ll_colors);
        List<NewInfo> demoNewInfos = ConstantDataProvider.getDemoNewInfos();
        for (int i = 0; i < demoNewInfos.size(); i++) {

            NewInfo item = demoNewInfos.get(i);
            View inflateView = LayoutInflater.from(getBaseContext()).inflate(R.layout.include_product_details_view_color, null);
            RadiusImageView imageView = inflateView.findViewById(R.id.iv_image);

            ImageLoader.get().loadImage(imageView, item.getImageUrl());

            TextView tv = inflateView.findViewById(R.id.tv_color);
            tv.setVisibility(View.VISIBLE);
            // Every row gets the same fixed label; only the image differs, taken from each
            // NewInfo.
            tv.setText("红色");
            inflateView.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_22);
            inflateView.findViewById(R.id.ll_colors).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every row to shape_22 and then marks the tapped row with shape_24, so
                    // exactly one row looks selected after a tap.
                    for (View colorView : viewsColors) {
                        colorView.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_22);
                    }
                    v.findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_24);

                }
            });
            lineLlColors.addView(inflateView);
            viewsColors.add(inflateView);
        }
        // Highlights the first row by default; with an empty list nothing is highlighted.
        if (viewsColors.size() > 0) {
            viewsColors.get(0).findViewById(R.id.ll_colors).setBackgroundResource(R.drawable.shape_24);
        }
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a success toast and closes the dialog; the chosen row is not recorded
                // anywhere.
                XToastUtils.success("成功");
                dialog.dismiss();
            }
        });

    }
}
