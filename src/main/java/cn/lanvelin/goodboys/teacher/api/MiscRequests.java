package cn.lanvelin.goodboys.teacher.api;

import cn.lanvelin.goodboys.teacher.api2.WrongQuestionApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * The teacher's favorites (collection folders and the questions in them) through WrongQuestionApi.
 */
public class MiscRequests {

    /** 收藏夹列表 */
    public static void getFavoritesList(ApiListener listener) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongQuestionApi.class).fetchFavoritesList(), listener);
    }

    /** 收藏夹里的题目 (folderId, filters, pageNum, pageSize) */
    public static void getFavoriteList(ApiListener listener, Map<String, Object> params) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongQuestionApi.class).fetchFavoriteList(params), listener);
    }

    /** 新建 (no id) or rename (id) a folder */
    public static void saveFavorites(ApiListener listener, Map<String, ?> params) {
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            form.put(e.getKey(), String.valueOf(e.getValue()));
        }
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongQuestionApi.class).addFavorites(form), listener);
    }

    /** 删除收藏夹 */
    public static void deleteFavorites(ApiListener listener, long id) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongQuestionApi.class).deleteFavorites(id), listener);
    }

    /** 取消收藏 (one question out of its folder) */
    public static void deleteFavorite(ApiListener listener, long id) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(WrongQuestionApi.class).deleteFavorite(id), listener);
    }
}
