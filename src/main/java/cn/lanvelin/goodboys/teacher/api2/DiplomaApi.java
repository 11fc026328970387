/*
 * Declares the Retrofit endpoints for award certificates, seen by class, by student and by
 * practice. Each of the three views has a summary call, a paged second-level list and a POST to an
 * InsertRedDot path, and further calls load filter choices. The last method reads head-teacher
 * status from the goodNewsStatistics path. GETs carry Cache-Control max-age=0, and results are
 * RxJava Flowables.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.diploma.AwardStudentBean;
import cn.lanvelin.goodboys.teacher.model.diploma.AwardsByPracticeBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaClassDetailBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1DataBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaFragment1SearchData;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaPracticeDetailBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailBean;
import cn.lanvelin.goodboys.teacher.model.diploma.DiplomaStudentDetailFilterBean;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsHeadTeacherBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DiplomaApi {
    /**
     * The three summary calls take a free-form map whose entries become query parameters, so its
     * keys must match the names the server expects for that view.
     */
    @GET("teacher/awards/awardsByClass")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<DiplomaFragment1DataBean>> fetchClassAwards(@QueryMap Map<String, Object> tmp);

    @GET("teacher/awards/awardsByStudent")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<AwardStudentBean>> fetchStudentAwards(@QueryMap Map<String, Object> tmp);

    @GET("teacher/awards/awardsByPractice")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<AwardsByPracticeBean>> fetchPracticeAwards(@QueryMap Map<String, Object> tmp);

    /**
     * Loads the search options for the class view and takes no arguments.
     */
    @GET("teacher/awards/awardsByClassQueryParam")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<DiplomaFragment1SearchData>> fetchClassAwardQuery();

    /**
     * Returns the same bean type as fetchAwardTypes, but limited to one student through stuId.
     */
    @GET("teacher/awards/awardsByStudentSecondListParam")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<DiplomaStudentDetailFilterBean>> fetchStudentAwardFilters(@Query("stuId") long stuId);

    @GET("teacher/awards/awardsTypeList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<DiplomaStudentDetailFilterBean>> fetchAwardTypes();

    /**
     * Sends only stuId in the form body to the student InsertRedDot path.
     */
    @FormUrlEncoded
    @POST("teacher/awards/awardsByStudentInsertRedDot")
    Flowable<Response<Object>> markStudentAwardRead(@Field("stuId") long stuId);

    /**
     * The argument named stuId is sent as practiceId and time as timeParam. A null time is left
     * out of the body, while the two primitives are always sent.
     */
    @FormUrlEncoded
    @POST("teacher/awards/awardsByPracticeInsertRedDot")
    Flowable<Response<Object>> markPracticeAwardRead(@Field("practiceId") long stuId,
                                                     @Field("practiceType") int practiceType,
                                                     @Field("timeParam") String time);

    /**
     * Works like markPracticeAwardRead for a class, keyed by classId and certificateType.
     */
    @FormUrlEncoded
    @POST("teacher/awards/awardsByClassInsertRedDot")
    Flowable<Response<Object>> markClassAwardRead(@Field("classId") long classId,
                                                  @Field("certificateType") int certificateType,
                                                  @Field("timeParam") String time);

    /**
     * The three second-level lists return PageBaseBean pages, and they take no separate paging
     * arguments, so any paging keys must go inside the map.
     */
    @GET("teacher/awards/awardsByClassSecondList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PageBaseBean<DiplomaClassDetailBean>>> fetchClassAwardDetails(@QueryMap Map<String, Object> tmp);

    @GET("teacher/awards/awardsByStudentSecondList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PageBaseBean<DiplomaStudentDetailBean>>> fetchStudentAwardDetails(@QueryMap Map<String, Object> tmp);

    @GET("teacher/awards/awardsByPracticeSecondList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PageBaseBean<DiplomaPracticeDetailBean>>> fetchPracticeAwardDetails(@QueryMap Map<String, Object> tmp);

    /**
     * Unlike the rest of this interface, this call is served from the goodNewsStatistics path
     * rather than teacher/awards.
     */
    @GET("goodNewsStatistics/isHeadTeacher")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<GoodNewsHeadTeacherBean>> fetchHeadTeacherStatus();
}
