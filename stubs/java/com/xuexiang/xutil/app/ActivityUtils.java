/** Stand-in for XUtil's ActivityUtils: starts activities from the top activity, else from the app context. */
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void startActivity(Intent intent) {
        Context context = XUtil.getTopActivity();
        if (context == null) {
            context = XUtil.getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Class<? extends Activity> cls) {
        Context context = XUtil.getTopActivity() != null ? XUtil.getTopActivity() : XUtil.getContext();
        startActivity(new Intent(context, cls));
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }
}
