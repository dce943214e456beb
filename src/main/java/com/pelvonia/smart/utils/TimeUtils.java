/*
 * Works out the payment deadline, 30 minutes after an order's creation time, and shows it as a
 * countdown on a TextView, updated each second. The running CountDownTimer is kept in the view's
 * tag. A second startTime call on the same view cancels the earlier timer before starting a new
 * one.
 */
package com.pelvonia.smart.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 待支付订单的支付倒计时：下单后 30 分钟内可支付
 */
public class TimeUtils {

    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    private static final long PAY_TIME = 30 * 60 * 1000;

    /**
     * 在 textView 上显示剩余支付时间
     *
     * @param createTime 下单时间 yyyy-MM-dd HH:mm:ss
     */
    public static void startTime(TextView textView, String createTime) {
        // A view reused for another order, such as a recycled row, would otherwise run two timers
        // writing the same text.
        if (textView.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) textView.getTag()).cancel(); // 同一控件上次的倒计时
        }
        long remain = remainTime(createTime);
        // An expired deadline shows zeros straight away, and no timer is started or stored.
        if (remain <= 0) {
            textView.setText("支付剩余时间:00:00:00");
            return;
        }
        textView.setTag(new CountDownTimer(remain, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops ticking once the hosting activity is destroyed, so the timer does not keep
                // updating a dead screen.
                if (textView.getContext() instanceof Activity && ((Activity) textView.getContext()).isDestroyed()) {
                    cancel(); // 页面已关闭
                    return;
                }
                textView.setText("支付剩余时间:" + formatDateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                textView.setText("支付剩余时间:00:00:00");
            }
        }.start());
    }

    /**
     * 剩余支付时间（毫秒），下单时间未知时按完整的支付时间计
     *
     * @param createTime 下单时间 yyyy-MM-dd HH:mm:ss
     */
    public static long remainTime(String createTime) {
        try {
            // The time must include seconds. A value like "10:00" without them fails to parse, and
            // the order is then given the full 1,800,000 ms.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(createTime);
            return date.getTime() + PAY_TIME - System.currentTimeMillis();
        } catch (ParseException | NullPointerException e) {
            return PAY_TIME;
        }
    }

    private static String formatDateTime(long time) {
        long seconds = time / 1000;
        DecimalFormat df = new DecimalFormat("00");
        // Example: 3,725,000 ms is 3725 s, shown as "01:02:05". Hours are not capped at 24.
        return df.format(seconds / 3600) + ":" + df.format(seconds % 3600 / 60) + ":" + df.format(seconds % 60);
    }
}
