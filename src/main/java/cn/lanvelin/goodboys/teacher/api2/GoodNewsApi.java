/*
 * Declares the Retrofit endpoints for good-news statistics: the teacher list, filter options and
 * history for one teacher, and two POSTs that log a template click and a share. The three GETs
 * send Cache-Control max-age=0, and results are RxJava Flowables.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsFilterBean;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsPreviewBean;
import cn.lanvelin.goodboys.teacher.model.good_news.GoodNewsTeacherBean;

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

public interface GoodNewsApi {
    @GET("goodNewsStatistics/teacherList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<GoodNewsTeacherBean>>> fetchTeacherList();

    /**
     * teacherId is a primitive, so it is always present in the query.
     */
    @GET("goodNewsStatistics/filterList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<GoodNewsFilterBean>> fetchFilterList(@Query("teacherId") long teacherId);

    @GET("goodNewsStatistics/goodNewsHistory")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<GoodNewsPreviewBean>>> fetchHistory(@Query("teacherId") long teacherId);

    /**
     * templateId is a String form field, so a null value omits it, while teacherId is always sent.
     */
    @FormUrlEncoded
    @POST("goodNewsStatistics/saveClickLog")
    Flowable<Response<Object>> saveClickLog(@Field("templateId") String templateId,
                                            @Field("teacherId") long teacherId);

    @POST("goodNewsStatistics/saveSharing")
    Flowable<Response<Object>> saveSharing(@QueryMap Map<String, Object> tmp);
}
