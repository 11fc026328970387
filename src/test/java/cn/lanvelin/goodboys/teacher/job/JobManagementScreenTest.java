package cn.lanvelin.goodboys.teacher.job;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job management and homework statistics from the home tab's 作业管理 card: the history of before-class
 * and after-class homework with the join and accuracy rates the server stand-in counted from the seed's
 * answers, and each row's statistics screen (answers per student; practice per student after class).
 */
@RunWith(RobolectricTestRunner.class)
public class JobManagementScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void historyAndStatistics() throws Exception {
        Activity main = Launcher.signedIn();
        Activity jobs = Launcher.open(main, "作业管理");
        // 7003 (class 301, 3 students): Chen Yu and Liu Yang answered, 3 of 4 answers right
        Launcher.waitForText(jobs, "Decimals preview");
        List<String> row = Launcher.texts(jobs);
        assertTrue(row.toString(), row.contains("66.67%") && row.contains("75%"));

        Activity before = Launcher.open(jobs, "Decimals preview");
        Launcher.waitForText(before, "Liu Yang");
        List<String> answers = Launcher.texts(before);
        // Liu Yang both right, Chen Yu one of two: the better first
        assertTrue(answers.toString(), answers.indexOf("100%") == answers.indexOf("Liu Yang") + 1);
        assertTrue(answers.toString(), answers.indexOf("50%") == answers.indexOf("Chen Yu") + 1);
        before.finish();

        Launcher.tap(jobs, "课后作业");
        Launcher.waitForText(jobs, "Equations review");
        Activity after = Launcher.open(jobs, "Equations review");
        Launcher.waitForText(after, "Chen Yu");
        assertTrue(Launcher.texts(after).toString(), Launcher.texts(after).contains("Sun Hao"));
    }
}
