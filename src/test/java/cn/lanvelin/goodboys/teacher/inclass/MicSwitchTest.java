package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.service.InClassFloatingService;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassSwitchMicActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Switching mics: the in-class floating button (the service the room starts) opens the mic screen with the
 * class's students; a student's mic switched and every mic (一键静音) go to the server, which keeps and answers
 * them; a second tap within 3 s is refused. Before, the room's 开启全屏 puts the class live (a switched mic shows in
 * its cell only while live), and its 签到 starts a roll call from its dialog, which stays open until the end the
 * server set (休息 is refused until then). With a master of the class in the room, the mic screen's 老师 tab lists the
 * class's two masters, and a master's mic switches by the push from her app.
 */
@RunWith(RobolectricTestRunner.class)
public class MicSwitchTest {
    private static Store store;

    @BeforeClass
    public static void server() throws Exception {
        store = Launcher.server().store();
    }

    @Test
    public void theFloatingButtonOpensTheMicsWhichTheServerSwitches() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW);
        Activity room = InClassTab.beginLiveLesson();
        // 开启全屏: the server puts the class live
        Launcher.tap(room, "开启全屏");
        Launcher.waitFor(() -> store.find("rooms", r -> "room-6012".equals(r.get("roomId").getAsString())
                && r.has("liveStatus") && r.get("liveStatus").getAsBoolean()) != null);
        // 签到: the roll call's dialog, confirmed, starts it; it stays open until its end (a break can't start)
        Launcher.server().liveClass().rollCallMillis = 4000;
        Launcher.tap(room, "签到");
        Launcher.waitForText(room, "开始点名");
        Launcher.tap(room, "开始点名");
        Launcher.waitFor(() -> store.find("rooms", r -> "room-6012".equals(r.get("roomId").getAsString())
                && r.get("isRollCall").getAsBoolean()) != null);
        Thread.sleep(2000);
        Launcher.tap(room.findViewById(R.id.mRelax));
        assertEquals("正在点名中", ShadowToast.getTextOfLatestToast());
        Launcher.waitFor(() -> store.find("rooms", r -> "room-6012".equals(r.get("roomId").getAsString())
                && !r.get("isRollCall").getAsBoolean()) != null); // its end came (10003012)
        Thread.sleep(1100);
        Launcher.tap(room.findViewById(R.id.mRelax)); // 休息 now offers the break
        Launcher.waitForText(room, "确定要下课吗？");
        Launcher.tap(room, "取消");
        Launcher.server().liveClass().signIn("room-6012", 5005); // Wu Lei comes into the room
        Launcher.server().liveClass().masterInRoom("room-6012", 7003, true); // so does Zhou Yan, a master of the class
        try {
            switchTheMics(room);
        } finally {
            Launcher.server().liveClass().masterInRoom("room-6012", 7003, false); // the room as other tests find it
        }
    }

    private static void switchTheMics(Activity room) throws Exception {
        Intent floating = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(InClassFloatingService.class.getName())) {
                floating = i;
            }
        }
        Robolectric.buildService(InClassFloatingService.class, floating).create().startCommand(0, 1);
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        View button = views.get(views.size() - 1);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Activity mics = Launcher.next(room, 5000);
        assertEquals(InClassSwitchMicActivity.class, mics.getClass());
        // 老师, the first tab: the class's two masters, Zhou Yan in the room (her name green), Lin Feng not
        Launcher.waitForText(mics, "Zhou Yan");
        Launcher.waitForText(mics, "Lin Feng");
        assertEquals(0xFF34DA8C, ((android.widget.TextView) Launcher.findText(mics.getWindow().getDecorView(), "Zhou Yan")).getCurrentTextColor());
        assertEquals(0xFF999999, ((android.widget.TextView) Launcher.findText(mics.getWindow().getDecorView(), "Lin Feng")).getCurrentTextColor());
        Launcher.tap(mics, "Wang Li组"); // the students' tab
        Launcher.waitForText(mics, "Wu Lei");

        // Wu Lei's mic: the server keeps it open for her, and her cell shows it open (live)
        View mic = micOf(mics, "Wu Lei");
        Launcher.tap(mic);
        Launcher.waitFor(() -> mike(5005));
        Launcher.waitFor(() -> Launcher.find(mic, com.opensource.svgaplayer.SVGAImageView.class) != null);
        Thread.sleep(3100); // the mics take one tap in 3 s
        // Zhou Jing's mic in the full list, below the recent-mic strip that now shows Wu Lei
        Launcher.tap(micOf(mics, "Zhou Jing"));
        Launcher.waitFor(() -> mike(5004));
        Thread.sleep(3100);
        Launcher.tap(mics, "一键静音");
        Launcher.waitFor(() -> "已全员静音".equals(ShadowToast.getTextOfLatestToast()));
        Launcher.waitFor(() -> store.find("rooms", r -> "room-6012".equals(r.get("roomId").getAsString())
                && r.has("onlineClassTeacherMikeStatus") && r.get("onlineClassTeacherMikeStatus").getAsBoolean()) != null);
        assertFalse(mike(5005)); // every student's mic closed
        Thread.sleep(1100);
        Launcher.tap(mics, "一键静音");
        assertEquals("操作频繁，请3秒后再试~", ShadowToast.getTextOfLatestToast());

        // 老师: with the teacher's mic open, the mic of Zhou Yan (in the room) shows open, Lin Feng's none; her
        // group's mic closed and opened from her app (the push 40001006) switches hers
        Launcher.tap(mics, "老师");
        Launcher.waitForText(mics, "Zhou Yan");
        Launcher.waitFor(() -> masterMicOf(mics, "Zhou Yan").isShown());
        assertFalse(masterMicOf(mics, "Lin Feng").isShown());
        Launcher.server().liveClass().masterMic("room-6012", 7003, false);
        Launcher.waitFor(() -> !masterMicOf(mics, "Zhou Yan").isShown());
        Launcher.server().liveClass().masterMic("room-6012", 7003, true);
        Launcher.waitFor(() -> masterMicOf(mics, "Zhou Yan").isShown());
    }

    /** The mic picture in the master's row (beside the name; shown while the master's mic is open). */
    private static View masterMicOf(Activity mics, String name) {
        View cell = Launcher.findText(mics.getWindow().getDecorView(), name);
        if (cell == null) {
            throw new AssertionError("no " + name + ": " + Launcher.texts(mics));
        }
        android.view.ViewGroup row = (android.view.ViewGroup) cell.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof android.widget.ImageView) {
                return row.getChildAt(i);
            }
        }
        throw new AssertionError("no mic beside " + name);
    }

    private static boolean mike(long stuId) {
        com.google.gson.JsonObject s = store.byId("students", stuId);
        return s.has("room") && s.getAsJsonObject("room").has("openMike") && s.getAsJsonObject("room").get("openMike").getAsBoolean();
    }

    /** The mic button in the student's cell (the clickable frame beside the name). */
    private static View micOf(Activity mics, String name) {
        View cell = Launcher.findText(mics.getWindow().getDecorView(), name);
        if (cell == null) {
            throw new AssertionError("no " + name + ": " + Launcher.texts(mics));
        }
        android.view.ViewGroup group = (android.view.ViewGroup) cell.getParent();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.FrameLayout && group.getChildAt(i).hasOnClickListeners()) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no mic beside " + name);
    }
}
