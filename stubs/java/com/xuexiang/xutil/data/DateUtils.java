/** Stand-in for XUtil's DateUtils: the current date/time and date formatting. */
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.util.Date;

public final class DateUtils {
    private DateUtils() {
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }
}
