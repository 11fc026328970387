package com.norbelix.app.library.util;

import android.text.TextUtils;

/**
 * Input checks: a password is 6 to 18 visible ASCII characters (letters, digits, symbols), no spaces.
 */
public class CheckUtils {

    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches("[\\x21-\\x7e]{6,18}");
    }
}
