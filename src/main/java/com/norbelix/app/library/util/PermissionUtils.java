package com.norbelix.app.library.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: a caller asks for some and hears whether all of them are held.
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Calls onGranted when every permission is held already. Otherwise the system asks the user and
     * the caller hears onDenied now; it asks again on its next attempt, when the user may have
     * granted them.
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        if (activity == null) return;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted();
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        if (callback != null) callback.onDenied();
    }
}
