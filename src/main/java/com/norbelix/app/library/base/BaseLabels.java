package com.norbelix.app.library.base;

/**
 * Labels of the class data detail rows.
 */
public class BaseLabels {

    /** The grade head-count tag (the same word as AppTexts.getGradeCountTagText). */
    public static String getGradeCountTag() {
        return AppTexts.getGradeCountTagText();
    }
}
