package com.norbelix.app.library.net.response;

/**
 * The server's reply: {"success": true, "code": 200, "message": "...", "data": ...}; code 200 is
 * success, anything else an error whose message is for the user. ResponseDataInterceptor adds
 * requestUrl.
 */
public class Response<T> {
    public static final int SUCCESS = 200;

    public boolean success;
    public int code;
    public String message;
    public T data;
    public String requestUrl;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
