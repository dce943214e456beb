/*
 * Keeps the login token in the shared preferences store under "token"; an empty string means no
 * token, both before the first login and after clearToken.
 */
package com.pelvonia.smart.utils;

import android.text.TextUtils;

import com.pelvonia.smart.MyApp;

/**
 * 登录令牌(token)的存取
 */
public final class TokenUtils {

    private static final String KEY_TOKEN = "token";

    private TokenUtils() {
    }

    public static String getToken() {
        return SharedPrefsUtil.getValue(MyApp.getInstance(), KEY_TOKEN, "");
    }

    public static void clearToken() {
        SharedPrefsUtil.putValue(MyApp.getInstance(), KEY_TOKEN, "");
    }

    /**
     * 登录成功：保存token
     *
     * @return token有效时为true
     */
    public static boolean handleLoginSuccess(String token) {
        // A null or empty token is rejected with a toast, and nothing is stored.
        if (TextUtils.isEmpty(token)) {
            XToastUtils.toast("登录失败！");
            return false;
        }
        SharedPrefsUtil.putValue(MyApp.getInstance(), KEY_TOKEN, token);
        return true;
    }
}
