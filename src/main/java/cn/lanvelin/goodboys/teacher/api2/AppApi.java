/*
 * Declares the Retrofit endpoints for fetching an app download link and checking for a newer
 * version. Each call returns a Flowable, and both send a max-age=0 Cache-Control header, so an
 * HTTP cache must revalidate rather than serve a stored reply.
 */
package cn.lanvelin.goodboys.teacher.api2;

import com.norbelix.app.library.bean.NetCheckBean;
import com.norbelix.app.library.bean.NewVersionBean;
import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface AppApi {

    /**
     * 获取app下载链接
     */
    @GET("teacher/user/getNetworkDownLoadUrl")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<NetCheckBean>> getDownloadUrl();

    /**
     * 获取最新版本
     */
    @GET("version/getNewVersionTwo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<NewVersionBean>> getNewVersion(@Query("appType") int appType,
            @Query("types") int type, @Query("versionCode") String currVersionCode);
}
