/*
 * Android service that tracks a reporting flag from screen-off, foreground-app and state
 * callbacks, and passes that flag to a GuardServiceDelegate. onCreate registers the listeners, but
 * the delegate is created only in onStartCommand. Every callback therefore checks helper for null,
 * and a bind that arrives before any start command gets a null binder. The flag is sent to the
 * delegate as its isOtherApp argument, which drives report attempts and the state message sent to
 * the bound client.
 */
package com.norbelix.app.library.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.norbelix.app.library.system.ScreenState;
import com.norbelix.app.library.system.SystemEvents;
import com.norbelix.app.library.util.LogUtil;

public class GuardHelperService extends Service implements ScreenState.ScreenOffListener, SystemEvents.EventListener, SystemEvents.StateListener {

    public static final boolean DEBUG = true;
    public static final String EXTRA_KEY_CONTROLLER = "key_controller";
    private boolean reportEnabled = true;
    private GuardServiceDelegate helper;

    public GuardHelperService() {
    }

    @Override
    public void onStateChanged(boolean state) {
        // The flag is the inverse of the incoming state: state true gives reportEnabled false, and
        // that value reaches the delegate and the client.
        reportEnabled = !state;
        if (helper != null) {
            helper.notifyAppState(reportEnabled);
        }

    }

    @Override
    public void onScreenOff(Intent intent) {
        if (helper != null) {
            helper.updateReport(reportEnabled);
        }
    }

    @Override
    public void onEvent(String packageName, String taskName, int taskId) {

        LogUtil.logError("packageName:" + packageName + ",taskId:" + taskId + ",activity:" + taskName);

        // A package name containing this fixed substring only clears the flag and notifies no one.
        // Any other name, including null, sets the flag and notifies the delegate, so this
        // callback only ever pushes true.
        if ((packageName != null) && packageName.contains("googboys")) {
            reportEnabled = false;
        } else {
            reportEnabled = true;
            if (helper != null) {
                helper.notifyAppState(reportEnabled);
            }

        }
    }

    @Override
    public void onReport(String packageName, String activity, int taskId) {
        LogUtil.logError(activity);
    }


    @Override
    public IBinder onBind(Intent intent) {
        if (helper != null) {
            return helper.onBind(intent);
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.logError("GuardHelperService Started");

        ScreenState.registerScreenOff(GuardHelperService.this);
        SystemEvents.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.onDestroy();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Repeated start commands reuse the existing delegate, so one ReportManager lives for the
        // service's lifetime.
        if (helper == null) {
            helper = new GuardServiceDelegate(this);
            helper.createReportManager();
        }
        LogUtil.logError("GuardHelperService Started");
        // 0 is the value of Service.START_STICKY_COMPATIBILITY.
        return 0;
    }
}
