package com.norbelix.app.library.base;

/**
 * Labels of the teaching data detail rows (the same words as AppTexts' tag texts).
 */
public class LabelProvider {

    public static String averageRankLabel() {
        return AppTexts.getAverageRankTagText();
    }

    public static String gradeCountLabel() {
        return AppTexts.gradeCountTagText();
    }
}
