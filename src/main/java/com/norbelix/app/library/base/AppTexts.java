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

    /**
     * Work tasks: the label of a task whose workTaskType is 1 (the other kind reads its label from
     * the resources).
     */
    public static String getTaskTypeText() {
        return "任务";
    }

    /**
     * Work task detail list: the headers of the class column and the status column.
     */
    public static String headerLeftText() {
        return "班级";
    }

    public static String headerRightText() {
        return "状态";
    }
}
