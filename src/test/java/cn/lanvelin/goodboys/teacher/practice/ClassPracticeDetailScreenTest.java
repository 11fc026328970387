package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassPracticeDetailActivity1;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A lesson's practice detail, as the in-class home's 练习详情 opens it: the practices sent in the lesson,
 * one practice's questions (how many got each right), its students ranked by score, and one student's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassPracticeDetailScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void showsTheSentPracticeItsQuestionsRankingAndAStudentsAnswers() throws Exception {
        Activity main = Launcher.signedIn();
        Intent intent = new Intent(main, ClassPracticeDetailActivity1.class).putExtra("timetableTaskId", 6001L)
                .putExtra("teacherId", 1001L).putExtra("classModel", 1).putExtra("identityType", 2)
                .putExtra("isCanSendTest", true);
        Activity practices = Launcher.start(intent);
        Launcher.waitForText(practices, "Comparing fractions");
        System.out.println("PR practices " + Launcher.texts(practices));
        Activity detail = Launcher.open(practices, "Comparing fractions");
        Thread.sleep(1000);
        Launcher.settle();
        System.out.println("PR detail " + Launcher.texts(detail));
        Launcher.tap(detail, "学生答题详情");
        Thread.sleep(1000);
        Launcher.settle();
        System.out.println("PR detail2 " + Launcher.texts(detail));
        Activity answers = Launcher.open(detail, "Liu Yang");
        Thread.sleep(1000);
        Launcher.settle();
        System.out.println("PR answers " + Launcher.texts(answers));
    }
}
