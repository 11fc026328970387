package cn.lanvelin.goodboys.teacher.inclass;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.Launcher;


/**
 * The main frame's in-class tab for the screen tests: its strip title "上课" is also the tab page's own
 * header title, so the text alone doesn't say which to tap; this taps the title in the main strip.
 */
final class InClassTab {
    private InClassTab() {
    }

    /** The main frame that beginLiveLesson signed in to. */
    static Activity main;

    /**
     * Lets the app bind its in-class service as the system would (Robolectric binds none by itself, and calls
     * onServiceDisconnected on an unbind, which a phone does not).
     */
    static void serviceBindable() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        cn.lanvelin.goodboys.teacher.service.InClassService service = org.robolectric.Robolectric
                .buildService(cn.lanvelin.goodboys.teacher.service.InClassService.class).create().get();
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, cn.lanvelin.goodboys.teacher.service.InClassService.class),
                service.onBind(new android.content.Intent(app, cn.lanvelin.goodboys.teacher.service.InClassService.class)));
    }

    /** Taps the main strip's "上课" title: the in-class tab's page shows. */
    static void open(Activity main) {
        Launcher.tap(main, "上课");
    }

    /**
     * From the launcher to the room of the category-2 live lesson (Grade 7 Class 2), its class begun (上课, 确定):
     * the room's tools all show then.
     */
    static Activity beginLiveLesson() throws Exception {
        return begin("Live lesson", "Wu Lei", 6012);
    }

    /** From the launcher to the room of the listed lesson (timetable task taskId) that shows the text, its class begun. */
    static Activity begin(String lesson, String shows, long taskId) throws Exception {
        Launcher.closeAll(); // from a new start of the app: no room an earlier test left asks the socket for its lesson
        serviceBindable();
        main = Launcher.signedIn();
        open(main);
        Activity room = enter(lesson, shows);
        Launcher.tap(room, "上课");
        Launcher.waitForText(room, "确定开始上课吗？");
        Launcher.tap(room, "确定");
        cn.lanvelin.goodboys.teacher.server.Store store = Launcher.server().store();
        Launcher.waitFor(() -> store.find("rooms", r -> ("room-" + taskId).equals(r.get("roomId").getAsString())
                && r.get("roomStatus").getAsInt() == 3) != null);
        Thread.sleep(1100);
        Launcher.settle();
        return room;
    }

    /** From the in-class tab of the main frame into the room of the listed lesson that shows the text. */
    static Activity enter(String lesson, String shows) throws Exception {
        Launcher.waitForText(main, lesson);
        Activity room = Launcher.open(main, lesson);
        if (room == null) { // another of the teacher's classes still going: the app warns, the teacher goes on
            Launcher.waitForText(main, "尽快去结束哦~");
            room = Launcher.open(main, "确定");
        }
        Launcher.waitForText(room, shows);
        return room;
    }

    /** The screen's text input (the topmost: a popup's over the screen's). */
    static android.widget.EditText input(Activity activity) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), android.widget.EditText.class, found);
        return (android.widget.EditText) found.get(found.size() - 1);
    }

    private static void collect(View view, Class<?> type, java.util.List<View> out) {
        if (type.isInstance(view) && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Ticks a check box by its label, as a finger does (a check box takes its own tap). */
    static void check(Activity activity, String label) {
        if (!Launcher.tap(activity, label)) {
            throw new AssertionError("no \"" + label + "\" on " + activity.getClass().getSimpleName());
        }
    }

    /** Taps the icon over a label (an image button whose label is a sibling text, not inside it). */
    static void tapIcon(Activity activity, String label) {
        View text = Launcher.findText(activity.getWindow().getDecorView(), label);
        if (text == null) {
            throw new AssertionError("no \"" + label + "\" on " + activity.getClass().getSimpleName() + ": " + Launcher.texts(activity));
        }
        ViewGroup group = (ViewGroup) text.getParent();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).hasOnClickListeners()) {
                Launcher.tap(group.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no button by \"" + label + "\"");
    }
}
