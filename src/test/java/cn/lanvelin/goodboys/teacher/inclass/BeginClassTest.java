package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;

import com.google.gson.JsonObject;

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

    @Test
    public void theRoomsHeaderCountsTheStudentsNotSignedIn() throws Exception {
        store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == 6001).addProperty("classIntroduction", "分数的大小");
        Activity room = InClassTab.begin("Grade 7 Class 1", "Liu Yang", 6001);
        // the class's three students, none signed in; then Chen Yu signs in
        java.util.List<String> shown = Launcher.texts(room);
        assertEquals("分数的大小", shown.get(shown.indexOf("课堂简介 ") + 1)); // the lesson's introduction after its label
        assertEquals("3", shown.get(shown.indexOf("未签到 ") + 1));
        Launcher.server().liveClass().signIn("room-6001", 5001);
        Launcher.waitFor(() -> "1".equals(Launcher.texts(room).get(Launcher.texts(room).indexOf("已签到 ") + 1)));
        shown = Launcher.texts(room);
        assertEquals("2", shown.get(shown.indexOf("未签到 ") + 1));
        // a roll call starts (all not signed in again), Liu Yang signs in; the room, entered anew, counts only him
        Launcher.tap(room, "签到");
        Launcher.waitForText(room, "开始点名");
        Launcher.tap(room, "开始点名");
        Launcher.waitFor(() -> store.find("rooms", r -> "room-6001".equals(r.get("roomId").getAsString())
                && r.get("isRollCall").getAsBoolean()) != null);
        Launcher.waitFor(() -> "0".equals(Launcher.texts(room).get(Launcher.texts(room).indexOf("已签到 ") + 1)));
        Launcher.server().liveClass().signIn("room-6001", 5002);
        Launcher.waitFor(() -> "1".equals(Launcher.texts(room).get(Launcher.texts(room).indexOf("已签到 ") + 1)));
        room.onBackPressed();
        Thread.sleep(1100);
        Launcher.settle();
        Activity again = InClassTab.enter("Grade 7 Class 1", "Liu Yang");
        Launcher.waitFor(() -> Launcher.texts(again).contains("已签到 "));
        shown = Launcher.texts(again);
        assertEquals(shown.toString(), "1", shown.get(shown.indexOf("已签到 ") + 1));
        assertEquals("2", shown.get(shown.indexOf("未签到 ") + 1));
    }

    @Test
    public void theAnswerRankCountsNoVoidedPractice() throws Exception {
        // lesson 6012 sent a practice of two questions twice: the first send finished, the second voided (作废)
        Store practices = Launcher.server().liveClass().practices();
        for (int status : new int[]{2, 3}) {
            JsonObject send = practices.find("practiceSends", s -> s.get("id").getAsLong() == 8801).deepCopy();
            send.addProperty("timetableTaskId", 6012);
            send.addProperty("status", status);
            practices.insert("practiceSends", send);
        }
        Activity room = InClassTab.beginLiveLesson();
        Activity rank = Launcher.open(room, "排名");
        Launcher.tap(rank, "答题榜");
        Launcher.waitForText(rank, "本次练习共");
        assertTrue(Launcher.texts(rank).toString(), Launcher.texts(rank).contains("得分 本次练习共2题目 得0分"));
    }
}
