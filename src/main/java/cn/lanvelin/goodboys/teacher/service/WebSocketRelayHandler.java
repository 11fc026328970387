/*
 * Handler living in InClassService that relays between bound clients and the shared SocketClient.
 * START_CONNECT stores the client's reply Messenger, and every later answer and socket event is
 * sent through it as a Message whose "msg" bundle entry holds the text. Socket events arrive
 * through a WebSocketEventListener given to client.connect and are turned into WHAT_S2C codes;
 * client messages of type 1000 are written to the socket.
 */
package cn.lanvelin.goodboys.teacher.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import cn.lanvelin.goodboys.teacher.socket.SocketClient;
import cn.lanvelin.goodboys.teacher.socket.WebSocketEventListener;

import com.norbelix.app.library.util.LogUtil;

import org.java_websocket.handshake.ServerHandshake;

/**
 * 将WebSocket连接的信息转发给绑定的客户端
 */
public class WebSocketRelayHandler extends Handler {
    /**
     * 回复消息的Messenger
     */
    private Messenger replyMessenger = null;

    /**
     * WebSocket客户端
     */
    private SocketClient client = SocketClient.getInstance();

    /**
     * WebSocket事件回调
     */
    private WebSocketEventListener listener = new WebSocketEventListener() {
        @Override
        public void onClose(int code, String reason, boolean remote) {
            // For example, a close with code 1000, reason "bye" and remote true is reported as
            // "onClose(code:1000,reason:bye,remote:true)".
            String msg = "onClose(code:" + code + ",reason:" + reason + ",remote:" + remote + ")";
            sendToClient(WebSocketManager.WHAT_S2C_WEBSOCKET_CLOSE, msg);
            LogUtil.logError("websocket " + msg);
        }

        @Override
        public void onError(Exception ex) {
            sendToClient(WebSocketManager.WHAT_S2C_WEBSOCKET_EXCEPTION, ex.getMessage());
            LogUtil.logError("websocket OnError():" + ex.getMessage());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            sendToClient(WebSocketManager.WHAT_S2C_WEBSOCKET_OPENED, "");
            LogUtil.logError("websocket onOpen(xxx)");
        }

        @Override
        public void onMessage(String message) {
            //收到新消息发给客户端
            sendToClient(WebSocketManager.MESSAGE_FROM_WEBSOCKET_TO_CLIENT, message);
            LogUtil.logError("websocket onMessage(xxx)");
        }
    };


    public WebSocketRelayHandler() {
        super();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case WebSocketManager.WHAT_C2S_START_CONNECT://3000
                // Only one reply target is kept; a later START_CONNECT replaces the earlier
                // client's Messenger.
                replyMessenger = msg.replyTo;
                sendToClient(WebSocketManager.WHAT_S2C_CONNECTED, "");
                break;
            case WebSocketManager.WHAT_C2S_START_CONNECT_WEBSOCKET://3001
                client.connect(listener);
                break;
            case WebSocketManager.WHAT_C2S_START_CLOSE_WEBSOCKET://3002
                client.close();
                sendToClient(WebSocketManager.WHAT_S2C_WEBSOCKET_STOPED, "");
                break;
            case WebSocketManager.MESSAGE_FROM_CLIENT_TO_WEBSOCKET://1000
                // Client messages are dropped until a reply target exists, because a send failure
                // could not be reported.
                if (replyMessenger != null) {
                    handleClientMessage(msg);
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * 把消息发送回客户端进程
     *
     * @param what    消息号
     * @param message 消息内容
     */
    public void sendToClient(int what, String message) {
        Message msg = Message.obtain(null, what);
        Bundle bundle = new Bundle();
        bundle.putString("msg", message);
        msg.setData(bundle);
        try {
            // With no reply target, the message is logged and dropped.
            if (replyMessenger != null) {
                replyMessenger.send(msg);
            } else {
                LogUtil.logError("clientMessenger is null.");
            }
        } catch (RemoteException e) {
            LogUtil.logError("发送给客户端的消息异常:" + message);
            e.printStackTrace();
        }
    }

    public void close(){
        // Called from InClassService.onDestroy, so destroying the service closes the socket.
        client.close();
    }

    /**
     * 处理客户端发送上来的消息，通常都是转发给服务端即可
     */
    private void handleClientMessage(Message msg) {
        Bundle data = msg.getData();
        if (data == null) {
            return;
        }
        String m = data.getString("msg");
        if (null == m) {
            return;
        }
        // The open check runs after the send, and a closed client is reported as
        // SEND_MESSAGE_FAIL, which makes the client side try to reconnect.
        client.send(m);
        if (!client.isOpen()) {
            sendToClient(WebSocketManager.WHAT_S2C_WEBSOCKET_SEND_MESSAGE_FAIL, "");
        }
    }

}
