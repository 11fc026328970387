package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeOffLineActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OffLineInformPActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An offline class from the in-class tab: the class's students, beginning it (its 上课 picture turns), a roll call whose marks the
 * server keeps (and shows when the class is opened again), the inform-parents screen, ending the class.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineClassTest {
    private static Store store;

    @BeforeClass
    public static void server() throws Exception {
        store = Launcher.server().store();
    }

    private static JsonObject timetable() {
        return store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == 6011);
    }

    @Test
    public void anOfflineClassIsBegunCalledInformedAndEnded() throws Exception {
        Activity main = Launcher.signedIn();
        InClassTab.open(main);
        Launcher.waitForText(main, "Offline tutoring");
        Activity home = Launcher.open(main, "Offline tutoring");
        assertEquals(InClassHomeOffLineActivity.class, home.getClass());
        Launcher.waitForText(home, "Sun Hao");
        java.util.List<String> shown = Launcher.texts(home);
        assertEquals("50", shown.get(shown.indexOf("余额") + 1)); // the teacher's coins, after their word

        int waiting = classIconColor(home);
        InClassTab.tapIcon(home, "上课/下课");
        Launcher.waitFor(() -> timetable().get("status").getAsInt() == 2);
        Launcher.waitFor(() -> classIconColor(home) != waiting); // the room's sign that the lesson runs

        InClassTab.tapIcon(home, "点名");
        Launcher.tap(home, "Liu Yang");
        Launcher.tap(home, "Liu Yang");
        Launcher.waitForText(home, "迟到");
        InClassTab.tapIcon(home, "点名");
        Launcher.waitFor(() -> store.find("rollCalls", r -> r.get("stuId").getAsLong() == 5002
                && r.get("timetableTaskId").getAsLong() == 6011 && r.get("type").getAsInt() == 6) != null);

        InClassTab.tapIcon(home, "通知家长");
        Activity inform = Launcher.next(home, 5000);
        assertEquals(OffLineInformPActivity.class, inform.getClass());
        inform.finish();

        InClassTab.tapIcon(home, "上课/下课");
        Launcher.waitForText(home, "确定要结束本次课程吗？");
        Launcher.tap(home, "确定");
        Launcher.waitFor(() -> timetable().get("status").getAsInt() == 3);
        Launcher.waitFor(home::isFinishing); // once the server's answer reached the screen
    }

    /** The colour of the picture over 上课/下课. */
    private static int classIconColor(Activity home) {
        android.view.ViewGroup button = (android.view.ViewGroup) Launcher.findText(home.getWindow().getDecorView(), "上课/下课").getParent();
        android.widget.ImageView icon = Launcher.find(button, android.widget.ImageView.class);
        return ((android.graphics.drawable.GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
    }
}
