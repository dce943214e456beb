/*
 * Shows the designer-side message screen: a back button that finishes the host activity and two
 * entries that both open MainMsgDetailsActivity. newInstance stores isSpecial in the arguments,
 * and initArgs has XRouter inject it into the @AutoWired field, replacing the constructor's
 * default.
 */
package com.pelvonia.smart.fragment.architect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvonia.smart.activity.MainMsgDetailsActivity;
import com.pelvonia.smart.adapter.main.MainOrderItemViewListAdapter;
import com.pelvonia.smart.constant.ArchitectPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentArchitectMsgBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

@Page
public class ArchitectMsgFragment extends BaseFragment<FragmentArchitectMsgBinding> {

    private static final String KEY_IS_SPECIAL = "key_is_special";
    @AutoWired(name = KEY_IS_SPECIAL)
    int isSpecial;

    String[] pages;

    /**
     * Puts isSpecial under KEY_IS_SPECIAL so initArgs can inject it.
     */
    public static ArchitectMsgFragment newInstance(int isSpecial) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_IS_SPECIAL, isSpecial);
        ArchitectMsgFragment fragment = new ArchitectMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets defaults that hold until initArgs runs injection.
     */
    public ArchitectMsgFragment() {
        pages= ArchitectPage.getPageNames();
        isSpecial=0;
    }

    private MainOrderItemViewListAdapter mAdapter;

    @Override
    protected void initArgs() {
        // Copies arguments into @AutoWired fields such as isSpecial.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentArchitectMsgBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentArchitectMsgBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        initTabSegment();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();

            }
        });
        binding.llSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both entries open the same screen without extras, so it cannot tell which one
                // was tapped.
                ActivityUtils.startActivity(MainMsgDetailsActivity.class);
            }
        });
        binding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MainMsgDetailsActivity.class);
            }
        });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    private void initTabSegment() {
    }

    @Override
    protected void initListeners() {
    }
}
