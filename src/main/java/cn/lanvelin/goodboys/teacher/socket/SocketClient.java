package cn.lanvelin.goodboys.teacher.socket;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The live class socket (Java-WebSocket). The address is the timetable's socketUrl, set before the
 * service connects; InClassService's relay handler connects, sends and closes it.
 */
public class SocketClient {
    private static volatile String socketUrl;
    private static final SocketClient INSTANCE = new SocketClient();

    private WebSocketClient client;

    public static SocketClient getInstance() {
        return INSTANCE;
    }

    public static void setSocketUrl(String url) {
        socketUrl = url;
    }

    /** Takes the class's socket address; the service opens it once it is bound. */
    public static void connect(String url) {
        setSocketUrl(url);
    }

    public synchronized void connect(final WebSocketEventListener listener) {
        if (client != null && client.isOpen() && client.getURI().toString().equals(socketUrl)) {
            listener.onOpen(null);
            return;
        }
        close();
        if (socketUrl == null || socketUrl.isEmpty()) {
            listener.onError(new IllegalStateException("no socket address"));
            return;
        }
        client = new WebSocketClient(URI.create(socketUrl)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                listener.onOpen(handshake);
            }

            @Override
            public void onMessage(String message) {
                listener.onMessage(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                listener.onClose(code, reason, remote);
            }

            @Override
            public void onError(Exception ex) {
                listener.onError(ex);
            }
        };
        client.connect();
    }

    public synchronized void send(String text) {
        if (client != null && client.isOpen()) {
            client.send(text);
        }
    }

    public synchronized boolean isOpen() {
        return client != null && client.isOpen();
    }

    public synchronized void close() {
        if (client != null) {
            client.close();
            client = null;
        }
    }
}
