package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.PostToStuActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Issuing an exercise in class, from the launcher (上课 tab -> the class's room, class begun -> 发布检测): the
 * lesson grade's practices, a practice's questions, a new total shared out by the server (0 refused: the
 * screen stays converting), and the post screen with the practice's next send number; posting it to one chosen
 * student (none chosen is refused) over the live socket, which the room then shows her answering.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueExerciseScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void choosesAPracticeOfTheLessonsGradeAndPostsIt() throws Exception {
        Activity room = InClassRoom.open();
        Activity list = InClassRoom.tool(room, "发布检测");
        Launcher.waitForText(list, "2.Equations");
        Launcher.tap(list, "1.Fractions");
        assertTrue(Launcher.texts(list).contains("Comparing fractions"));
        Activity select = Launcher.open(list, "Adding fractions");
        Launcher.waitForText(select, "1/2 + 1/3");
        // A new total of 0 is refused: the screen stays on 转换 and keeps the scores.
        Launcher.tap(select, "修改分值");
        Screens.type(select, 0, "0");
        Launcher.tap(select, "转换");
        assertTrue(Launcher.texts(select).contains("转换"));
        assertTrue(Launcher.texts(select).contains("5.0"));
        Thread.sleep(1100); // the button takes one tap a second
        Screens.type(select, 0, "20");
        Launcher.tap(select, "转换");
        Launcher.waitForText(select, "6.68");
        assertEquals(2, Launcher.texts(select).stream().filter("6.66"::equals).count());
        Thread.sleep(1100);
        Activity post = Launcher.open(select, "发布");
        Launcher.waitForText(post, "Adding fractions(1)");

        // 发布到: the room's students, all chosen at first; with none chosen its confirm is refused (the screen stays)
        Activity pick = null;
        for (int i = 0; pick == null && i < 10; i++) { // it opens once the room's students came over the socket
            Launcher.tap(post.findViewById(R.id.mPostTo));
            pick = Launcher.next(post, 1000);
        }
        Launcher.waitForText(pick, "Liu Yang");
        Launcher.tap(Screens.bound(pick, "mCheckAll"));
        Launcher.tap(Screens.bound(pick, "toConfirm"));
        assertFalse(pick.isFinishing());
        Launcher.tap(pick, "Liu Yang");
        Launcher.tap(Screens.bound(pick, "toConfirm"));
        assertTrue(pick.isFinishing());
        shadowOf(post).receiveResult(new Intent(post, PostToStuActivity.class), shadowOf(pick).getResultCode(),
                shadowOf(pick).getResultIntent());
        Launcher.waitForText(post, "已选1名学生");
        Launcher.tap(post.findViewById(R.id.mTime));
        Screens.type(post, 0, "5");
        Launcher.tap(post.findViewById(R.id.btn_right));
        Launcher.waitForText(post, "5分钟");
        Launcher.tap(post.findViewById(R.id.mConfirm));
        Launcher.waitForText(post, "1名");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the earlier taps asked for and this test did not start
        }
        Launcher.tap(post, "确定");

        // the server keeps the send for Liu Yang alone; the room shows her answering the three questions
        Store practices = Launcher.server().liveClass().practices();
        Launcher.waitFor(() -> practices.find("practiceSends", s -> s.get("timetableTaskId").getAsLong() == 6001
                && s.get("practiceId").getAsLong() == 7101 && s.get("status").getAsInt() == 1) != null);
        JsonObject send = practices.find("practiceSends", s -> s.get("practiceId").getAsLong() == 7101);
        try {
            assertEquals("[5002]", send.get("stuIds").toString());
            assertEquals(300000, send.get("duration").getAsLong());
            Launcher.waitForText(room, "0/3");
            List<String> shown = Launcher.texts(room);
            assertEquals("未回答", shown.get(shown.indexOf("Liu Yang") + 1));
            // posted, the screen goes back to the room (InClassHomeActivity: the lesson's class mode is 1, not 3)
            Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(InClassHomeActivity.class.getName(), back.getComponent().getClassName());
        } finally {
            practices.remove("practiceSends", s -> s == send);
        }
    }

    @Test(timeout = 120000)
    public void aPostFromTheLiveLessonGoesBackToItsRoom() throws Exception {
        Activity room = InClassRoom.open("Live lesson", "Wu Lei", 6012);
        Activity list = InClassRoom.tool(room, "发布检测");
        Launcher.waitForText(list, "1.Fractions");
        Launcher.tap(list, "1.Fractions");
        Activity select = Launcher.open(list, "Adding fractions");
        Launcher.waitForText(select, "1/2 + 1/3");
        Activity post = Launcher.open(select, "发布");
        Launcher.waitForText(post, "Adding fractions(1)");
        Launcher.tap(post.findViewById(R.id.mTime));
        Screens.type(post, 0, "5");
        Launcher.tap(post.findViewById(R.id.btn_right));
        Launcher.waitForText(post, "5分钟");
        Launcher.tap(post.findViewById(R.id.mConfirm));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the earlier taps asked for and this test did not start
        }
        Launcher.tap(post, "确定");
        Store practices = Launcher.server().liveClass().practices();
        Launcher.waitFor(() -> practices.find("practiceSends", s -> s.get("timetableTaskId").getAsLong() == 6012) != null);
        try {
            // the lesson's class mode is the room's (3): posted, the screen goes back to InClassHomeActivity2
            Launcher.waitFor(() -> { Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(InClassHomeActivity2.class.getName()); });
        } finally {
            practices.remove("practiceSends", s -> s.get("timetableTaskId").getAsLong() == 6012);
        }
    }
}
