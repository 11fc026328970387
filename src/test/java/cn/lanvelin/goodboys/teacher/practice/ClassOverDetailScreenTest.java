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
 * A finished lesson's details, opened from the 上课 tab's list (an ended online lesson: with its tabs; an offline
 * one ended early: the roll call): the class, its length and size, the roll call, who handed in practices and how
 * right, and the practices sent.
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
        Launcher.waitForText(detail, "Sun Hao");
        List<String> shown = Launcher.texts(detail);
        assertTrue(shown.contains("Grade 7 Class 1") && shown.contains("00:40:00"));
        assertEquals("1", shown.get(shown.indexOf("旷课") + 1)); // Sun Hao's roll call: absent
        assertTrue(shown.stream().anyMatch(t -> t.contains("正确率") && t.contains("100.0%"))); // Chen Yu: 2 of 2
        assertTrue(shown.stream().anyMatch(t -> t.contains("正确率") && t.contains("50.0%"))); // Sun Hao: 1 of 2
        assertTrue(shown.stream().noneMatch(t -> t.contains("<font"))); // the rows' HTML rendered, not shown as tags

        // each tab's word names the page it shows, and the underline goes to the word tapped
        com.flyco.tablayout.SlidingTabLayout tabs = Launcher.find(detail.getWindow().getDecorView(), com.flyco.tablayout.SlidingTabLayout.class);
        assertEquals("答题详情", tabs.getTitleView(tabs.getCurrentTab()).getText().toString()); // the students' answers
        Launcher.tap(detail, "练习详情");
        Launcher.waitForText(detail, "Comparing fractions");
        Launcher.still(detail.getWindow().getDecorView());
        assertEquals("练习详情", tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
        List<String> practice = Launcher.texts(detail);
        assertTrue(practice.contains("66.67%")); // two of the three handed in
        assertEquals("10", practice.get(practice.indexOf("总分") + 1));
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
