/*
 * Declares the Retrofit endpoints for administrative classes and class-transfer audits. They cover
 * class and student lists, answer analyses, the subject, grade, campus and class lookups used by
 * transfer screens, and the audit actions. Each returns a library Response in an RxJava Flowable,
 * and every method except auditTransfer sends Cache-Control max-age=0. Many calls take a HashMap
 * whose entries are all copied into the query string, so callers decide which keys the server
 * sees.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ChangeClassStatusListBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.GetChangeClassListBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.GetGradeForNameBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassChangeClassDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassInfoBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassStudentInfoBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.MangeClassDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.RolesBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ManageClassApi {

    /**
     * The map is a HashMap<String, String> here but a HashMap<String, Object> in the
     * transfer-audit calls below. Retrofit turns each Object value into text with toString. A null
     * key or value in any of these maps makes the call fail.
     */
    @GET("teacher/administrationClass/student")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<ManageClassStudentInfoBean>> getClassStudents(@QueryMap HashMap<String, String> map);

    @GET("teacher/administrationClass")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<ManageClassInfoBean>>> getAdministrationClasses(@Query("page") int page, @Query("limit") int limit);

    /**
     * classId fills the {id} path segment, page and limit are sent as query parameters, and the
     * map adds further filters. A map key equal to page or limit adds a second parameter with that
     * name instead of replacing the first.
     */
    @GET("teacher/administrationClass/{id}")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<MangeClassDetailBean>> getClassDetail(@Path("id") int classId, @Query("page") int page, @Query("limit") int limit,
                                                              @QueryMap HashMap<String, String> params);

    @GET("teacher/specialPractice/allAnalysis")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<AnswerDetailBean>> getSpecialPracticeAnalysis(@Query("stuId") int stuId, @Query("questionId") int questionId);

    /**
     * The element type is left as Object, so the items are not bound to a model class here and
     * callers must interpret each one themselves.
     */
    @GET("teacher/administrationClass/specialAnswer")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<Object>>> getSpecialAnswer(@Query("classLogDetailId") int classLogDetailId);

    @GET("teacher/administrationClass/limitTimeAnswer")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<Object>>> getLimitTimeAnswer(@Query("limitLogDetailId") int limitLogDetailId);

    @GET("teacher/limitPractice/allAnalysis")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<AnswerDetailBean>> getLimitPracticeAnalysis(@Query("stuId") int stuId, @Query("questionId") int questionId);

    @GET("teacher/transferAudit/subjectList")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<GetGradeForNameBean>>> getSubjectList(@QueryMap HashMap<String, Object> map);

    @GET("teacher/transferAudit/gradeList")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<GetGradeForNameBean>>> getGradeList(@QueryMap HashMap<String, Object> map);

    @GET("teacher/transferAudit/campusList")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<GetGradeForNameBean>>> getCampusList(@QueryMap HashMap<String,Object> map);

    @GET("teacher/transferAudit/transferInfoList")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<ChangeClassStatusListBean>> getTransferInfoList(@QueryMap HashMap<String,Object> map);

    @GET("teacher/transferAudit/transferInfo")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<ManageClassChangeClassDetailBean>> getTransferInfo(@Query("id") long id);

    @GET("teacher/transferAudit/classesListByCampus")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<GetChangeClassListBean>>> getClassesListByCampus(@QueryMap HashMap<String,Object> map);

    /**
     * Although this is a POST, every map entry is sent in the query string and no body is
     * declared.
     */
    @Headers({"Cache-Control: public, max-age=0"})
    @POST("teacher/transferAudit/transferClass")
    Flowable<Response<Object>> transferClass(@QueryMap HashMap<String,Object> map);

    @GET("teacher/transferAudit/auditList")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<ChangeClassStatusListBean>> getAuditList(@QueryMap HashMap<String, Object> map);

    @GET("teacher/transferAudit/getRoles")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<RolesBean>> getRoles();

    /**
     * This is the only call in the interface without a Cache-Control header. id, type, opinion and
     * instruction go in a form body, and a null instruction leaves that field out.
     */
    @FormUrlEncoded
    @POST("teacher/transferAudit/audit")
    Flowable<Response<Object>> auditTransfer(@Field("id") long id, @Field("type") int type,
                                               @Field("opinion") int op, @Field("instruction") String in);

    @Headers({"Cache-Control: public, max-age=0"})
    @POST("teacher/transferAudit/undoAudit")
    Flowable<Response<Object>> undoAudit(@Query("id") int id);

}
