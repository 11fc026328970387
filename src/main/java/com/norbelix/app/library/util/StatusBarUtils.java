package com.norbelix.app.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 沉浸式状态栏: the status bar's colour and whether its icons are dark.
 */
public class StatusBarUtils {

    /**
     * @param colorRes  colour resource of the bar
     * @param darkIcons dark icons (for a light bar)
     * @param fitWindow the content stays below the bar; otherwise it lays out under it
     */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons, boolean fitWindow) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        int flags = fitWindow ? View.SYSTEM_UI_FLAG_VISIBLE : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * A white bar with dark icons, the default of the plain pages.
     */
    public static void applyStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The status bar's height in pixels, from the system's dimension; 0 when it has none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The plain pages' bar (white, dark icons), as applyStatusBar.
     */
    public static void setStatusBar(Activity activity) {
        applyStatusBar(activity);
    }

    /**
     * The detail pages' bar style: white with dark icons, as applyStatusBar.
     */
    public static void setStatusBarStyle(Activity activity) {
        applyStatusBar(activity);
    }
}
