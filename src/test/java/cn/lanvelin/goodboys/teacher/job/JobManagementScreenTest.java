package cn.lanvelin.goodboys.teacher.job;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job management from the home tab's 作业管理 card. */
@RunWith(RobolectricTestRunner.class)
public class JobManagementScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void history() throws Exception {
        Activity main = Launcher.signedIn();
        Activity jobs = Launcher.open(main, "作业管理");
        Launcher.waitForText(jobs, "Decimals preview");
        System.out.println("JOBS " + Launcher.texts(jobs));
        Launcher.tap(jobs, "课后作业");
        Launcher.waitForText(jobs, "Equations review");
        System.out.println("JOBS2 " + Launcher.texts(jobs));
        Launcher.tap(jobs, "课前预习");
        Activity stats = Launcher.open(jobs, "Decimals preview");
        Thread.sleep(2000);
        Launcher.settle();
        System.out.println("STATS " + stats + " " + (stats == null ? "" : Launcher.texts(stats)));
        stats.finish();
        Launcher.tap(jobs, "课后作业");
        Activity after = Launcher.open(jobs, "Equations review");
        Thread.sleep(2000);
        Launcher.settle();
        System.out.println("AFTER " + after + " " + (after == null ? "" : Launcher.texts(after)));
    }
}
