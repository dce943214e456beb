/*
 * Shows a page inflated from the trending layout binding, opened with no animation, with no title
 * bar and no view setup beyond inflation.
 */
package com.pelvonia.smart.fragment.trending;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentTrendingBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class TrendingFragment extends BaseFragment<FragmentTrendingBinding> {

    @Override
    protected FragmentTrendingBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentTrendingBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        // Null is returned here, so no title bar object is handed to the base fragment.
        return null;
    }

    @Override
    protected void initViews() {

    }
}
