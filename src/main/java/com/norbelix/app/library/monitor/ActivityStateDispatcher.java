package com.norbelix.app.library.monitor;

import com.norbelix.app.library.system.SystemEvents;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the app-state listeners and passes each state change (running or not) and each activity
 * event (type, action, value) on to them.
 */
public final class ActivityStateDispatcher {
    private static final List<SystemEvents.StateListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addListener(SystemEvents.StateListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void dispatchState(boolean run) {
        for (SystemEvents.StateListener listener : LISTENERS) {
            listener.onStateChanged(run);
        }
    }

    public static void dispatchEvent(String type, String action, int value) {
        for (SystemEvents.StateListener listener : LISTENERS) {
            listener.onEvent(type, action, value);
        }
    }
}
