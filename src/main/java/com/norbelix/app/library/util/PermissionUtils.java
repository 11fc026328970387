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

    /**
     * As requestPermissions; showTip asks for a toast telling the user why when they are refused
     * (contact part).
     */
    public static void requestPermissions(Activity activity, boolean showTip, PermissionCallback callback, String... permissions) {
        requestPermissions(activity, new PermissionCallback() {
            @Override
            public void onGranted() {
                if (callback != null) callback.onGranted();
            }

            @Override
            public void onDenied() {
                if (showTip) ToastUtils.showToast("请在设置中开启所需权限");
                if (callback != null) callback.onDenied();
            }
        }, permissions);
    }
}
