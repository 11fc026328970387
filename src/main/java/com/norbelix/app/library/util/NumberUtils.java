package com.norbelix.app.library.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numbers as the screens show them: scores and rates without trailing zeros, amounts with two decimals.
 */
public class NumberUtils {
    /** Up to two decimals, trailing zeros dropped: 90.0 -> "90", 87.5 -> "87.5"; null shows as 0. */
    public static String format(Number value) {
        double number = value == null ? 0d : value.doubleValue();
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatNumber(double value) {
        return format(value);
    }

    /** Two decimals: 12.5 -> "12.50". */
    public static String formatDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A rate as the job and homework lists show it (before the "%"): up to two decimals, null shows 0. */
    public static String formatRate(Double value) {
        return format(value);
    }
}
