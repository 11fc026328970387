package com.norbelix.app.library.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Numbers as the screens show them: at most two decimals, no trailing zeros (12.5, 33.33, 40).
 */
public class NumberUtil {

    public static String formatDouble(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** As formatDouble; a null number shows as 0. */
    public static String formatNumber(Double value) {
        return formatDouble(value == null ? 0 : value);
    }
}
