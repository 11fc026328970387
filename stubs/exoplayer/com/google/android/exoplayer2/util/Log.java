// Stand-in for ExoPlayer's Log (com.google.android.exoplayer:exoplayer-common is not served here); the
// code logs through it, and it hands on to android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
