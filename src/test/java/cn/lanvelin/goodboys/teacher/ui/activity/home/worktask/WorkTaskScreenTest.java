package cn.lanvelin.goodboys.teacher.ui.activity.home.worktask;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Work tasks from the home tab's 工作任务 entry. */
@RunWith(RobolectricTestRunner.class)
public class WorkTaskScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void listDetailAndEmptyReply() throws Exception {
        Activity main = Launcher.signedIn();
        Activity tasks = Launcher.open(main, "工作任务");
        Launcher.waitForText(tasks, "期中考试监考安排");
        System.out.println("TASKS " + Launcher.texts(tasks));
        Activity detail = Launcher.open(tasks, "期中考试监考安排");
        Thread.sleep(1500);
        Launcher.settle();
        System.out.println("DETAIL " + detail + " " + (detail == null ? "" : Launcher.texts(detail)));
    }
}
