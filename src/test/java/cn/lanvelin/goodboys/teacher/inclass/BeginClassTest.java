package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Beginning a class from the in-class tab of the main frame. */
@RunWith(RobolectricTestRunner.class)
public class BeginClassTest {
    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void anOnlineClassOfTheTimetableOpensItsRoomWithTheClassStudents() throws Exception {
        InClassTab.serviceBindable();
        Activity main = Launcher.signedIn();
        InClassTab.open(main);
        Launcher.waitForText(main, "Grade 7 Class 2");
        Activity room = Launcher.open(main, "Grade 7 Class 1");
        assertEquals(InClassHomeActivity2.class, room.getClass());
        Launcher.waitForText(room, "Grade 7 Class 1");
    }
}
