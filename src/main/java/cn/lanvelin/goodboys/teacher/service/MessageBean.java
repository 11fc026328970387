/*
 * Outgoing payload with a code and data held as text; data that is not a String is stored as the
 * result of ToastUtils.toJson. WebSocketManager.sendMessage serializes the whole bean.
 */
package cn.lanvelin.goodboys.teacher.service;

import com.norbelix.app.library.util.ToastUtils;

import java.io.Serializable;

public class MessageBean implements Serializable {
    public int code;

    public Object data;

    public MessageBean(){

    }

    public MessageBean(int code, Object data) {
        this.code = code;
        if(data instanceof String){
            this.data = data;
        }else{
            this.data = ToastUtils.toJson(data);
        }
    }

    @Override
    public String toString() {
        return "MessageBean{" +
                ", code=" + code +
                ", data=" + data +
                '}';
    }
}
