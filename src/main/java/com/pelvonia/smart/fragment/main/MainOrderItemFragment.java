/*
 * Builds one order page that shows a row of tabs, each tab backed by its own list fragment, and
 * keeps count badges on five views up to date. The int argument picks the page set and the count
 * endpoint: 0 uses MainOrderPage with MainOrderItemToItemFragment and lookOrderByNumber; 1 uses
 * MainOrderPage1 with MainOrderItemToItemFragment1 and listByUserIdByNewNumber. Counts are fetched
 * on every resume and again whenever a matching string arrives on EventBus. The EventBus
 * registration is made in onStart and removed in onStop. After a payment, a tab index saved in
 * shared preferences is selected once, and the saved flag is then cleared.
 */
package com.pelvonia.smart.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvonia.smart.constant.MainOrderPage;
import com.pelvonia.smart.constant.MainOrderPage1;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainOrderItemBinding;
import com.pelvonia.smart.model.ListByUserIdByNewNumberModel;
import com.pelvonia.smart.utils.HandlerTimerUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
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

public class MainOrderItemFragment extends BaseFragment<FragmentMainOrderItemBinding> {

    /**
     * Chooses the page set and the count request. Tabs are built only for 0 or 1, while any value
     * other than 0 fetches counts through listByUserIdByNewNumber.
     */
    int type;

    /**
     * Each badge is bound to one of the views tv1 to tv5. The count callbacks set only badges 2 to
     * 5, from table2 to table5 in that order.
     */
    Badge shoppingBadge1;
    Badge shoppingBadge2;
    Badge shoppingBadge3;
    Badge shoppingBadge4;
    Badge shoppingBadge5;

    /**
     * Passed on to every tab fragment created in initTabSegment.
     */
    String name;

    /**
     * Stores type and name in the arguments Bundle under the keys "type" and "name".
     */
    public static MainOrderItemFragment newInstance(int type,String name){
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("name",name);
        MainOrderItemFragment fragment = new MainOrderItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentMainOrderItemBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainOrderItemBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // 徽章指示器1
        shoppingBadge1 = new BadgeView(getContext())
                .bindTarget(binding.tv1);
        // 设置间距
        shoppingBadge1.setBadgePadding(2, true).setBadgeGravity(Gravity.TOP | Gravity.END);
        // 设置文本大小
        shoppingBadge1.setBadgeTextSize(8, true);

        // 徽章指示器2
        shoppingBadge2 = new BadgeView(getContext())
                .bindTarget(binding.tv2);
        // 设置间距
        shoppingBadge2.setBadgePadding(2, true).setBadgeGravity(Gravity.TOP | Gravity.END);
        // 设置文本大小
        shoppingBadge2.setBadgeTextSize(8, true);

        // 徽章指示器3
        shoppingBadge3 = new BadgeView(getContext())
                .bindTarget(binding.tv3);
        // 设置间距
        shoppingBadge3.setBadgePadding(2, true).setBadgeGravity(Gravity.TOP | Gravity.END);
        // 设置文本大小
        shoppingBadge3.setBadgeTextSize(8, true);

        // 徽章指示器4
        shoppingBadge4 = new BadgeView(getContext())
                .bindTarget(binding.tv4);
        // 设置间距
        shoppingBadge4.setBadgePadding(2, true).setBadgeGravity(Gravity.TOP | Gravity.END);
        // 设置文本大小
        shoppingBadge4.setBadgeTextSize(8, true);

        // 徽章指示器5
        shoppingBadge5 = new BadgeView(getContext())
                .bindTarget(binding.tv5);
        // 设置间距
        shoppingBadge5.setBadgePadding(2, true).setBadgeGravity(Gravity.TOP | Gravity.END);
        // 设置文本大小
        shoppingBadge5.setBadgeTextSize(8, true);

        initTabSegment();
    }

    /**
     * Built in initTabSegment, which initViews calls, and then attached to contentViewPager. Its
     * pages and the tab titles are added in the same order, so tab i matches page i.
     */
    private FragmentAdapter<BaseFragment> adapter;

