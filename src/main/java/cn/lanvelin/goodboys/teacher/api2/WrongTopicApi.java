/*
 * Declares Retrofit endpoints for class wrong-question books: search conditions, question lists
 * with monthly and weekly counts, class lists, moving a class to history, question details,
 * wrong-answer standards, and personal, class and favourite notes. Each returns a Flowable that
 * issues its request on subscription and delivers the library Response around the mapped bean.
 * Most methods take a map built by the caller, so the parameter names they need are set where that
 * map is filled, not here.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.main.WatchNotesBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.DoNotesBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionMonthBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionWeekBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicClassBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchAllBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchList;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every method here, POST ones included, sends its parameters in the URL query string; none is
 * form-encoded, so addClassNote, setWrongStandard, addFavoriteNote and moveHistoryClass send an
 * empty body. For the QueryMap methods each entry becomes name=value through the value's toString,
 * so a map holding classId 12 and page 1 yields classId=12&page=1. Retrofit rejects a null map,
 * key or value with an exception, so an absent filter has to be left out of the map rather than
 * stored as null. All requests carry Cache-Control max-age=0, forcing cache revalidation.
 */
public interface WrongTopicApi {

    /**
     * 获取错题搜索条件
     */
    @GET("wrongQuestionClassList/questionsSearchCondition")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<WrongTopicSearchAllBean>> getSearchCondition(@Query("classId") String classId);

    /**
     * 某个班级的错题本
     */
    @GET("wrongQuestionClassList/questions")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<WrongTopicAllQuestionBean>> getQuestions(
            @QueryMap Map<String, Object> params);

    /**
     * 某个班级的错题本（月）
     */
    @GET("wrongQuestionClassList/monthCount")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<WrongTopicAllQuestionMonthBean>> getMonthCount(
            @QueryMap Map<String, Object> params);

    /**
     * 某个班级的错题本（周）
     */
    @GET("wrongQuestionClassList/weekCount")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<WrongTopicAllQuestionWeekBean>> getWeekCount(
            @QueryMap Map<String, Object> params);

    /**
     * 获取错题本班级
     */
    @GET("wrongQuestionClassList/class")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<WrongTopicClassBean>> getWrongTopicClass(
            @QueryMap Map<String, Object> params);

    /**
     * 移动历史班级
     */
    @Headers("Cache-Control: public, max-age=0")
    @POST("wrongQuestionClassList/moveHistoryClass")
    Flowable<Response<Object>> moveHistoryClass(@Query("classId") String classId);

    /**
     * 查询符合错题本班级搜索条件列表
     */
    @GET("wrongQuestionClassList/wrongClassQueryInfo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<WrongTopicSearchList>> getWrongClassQueryInfo();

    /**
     * 获取个人笔记详情
     */
    @GET("teacher/questionNotes/getPersonalNote")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<WatchNotesBean>> getPersonalNotes(@QueryMap Map<String, Object> params);

    /**
     * 添加班级笔记
     */
    @POST("teacher/questionNotes/addClassNote")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<DoNotesBean>> addClassNote(@QueryMap Map<String, Object> params);

    /**
     * 获取班级笔记详情
     */
    @GET("teacher/questionNotes/getClassNote")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<WatchNotesBean>> getClassNotes(@QueryMap Map<String, Object> params);

    /**
     * 设置错题标准
     */
    @POST("teacher/wrongQuestion/setWrongStandard")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<Object>> setWrongStandard(@QueryMap Map<String, Object> params);

    /**
     * 获取错题详情
     */
    @GET("wrongQuestionClassList/wrongQuestionInfo")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<AnswerDetailBean>> getWrongQuestionInfo(@Query("classWrongQuestionId") long classWrongQuestionId,
            @Query("querySource") int querySource, @Query("questionId") long questionId);

    /**
     * 添加收藏笔记
     */
    @POST("teacher/questionNotes/addFavoriteNote")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<DoNotesBean>> addFavoriteNote(@QueryMap Map<String, Object> params);


}
