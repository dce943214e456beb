/*
 * Shows the result screen after an after-sales request is submitted. onCreate styles the status
 * bar, lets XRouter inject intent extras, then calls initViews and initListeners in that order.
 * initViews adds one image row built from demo news data to a linear container, and fills a
 * RecyclerView with demo grid items laid out four per row through a delegate adapter. The first
 * button only shows a toast, the second opens CharMsgActivity, and the interface callbacks at the
 * end do nothing.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.worker.CharMsgActivity;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityAfterSalesResultBinding;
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

import java.util.List;

/**
 * 提交售后申请结果
 */
public class AfterSalesResultActivity extends BaseActivity<ActivityAfterSalesResultBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    public static final String KEY_ID = "id";

    String id; // 售后申请id

    @Override
    protected ActivityAfterSalesResultBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAfterSalesResultBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection runs before the views are built, so any injected fields already hold their
        // extras when initViews and the listeners read them.
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        //撤销申请
        binding.tvSubmit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.toast("撤销申请");
            }
        });
        binding.tvSubmit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(CharMsgActivity.class);

            }
        });
    }

    private void initViews() {
        //活动图片
        List<NewInfo> newInfoList = ConstantDataProvider.getDemoNewInfos();
        binding.llContents.setVisibility(View.VISIBLE);
        //动态添加活动图片
        int size = newInfoList.size();
        LayoutInflater layoutInflater = LayoutInflater.from(getBaseContext());
        // The loop runs exactly once whatever size is, so only the first news item is shown; an
        // empty list would make get(0) throw IndexOutOfBoundsException.
        for (int i = 0; i < 1; i++) {
            //一行的主容器
            View view = layoutInflater.inflate(R.layout.adapter_view_list_item2, null);
            NewInfo newInfo = newInfoList.get(i);
            RadiusImageView radiusImageView = view.findViewById(R.id.iv_image);
            ImageLoader.get().loadImage(radiusImageView, newInfo.getImageUrl());
            binding.llContents.addView(view);
        }

        VirtualLayoutManager manager = new VirtualLayoutManager(getBaseContext());
        //构造适配器的关键代码
        binding.recyclerView.setLayoutManager(manager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Up to 10 scrapped holders of view type 0 are kept in this pool for reuse while
        // scrolling.
        viewPool.setMaxRecycledViews(0, 10);
        //GridLayoutHelper通过指定它的span count来决定单排的格子数
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setPadding(0, 16, 0, 0);
        // Rows sit 10 apart vertically, while cells in a row touch.
        helper.setVGap(10);
        helper.setHGap(0);

        SimpleDelegateAdapter adapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item1, helper, ConstantDataProvider.getGridItems(getBaseContext())) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, AdapterItem item) {
                // A null item is skipped, so a recycled holder keeps whatever image and click
                // handler it showed before.
                if (item != null) {
                    RadiusImageView iconSrc = holder.findViewById(R.id.riv_item);
                    // Forces the square-cornered form rather than a circle.
                    iconSrc.setCircle(false);
                    ImageLoader.get().loadImage(iconSrc, item.getIcon());
                    holder.click(R.id.ll_container, v -> XToastUtils.toast("点击了：" + item.getTitle()));
                }
            }
        };
        // The delegate adapter is bound to the same manager set on the RecyclerView above, which
        // lays out each sub-adapter with its helper.
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
        delegateAdapter.addAdapter(adapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }
}
