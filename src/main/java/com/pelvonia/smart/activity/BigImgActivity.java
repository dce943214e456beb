/*
 * Full-screen viewer that loads the image at pic with Glide and closes on a tap.
 */
package com.pelvonia.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityBigImgBinding;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;

public class BigImgActivity extends BaseActivity<ActivityBigImgBinding> {

    String pic;

    @Override
    protected ActivityBigImgBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityBigImgBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Injection fills pic, so it must run before initView reads it.
        XRouter.getInstance().inject(this);
        initView();
    }

    private void initView(){
        Glide.with(this).load(pic).into(binding.ivSelectPic);
        binding.ivSelectPic.setOnClickListener(view -> finish());
        binding.layout.setOnClickListener(view -> finish());
        // Three close paths: a plain click on the image, a click on the surrounding layout, and
        // the image view's own photo-tap callback.
        binding.ivSelectPic.setOnPhotoTapListener((view, x, y) -> finish());
    }
}
