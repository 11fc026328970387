/*
 * Holds the reporting and messaging state behind GuardHelperService: a ReportManager fed with
 * isOtherApp flags, and a pair of Messengers for a bound client. A client registers by sending
 * message code 121 with replyTo set. After that, notifyAppState both tries a report and sends code
 * 122, carrying the flag in a Bundle under "isOtherApp". Report calls do nothing until
 * createReportManager has run.
 */
package com.norbelix.app.library.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

final class GuardServiceDelegate {

    private final Context context;
    private ReportManager reportManager;
    private Messenger clientMessenger = null;

    private final Messenger serviceMessenger;

    GuardServiceDelegate(Context context) {
        // A Handler built with no Looper argument binds to the constructing thread's Looper, which
        // is the main thread when called from onStartCommand. Incoming client messages are handled
        // there.
        this.serviceMessenger = new Messenger(new IncomingHandler());
        this.context = context.getApplicationContext();
    }


    final void createReportManager() {
        this.reportManager = new ReportManager(context);
    }

    final void onDestroy() {
        // Clearing the client stops any further 122 messages after the service is destroyed.
        clientMessenger = null;
        if (reportManager != null) {
            reportManager.release();
        }
    }

    /**
     * 尝试上报信息
     */
    void updateReport(boolean isOtherApp) {
        if (reportManager != null) {
            reportManager.tryReport(isOtherApp);
        }
    }

    void notifyAppState(boolean isOtherApp) {
        //首先尝试上报
        if (reportManager != null) {
            reportManager.tryReport(isOtherApp);
        }
        //反馈状态给客户端
        if (clientMessenger != null) {
            Message message = Message.obtain(null, 122);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOtherApp", isOtherApp);
            message.setData(bundle);
            try {
                // A RemoteException here, for example from a dead client process, is only printed,
                // and the messenger is kept.
                this.clientMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    final IBinder onBind(Intent intent) {
        return serviceMessenger.getBinder();
    }

    private class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 121:
                    // Each 121 message replaces the stored client, so only the most recently
                    // registered client receives state updates.
                    clientMessenger = msg.replyTo;
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
