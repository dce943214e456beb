/*
 * Application class that stores itself in a static field during onCreate and starts the XUtil, XUI
 * and XHttp libraries, pointing XHttp at MyConstant.NET_WORK_BASE. Other code reaches it through
 * getInstance, which returns null until onCreate has run. Its navigation helpers end the current
 * pages and start one page in a cleared task. That page is either the login page, after the token
 * is cleared, or the main page chosen from the stored login role. initJiGuang is not called from
 * onCreate and starts push only when some caller invokes it.
 */
package com.pelvonia.smart;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pelvonia.smart.activity.LoginPasswordActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.architect.MainActivityForStylist;
import com.pelvonia.smart.activity.worker.MainActivityForWorker;
import com.pelvonia.smart.event.JiGuangReceiverEvent;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.TokenUtils;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用程序
 */
public class MyApp extends Application {

    /**
     * 即时通讯(IM)应用的 SDKAppID
     */
    private static final int SDK_APP_ID = 1400000001;

    private static MyApp sInstance;

    /**
     * 一键装修时是否已选好房屋：select / noSelect
     */
    public static String condition = "";

    public static MyApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        XUtil.init(this);
        XUI.init(this);
        XHttpSDK.init(this);
        XHttpSDK.setBaseUrl(MyConstant.NET_WORK_BASE);
    }

    public int getSdkAppId() {
        return SDK_APP_ID;
    }

    /**
     * 初始化极光推送，记下本机的推送注册id，通知主页上报给后台
     */
    public static void initJiGuang(MyApp app) {
        JPushInterface.init(app);
        // The id is stored under "registrationId" before the event is posted, so a subscriber
        // handling JiGuangReceiverEvent can already read it from the preferences.
        SharedPrefsUtil.putValue(app, "registrationId", JPushInterface.getRegistrationID(app));
        EventBus.getDefault().post(new JiGuangReceiverEvent());
    }

    /**
     * 关闭所有页面，回到登录页
     */
    public void openLoginPagesToTop() {
        // The token is cleared before navigating, so the login page starts without the old
        // session.
        TokenUtils.clearToken();
        openPagesToTop(new Intent(this, LoginPasswordActivity.class));
    }

    /**
     * 关闭所有页面，回到当前身份的主页
     */
    public void openMainPagesToTop() {
        openMainPagesToTop(0);
    }

    public void openMainPagesToTop(int postion) {
        // Role 1 opens the stylist main page and 2 the worker one. Anything else, including the
        // default 0 when nothing is stored, opens the ordinary MainActivity.
        int role = SharedPrefsUtil.getValue(this, "loginRole", 0);
        Class<? extends Activity> main = role == 1 ? MainActivityForStylist.class
                : role == 2 ? MainActivityForWorker.class : MainActivity.class;
        Intent intent = new Intent(this, main);
        // The tab index goes out under the key "postion", spelled as here, and the no-argument
        // overload passes 0.
        intent.putExtra("postion", postion);
        openPagesToTop(intent);
    }

    private void openPagesToTop(Intent intent) {
        XUtil.exitApp();
        // NEW_TASK is needed because startActivity runs on the application context and not on an
        // Activity. CLEAR_TASK removes whatever is left in that task, so the started page is the
        // only one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
