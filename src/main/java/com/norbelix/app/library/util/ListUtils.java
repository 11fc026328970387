package com.norbelix.app.library.util;

import java.util.Collection;

/**
 * Checks on lists the screens receive from the server.
 */
public class ListUtils {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
