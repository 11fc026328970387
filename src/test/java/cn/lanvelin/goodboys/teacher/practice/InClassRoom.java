package cn.lanvelin.goodboys.teacher.practice;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.service.InClassService;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * For the practice screen tests: from the launcher to the room of Grade 7 Class 1's lesson (main frame -> 上课
 * tab -> the class), and the room's tools (an icon over its label).
 */
final class InClassRoom {
    private InClassRoom() {
    }

    /** The launcher, signed in, to the room of the lesson of Grade 7 Class 1 (timetable task 6001). */
    static Activity open() throws Exception {
        return open("Grade 7 Class 1", "Grade 7 Class 1", 6001);
    }

    /**
     * The launcher, signed in, to the room of the listed lesson that shows the text (timetable task taskId), its
     * class begun (上课, 确定); the room shows the other text.
     */
    static Activity open(String lesson, String shows, long taskId) throws Exception {
        return open(Launcher.PHONE, Launcher.PASSWORD, lesson, shows, taskId);
    }

    /** As open(lesson, shows, taskId), signed in as the teacher of the phone and password. */
    static Activity open(String phone, String password, String lesson, String shows, long taskId) throws Exception {
        Launcher.closeAll(); // from a new start of the app: no room an earlier test left (another lesson's) is brought back
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false); // as a phone: no onServiceDisconnected
        InClassService service = Robolectric.buildService(InClassService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, InClassService.class),
                service.onBind(new Intent(app, InClassService.class)));
        Activity main = Launcher.signedIn(phone, password);
        Launcher.tap(main, "上课");
        Launcher.waitForText(main, lesson);
        Activity room = Launcher.open(main, lesson);
        Launcher.waitForText(room, shows);
        Launcher.tap(room, "上课");
        Launcher.waitForText(room, "确定开始上课吗？");
        Launcher.tap(room, "确定");
        cn.lanvelin.goodboys.teacher.server.Store store = Launcher.server().store();
        Launcher.waitFor(() -> store.find("rooms", r -> ("room-" + taskId).equals(r.get("roomId").getAsString())
                && r.get("roomStatus").getAsInt() == 3) != null);
        Thread.sleep(1100); // the room's buttons take one tap a second
        Launcher.settle();
        return room;
    }

    /** The launcher, signed in, on the 上课 tab: the teacher's lessons listed. */
    static Activity lessons() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.tap(main, "上课");
        Launcher.waitForText(main, "Grade 7 Class 1");
        return main;
    }

    /** Taps the tool whose label is the text (the label sits beside its clickable icon) and starts what it opens. */
    static Activity tool(Activity room, String label) throws Exception {
        View text = Launcher.findText(room.getWindow().getDecorView(), label);
        if (text == null) {
            throw new AssertionError("no \"" + label + "\" on " + room.getClass().getSimpleName() + ": " + Launcher.texts(room));
        }
        ViewGroup group = (ViewGroup) text.getParent();
        View button = text.hasOnClickListeners() ? text : null;
        for (int i = 0; button == null && i < group.getChildCount(); i++) {
            button = group.getChildAt(i).hasOnClickListeners() ? group.getChildAt(i) : null;
        }
        while (button == null && group.getParent() instanceof ViewGroup) {
            button = group.hasOnClickListeners() ? group : null;
            group = (ViewGroup) group.getParent();
        }
        Launcher.tap(button);
        return Launcher.next(room, 5000);
    }
}
