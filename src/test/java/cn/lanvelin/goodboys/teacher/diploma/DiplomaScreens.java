package cn.lanvelin.goodboys.teacher.diploma;

import android.app.Activity;
import android.view.View;

import cn.lanvelin.goodboys.teacher.Launcher;

/** Taps that the diploma screens need beyond Launcher's: views without text. */
final class DiplomaScreens {
    private DiplomaScreens() {
    }

    /** The diploma home, from the launcher through the home tab's 奖状 entry, with its first tab loaded. */
    static Activity home() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "奖状");
        Activity home = Launcher.open(main, "奖状");
        Launcher.waitForText(home, "Grade 7 Class 1");
        return home;
    }

    /** Taps the view with the id (an image or a frame without text). */
    static void tapId(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        Launcher.settle();
    }
}
