package com.norbelix.app.library.util;

import java.util.Collection;

/**
 * Checks on lists the screens receive from the server.
 */
public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
