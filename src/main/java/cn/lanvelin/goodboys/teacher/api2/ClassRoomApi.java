/*
 * Declares the Retrofit endpoints a teacher client uses around a classroom session. They cover
 * online and offline class details, after-class questions and answers, practice lists, scoring and
 * send counts, reward-condition settings and classroom configuration. Each method only describes
 * an HTTP request, and Retrofit builds the implementation. With the RxJava 2 call adapter the
 * returned Flowable is cold: nothing is sent until it is subscribed, and each subscription sends a
 * fresh request. Every method here carries the same two headers and wraps its result in the
 * library Response type.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.InClassOverDetailBean;
import cn.lanvelin.goodboys.teacher.model.inclass.QADetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.AskQuestionItemBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseListBean1;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseSelectBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.OffLineDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.OnlineClassOverDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.RewardConditionBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassRoomSetReqBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostPracticeReq;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ClassRoomApi {

    /**
     * @Description: <h2>获取线上课堂详情</h2>
     */
    @GET("teacher/timetable/getOnlineClassRoomDetails")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<List<OnlineClassOverDetailBean>>> getOnlineClassRoomDetails(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * @Description: <h2>获取线下课堂详情</h2>
     */
    @GET("teacher/timetable/getOfflineClassRoomDetails")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<List<OffLineDetailBean>>> getOfflineClassRoomDetails(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * @Description: <h2>课后服务提问列表</h2>
     */
    @GET("teacher/timetable/askQuestionList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<List<AskQuestionItemBean>>> listAskQuestions(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * @Description: <h2>课后服务提问详情</h2>
     */
    @GET("teacher/timetable/askQuestionDetail")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<List<QADetailBean>>> listAskQuestionDetails(@Query("timeTableTaskId") long timeTableTaskId, @Query("teacherId") long teacherId, @Query("askSort") long askSort);

    /**
     * @Description: <h2>获取发送课后练习列表</h2>
     */
    @GET("teacher/sendPractice/practiceList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<List<IssueExerciseListBean1>>> listPractices(@QueryMap HashMap<String, Object> map);

    /**
     * @Description: <h2>自动计算某项练习的得分</h2>
     */
    @POST("teacher/sendPractice/autoComputeScore")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<List<PostPracticeReq.ClassQuestionInfo>>> autoComputeScore(@QueryMap HashMap<String, Object> map);

    /**
     * @Description: <h2>获取课后练习的试题列表</h2>
     */
    @GET("teacher/sendPractice/practiceQuestionList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<List<IssueExerciseSelectBean>>> listPracticeQuestions(@QueryMap HashMap<String, Object> map);

    /**
     * @Description: <h2>获取练习发送数量</h2>
     */
    @GET("teacher/sendPractice/getPracticeSendNumber")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<Integer>> getPracticeSendNumber(@QueryMap HashMap<String, Object> map);

    /**
     * @Description: <h2>获取上课激励设置</h2>
     */
    @GET("teacher/rewardConditionConfig/list")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<RewardConditionBean>> getRewardConditionList();

    /**
     * @Description: <h2>保存上课激励设置</h2>
     */
    @GET("teacher/rewardConditionConfig/save")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<Object>> saveRewardCondition(@QueryMap HashMap<String, Object> map);

    /**
     * @Description: <h2>删除上课激励设置</h2>
     */
    @GET("teacher/rewardConditionConfig/remove")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<Object>> removeRewardCondition(@Query("configId") String time);

    /**
     * @Description: <h2>保存上课教室设置</h2>
     */
    @POST("teacher/timetable/saveClassConfig")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<InClassRoomSetReqBean.ClassRoomConfig>> saveClassConfig(@QueryMap HashMap<String, Object> map);

    /**
     * @Description: <h2>获取上课教室设置</h2>
     */
    @GET("teacher/timetable/getClassConfig")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<InClassRoomSetReqBean.ClassRoomConfig>> getClassConfig(@QueryMap HashMap<String, Object> map);

    /**
     * @Description: <h2>获取正式课排课详情</h2>
     */
    @GET("teacher/timetable/getClassRoomDetails")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://teacher.example/onlineClassBig/"})
    Flowable<Response<InClassOverDetailBean>> getClassRoomDetails(@QueryMap HashMap<String, Object> map);
}
