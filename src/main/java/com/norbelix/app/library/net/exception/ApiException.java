/*
 * Carries an API failure as a numeric code, a message, raw result text and a request URL, all
 * changeable through setters. Named constants list the codes that callers compare against
 * getErrorCode. The shared negative codes derive from UNKNOWN = -1000: PARSE_ERROR is -1001,
 * NETWORK_ERROR is -1002, and HTTP_ERROR is -1000 - 103 = -1103.
 */
package com.norbelix.app.library.net.exception;

import java.io.Serializable;

public class ApiException extends Exception implements Serializable {

    /** --------------------公共错误码--------------------- */
    /**
     * 未知错误
     */
    public static final int UNKNOWN = -1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = UNKNOWN - 1;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = UNKNOWN - 2;
    /**
     * Http 请求错误
     */
    public static final int HTTP_ERROR = UNKNOWN - 103;

    /** --------------------登录错误码--------------------- */
    /**
     * 未登录
     */
    public static final int NOT_LOGIN = 1003;
    /**
     * 登录过期
     */
    public static final int LOGIN_INVALID = 1004;

    /**
     * CustomException.handleException returns this code when the throwable's message is request ==
     * null.
     */
    public static final int REPEAT = -1111;//前端请求重复

    /**
     * --------------------用户信息变更错误码---------------------
     */
    public static final int USER_INFO_CHANGED = 900001;

    /**
     * --------------------show 弹窗根据code区分特殊错误码----------------------
     */
    public static final int SHOW_ERROR_MESSAGE = -109999;
    /**
     * SPECIAL_TIME_END and SPECIAL_PRACTICE_OVER both equal 2005, so a code check cannot tell them
     * apart and they cannot both be case labels in one switch.
     */
    public static final int SPECIAL_TIME_END = 2005;
    public static final int SPECIAL_PRACTICE_OVER = 2005;
    public static final int SPECIAL_PRACTICE_OVER_STATUS = 5;
    public static final int LIMIT_TIME_END = 2003;
    public static final int PREVIEW_DELETED_1 = 3000;
    public static final int PREVIEW_DELETED_2 = 3001;
    public static final int PREVIEW_TIME_END = 3003;
    public static final int HAVE_CHALLENGE_IN_PROGRESS = 5006;
    public static final int CHALLENGE_END = 5007;
    public static final int NO_QUESTION = 5013;
    public static final int USER_CANCELED = 10330;
    public static final int PRODUCT_NOT_EXIST = 90000010;
    /**
     * ----------------------上传图片错误码----------------------
     */
    public static final int UPLOAD_IMAGE_FAILED = 9997;
    /**
     * ----------------------没有请求到列表数据----------------------
     */
    public static final int HTTP_NULL_LIST = 9998;
    /**
     * -----------------------没有请求到数据-----------------------
     */
    public static final int HTTP_NULL_OBJECT = 9999;
    private int errorCode;
    private String errorMsg;
    private String result;
    /**
     * Every path in CustomException.handleException passes an empty string here.
     */
    private String requestUrl;

    /**
     * No message is passed to the Exception superclass, so getMessage() returns null and only
     * getErrorMsg holds the text.
     */
    public ApiException(int errorCode, String errorMsg, String result, String requestUrl) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.result = result;
        this.requestUrl = requestUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getResult() {
        return result;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
