/*
 * Posts Runnables to one lazily started background HandlerThread shared by the whole process.
 */
package com.norbelix.app.library.system;

import android.os.Handler;
import android.os.HandlerThread;

public final class DaemonHandler {
    private static Object lock = new Object();
    private static Handler daemonHandler;

    private static Handler handler;

    public static final void setHandler(Handler handler) {
        DaemonHandler.handler = handler;
    }

    private static final void ensureThread() {
        // Locking on lock makes concurrent first calls create only one thread; later calls reuse
        // it.
        synchronized (lock) {
            if (daemonHandler == null) {
                HandlerThread handlerThread = new HandlerThread("daemon-handler-thread");
                handlerThread.start();
                // getLooper blocks until the started thread has prepared its looper, so the
                // Handler is bound to it.
                daemonHandler = new Handler(handlerThread.getLooper());
            }
        }
    }

    public static final boolean post(Runnable runnable) {
        ensureThread();
        return daemonHandler.post(runnable);
    }
}
