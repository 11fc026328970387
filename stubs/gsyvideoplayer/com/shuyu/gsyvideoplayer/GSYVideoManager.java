// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central here. A plain
// stand-in: no video engine is rebuilt; the player view shows (cover, title, back and full-screen
// buttons) and keeps its play / pause / release state as the callers expect.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

/** Holds the player that plays now; takes a full-window player away; releases players. */
public class GSYVideoManager {
    /** View id of a full-window player added over an activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private WeakReference<StandardGSYVideoPlayer> current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = current != null ? current.get() : null;
        if (old != null && old != player) {
            old.release();
        }
        current = new WeakReference<>(player);
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return current != null ? current.get() : null;
    }

    /** Removes a full-window player from the activity; true if one was showing. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = null;
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                activity = (Activity) c;
                break;
            }
        }
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (!(full instanceof StandardGSYVideoPlayer)) {
            return false;
        }
        content.removeView(full);
        for (int i = 0; i < content.getChildCount(); i++) {
            notifyClosed(content.getChildAt(i), (StandardGSYVideoPlayer) full);
        }
        return true;
    }

    private static void notifyClosed(View view, StandardGSYVideoPlayer full) {
        if (view instanceof StandardGSYVideoPlayer) {
            ((StandardGSYVideoPlayer) view).onFullWindowClosed(full);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                notifyClosed(group.getChildAt(i), full);
            }
        }
    }

    /** Stops the player that plays now. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.getCurrentPlayer();
        if (player != null) {
            player.release();
        }
        INSTANCE.current = null;
    }
}
