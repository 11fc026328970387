/*
 * Forwards screen-on and screen-off listener registrations to the matching dispatchers and
 * declares the two listener interfaces, each receiving an Intent.
 */
package com.norbelix.app.library.system;

import android.content.Intent;

import com.norbelix.app.library.receiver.screen.ScreenOffDispatcher;
import com.norbelix.app.library.receiver.screen.ScreenOnDispatcher;

public final class ScreenState {
    public static boolean sIsScreenOn;

    public static final void registerScreenOn(ScreenOnListener listener) {
        // Registration is delegated entirely; this class keeps no listener list of its own.
        ScreenOnDispatcher.register(listener);
    }

    public static final void registerScreenOff(ScreenOffListener listener) {
        ScreenOffDispatcher.register(listener);
    }

    public interface ScreenOffListener {
        void onScreenOff(Intent intent);
    }

    public interface ScreenOnListener {
        void onScreenOn(Intent intent);
    }
}
