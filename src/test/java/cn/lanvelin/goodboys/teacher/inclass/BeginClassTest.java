package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Beginning an online class from the in-class tab of the main frame: the server says another of the teacher's
 * classes is still going (the app warns, then lets the teacher go on), the room lists the class's students.
 */
@RunWith(RobolectricTestRunner.class)
public class BeginClassTest {
    private static Store store;

    @BeforeClass
    public static void server() throws Exception {
        store = Launcher.server().store();
    }

    @Test
    public void anOnlineClassOfTheTimetableOpensItsRoomWithTheClassStudents() throws Exception {
        store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == 6002).addProperty("status", 2);
        InClassTab.serviceBindable();
        Activity main = Launcher.signedIn();
        InClassTab.open(main);
        Launcher.waitForText(main, "Grade 7 Class 2");
        // each lesson row: its day and week day, and its lesson count
        assertTrue(Launcher.texts(main).contains("12月14日 周一"));
        assertTrue(Launcher.texts(main).contains("课时：1"));
        Launcher.tap(main, "Grade 7 Class 1");
        Launcher.waitForText(main, "尽快去结束哦~");
        Activity room = Launcher.open(main, "确定");
        assertEquals(InClassHomeActivity2.class, room.getClass());
        Launcher.waitForText(room, "Grade 7 Class 1");
        Launcher.waitForText(room, "Liu Yang");
    }
}
