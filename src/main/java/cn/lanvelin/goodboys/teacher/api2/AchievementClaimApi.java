/*
 * Declares the Retrofit endpoints for performance claims: a paged claim list, the filter options
 * for that list, the claim history, and a form post that saves a claim. Each method returns an
 * RxJava Flowable, which sends its request only when subscribed. The three GETs send Cache-Control
 * max-age=0, so an HTTP cache has to revalidate before it reuses a response.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimCommitBean;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimFilterBean;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimHomeBean;
import cn.lanvelin.goodboys.teacher.model.achievement.AchievementClaimRecordBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AchievementClaimApi {
    @GET("teacher/performanceClaim/performanceClaimList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PageBaseBean<AchievementClaimHomeBean>>> fetchClaimHomeList(@QueryMap Map<String, Object> bean);

    /**
     * The argument named typeId goes out under the form key recruitClaimId, and a null phone or
     * imgUrl is left out of the form body.
     */
    @FormUrlEncoded
    @POST("teacher/performanceClaim/claimSaveInfo")
    Flowable<Response<AchievementClaimCommitBean>> commitClaim(
            @Field("recruitClaimId") long typeId,
            @Field("phone") String phone,
            @Field("imgUrl") String imgUrl
    );

    @GET("teacher/performanceClaim/getParamList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<AchievementClaimFilterBean>> fetchClaimFilters();

    @GET("teacher/performanceClaim/claimRecord")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PageBaseBean<AchievementClaimRecordBean>>> fetchClaimRecords(@QueryMap Map<String, Object> map);
}
