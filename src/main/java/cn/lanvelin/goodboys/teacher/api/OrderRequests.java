package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.DiplomaApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

import java.util.Map;

/**
 * Good-news statistics through DiplomaApi: whether the teacher is a head teacher and has good news.
 */
public class OrderRequests {

    public static void getOrderStatistics(ApiListener listener) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).fetchHeadTeacherStatus(), listener);
    }

    /** Marks a class's awards of one certificate type (and period) as seen. */
    public static void payOrder(ApiListener listener, long classId, int certificateType, String timeParam) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).markClassAwardRead(classId, certificateType, timeParam), listener);
    }

    /** One page of a class's award list (classId, certificateType, orderType, queryParam, timeParam). */
    public static void listOrders(ApiListener listener, Map<String, Object> params) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).fetchClassAwardDetails(params), listener);
    }
}
