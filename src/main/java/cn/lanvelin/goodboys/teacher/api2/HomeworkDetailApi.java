/*
 * Declares the read-only Retrofit endpoints behind homework statistics. They cover preview
 * statistics, answer details per student or per question, and the after-practice base,
 * correct-rate and error-practice views. Every method is a GET with Cache-Control max-age=0 that
 * returns an RxJava Flowable. Six of the methods return a list of AnswerDetailBean, whichever path
 * produced it.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterAccuracyBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterWrongBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.BeforeStatisticBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HomeworkDetailApi {
    /**
     * practiceId is substituted into the URL path rather than the query, and the int named asc is
     * sent as sortType.
     */
    @GET("homework/previewDetail/{practiceId}")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<BeforeStatisticBean>> fetchPreviewDetail(@Path("practiceId") long practiceId,
                                                               @Query("sortType") int asc);

    /**
     * Both ids are primitives and are always sent, and the result lists the answers for that
     * practice and student.
     */
    @GET("homework/previewAnswerDetail")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<AnswerDetailBean>>> fetchPreviewAnswerDetail(@Query("practiceId") long practiceId,
                                                                        @Query("stuId") long stuId);

    /**
     * The argument studentPracticeId is sent under the key classesLogDetailId, not under its own
     * name.
     */
    @GET("homework/basicPracticeAnswerDetail")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<AnswerDetailBean>>> fetchAnswerDetail(@Query("classesLogDetailId") long studentPracticeId,
                                                                 @Query("practiceType") int practiceType,
                                                                 @Query("studentId") long studentId);

    /**
     * Filters by class, practice, practice type and question, and the int named sort goes out as
     * sortType.
     */
    @GET("homework/accuracyQuestionDetail")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<AnswerDetailBean>>> fetchAccuracyQuestionDetail(@Query("classId") long classId,
                                                                           @Query("practiceId") long practiceId,
                                                                           @Query("practiceType") int practiceType,
                                                                           @Query("questionId") long questionId,
                                                                           @Query("sortType") int sort);

    /**
     * errorPracticeLogId is an int, so it is limited to the int range, unlike the long ids
     * elsewhere in this interface.
     */
    @GET("homework/errorPracticeAnswerDetail")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<AnswerDetailBean>>> fetchErrorAnswerDetail(@Query("errorPracticeLogId") int errorPracticeLogId);

    /**
     * Takes the same parameters and returns the same type as fetchAccuracyQuestionDetail, on the
     * newAccuracyQuestionDetail path.
     */
    @GET("homework/newAccuracyQuestionDetail")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<AnswerDetailBean>>> fetchNewAccuracyQuestionDetail(@Query("classId") long classId,
                                                                              @Query("practiceId") long practiceId,
                                                                              @Query("practiceType") int practiceType,
                                                                              @Query("questionId") long questionId,
                                                                              @Query("sortType") int sort);

    /**
     * Has the same shape as fetchPreviewDetail: practiceId in the path, sortType taken from asc,
     * and a BeforeStatisticBean result.
     */
    @GET("homework/previewVideoStatistics/{practiceId}")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<BeforeStatisticBean>> fetchPreviewVideoStatistics(@Path("practiceId") long practiceId,
                                                                        @Query("sortType") int asc);

    /**
     * The preview version of the accuracy detail calls, with the same five query parameters.
     */
    @GET("homework/previewAccuracyQuestionDetail")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<AnswerDetailBean>>> fetchPreviewAccuracyQuestionDetail(@Query("classId") long classId,
                                                                                  @Query("practiceId") long practiceId,
                                                                                  @Query("practiceType") int practiceType,
                                                                                  @Query("questionId") long questionId,
                                                                                  @Query("sortType") int sort);

    /**
     * Paged by page and limit. The argument sort goes out as rankOrder, and historyType is a
     * primitive, so it is always sent.
     */
    @GET("homework/practiceDetail/base")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<AfterBaseBean>> fetchBaseDetail(
            @Query("classId") long classId,
            @Query("page") int currentPage,
            @Query("limit") int pageSize,
            @Query("practiceId") long practiceId,
            @Query("practiceType") int practiceType,
            @Query("rankOrder") int sort,
            @Query("historyType") int historyType);

    /**
     * correctRateSort is a boxed Integer, so passing null drops sortType from the URL, and any
     * value sends it.
     */
    @GET("homework/practiceDetail/correctRate")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<AfterAccuracyBean>>> fetchCorrectRate(
            @Query("classId") long classId,
            @Query("practiceId") long practiceId,
            @Query("practiceType") int practiceType,
            @Query("sortType") Integer correctRateSort);

    /**
     * Follows the same nullable sortType rule as fetchCorrectRate, on the previewDetail path.
     */
    @GET("homework/previewDetail/correctRate")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<AfterAccuracyBean>>> fetchPreviewCorrectRate(
            @Query("classId") long classId,
            @Query("practiceId") long practiceId,
            @Query("practiceType") int practiceType,
            @Query("sortType") Integer correctRateSort);

    /**
     * Carries two sort parameters: sorType goes out as sortColumn and sort as sortType. Both are
     * primitives and are always sent, as are the page and limit paging values.
     */
    @GET("homework/practiceDetail/errorPractice")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<AfterWrongBean>> fetchErrorPractice(
            @Query("classId") long classId,
            @Query("page") int currentPage,
            @Query("limit") int pageSize,
            @Query("practiceId") long practiceId,
            @Query("practiceType") int practiceType,
            @Query("sortColumn") int sorType,
            @Query("sortType") int sort);
}
