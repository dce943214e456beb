/**
 * Stand-in for JPush's JPushInterface, with no push service here: init registers nothing, so the registration id is
 * empty; the launcher badge number is left as it is.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setBadgeNumber(Context context, int number) {
    }
}
