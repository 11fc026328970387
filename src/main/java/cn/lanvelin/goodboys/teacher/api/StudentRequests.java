/*
 * Builds requests for the promotion back office through InvitationApi. queryStudentPage builds a
 * query map from its arguments and the session teacher id, and adds optional keys only when they
 * carry a value. The other methods forward their arguments directly. Every paged call here fixes
 * the page size at 20.
 */
package cn.lanvelin.goodboys.teacher.api;

import android.text.TextUtils;

import cn.lanvelin.goodboys.teacher.api2.InvitationApi;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

public class StudentRequests {
    /**
     * 推广后台-学员列表
     */
    public static void queryStudentPage(ApiListener listener, int courseId, String classBeginDate, String classEndDate, int orderId, int feedbackOrderId, int page, String stuName) {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        // With no session user the method returns before building anything, and the listener is
        // not called.
        if (user == null) return;

        InvitationApi api = ApiFactory.getApi2(InvitationApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Page size is fixed at 20; page is sent as given, with no lower-bound check.
        map.put("limit", 20);
        // A zero or negative courseId leaves the key out rather than sending it.
        if (courseId > 0) {
            map.put("courseId", courseId);
        }
        // 两种排序只取其一，order 优先
        if (orderId > 0) {
            // Example: orderId 0 and feedbackOrderId 3 sends experienceOrder=3, while both at 0
            // sends neither sort key.
            map.put("order", orderId);
        } else if (feedbackOrderId > 0) {
            map.put("experienceOrder", feedbackOrderId);
        }
        map.put("teacherId", user.getTeacherId());
        // TextUtils.isEmpty is true for both null and "", so a blank name filter is left out; a
        // whitespace-only name is still sent.
        if (!TextUtils.isEmpty(stuName)) map.put("stuName", stuName);
        // Both dates are put even when null, unlike the optional keys above.
        map.put("classBeginDate", classBeginDate);
        map.put("classEndDate", classEndDate);
        RxScheduler.doFlowableRequest(api.getExperienceStudentInfo(map), listener);
    }

    /**
     * 推广后台-首页数据
     */
    public static void getDashboardData(ApiListener listener) {
        InvitationApi api = ApiFactory.getApi2(InvitationApi.class);
        // Calls getExperienceClassList; getHomeData below calls a separate endpoint.
        RxScheduler.doFlowableRequest(api.getExperienceClassList(), listener);
    }

    /**
     * 推广后台-首页数据
     */
    public static void getHomeData(ApiListener listener) {
        InvitationApi api = ApiFactory.getApi2(InvitationApi.class);
        RxScheduler.doFlowableRequest(api.getHomeData(), listener);
    }

    /**
     * 推广后台-记录详情
     */
    public static void getDetailById(ApiListener listener, long recordId) {
        InvitationApi api = ApiFactory.getApi2(InvitationApi.class);
        RxScheduler.doFlowableRequest(api.getDetailById(recordId), listener);
    }

    /**
     * 推广后台-搜索记录
     */
    public static void searchRecords(ApiListener listener, String keyword, String timeRange, String status, String type, int page) {
        InvitationApi api = ApiFactory.getApi2(InvitationApi.class);
        // Arguments go through by position, with a fixed page size of 20 appended after page.
        RxScheduler.doFlowableRequest(api.searchRecords(keyword, timeRange, status, type, page, 20), listener);
    }

    /**
     * 推广后台-首页统计
     */
    public static void getSummary(ApiListener listener) {
        InvitationApi api = ApiFactory.getApi2(InvitationApi.class);
        RxScheduler.doFlowableRequest(api.getSummary(), listener);
    }

    /**
     * 推广后台-批次记录列表
     */
    public static void getBatchRecords(ApiListener listener, Integer batchId, String filter, int page) {
        InvitationApi api = ApiFactory.getApi2(InvitationApi.class);
        // batchId is boxed and passed as is, so a null reaches getBatchRecords unchanged.
        RxScheduler.doFlowableRequest(api.getBatchRecords(batchId, filter, page, 20), listener);
    }
}
