/*
 * Maps any throwable from a request into an ApiException with a fixed code and preset message and
 * result strings. The first matching check wins, in this order: parse errors, connection failure,
 * unknown host, timeout, a request == null message, then everything else. The throwable is never
 * rethrown, and the request URL is left empty.
 */
package com.norbelix.app.library.net.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.norbelix.app.library.util.CrashHandler;
import com.norbelix.app.library.util.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * Title:异常处理类
 * <p>
 * Description:捕获处理常见的Exception,将其包装成为 ApiException 类
 */
public class CustomException {
    /**
     * 对异常进行分类 ，分流
     *
     * @param e 引发异常！！
     * @return 异常
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;

        // This is android.net.ParseException, not the java.text one; parse failures are logged
        // but, unlike the fallback, not saved as a crash.
        if ((e instanceof JsonParseException) || (e instanceof JSONException)
                || (e instanceof ParseException) ) {//解析过程中的异常，则判断为解析异常
            LogUtil.logException(e);
            ex = new ApiException(ApiException.PARSE_ERROR,
                    "\u5c0f\u94c3\u94db\u4e0d\u77e5\u9053\u600e\u4e48\u529e\u4e86\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u6216\u8054\u7cfb\u8001\u5e08\u5904\u7406\uff08\u6697\u53f7\uff1a-1001\uff0c\u8bb0\u5f97\u544a\u8bc9\u8001\u5e08\u6697\u53f7\u54e6\uff09",
                    "\u89e3\u6790\u9519\u8bef", "");
            return ex;
        } else if (e instanceof ConnectException) {//网络未连接或者网络原因引发的异常
            ex = new ApiException(ApiException.NETWORK_ERROR,
                    "\u7f51\u7edc\u5df2\u65ad\u5f00\u8fde\u63a5\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e\u6216\u7a0d\u540e\u91cd\u8bd5~",
                    "\u7f51\u7edc\u9519\u8bef", "");
            return ex;
        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(ApiException.NETWORK_ERROR,
                    "\u7f51\u7edc\u5df2\u65ad\u5f00\u8fde\u63a5\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e\u6216\u7a0d\u540e\u91cd\u8bd5\uff01",
                    "\u8fde\u63a5\u9519\u8bef", "");
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(ApiException.NETWORK_ERROR,
                    "\u7f51\u7edc\u5df2\u65ad\u5f00\u8fde\u63a5\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e\u6216\u7a0d\u540e\u91cd\u8bd5\u3002",
                    "\u8fde\u63a5\u9519\u8bef", "");
            return ex;
        } else if (e != null && "request == null".equalsIgnoreCase(e.getMessage())) {
            ex = new ApiException(ApiException.REPEAT, "请求重复", "请求重复", "");
            return ex;
        } else {
            // Anything unmatched, including an ApiException passed back in (its getMessage is
            // null), becomes UNKNOWN; only this path saves a crash record.
            LogUtil.logException(e);
            CrashHandler.getInstance().saveCrash(e);
            ex = new ApiException(ApiException.UNKNOWN,
                    "\u5c0f\u94c3\u94db\u4e0d\u77e5\u9053\u600e\u4e48\u529e\u4e86\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u6216\u8054\u7cfb\u8001\u5e08\u5904\u7406\uff08\u6697\u53f7\uff1a-1000\uff0c\u8bb0\u5f97\u544a\u8bc9\u8001\u5e08\u6697\u53f7\u54e6\uff09",
                    "\u672a\u77e5\u9519\u8bef", "");
            return ex;
        }
    }
}
