/*
 * Shows a worker's orders as a scrollable tab strip over a view pager, with one child fragment per
 * page name and a count badge on each of four header text views. initArgs injects isSpecial, and
 * initViews builds the badges and then the tabs. Each onResume, and each matching EventBus string,
 * fetches the counts from the listOrderByNumber endpoint into the badges. EventBus registration
 * and the shared timer start in onStart and stop in onStop, so string events arrive only while the
 * fragment is started.
 */
package com.pelvonia.smart.fragment.worker;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.adapter.main.MainOrderItemViewListAdapter;
import com.pelvonia.smart.constant.ArchitectPage;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentWorkerOrderBinding;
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

public class WorkerOrderFragment extends BaseFragment<FragmentWorkerOrderBinding> {

    private static final String KEY_IS_SPECIAL = "key_is_special";

    /**
     * Read when the fragment is constructed; its order sets the tab order and the position index
     * each child page receives.
     */
    String[] pages = ArchitectPage.getPageNames();

    /**
     * The injector reads the same key with getInt, so an absent argument leaves 0.
     */
    @AutoWired(name = KEY_IS_SPECIAL, required = false)
    int isSpecial = 0;

    /**
     * Stores the value under KEY_IS_SPECIAL, the key the injector reads, so renaming one means
     * renaming the other.
     */
    public static WorkerOrderFragment newInstance(int isSpecial){
        Bundle args=new Bundle();
        args.putInt(KEY_IS_SPECIAL,isSpecial);
        WorkerOrderFragment fragment=new WorkerOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private MainOrderItemViewListAdapter mAdapter;


    /**
     * Null until initViews runs; the count callback dereferences all four.
     */
    Badge shoppingBadge1;
    Badge shoppingBadge2;
    Badge shoppingBadge3;
    Badge shoppingBadge4;

    @Override
    protected void initArgs() {
        // Must run before isSpecial is read, because until then the field keeps its default.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected FragmentWorkerOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkerOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        // Badges one to four sit on tv1 to tv4, and the count callback fills them from table1 to
        // table4 in that order.
        shoppingBadge1 = new BadgeView(getContext()).bindTarget(binding.tv1);
        shoppingBadge1.setBadgePadding(2,true).setBadgeGravity(Gravity.END|Gravity.TOP);
        shoppingBadge1.setBadgeTextSize(8,true);

        shoppingBadge2 = new BadgeView(getContext()).bindTarget(binding.tv2);
        shoppingBadge2.setBadgePadding(2,true).setBadgeGravity(Gravity.END|Gravity.TOP);
        shoppingBadge2.setBadgeTextSize(8,true);

        shoppingBadge3 = new BadgeView(getContext()).bindTarget(binding.tv3);
        shoppingBadge3.setBadgePadding(2,true).setBadgeGravity(Gravity.END|Gravity.TOP);
        shoppingBadge3.setBadgeTextSize(8,true);

        shoppingBadge4 = new BadgeView(getContext()).bindTarget(binding.tv4);
        shoppingBadge4.setBadgePadding(2,true).setBadgeGravity(Gravity.END|Gravity.TOP);
        shoppingBadge4.setBadgeTextSize(8,true);
        initTabSegment();
    }

    @Override
    protected void initListeners() {

    }

    private void initTabSegment() {
        // Uses the child fragment manager so the page fragments are owned by this fragment rather
        // than by the activity.
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        int i = 0;
        for (String page : pages) {
            binding.tabSegment1.addTab(new TabSegment.Tab(page));
            // i follows the page's position, so the third name in pages gets 2.
            adapter.addFragment(WorkerOrderItemFragment.newInstance(page,i), page);
            i++;
        }
        // Refreshes the strip after all tabs are added, before it is tied to the pager.
        binding.tabSegment1.notifyDataChanged();
        binding.contentViewPager.setAdapter(adapter);
        binding.contentViewPager.setCurrentItem(0, false);
        binding.tabSegment1.setupWithViewPager(binding.contentViewPager, false);
        binding.tabSegment1.setMode(TabSegment.MODE_SCROLLABLE);
        // Reads the saved tab position, giving 0 (the first tab) when nothing is stored under that
        // key.
        int index=SharedPrefsUtil.getValue(getContext(),"paymentTypeWorkerTable",0);
        binding.tabSegment1.selectTab(index);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the counts every time the fragment resumes, so badges reflect changes made on
        // other screens.
        listOrderByNumber();
    }

    /**
     * 数量统计
     */
    private void listOrderByNumber() {
        Map<String, Object> params = new HashMap<>();
        // The request filters by the stored user id; it sends an empty string if none was saved.
        params.put("stylistId",SharedPrefsUtil.getValue(getContext(),"userOtherId",""));
        XHttp.get("/nest/snail/decoration/designer/listOrderByNumber")
                .baseUrl(MyConstant.NET_WORK_BASE1)
                .params(params)
                .keepJson(true)
                .execute(new SimpleCallBack<ListOrderByNumberModel>() {
                    @Override
                    public void onSuccess(ListOrderByNumberModel response) {
                        // Each badge shows the matching count field of the response.
                        shoppingBadge1.setBadgeNumber(response.table1);
                        shoppingBadge2.setBadgeNumber(response.table2);
                        shoppingBadge3.setBadgeNumber(response.table3);
                        shoppingBadge4.setBadgeNumber(response.table4);
                    }

                    @Override
                    public void onError(ApiException e) { }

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
        // Registering here and unregistering in onStop keeps the calls paired; EventBus rejects a
        // second register of the same subscriber.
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
     * Runs on the main thread, and only the two exact strings below trigger a refresh; any other
     * string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String str) {
        if("数量刷新".equals(str) || "订单列表刷新".equals(str)){
            listOrderByNumber();
        }
    }
}
