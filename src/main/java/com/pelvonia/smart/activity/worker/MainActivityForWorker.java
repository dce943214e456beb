/*
 * Runs the worker's main screen, where a toolbar menu, a ViewPager of four fragments and a bottom
 * navigation bar are kept in step. onCreate builds the views, wires the listeners, starts a
 * version check and, when a push registration id is stored and enabled, registers it. A sticky
 * EventBus subscription turns an UpgradeEvent into an upgrade dialog activity. The back key exits
 * only on a second press within two seconds.
 */
package com.pelvonia.smart.activity.worker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.UpgradeDialogActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.ActivityMainWorkerBinding;
import com.pelvonia.smart.event.UpgradeEvent;
import com.pelvonia.smart.fragment.main.MainMsgFragment;
import com.pelvonia.smart.fragment.other.AboutFragment;
import com.pelvonia.smart.fragment.worker.WorkerHomeFragment;
import com.pelvonia.smart.fragment.worker.WorkerOrderFragment;
import com.pelvonia.smart.fragment.worker.WorkertMeFragment;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.widget.GuideTipsDialog;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.net.JsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityForWorker extends BaseActivity<ActivityMainWorkerBinding> implements View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener, ClickUtils.OnClick2ExitListener, Toolbar.OnMenuItemClickListener {
    private String[] mTitles;

    /**
     * Index of the page shown first; initViews uses it for both the pager and the checked
     * bottom-menu item, so it must be a valid index in both.
     */
    int postion = 0;

    @NonNull
    @Override
    protected ActivityMainWorkerBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainWorkerBinding.inflate(inflater);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Because onUpgradeEvent is sticky on the main thread, an UpgradeEvent posted earlier is
        // delivered during this call, before the views below are built; onDestroy undoes the
        // registration.
        EventBus.getDefault().register(this);
        XRouter.getInstance().inject(this);
        initViews();
        initData();
        initListeners();
        //升级更新
        DataRequestUtils.upGradeVersion(this);
        String jiguangToken = SharedPrefsUtil.getValue(this, "registrationId", "");
        //注册推送
        if (!TextUtils.isEmpty(jiguangToken) && SharedPrefsUtil.getValue(MyApp.getInstance(), "initJiguang", false)) {
            DataRequestUtils.addRegistration(this);
        }


    }

    private void initViews() {
        mTitles = ResUtils.getStringArray(R.array.home_titles_architect);
        initHeader();
        // The order here must match both the bottom menu items and mTitles, because page indexes,
        // menu positions and title positions are used interchangeably.
        BaseFragment[] fragment = new BaseFragment[]{
                new WorkerHomeFragment(),
                new WorkerOrderFragment(),
                new MainMsgFragment(),
                new WorkertMeFragment()

        };
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragment);
        // Keeps length minus one pages alive on each side of the current one; with four titles
        // that is three, so all four fragments stay in memory while switching tabs.
        binding.viewPager.setOffscreenPageLimit(mTitles.length - 1);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(postion);
        binding.bottomNavigation.getMenu().getItem(postion).setChecked(true);
    }

    protected void initListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Syncs the bottom bar when the user swipes, assuming menu item i belongs to page
                // i.
                binding.bottomNavigation.getMenu().getItem(i).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);


    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_privacy:
                GuideTipsDialog.showTipsForce(this);
                break;
            case R.id.action_about:
                openNewPage(AboutFragment.class);
                break;
            default:
                break;
        }
        // Returns false even for handled items, so the click is always reported as not consumed.
        return false;
    }

    private void initHeader() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main_worker);
        toolbar.setOnMenuItemClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nav_header) {
            XToastUtils.toast("点击头部！");
        }
    }



    private void initData() {

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Maps the tapped item to a page by its title, so each menu title must equal the string at
        // the same index of the title array; for example, a title found at index 2 opens the third
        // fragment.
        int index = CollectionUtils.arrayIndexOf(mTitles, item.getTitle());
        if (index != -1) {
            // Switches without animation; the resulting onPageSelected checks the same menu item
            // again, which changes nothing.
            binding.viewPager.setCurrentItem(index, false);
            return true;
        }
        // Returning false leaves the item unselected when its title is not in the array.
        return false;
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default handling never runs and leaving goes only
        // through exitBy2Click.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //参数分别是 ：大于等于两次点击的间隔时间，间隔时间大于两次点击间隔时间执行onRetry否则执行onExit，监听对象
            ClickUtils.exitBy2Click(2000, this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击返回键退出
     */
    @Override
    public void onRetry() {
        XToastUtils.toast("再按一次退出程序");
    }

    /**
     * 退出程序
     */
    @Override
    public void onExit() {
        XUtil.exitApp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpgradeEvent(UpgradeEvent upgradeEvent) {
        Intent intent = new Intent(this, UpgradeDialogActivity.class);
        // The event travels as JSON under the upgradeEvent key, so UpgradeDialogActivity has to
        // read and parse that same extra.
        intent.putExtra("upgradeEvent", JsonUtil.toJson(upgradeEvent));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
        // Removing the sticky event stops it from being delivered again on a later register, such
        // as when this activity is recreated, which would open a second dialog.
        EventBus.getDefault().removeStickyEvent(upgradeEvent);

    }
}
