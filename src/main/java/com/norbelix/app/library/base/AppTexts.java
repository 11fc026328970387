package com.norbelix.app.library.base;

/**
 * The words the screens put together into their texts: the app's name and the terms it uses for
 * the people and things of a class.
 */
public class AppTexts {

    public static String getAppName() {
        return "示例课堂";
    }

    public static String getStudentTerm() {
        return "学生";
    }

    // Wrong-question book (issue 15): the words its screens, lists and dialogs put together.

    public static String getQuestionName() {
        return "题";
    }

    public static String getQuestionUnit() {
        return getQuestionName();
    }

    public static String getWrongTopicLabel() {
        return "错题";
    }

    public static String wrongTopicTerm() {
        return getWrongTopicLabel();
    }

    public static String getItemLabel() {
        return getWrongTopicLabel();
    }

    public static String getItemLabelPrefix() {
        return "相关";
    }

    public static String getEmptyTargetScope() {
        return "该";
    }

    public static String getEmptyTargetName() {
        return getWrongTopicLabel();
    }

    public static String getLabelSuffix() {
        return getWrongTopicLabel();
    }

    public static String getTitleSuffix() {
        return "科目";
    }

    public static String getTitle() {
        return "错题本";
    }

    public static String getDownloadTitle() {
        return getTitle();
    }

    public static String getPdfFileName() {
        return "wrong_topic.pdf";
    }

    public static String classTerm() {
        return "班级";
    }

    public static String historyTerm() {
        return "历史记录";
    }

    public static String classHistoryLabel() {
        return "历史" + classTerm();
    }

    public static String classHistoryTitle() {
        return classTerm() + historyTerm();
    }

    public static String getSubjectLabel() {
        return "科目";
    }

    public static String getGradeLabel() {
        return "选择年级";
    }

    public static String getClassLabel() {
        return classTerm();
    }

    public static String getStartTimeLabel() {
        return "开始时间";
    }

    public static String onlyLookErrorOnText() {
        return "查看全部";
    }

    public static String onlyLookErrorOffText() {
        return "只看错误";
    }

    public static String getNotUploadedHintPrefix() {
        return "该" + getStudentTerm();
    }

    public static String getItemsTitleText() {
        return "答题过程";
    }

    public static String getDetailMarkTagText() {
        return "批注";
    }

    /**
     * The guide pages' line when a page brings no text of its own.
     */
    public static String getGuideTip() {
        return "随时随地，轻松教学";
    }

    /**
     * The login screen's agreement line: first link (the user service agreement).
     */
    public static String getPrivacyFirstText() {
        return "《" + getAppName() + "用户服务协议》";
    }

    /**
     * The login screen's agreement line: second link (the privacy policy).
     */
    public static String getPrivacySecondText() {
        return "《" + getAppName() + "用户隐私政策》";
    }
}
