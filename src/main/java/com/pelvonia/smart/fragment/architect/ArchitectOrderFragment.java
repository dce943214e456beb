/*
 * Shows a tab bar over a view pager with one ArchitectOrderItemFragment per page name, and puts a
 * count badge on each of four header text views. The counts come from one GET request, which runs
 * on every resume and again when an EventBus ButtonEvent or one of two refresh strings arrives.
 * EventBus registration and the HandlerTimerUtils timer are started in onStart and stopped in
 * onStop, so events are only handled while the fragment is started.
 */
package com.pelvonia.smart.fragment.architect;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.adapter.main.MainOrderItemViewListAdapter;
import com.pelvonia.smart.constant.ArchitectPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentArchitectOrderBinding;
import com.pelvonia.smart.event.ButtonEvent;
import com.pelvonia.smart.model.ListOrderByNumberModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.HandlerTimerUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArchitectOrderFragment extends BaseFragment<FragmentArchitectOrderBinding> {
    /**
     * Tab titles, one tab and one child fragment for each, in this order; a page's index here is
     * the position passed to its child fragment.
     */
    String[] pages = ArchitectPage.getPageNames();

    private static final String KEY_IS_SPECIAL = "key_is_special";

    private MainOrderItemViewListAdapter mAdapter;

    /**
     * Filled by XRouter in initArgs from the argument that newInstance stores under
     * KEY_IS_SPECIAL; stays 0 if nothing is injected.
     */
    @AutoWired(name = KEY_IS_SPECIAL)
    int isSpecial = 0;

    public static ArchitectOrderFragment newInstance(int isSpecial) {
        final Bundle args = new Bundle();
        args.putInt(KEY_IS_SPECIAL, isSpecial);
        final ArchitectOrderFragment fragment = new ArchitectOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentArchitectOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentArchitectOrderBinding.inflate(inflater, container, false);
    }

    /**
     * One badge each for tv1 to tv4, set from table1 to table4 of the count response;
     * listOrderByNumber dereferences them, so initViews must run before it.
     */
    Badge shoppingBadge1;
    Badge shoppingBadge2;
    Badge shoppingBadge3;
    Badge shoppingBadge4;

    @Override
    protected void initViews() {

        shoppingBadge1 = new BadgeView(getContext()).bindTarget(binding.tv1);
        shoppingBadge1.setBadgePadding(2, true).setBadgeGravity(Gravity.END | Gravity.TOP);
        shoppingBadge1.setBadgeTextSize(8, true);

        shoppingBadge2 = new BadgeView(getContext()).bindTarget(binding.tv2);
        shoppingBadge2.setBadgePadding(2, true).setBadgeGravity(Gravity.END | Gravity.TOP);
        shoppingBadge2.setBadgeTextSize(8, true);

        shoppingBadge3 = new BadgeView(getContext()).bindTarget(binding.tv3);
        shoppingBadge3.setBadgePadding(2, true).setBadgeGravity(Gravity.END | Gravity.TOP);
        shoppingBadge3.setBadgeTextSize(8, true);

        shoppingBadge4 = new BadgeView(getContext()).bindTarget(binding.tv4);
        shoppingBadge4.setBadgePadding(2, true).setBadgeGravity(Gravity.END | Gravity.TOP);
        shoppingBadge4.setBadgeTextSize(8, true);

        initTabSegment();
    }

    private void initTabSegment() {
        int i = 0;
        // Tabs and fragments are added in the same loop, so tab k and pager page k always refer to
        // the same page name.
        FragmentAdapter fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());
        for (String type : pages) {
            binding.tabSegment1.addTab(new TabSegment.Tab(type));
            fragmentAdapter.addFragment(ArchitectOrderItemFragment.newInstance(type, i), type);
            i++;
        }
        binding.tabSegment1.notifyDataChanged();
        binding.contentViewPager.setAdapter(fragmentAdapter);
        // The pager is set to page 0 first; the saved tab is then selected after
        // setupWithViewPager links the two.
        binding.contentViewPager.setCurrentItem(0, false);
        binding.tabSegment1.setupWithViewPager(binding.contentViewPager, false);
        binding.tabSegment1.setMode(TabSegment.MODE_SCROLLABLE);
        //选中保存的页签，保存值为4时选中第一个
        binding.tabSegment1.selectTab(4 == SharedPrefsUtil.getValue(getContext(), "paymentTypeArchitectTable", 0) ? 0 : SharedPrefsUtil.getValue(getContext(), "paymentTypeArchitectTable", 0));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();
        listOrderByNumber();
    }

    /**
     * Requests the order counts for the stylist id saved under "userOtherId", or an empty string
     * if none is saved. It then writes the four numbers into the badges.
     */
    private void listOrderByNumber() {
        Map<String, Object> params = new HashMap<>();
        params.put("stylistId", SharedPrefsUtil.getValue(getContext(), "userOtherId", ""));
        XHttp.<ListOrderByNumberModel>get("/nest/snail/decoration/designer/listOrderByNumber")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<ListOrderByNumberModel>() {
                    @Override
                    public void onSuccess(ListOrderByNumberModel listOrderByNumberModel) {
                        // Runs only on success. onError is empty, so a failed request leaves the
                        // badges showing their previous numbers.
                        shoppingBadge1.setBadgeNumber(listOrderByNumberModel.table1);
                        shoppingBadge2.setBadgeNumber(listOrderByNumberModel.table2);
                        shoppingBadge3.setBadgeNumber(listOrderByNumberModel.table3);
                        shoppingBadge4.setBadgeNumber(listOrderByNumberModel.table4);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, so registration is paired
        // with the unregister in onStop rather than with a different lifecycle callback.
        EventBus.getDefault().register(this);
        HandlerTimerUtils.startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        HandlerTimerUtils.stopTime();
    }


    /**
     * 按钮事件统一处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onButtonEvent(ButtonEvent event) {
        // Any ButtonEvent reloads the counts, whatever its contents.
        listOrderByNumber();
    }

    /**
     * 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {
        // Only these two exact strings trigger a reload; every other String posted on the bus is
        // ignored.
        if ("数量刷新".equals(event) || "订单列表刷新".equals(event)) {
            listOrderByNumber();
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
