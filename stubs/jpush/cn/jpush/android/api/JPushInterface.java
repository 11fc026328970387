// Stand-in for the JPush SDK (cn.jpush.android), not served by Maven Central here. A plain stand-in: the
// push service (JPush's servers and its device registration) is not rebuilt, so this device never
// registers and has no registration id.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    /** The id JPush gave this device; "" while it is not registered (always, here). */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Starts JPush for the app; here it starts nothing, so the device stays unregistered. */
    public static void init(Context context) {
    }
}
