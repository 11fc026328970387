/*
 * Singleton that binds InClassService and drives the WebSocket lifecycle through messages.
 * connectWebSocket binds; onServiceConnected sends START_CONNECT with the reply Messenger; the
 * WHAT_S2C_CONNECTED answer makes serviceListener queue START_CONNECT_WEBSOCKET; the
 * WHAT_S2C_WEBSOCKET_OPENED answer sets connected and starts a 5-second heartbeat. All outgoing
 * messages go through a bounded queue that a background thread drains into the service Messenger.
 * Replies come back through MessageDispatcher, which fans server messages out to listeners and
 * status codes to serviceListener. requestClose makes the service report STOPED, which unbinds the
 * service and clears the listeners.
 */
package cn.lanvelin.goodboys.teacher.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.websocket.event.WebsocketClosedEvent;
import cn.lanvelin.goodboys.teacher.websocket.event.WebsocketOpenedEvent;
import cn.lanvelin.goodboys.teacher.websocket.event.WebsocketSendMessageFailedEvent;

import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.util.LogUtil;
import com.norbelix.app.library.util.ToastUtils;

import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;

public class WebSocketManager {
    /**
     * client-to-service
     */
    public static final int WHAT_C2S_START_CONNECT = 3000;
    /**
     * Sent after the service reports WHAT_S2C_CONNECTED; the relay then opens the socket client.
     */
    public static final int WHAT_C2S_START_CONNECT_WEBSOCKET = 3001;
    /**
     * Queued by requestClose; the relay closes the client and answers WHAT_S2C_WEBSOCKET_STOPED.
     */
    public static final int WHAT_C2S_START_CLOSE_WEBSOCKET = 3002;
    /**
     * No handler shown in either this class or the relay reacts to this code.
     */
    public static final int WHAT_C2S_HEART_BEAT = 3003;
    /**
     * client-to-websocket
     */
    public static final int MESSAGE_FROM_CLIENT_TO_WEBSOCKET = 1000;
    /**
     * websocket-to-client
     */
    public static final int MESSAGE_FROM_WEBSOCKET_TO_CLIENT = 2000;
    /**
     * service-to-client
     */
    /**
     * Service已经启动完成
     */
    public static final int WHAT_S2C_CONNECTED = 2001;
    /**
     * WebSocke已经建立好连接
     */
    public static final int WHAT_S2C_WEBSOCKET_OPENED = 2002;
    /**
     * WebSocket已经断开连接
     */
    public static final int WHAT_S2C_WEBSOCKET_CLOSE = 2003;
    /**
     * WebSocket通信异常
     */
    public static final int WHAT_S2C_WEBSOCKET_EXCEPTION = 2004;
    /**
     * WebSocket发送信息失败
     */
    public static final int WHAT_S2C_WEBSOCKET_SEND_MESSAGE_FAIL = 2005;
    /**
     * WebSocket已经停止
     */
    public static final int WHAT_S2C_WEBSOCKET_STOPED = 2006;


    // static 代表这个成员变量只有一份，被static修饰的都是属于class而不是属于某个实例
    private static Object lock = new Object();
    private static WebSocketManager instance;

    /**
     * Holds at most 100 messages; LinkedBlockingQueue.offer returns false on a full queue, so
     * enqueue drops any message past that limit.
     */
    private LinkedBlockingQueue messageQueue = new LinkedBlockingQueue(100);
    /**
     * Set when the service binds and cleared when it disconnects; the sender thread sends nothing
     * while it is null.
     */
    private volatile Messenger serviceMessenger;
    /**
     * Becomes true only after the START_CONNECT message is sent successfully, not just when the
     * binding completes.
     */
    private volatile boolean serviceBound;

    /**
     * True from the OPENED report until a CLOSE report, a STOPED report or a failed heartbeat
     * check; ordinary client messages are held back while it is false.
     */
    private volatile boolean connected;

