/*
 * Declares the endpoints for the teacher version check, password change and feedback submission,
 * each answered as a library Response in an RxJava Flowable.
 */
package cn.lanvelin.goodboys.teacher.api2;

import com.norbelix.app.library.bean.my.FeedbackBean;
import com.norbelix.app.library.bean.my.GetTeacherVersionBean;
import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyApi {

    /**
     * id is a boxed Long, so passing null leaves the id parameter out of the query entirely, while
     * appType and types are always sent.
     */
    @GET("version/getTeacherVersion")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<GetTeacherVersionBean>> getTeacherVersion(@Query("appType") int type, @Query("types") int types, @Query("id") Long id);

    @FormUrlEncoded
    @POST("teacher/user/passwdPreview")
    Flowable<Response<Object>> changePassword(@Field("oldPasswd") String oldPwd, @Field("newPasswd") String newPwd);

    /**
     * The bean is written into the request body by whichever converter the Retrofit instance is
     * built with.
     */
    @POST("teacher/user/feedback")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<Object>> submitFeedback(@Body FeedbackBean body);

}
