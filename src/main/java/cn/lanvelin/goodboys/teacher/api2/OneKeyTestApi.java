/*
 * Declares the endpoints for course practices and one-key release. It lists, searches and deletes
 * practices, browses questions by grade, knowledge point and filters, scores and releases a
 * practice, and looks up courses, subjects, grades and server time. Every method sends
 * Cache-Control max-age=0 together with a custom baseUrl header naming the onlineClassBig service.
 * Paged lists come back through PageBaseBean2 inside the library Response and RxJava Flowable. Two
 * calls take a prebuilt okhttp RequestBody.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.GradeBean;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean2;
import cn.lanvelin.goodboys.teacher.model.SubjectBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.ClassCourse;
import cn.lanvelin.goodboys.teacher.model.one_key_test.EditPracticeDetail;
import cn.lanvelin.goodboys.teacher.model.one_key_test.FilterQuestionParam;
import cn.lanvelin.goodboys.teacher.model.one_key_test.KnowledgePointBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.OneKeyPracticeBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.OneKeySearchInfoBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.QuestionBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.SystemTestInfoBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostPracticeReq;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OneKeyTestApi {

    /**
     * The boxed timetableTaskId and the three String filters are dropped from the query when null.
     * teacherId, pushType, source, pageNo and pageSize are primitives and are always sent. For
     * example, a null searchParam with pageNo 1 and pageSize 20 yields pageNo=1 and pageSize=20
     * but no searchParam key.
     */
    @GET("teacher/coursePractice/practiceList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<PageBaseBean2<OneKeyPracticeBean>>> getCoursePracticeList(@Query("teacherId") long teacherId, @Query("pushType") int pushType,
                                                                                @Query("source") int source, @Query("timetableTaskId") Long timetableTaskId,
                                                                                @Query("searchParam") String searchParam, @Query("practiceTypeSearch") String practiceTypeSearch,
                                                                                @Query("statusSearch") String statusSearch, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("teacher/coursePractice/searchInfo")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<OneKeySearchInfoBean>> getCoursePracticeSearchInfo(@Query("searchType") int searchType);

    @GET("teacher/coursePractice/systemPublishedInfo")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<List<SystemTestInfoBean>>> getSystemPublishedInfo(@Query("timetableTaskId") long timetableTaskId);

    /**
     * Form-encoded POST. All three fields are primitives, so each one is always present in the
     * body.
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    @FormUrlEncoded
    @POST("teacher/coursePractice/delete")
    Flowable<Response<Object>> deletePractice(@Field("deleteType") int deleteType, @Field("practiceId") long practiceId, @Field("teacherId") long teacherId);

    /**
     * ansType and star are boxed Integers, so either filter is left out by passing null. gradeId,
     * knowledgeName and levelPath are likewise omitted when null, while pageNo and pageSize are
     * always sent.
     */
    @GET("teacher/oneKeyRelease/questionList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<PageBaseBean2<QuestionBean>>> getQuestionList(@Query("gradeId") String gradeId, @Query("knowledgeName") String knowledgeName,
                                                                    @Query("levelPath") String levelPath, @Query("ansType") Integer ansType,
                                                                    @Query("star") Integer star, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The query key is spelled timeTableTaskId here, with a capital T, unlike timetableTaskId in
     * the practice calls above. The count is returned as a String rather than a number.
     */
    @GET("teacher/oneKeyRelease/getPracticeNumber")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<String>> getPracticeNumber(@Query("teacherId") long teacherId, @Query("timeTableTaskId") long timeTableTaskId);


    /**
     * The RequestBody is sent as is, without passing through a converter, so the caller sets its
     * content type and encoding. The reply is parsed as a list of
     * PostPracticeReq.ClassQuestionInfo items.
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    @POST("teacher/oneKeyRelease/autoComputeScore")
    Flowable<Response<List<PostPracticeReq.ClassQuestionInfo>>> autoComputeScore(@Body RequestBody webSocketBody);


    /**
     * Takes the same kind of prebuilt RequestBody as autoComputeScore, sends it unchanged, and
     * yields an untyped Object result.
     */
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    @POST("teacher/oneKeyRelease/releasePractice")
    Flowable<Response<Object>> releasePractice(@Body RequestBody webSocketBody);

    @GET("teacher/oneKeyRelease/getOnlineCoursePracticeDetail")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<EditPracticeDetail>> getOnlineCoursePracticeDetail(@Query("practiceId") long practiceId);


    /**
     * Both codes are primitive longs, so every request carries both parameters, even when a code
     * is 0.
     */
    @GET("teacher/oneKeyRelease/knowledgeList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<List<KnowledgePointBean>>> getKnowledgeList(@Query("gradeCode") long gradeCode, @Query("subjectCode") long subjectCode);

    @GET("teacher/oneKeyRelease/getReleaseQuestionList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<List<QuestionBean>>> getReleaseQuestionList(@Query("practiceId") long practiceId);

    @GET("teacher/oneKeyRelease/checkIndexShowOneKeyRelease")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<Boolean>> checkIndexShowOneKeyRelease(@Query("teacherId") long teacherId);

    @GET("teacher/oneKeyRelease/getCourseList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<List<ClassCourse>>> getCourseList(@Query("teacherId") long teacherId);

    /**
     * The server time comes back as a String; nothing in this interface fixes its format.
     */
    @GET("teacher/oneKeyRelease/getSystemTime")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<String>> getSystemTime();

    @GET("teacher/oneKeyRelease/getSearchParam")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<FilterQuestionParam>> getSearchParam();

    @GET("teacher/oneKeyRelease/checkRelease")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<Boolean>> checkRelease(@Query("teacherId")long teacherId);

    @GET("teacher/oneKeyRelease/subjectList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<List<SubjectBean>>> getSubjectList();

    @GET("teacher/oneKeyRelease/gradeList")
    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    Flowable<Response<List<GradeBean>>> getGradeList();
}
