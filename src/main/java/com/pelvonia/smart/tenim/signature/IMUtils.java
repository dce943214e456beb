/*
 * Logs the current role into the TUI IM core, then opens MsgActivity for one peer. openIMAccount
 * checks the peer id, takes the login id from stored preferences through getLoginId, signs it with
 * GenerateTestUserSig and calls TUILogin.login; only the success callback calls logIM, which puts
 * chatId and chatName into the Intent. One shared instance keeps only the application context.
 */
package com.pelvonia.smart.tenim.signature;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvonia.smart.MyApp;
import com.pelvonia.smart.activity.MsgActivity;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * 即时通讯：以当前身份登录 IM，并打开与对方的单聊页面
 */
public class IMUtils {

    private static IMUtils sInstance;

    private final Context mContext;

    private IMUtils(Context context) {
        // Keeps the application context so the static singleton never holds the Activity that
        // called getInstance.
        mContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later calls return the same instance and ignore
     * their argument.
     */
    public static IMUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IMUtils(context);
        }
        return sInstance;
    }

    /**
     * 登录 IM 后打开聊天
     *
     * @param userId    业主id
     * @param stylistId 设计师/工人id
     * @param shopId    商家id
     * @param serviceId 客服id
     * @param chatId    聊天对象的 IM 账号
     * @param chatName  聊天对象的名称
     */
    public void openIMAccount(String userId, String stylistId, String shopId, String serviceId, String chatId, String chatName) {
        // A null or empty peer id stops here with a toast, before any login is attempted.
        if (TextUtils.isEmpty(chatId)) {
            XToastUtils.toast("聊天对象不存在");
            return;
        }
        String loginId = getLoginId();
        // Logs in again on every call; the chat page starts only from onSuccess, so a failed login
        // shows the error text and opens nothing.
        TUILogin.login(mContext, MyApp.getInstance().getSdkAppId(), loginId, GenerateTestUserSig.genTestUserSig(loginId), new TUICallback() {
            @Override
            public void onSuccess() {
                logIM(chatId, chatName);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                XToastUtils.toast("聊天登录失败：" + errorMessage);
            }
        });
    }

    /**
     * 打开与 chatId 的单聊页面
     */
    public void logIM(String chatId, String chatName) {
        Intent intent = new Intent(mContext, MsgActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 当前身份的 IM 账号：商家、业主用用户id，设计师/工人用其身份id
     */
    private String getLoginId() {
        // A stored merchant id wins over the role check, so it is used whatever loginRole holds;
        // otherwise role 0 uses the user id and any other role the other id.
        String merchantId = SharedPrefsUtil.getValue(mContext, "merchantId", "");
        if (!TextUtils.isEmpty(merchantId)) {
            return merchantId;
        }
        if (SharedPrefsUtil.getValue(mContext, "loginRole", 0) == 0) {
            return SharedPrefsUtil.getValue(mContext, "userUserId", "");
        }
        return SharedPrefsUtil.getValue(mContext, "userOtherId", "");
    }
}
