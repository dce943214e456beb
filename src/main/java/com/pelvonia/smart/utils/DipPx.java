/*
 * Converts dp lengths to pixels using the screen density.
 */
package com.pelvonia.smart.utils;

import android.content.Context;

/**
 * dp 与 px 的换算
 */
public class DipPx {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
