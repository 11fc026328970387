package cn.lanvelin.goodboys.teacher.wrongtopic;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.Launcher;

/** Shown views of a screen found by their class (an input, an icon button), for the screen tests. */
final class Views {
    private Views() {
    }

    /** The first shown view of the class on the screen (popups are part of its window). */
    static <T extends View> T first(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type, null);
    }

    /** The shown view whose content description is the text, tapped. */
    static void tapDescribed(Activity activity, String description) {
        View view = find(activity.getWindow().getDecorView(), View.class, description);
        if (view == null) {
            throw new AssertionError("nothing described \"" + description + "\" on " + activity.getClass().getSimpleName());
        }
        Launcher.tap(view);
    }

    /** Taps the text shown within the view (a sheet or a popup over a screen showing the same words). */
    static void tapIn(View root, String text) {
        View view = Launcher.findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + root.getClass().getSimpleName());
        }
        Launcher.tap(view);
    }

    private static <T extends View> T find(View view, Class<T> type, String description) {
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view) && (description == null || description.contentEquals(
                view.getContentDescription() == null ? "" : view.getContentDescription()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
