package com.norbelix.app.library.base;

/**
 * Words of the teachers' contact list and the homework history screens.
 */
public class AppConfig {

    /** Title of the teachers' contact list screen. */
    public static String getAppTitle() {
        return "老师通讯录";
    }

    /** The word for a practice in the homework history's empty line. */
    public static String getPracticeName() {
        return AppTexts.getPracticeName();
    }
}
