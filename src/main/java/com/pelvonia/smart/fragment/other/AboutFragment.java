/*
 * Page that shows the installed app version: it inflates its view binding and, once views are
 * initialised, writes the version name into a single text view.
 */
package com.pelvonia.smart.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentAboutBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * 关于（工人端菜单打开）：显示版本号
 */
@Page
public class AboutFragment extends BaseFragment<FragmentAboutBinding> {

    @Override
    protected FragmentAboutBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAboutBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // The version name is read through the application context and prefixed with v, so a
        // version name of 1.4.2 displays as v1.4.2.
        binding.tvVersion.setText("v" + UpdateUtils.getVersionName(MyApp.getInstance().getApplicationContext()));
    }
}
