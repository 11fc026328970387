/*
 * Service run by a Handler with three message codes. Code 1 calls doReport, code 2 is a check that
 * repeats every 60 s, and code 3 ends the process. onCreate schedules the first check, and each
 * start command schedules one report 30 s later. When the check finds the service idle, it stops
 * the service and queues process exit 2 s later.
 */
package com.norbelix.app.library.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 描述:每分钟检查一次，空闲时停止服务并在2秒后退出进程
 */

public class ReportService extends Service {
    private final ServiceHandler handler = new ServiceHandler(this);
    private Context appContext;
    private int times;
    private boolean busy;

    private boolean isIdle() {
        return !busy;
    }

    private void doReport() {
        sendReport(appContext);
    }

    private void sendReport(Context context) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        handler.sendEmptyMessageDelayed(2, 60000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Without the extra, times becomes 1; a null intent leaves the previous value.
            times = intent.getIntExtra("times", 1);
        }
        handler.sendEmptyMessageDelayed(1, 30000L);
        return 0;
    }

    static class ServiceHandler extends Handler {
        /**
         * The weak reference lets the service be collected while delayed messages are still
         * queued; messages arriving after that are dropped.
         */
        final WeakReference<ReportService> serviceRef;

        public ServiceHandler(ReportService service) {
            this.serviceRef = new WeakReference<ReportService>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            ReportService service = serviceRef.get();
            if (service == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    service.doReport();
                    break;
                case 2:
                    if (service.isIdle()) {
                        service.stopSelf();
                        sendEmptyMessageDelayed(3, 2000L);
                    }
                    // The check is rescheduled even after stopSelf, so checks continue until the
                    // exit message arrives.
                    sendEmptyMessageDelayed(2, 60000L);
                    break;
                case 3:
                    // System.exit ends the whole process, including any other components running
                    // in it.
                    System.exit(0);
                default:

            }
        }
    }
}
