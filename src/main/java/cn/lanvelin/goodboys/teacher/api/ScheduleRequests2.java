/*
 * Exposes HomeApi endpoints for banners, notice, app role, message red dot and nickname change.
 * Each one goes through ApiFactory and RxScheduler with the caller's listener.
 */
package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.HomeApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

public class ScheduleRequests2 {

    /**
     * itemIndex becomes the argument to getBanners.
     */
    public static void getItemByIndex(ApiListener listener, int itemIndex) {
        HomeApi api = ApiFactory.getApi2(HomeApi.class);
        RxScheduler.doFlowableRequest(api.getBanners(itemIndex), listener);
    }


    /**
     * itemCode is sent as the argument to getNotice.
     */
    public static void getItemByCode(ApiListener listener, String itemCode) {
        HomeApi api = ApiFactory.getApi2(HomeApi.class);
        RxScheduler.doFlowableRequest(api.getNotice(itemCode), listener);
    }


    /**
     * Requests getAppRole and takes no input.
     */
    public static void getAllItems(ApiListener listener) {
        HomeApi api = ApiFactory.getApi2(HomeApi.class);
        RxScheduler.doFlowableRequest(api.getAppRole(), listener);
    }


    /**
     * Requests getMessageRedDot and takes no input.
     */
    public static void getItemCount(ApiListener listener) {
        HomeApi api = ApiFactory.getApi2(HomeApi.class);
        RxScheduler.doFlowableRequest(api.getMessageRedDot(), listener);
    }


    /**
     * itemName is sent as the new nickname through modifyNickName.
     */
    public static void getItemByName(ApiListener listener, String itemName) {
        HomeApi api = ApiFactory.getApi2(HomeApi.class);
        RxScheduler.doFlowableRequest(api.modifyNickName(itemName), listener);
    }
}
