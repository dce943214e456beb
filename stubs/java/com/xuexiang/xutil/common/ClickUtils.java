/**
 * Stand-in for XUtil's ClickUtils: exitBy2Click(interval, listener) calls onRetry on a first press, or when more
 * than interval ms passed since the last one, and onExit on a second press within interval ms.
 */
package com.xuexiang.xutil.common;

import android.os.SystemClock;

public final class ClickUtils {
    private static long sLastPress = -1;

    private ClickUtils() {
    }

    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.uptimeMillis();
        if (sLastPress < 0 || now - sLastPress > intervalMillis) {
            sLastPress = now;
            listener.onRetry();
        } else {
            sLastPress = -1;
            listener.onExit();
        }
    }

    public interface OnClick2ExitListener {
        void onRetry();

        void onExit();
    }
}
