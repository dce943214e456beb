/*
 * Main screen for the stylist role: four fragments in a ViewPager kept in step with a bottom
 * navigation menu, starting on the tab given by the "postion" extra. onCreate also starts the
 * version check, registers for push when a stored registration id and the "initJiguang" flag are
 * both present, and subscribes to sticky UpgradeEvents, each of which opens UpgradeDialogActivity
 * once. The back key exits only when pressed twice.
 */
package com.pelvonia.smart.activity.architect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.UpgradeDialogActivity;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.ActivityMainStylistBinding;
import com.pelvonia.smart.event.UpgradeEvent;
import com.pelvonia.smart.fragment.architect.ArchitectHomeFragment;
import com.pelvonia.smart.fragment.architect.ArchitectMeFragment;
import com.pelvonia.smart.fragment.architect.ArchitectOrderFragment;
import com.pelvonia.smart.fragment.main.MainMsgFragment;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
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

/**
 * 设计师（居家师）主页面：首页、订单、消息、我的
 */
public class MainActivityForStylist extends BaseActivity<ActivityMainStylistBinding> implements BottomNavigationView.OnNavigationItemSelectedListener, ClickUtils.OnClick2ExitListener {
    private String[] mTitles;

    /**
     * Initial tab index from the "postion" extra; it indexes both the pager and the menu, so it
     * must be 0 to 3.
     */
    int postion = 0;

    @NonNull
    @Override
    protected ActivityMainStylistBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainStylistBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Registering makes EventBus deliver any sticky UpgradeEvent already posted, as well as
        // later ones.
        EventBus.getDefault().register(this);
        postion = getIntent().getIntExtra("postion", postion);
        initViews();
        initListeners();
        //升级更新
        DataRequestUtils.upGradeVersion(this);
        // Push registration needs both a stored registration id and the "initJiguang" flag.
        String jiguangToken = SharedPrefsUtil.getValue(this, "registrationId", "");
        //注册推送
        if (!TextUtils.isEmpty(jiguangToken) && SharedPrefsUtil.getValue(MyApp.getInstance(), "initJiguang", false)) {
            DataRequestUtils.addRegistration(this);
        }
    }

    private void initViews() {
        mTitles = ResUtils.getStringArray(R.array.home_titles_architect);
        BaseFragment[] fragment = new BaseFragment[]{
                new ArchitectHomeFragment(),
                new ArchitectOrderFragment(),
                new MainMsgFragment(),
                new ArchitectMeFragment()
        };
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragment);
        // With four titles this keeps three offscreen pages, so every fragment stays alive while
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(mTitles.length - 1);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(postion);
        binding.bottomNavigation.getMenu().getItem(postion).setChecked(true);
    }

    protected void initListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Swiping the pager checks the matching menu item, keeping both in step.
                binding.bottomNavigation.getMenu().getItem(i).setChecked(true);
            }
        });
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Matches the menu item by its title against mTitles, so menu titles must equal the array
        // entries in fragment order; an unknown title returns false and the item is not shown as
        // selected.
        int index = CollectionUtils.arrayIndexOf(mTitles, item.getTitle());
        if (index != -1) {
            // false turns off the page-scroll animation for tab taps.
            binding.viewPager.setCurrentItem(index, false);
            return true;
        }
        return false;
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first press calls onRetry and a second press within 2000 ms calls onExit; back
            // is always consumed here, so the default back handling never runs.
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
        // Matches the register in onCreate, so a destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpgradeEvent(UpgradeEvent upgradeEvent) {
        Intent intent = new Intent(this, UpgradeDialogActivity.class);
        intent.putExtra("upgradeEvent", JsonUtil.toJson(upgradeEvent));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
        // Removing the sticky event stops it from reopening the dialog when a new instance
        // registers.
        EventBus.getDefault().removeStickyEvent(upgradeEvent);
    }
}
