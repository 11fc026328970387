package cn.lanvelin.goodboys.teacher.home;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 教学管理 from the home tab: its two tabs with the teacher's practices, and 教情说明 with the school's rule values. */
@RunWith(RobolectricTestRunner.class)
public class TeachingManageScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void teachingManageShowsItsTabsAndTheExplainShowsTheSchoolsValues() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "教学管理");
        Activity manage = Launcher.open(main, "教学管理");
        Launcher.waitForText(manage, "总练习数：3");
        Launcher.waitForText(manage, "教学方案");

        // The school's situation config (seed: 90% participation, 2 practices, 30% rank share).
        Activity explain = Launcher.open(manage, "教情说明");
        Launcher.waitForText(explain, "参测率低于90%的班级不参与排名");
        Launcher.waitForText(explain, "连续2次排名占比大于30%");
    }
}
