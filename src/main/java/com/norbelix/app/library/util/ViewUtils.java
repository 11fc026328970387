/*
 * Small view helpers: a process-wide click debounce check and a layout-size setter that skips
 * unchanged sizes.
 */
package com.norbelix.app.library.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {


    private static long lastClickTime;

    /**
     * lastClickTime is static and updated on every call, so all views share it. Two calls 300 ms
     * apart return true for the second, and the first call ever returns false because
     * lastClickTime starts at 0.
     */
    public static boolean isFastClick() {
        long curTime = System.currentTimeMillis();
        boolean click = (curTime - lastClickTime) < 500;
        lastClickTime = curTime;
        return click;
    }

    public static void setViewSize(View v, int w, int h) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        // Returning early avoids setLayoutParams, which would request a new layout pass for an
        // unchanged size.
        if (p.height == h && p.width == w) return;
        p.width = w;
        p.height = h;
        v.setLayoutParams(p);


    }
}
