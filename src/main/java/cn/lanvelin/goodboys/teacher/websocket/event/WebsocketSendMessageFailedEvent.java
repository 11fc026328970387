package cn.lanvelin.goodboys.teacher.websocket.event;

import java.io.Serializable;

/**
 * WebSocket发送消息失败事件
 */
public class WebsocketSendMessageFailedEvent implements Serializable {

}
