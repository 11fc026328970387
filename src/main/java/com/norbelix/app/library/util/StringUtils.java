package com.norbelix.app.library.util;

/**
 * Null-safe string checks.
 */
public class StringUtils {

    /**
     * True for null, "" and text of spaces only.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
