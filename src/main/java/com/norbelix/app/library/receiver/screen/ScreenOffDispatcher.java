package com.norbelix.app.library.receiver.screen;

import android.content.Intent;

import com.norbelix.app.library.system.ScreenState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the screen-off listeners; dispatch (from the screen broadcast) marks the screen off and
 * calls each with the received Intent.
 */
public final class ScreenOffDispatcher {
    private static final List<ScreenState.ScreenOffListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void register(ScreenState.ScreenOffListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void dispatch(Intent intent) {
        ScreenState.sIsScreenOn = false;
        for (ScreenState.ScreenOffListener listener : LISTENERS) {
            listener.onScreenOff(intent);
        }
    }
}
