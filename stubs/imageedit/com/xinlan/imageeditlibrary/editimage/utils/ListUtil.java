// Stand-in for ImageEditor-Android (com.xinlan.imageeditlibrary), not served by Maven Central here.
package com.xinlan.imageeditlibrary.editimage.utils;

import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    /** True for a null or empty list. */
    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }
}
