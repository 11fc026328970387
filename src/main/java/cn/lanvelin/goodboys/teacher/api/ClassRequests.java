package cn.lanvelin.goodboys.teacher.api;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import cn.lanvelin.goodboys.teacher.api2.ExamReviewApi;

/**
 * Request helpers over ExamReviewApi for the three examine flows: examine type 0 is the exam
 * question review, type 1 the question bank master review, type 2 the question audit.
 */
public class ClassRequests {

    /** Page size of the question audit list. */
    private static final int PAGE_SIZE = 10;

    private static ExamReviewApi api() {
        return RetrofitClient.getInstance().getApi(ExamReviewApi.class);
    }

    /** Type 1: the master reviewer's tasks. */
    public static void getClassByCode(ApiListener listener, String userId) {
        RxScheduler.doFlowableRequest(api().fetchMasterReviewTasks(userId), listener);
    }

    /** Type 0: the exam question review tasks. */
    public static void getClassInfo(ApiListener listener, String userId) {
        RxScheduler.doFlowableRequest(api().fetchExamReviewTasks(userId), listener);
    }

    /** Type 2: one page of the question banks pending audit. */
    public static void listClassMembers(ApiListener listener, int page) {
        RxScheduler.doFlowableRequest(api().fetchPendingQuestionBanks(page, PAGE_SIZE), listener);
    }

    /** Type 1: the reviewer's answer to the question. */
    public static void leaveClass(ApiListener listener, String answer, long questionId) {
        RxScheduler.doFlowableRequest(api().submitMasterAnswer(answer, questionId), listener);
    }

    /** Type 0: the reviewer's answer to the question. */
    public static void joinClass(ApiListener listener, String answer, long questionId) {
        RxScheduler.doFlowableRequest(api().submitReviewAnswer(answer, questionId), listener);
    }

    /** Type 2: the auditor's answer to the question. */
    public static void renameClass(ApiListener listener, String answer, long questionId) {
        RxScheduler.doFlowableRequest(api().submitAnswer(answer, questionId), listener);
    }

    /** Type 1: pass or refuse, with guidance. */
    public static void updateClass(ApiListener listener, long id, boolean status, String userId, String userName, String guidance) {
        RxScheduler.doFlowableRequest(api().submitMasterReviewOpinion(id, status, userId, userName, guidance), listener);
    }

    /** Type 0: pass or refuse, with guidance. */
    public static void createClass(ApiListener listener, long id, boolean status, String userId, String userName, String guidance) {
        RxScheduler.doFlowableRequest(api().submitReviewOpinion(id, status, userId, userName, guidance), listener);
    }

    /** Type 2: pass or refuse, with an opinion. */
    public static void setClassVisibility(ApiListener listener, long id, boolean status, String opinion) {
        RxScheduler.doFlowableRequest(api().submitExamineOpinion(id, status, opinion), listener);
    }
}
