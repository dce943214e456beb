/*
 * Reads and writes the privacy-consent flag under a single preferences key; it reads false until
 * setIsAgreePrivacy has stored a value.
 */
package com.pelvonia.smart.utils;

import com.pelvonia.smart.MyApp;

/**
 * 应用设置：是否已同意隐私政策（与闪屏页共用 isAgreePrivacyKey）
 */
public final class SettingUtils {

    private static final String IS_AGREE_PRIVACY_KEY = "isAgreePrivacyKey";

    private SettingUtils() {
    }

    public static boolean isAgreePrivacy() {
        return SharedPrefsUtil.getValue(MyApp.getInstance(), IS_AGREE_PRIVACY_KEY, false);
    }

    public static void setIsAgreePrivacy(boolean isAgreePrivacy) {
        SharedPrefsUtil.putValue(MyApp.getInstance(), IS_AGREE_PRIVACY_KEY, isAgreePrivacy);
    }
}
