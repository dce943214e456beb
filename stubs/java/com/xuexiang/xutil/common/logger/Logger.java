/** Stand-in for XUtil's Logger: e(msg) logs with android.util.Log. */
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String msg) {
        Log.e("Logger", msg);
    }
}
