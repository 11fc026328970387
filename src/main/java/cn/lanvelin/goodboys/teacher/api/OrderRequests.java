package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.DiplomaApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

/**
 * Good-news statistics through DiplomaApi: whether the teacher is a head teacher and has good news.
 */
public class OrderRequests {

    public static void getOrderStatistics(ApiListener listener) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(DiplomaApi.class).fetchHeadTeacherStatus(), listener);
    }
}
