/*
 * Declares the Retrofit endpoints for a teacher running and reviewing a class. They cover
 * timetable lists and filters, roll call, starting and ending a class, class notes and drafts with
 * likes, annotation marking, practice answer analysis, answer and reward rankings, login records,
 * classroom checks, points balances and left messages. Most methods pair a teacherId and a source
 * query with a @QueryMap for the remaining parameters, and every method carries the Cache-Control
 * and baseUrl headers. Each returned Flowable is cold, so each subscription sends its own request.
 * The interface itself enforces no call order.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.PageBaseBean2;
import cn.lanvelin.goodboys.teacher.model.inclass.RewardDetailBean;
import cn.lanvelin.goodboys.teacher.model.inclass.StudentLoginRecordBean;
import cn.lanvelin.goodboys.teacher.model.main.home.InClassListFilterBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.CheckClassRoomBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeStudentDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftNotCommitBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftSecondBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteSummaryBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassOffLineStudentBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassRankBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.LeaveMessageBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.checkRepeatBeginClassBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.recharge.RechargePointsDetailBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TeacherInClassApi {

    /**
     * @Description: <h2>获取上课列表（主讲老师）</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/timetable/listPageForMasterTeacher")
    Flowable<Response<PageBaseBean2<InClassTimeTableBean>>> listTimetablesForMaster(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>上课筛选条件列表</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/timetable/queryParam")
    Flowable<Response<InClassListFilterBean>> getTimetableQueryParam(
            @Query("teacherId") long id,
            @Query("source") String source,
            @Query("classMode") int classMode);

    /**
     * @Description: <h2>排课点名人员列表</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/timetable/studentList")
    Flowable<Response<List<InClassOffLineStudentBean>>> listOfflineStudents(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map);

    /**
     * @Description: <h2>上课排课分页列表</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/timetable/listPage")
    Flowable<Response<PageBaseBean2<InClassTimeTableBean>>> listTimetablePage(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>结束点名</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @POST("teacher/timetable/endRollCall")
    Flowable<Response<Object>> endRollCall(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>课堂笔记回顾</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/notesAndDraft/getClassNotesAndDraft")
    Flowable<Response<InClassNoteSummaryBean>> getClassNotesAndDraft(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map);

    /**
     * @Description: <h2>课堂笔记二稿列表</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/notesAndDraft/getSecondList")
    Flowable<Response<PageBaseBean2<InClassNoteDraftSecondBean>>> getSecondNoteDraftList(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>课堂笔记二稿列表详情</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/notesAndDraft/getNotesAndDraftDetails")
    Flowable<Response<List<InClassNoteDraftThirdBean>>> getNotesAndDraftDetails(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>未提交草稿的学生列表</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/notesAndDraft/getNoDraftStudentList")
    Flowable<Response<List<InClassNoteDraftNotCommitBean>>> getNoDraftStudentList(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>取消点赞</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @POST("teacher/notesAndDraft/cancelLike")
    Flowable<Response<List<Object>>> cancelLike(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>点赞</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @POST("teacher/notesAndDraft/addLike")
    Flowable<Response<List<Object>>> addLike(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>一键顶上课笔记、草稿</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @POST("teacher/notesAndDraft/oneKeyAddLike")
    Flowable<Response<InClassNoteSummaryBean>> oneKeyAddLike(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>一键取消顶上课笔记、草稿</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @POST("teacher/notesAndDraft/oneKeyCancelLike")
    Flowable<Response<List<Object>>> oneKeyCancelLike(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>获取用户积分详情</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/getUserCurrencyDetail")
    Flowable<Response<RechargePointsDetailBean>> getUserCurrencyDetail();

    /**
     * 获取用户老师积分
     */
    @GET("teacher/getUserCurrency")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<String>> getUserCurrency();

    /**
     * @Description: <h2>批注批改</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @POST("teacher/annotate/correct")
    Flowable<Response<List<Object>>> correctAnnotation(
            @Query("objectId") long objectId,
            @Query("picture") String picture,
            @Query("type") int type
    );

    /**
     * @Description: <h2>学生作答信息</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/{path}/stuAnswerInfo")
    Flowable<Response<List<AnswerDetailBean>>> getStudentAnswerInfo(
            @Path("path") String path,
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>按练习获取试题作答信息</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/{path}/questionInfoByPractice")
    Flowable<Response<List<AnswerDetailBean>>> getQuestionInfoByPractice(
            @Path("path") String path,
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>按练习获取学生作答信息</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/{path}/stuInfoByPractice")
    Flowable<Response<List<ClassPracticeStudentDetailBean>>> getStudentInfoByPractice(
            @Path("path") String path,
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>共性错误信息</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/{path}/generalityErrorInfo")
    Flowable<Response<List<AnswerDetailBean.GeneralityErrorInfoVosBean>>> getGeneralityErrorInfo(
            @Path("path") String path,
            @Query("practiceId") long practiceId,
            @Query("timetableTaskId") long timetableTaskId,
            @Query("teacherId") long teacherId,
            @Query("questionId") long questionId
    );

    /**
     * @Description: <h2>获取已发送练习信息列表</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/sendPractice/getPracticeInfoList")
    Flowable<Response<List<ClassPracticeDetailBean>>> getPracticeInfoList(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>答题排行</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("classRank/answerQuestionRank")
    Flowable<Response<List<InClassRankBean>>> getAnswerQuestionRank(
        @Query("teacherId") long id,
        @Query("source") String source,
        @QueryMap Map<String, Object> map
);

    /**
     * @Description: <h2>奖励排行</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("classRank/rewardRank")
    Flowable<Response<List<InClassRankBean>>> getRewardRank(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>学生奖励详情</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("classRank/rewardDetail")
    Flowable<Response<RewardDetailBean>> getRewardDetail(
            @Query("stuId") long id,
            @Query("timetableTaskId") long courseId,
            @Query("source") String source
    );

    /**
     * @Description: <h2>正式上课前判断班级是否可以重复上课</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/timetable/checkRepeatBeginClass")
    Flowable<Response<checkRepeatBeginClassBean>> checkRepeatBeginClass(
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>开始上课</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/timetable/classBegin")
    Flowable<Response<Object>> beginClass(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>下课</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/timetable/classEnd")
    Flowable<Response<Object>> endClass(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>获取每个学生的登录记录</h2>
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    @GET("teacher/timetable/getStudentLoginRecord")
    Flowable<Response<StudentLoginRecordBean>> getStudentLoginRecord(
            @Query("timetableTaskId") long timetableTaskId,
            @Query("stuId") long stuId
    );

    /**
     * @Description: <h2>查询教室</h2>
     */
    @GET("teacher/timetable/checkClassRoom")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<CheckClassRoomBean>> checkClassroom(
            @Query("teacherId") long id,
            @Query("source") String source,
            @QueryMap Map<String, Object> map
    );

    /**
     * @Description: <h2>留言列表</h2>
     */
    @GET("teacher/leaveMessage/list")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<List<LeaveMessageBean>>> listLeaveMessages(
            @Query("timeTableTaskId") long timeTableTaskId,
            @Query("teacherId") long teacherId
    );

    /**
     * @Description: <h2>留言详情列表</h2>
     */
    @GET("teacher/leaveMessage/detailList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<List<LeaveMessageBean>>> listLeaveMessageDetails(
            @Query("timeTableTaskId") long timeTableTaskId,
            @Query("userId") long userId
    );

    /**
     * @Description: <h2>发送留言</h2>
     */
    @GET("teacher/leaveMessage/say")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<Object>> sayLeaveMessage(
            @Query("content") String content,
            @Query("contentType") int contentType,
            @Query("onlineClassCourseId") long onlineClassCourseId,
            @Query("replyId") long replyId,
            @Query("timeTableTaskId") long timeTableTaskId,
            @Query("userId") long userId,
            @Query("userName") String userName
    );
}
