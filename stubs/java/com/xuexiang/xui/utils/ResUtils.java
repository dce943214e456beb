/** Stand-in for XUI's ResUtils: resource look-ups on the application context given to XUI.init. */
package com.xuexiang.xui.utils;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    public static String[] getStringArray(int arrayRes) {
        return XUI.getContext().getResources().getStringArray(arrayRes);
    }
}
