package cn.lanvelin.goodboys.teacher.onekey;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one-key test from the home tab's 一键测 entry, against the server stand-in's seed_onekey.json. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyTestScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void theHomeListsThePractices() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "一键测");
        Activity home = Launcher.open(main, "一键测");
        Thread.sleep(1500);
        Launcher.settle();
        System.out.println("TOUR " + home + " " + (home == null ? "" : Launcher.texts(home)));
    }
}
