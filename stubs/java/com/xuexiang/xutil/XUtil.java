/**
 * Stand-in for XUtil's XUtil: init(Application) keeps the app and tracks its live activities (the last resumed
 * one is the top), which ActivityUtils starts from and exitApp finishes.
 */
package com.xuexiang.xutil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class XUtil {
    private static Application sApp;
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private XUtil() {
    }

    public static void init(Application app) {
        sApp = app;
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.remove(activity);
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                onActivityCreated(activity, null);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getContext() {
        if (sApp == null) {
            throw new IllegalStateException("XUtil.init(Application) was not called");
        }
        return sApp;
    }

    /** The activity the user sees (last resumed), or null. */
    public static Activity getTopActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.getLast();
    }

    /** Finishes every live activity. */
    public static void exitApp() {
        List<Activity> all = new ArrayList<>(ACTIVITIES);
        for (int i = all.size() - 1; i >= 0; i--) {
            all.get(i).finish();
        }
    }
}
