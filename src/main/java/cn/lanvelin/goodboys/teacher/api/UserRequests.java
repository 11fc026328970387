package cn.lanvelin.goodboys.teacher.api;

import java.util.Map;

import cn.lanvelin.goodboys.teacher.api2.AchievementClaimApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

/**
 * Performance claim requests through the achievement claim API (names as the callers use them).
 */
public class UserRequests {

    /** Claim list page; the map carries paging and filters. */
    public static void register(ApiListener listener, Map<String, Object> params) {
        AchievementClaimApi api = ApiFactory.getApi2(AchievementClaimApi.class);
        RxScheduler.doFlowableRequest(api.fetchClaimHomeList(params), listener);
    }

    /** Claim record page; the map carries paging and filters. */
    public static void login(ApiListener listener, Map<String, Object> params) {
        AchievementClaimApi api = ApiFactory.getApi2(AchievementClaimApi.class);
        RxScheduler.doFlowableRequest(api.fetchClaimRecords(params), listener);
    }

    /** Filter options of the claim list. */
    public static void logout(ApiListener listener) {
        AchievementClaimApi api = ApiFactory.getApi2(AchievementClaimApi.class);
        RxScheduler.doFlowableRequest(api.fetchClaimFilters(), listener);
    }

    /** Submits a claim with the phone and the uploaded image urls (JSON). */
    public static void updateProfile(ApiListener listener, long recruitClaimId, String phone, String imgUrl) {
        AchievementClaimApi api = ApiFactory.getApi2(AchievementClaimApi.class);
        RxScheduler.doFlowableRequest(api.commitClaim(recruitClaimId, phone, imgUrl), listener);
    }
}
