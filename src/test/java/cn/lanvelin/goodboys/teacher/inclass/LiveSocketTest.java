package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.LiveClass;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.service.InClassFloatingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live class socket: entering the room, the server's pushes (a student's sign-in, a hand going up)
 * changing what the room shows, the floating service while in class, 下课 (its dialog, the class and its lesson
 * ended), leaving the room, and a second room entered after it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSocketTest {
    private static LiveClass live;

    @BeforeClass
    public static void server() throws Exception {
        live = Launcher.server().liveClass();
    }

    @Test
    public void theRoomFollowsTheServersPushesUntilTheTeacherLeaves() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW);
        Activity room = InClassTab.beginLiveLesson();
        Launcher.waitForText(room, "Wang Li老师开启了课堂"); // the class begun: its push names the teacher
        Store store = Launcher.server().store();
        assertEquals(2, store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == 6012).get("status").getAsInt());
        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(InClassFloatingService.class.getName()));
        Launcher.waitForText(room, "0%");

        // the tools show their state: the class tool ends the class now; 举手 on, then off
        assertEquals(0xFFE5534B, picture(room, "下课"));
        Launcher.tap(room, "举手");
        InClassTab.input(room).setText("2");
        Launcher.tap(room, "确定");
        Launcher.waitFor(() -> picture(room, "举手") == 0xFF0081F4);
        Thread.sleep(1100);
        Launcher.tap(room, "举手");
        Launcher.tap(room, "确定"); // 确定要结束举手吗？
        Launcher.waitFor(() -> picture(room, "举手") == 0xFF8FB8E8);
        live.signIn("room-6012", 5004);
        Launcher.waitForText(room, "签到1次");
        live.handsUp("room-6012", 5005);
        Launcher.waitForText(room, "50.00%");
        Launcher.tap(room, "收起"); // the class facts fold away, and 展开 brings them back
        Launcher.waitFor(() -> !Launcher.texts(room).contains("50.00%"));
        Thread.sleep(1100);
        Launcher.tap(room, "展开");
        Launcher.waitForText(room, "50.00%");

        // 下课: its dialog asks for the phone's last four digits; confirmed, the class ends, and its lesson too
        Thread.sleep(1100);
        Launcher.tap(room, "下课");
        Launcher.waitForText(room, "请输入手机号后4位");
        // it stands on its own panel: the first background behind its 取消 is the one behind its phone field
        android.view.View panel = Launcher.findText((android.view.View) InClassTab.input(room).getParent(), "取消");
        while (panel.getBackground() == null) {
            panel = (android.view.View) panel.getParent();
        }
        assertTrue(panel == InClassTab.input(room).getParent() && panel.getWidth() < panel.getRootView().getWidth());
        InClassTab.input(room).setText("0001");
        Launcher.tap(room, "确定");
        Launcher.waitFor(() -> store.find("rooms", r -> "room-6012".equals(r.get("roomId").getAsString())
                && r.get("roomStatus").getAsInt() == 5) != null);
        assertEquals(3, store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == 6012).get("status").getAsInt());

        room.onBackPressed();
        Launcher.settle();
        assertTrue(room.isFinishing());

        // another room in the same run: the lesson of Grade 7 Class 1 (6001) opens with its students
        Thread.sleep(1100);
        Launcher.settle();
        Activity second = Launcher.open(InClassTab.main, "Grade 7 Class 1");
        Launcher.waitForText(second, "Chen Yu");
        assertTrue(Launcher.texts(second).contains("Sun Hao"));
    }

    /** The colour of the tool's picture, above its word. */
    private static int picture(Activity room, String word) {
        android.widget.TextView tool = (android.widget.TextView) Launcher.findText(room.getWindow().getDecorView(), word);
        return ((android.graphics.drawable.GradientDrawable) tool.getCompoundDrawables()[1]).getColor().getDefaultColor();
    }
}
