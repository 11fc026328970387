/*
 * Declares the teacher login endpoints: SMS code, password login, token refresh, logout, and a
 * two-step QR login. In the QR login a signature is polled with getQrLoginResult and confirmed
 * with submitScanningResult. Results arrive as library Response objects in RxJava Flowables.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.login.ScanBean;
import cn.lanvelin.goodboys.teacher.model.login.TeacherBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    @GET("teacher/user/sendSms")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<Object>> sendSms(@Query("phone") String phone);

    /**
     * Form-encoded. A null argument leaves that field out of the body rather than sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("teacher/user/newPasswordLogin")
    Flowable<Response<TeacherBean>> loginWithPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code, @Field("registrationId") String registrationId);

    @POST("teacher/user/refreshToken")
    Flowable<Response<TeacherBean>> refreshToken();

    @GET("teacher/user/logout")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<Object>> logout(@Query("registrationId") String registrationId);

    @GET("teacher/user/getQrLoginResult")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<ScanBean>> getQrLoginResult(@Query("qrLoginSig") String qrLoginSig);

    /**
     * Although this is a POST, the signature travels as a URL query parameter and no body is
     * declared.
     */
    @POST("teacher/user/scanningResult")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<Object>> submitScanningResult(@Query("qrLoginSig") String qrLoginSig);
}
