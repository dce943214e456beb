/*
 * Shows a 500 ms splash screen, then sends the user either to the password login screen or to one
 * of three role-specific main screens. While the splash runs, a request for the "定位" switch
 * decides whether to record the push flag and, when enabled, start the push SDK; this runs
 * separately from the routing. When the splash ends, a stored privacy agreement is checked first,
 * and a dialog asks for it if it is missing. Routing reads the stored token flag and login role
 * from shared preferences, then finishes this activity.
 */
package com.pelvonia.smart.activity;

import android.text.TextUtils;
import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;

import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.architect.MainActivityForStylist;
import com.pelvonia.smart.activity.worker.MainActivityForWorker;
import com.pelvonia.smart.model.SeeSwitchModel;
import com.pelvonia.smart.utils.SettingUtils;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.activity.BaseSplashActivity;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 应用程序闪屏页面
 */
public class SplashActivity extends BaseSplashActivity implements CancelAdapt {

    /**
     * activity启动后的初始化
     */
    @Override
    protected void onCreateActivity() {
        StatusBarUtils.translucent(this);
        initSplashView(R.drawable.xui_config_bg_splash1);
        // The switch request is sent before the splash starts, so its reply may arrive during or
        // after the splash.
        initType();
        startSplash(true);
        SharedPrefsUtil.putValue(this, "first", 1);

    }

    private void initType() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", "定位");
        XHttp.get("/wnapp/switch/seeSwitch")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeSwitchModel>() {
                    @Override
                    public void onSuccess(SeeSwitchModel response) {
                        // Only the first list entry is used. switchType "0" or a blank versions
                        // field always starts the push setup.
                        if (response != null && response.list.size() > 0) {
                            if ("0".equals(response.list.get(0).switchType)) {
                                startLocation();
                            } else {
                                if (TextUtils.isEmpty(response.list.get(0).versions)) {
                                    startLocation();
                                } else {
                                    String localVersion = UpdateUtils.getVersionName(MyApp.getInstance().getApplicationContext());
                                    // For example, server versions "2.1.0" with local version
                                    // "2.1.0" skips setup, while a local "2.0.9" runs it.
                                    if (!localVersion.equals(response.list.get(0).versions)) {
                                        startLocation();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    private void startLocation() {
        // The initJiguang flag is written on every call, but the SDK is only initialised when the
        // separately stored initJiguangType flag is true.
        SharedPrefsUtil.putValue(this, "initJiguang", true);
        if (SharedPrefsUtil.getValue(this, "initJiguangType", false)) {
            MyApp.initJiGuang(MyApp.getInstance());
            // Clears the launcher badge count once the push SDK has been initialised.
            JPushInterface.setBadgeNumber(this, 0);
        }
    }

    @Override
    protected void onSplashFinished() {
        //已经同意了隐私协议
        if (SharedPrefsUtil.getValue(this, "isAgreePrivacyKey", false)) {
            loginOrGoMainPage();
        } else {
            // The dialog callback saves the agreement in both SettingUtils and preferences, so the
            // next launch skips the dialog.
            Utils.showPrivacyDialog(SplashActivity.this, (dialog, which) -> {
                dialog.dismiss();
                SettingUtils.setIsAgreePrivacy(true);
                SharedPrefsUtil.putValue(this, "isAgreePrivacyKey", true);
                loginOrGoMainPage();
            });
        }


    }

    private void loginOrGoMainPage() {
        SettingUtils.setIsAgreePrivacy(true);
        if (SharedPrefsUtil.getValue(this, "hasToken", false)) {
            //判断当前登录的角色，正常进入对应的界面
            int role = SharedPrefsUtil.getValue(this, "loginRole", 0);
            // The role defaults to 0 when none is stored. Negative values and values above 2 both
            // fall back to the login screen.
            if (role < 0) {
                ActivityUtils.startActivity(LoginPasswordActivity.class);
            } else {
                if (role == 0) {
                    //总账号
                    ActivityUtils.startActivity(MainActivity.class);
                } else if (role == 1) {
                    //居家师
                    ActivityUtils.startActivity(MainActivityForStylist.class);
                } else if (role == 2) {
                    //工人
                    ActivityUtils.startActivity(MainActivityForWorker.class);
                } else {
                    ActivityUtils.startActivity(LoginPasswordActivity.class);
                }
            }
        } else {
            ActivityUtils.startActivity(LoginPasswordActivity.class);
        }
        // Runs after whichever screen was started, so the splash is removed from the back stack.
        finish();
    }

    private void onLoginSuccess() {
    }

    @Override
    protected long getSplashDurationMillis() {
        // Splash length in milliseconds reported to the base class.
        return 500;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because of short-circuit evaluation, super.onKeyDown is only consulted when
        // KeyboardUtils.onDisableBackKeyDown returns true.
        return KeyboardUtils.onDisableBackKeyDown(keyCode) && super.onKeyDown(keyCode, event);
    }
}
