package cn.lanvelin.goodboys.teacher.diploma;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.lanvelin.goodboys.teacher.Launcher;

/** Taps that the diploma screens need beyond Launcher's: views without text, a pull up on a list. */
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
        Launcher.tap(view);
    }

    /** Pulls the list's refresh layout up past its end once it is idle, as a user asking for the next page. */
    static void pullUp(View refreshLayout) throws Exception {
        Launcher.waitFor(() -> !((SmartRefreshLayout) refreshLayout).isRefreshing());
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 250, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, -300, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, -300, 0));
        Launcher.settle();
    }

    /**
     * The achievement-claim home the way the app reaches it: the 我的 tab's 我的邀请 row (shown once the
     * profile has handed the teacher's invitation id on), the invitation screen's 我的邀请 button, the
     * invitations' floating achievement-claim button (an icon).
     */
    static Activity claimHome() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "我的");
        Launcher.tap(main, "我的");
        Launcher.waitForText(main, "我的邀请");
        Activity invitation = Launcher.open(main, "我的邀请");
        Launcher.waitForText(invitation, "我的邀请");
        Activity invitations = Launcher.open(invitation, "我的邀请");
        Launcher.tap((View) field(field(fragment(invitations, "InvitationPagerFragment"), "binding"), "divAchievementClaim"));
        return Launcher.next(invitations, 5000);
    }

    /** Taps the label within the list row that shows the name (the row's own button). */
    static void tapInRow(Activity activity, String name, String label) {
        View row = find(activity.getWindow().getDecorView(), name);
        while (row != null && find(row, label) == null) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            throw new AssertionError("no \"" + label + "\" beside \"" + name + "\": " + Launcher.texts(activity));
        }
        Launcher.tap(find(row, label));
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Fragment fragment(Activity activity, String simpleName) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) {
                return f;
            }
        }
        throw new AssertionError("no " + simpleName + " on " + activity.getClass().getSimpleName());
    }

    /** A field of the screen (its binding) or of a binding (a view it holds). */
    static Object field(Object owner, String name) throws Exception {
        for (Class<?> k = owner.getClass(); k != null; k = k.getSuperclass()) {
            try {
                java.lang.reflect.Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // the superclass may hold it
            }
        }
        throw new NoSuchFieldException(name);
    }
}
