/*
 * Client side of the link to GuardHelperService. init creates one instance under a lock and posts
 * it to DaemonHandler, and run then binds the service. On connection it sends code 121 with its
 * own messenger as replyTo, so the service can answer. The service's code 122 replies carry
 * isOtherApp, which ExamStateHandler turns into foreground or background changes of the stored
 * exam setting plus a sticky ActivityChangeEvent. startGuardService is a separate call, and the
 * service creates its delegate only once started; before that its onBind returns null.
 */
package com.norbelix.app.library.service;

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

import com.norbelix.app.library.system.DaemonHandler;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.bean.BaseSettingBean;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.event.ActivityChangeEvent;
import com.norbelix.app.library.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 通讯服务
 */

public class GuardServiceStarter implements Runnable {

    private static Object lock = new Object();
    private static GuardServiceStarter instance;

    private Messenger serviceMessenger;
    /**
     * The handler binds to the Looper of the thread that constructs this object, which is the
     * thread calling init, so that thread needs a Looper.
     */
    private Messenger clientMessenger = new Messenger(new ExamStateHandler());

    private final void bindPersistService() {
        Context context = BaseApplication.getInstance();
        context.bindService(
                new Intent(context, GuardHelperService.class),
                connection,
                Context.BIND_AUTO_CREATE);
        LogUtil.logError("bindPersistService");
    }

    public static final void init() {
        synchronized (lock) {
            // Later calls return here, so the bind is posted at most once per process.
            if (instance != null) {
                return;
            }
            instance = new GuardServiceStarter();
            DaemonHandler.post(instance);
        }
    }

    public static final void startGuardService() {
        Context context = BaseApplication.getInstance();
        Intent it = new Intent(context, GuardHelperService.class);
        it.putExtra(GuardHelperService.EXTRA_KEY_CONTROLLER, 1);
        context.startService(it);
    }

    @Override
    public void run() {
        // This uses the static instance rather than this; they are the same object, because only
        // init creates one.
        instance.bindPersistService();
    }

    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil.logError("ServiceConnection-->" + System.currentTimeMillis());
            serviceMessenger = new Messenger(iBinder);
            Message msg = Message.obtain(null, 121);
            Bundle data = new Bundle();
            data.putString("msg", "hello service,this is client");
            msg.setData(data);
            // replyTo carries the messenger the service stores on code 121 and uses for its 122
            // replies.
            msg.replyTo = clientMessenger;
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };


    // 接收服务反馈的前后台状态,更新考试状态
    private static class ExamStateHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 122:
                    boolean isOtherApp = msg.getData().getBoolean("isOtherApp");
                    BaseSettingBean setting = SettingManager.getInstance().getBaseSetting();
                    // With no exam record the message is ignored.
                    if (setting.examBean == null) return;
                    if (isOtherApp) {
                        if (setting.examBean.isExaming && setting.examBean.isRunningForeground) {
                            // Changes within 2000 ms of the last change are dropped. With
                            // modityTime 10000, a message at 11500 is ignored and one at 12001 is
                            // applied.
                            if (System.currentTimeMillis() > setting.examBean.modityTime + 2000L) {
                                setting.examBean.isRunningForeground = false;
                                setting.examBean.modityTime = System.currentTimeMillis();
                                // This branch saves the changed setting through SettingManager
                                // before posting the event.
                                SettingManager.getInstance().setBaseSetting(setting);
                                // postSticky keeps the latest event, so subscribers that register
                                // later still receive it.
                                EventBus.getDefault().postSticky(new ActivityChangeEvent(false));
                            }
                        } else {
                            return;
                        }
                    } else {
                        if (setting.examBean.isExaming && !setting.examBean.isRunningForeground) {
                            if (System.currentTimeMillis() > setting.examBean.modityTime + 2000L) {
                                // This branch changes fields on the fetched setting object and
                                // posts the event without calling setBaseSetting.
                                setting.examBean.isRunningForeground = true;
                                setting.examBean.modityTime = System.currentTimeMillis();
                                EventBus.getDefault().postSticky(new ActivityChangeEvent(true));
                            }
                        } else {
                            return;
                        }
                    }
                    break;
                default:
                    super.handleMessage(msg);

            }
        }
    }
}
