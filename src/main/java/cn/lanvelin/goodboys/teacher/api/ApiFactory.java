/*
 * Resolves a service interface to an implementation through RetrofitClient.getInstance().getApi,
 * for the request helpers to use.
 */
package cn.lanvelin.goodboys.teacher.api;

import com.norbelix.app.library.net.RetrofitClient;

public class ApiFactory {
    public static <T> T getApi2(Class<T> clazz) {
        return RetrofitClient.getInstance().getApi(clazz);
    }
}
