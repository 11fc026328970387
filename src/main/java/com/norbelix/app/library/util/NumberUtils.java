package com.norbelix.app.library.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers as the screens show them: rates and amounts with at most two decimals, no trailing zeros.
 */
public class NumberUtils {

    /** The number with at most two decimals (half-up), trailing zeros dropped; null shows as 0. */
    public static String format(Number value) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value == null ? 0d : value.doubleValue());
    }
}
