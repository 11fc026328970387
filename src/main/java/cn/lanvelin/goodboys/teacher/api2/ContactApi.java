/*
 * Declares the Retrofit endpoints behind the contacts screens. These cover parent, teacher and
 * class lists filtered by keyword, a student detail, call logging, three paged student lists, a
 * note save, deletion of overdue entries, and a call-permission update. Every GET sends
 * Cache-Control max-age=0 so cached copies are revalidated, and every result is an RxJava Flowable
 * that starts its request on subscription.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.main.contact.ContactAdmissionBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactInvalidBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactPageBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactParentBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactPersonDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactSearchInfoBean;
import cn.lanvelin.goodboys.teacher.model.main.contact.ContactTeacherBean;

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

public interface ContactApi {
    /**
     * Returns only the nested ParentsBean items, while fetchClassList returns whole
     * ContactParentBean entries. A null keyword drops that parameter from the URL, but classId is
     * a primitive and is always sent.
     */
    @GET("teacher/contacts/parentList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<ContactParentBean.ParentsBean>>> fetchParentList(@Query("classId") long classId,
                                                                            @Query("keyword") String keyword);

    @GET("teacher/contacts/teacherList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<ContactTeacherBean>>> fetchTeacherList(@Query("keyword") String keyword);

    @GET("teacher/contacts/studentDetail")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<ContactPersonDetailBean>> fetchStudentDetail(@Query("studentId") long studentId);

    @GET("teacher/contacts/classList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<ContactParentBean>>> fetchClassList(@Query("keyword") String keyword);

    /**
     * The request is form-encoded, so teacherId and callRecord travel in the body rather than the
     * URL, and the reply is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("teacher/administrationClass/phoneRecord")
    Flowable<Response<Object>> savePhoneRecord(
            @Field("teacherId") long teacherId,
            @Field("callRecord") String callRecord);

    /**
     * Only phone or stuName can be omitted by passing null. studentId and callType are primitives,
     * so they always appear in the query.
     */
    @GET("teacher/administrationClass/callLog")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> fetchCallLog(@Query("phone") String phone,
                                            @Query("stuName") String stuName,
                                            @Query("studentId") long studentId,
                                            @Query("callType") int callType);

    /**
     * Paged by page and limit. sort, level, payType and gradeId are plain ints and are always
     * sent, so the caller must supply a value even when it applies no filter.
     */
    @GET("teacher/contacts/invitationList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<ContactPageBean<ContactAdmissionBean>>> fetchInvitationList(
            @Query("keyword") String keyword,
            @Query("sort") int sort,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("level") int level,
            @Query("payType") int payType,
            @Query("gradeId") int gradeId);

    /**
     * Same paging and filter parameters as fetchInvitationList, without the level parameter.
     */
    @GET("teacher/contacts/outSideList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<ContactPageBean<ContactAdmissionBean>>> fetchOutsideList(@Query("keyword") String keyword,
                                                                               @Query("sort") int sort,
                                                                               @Query("page") int page,
                                                                               @Query("limit") int limit,
                                                                               @Query("payType") int payType,
                                                                               @Query("gradeId") int gradeId);

    /**
     * Paged like the two lists above but without payType or gradeId, and its items are
     * ContactInvalidBean rather than ContactAdmissionBean.
     */
    @GET("teacher/contacts/overdueList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<ContactPageBean<ContactInvalidBean>>> fetchOverdueList(
            @Query("keyword") String keyword,
            @Query("sort") int sort,
            @Query("page") int page,
            @Query("limit") int limit);

    @FormUrlEncoded
    @POST("teacher/contacts/saveDesc")
    Flowable<Response<Object>> saveDesc(@Field("studentId") long studentId,
                                        @Field("desc") String desc);

    @Headers("Cache-Control: public, max-age=0")
    @POST("teacher/contacts/delOverDue")
    Flowable<Response<Object>> deleteOverdueContacts(
            @QueryMap Map<String, String> tmp);

    /**
     * Sends callRole as the only form field.
     */
    @FormUrlEncoded
    @POST("teacher/teacherAppRole/updateCallRole")
    Flowable<Response<Object>> updateCallRole(
            @Field("callRole") int callRole);

    @GET("teacher/contacts/searchInfo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<ContactSearchInfoBean>> fetchSearchInfo();
}
