package com.norbelix.app.library.net.response;

/**
 * The server's reply: {"code": 200, "msg": "...", "data": ...}; code 200 is success, anything else
 * is an error with msg for the user. ResponseDataInterceptor adds requestUrl.
 */
public class Response<T> {
    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;
    public String requestUrl;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
