package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
 * student's answers (first only the wrong ones, then all), each beside the right one.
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
        assertTrue(Launcher.texts(detail).contains("3/5"));

        Launcher.tap(detail, "学生答题详情");
        Launcher.waitForText(detail, "Sun Hao");
        List<String> ranking = Launcher.texts(detail);
        assertTrue(ranking.indexOf("Chen Yu") < ranking.indexOf("Liu Yang"));
        assertEquals(Arrays.asList("得分", "10"), ranking.subList(ranking.indexOf("Chen Yu") + 1, ranking.indexOf("Chen Yu") + 3));
        assertEquals("6", ranking.get(ranking.indexOf("Liu Yang") + 2));

        Activity answers = Launcher.open(detail, "Liu Yang"); // a finger on her row
        Launcher.waitForText(answers, "只看错误 ✓"); // Liu Yang got question 1 wrong: only it is shown
        List<String> wrong = Launcher.texts(answers);
        assertTrue(wrong.contains("1") && !wrong.contains("2"));
        assertTrue(wrong.contains("50.0%")); // how the class did on it
        int at = wrong.indexOf("学生答案"); // hers, and the right answer, each once beside its word
        assertEquals(Arrays.asList("学生答案", "3/5"), wrong.subList(at, at + 2));
        at = wrong.indexOf("正确答案");
        assertEquals(Arrays.asList("正确答案", "2/3"), wrong.subList(at, at + 2));
        assertEquals(at, wrong.lastIndexOf("正确答案"));
        Launcher.tap(answers, "只看错误 ✓");
        Launcher.waitForText(answers, "2");
        Launcher.tap(answers, "2");
        Launcher.waitForText(answers, "5/8 or 3/4");
        List<String> right = Launcher.texts(answers);
        assertTrue(right.contains("100.0%"));
        at = right.indexOf("学生答案");
        assertEquals(Arrays.asList("学生答案", "3/4"), right.subList(at, at + 2));
        at = right.indexOf("正确答案");
        assertEquals(Arrays.asList("正确答案", "3/4"), right.subList(at, at + 2));
    }
}
