package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issuing an exercise in class, from the launcher (上课 tab -> the class's room, class begun -> 发布检测): the
 * lesson grade's practices, a practice's questions, a new total shared out by the server (0 refused: the
 * screen stays converting), and the post screen with the practice's next send number.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueExerciseScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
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
    }
}
