package com.norbelix.app.library.receiver.screen;

import android.content.Intent;

import com.norbelix.app.library.system.ScreenState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the screen-on listeners; dispatch (from the screen broadcast) marks the screen on and
 * calls each with the received Intent.
 */
public final class ScreenOnDispatcher {
    private static final List<ScreenState.ScreenOnListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void register(ScreenState.ScreenOnListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void dispatch(Intent intent) {
        ScreenState.sIsScreenOn = true;
        for (ScreenState.ScreenOnListener listener : LISTENERS) {
            listener.onScreenOn(intent);
        }
    }
}
