/*
 * Asks AppApi.getNewVersion for version information and passes the outcome to the listener through
 * RxScheduler.doFlowableRequest.
 */
package cn.lanvelin.goodboys.teacher.api;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;

import cn.lanvelin.goodboys.teacher.api2.AppApi;

public class VersionRequests {

    public static final String REQUEST_VERSION = "apiVersion";

    /**
     * version and searchKeyword are forwarded unchanged after a fixed first argument of 3.
     */
    public static void loadVersionInfo(ApiListener listener, int source, int version, String searchKeyword) {
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(AppApi.class)
                .getNewVersion(3, version, searchKeyword), listener);
    }
}
