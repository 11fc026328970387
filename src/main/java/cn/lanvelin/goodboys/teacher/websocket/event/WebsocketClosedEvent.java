package cn.lanvelin.goodboys.teacher.websocket.event;

import java.io.Serializable;

/**
 * websocket 断开事件
 */
public class WebsocketClosedEvent implements Serializable {
}
