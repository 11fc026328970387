/*
 * Status notification carrying the Message what code and its "msg" bundle text, passed from
 * MessageDispatcher to ServiceMsgListener.
 */
package cn.lanvelin.goodboys.teacher.service;

import java.io.Serializable;

public class ServiceMsgBean implements Serializable {
    public int what;
    public String message;
    public ServiceMsgBean(int what, String message){
        this.what = what;
        this.message = message;
    }

}
