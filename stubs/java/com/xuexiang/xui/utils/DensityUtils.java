/** Stand-in for XUI's DensityUtils: dp to px with the screen density. */
package com.xuexiang.xui.utils;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
