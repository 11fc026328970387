/*
 * Declares the Retrofit endpoints for reviewing exam questions at three levels:
 * examQuestionReview, questionBankMasterReviewer and questionAudit. Each level can list tasks,
 * post an opinion with a boolean status, and post one answer whose reply is an
 * ExamineTaskListBean. The first two levels send the reviewer's userId string, while the audit
 * level is paged with page and limit and sends no user fields. GETs send Cache-Control max-age=0.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.home.ExamineTaskListBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ExamReviewApi {
    /**
     * userId is a String query parameter, so a null value drops it from the URL.
     */
    @GET("teacher/examQuestionReview/index")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<ExamineTaskListBean>>> fetchExamReviewTasks(@Query("userId") String userId);

    /**
     * status is posted in the form body as the text true or false. A null userId, userName or
     * guidance is omitted, while id is always sent.
     */
    @FormUrlEncoded
    @POST("teacher/examQuestionReview/examineOpinion")
    Flowable<Response<Object>> submitReviewOpinion(@Field("id") long id,
                                                   @Field("status") boolean status,
                                                   @Field("userId") String userId,
                                                   @Field("userName") String userName,
                                                   @Field("guidance") String guidance);

    /**
     * Posts the answer for the question given by examQuestionId, and the reply is typed as a
     * single task item instead of Object.
     */
    @FormUrlEncoded
    @POST("teacher/examQuestionReview/examHandlerAnswerOne")
    Flowable<Response<ExamineTaskListBean>> submitReviewAnswer(@Field("answer") String answer,
                                                               @Field("examQuestionId") long examQuestionId);

    /**
     * Same contract as fetchExamReviewTasks, on the master-reviewer path.
     */
    @GET("teacher/questionBankMasterReviewer/index")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<ExamineTaskListBean>>> fetchMasterReviewTasks(@Query("userId") String userId);

    /**
     * Same fields as submitReviewOpinion, on the master-reviewer path.
     */
    @FormUrlEncoded
    @POST("teacher/questionBankMasterReviewer/examineOpinion")
    Flowable<Response<Object>> submitMasterReviewOpinion(@Field("id") long id,
                                                         @Field("status") boolean status,
                                                         @Field("userId") String userId,
                                                         @Field("userName") String userName,
                                                         @Field("guidance") String guidance);

    @FormUrlEncoded
    @POST("teacher/questionBankMasterReviewer/examHandlerAnswerOne")
    Flowable<Response<ExamineTaskListBean>> submitMasterAnswer(@Field("answer") String answer,
                                                               @Field("examQuestionId") long examQuestionId);

    /**
     * Unlike the two task lists above, this list is paged with page and limit, comes back wrapped
     * in PageBaseBean, and takes no userId.
     */
    @GET("questionAudit/getPendingNewQuestionBankList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<PageBaseBean<ExamineTaskListBean>>> fetchPendingQuestionBanks(@Query("page") int page,
                                                                                    @Query("limit") int limit);

    /**
     * The audit opinion sends only id, status and opinion, without the userId and userName sent by
     * the other two levels.
     */
    @FormUrlEncoded
    @POST("questionAudit/examineOpinion")
    Flowable<Response<Object>> submitExamineOpinion(@Field("id") long id,
                                                    @Field("status") boolean status,
                                                    @Field("opinion") String opinion);

    /**
     * The question is keyed by a field named id here, whereas the other two answer calls send
     * examQuestionId.
     */
    @FormUrlEncoded
    @POST("questionAudit/examHandlerAnswerOne")
    Flowable<Response<ExamineTaskListBean>> submitAnswer(@Field("answer") String answer,
                                                         @Field("id") long id);
}
