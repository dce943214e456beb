/*
 * A statistics initialisation hook that only writes an info log and starts no analytics SDK.
 */
package com.pelvonia.smart.utils.sdkinit;

import android.util.Log;

/**
 * 统计(友盟)的初始化：同意隐私政策后调用；本应用不接入统计，这里只记录一下
 */
public final class UMengInit {

    private UMengInit() {
    }

    public static void init() {
        Log.i("UMengInit", "统计未接入，跳过初始化");
    }
}
