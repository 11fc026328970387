/*
 * Declares the Retrofit endpoints behind teacher enrolment of students. They cover experience
 * classes and their students, the invitation list, pay types, the daily student-link limit,
 * invalid and overdue students with their counts, and the removal or relinking of those students.
 * None of these methods sets a baseUrl header, so each resolves against the Retrofit instance's
 * own base URL. Every call sends Cache-Control: public, max-age=0 and returns a cold Flowable of
 * the library Response type, which makes its request only on subscription.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceClassBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvalidInvitationBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvalidStudentCountBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationAnswerBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationPayTypeBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationStudentBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.LoseEfficacyExperienceBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.TodayRelationStudentMaxBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface InvitationApi {

    //获取体验课列表
    @GET("teacher/invitation/getExperienceClassList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<ExperienceClassBean>>> getExperienceClassList();

    //体验课学生信息
    @GET("teacher/invitation/experienceStudentInfo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PageBaseBean<ExperienceStudentInfoBean>>> getExperienceStudentInfo(@QueryMap Map<String, Object> map);

    //老师招生的列表
    @GET("teacher/invitation/invitationList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<InvitationBean>> getInvitationList(@QueryMap Map<String, String> map);

    //支付类型列表
    @GET("teacher/invitation/payTypeList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<List<InvitationPayTypeBean>>>> getPayTypeList();

    //获取老师今日可关联学生的上限
    @GET("teacher/invitation/getTodayRelationStudentMax")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<TodayRelationStudentMaxBean>> getTodayRelationStudentMax();

    //删除过期的联系人
    @POST("teacher/contacts/delOverDue")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> deleteOverdueContacts(@QueryMap Map<String, String> map);

    //学生的练习情况
    @GET("realPractice/getStuRealPractice")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<InvitationAnswerBean>> getStudentRealPractice(@QueryMap Map<String, String> map);

    //失效学生数量统计
    @GET("teacher/invitation/selectInvalidStudentCount")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<InvalidStudentCountBean>>> getInvalidStudentCount();

    //失效学生分页列表
    @GET("teacher/invitation/selectInvalidStudentPageList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PageBaseBean<LoseEfficacyExperienceBean>>> listInvalidStudentPage(
            @Query("invalidType") Integer invalidType,
            @Query("stuName") String stuName,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    //失效邀请学生分页列表
    @GET("teacher/invitation/selectInvalidInviteStudentPageList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PageBaseBean<InvalidInvitationBean>>> listInvalidInvitePage(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("sort") String sort,
            @Query("stuName") String stuName,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    //过期数量
    @GET("teacher/invitation/overdueCount")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<Integer>>> getOverdueCount();

    //等级数量统计
    @GET("teacher/invitation/levelCount")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<Integer>>> getLevelCount();

    //过期列表
    @GET("teacher/invitation/overdueList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<InvitationStudentBean>>> listOverdueInvitations(@QueryMap Map<String, String> map);

    //关联失效学生
    @FormUrlEncoded
    @POST("teacher/invitation/relationInvalidStudent")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> invalidateRelationStudent( @Field("stuId") long stuId);

    // The promotion back office calls of api/StudentRequests (nothing calls them yet; the paths follow
    // this interface's teacher/invitation/ ones).
    @GET("teacher/invitation/homeData")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> getHomeData();

    /**
     * Sends recordId under the query name id. The result is typed as Object, so callers receive
     * whatever untyped structure the response converter builds and must cast it themselves.
     */
    @GET("teacher/invitation/recordDetail")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> getDetailById(@Query("id") long recordId);

    /**
     * A null keyword, timeRange, status or type is left out of the URL, while page and limit are
     * primitives and always sent. These calls page with page and limit, not the pageNum and
     * pageSize names used by the invalid-student lists above.
     */
    @GET("teacher/invitation/searchRecords")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> searchRecords(@Query("keyword") String keyword, @Query("timeRange") String timeRange,
            @Query("status") String status, @Query("type") String type, @Query("page") int page, @Query("limit") int limit);

    /**
     * Takes no parameters and, like the other calls in this group, leaves the response untyped as
     * Object.
     */
    @GET("teacher/invitation/summary")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> getSummary();

    /**
     * batchId is an Integer, so passing null omits it from the query instead of sending zero;
     * filter likewise drops out when null.
     */
    @GET("teacher/invitation/batchRecords")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> getBatchRecords(@Query("batchId") Integer batchId, @Query("filter") String filter,
            @Query("page") int page, @Query("limit") int limit);
}
