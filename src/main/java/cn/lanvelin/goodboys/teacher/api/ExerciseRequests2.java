/*
 * Static wrappers that forward exercise queries to WrongTopicApi and run each one through
 * RxScheduler.doFlowableRequest with the caller's listener.
 */
package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import java.util.Map;

import retrofit2.http.QueryMap;

public class ExerciseRequests2 {

    /**
     * Retrofit reads QueryMap only on service interfaces, so here the annotation just marks
     * intent, and params reach getQuestions unchanged.
     */
    public static void queryExercises(ApiListener listener, @QueryMap Map<String, Object> params) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(WrongTopicApi.class).getQuestions(params), listener);
    }

    public static void loadExerciseDetail(ApiListener listener, long exerciseId, int type, long taskId) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(WrongTopicApi.class)
                .getWrongQuestionInfo(exerciseId, type, taskId), listener);
    }
}
