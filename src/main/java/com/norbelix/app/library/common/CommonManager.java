/*
 * Detects the soft keyboard appearing or disappearing and posts each change as a VisibilityEvent
 * on the default EventBus. register must be called with the Application; activities created after
 * that get a global layout listener on their decor view. A single keyboardVisible flag is shared
 * by all activities. When an activity is destroyed, its listener is removed, and a hidden event is
 * posted first if the flag is still set.
 */
package com.norbelix.app.library.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.norbelix.app.library.event.VisibilityEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommonManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile CommonManager instance;

    public static CommonManager getInstance() {
        if (instance == null) {
            synchronized (CommonManager.class) {
                if (instance == null) {
                    instance = new CommonManager();
                }
            }
        }
        return instance;
    }

    private CommonManager() {
    }

    /**
     * Calling this twice registers two callback sets, each with its own flag, so every change
     * would then be posted twice.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new KeyboardLifecycleCallbacks(this));
    }

    final View getRootView(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    final int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    class KeyboardLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Shared by every listener this object creates, so events fire on a change across
         * activities, not per activity.
         */
        boolean keyboardVisible;
        /**
         * Holds one listener per live activity so that onActivityDestroyed can remove exactly the
         * one it added.
         */
        private Map<String, ViewTreeObserver.OnGlobalLayoutListener> listeners;
        final CommonManager commonManager;

        KeyboardLifecycleCallbacks(CommonManager commonManager) {
            this.commonManager = commonManager;
            this.keyboardVisible = false;
            this.listeners = new HashMap<>();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // Exceptions are printed and swallowed, so a failure here leaves that activity without
            // keyboard tracking.
            try {
                final View view = commonManager.getRootView(activity);
                if (view == null) return;
                ViewTreeObserver.OnGlobalLayoutListener listener = new LayoutListener(this, activity, view);
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                // Keyed by activity class name and instance identity, so each instance has its
                // own entry.
                listeners.put(keyOf(activity), listener);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {
                ViewTreeObserver.OnGlobalLayoutListener listener = listeners.get(keyOf(activity));
                if (listener != null) {
                    if (keyboardVisible) {
                        //页面销毁时键盘仍显示，发送键盘关闭事件
                        keyboardVisible = false;
                        EventBus.getDefault().post(new VisibilityEvent(false));
                    }
                    View view = commonManager.getRootView(activity);
                    // removeOnGlobalLayoutListener exists only from API 16; older releases need
                    // the older removeGlobalOnLayoutListener name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    } else {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);

                    }
                    // Dropping the entry releases the map's reference to the listener, which holds
                    // the activity.
                    listeners.remove(keyOf(activity));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private String keyOf(Activity activity) {
            return activity.getClass().getName() + "@" + System.identityHashCode(activity);
        }

        class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

            private final Rect visibleRect;
            private final int threshold;
            final View view;
            final Activity activity;
            final KeyboardLifecycleCallbacks callbacks;

            LayoutListener(KeyboardLifecycleCallbacks callbacks, Activity activity, View view) {
                this.callbacks = callbacks;
                this.activity = activity;
                this.view = view;
                this.visibleRect = new Rect();
                // 100dp in pixels, for example 300 at density 3; Math.round on the int result
                // leaves it unchanged.
                this.threshold = Math.round(callbacks.commonManager.dpToPx(activity, 100));
            }

            @Override
            public void onGlobalLayout() {
                view.getWindowVisibleDisplayFrame(visibleRect);
                // The keyboard counts as shown when the part of the window hidden from view
                // exceeds the threshold: a root 2400 px tall with a 1500 px visible frame hides
                // 900 px, which is above 300, so isVisible is true.
                boolean isVisible = (view.getRootView().getHeight() - visibleRect.height()) > threshold;

                // Layout passes happen often; returning here means an event is posted only when
                // the state actually flips.
                if (isVisible == callbacks.keyboardVisible) {
                    return;
                }

                callbacks.keyboardVisible = isVisible;
                EventBus.getDefault().post(new VisibilityEvent(isVisible));
            }
        }
    }
}