    /**
     * tab的一些初始化和设置
     */
    private void initTabSegment() {
        // Uses the child fragment manager because the tab fragments are nested inside this
        // fragment.
        adapter = new FragmentAdapter<>(getChildFragmentManager());

        // For each page name at index i, a tab and a fragment are added together. The fragment
        // gets the index i and the page title.
        if (type == 0){
            String[] pageNames = MainOrderPage.getPageNames();
            for (int i = 0; i < pageNames.length; i++) {
                binding.tabSegment1.addTab(new TabSegment.Tab(pageNames[i]));
                adapter.addFragment(MainOrderItemToItemFragment.newInstance(type,name,i,pageNames[i]), pageNames[i]);
            }
        }else if (type == 1){
            String[] pageNames = MainOrderPage1.getPageNames();
            for (int i = 0; i < pageNames.length; i++) {
                binding.tabSegment1.addTab(new TabSegment.Tab(pageNames[i]));
                adapter.addFragment(MainOrderItemToItemFragment1.newInstance(type,name,i,pageNames[i]), pageNames[i]);
            }
        }

        // Refreshes the tab segment after all tabs have been added.
        binding.tabSegment1.notifyDataChanged();

        binding.contentViewPager.setAdapter(adapter);
        binding.contentViewPager.setCurrentItem(0, false);
        binding.contentViewPager.setOffscreenPageLimit(0);

        // Links the tabs to the pager only after the adapter is set, so every tab has a page to
        // switch to.
        binding.tabSegment1.setupWithViewPager(binding.contentViewPager, false);
        binding.tabSegment1.setMode(TabSegment.MODE_FIXED);

        // 支付后返回时切换到保存的标签页
        if (! TextUtils.isEmpty(SharedPrefsUtil.getValue(getContext(),"paymentType",""))){
            // Each type only reacts to its own label: 0 to the service-order label and 1 to the
            // mall-order label. The flag is cleared only when the label matches, so a flag meant
            // for the other type stays stored for that type. The saved index falls back to 1 when
            // it was never stored.
            if (type == 0){
                if ("服务订单".equals(SharedPrefsUtil.getValue(getContext(),"paymentType",""))){
                    binding.tabSegment1.selectTab(SharedPrefsUtil.getValue(getContext(),"paymentTypeTable",1));
                    // Clearing the flag makes the jump happen once; a later rebuild of the tabs
                    // stays on the default tab.
                    SharedPrefsUtil.putValue(getContext(),"paymentType","");
                }
            }else if (type == 1){
                if ("商城订单".equals(SharedPrefsUtil.getValue(getContext(),"paymentType",""))){
                    binding.tabSegment1.selectTab(SharedPrefsUtil.getValue(getContext(),"paymentTypeTable",1));
                    SharedPrefsUtil.putValue(getContext(),"paymentType","");
                }
            }
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the badge counts every time the page becomes visible again. An example is coming
        // back from another screen.
        if (type == 0){
            lookOrderByNumber();
        }else {
            listByUserIdByNewNumber();
        }
    }

    /**
     * Sends the user id stored under "userUserId" as a GET parameter. When nothing is stored, the
     * empty string is sent.
     */
    private void listByUserIdByNewNumber() {

        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(),"userUserId",""));

        XHttp.get("/wnapp/api/order-info/listByUserIdByNewNumber")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ListByUserIdByNewNumberModel>() {
                    @Override
                    public void onSuccess(ListByUserIdByNewNumberModel response) {
                        // table2 to table5 fill badges 2 to 5 in that order. No value is written
                        // to badge 1.
                        shoppingBadge2.setBadgeNumber(response.table2);
                        shoppingBadge3.setBadgeNumber(response.table3);
                        shoppingBadge4.setBadgeNumber(response.table4);
                        shoppingBadge5.setBadgeNumber(response.table5);
                    }

                    // Does nothing on failure, so the badges keep whatever numbers they showed
                    // before.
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

    /**
     * Makes the same kind of request as listByUserIdByNewNumber, but to the decoration order
     * endpoint. It parses the reply into the same model and fills the same four badges.
     */
    private void lookOrderByNumber(){

        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPrefsUtil.getValue(getContext(),"userUserId",""));

        XHttp.get("/wnapp/decoration/order/lookOrderByNumber")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<ListByUserIdByNewNumberModel>() {
                    @Override
                    public void onSuccess(ListByUserIdByNewNumberModel response) {
                        shoppingBadge2.setBadgeNumber(response.table2);
                        shoppingBadge3.setBadgeNumber(response.table3);
                        shoppingBadge4.setBadgeNumber(response.table4);
                        shoppingBadge5.setBadgeNumber(response.table5);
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

        // Registering in onStart and unregistering in onStop keep the calls paired. EventBus
        // throws if the same subscriber is registered twice without unregistering in between.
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
     * Called on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String str){
        // Either refresh string reloads the counts through the same branch that onResume uses.
        if ("数量刷新".equals(str) || "订单列表刷新".equals(str)){
            if (type == 0){
                lookOrderByNumber();
            }else {
                listByUserIdByNewNumber();
            }
        }else if ("商城收货".equals(str)){
            // Moves both the tab row and the pager back to the first tab. setCurrentItem is called
            // with false, so the change happens without a scroll animation.
            binding.tabSegment1.selectTab(0);
            binding.contentViewPager.setCurrentItem(0, false);
        }
    }

}
