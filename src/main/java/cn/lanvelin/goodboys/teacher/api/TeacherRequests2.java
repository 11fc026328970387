/*
 * Builds OneKeyTestApi requests for practice publishing, question and practice search, and score
 * recomputation, and runs each through RxScheduler.doFlowableRequest with the caller's listener.
 * Most methods pass their arguments straight through. uploadPractice and submitChangeScores
 * instead assemble a map, turn it into JSON text with ToastUtils.toJson and send it as an
 * application/json RequestBody. queryPractices, loadByTeacherAndId, loadTeacherSettings,
 * loadTeacherStatus and loadTeacherOverview read the teacher id from UserSession and return
 * without a request or a callback when no user is signed in.
 */
package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.websocket.bean.ChangeScoreBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.lanvelin.goodboys.teacher.api2.OneKeyTestApi;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeacherRequests2 {

    public static String source = "teacher";

    /**
     * Only the id is sent, to getSystemPublishedInfo.
     */
    public static void deleteById(ApiListener listener, long id) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class).getSystemPublishedInfo(id), listener);
    }
    public static void loadCount(ApiListener listener) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class).getSubjectList(), listener);
    }

    public static void loadByStatus(ApiListener listener, int status) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class).getCoursePracticeSearchInfo(status), listener);
    }

    /**
     * Here teacherId comes from the caller rather than from UserSession, and the method sends
     * whatever it is given without a signed-in check.
     */
    public static void uploadPractice(ApiListener listener,
                                      int duration, String endTime, long onlineClassCourseId,
                                      long practiceId, String practiceName, int publishStatus,
                                      String publishTime, String questionIds, String questionKnowledgeNames,
                                      String questionScores, int questionTotalScore, int status,
                                      long subjectId, long gradeId, String subjectName,
                                      long teacherId, long timeTableTaskId, int type, String uploadDraftParams, String requestTime, String onlineClassCourseIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("duration", duration);
        map.put("endTime", endTime);
        // An id of zero or less counts as absent, so its key is left out instead of being sent as
        // 0; practiceId below follows the same rule.
        if (onlineClassCourseId > 0) {
            map.put("onlineClassCourseId", onlineClassCourseId);
        }
        if (practiceId > 0) {
            map.put("practiceId", practiceId);
        }
        // 下列几个参数肯定需要传递过去
        map.put("practiceMethod", 1);
        map.put("practiceName", practiceName);
        map.put("publishObject", 1);
        map.put("publishStatus", publishStatus);
        // publishTime is sent only when publishStatus is 1; with publishStatus 0, for example, it
        // is dropped even if the caller passed a value.
        if (publishStatus == 1) {
            map.put("publishTime", publishTime);
        }
        map.put("questionIds", questionIds);
        map.put("questionKnowledgeNames", questionKnowledgeNames);
        map.put("questionScores", questionScores);
        map.put("questionTotalScore", questionTotalScore);
        map.put("status", status);
        map.put("subjectId", subjectId);
        map.put("gradeId", gradeId);
        map.put("subjectName", subjectName);
        map.put("teacherId", teacherId);
        // Exactly one of the two is sent: a timeTableTaskId of 42 sends that id and drops
        // onlineClassCourseIds, while 0 or less sends the onlineClassCourseIds string instead.
        if (timeTableTaskId > 0) {
            map.put("timeTableTaskId", timeTableTaskId);
        } else {
            map.put("onlineClassCourseIds", onlineClassCourseIds);
        }
        map.put("type", type);
        map.put("uploadDraftParams", uploadDraftParams);
        map.put("requestTime", requestTime);
        // 上传
        String paramsStr = ToastUtils.toJson(map);
        // OkHttp encodes the string as UTF-8 here, since the media type carries no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramsStr);
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class).releasePractice(body), listener);
    }

    /**
     * minScore and maxScore are boxed so the caller may pass null; page size is fixed at 20.
     */
    public static void queryQuestions(ApiListener listener, String knowledge,
                                      String keyword, String type, Integer minScore,
                                      Integer maxScore, int page) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getQuestionList(knowledge, keyword, type, minScore, maxScore, page, 20), listener);
    }

    public static void queryPractices(ApiListener listener, int status, int page,
                                      long subjectId, String name, String name1,
                                      String name2, int type) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        if (userInfo == null) return;
        // A subjectId of zero or less becomes null rather than 0, so 0 gives null and 7 gives 7;
        // page size is fixed at 20.
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getCoursePracticeList(userInfo.getId(), status, page, subjectId > 0 ? Long.valueOf(subjectId) : null, name,
                        name1, name2, type, 20), listener);
    }

    public static void loadRange(ApiListener listener, long startTime, long endTime) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getKnowledgeList(startTime, endTime), listener);
    }

    public static void loadPending(ApiListener listener) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getGradeList(), listener);
    }

    public static void loadLatest(ApiListener listener) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getSystemTime(), listener);
    }

    public static void loadAll(ApiListener listener) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getSearchParam(), listener);
    }

    public static void loadSummary(ApiListener listener, long id) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getReleaseQuestionList(id), listener);
    }

    public static void loadByTeacherAndId(ApiListener listener, long id) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        // Skips both the request and the callback when no user is signed in, the same guard the
        // other session-based methods use.
        if (userInfo == null) return;
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getPracticeNumber(userInfo.getId(), id), listener);
    }

    public static void loadDetailById(ApiListener listener, long id) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getOnlineCoursePracticeDetail(id), listener);
    }

    public static void loadTeacherSettings(ApiListener listener) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        if (userInfo == null) return;
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .getCourseList(userInfo.getId()), listener);
    }

    /**
     * type and the two time bounds go to deletePractice unchanged.
     */
    public static void queryRecords(ApiListener listener, int type, long startTime, long endTime) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .deletePractice(type, startTime, endTime), listener);
    }

    public static void loadTeacherStatus(ApiListener listener) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        if (userInfo == null) return;
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .checkRelease(userInfo.getId()), listener);
    }

    public static void loadTeacherOverview(ApiListener listener) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        if (userInfo == null) return;
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class)
                .checkIndexShowOneKeyRelease(userInfo.getId()), listener);
    }

    /**
     * Sends the changed scores to autoComputeScore for recomputation as a JSON body.
     */
    public static void submitChangeScores(ApiListener listener, int totalInputScore, List<ChangeScoreBean> changeScoreList) {
        // The TypeToken gives Gson the full List<ChangeScoreBean> type; the list becomes JSON text
        // first, so the map's questions entry holds a String, not the list itself.
        String questionList = new Gson().toJson(changeScoreList, new TypeToken<List<ChangeScoreBean>>(){}.getType());
        Map<String, Object> map = new HashMap<>();
        map.put("inputScore", totalInputScore);
        map.put("questions", questionList);
        // The outer map, holding inputScore and that text, is serialized and wrapped the same way
        // as in uploadPractice.
        String paramsStr = ToastUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), paramsStr);
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(OneKeyTestApi.class).autoComputeScore(requestBody), listener);
    }
}
