package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * A lesson's practice detail, from the launcher (上课 tab -> the class's room -> 互动情况): the practices sent in the lesson,
 * one practice's questions (share right, the common wrong answer), its students ranked by score, and one
 * student's answers (first only the wrong ones, then all): her choice marked red when wrong and green when right, and
 * the right choice's letter.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassPracticeDetailScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void showsTheSentPracticeItsQuestionsRankingAndAStudentsAnswers() throws Exception {
        Activity room = InClassRoom.open();
        Activity practices = InClassRoom.tool(room, "互动情况");
        Launcher.waitForText(practices, "66.67%"); // two of the class's three handed in

        Activity detail = Launcher.open(practices, "Comparing fractions");
        Launcher.waitForText(detail, "50.0%"); // question 1: one right, one wrong
        Launcher.waitForText(detail, "1人填写此答案");
        assertTrue(Launcher.texts(detail).contains("B")); // the common wrong choice, by its letter

        Launcher.tap(detail, "学生答题详情");
        Launcher.waitForText(detail, "Sun Hao");
        List<String> ranking = Launcher.texts(detail);
        assertTrue(ranking.indexOf("Chen Yu") < ranking.indexOf("Liu Yang"));
        assertEquals(Arrays.asList("得分", "10"), ranking.subList(ranking.indexOf("Chen Yu") + 1, ranking.indexOf("Chen Yu") + 3));
        assertEquals("6", ranking.get(ranking.indexOf("Liu Yang") + 2));
        Launcher.pull(detail, "Sun Hao"); // a pull on the ranking reloads it

        Activity answers = Launcher.open(detail, "Liu Yang"); // a finger on her row
        Launcher.waitForText(answers, "只看错误 ✓"); // Liu Yang got question 1 wrong: only it is shown
        List<String> wrong = Launcher.texts(answers);
        assertTrue(wrong.contains("1") && !wrong.contains("2"));
        assertTrue(wrong.contains("50.0%")); // how the class did on it
        int at = wrong.indexOf("正确答案"); // the right choice's letter; hers, B (3/5), marked red among the options
        assertEquals(Arrays.asList("正确答案", "A"), wrong.subList(at, at + 2));
        assertEquals(at, wrong.lastIndexOf("正确答案")); // each once
        assertEquals(Arrays.asList("学生答案", "B"), wrong.subList(wrong.indexOf("学生答案"), wrong.indexOf("学生答案") + 2));
        assertEquals(answers.getColor(cn.lanvelin.goodboys.teacher.R.color.manage_color_c4), marked(answers, "B、3/5"));
        Launcher.tap(answers, "只看错误 ✓");
        Launcher.waitForText(answers, "2");
        Launcher.tap(answers, "2");
        Launcher.waitForText(answers, "5/8 or 3/4");
        List<String> right = Launcher.texts(answers);
        assertTrue(right.contains("100.0%"));
        at = right.indexOf("学生答案");
        assertEquals(Arrays.asList("学生答案", "B"), right.subList(at, at + 2));
        at = right.indexOf("正确答案");
        assertEquals(Arrays.asList("正确答案", "B"), right.subList(at, at + 2));
        assertEquals(answers.getColor(cn.lanvelin.goodboys.teacher.R.color.manage_color_70), marked(answers, "B、3/4"));
    }

    /**
     * Mr Zhao's lessons of Grade 8 Class 1 each sent 12 practices: the ended one's 练习详情 lists ten,
     * and a finger's swipe up at the list's end brings the other two, each row once (1. to 12.).
     */
    @Test(timeout = 180000)
    public void aSwipeAtTheEndBringsTheOtherPracticesOnce() throws Exception {
        Activity main = Launcher.signedIn("13800000002", "Start@2026");
        Launcher.tap(main, "上课");
        Launcher.waitForText(main, "Review lesson");
        Activity ended = Launcher.open(main, "Review lesson");
        Launcher.tap(ended, "练习详情");
        assertEquals(12, swipeToEnd(ended, "10:00 - 10:02", "10:33 - 10:35"));
        // the room's 互动情况 pages the same way in NoteDraftScreenTest, which opens Mr Zhao's room: a second room opened
        // after this class's first, in the same run, at times showed its class already begun
    }

    /**
     * Mr Zhao's room with the lesson's first practice still running: once a swipe at 互动情况's end brings the next page,
     * none running there, 发布练习 is still refused.
     */
    @Test(timeout = 180000)
    public void aRunningPracticeStillBlocksIssuingAfterTheNextPage() throws Exception {
        cn.lanvelin.goodboys.teacher.server.Store practices = Launcher.server().liveClass().practices();
        practices.update("practiceSends", s -> s.get("id").getAsLong() == 8811, s -> s.addProperty("status", 1));
        try {
            Activity room = InClassRoom.open("13800000002", "Start@2026", "Class lesson", "Grade 8 Class 1", 6031);
            Activity sent = InClassRoom.tool(room, "互动情况");
            assertEquals(12, swipeToEnd(sent, "16:05 - 16:15", "16:36 - 16:37"));
            org.robolectric.shadows.ShadowToast.reset();
            Launcher.tap(sent, "发布练习");
            assertEquals("练习进行中或正在举手中", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            practices.update("practiceSends", s -> s.get("id").getAsLong() == 8811, s -> s.addProperty("status", 2));
        }
    }

    /**
     * The list whose first row shows the first text: its first page of ten, swiped up by a finger until its last row shows
     * the last text; how many rows it then holds, each numbered once.
     */
    static int swipeToEnd(Activity screen, String first, String last) throws InterruptedException {
        RecyclerView list = Launcher.listShowing(screen, first);
        Launcher.quiet();
        assertEquals(10, list.getAdapter().getItemCount());
        Launcher.swipeUpTo(screen, list, last);
        Launcher.quiet();
        List<String> shown = Launcher.texts(screen);
        assertEquals(1, java.util.Collections.frequency(shown, list.getAdapter().getItemCount() + "."));
        return list.getAdapter().getItemCount();
    }

    /** The text colour of the shown option. */
    private static int marked(Activity answers, String option) {
        return ((android.widget.TextView) Launcher.findText(answers.getWindow().getDecorView(), option)).getCurrentTextColor();
    }
}
