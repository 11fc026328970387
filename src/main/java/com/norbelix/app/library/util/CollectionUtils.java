package com.norbelix.app.library.util;

import java.util.Collection;

/**
 * Collection checks the screens share.
 */
public class CollectionUtils {

    /** True for a null or an empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
