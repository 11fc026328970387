package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.HomeworkDetailApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

/**
 * Homework statistics and answer detail requests through the homework detail API (names as the
 * callers use them); arguments are passed unchecked and in order.
 */
public class ScheduleRequests {

    /** Preview homework statistics of one practice. */
    public static void setScheduleStatus(ApiListener listener, long practiceId, int sort) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchPreviewDetail(practiceId, sort), listener);
    }

    /** Preview video statistics of one practice. */
    public static void removeScheduleItem(ApiListener listener, long practiceId, int sort) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchPreviewVideoStatistics(practiceId, sort), listener);
    }

    /** Correct rate of a preview practice. */
    public static void countSchedules(ApiListener listener, long classId, long practiceId, int practiceType, int sort) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchPreviewCorrectRate(classId, practiceId, practiceType, sort), listener);
    }

    /** Correct rate of a practice. */
    public static void listScheduleSlots(ApiListener listener, long classId, long practiceId, int practiceType, int sort) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchCorrectRate(classId, practiceId, practiceType, sort), listener);
    }

    /** Base detail page of a practice. */
    public static void replaceSchedule(ApiListener listener, long classId, int page, int limit, long practiceId,
                                       int practiceType, int sort, int historyType) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchBaseDetail(classId, page, limit, practiceId, practiceType, sort, historyType), listener);
    }

    /** Wrong-answer page of a practice, sorted by column and direction. */
    public static void listScheduleByWeek(ApiListener listener, long classId, int page, int limit, long practiceId,
                                          int practiceType, int sortColumn, int sort) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchErrorPractice(classId, page, limit, practiceId, practiceType, sortColumn, sort), listener);
    }

    /** Answers of one question of a practice. */
    public static void createSchedule(ApiListener listener, long classId, long practiceId, int practiceType, long questionId, int sort) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchAccuracyQuestionDetail(classId, practiceId, practiceType, questionId, sort), listener);
    }

    /** Answers of one question of a practice (new accuracy path). */
    public static void updateSchedule(ApiListener listener, long classId, long practiceId, int practiceType, long questionId, int sort) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchNewAccuracyQuestionDetail(classId, practiceId, practiceType, questionId, sort), listener);
    }

    /** Answers of one question of a preview practice. */
    public static void copySchedule(ApiListener listener, long classId, long practiceId, int practiceType, long questionId, int sort) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchPreviewAccuracyQuestionDetail(classId, practiceId, practiceType, questionId, sort), listener);
    }

    /** One student's answers of a basic practice (the id is the class log detail id). */
    public static void cancelSchedule(ApiListener listener, long classesLogDetailId, int practiceType, long studentId) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchAnswerDetail(classesLogDetailId, practiceType, studentId), listener);
    }

    /** Answers of one error practice log. */
    public static void getSchedule(ApiListener listener, int errorPracticeLogId) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchErrorAnswerDetail(errorPracticeLogId), listener);
    }

    /** One student's answers of a preview practice. */
    public static void getScheduleSummary(ApiListener listener, long practiceId, long stuId) {
        HomeworkDetailApi api = ApiFactory.getApi2(HomeworkDetailApi.class);
        RxScheduler.doFlowableRequest(api.fetchPreviewAnswerDetail(practiceId, stuId), listener);
    }
}
