package com.norbelix.app.library.base;

/**
 * Fixed texts of the answer detail and diploma practice detail layouts.
 */
public class AppStrings {

    /** The word before "答案" on the answer detail's answer line (the correct answer). */
    public static String answerLabelPrefix() {
        return "正确";
    }

    /** The search field's hint on the diploma practice detail (its list is of students). */
    public static String keywordHintText() {
        return "请输入学生姓名";
    }
}
