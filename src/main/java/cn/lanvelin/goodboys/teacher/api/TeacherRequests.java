/*
 * Issues the teacher-side classroom requests through TeacherInClassApi: lessons, likes, notes,
 * roll call, messages, assets, practice results and timetables. Most methods read the teacher id
 * from the session user and return silently when none is logged in. Several also set their
 * endpoint path to true in RetrofitClient's shared repeat map before sending. The message,
 * login-record and asset calls return early on the default channel. Each request hands its
 * Flowable to RxScheduler, which drives the caller's ApiListener, and most pass source along with
 * the teacher id.
 */
package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.TeacherInClassApi;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import java.util.Map;

public class TeacherRequests {

    /**
     * Sent with most requests below and read on each call, so reassigning this mutable public
     * static changes every later request that passes it.
     */
    public static String source = "teacher";

    /* ======================= 上课界面请求 ======================= */

    /**
     * 本课奖赏详情
     */
    public static void getLessonDetail(ApiListener listener, long lessonId, long stuId) {
        // Skips the session check and the repeat-map flag; the api takes stuId before lessonId,
        // the reverse of this method's parameter order.
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getRewardDetail(stuId, lessonId, source), listener);
    }

    /**
     * 学员成长奖赏排行榜
     */
    public static void getRewardRank(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        // With no session user this returns early: nothing is sent and the listener never hears
        // back. The same guard recurs in most methods below.
        if (user == null) return;

        // The path string is the key in RetrofitClient's shared repeat map. It is set to true
        // before the request is built, and repeated calls overwrite the same entry rather than
        // adding new ones.
        String url = "classRank/rewardRank";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getRewardRank(user.getTeacherId(), source, body), listener);
    }

    /**
     * 题库答对人数
     */
    public static void getAnswerQuestionRank(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Follows the same flag-then-send order as getRewardRank, keyed by this endpoint's path;
        // body is forwarded without inspection.
        String url = "classRank/answerQuestionRank";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getAnswerQuestionRank(user.getTeacherId(), source, body), listener);
    }

    /**
     * 点赞表现
     */
    public static void addLike(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Like and cancel each flag their own path, so their two entries in the repeat map are
        // independent.
        String url = "teacher/notesAndDraft/addLike";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.addLike(user.getTeacherId(), source, body), listener);
    }

    /**
     * 取消点赞
     */
    public static void cancelLike(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // cancelLike flags its own path, separate from the entry addLike sets.
        String url = "teacher/notesAndDraft/cancelLike";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.cancelLike(user.getTeacherId(), source, body), listener);
    }

    /**
     * 课堂表现赞
     */
    public static void oneKeyAddLike(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        // Unlike addLike and cancelLike, the one-key variants set no repeat-map flag before
        // sending.
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.oneKeyAddLike(user.getTeacherId(), source, body), listener);
    }

    /**
     * 课堂表现踩
     */
    public static void oneKeyCancelLike(ApiListener listener, Map<String, Object> body) {
        // Same guard and call shape as oneKeyAddLike, but sent to oneKeyCancelLike.
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.oneKeyCancelLike(user.getTeacherId(), source, body), listener);
    }

    /**
     * 查询本课笔记
     */
    public static void getNotesList(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Sends the same getClassNotesAndDraft call as the getClassNotesAndDraft method below, but
        // without setting that method's repeat-map flag.
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getClassNotesAndDraft(user.getTeacherId(), source, body), listener);
    }

    /**
     * 练习信息列表
     */
    public static void getPracticeInfoList(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Flags the path before sending; the body map is passed through untouched, so callers
        // supply every query field.
        String url = "teacher/sendPractice/getPracticeInfoList";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getPracticeInfoList(user.getTeacherId(), source, body), listener);
    }

    /**
     * 二次布置笔记列表
     */
    public static void getSecondList(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Flags the getSecondList path, then requests getSecondNoteDraftList with the session
        // teacher id, source and body.
        String url = "teacher/notesAndDraft/getSecondList";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getSecondNoteDraftList(user.getTeacherId(), source, body), listener);
    }

    /**
     * 获取课堂笔记草稿
     */
    public static void getClassNotesAndDraft(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        String url = "teacher/notesAndDraft/getClassNotesAndDraft";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getClassNotesAndDraft(user.getTeacherId(), source, body), listener);
    }

    /**
     * 搜索未完成上课笔记学生
     */
    public static void getNoDraftStudentList(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Flags the path, then forwards the caller's body unchanged to getNoDraftStudentList.
        String url = "teacher/notesAndDraft/getNoDraftStudentList";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getNoDraftStudentList(user.getTeacherId(), source, body), listener);
    }

    /**
     * 课堂笔记详情(单学生)
     */
    public static void getNotesAndDraftDetails(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Flags the path, then forwards the caller's body unchanged to getNotesAndDraftDetails.
        String url = "teacher/notesAndDraft/getNotesAndDraftDetails";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getNotesAndDraftDetails(user.getTeacherId(), source, body), listener);
    }

    /**
     * 提交点评笔记
     */
    public static void correctAnnotation(ApiListener listener, long id, String content, int scoreCount) {
        // No session check or flag: id, content and scoreCount go straight to correctAnnotation.
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.correctAnnotation(id, content, scoreCount), listener);
    }

    /**
     * 开始上课
     */
    public static void startClass(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Starting class sets no repeat-map flag and sends only the session teacher id, source and
        // the caller's body.
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.beginClass(user.getTeacherId(), source, body), listener);
    }

    /**
     * 下课
     */
    public static void endClass(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        // Guarded by the session user like startClass, and also unflagged; nothing is sent if no
        // one is logged in.
        RxScheduler.doFlowableRequest(api.endClass(user.getTeacherId(), source, body), listener);
    }

    /**
     * 补点
     */
    public static void endRollCall(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Flags its path before sending, unlike startClass and endClass just above.
        String url = "teacher/timetable/endRollCall";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.endRollCall(user.getTeacherId(), source, body), listener);
    }

    /* ======================= 点名与留言 ======================= */

    /**
     * 提交点名留言
     */
    public static void sayLeaveMessage(ApiListener listener, String context, int messageType, long studentId, long teacherId, long courseId, long knowId, String checkInId) {
        // On the default channel the method returns before any request, and the listener is not
        // called.
        if (EnvConstant.isDefaultChannel()) return;
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        // teacherId comes from the argument, not the session user, so no session user is consulted
        // for this call.
        RxScheduler.doFlowableRequest(api.sayLeaveMessage(context, messageType, studentId, teacherId, courseId, knowId, checkInId), listener);
    }

    /**
     * 学员点名记录
     */
    public static void listLeaveMessages(ApiListener listener, long stuId) {
        if (EnvConstant.isDefaultChannel()) return;
        // The channel check runs before the session check; either one ends the call silently.
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        // Unlike listLeaveMessageDetails, the teacher id here comes from the session user.
        RxScheduler.doFlowableRequest(api.listLeaveMessages(stuId, user.getTeacherId()), listener);
    }

    /**
     * 查询留言明细
     */
    public static void listLeaveMessageDetails(ApiListener listener, long stuId, long teacherId) {
        if (EnvConstant.isDefaultChannel()) return;
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        // Both ids come from the arguments, so only the channel gate applies.
        RxScheduler.doFlowableRequest(api.listLeaveMessageDetails(stuId, teacherId), listener);
    }

    /**
     * 下课后学员上课跟踪信息
     */
    public static void getStudentLoginRecord(ApiListener listener, long stuId, long teacherId) {
        if (EnvConstant.isDefaultChannel()) return;
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        // Same channel gate as the message calls; stuId and teacherId are passed straight through.
        RxScheduler.doFlowableRequest(api.getStudentLoginRecord(stuId, teacherId), listener);
    }

    /**
     * 离线点名学员列表
     */
    public static void listOfflineStudents(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        String url = "teacher/timetable/studentList";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        // Flags the studentList path before sending the offline roll-call query with the session
        // teacher id, source and body.
        RxScheduler.doFlowableRequest(api.listOfflineStudents(user.getTeacherId(), source, body), listener);
    }

    /* ======================= 账户与资产 ======================= */

    /**
     * 查询用户资产
     */
    public static void getUserCurrency(ApiListener listener) {
        // Asset queries take no arguments and have no session check; only the channel gate
        // applies.
        if (EnvConstant.isDefaultChannel()) return;
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getUserCurrency(), listener);
    }

    /**
     * 查询用户资产详情
     */
    public static void getUserCurrencyDetail(ApiListener listener) {
        if (EnvConstant.isDefaultChannel()) return;
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        // Same channel-only gate as getUserCurrency.
        RxScheduler.doFlowableRequest(api.getUserCurrencyDetail(), listener);
    }

    /* ======================= 课堂练习 ======================= */

    /**
     * 按问题查询学生作答信息
     */
    public static void loadPracticeResult(ApiListener listener, long practiceId, long questionId, long stuId, boolean isCourse) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        // isCourse picks the practice kind: true sends "coursePractice" and false sends
        // "sendPractice" as the first api argument.
        String type = isCourse ? "coursePractice" : "sendPractice";
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        // The session teacher id is placed between questionId and stuId, so the argument order
        // here differs from this method's parameters.
        RxScheduler.doFlowableRequest(api.getGeneralityErrorInfo(type, practiceId, questionId, user.getTeacherId(), stuId), listener);
    }

    /**
     * 按学员查答题情况
     */
    public static void getPracticeList(ApiListener listener, Map<String, Object> body, boolean isCourse) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        // Same kind selection as loadPracticeResult. This query and the two below differ only in
        // which endpoint they call with the same arguments.
        String type = isCourse ? "coursePractice" : "sendPractice";
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getStudentAnswerInfo(type, user.getTeacherId(), source, body), listener);
    }

    /**
     * 按练习模式查练习情况
     */
    public static void getPracticeStats(ApiListener listener, Map<String, Object> body, boolean isCourse) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        String type = isCourse ? "coursePractice" : "sendPractice";
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getStudentInfoByPractice(type, user.getTeacherId(), source, body), listener);
    }

    /**
     * 按问题查学员
     */
    public static void getPracticeByMode(ApiListener listener, Map<String, Object> body, boolean isCourse) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        String type = isCourse ? "coursePractice" : "sendPractice";
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getQuestionInfoByPractice(type, user.getTeacherId(), source, body), listener);
    }

    /* ======================= 教务与日程 ======================= */

    /**
     * 检查教室
     */
    public static void checkClassRoom(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;

        // Flags the checkClassRoom path before sending the classroom check with the caller's body.
        String url = "teacher/timetable/checkClassRoom";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.checkClassroom(user.getTeacherId(), source, body), listener);
    }

    /**
     * 日程列表
     */
    public static void getTimetablePage(ApiListener listener, Map<String, Object> body) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        // Both timetable lists flag their own path, so the regular and master lists are separate
        // repeat-map entries.
        String url = "teacher/timetable/listPage";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.listTimetablePage(user.getTeacherId(), source, body), listener);
    }

    /**
     * 组长日程列表
     */
    public static void getMasterTimetablePage(ApiListener listener, Map<String, Object> body) {
        // Same shape as getTimetablePage, but for the master-teacher list endpoint.
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        String url = "teacher/timetable/listPageForMasterTeacher";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.listTimetablesForMaster(user.getTeacherId(), source, body), listener);
    }

    /**
     * 日程搜索参数
     */
    public static void getQueryParam(ApiListener listener, int queryType) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        if (user == null) return;
        // queryType is sent as given, in place of a body map, after the teacher id and source.
        String url = "teacher/timetable/queryParam";
        RetrofitClient.getInstance().getRepeatMap().put(url, true);
        TeacherInClassApi api = RetrofitClient.getInstance().getApi(TeacherInClassApi.class);
        RxScheduler.doFlowableRequest(api.getTimetableQueryParam(user.getTeacherId(), source, queryType), listener);
    }
}
