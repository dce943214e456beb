/** Stand-in for XUI's entry point: keeps the application context that ResUtils reads resources from. */
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("call XUI.init(application) first");
        }
        return sContext;
    }
}
