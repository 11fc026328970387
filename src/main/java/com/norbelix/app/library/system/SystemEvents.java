/*
 * Registers state listeners with the activity state dispatcher and declares the listener
 * interfaces for run-state changes and typed event reports.
 */
package com.norbelix.app.library.system;

import com.norbelix.app.library.monitor.ActivityStateDispatcher;

public final class SystemEvents {
    public static final void register(StateListener listener) {
        ActivityStateDispatcher.addListener(listener);
    }

    public interface StateListener {
        void onStateChanged(boolean run);

        void onEvent(String type, String action, int value);
    }

    public interface EventListener {
        void onReport(String type, String action, int value);
    }
}
