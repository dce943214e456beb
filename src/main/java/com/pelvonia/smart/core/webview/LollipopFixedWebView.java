/*
 * WebView whose constructors all pass the context through getFixedContext first. On API 21 and 22
 * that substitutes a context created from an empty Configuration. On any other version the
 * caller's context is used unchanged.
 */
package com.pelvonia.smart.core.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 修复 Android 5.0/5.1 上 WebView 使用 AppCompat 资源上下文时崩溃的 WebView
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // createConfigurationContext gives the WebView resources built for this new
            // Configuration instead of those of the passed-in context.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
