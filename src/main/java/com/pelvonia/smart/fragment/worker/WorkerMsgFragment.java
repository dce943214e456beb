/*
 * Shows the worker-side message screen: a back button closes the hosting activity, and the system
 * and order rows each open the message details activity. A factory method stores an isSpecial flag
 * in the arguments bundle, and initArgs asks XRouter to inject it into the annotated field.
 */
package com.pelvonia.smart.fragment.worker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvonia.smart.activity.MainMsgDetailsActivity;
import com.pelvonia.smart.constant.ArchitectPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentWorkerMsgBinding;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * 工人端消息
 */
public class WorkerMsgFragment extends BaseFragment<FragmentWorkerMsgBinding> {

    String[] pages = ArchitectPage.getPageNames();

    /**
     * Keeps the default 0 when nothing under the key is injected.
     */
    @AutoWired(name = KEY_IS_SPECIAL)
    int isSpecial = 0;

    private static final String KEY_IS_SPECIAL = "key_is_special";

    /**
     * The int goes under the same key the AutoWired field names, so injection in initArgs can copy
     * it back; for example, newInstance(1) yields isSpecial 1 after injection.
     */
    public static WorkerMsgFragment newInstance(int isSpecial) {
        Bundle args = new Bundle();
        args.putInt(KEY_IS_SPECIAL, isSpecial);
        WorkerMsgFragment fragment = new WorkerMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }


    @Override
    protected FragmentWorkerMsgBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkerMsgBinding.inflate(inflater, container, false);
    }


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the whole hosting activity rather than removing only this fragment.
                getActivity().finish();
            }
        });
        binding.llSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(MainMsgDetailsActivity.class);
            }
        });
        binding.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same target as the system row and no extras, so both rows open an identical
                // details screen.
                ActivityUtils.startActivity(MainMsgDetailsActivity.class);
            }
        });
        initTabSegment();
    }

    private void initTabSegment() {


    }


    @Override
    protected void initListeners() {
    }
}
