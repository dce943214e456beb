/*
 * Shows short toasts through the application context from MyApp.getInstance(); toast and success
 * show identical toasts.
 */
package com.pelvonia.smart.utils;

import android.widget.Toast;

import com.pelvonia.smart.MyApp;

/**
 * 消息提示
 */
public final class XToastUtils {

    private XToastUtils() {
    }

    public static void toast(CharSequence message) {
        Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void success(CharSequence message) {
        Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
