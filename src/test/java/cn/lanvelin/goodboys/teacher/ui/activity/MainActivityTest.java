package cn.lanvelin.goodboys.teacher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main frame from the launcher: the home page with the signed-in teacher, and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void launcherOpensTheMainFrameWhoseTabsSwitchPages() throws Exception {
        Activity main = Launcher.signedIn();
        assertEquals(MainActivity.class, main.getClass());
        Launcher.waitForText(main, "Ms Wang");
        assertTrue(Launcher.texts(main).contains("班级管理"));

        assertTrue(Launcher.tap(main, "我的"));
        Launcher.waitForText(main, "版本号");
        assertTrue(!Launcher.texts(main).contains("班级管理"));
    }
}
