package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.LoginApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

/**
 * Account-based requests sent through the login API; none of them read the session.
 */
public class ReportRequests {


    /**
     * 根据账号查询考试密码
     */
    public static void getResultByCode(ApiListener listener, String accountCode) {
        LoginApi api = ApiFactory.getApi2(LoginApi.class);
        RxScheduler.doFlowableRequest(api.logout(accountCode), listener);
    }

    /**
     * 提交考试记录
     */
    public static void submitRecord(ApiListener listener, String accountCode, String password, String result, String source) {
        // The source parameter is a method argument, not the static field in TeacherRequests.
        LoginApi api = ApiFactory.getApi2(LoginApi.class);
        RxScheduler.doFlowableRequest(api.loginWithPassword(accountCode, password, result, source), listener);
    }

    public static void getAllCategories(ApiListener listener) {
        LoginApi api = ApiFactory.getApi2(LoginApi.class);
        RxScheduler.doFlowableRequest(api.refreshToken(), listener);
    }

    /**
     * 上传手机号
     */
    public static void getCategoryDetail(ApiListener listener, String mobile) {
        LoginApi api = ApiFactory.getApi2(LoginApi.class);
        RxScheduler.doFlowableRequest(api.sendSms(mobile), listener);
    }
}
