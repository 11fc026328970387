/*
 * Server reply shape that Gson fills from the JSON fields success, code, message and data in
 * MessageDispatcher; toString prints String data as it is and converts other data with
 * ToastUtils.toJson.
 */
package cn.lanvelin.goodboys.teacher.service;

import com.norbelix.app.library.util.ToastUtils;

import java.io.Serializable;

public class ResMessageBean implements Serializable {


    public boolean success;
    public int code;
    public String message;
    public Object data;

    @Override
    public String toString() {
        return "ResMessageBean{" +
                "success=" + success +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", data=" + (data instanceof String?(String)data: ToastUtils.toJson(data)) +
                '}';
    }
}
