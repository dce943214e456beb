/*
 * Runs a repeating main-thread timer that posts the string "数量刷新" on the default EventBus every 30
 * seconds; it keeps going until stopTime is called.
 */
package com.pelvonia.smart.utils;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单页定时刷新：计时期间每隔一段时间发出"数量刷新"，订单页收到后重新获取各状态的订单数量
 */
public class HandlerTimerUtils {

    private static final long PERIOD = 30 * 1000;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post("数量刷新");
            // Re-posting itself is what makes the tick repeat, and the first post arrives one full
            // period after startTime.
            HANDLER.postDelayed(this, PERIOD);
        }
    };

    public static void startTime() {
        // Removing any pending tick first keeps repeated startTime calls from stacking several
        // tick chains.
        HANDLER.removeCallbacks(TICK);
        HANDLER.postDelayed(TICK, PERIOD);
    }

    public static void stopTime() {
        HANDLER.removeCallbacks(TICK);
    }
}
