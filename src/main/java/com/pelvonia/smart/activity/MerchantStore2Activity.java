/*
 * Shows a screen with a two-column staggered grid filled with demo items from
 * ConstantDataProvider, plus three tappable areas. The submit button shows a toast and closes the
 * screen, the "more" row opens ListPageActivity with sid 105 and a title, and the merchant row
 * opens MerchantStore3Activity. onCreate sets up the status bar before super.onCreate, then builds
 * the grid in initViews and wires the taps in initListeners. Both of those read the binding, so
 * they run only after super.onCreate.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelvonia.smart.adapter.main.MerchantCaiAdapter;
import com.pelvonia.smart.constant.MerchantPage1;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityMerchantStore2Binding;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;

public class MerchantStore2Activity extends BaseActivity<ActivityMerchantStore2Binding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener,MerchantCaiAdapter.OnAddPicClickListener {

    public static final String KEY_ID = "id";


    /**
     * Category page names are read from MerchantPage1 once, when the activity object is
     * constructed.
     */
    String[] pages = MerchantPage1.getPageNames();
    private DelegateAdapter delegateAdapter;
    private MerchantCaiAdapter mAdapter;
    private int curSelectIndex = 0;
    String id;


    @Override
    protected ActivityMerchantStore2Binding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMerchantStore2Binding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        StatusBarUtils.translucent(this);
        // Both status bar calls run before super.onCreate, so the translucent, light-mode bar is
        // in place before the content is set up.
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();

    }

    protected void initListeners() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XToastUtils.toast("发送成功");
                finish();
            }
        });
        binding.llMoreMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built on the base context and flagged FLAG_ACTIVITY_NEW_TASK
                // below. Android requires that flag when an activity is started from a context
                // that is not an Activity.
                Intent intent = new Intent(getBaseContext(), ListPageActivity.class);
                intent.putExtra("sid", 105);
                intent.putExtra("title", "推荐主体结构商家");

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
        });
        //查看商家
        binding.llMearchOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MerchantStore3Activity.class);
            }
        });
    }

    private void initViews() {

        // Two vertical lanes, so items of different heights fill whichever column is shorter.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The activity is passed as the adapter's OnAddPicClickListener, so add-picture taps call
        // onAddPicClick.
        mAdapter = new MerchantCaiAdapter(getBaseContext(),this);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MerchantCaiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                XToastUtils.toast("删除成功");

            }

            @Override
            public void onItemDel(int position, View view) {

            }
        });
        // The grid is filled once with demo data, and nothing reloads it later.
        mAdapter.update(ConstantDataProvider.getDemoNewInfos());

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onExit() {

    }


    @Override
    public void onAddPicClick() {


    }
}
