/*
 * Hosts four bottom-navigation pages in a ViewPager and runs the center button's house flow.
 * onCreate styles the status bar, registers with EventBus, injects the start page from the intent,
 * builds the pages, then fetches the user's houses so getHouseData can store a houseId.
 * openOneRenovation later matches that houseId to decide which screen to open, with oneButton
 * keeping it from running twice at once. EventBus handlers re-register the push ID, show the
 * upgrade dialog and react to string events; onDestroy unregisters.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jaeger.library.StatusBarUtil;
import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.ActivityMainBinding;
import com.pelvonia.smart.event.JiGuangReceiverEvent;
import com.pelvonia.smart.event.UpgradeEvent;
import com.pelvonia.smart.fragment.ClassificationFragment;
import com.pelvonia.smart.fragment.main.MainHomeFragment2;
import com.pelvonia.smart.fragment.main.MainMeFragment;
import com.pelvonia.smart.fragment.main.MainOrderFragment;
import com.pelvonia.smart.model.HouseListModel;
import com.pelvonia.smart.model.HouseModel;
import com.pelvonia.smart.utils.DataRequestUtils;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.pelvonia.smart.widget.BottomCenterCircleNavigationBar;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    /**
     * Index of the page shown first; replaced by the "postion" intent extra during injection,
     * otherwise 0, the home page.
     */
    int postion = 0;
    /**
     * Center-icon guard: cleared before a seeHouse request and set back to true in both onSuccess
     * and onError, so taps made while a request is pending are ignored.
     */
    boolean oneButton = true;

    @Override
    protected ActivityMainBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Must run before initViews, which selects the pager page from postion; in the other order
        // the intent extra would be ignored.
        XRouter.getInstance().inject(this);
        SharePerfUtils.setAppSwitchtype(1);
        initViews();
        initJiGuang();
        DataRequestUtils.upGradeVersion(this);   //更新
        SharedPrefsUtil.putValue(this, "merchantId", "");

        StatusBarUtil.setColor(MainActivity.this, getResources().getColor(R.color.xui_transparent), 0);
        // The houseId saved here is what openOneRenovation later matches; the reply is
        // asynchronous, so a center tap before it returns reads the previously stored value.
        getHouseData();
    }

    /**
     * Registers the push registrationId only when one is stored and the initJiguang flag is true;
     * the same check runs again on each JiGuangReceiverEvent.
     */
    private void initJiGuang() {
        if (!TextUtils.isEmpty(SharedPrefsUtil.getValue(this, "registrationId", "")) && SharedPrefsUtil.getValue(MyApp.getInstance(), "initJiguang", false)) {
            DataRequestUtils.addRegistration(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        WidgetUtils.clearActivityBackground(this);
        // Array order fixes the page indexes: 0 home, 1 classification, 2 orders, 3 me;
        // onStringEvent's jump to page 1 depends on it.
        BaseFragment[] fragments = new BaseFragment[]{
                new MainHomeFragment2(),
                new ClassificationFragment(),
                new MainOrderFragment(),
                new  MainMeFragment()
        };
        FragmentAdapter adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.navView.setViewPager(binding.viewPager);
        binding.navView.setOnListener(new BottomCenterCircleNavigationBar.onBottomNavClickListener() {
            @Override
            public void onIconClick(View v, int i) {
                // Only index 2 is switched through setCurrentPage here; other indexes get no
                // handling in this callback.
                if(i==2){
                    binding.navView.setCurrentPage(i);
                }
            }

            @Override
            public void onCenterIconClick() {
                if (oneButton) {
                    oneButton = false;
                    openOneRenovation();
                }
            }
        });
        binding.viewPager.setCurrentItem(postion);
    }

    @Override
    public void onRetry() {
        XToastUtils.toast("再按一次退出程序");
    }

    /**
     * Sends the task to the background instead of finishing the activity.
     */
    @Override
    public void onExit() {
        moveTaskToBack(true);
    }


    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so a destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the stored userId (an empty string when none is stored) to seeHouse and picks the next
     * screen from the reply; the loader shown in onStart is dismissed in onSuccess or onError.
     */
    private void openOneRenovation() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.post("/wnapp/house/seeHouse").upJson(JsonUtil.toJson(params)).keepJson(true).execute(new SimpleCallBack<HouseListModel>() {
            @Override
            public void onStart() {
                getMessageLoader("加载中...").show();
            }

            @Override
            public void onSuccess(HouseListModel response) {
                getMessageLoader().dismiss();
                // A null response or an empty list both fall to the else branch, which opens
                // OneRenovationStartActivity.
                if (response != null && response.list.size() > 0) {
                    //优先选择默认房屋
                    HouseModel house = null;
                    // The chosen house is the one whose id equals the stored houseId ignoring
                    // case, e.g. stored "h7" matches a listed "H7"; an empty houseId skips the
                    // search and leaves house null.
                    String houseId = SharedPrefsUtil.getValue(MainActivity.this, "houseId", "");
                    if (!StringUtils.isEmpty(houseId)) {
                        for (HouseModel houseModel : response.list) {
                            if (houseId.equalsIgnoreCase(houseModel.house.id)) {
                                house = houseModel;
                                break;
                            }
                        }
                    }
                    // A match opens OneRenovationActivity with type 1, the house id and the whole
                    // HouseModel as JSON, after setting MyApp.condition to "select".
                    if (house != null) {
                        MyApp.condition = "select";
                        Intent intent = new Intent(MainActivity.this, OneRenovationActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("id", "" + house.house.id);
                        intent.putExtra("content", JsonUtil.toJson(house));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    } else {
                        // The list has houses but none matches: the house list page with sid 106
                        // opens instead.
                        MyApp.condition = "noSelect";
                        Intent intent = new Intent(MainActivity.this.getBaseContext(), ListPageActivity.class);
                        intent.putExtra("sid", 106);
                        intent.putExtra("title", "房屋信息");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityUtils.startActivity(intent);
                    }
                } else {
                    ActivityUtils.startActivity(OneRenovationStartActivity.class);
                }
                oneButton = true;
            }

            @Override
            public void onError(ApiException e) {
                getMessageLoader().dismiss();
                if (!TextUtils.isEmpty(e.getMessage())) {
                    XToastUtils.toast("" + e.getMessage());
                } else {
                    XToastUtils.toast("加载失败");
                }
                ActivityUtils.startActivity(OneRenovationStartActivity.class);
                oneButton = true;
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 获取默认房屋
     */
    private void getHouseData() {
        // Same request as openOneRenovation but with no loader and errors ignored; its only effect
        // is updating the stored houseId.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPrefsUtil.getValue(this, "userUserId", ""));
        XHttp.post("/wnapp/house/seeHouse").upJson(JsonUtil.toJson(params)).keepJson(true).execute(new SimpleCallBack<HouseListModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HouseListModel response) {
                if (response == null) {
                    return;
                }
                // An empty defaultHouse falls back to the first listed house, e.g. ids [a, b] with
                // no default store "a"; with no default and an empty list the earlier houseId
                // stays.
                if (TextUtils.isEmpty(response.user.defaultHouse)) {
                    if (response.list.size() > 0) {
                        SharedPrefsUtil.putValue(MainActivity.this, "houseId", response.list.get(0).house.id);
                    }
                } else {
                    SharedPrefsUtil.putValue(MainActivity.this, "houseId", response.user.defaultHouse);
                }
            }

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJiGuangReceiverEvent(JiGuangReceiverEvent event) {
        if (!TextUtils.isEmpty(SharedPrefsUtil.getValue(this, "registrationId", "")) && SharedPrefsUtil.getValue(MyApp.getInstance(), "initJiguang", false)) {
            DataRequestUtils.addRegistration(this);
        }
    }

    /**
     * Sticky, so an UpgradeEvent posted before this activity registers in onCreate is still
     * delivered on registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpgradeEvent(UpgradeEvent event) {
        Intent intent = new Intent(this, UpgradeDialogActivity.class);
        intent.putExtra("upgradeEvent", JsonUtil.toJson(event));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
        // Removing the sticky event stops a later registration, such as a recreated MainActivity,
        // from receiving it again and reopening the dialog.
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * The house-added message reruns the center-button flow and the jump-to-classification message
     * selects page 1; any other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {
        if ("添加房屋信息成功".equals(event)) {
            openOneRenovation();
        } else if ("跳转三级分类".equals(event)) {
            binding.viewPager.setCurrentItem(1);
        }
    }
}
