/*
 * Declares Retrofit endpoints to page through work tasks, load one task's details for a class, and
 * submit a teacher's reply with pictures; each returns a Flowable that sends its request when
 * subscribed.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskBean;
import cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskInfoBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The list's currentPager value goes out under the query name page, and isNew is sent as true or
 * false. submitWorkTask is form-encoded, so all of its fields ride in the POST body.
 */
public interface WorkTaskApi {

    /**
     * 获取作业任务列表
     */
    @GET("teacher/workTask/index")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<WorkTaskBean>>> getWorkTaskList(@Query("type") int type,
            @Query("page") int currentPager, @Query("limit") int limit, @Query("timeType") int timeType,
            @Query("commitType") int commitType);

    /**
     * 获取作业任务信息
     */
    @GET("teacher/workTask/info")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<WorkTaskInfoBean>> getWorkTaskInfo(@Query("workTaskId") long wrokTaskId,
            @Query("isNew") boolean isNew, @Query("classId") long classId);

    /**
     * 作业任务提交
     */
    @FormUrlEncoded
    @POST("teacher/workTask/submit")
    Flowable<Response<Object>> submitWorkTask(@Field("workTaskId") long wrokTaskId, @Field("pictures") String pictures,
            @Field("replyContent") String replyContent, @Field("classId") long classId);


}
