/*
 * Inflates the FragmentStylistKankan1Binding layout and shows it with no title bar. View setup
 * only calls initTabSegment, which has an empty body, and no listeners are registered.
 */
package com.pelvonia.smart.fragment.kankan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.adapter.base.delegate.SimpleDelegateAdapter;
import com.pelvonia.smart.adapter.entity.NewInfo;
import com.pelvonia.smart.constant.MainKanKanPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentStylistKankan1Binding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class StylistFragment2 extends BaseFragment<FragmentStylistKankan1Binding> {

    private SimpleDelegateAdapter<NewInfo> mAdapter;

    /**
     * Filled from MainKanKanPage when each instance is constructed, before any view exists.
     */
    String[] pages = MainKanKanPage.getPageNames();


    @Override
    protected FragmentStylistKankan1Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the inflated root to the container to the fragment
        // machinery.
        return FragmentStylistKankan1Binding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {

        initTabSegment();
    }

    private void initTabSegment() {
    }

    @Override
    protected void initListeners() {

    }
}
