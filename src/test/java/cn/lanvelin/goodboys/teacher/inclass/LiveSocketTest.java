package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.LiveClass;
import cn.lanvelin.goodboys.teacher.service.InClassFloatingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live class socket: entering the room, the server's pushes (a student's sign-in, a hand going up)
 * changing what the room shows, the floating service while in class, leaving the room.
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
        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(InClassFloatingService.class.getName()));
        Launcher.waitForText(room, "0%");

        live.signIn("room-6012", 5004);
        Launcher.waitForText(room, "签到1次");
        live.handsUp("room-6012", 5005);
        Launcher.waitForText(room, "50.00%");

        room.onBackPressed();
        Launcher.settle();
        assertTrue(room.isFinishing());
    }
}
