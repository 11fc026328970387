// Stand-in for XPopup (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Screen sizes, dp conversion and the size limits popups apply to their content. */
public final class XPopupUtils {
    private XPopupUtils() {
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
            return metrics;
        }
        return context.getResources().getDisplayMetrics();
    }

    /** Height of the whole screen, bars included. */
    public static int getScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /** Width the app can use. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height the app can use (the screen less the bars the system keeps). */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isLayoutRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Once the content is laid out: a fixed popup width/height (greater than 0) is set as is,
     * otherwise a measured size over a maximum (greater than 0) is cut to it; then, laid out at
     * that size, afterApply runs.
     */
    public static void applyPopupSize(final ViewGroup content, final int maxWidth, final int maxHeight,
                                      final int popupWidth, final int popupHeight, final Runnable afterApply) {
        afterLayout(content, () -> {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            boolean changed = false;
            if (params != null) {
                int width = params.width, height = params.height;
                if (popupWidth > 0) {
                    params.width = popupWidth;
                } else if (maxWidth > 0 && content.getMeasuredWidth() > maxWidth) {
                    params.width = maxWidth;
                }
                if (popupHeight > 0) {
                    params.height = popupHeight;
                } else if (maxHeight > 0 && content.getMeasuredHeight() > maxHeight) {
                    params.height = maxHeight;
                }
                changed = width != params.width || height != params.height;
                if (changed) {
                    content.setLayoutParams(params);
                }
            }
            if (afterApply != null) {
                if (changed) {
                    afterLayout(content, afterApply);
                } else {
                    content.post(afterApply);
                }
            }
        });
    }

    /** Runs the action once the view has been laid out (next layout, or now if done and none is due). */
    private static void afterLayout(View view, Runnable action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            view.post(action);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                v.post(action);
            }
        });
    }
}
