/*
 * Declares the teacher message endpoints: notice lists, deletion, and the calls that clear red-dot
 * or read markers. Each returns a library Response in an RxJava Flowable. The POST calls carry
 * their single argument as a URL query parameter, with no request body.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApi {

    @GET("teacher/message/noticeDataList")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<MsgHomeGetBean>>> getNoticeDataList();

    @GET("teacher/message/noticeDetailDataList")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<MsgHomeGetBean>>> getNoticeDetailDataList(@Query("type") int type);

    @Headers({"Cache-Control: public, max-age=0"})
    @POST("teacher/message/delNotice")
    Flowable<Response<Object>> deleteNotice(@Query("id") int id);

    @Headers({"Cache-Control: public, max-age=0"})
    @POST("teacher/message/clearSingleRed")
    Flowable<Response<Object>> clearSingleRed(@Query("id") int id);

    /**
     * The Java parameter is named id but is sent under the query key type, like clearRead below.
     * clearSingleRed is the call keyed by id.
     */
    @Headers({"Cache-Control: public, max-age=0"})
    @POST("teacher/message/clearRed")
    Flowable<Response<Object>> clearRed(@Query("type") int id);

    @Headers({"Cache-Control: public, max-age=0"})
    @POST("teacher/message/clearRead")
    Flowable<Response<Object>> clearRead(@Query("type") int type);

    @Headers({"Cache-Control: public, max-age=0"})
    @POST("teacher/message/clickToUpdateStatus")
    Flowable<Response<Object>> clickToUpdateStatus(@Query("msgId") String msgId);

}
