/*
 * Wraps one private SharedPreferences file named "config" with overloaded string, int and boolean
 * put and get methods, and adds saving and restoring of the logged-in user. Every write uses
 * apply, which queues the disk write while later reads in the process already see the new value.
 * The user is stored twice: as full JSON, which gutValueInfor reads back, and as separate string
 * fields for direct lookup.
 */
package com.pelvonia.smart.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelvonia.smart.model.UserMapModel;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 本地数据存储(SharedPreferences)
 * 登录用户信息整体存于 userInfor，常用字段另存：userUserId、userOtherId、userAvatar、userNickName
 */
public class SharedPrefsUtil {

    private static final String NAME = "config";

    private static SharedPreferences getPrefs(Context context) {
        // Going through the application context gives the same file whatever Context the caller
        // passes.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getValue(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static int getValue(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    /**
     * 保存登录用户信息
     */
    public static void putValueInfor(Context context, UserMapModel model) {
        // A null model leaves the stored user data unchanged.
        if (model == null) {
            return;
        }
        // All five keys are written in one editor, so they are applied together.
        getPrefs(context).edit()
                .putString("userInfor", JsonUtil.toJson(model))
                .putString("userUserId", toText(model.user_id))
                .putString("userOtherId", toText(model.otherID))
                .putString("userAvatar", toText(model.avatar))
                .putString("userNickName", toText(model.nick_name))
                .apply();
    }

    /**
     * 读取登录用户信息，未登录时为null
     */
    public static UserMapModel gutValueInfor(Context context) {
        String json = getPrefs(context).getString("userInfor", "");
        // No stored JSON means no user is logged in.
        return TextUtils.isEmpty(json) ? null : JsonUtil.fromJson(json, UserMapModel.class);
    }

    private static String toText(Object value) {
        // Null fields are stored as empty strings rather than as "null".
        return value == null ? "" : String.valueOf(value);
    }
}
