/*
 * Declares Retrofit endpoints for teaching-situation data: paged summaries, class and practice
 * details, explanation config, red-dot notices with read marking, and the expected-teaching plan
 * list, its images and plan submission. Each method returns a Flowable of the library Response
 * wrapping the bean the reply is converted into, and no request is sent until that Flowable is
 * subscribed. Relative paths resolve against whatever base URL the Retrofit instance is built
 * with.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.home.LookNoteBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingExplainBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingProgrammeBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingRedDotBean;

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
 * Every GET sets Cache-Control to max-age=0, which makes an HTTP cache revalidate instead of
 * serving a stored reply. Only commitPlan is a form-encoded POST, so its id and imgUrl travel in
 * the request body rather than the URL. Retrofit leaves null String query values out of the URL,
 * so getTeachingData with a null searchName simply omits that filter, while the primitive page and
 * limit are always sent. Endpoints typed Response<Object> declare no particular payload.
 */
public interface TeachingApi {

    /**
     * 获取教情
     */
    @GET("teacher/situation/index")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<TeachingDataBean>> getTeachingData(@Query("teacherId") String teacherId,
            @Query("searchName") String searchName, @Query("startTime") String startTime,
            @Query("endTime") String endTime, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取班里的学生的图片
     */
    @GET("teacher/workTask/classPicture")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<LookNoteBean>> getClassPicture(@Query("teacherId") String teacherId,
            @Query("classId") long classId);

    /**
     * 获取说明信息
     */
    @GET("teacher/situation/config")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<TeachingExplainBean>> getTeachingConfig(@Query("schoolId") String schoolId);

    /**
     * 预期教学方案提交计划
     */
    @FormUrlEncoded
    @POST("teachSituationPlan/commitPlan")
    Flowable<Response<Object>> commitPlan(@Field("id") long id, @Field("imgUrl") String imgUrl);

    /**
     * 获取预期教学图片详情
     */
    @GET("teachSituationPlan/getInfo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<String>>> getPlanInfo(@Query("id") long id);

    /**
     * 获取未读提示文案
     */
    @GET("teacher/situation/teachingRedDotInfo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<TeachingRedDotBean>>> getTeachingRedDots();

    /**
     * 获取预期教学所有方案
     */
    @GET("teachSituationPlan/getList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<TeachingProgrammeBean>> getPlanList(@Query("userId") String userId,
            @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取练习信息
     */
    @GET("teacher/situation/practiceInfo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<TeachingDataDetailBean>> getPracticeInfo(@Query("teacherId") String teacherId,
            @Query("practiceId") long practiceId, @Query("practiceType") int practiceType);

    /**
     * 设置阅读
     */
    @GET("teacher/situation/teachReadDot")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> markTeachingRead(@Query("analysisId") long analysisId,
            @Query("teacherId") String teacherId, @Query("type") int type);

    /**
     * 教情数据班级详情
     */
    @GET("teacher/situation/newClassInfo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<ClassDataDetailBean>> getClassDetail(@Query("id") long id,
            @Query("teachId") String teachId, @Query("sortType") int sortType);

}
