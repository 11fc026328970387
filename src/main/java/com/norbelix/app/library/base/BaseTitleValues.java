package com.norbelix.app.library.base;

/**
 * Title of the parents' contact list screen.
 */
public class BaseTitleValues {

    public static String titleValue() {
        return "家长通讯录";
    }
}
