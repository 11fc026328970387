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
        return "调班";
    }

    public static String getTitlePrefix() {
        return "";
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

    /** The class-change audit list: the status tag's word for a 调班 request (type 1). */
    public static String joinText() {
        return "调班";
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
        return "班级";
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

    // Wrong-question book: the words its screens, lists and dialogs put together.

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

    /** The term for a student in titles and empty-list lines (as getStudentTerm). */
    public static String getStudentTitle() {
        return getStudentTerm();
    }

    /** The label before a student's grade in list rows. */
    public static String gradeLabel() {
        return "年级：";
    }

    /** The label before a student's school in list rows. */
    public static String schoolLabel() {
        return "学校：";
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

    // The in-class screens' terms.
    public static String absentTerm() {
        return "旷课";
    }

    public static String bigTeacherStatusText() {
        return "上课中";
    }

    public static String classModelShowText() {
        return "学生人数：";
    }

    public static String classTitle() {
        return "课堂";
    }

    public static String contactParentLabel() {
        return "联系家长";
    }

    public static String currentPhaseLabel() {
        return "是下课时间";
    }

    public static String exerciseTerm() {
        return "练习";
    }

    public static String firstDetailTitlePrefix() {
        return "答题";
    }

    public static String getActionName() {
        return "排课";
    }

    public static String getActionText() {
        return "提交";
    }

    public static String getAnswerLabel() {
        return "回答";
    }

    public static String getAnswerText() {
        return "答题";
    }

    public static String getClassEndTip() {
        return "课堂已结束";
    }

    public static String getClassHourText() {
        return "课时：";
    }

    public static String getClassLabel() {
        return "课堂";
    }

    public static String getClassMasterTabTitle() {
        return "班主任";
    }

    public static String getClassModePrefix() {
        return "上课";
    }

    public static String getClassName() {
        return "课堂";
    }

    public static String getClassNumberText() {
        return "班级人数：";
    }

    public static String getClassStatusTitle() {
        return "课堂状态";
    }

    public static String getClassTermText() {
        return "下课";
    }

    public static String getClassroomLabel() {
        return "课堂";
    }

    public static String getClassroomTerm() {
        return "课堂";
    }

    public static String getCourseTerm() {
        return "课程";
    }

    public static String getCourseText() {
        return "课程";
    }

    public static String getGradeTitle() {
        return "年级";
    }

    public static String getGuidePhrase() {
        return "课堂";
    }

    public static String getGuideTitle() {
        return "课堂";
    }

    public static String getHandUpText() {
        return "举手";
    }

    public static String getHandsUpTargetName() {
        return "学生";
    }

    public static String getHeadTeacherTitle() {
        return "班主任";
    }

    public static String getInClassTitle() {
        return "在课";
    }

    public static String getInformContent() {
        return "的课堂情况";
    }

    public static String getInformType() {
        return "通知";
    }

    public static String getLecturerTerm() {
        return "主讲老师";
    }

    public static String getLecturerText() {
        return "主讲";
    }

    public static String getLessonTerm() {
        return "课程";
    }

    public static String getManageTitle() {
        return "管理";
    }

    public static String getManualReleaseItemText() {
        return "手动发布";
    }

    public static String getMasterInClassTitle() {
        return "班主任在课";
    }

    public static String getNameSuffix() {
        return "同学";
    }

    public static String getPlanName() {
        return "课程";
    }

    public static String getPracticeName() {
        return "练习";
    }

    public static String getPracticeTerm() {
        return "练习";
    }

    public static String getPracticeTitle() {
        return "练习";
    }

    public static String getProblemInClassTitle() {
        return "课堂问答";
    }

    public static String getPublisherTitle() {
        return "老师";
    }

    public static String getQuestionerName() {
        return "提问人";
    }

    public static String getRecipientName() {
        return "家长";
    }

    public static String getReleaseItemText() {
        return "发布";
    }

    public static String getRestLabel() {
        return "休息";
    }

    public static String getRoomSuffix() {
        return "课堂";
    }

    public static String getSectionCountLabel() {
        return "课时：";
    }

    public static String getSignPrefix() {
        return "是下课时间";
    }

    public static String getStudentCountLabel() {
        return "班级人数：";
    }

    public static String getStudentTermText() {
        return "学生";
    }

    public static String getStudentText() {
        return "学生";
    }

    public static String getTeacherLabel() {
        return "老师";
    }

    public static String getTeacherSuffix() {
        return "课堂";
    }

    public static String getTeacherTerm() {
        return "老师";
    }

    public static String getTeacherTitle() {
        return "老师";
    }

    public static String getTimeLimitTip() {
        return "时间设置超出范围";
    }

    public static String handUpTimeUpTip() {
        return "举手时间要到啦,请及时结束举手哦~";
    }

    public static String homeworkTitle() {
        return "作业";
    }

    public static String lastDetailTitlePrefix() {
        return "练习";
    }

    public static String lessonLabel() {
        return "课程";
    }

    public static String manualReleaseItemLabel() {
        return "手动发布";
    }

    public static String memberTerm() {
        return "班级";
    }

    public static String nameLabel() {
        return "姓名";
    }

    public static String practiceLabel() {
        return "练习";
    }

    public static String pushQuestionLabel() {
        return "推送题目";
    }

    public static String releaseItemLabel() {
        return "发布";
    }

    public static String restLabel() {
        return "休息";
    }

    public static String roomLabel() {
        return "课堂";
    }

    public static String signOutLabel() {
        return "下课";
    }

    public static String startClassTip() {
        return "确定开始上课吗？";
    }

    public static String studentLabel() {
        return "学生";
    }

    public static String studentTerm() {
        return "学生";
    }

    public static String studentTitle() {
        return "同学";
    }

    public static String teacherLabel() {
        return "老师";
    }

    public static String teacherTabTitle() {
        return "老师";
    }

    public static String teacherTitle() {
        return "老师";
    }

    public static String uploadNoteTimeUpTip() {
        return "上传笔记时间要到啦,请及时结束哦~";
    }

    public static String userLabel() {
        return "用户";
    }

    public static String firstSectionTitle() {
        return "老师权限";
    }

    public static String secondSectionTitle() {
        return "课堂功能";
    }

    public static String noticePrefix() {
        return "通知";
    }

    public static String pageTitle() {
        return "课堂设置";
    }

    public static String autoComputeScoreTitle() {
        return "自动算分";
    }

    public static String billTitlePrefix() {
        return "课堂";
    }

    public static String classInfoLabel() {
        return "课堂信息";
    }

    public static String defaultGradeText() {
        return "年级";
    }

    public static String defaultSubjectText() {
        return "科目";
    }

    public static String endTimeLabel() {
        return "截止时间";
    }

    public static String getGradeText() {
        return "年级";
    }

    public static String getKnowledgePointTitle() {
        return "知识点";
    }

    public static String getParticipantLabel() {
        return "参与";
    }

    public static String getPracticeLabel() {
        return "练习";
    }

    public static String getPracticeTabName() {
        return "练习";
    }

    public static String getSectionName() {
        return "练习";
    }

    public static String getSelectQuestionTitle() {
        return "选择题目";
    }

    public static String getSubjectText() {
        return "科目";
    }

    public static String getTypeLabelPrefix() {
        return "练习";
    }

    public static String gradeText() {
        return "年级";
    }

    public static String hourPredictLabel() {
        return "预计课时";
    }

    public static String hourRealityLabel() {
        return "实际课时";
    }

    public static String oneKeyTestText() {
        return "一键测";
    }

    public static String personPredictLabel() {
        return "预计人数";
    }

    public static String personRealityLabel() {
        return "实际人数";
    }

    public static String priceTotalLabel() {
        return "总价";
    }

    public static String priceUnitLabel() {
        return "单价";
    }

    public static String questionNumberLabel() {
        return "题数";
    }

    public static String searchHintText() {
        return "请输入搜索内容";
    }

    public static String subjectText() {
        return "科目";
    }

    public static String timeLabel() {
        return "时间";
    }

    public static String typeLabel() {
        return "类型";
    }

    // The in-class practice, question and note-draft screens' terms.
    public static String classDesLabel() {
        return "课堂简介";
    }

    public static String getClassPpCountText() {
        return "签到人数";
    }

    public static String getClassTimeText() {
        return "上课时间";
    }

    public static String getDateText() {
        return "日期";
    }

    public static String onlineCountLabel() {
        return "在线人数";
    }

    public static String getCountTag() {
        return "题数";
    }

    public static String getHourTag() {
        return "用时";
    }

    public static String getSubmitPercentTitle() {
        return "提交率";
    }

    public static String getAnswerCountTag() {
        return "答题人数";
    }

    public static String getCommonErrorTitle() {
        return "共性错误";
    }

    public static String getDetailMarkTag() {
        return "答题详情";
    }

    public static String getFooterText() {
        return "没有更多了";
    }

    public static String getInputHint() {
        return "请输入内容";
    }

    public static String issueExerciseListTitle() {
        return "发布练习";
    }

    public static String leftLabel() {
        return "练习名称";
    }

    public static String rightLabel() {
        return "发布对象";
    }

    public static String practiceSendText() {
        return "发布练习";
    }

    public static String practiceTipsText() {
        return "本节课发布的练习";
    }

    public static String practiceTitleText() {
        return "课堂练习";
    }

    public static String getFinishPracticeTitle() {
        return "结束练习";
    }

    public static String getSetTimeTitle() {
        return "设置时长";
    }

    public static String getTimeHint() {
        return "请输入时长（分钟）";
    }

    public static String getClassBreakText() {
        return "确定要下课吗？";
    }

    /** The "only wrong answers" switch of the class practice answer detail, on. */
    public static String onlyLookErrorCheckedText() {
        return "只看错误 ✓";
    }

    /** The same switch, off. */
    public static String onlyLookErrorUncheckedText() {
        return "只看错误";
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

    // Contacts and invitations (contact part): the words their screens show.

    public static String teacherText() {
        return "老师";
    }

    public static String parentText() {
        return "家长";
    }

    public static String admissionText() {
        return "招生";
    }

    public static String getPermissionTipText() {
        return "开启通话记录权限后，通话时长自动记录";
    }

    public static String getAdmissionTitleText() {
        return "招生名单";
    }

    public static String getPermissionTip() {
        return "开启存储权限后，可保存邀请海报";
    }

    public static String getTitleText() {
        return "家长通讯录";
    }

    public static String getEmptySuffix() {
        return "名单";
    }

    public static String getGradeTagText() {
        return "年级";
    }

    public static String getSchoolTagText() {
        return "学校";
    }

    public static String getRightText() {
        return "失效名单";
    }

    public static String getShareTitle() {
        return "邀请您加入" + getAppName();
    }

    public static String getShareDescription() {
        return "扫码或点击链接，免费体验" + getAppName() + "课程";
    }

    public static String getOutsideOwnerText() {
        return "外部";
    }

    public static String getInviteeText() {
        return "学员";
    }

    public static String getEmptyDataText() {
        return "暂无数据";
    }

    /** Title of the end-class dialog: the code is the last four digits of the teacher's phone. */
    public static String getEndClassTitle() {
        return "请输入手机号后4位";
    }

    /** What the one-key test publish screen publishes (its success line). */
    public static String getTaskName() {
        return "测试";
    }

    // The wrong-question book's rules page (activity_wrong_topic_rules): headings and lines; its
    // seventh line is watchNotesText.
    public static String statisticsTitleText() {
        return getTitle() + "规则";
    }

    public static String statisticsItem1Text() {
        return "错题来源";
    }

    public static String statisticsItem2Text() {
        return "课堂练习和作业中" + getStudentTerm() + "答错的题目，自动收入班级错题本";
    }

    public static String statisticsItem3Text() {
        return "错题标准";
    }

    public static String statisticsItem4Text() {
        return "可在设置中修改错题标准，错误率达到标准的题目计为班级错题";
    }

    public static String statisticsItem5Text() {
        return "错题统计";
    }

    public static String statisticsItem6Text() {
        return "按月、按周统计班级的错题数量";
    }

    public static String statisticsItem8Text() {
        return "可查看每道错题的班级笔记和收藏笔记";
    }

    /** Diplomas: the heading of the grade list in the filter dialogs. */
    public static String getSelectGradeText() {
        return "选择" + getGradeTitle();
    }

    /** Diplomas: a student's status 0 (the other status reads "离校"). */
    public static String getAtSchoolText() {
        return "在校";
    }

    /** Good news: the label of a history item's preview button. */
    public static String previewLabel() {
        return "预览";
    }

    /** Good news: the empty history. */
    public static String getEmptyText() {
        return "暂无喜报";
    }

    /** Label of the offline inform-parents item that picks the class average. */
    public static String get() {
        return "班级平均分";
    }

    /** The call button of the in-class student dialog. */
    public static String callText() {
        return "打电话";
    }

    /** Title of the in-class answer dialog (reward for a student's answer). */
    public static String titleText() {
        return "回答奖励";
    }

    /** Title of the in-class tab's header. */
    public static String getDefaultTitle() {
        return "上课";
    }

    /** Label of the offline class home's student count. */
    public static String getClassCountText() {
        return "班级人数";
    }

    /** Label before the countdown on an in-class course card. */
    public static String getDownTimeText() {
        return "距上课还有";
    }

    /** Header of the identity column in the in-class rank. */
    public static String identityTypeText() {
        return "身份";
    }

    /** Label of a teacher row in the class room's teacher list. */
    public static String teacherLabelText() {
        return "老师";
    }

    /** The word after the counts of the reward conditions ("举手次数最多的 ? 名学生"). */
    public static String getSuffix() {
        return studentWord();
    }

    public static String getAccomplishLabel() {
        return "未完成人数"; // the word over unPracticeStuCount, the students who have not done it
    }

    public static String watchNotesText() {
        return "查看笔记";
    }

    // Manage classes and job management (manage1): the words their screens put together.

    public static String subjectLabel() {
        return "科目";
    }

    public static String beginTimeLabel() {
        return "开班时间";
    }

    /** Followed by "时间：" on the class card. */
    public static String classHoursLabel() {
        return "上课";
    }

    /** Followed by "答案". */
    public static String answerLabelPrefix() {
        return "正确";
    }

    /** 申请记录: the word before "学生姓名" on a 调班 request's row (as its detail's 调班学生). */
    public static String getAddLabel() {
        return "调班";
    }

    public static String getStudentLabel() {
        return "学生";
    }

    public static String campusLabel() {
        return "校区";
    }

    public static String hostTeacherLabel() {
        return "班主任";
    }

    public static String actionLabel() {
        return "操作";
    }

    public static String getClassSelectTitle() {
        return "选择班级";
    }

    public static String classText() {
        return "班级";
    }

    /** Bind class screen: the header, the search button, the list's name (before "列表") and the empty tip. */
    public static String getHeaderText() {
        return "请选择要绑定的班级";
    }

    public static String getSearchText() {
        return "搜索";
    }

    public static String getItemName() {
        return "班级";
    }

    public static String getTipText() {
        return "暂无可绑定的班级";
    }

    /** The label of the class a student leaves: 1 is a class change, any other type a removal. */
    public static String getChangeClassTypeLabel(int changeClassType) {
        return changeClassType == 1 ? "转出班级" : "移出班级";
    }

    public static String getClassInLabel() {
        return "转入班级";
    }

    public static String getHeadTeacherTag() {
        return "班主任：";
    }

    public static String getSchoolTag() {
        return "校区：";
    }

    public static String getTeacherTag() {
        return "主讲老师：";
    }

    /** Followed by "姓名：". */
    public static String parentLabel() {
        return "家长";
    }

    public static String transferTypeLabel() {
        return "调班";
    }

    public static String changeClassText() {
        return "调班";
    }

    public static String searchHint() {
        return "请输入学生姓名";
    }

    /** Followed by "列表". */
    public static String listTitlePrefix() {
        return "学生";
    }

    public static String getAccomplishKeyText() {
        return "完成率：";
    }

    public static String classLabel() {
        return "班级";
    }

    public static String changeClassTerm() {
        return "调班";
    }

    public static String getChangeClassText() {
        return "调班";
    }

    public static String changeStudentNameTag() {
        return "调班学生：";
    }

    public static String removeStudentNameTag() {
        return "移除学生：";
    }

    public static String subjectTerm() {
        return "科目";
    }

    public static String gradeTerm() {
        return "年级";
    }

    public static String getClassText() {
        return "班级";
    }

    /** Followed by "姓名：". */
    public static String getParentText() {
        return "家长";
    }

    public static String getHomeworkLabel() {
        return "作业";
    }

    public static String getTaskTerm() {
        return "任务";
    }

    /** Job management tabs: "课前" + "预习", "课后" + the job's name. */
    public static String getPreviewPrefix() {
        return "课前";
    }

    public static String getAfterClassPrefix() {
        return "课后";
    }

    public static String getJobName() {
        return "作业";
    }

    /** After "专项" / "限时" on an after-class practice row. */
    public static String getPracticeSuffix() {
        return "练习";
    }

    // Homework statistics and answer details (manage2).

    /** After-class homework counts: the label of the students who have not practised. */
    public static String unPracticeLabelText() {
        return "未" + getPracticeText();
    }

    /** After-class homework counts: the label of the students who have practised. */
    public static String practiceLabelText() {
        return "已" + getPracticeText();
    }

    /** Answer detail's filter text while only wrong answers are shown. */
    public static String getLookErrorOnlyText() {
        return "只看错误";
    }

    /** Answer detail's filter text while all answers are shown. */
    public static String getLookAllText() {
        return "查看全部";
    }

    /** Wrong-question practice rows: the word before the row's 1-based number. */
    public static String getNamePrefix() {
        return getPracticeText();
    }

    /** The answer-detail empty line's start, as getNotUploadedHintPrefix. */
    public static String getEmptyHintPrefix() {
        return getNotUploadedHintPrefix();
    }

    /** What a teacher is asked to sum up (answer-detail summary label, empty award lists). */
    public static String getSummaryText() {
        return "经验";
    }

    /** The wrong-question tab's first word (followed by getPracticeText). */
    public static String getWrongQuestionText() {
        return "错题";
    }

    // Home and my area (myhome part): words its binding classes set as fixed texts.

    /** Hint of the search boxes of the teaching-data list and the diploma home. */
    public static String getSearchHint() {
        return "请输入搜索内容";
    }

    /** Answer sheet: the label before the count of correct answers. */
    public static String getLabelText() {
        return "答对";
    }

    /** Teaching programme row: the tag before the class name. */
    public static String getTitleTag() {
        return classTerm();
    }

    /** Teaching-data card: the tag before the practice type. */
    public static String getPracticeTypeLabel() {
        return getPracticeText() + typeLabel();
    }

    /** Class-data rank rows: the tag before the class's teacher. */
    public static String getTeacherTagText() {
        return getTeacherLabel();
    }

    /** Programme statistics: the tag before the class's rank in its grade. */
    public static String gradeRankTag() {
        return gradeText() + "排名";
    }

    /** Programme statistics: the tag before the practice's name. */
    public static String practiceNameTag() {
        return getPracticeText() + "名称";
    }
}
