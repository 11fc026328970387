/*
 * Declares the Retrofit endpoints for banners, nickname change, user info, app role, message red
 * dot and teaching notices. Each method returns an RxJava Flowable wrapping the library Response
 * type, so the request is made only once the caller subscribes. The GET calls send Cache-Control
 * max-age=0, so any stored copy must be revalidated rather than reused.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.main.home.AppRoleBean;
import cn.lanvelin.goodboys.teacher.model.main.home.HomeBannerBean;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingManageBean;
import cn.lanvelin.goodboys.teacher.model.msg.MessageRedDotBean;
import cn.lanvelin.goodboys.teacher.model.my.TeacherUserInfoBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApi {

    @GET("teacher/banner")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<HomeBannerBean>>> getBanners(@Query("appType") int appType);

    /**
     * Posted as a form body under the key nikeName as written. Renaming the Java parameter is
     * harmless, but changing the key changes what the server receives.
     */
    @POST("teacher/user/modifyNikeName")
    @FormUrlEncoded
    Flowable<Response<Object>> modifyNickName(@Field("nikeName") String nikeName);

    @GET("teacher/user/info")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<TeacherUserInfoBean>> getUserInfo();

    @GET("teacher/teacherAppRole/index")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<AppRoleBean>> getAppRole();

    @GET("teacher/message/getMessageRedDot")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<MessageRedDotBean>> getMessageRedDot();

    @GET("teachSituationPlan/getNotice")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<TeachingManageBean>> getNotice(@Query("userId") String userId);

}
