// Stand-in for the Umeng common SDK (com.umeng.commonsdk), not served by Maven Central here. A plain
// stand-in: Umeng's push and statistics services are not rebuilt, so init connects nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    /** Starts the Umeng services with the app key from the manifest; here nothing connects. */
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
