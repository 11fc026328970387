// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central here. A plain
// stand-in: no video engine is rebuilt; the player view shows (cover, title, back and full-screen
// buttons) and keeps its play / pause / release state as the callers expect.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Turns the activity between portrait and landscape for a player (by click; no sensor listener). */
public class OrientationUtils {
    private Activity activity;
    private final StandardGSYVideoPlayer player;
    private boolean onlyRotateLand;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setOnlyRotateLand(boolean onlyRotateLand) {
        this.onlyRotateLand = onlyRotateLand;
    }

    public boolean isOnlyRotateLand() {
        return onlyRotateLand;
    }

    /** Portrait to landscape, or back. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        landscape = !landscape;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait; the delay (ms) before the player may be closed, 0 when already portrait. */
    public int backToProtVideo() {
        if (!landscape || activity == null) {
            return 0;
        }
        landscape = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public int getScreenType() {
        return landscape ? 1 : 0;
    }

    public void releaseListener() {
        activity = null;
    }
}
