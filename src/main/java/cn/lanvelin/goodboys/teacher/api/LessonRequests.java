package cn.lanvelin.goodboys.teacher.api;

import java.util.Map;

import cn.lanvelin.goodboys.teacher.api2.GoodNewsApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

/**
 * Good-news requests through the good-news API (names as the callers use them).
 */
public class LessonRequests {

    /** Teachers the good news can be made for. */
    public static void listLessons(ApiListener listener) {
        GoodNewsApi api = ApiFactory.getApi2(GoodNewsApi.class);
        RxScheduler.doFlowableRequest(api.fetchTeacherList(), listener);
    }

    /** Filter options for one teacher. */
    public static void getLesson(ApiListener listener, long teacherId) {
        GoodNewsApi api = ApiFactory.getApi2(GoodNewsApi.class);
        RxScheduler.doFlowableRequest(api.fetchFilterList(teacherId), listener);
    }

    /** Good-news history of one teacher. */
    public static void deleteLesson(ApiListener listener, long teacherId) {
        GoodNewsApi api = ApiFactory.getApi2(GoodNewsApi.class);
        RxScheduler.doFlowableRequest(api.fetchHistory(teacherId), listener);
    }

    /** Logs a click on a template. */
    public static void updateLessonTitle(ApiListener listener, String templateId, long teacherId) {
        GoodNewsApi api = ApiFactory.getApi2(GoodNewsApi.class);
        RxScheduler.doFlowableRequest(api.saveClickLog(templateId, teacherId), listener);
    }

    /** Saves a share. */
    public static void saveLesson(ApiListener listener, Map<String, Object> params) {
        GoodNewsApi api = ApiFactory.getApi2(GoodNewsApi.class);
        RxScheduler.doFlowableRequest(api.saveSharing(params), listener);
    }
}
