/*
 * Base activity on top of XPageActivity that sets its content from an optional ViewBinding and
 * owns one lazily created progress dialog. onCreate runs the status-bar hook before the
 * superclass, then builds the binding through the overridable factory. It uses the binding's root
 * as content only when the binding is non-null. The dialog is made on first request, its text can
 * be changed per call, and it is dismissed in onDestroy.
 */
package com.pelvonia.smart.core;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.xuexiang.xpage.base.XPageActivity;

/**
 * 基础容器Activity
 * 有 ViewBinding 时以 binding 的根布局为页面；没有时（登录等容器页）由 openPage 打开的 Fragment 作为页面
 */
public class BaseActivity<VB extends ViewBinding> extends XPageActivity {

    public VB binding;

    private ProgressLoader mMessageLoader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so status-bar styling is in place before the superclass sets
        // up the page.
        initStatusBarStyle();
        super.onCreate(savedInstanceState);
        binding = viewBindingInflate(getLayoutInflater());
        if (binding != null) {
            setContentView(binding.getRoot());
        }
    }

    /**
     * 构建ViewBinding，容器页不需要时返回null
     */
    protected VB viewBindingInflate(LayoutInflater inflater) {
        return null;
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * 初始化状态栏的样式
     */
    protected void initStatusBarStyle() {
    }

    /**
     * 是否支持滑动返回
     */
    protected boolean isSupportSlideBack() {
        return true;
    }

    public ProgressLoader getMessageLoader() {
        if (mMessageLoader == null) {
            // Created on first use with this activity as context, so no dialog exists until
            // something asks for one.
            mMessageLoader = new ProgressLoader(this, "加载中...");
        }
        return mMessageLoader;
    }

    public ProgressLoader getMessageLoader(String message) {
        // Changes the shared instance's text, so the message stays for later calls of the
        // no-argument getter.
        getMessageLoader().updateMessage(message);
        return mMessageLoader;
    }

    @Override
    protected void onDestroy() {
        // Only a loader that was created needs dismissing; recycle only dismisses it.
        if (mMessageLoader != null) {
            mMessageLoader.recycle();
        }
        super.onDestroy();
    }
}
