package cn.lanvelin.goodboys.teacher.socket;

import org.java_websocket.handshake.ServerHandshake;

/**
 * The class socket's events, as SocketClient reports them to WebSocketRelayHandler.
 */
public interface WebSocketEventListener {
    void onOpen(ServerHandshake handshake);

    void onMessage(String message);

    void onClose(int code, String reason, boolean remote);

    void onError(Exception ex);
}
