package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OffLineClassOverDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OnlineClassOverDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A finished lesson's details as the in-class list opens them (online: with its tabs; offline: the
 * roll call): the class, its length and size, who handed in practices, and the practices sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassOverDetailScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void onlineAndOfflineDetailsWithTheirTabs() throws Exception {
        Activity main = Launcher.signedIn();
        Intent online = new Intent(main, OnlineClassOverDetailActivity.class).putExtra("type", 1)
                .putExtra("timetableTaskId", 6001L).putExtra("status", 3).putExtra("isStrut", false)
                .putExtra("teacherId", 1001L).putExtra("operationPermitted", true).putExtra("categoryType", 1);
        Activity detail = Launcher.start(online);
        Launcher.waitForText(detail, "Sun Hao");
        List<String> shown = Launcher.texts(detail);
        assertTrue(shown.contains("Grade 7 Class 1") && shown.contains("00:45:00"));
        assertEquals("3", shown.get(shown.indexOf("班级人数：") + 1));
        assertEquals("3", shown.get(shown.indexOf("旷课") + 1)); // no roll call: all three absent
        assertTrue(shown.stream().anyMatch(t -> t.contains("正确率") && t.contains("50.0%"))); // Liu Yang: 1 of 2

        Launcher.tap(detail, "答题详情");
        Launcher.waitForText(detail, "Comparing fractions");
        assertTrue(Launcher.texts(detail).contains("66.67%"));

        Activity offline = Launcher.start(new Intent(main, OffLineClassOverDetailActivity.class)
                .putExtra("type", 2).putExtra("timetableTaskId", 6001L));
        Launcher.waitForText(offline, "Liu Yang");
        assertTrue(Launcher.texts(offline).contains("Grade 7 Class 1"));
    }
}
