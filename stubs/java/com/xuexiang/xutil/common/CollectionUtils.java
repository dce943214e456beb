/** Stand-in for XUtil's CollectionUtils: isEmpty and arrayIndexOf. */
package com.xuexiang.xutil.common;

import java.util.Collection;
import java.util.Objects;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Index of the first element equal to item, or -1. */
    public static <T> int arrayIndexOf(T[] array, T item) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (Objects.equals(array[i], item)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
