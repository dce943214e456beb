/*
 * Base XPage fragment that inflates its view through a subclass-supplied ViewBinding and runs page
 * setup in a fixed order: title, then views, then listeners. It lazily creates one progress
 * loader, optionally with a message, and dismisses it when the view is destroyed.
 */
package com.pelvonia.smart.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelvonia.smart.core.http.loader.ProgressLoader;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 基础fragment
 */
public abstract class BaseFragment<VB extends ViewBinding> extends XPageFragment {

    protected VB binding;

    private IProgressLoader mIProgressLoader;

    /**
     * 构建ViewBinding
     */
    protected abstract VB viewBindingInflate(LayoutInflater inflater, ViewGroup container);

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The binding is stored before its root is returned so initPage and later code can use it;
        // a null from the factory throws here.
        binding = viewBindingInflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    protected void initPage() {
        // Title first so views and listeners set up afterwards can rely on it; initViews is the
        // only required step.
        initTitle();
        initViews();
        initListeners();
    }

    /**
     * 初始化标题
     */
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化监听
     */
    protected void initListeners() {
    }

    public IProgressLoader getProgressLoader() {
        if (mIProgressLoader == null) {
            // Created with getContext(), so the first call should happen while the fragment is
            // attached.
            mIProgressLoader = ProgressLoader.create(getContext());
        }
        return mIProgressLoader;
    }

    public IProgressLoader getProgressLoader(String message) {
        if (mIProgressLoader == null) {
            // The message is used at creation only; on later calls it just updates the existing
            // loader's text.
            mIProgressLoader = ProgressLoader.create(getContext(), message);
        } else {
            mIProgressLoader.updateMessage(message);
        }
        return mIProgressLoader;
    }

    @Override
    public void onDestroyView() {
        if (mIProgressLoader != null) {
            // Dismissed before the view goes away so a dialog shown for this page does not outlive
            // it; the loader object is kept for reuse.
            mIProgressLoader.dismissLoading();
        }
        super.onDestroyView();
    }
}
