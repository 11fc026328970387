/*
 * Handler that receives the service's replies through WebSocketManager's reply Messenger and
 * routes them by what. WebSocket text messages are parsed and passed to each registered
 * MessageListener whose codes match. Status codes are wrapped in ServiceMsgBean and passed to the
 * single ServiceMsgListener. The listener list is changed and walked under one lock, so add,
 * remove, clear and dispatch do not interleave.
 */
package cn.lanvelin.goodboys.teacher.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.lanvelin.goodboys.teacher.socket.MessageListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.norbelix.app.library.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 分发出Service的信息
 *
 */
public class MessageDispatcher extends Handler {

    private JsonParser gson = new JsonParser();
    private Gson gsonInstance = new Gson();

    /**
     * Listeners kept by identity; addListener ignores both null and a listener that is already
     * registered.
     */
    private CopyOnWriteArrayList<MessageListener> listeners = new CopyOnWriteArrayList<MessageListener>();

    private ServiceMsgListener callback;

    private Object lock = new Object();

    public MessageDispatcher(ServiceMsgListener callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case WebSocketManager.MESSAGE_FROM_WEBSOCKET_TO_CLIENT:
                dispatchServerMessage(msg);
                break;
            case WebSocketManager.WHAT_S2C_CONNECTED:
            case WebSocketManager.WHAT_S2C_WEBSOCKET_OPENED:
            case WebSocketManager.WHAT_S2C_WEBSOCKET_CLOSE:
            case WebSocketManager.WHAT_S2C_WEBSOCKET_EXCEPTION:
            case WebSocketManager.WHAT_S2C_WEBSOCKET_SEND_MESSAGE_FAIL:
            case WebSocketManager.WHAT_S2C_WEBSOCKET_STOPED:
                if (null != callback) {
                    Bundle data = msg.getData();
                    // The text from the "msg" bundle entry becomes the bean's message; an empty
                    // string is used when there is no bundle.
                    String message = (null != data) ? data.getString("msg") : "";
                    callback.onServiceMessage(new ServiceMsgBean(msg.what, message));
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * 分发服务端发送来的消息
     */
    private void dispatchServerMessage(Message msg) {
        Bundle data = msg.getData();
        if (data == null) {
            super.handleMessage(msg);
            return;
        }
        String json = data.getString("msg");
        if (json == null) {
            super.handleMessage(msg);
            return;
        }
        // The server text must be a JSON object with an integer "code"; a "success" boolean is
        // read later for each registered code.
        JsonObject source = gson.parse(json).getAsJsonObject();
        int code = source.get("code").getAsInt();
        LogUtil.logDebug("收到服务端发来消息:" + json);

        // Each listener receives one callback per matching entry in its codes; with server code -3
        // and codes [-1, -3], the -1 entry calls onError and the -3 entry calls onMessage or
        // onError as well.
        synchronized (lock) {
            for (int index = 0; index < listeners.size(); index++) {
                MessageListener listener = listeners.get(index);
                List<Integer> codes = listener.getCodes();
                if (codes == null) {
                    continue;
                }
                for (int mesCode : codes) {
                    boolean ok = source.get("success").getAsBoolean();
                    ResMessageBean bean = gsonInstance.fromJson(json, ResMessageBean.class);
                    // A negative server code goes to onError for every listener that registered
                    // -1, whatever the success flag says.
                    if (code < 0 && mesCode == -1) {
                        listener.onError(code, bean.message);
                    } else if (mesCode == code) {
                        if (ok) {
                            listener.onMessage(bean);
                        } else {
                            listener.onError(code, bean.message);
                        }
                    }
                }

            }
        }
    }

    /**
     * The check compares references, so an equal but distinct listener object is still added.
     */
    public <T> void addListener(MessageListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (lock) {
            boolean contains = false;
            for (MessageListener l : listeners) {
                if (l == listener) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                listeners.add(listener);
            }
        }

    }

    public <T> void clearListeners() {
        synchronized (lock) {
            listeners.clear();
        }
    }

    /**
     * Removal compares references and walks the list by index while removing from it.
     */
    public <T> void removeListener(MessageListener listener) {
        synchronized (lock) {
            for (int index = 0; index < listeners.size(); index++) {
                MessageListener _listener = listeners.get(index);
                if (_listener == listener) {
                    listeners.remove(index);
                }
            }
        }
    }
}
