/** Stand-in for XUtil's StringUtils: isEmpty. */
package com.xuexiang.xutil.common;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
