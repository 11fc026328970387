/*
 * Forwards report list, correction and submission calls to WorkTaskApi and runs each one through
 * RxScheduler.doFlowableRequest with the caller's listener.
 */
package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.WorkTaskApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

public class ReportRequests2 {

    /**
     * All five filter and paging values go to getWorkTaskList unchanged, with no defaults filled
     * in here.
     */
    public static void queryReports(ApiListener listener, int examType, int gradeId, int status, int page, int offset) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(WorkTaskApi.class)
                .getWorkTaskList(examType, gradeId, status, page, offset), listener);
    }

    public static void updateReport(ApiListener listener, long questionId, boolean isCorrect, long reportId) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(WorkTaskApi.class)
                .getWorkTaskInfo(questionId, isCorrect, reportId), listener);
    }

    /**
     * questionExerIds is a single String, so the caller must already have joined the ids in the
     * format submitWorkTask expects.
     */
    public static void createReport(ApiListener listener, long courseId, String content, String questionExerIds, long reportId) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(WorkTaskApi.class)
                .submitWorkTask(courseId, content, questionExerIds, reportId), listener);
    }
}
