/*
 * Static helpers that each fetch a RechargeApi service from the shared RetrofitClient, make one
 * call on it, and hand the resulting stream and the caller's listener to
 * RxScheduler.doFlowableRequest, which delivers the outcome. saveCourseTask and loadTeacherPage
 * take the teacher id from UserSession's current user and return silently when no user is set.
 */
package cn.lanvelin.goodboys.teacher.api;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

import cn.lanvelin.goodboys.teacher.api2.RechargeApi;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;

public class ClassRequests2 {

    public static void saveCourseTask(ApiListener listener, Long onlineClassCourseId, Long timeTableTaskId) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        // With no signed-in user no request is made and the listener is never called, so callers
        // cannot wait on it for a reply.
        if (userInfo == null) return;
        Map<String, Object> map = new HashMap<>();
        // teacherId comes from the session, not from the caller, while the two other ids are
        // forwarded as given.
        map.put("teacherId", userInfo.getId());
        map.put("onlineClassCourseId", onlineClassCourseId);
        map.put("timeTableTaskId", timeTableTaskId);
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(RechargeApi.class).generateOrder(map), listener);
    }

    public static void loadByIndex(ApiListener listener, int index) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(RechargeApi.class).readNotice(index), listener);
    }

    /**
     * 从接口获取最新数据
     */
    public static void loadDefault(ApiListener listener) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(RechargeApi.class).getRefundNotices(), listener);
    }

    public static void loadTeacherPage(ApiListener listener, int page) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        if (userInfo == null) return;
        // Page size is fixed at 20; only the page number comes from the caller.
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(RechargeApi.class)
                .getConsumeLog(userInfo.getId(), page, 20), listener);
    }

    /**
     * The caller's map goes to payOrder unchanged, so it must already hold every field that
     * endpoint needs.
     */
    public static void saveData(ApiListener listener, Map<String, Object> map) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(RechargeApi.class).payOrder(map), listener);
    }
}
