/*
 * Wraps two ManageClassApi calls keyed by a class id. Each one gets the service through ApiFactory
 * and hands the resulting Flowable to RxScheduler, which reports back through the caller's
 * ApiListener.
 */
package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

public class CourseRequests2 {


    /**
     * Sends auditTransfer with the four arguments in the same order they are received, with
     * nothing checked or changed.
     */
    public static void getCourseReport(ApiListener listener, long classId, int videoDuration, int attendanceRate, String checkTime) {
        ManageClassApi api = ApiFactory.getApi2(ManageClassApi.class);
        RxScheduler.doFlowableRequest(api.auditTransfer(classId, videoDuration, attendanceRate, checkTime), listener);
    }

    /**
     * 查询课程记录详情
     */
    public static void getCourseDetail(ApiListener listener, long classId) {
        ManageClassApi api = ApiFactory.getApi2(ManageClassApi.class);
        RxScheduler.doFlowableRequest(api.getTransferInfo(classId), listener);
    }
}
