package cn.lanvelin.goodboys.teacher.socket;

import cn.lanvelin.goodboys.teacher.service.ResMessageBean;

import java.util.List;

/**
 * Listens to the class socket's replies and pushes: MessageDispatcher hands each server message whose
 * code is in getCodes() to onMessage when it succeeded, else to onError.
 */
public interface MessageListener {
    List getCodes();

    void onMessage(ResMessageBean bean);

    void onError(int code, String msg);
}
