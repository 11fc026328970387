/*
 * Declares the endpoints for refund notices, order generation, payment and the consume log, each
 * returning a library Response in an RxJava Flowable. Only generateOrder carries the
 * onlineClassBig baseUrl header; the other calls send Cache-Control alone.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.recharge.IntegralRecordBean;
import cn.lanvelin.goodboys.teacher.model.recharge.InClassBillBean;
import cn.lanvelin.goodboys.teacher.model.recharge.PayBean;
import cn.lanvelin.goodboys.teacher.model.recharge.RefundReminderBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RechargeApi {

    @GET("teacher/invitation/refundNotice")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<List<RefundReminderBean>>> getRefundNotices();

    @Headers({"Cache-Control: public, max-age=0", "baseUrl:https://api.example/onlineClassBig/"})
    @GET("teacher/generateOrder")
    Flowable<Response<InClassBillBean>> generateOrder(@QueryMap Map<String,Object> map);

    /**
     * Although this is a POST, every map entry is sent in the query string and no body is
     * declared. A null key or value in the map makes the call fail.
     */
    @Headers({"Cache-Control: public, max-age=0"})
    @POST("teacher/buyList/pay")
    Flowable<Response<PayBean>> payOrder(@QueryMap Map<String,Object> map);

    @GET("teacher/invitation/readNotice")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<RefundReminderBean>> readNotice(@Query("id") int num);

    /**
     * userId is boxed, so a null value drops it from the query, while pageNum and pageSize are
     * always sent.
     */
    @GET("teacher/buyList/consumeLog")
    @Headers({"Cache-Control: public, max-age=0"})
    Flowable<Response<PageBaseBean<IntegralRecordBean>>> getConsumeLog(@Query("userId") Long userId,
                                                                       @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
