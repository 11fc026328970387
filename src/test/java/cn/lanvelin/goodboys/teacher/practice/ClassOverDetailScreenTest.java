package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OffLineClassOverDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OnlineClassOverDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A finished lesson's details, opened from the 上课 tab's list (an ended online lesson, class mode 3: its practices'
 * page; an offline one ended early: the roll call): the class, its length, the roll call and the practices sent
 * with how many handed in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassOverDetailScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void onlineAndOfflineDetailsWithTheirTabs() throws Exception {
        Activity main = InClassRoom.lessons();
        Launcher.waitForText(main, "Review lesson");
        Activity detail = Launcher.open(main, "Review lesson");
        assertEquals(OnlineClassOverDetailActivity.class, detail.getClass());
        // class mode 3: the master teacher (identity 2) sees the practices' page alone (no roll call or rankings)
        Launcher.waitForText(detail, "Comparing fractions");
        List<String> shown = Launcher.texts(detail);
        assertTrue(shown.contains("Grade 7 Class 1") && shown.contains("00:40:00"));
        assertTrue(shown.contains("66.67%")); // two of the three handed in
        detail.finish();

        Screens.scrollToEnd(main, "Review lesson");
        Activity offline = Launcher.open(main, "Review tutoring");
        assertEquals(OffLineClassOverDetailActivity.class, offline.getClass());
        Launcher.waitForText(offline, "Liu Yang");
        List<String> roll = Launcher.texts(offline);
        assertTrue(roll.contains("Grade 7 Class 1"));
        assertTrue(roll.contains("00:30:00")); // it ran 12:00 to 12:30 (planned 12:00 to 12:45)
        assertEquals("迟到", roll.get(roll.indexOf("Liu Yang") + 1)); // the roll call the lesson kept
    }
}
