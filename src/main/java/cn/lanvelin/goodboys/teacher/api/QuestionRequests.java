/*
 * Thin static wrappers that map each action onto one TeachingApi call, pass the arguments on in
 * the same order, and submit the call through RxScheduler.doFlowableRequest so the listener
 * receives the outcome. No method reads the session or checks its arguments.
 */
package cn.lanvelin.goodboys.teacher.api;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import cn.lanvelin.goodboys.teacher.api2.TeachingApi;

public class QuestionRequests {

    public static void listByKeyword(ApiListener listener, String keyword, long classId, int offset) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).getPracticeInfo(keyword, classId, offset), listener);
    }

    public static void loadBySerial(ApiListener listener, String questionId) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).getTeachingConfig(questionId), listener);
    }
    /**
     * All six values go to getTeachingData as given; nothing checks that startPage is at most
     * endPage, so a range such as 5 to 3 reaches the server unchanged.
     */
    public static void createQuestion(ApiListener listener, String instructions, String count, String description, String questionType, int startPage, int endPage) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).getTeachingData(instructions, count, description, questionType, startPage, endPage), listener);
    }


    /**
     * Only count is sent, to getPlanInfo; nothing is removed on the device.
     */
    public static void deleteQuestion(ApiListener listener, long count) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).getPlanInfo(count), listener);
    }

    /**
     * No parameters are sent, and whatever getTeachingRedDots returns goes straight to the
     * listener.
     */
    public static void loadAllQuestions(ApiListener listener) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).getTeachingRedDots(), listener);
    }

    public static void checkAnswer(ApiListener listener, long serial, String name, int type) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).markTeachingRead(serial, name, type), listener);
    }

    public static void updateById(ApiListener listener, long count, String description) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).commitPlan(count, description), listener);
    }

    /**
     * Both page and offset come from the caller, so no page size is fixed here.
     */
    public static void searchQuestions(ApiListener listener, String questionId , int page, int offset) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).getPlanList(questionId, page , offset), listener);
    }


    public static void queryByName(ApiListener listener, String formName, long serial) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).getClassPicture(formName, serial), listener);
    }

    /**
     * serial, answer and tag go to getClassDetail in that order.
     */
    public static void submitAnswer(ApiListener listener, long serial, String answer, int tag) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(TeachingApi.class).getClassDetail(serial, answer, tag), listener);
    }
}
