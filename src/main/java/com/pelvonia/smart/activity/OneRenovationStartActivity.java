/*
 * Shows the renovation start screen with three actions: back closes it, and the first-edit button
 * opens ImproveInformationActivity. The skip button opens HouseWorkerActivity with type as typeTag
 * when type is non-empty, and OneRenovationActivity otherwise. Both forward paths finish this
 * screen after starting the next one.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.ProductPage;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityOneRenovationStartBinding;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class OneRenovationStartActivity extends BaseActivity<com.pelvonia.smart.databinding.ActivityOneRenovationStartBinding> {

    public static final String KEY_ID = "id";

    private SimpleDelegateAdapter<NewInfo> mAdapter;
    private DelegateAdapter delegateAdapter;

    String id ;

    String[] pages = ProductPage.getPageNames();

    private List<View> viewsColors = new ArrayList<>();
    private int curSelectIndex = 0;

    /**
     * Starts empty, which sends the skip button down the OneRenovationActivity path unless type
     * holds a value by the time it is clicked.
     */
    String type = "";

    @Override
    protected ActivityOneRenovationStartBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityOneRenovationStartBinding.inflate(inflater);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        // Injection runs before initListeners, and the skip listener reads type only when clicked,
        // so whatever value type holds then decides the target.
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initListeners();
    }



    protected void initListeners() {

        //返回
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        //首次编辑
        binding.tvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), ImproveInformationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);

            finish();
        });
        //跳过编辑
        binding.tvJumt.setOnClickListener(v -> {

            // TextUtils.isEmpty also treats null as empty. A non-empty string such as a single
            // space still counts as set and routes to HouseWorkerActivity.
            if (type != null && !TextUtils.isEmpty(type)) {
                Intent intent = new Intent(getBaseContext(), HouseWorkerActivity.class);
                intent.putExtra("typeTag",type);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            } else {
                Intent intent = new Intent(getBaseContext(), OneRenovationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
            // finish runs after either start, so this screen closes whichever path is taken.
            finish();
        });
    }
}
