/*
 * A details page that inflates its view binding, loads a remote head icon, and closes its hosting
 * activity when the back icon is tapped. Callers build it through newInstance, which stores a flag
 * in the arguments Bundle. initArgs runs XRouter injection on this fragment. The base class calls
 * viewBindingInflate, then initViews and initListeners; the latter two use binding, so they need
 * the inflated view.
 */
package com.pelvonia.smart.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvonia.smart.adapter.main.MainOrderItemViewListAdapter;
import com.pelvonia.smart.constant.ArchitectPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainDetailsOtherBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;

@Page
public class MainOtherDetailsFragment extends BaseFragment<FragmentMainDetailsOtherBinding> {

    private static final String KEY_IS_SPECIAL = "key_is_special";

    String[] pages = ArchitectPage.getPageNames();

    int isSpecial = 0;


    private MainOrderItemViewListAdapter mAdapter;




    /**
     * Puts isSpecial into the arguments under KEY_IS_SPECIAL before returning, so it travels with
     * the fragment through recreation.
     */
    public static MainOtherDetailsFragment newInstance(int isSpecial) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_IS_SPECIAL, isSpecial);
        MainOtherDetailsFragment fragment = new MainOtherDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs() {
        // Injection has XRouter find the helper registered for this class and fill fields from the
        // arguments.
        XRouter.getInstance().inject(this);
    }


    @Override
    protected FragmentMainDetailsOtherBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainDetailsOtherBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        initTabSegment();

        // Loads the image asynchronously into binding.headIcon from a fixed URL.
        ImageLoader.get().loadImage(binding.headIcon,"http://photocdn.sohu.com/tvmobilemvms/20150902/144115156939164801.jpg");

    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole hosting activity rather than popping only this fragment.
                getActivity().finish();
            }
        });
    }

    private void initTabSegment() {
    }


    @Override
    protected TitleBar initTitle() {
        // Returning null supplies no TitleBar, so back navigation relies on ivBack.
        return null;
    }
}
