/** Stand-in for TUIKit's ToastUtil: shows a short Toast of the application on the main thread. */
package com.tencent.qcloud.tuicore.util;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show());
    }
}
