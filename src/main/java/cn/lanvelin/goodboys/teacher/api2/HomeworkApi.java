/*
 * Declares the Retrofit GET endpoints for homework search filters and practice lists, each
 * answered as a library Response inside an RxJava Flowable. The three list calls take a string map
 * whose entries all become query parameters, so the caller chooses the paging and filter keys
 * rather than this interface.
 */
package cn.lanvelin.goodboys.teacher.api2;

import com.norbelix.app.library.bean.homework.HomeWorkSearchInfoBean;
import com.norbelix.app.library.bean.homework.PracticeListBean;
import com.norbelix.app.library.bean.homework.RedMsgBean;
import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeworkApi {

    @GET("homework/searchInfo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<HomeWorkSearchInfoBean>> getSearchInfo();

    @GET("homework/practiceList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PracticeListBean>> getPracticeList(@QueryMap Map<String, String> params);

    @GET("homework/classPracticeList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PracticeListBean>> getClassPracticeList(@QueryMap Map<String, String> params);

    /**
     * status is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("homework/practiceType")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<RedMsgBean>>> getPracticeType(@Query("status") int status);

    @GET("homework/historyPracticeList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PracticeListBean>> getHistoryPracticeList(@QueryMap Map<String, String> params);
}
