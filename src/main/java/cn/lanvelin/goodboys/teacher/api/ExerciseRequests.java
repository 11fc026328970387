/*
 * Fetches per-student answer details for one lesson, filling in the teacher id from the logged-in
 * session user and running the call through RxScheduler.
 */
package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

public class ExerciseRequests {

    /**
     * 本课答题
     */
    public static void getPracticeScores(ApiListener listener, long lessonId, int stuId) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        // Without a session user nothing is sent and the listener is never called, so callers get
        // no error callback in that case.
        if (user == null) return;
        ClassRoomApi api = RetrofitClient.getInstance().getApi(ClassRoomApi.class);
        RxScheduler.doFlowableRequest(api.listAskQuestionDetails(lessonId, user.getTeacherId(), stuId), listener);
    }
}
