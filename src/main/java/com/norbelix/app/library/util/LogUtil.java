/*
 * Logging wrapper that writes each message both through the Logger library and to
 * android.util.Log. Everything is gated by the static isDebug flag, which starts false, so nothing
 * is logged until it is set elsewhere. The static block installs an AndroidLogAdapter once, when
 * the class is first used. If a Logger call throws, the catch still writes the message through
 * Log.
 */
package com.norbelix.app.library.util;

import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class LogUtil {

    static {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static boolean isDebug;
    public static final String TAG = "YSZ_TAG";

    public static void logDebug(String log) {
        if (isDebug && log != null) {
            try {
                // Logger treats TAG as a format argument for the message, not as a tag. A message
                // with a stray % sequence can then throw, in which case only the Log.e in the
                // catch runs.
                Logger.d(log, TAG);
                // Every level also writes through Log.e, so debug and info messages appear at
                // error level in logcat.
                Log.e(TAG, log);
            } catch (Throwable e) {
                Log.e(TAG, log);
            }
        }
    }

    public static void logError(String log) {
        if (isDebug && log != null) {
            try {
                Logger.e(log, TAG);
                Log.e(TAG, log);
            } catch (Throwable e) {
                Log.e(TAG, log);
            }
        }

    }

    public static void logException(Throwable e) {
        if (isDebug) {
            try {
                Logger.e(e, "exception", TAG);
                // getMessage may be null, so it is turned into a string before Log.e sees it.
                Log.e(TAG, String.valueOf(e.getMessage()), e);
            } catch (Throwable exception) {
                Log.e(TAG, String.valueOf(e.getMessage()), e);
            }
        }
    }

    public static void logInfo(String log) {
        if (isDebug && log != null) {
            try {
                Logger.i(log, TAG);
                Log.e(TAG, log);
            } catch (Throwable e) {
                Log.e(TAG, log);
            }
        }
    }

    public static void logInfoTag(String customTag, String log) {
        if (isDebug && log != null) {
            try {
                // customTag is a Logger format argument here but the real tag in the Log call.
                Logger.i(log, customTag);
                Log.e(customTag, log);
            } catch (Throwable e) {
                Log.e(customTag, log);
            }
        }
    }

    public static void logErrorTag(String customTag, String log) {
        if (isDebug && log != null) {
            try {
                Logger.e(log, customTag);
                Log.e(customTag, log);
            } catch (Throwable e) {
                Log.e(customTag, log);
            }
        }

    }

}
