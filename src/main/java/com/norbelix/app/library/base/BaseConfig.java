package com.norbelix.app.library.base;

/**
 * Text of the call button in the in-class offline student rows (as AppTexts.contactParentLabel).
 */
public class BaseConfig {

    public static String getTitleText() {
        return AppTexts.contactParentLabel();
    }
}
