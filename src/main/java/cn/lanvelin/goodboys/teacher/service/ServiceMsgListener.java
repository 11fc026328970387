/*
 * Receives service status notifications; WebSocketManager supplies the only implementation shown.
 */
package cn.lanvelin.goodboys.teacher.service;

public interface ServiceMsgListener {
    void onServiceMessage(ServiceMsgBean msgBean);
}
