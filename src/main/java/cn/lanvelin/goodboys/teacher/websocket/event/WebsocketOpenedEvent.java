package cn.lanvelin.goodboys.teacher.websocket.event;

import java.io.Serializable;

/**
 * WebSocket开启事件
 */
public class WebsocketOpenedEvent implements Serializable {
}
