package com.norbelix.app.library.base;

/**
 * The words the screens put together into their texts: the app's name and the terms it uses for
 * the people and things of a class.
 */
public class AppTexts {

    public static String getAppName() {
        return "示例课堂";
    }

    // Home area (teaching data, programme, examine tasks): the words its screens put together.

    public static String assessmentName() {
        return "测评";
    }

    public static String classManageSubText() {
        return "班级与学生";
    }

    public static String classManageText() {
        return "班级管理";
    }

    public static String classTerm() {
        return "班级";
    }

    public static String classWord() {
        return "班级";
    }

    public static String enrollManageSubText() {
        return "邀请与体验";
    }

    public static String enrollManageText() {
        return "招生管理";
    }

    public static String examTerm() {
        return "考试";
    }

    public static String examWord() {
        return "考试";
    }

    public static String getAverageRankTagText() {
        return "平均排名";
    }

    public static String getExamineDescText() {
        return "审核任务";
    }

    public static String getExcellentTagText() {
        return "优秀率";
    }

    public static String getGradeCountTagText() {
        return "年级人数";
    }

    public static String gradeCountTagText() {
        return "年级人数";
    }

    public static String getGradeLabel() {
        return "年级";
    }

    public static String getMemberLabel() {
        return "学生";
    }

    public static String getPracticeText() {
        return "练习";
    }

    public static String getSubjectLabel() {
        return "科目";
    }

    public static String getTeachingText() {
        return "教学";
    }

    public static String getTitleLabel() {
        return "题目";
    }

    public static String getTitlePrefix() {
        return "（";
    }

    public static String groupWord() {
        return "班级";
    }

    public static String homeworkManageText() {
        return "作业管理";
    }

    public static String indicatorName() {
        return "教学";
    }

    public static String joinText() {
        return "审核";
    }

    public static String participationResponsibleTerm() {
        return "参测率负责人";
    }

    public static String practiceText() {
        return "练习";
    }

    public static String rankResponsibleTerm() {
        return "排名负责人";
    }

    public static String schoolTerm() {
        return "学校";
    }

    public static String studentSuffixWord() {
        return "学生";
    }

    public static String studentWord() {
        return "学生";
    }

    public static String submitTargetName() {
        return "教学主任";
    }

    public static String submitTargetTerm() {
        return "教学主任";
    }

    public static String taughtGroupName() {
        return "您所教的班级";
    }

    public static String teachingManageSubText() {
        return "教情与方案";
    }

    public static String teachingManageText() {
        return "教学管理";
    }

    public static String teachingManageTitle() {
        return "教学管理";
    }

    public static String teachingTitle() {
        return "教情数据";
    }

    public static String teachingTitleText() {
        return "教学";
    }

    public static String tutorWord() {
        return "辅导老师";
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

    public static String historyTerm() {
        return "历史记录";
    }

    public static String classHistoryLabel() {
        return "历史" + classTerm();
    }

    public static String classHistoryTitle() {
        return classTerm() + historyTerm();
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
