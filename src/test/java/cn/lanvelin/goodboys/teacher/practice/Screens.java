package cn.lanvelin.goodboys.teacher.practice;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;

/** Typing for the practice screen tests (Launcher taps and reads; this types into a screen's fields). */
final class Screens {
    private Screens() {
    }

    /** Types the text into the n-th shown edit field of the screen (0 = the first). */
    static void type(Activity activity, int n, String text) {
        EditText edit = edit(activity.getWindow().getDecorView(), new int[]{n});
        if (edit == null) {
            throw new AssertionError("no edit field " + n + " on " + activity.getClass().getSimpleName());
        }
        edit.setText(text);
        Launcher.settle();
    }

    /** The view that the screen's binding holds under the name (for views that show no text and have no id). */
    static View bound(Activity activity, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = com.norbelix.app.library.base.BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        Object binding = field.get(activity);
        return (View) binding.getClass().getField(name).get(binding);
    }

    /** Taps the first clickable picture in the list row that shows the text (rows open on their picture). */
    static void tapPictureOf(Activity activity, String text) {
        View row = Launcher.findText(activity.getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + Launcher.texts(activity));
        }
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        android.widget.ImageView picture = picture(row);
        if (picture == null) {
            throw new AssertionError("no picture to tap in the row of \"" + text + "\"");
        }
        Launcher.tap(picture);
    }

    /** Taps the clickable picture of the n-th row (0 = the first) of the screen's list. */
    static void tapPictureAt(Activity activity, int n) {
        View list = list(activity.getWindow().getDecorView());
        if (list == null || ((ViewGroup) list).getChildCount() <= n) {
            throw new AssertionError("no row " + n + " listed on " + activity.getClass().getSimpleName());
        }
        Launcher.tap(picture(((ViewGroup) list).getChildAt(n)));
    }

    /** Scrolls the list that shows the text to its last row, as a user swipes down to the end. */
    static void scrollToEnd(Activity activity, String text) {
        View row = Launcher.findText(activity.getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + Launcher.texts(activity));
        }
        while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Launcher.settle();
    }

    /** How many rows the screen's list holds now. */
    static int rows(Activity activity) {
        View list = list(activity.getWindow().getDecorView());
        return list == null ? 0 : ((ViewGroup) list).getChildCount();
    }

    private static View list(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static android.widget.ImageView picture(View view) {
        if (view instanceof android.widget.ImageView && view.hasOnClickListeners()) {
            return (android.widget.ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ImageView found = picture(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText edit(View view, int[] n) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof EditText && n[0]-- == 0) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) view).getChildAt(i), n);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
