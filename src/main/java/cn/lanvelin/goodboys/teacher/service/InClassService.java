/*
 * Bound service that hands clients a Messenger wrapping a WebSocketRelayHandler, so client
 * messages reach the WebSocket relay and the relay's replies go back. Destroying the service
 * closes the socket client.
 */
package cn.lanvelin.goodboys.teacher.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

public class InClassService extends Service {


    private WebSocketRelayHandler handler = new WebSocketRelayHandler();
    private final Messenger messenger = new Messenger(handler);

    private String channelId = "channel_Id";
    private String channelName = "channel_Name";

    public InClassService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every binding gets the same Messenger, so all clients share one relay handler and its
        // single reply target.
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        handler.close();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY_COMPATIBILITY does not guarantee a restart after the process is killed.
        return START_STICKY_COMPATIBILITY;
    }
}
