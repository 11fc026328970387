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

    static void dump(View v, String indent) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println("PRD " + indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + "@" + v.getLeft() + "," + v.getTop() + t);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
