package com.norbelix.app.library.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * Small text helpers the screens use.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** A number with at most two decimals and no trailing zeros: 12.5, 3, 0.33. */
    public static String formatNumber(Number value) {
        if (value == null) {
            return "0";
        }
        return new DecimalFormat("0.##").format(value.doubleValue());
    }
}