    private ServiceMsgListener serviceListener = new ServiceMsgListener() {
        @Override
        public void onServiceMessage(ServiceMsgBean msgBean) {
            int what = msgBean.what;
            switch (what) {
                case 0:
                    break;
                //根据状态码做出不同反应。
                case WHAT_S2C_CONNECTED:
                    // The service now holds the reply Messenger, so the next step is to ask it to
                    // open the socket.
                    enqueue(WHAT_C2S_START_CONNECT_WEBSOCKET, 0, "");
                    LogUtil.logError("已经连接Service");
                    break;
                case WHAT_S2C_WEBSOCKET_OPENED:
                    LogUtil.logError("websocket 已经打开");
                    connected = true;
                    //取消handler
                    handler.removeCallbacks(heartbeatTask);
                    //延时发送handler
                    handler.postDelayed(heartbeatTask, 5000);
                    EventBus.getDefault().post(new WebsocketOpenedEvent());
                    break;
                case WHAT_S2C_WEBSOCKET_CLOSE:
                    LogUtil.logError("websocket 已经关闭");
                    // The sticky closed event is posted only on the change from connected to
                    // closed; a second CLOSE report does not post it again.
                    if (connected) {
                        EventBus.getDefault().postSticky(new WebsocketClosedEvent());
                    }
                    connected = false;
                    break;
                case WHAT_S2C_WEBSOCKET_SEND_MESSAGE_FAIL:
                    if (connected) {
                        EventBus.getDefault().post(new WebsocketSendMessageFailedEvent());
                    }
                    LogUtil.logError("websocket发送失败");
                    // connectWebSocket rebinds the service only when connected is false.
                    connectWebSocket();
                    break;
                case WHAT_S2C_WEBSOCKET_EXCEPTION:
                    LogUtil.logError("websocket 异常:" + msgBean.message);
                    if (connected) {
                        EventBus.getDefault().post(new WebsocketSendMessageFailedEvent());
                    }
                    //重新连接
                    connectWebSocket();
                    break;
                case WHAT_S2C_WEBSOCKET_STOPED:
                    // Reached after requestClose, once the relay has closed the client.
                    stopWebSocket();
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * Created with serviceListener, so status codes from the service come back into this class.
     */
    private MessageDispatcher dispatcher = new MessageDispatcher(serviceListener);

    /**
     * Sent as replyTo with START_CONNECT; the relay sends every answer through it.
     */
    private Messenger replyMessenger = new Messenger(dispatcher);

    //初始化Service
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.logError("ServiceConnection--time->" + System.currentTimeMillis());
            serviceMessenger = new Messenger(service);
            // START_CONNECT must be the first message, because the relay only learns where to send
            // replies from its replyTo.
            Message msg = Message.obtain(null, WHAT_C2S_START_CONNECT);
            msg.setData(new Bundle());
            msg.replyTo = replyMessenger;
            try {
                serviceMessenger.send(msg);
                serviceBound = true;
            } catch (RemoteException e) {
                LogUtil.logError("onServiceConnected--error->" + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the Messenger gone, the sender thread idles and queued messages wait until a
            // new binding.
            serviceBound = false;
            serviceMessenger = null;
            ToastUtils.showToast("服务链接已经关闭");
        }
    };

    // 主线程Handler，用于心跳检测
    private Handler handler = new Handler();
    // 心跳异常检测
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // The task reschedules itself every 5 seconds while connected; when the service is
            // found unbound, it clears connected and rebinds, and the next run stops the chain.
            if (connected) {
                if (!serviceBound) {
                    //启动服务异常时重连
                    connected = false;
                    connectWebSocket();
                }
                handler.postDelayed(this, 5000);
            }
        }
    };

    private WebSocketManager(){
        // The sender thread starts together with the singleton and loops for the rest of the
        // process.
        startSenderThread();
    }

    private final void bindInClassService() {
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(context, InClassService.class);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    //单例
    public static final WebSocketManager getInstance() {
        // Creation happens under the static lock, so concurrent first calls still create a single
        // instance.
        synchronized (lock) {
            if (instance != null) {
                return instance;
            }
            instance = new WebSocketManager();
        }
        return instance;
    }

    private void enqueue(int what, int code, String msg) {
        Message message = Message.obtain(null, what);
        Bundle bundle = new Bundle();
        // Only the "msg" entry is read by the relay; the code entry travels along unused there.
        bundle.putInt("code", code);
        bundle.putString("msg", msg);
        message.setData(bundle);
        messageQueue.offer(message);
    }

    private void startSenderThread() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    sendNextMessage();
                }
            }
        };
        thread.start();
    }

    private final void stopWebSocket() {
        connected = false;
        clearListeners();
        try {
            if (serviceConnection != null) {
                BaseApplication.getInstance().unbindService(serviceConnection);
            }
        } catch (Exception ignored) {

        }
    }

    public void addListener(MessageListener listener) {
        dispatcher.addListener(listener);
    }

    public void clearListeners() {
        dispatcher.clearListeners();
    }

    public void removeListener(MessageListener listener) {
        dispatcher.removeListener(listener);
    }

    public void sendNextMessage() {
        try {

            if (serviceMessenger != null) {
                // take() blocks until a message arrives; a message whose send throws is logged and
                // not queued again.
                Message msg = (Message) messageQueue.take();
                if (null != msg) {
                    // Control messages go out as soon as the service Messenger exists, so connect
                    // and close requests are not held back by the connected check.
                    if (msg.what != MESSAGE_FROM_CLIENT_TO_WEBSOCKET) {
                        serviceMessenger.send(msg);
                        return;
                    } else {
                        if (serviceBound && connected) {//与服务连接并且没有其他连接问题时
                            serviceMessenger.send(msg);
                            return;
                        } else {
                            // A client message that cannot be sent yet goes back to the tail of
                            // the queue, and the thread sleeps 200 ms before trying again.
                            messageQueue.offer(msg);
                        }
                    }
                }
            }
            Thread.sleep(200);
        } catch (Exception error) {
            LogUtil.logError("发送失败1：" + error.getMessage());
            error.printStackTrace();
        }
    }

    public void sendMessage(MessageBean bean) {
        // The whole bean, code included, becomes the text that the relay writes to the socket.
        enqueue(MESSAGE_FROM_CLIENT_TO_WEBSOCKET, bean.code, ToastUtils.toJson(bean));
    }

    /**
     * 连接websocket
     */
    public void connectWebSocket() {
        // Binding again while already connected is skipped; BIND_AUTO_CREATE creates
        // InClassService if it is not running.
        if (!connected) {
            bindInClassService();
        }

    }

    public void requestClose() {
        enqueue(WHAT_C2S_START_CLOSE_WEBSOCKET, 0, "");
    }
}
