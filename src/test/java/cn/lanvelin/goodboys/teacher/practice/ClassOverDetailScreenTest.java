package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OffLineClassOverDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OnlineClassOverDetailActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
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

        // the lesson's rewards: Chen Yu 4 gifts, Liu Yang 3, Sun Hao 2, and Bai Lu, new in the class, 1
        Store store = Launcher.server().store();
        JsonObject bai = new JsonObject();
        bai.addProperty("name", "Bai Lu");
        bai.addProperty("classId", 301);
        long baiId = store.insert("students", bai).get("id").getAsLong();
        for (long[] got : new long[][]{{5001, 4}, {5002, 3}, {5003, 2}, {baiId, 1}}) {
            JsonObject r = new JsonObject();
            r.addProperty("timetableTaskId", 6013);
            r.addProperty("stuId", got[0]);
            r.addProperty("giftId", 1);
            r.addProperty("giftName", "小红花");
            r.addProperty("number", got[1]);
            r.addProperty("time", 1765700400000L);
            store.insert("rewards", r);
        }
        Thread.sleep(1100); // the list's rows take one tap a second
        Activity rewarded = Launcher.open(main, "Review lesson");
        // each 奖励榜 row on one line: its place (a medal on the podium, "4." below it), picture, name and count
        Launcher.tap(rewarded, "奖励榜");
        Launcher.waitForText(rewarded, "1朵");
        String[][] rows = {{"4朵", "Chen Yu"}, {"3朵", "Liu Yang"}, {"2朵", "Sun Hao"}, {"1朵", "Bai Lu", "4."}};
        int pictureLeft = -1; // the pictures stand in one column, a medal's row and a number's alike
        for (String[] expected : rows) {
            View row = Launcher.findText(rewarded.getWindow().getDecorView(), expected[0]);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            List<View> parts = parts(row, new ArrayList<>());
            List<String> words = new ArrayList<>();
            parts.stream().filter(v -> v instanceof TextView).forEach(v -> words.add(((TextView) v).getText().toString()));
            assertTrue(words.containsAll(Arrays.asList(expected)));
            assertEquals(4, parts.size()); // the place (a medal, or its text), picture, name and count
            View count = Launcher.findText(row, expected[0]);
            int[] at = new int[2];
            count.getLocationInWindow(at);
            int middle = at[1] + count.getHeight() / 2;
            for (View part : parts) {
                part.getLocationInWindow(at);
                assertTrue(expected[1] + "'s row", at[1] <= middle && middle <= at[1] + part.getHeight());
            }
            parts.get(1).getLocationInWindow(at);
            pictureLeft = pictureLeft < 0 ? at[0] : pictureLeft;
            assertEquals(expected[1] + "'s picture", pictureLeft, at[0]);
        }
        rewarded.finish();

        // Sun Hao came late and left early as well: two late, one early
        JsonObject sun = new JsonObject();
        sun.addProperty("timetableTaskId", 6014);
        sun.addProperty("stuId", 5003);
        sun.addProperty("type", 9);
        store.insert("rollCalls", sun);
        try {
            Screens.scrollToEnd(main, "Review lesson");
            Activity offline = Launcher.open(main, "Review tutoring");
            assertEquals(OffLineClassOverDetailActivity.class, offline.getClass());
            Launcher.waitForText(offline, "Liu Yang");
            List<String> roll = Launcher.texts(offline);
            assertTrue(roll.contains("Grade 7 Class 1"));
            assertTrue(roll.contains("00:30:00")); // it ran 12:00 to 12:30 (planned 12:00 to 12:45)
            assertEquals("迟到", roll.get(roll.indexOf("Liu Yang") + 1)); // the roll call the lesson kept
            assertEquals("2", roll.get(roll.indexOf("迟到") + 1)); // each count after its word
            assertEquals("1", roll.get(roll.indexOf("早退") + 1));
            // a row's call icon, a finger's size, dials the student
            View row = Launcher.findText(offline.getWindow().getDecorView(), "Liu Yang");
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            ImageView call = Launcher.find(row, ImageView.class);
            assertTrue(call.getHeight() >= Math.round(40 * offline.getResources().getDisplayMetrics().density));
            Launcher.tap(call);
            android.content.Intent dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:13900000012", dial.getDataString());
        } finally {
            store.remove("rollCalls", r -> r == sun);
        }
    }

    /** The row's shown texts and pictures, each with a size on screen. */
    private static List<View> parts(View view, List<View> out) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                parts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
