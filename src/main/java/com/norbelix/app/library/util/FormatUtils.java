package com.norbelix.app.library.util;

import java.util.Locale;

/**
 * Number formatting for what the screens show (two decimals).
 */
public class FormatUtils {

    public static String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
