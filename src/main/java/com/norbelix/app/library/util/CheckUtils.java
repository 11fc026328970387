package com.norbelix.app.library.util;

import java.util.regex.Pattern;

/**
 * Checks of what the user types.
 */
public class CheckUtils {
    /**
     * 6 to 18 visible ASCII characters (letters, digits, punctuation), no spaces.
     */
    private static final Pattern PASSWORD = Pattern.compile("[\\x21-\\x7E]{6,18}");

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
