package cn.lanvelin.goodboys.teacher.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.Launcher;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job management and homework statistics from the home tab's 作业管理 card and its 作业历史: the history of before-class
 * and after-class homework with the join and accuracy rates the server stand-in counted from the seed's
 * answers, and each row's statistics screen (answers per student, a student's answer detail and those who
 * have not answered, the homework's video played from the videos page, a question's answer detail from the
 * accuracy page; practice per student after class).
 */
@RunWith(RobolectricTestRunner.class)
public class JobManagementScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    private static List<View> shown(View view, List<View> out) {
        if (view.isShown()) {
            out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shown(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    /** Taps the last view with the text (or the clickable view around it): the pager's last page holds it. */
    private static void tapLast(Activity activity, String text) {
        View found = null;
        for (View v : shown(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                found = v;
            }
        }
        Launcher.tap(found);
    }

    @Test(timeout = 120000)
    public void historyAndStatistics() throws Exception {
        Activity main = Launcher.signedIn();
        Activity current = Launcher.open(main, "作业管理");
        Launcher.waitForText(current, "作业历史");
        Activity jobs = Launcher.open(current, "作业历史");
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
        assertTrue(answers.toString(), answers.contains("共2题，答对 1 题，答错 1 题"));
        // Chen Yu's answers: the screen opens on her wrong question only (the second), hers 1/2 against 1/4;
        // 只看错误 turns the filter off and both questions show
        Activity own = Launcher.open(before, "50%");
        Launcher.waitForText(own, "只看错误");
        List<String> mine = Launcher.texts(own);
        assertTrue(mine.toString(), mine.contains("2") && !mine.contains("1"));
        assertTrue(mine.toString(), mine.indexOf("1/2") >= 0 && mine.indexOf("1/4") > mine.indexOf("1/2"));
        Launcher.tap(own, "只看错误");
        Launcher.waitForText(own, "1");
        own.finish();
        // the one who has not answered
        Launcher.tap(before, "1");
        Launcher.waitForText(before, "Sun Hao");
        // the videos page: Chen Yu watched the homework's video to 90%; tapping it plays that video
        Launcher.tap(before, "视频统计");
        Launcher.waitForText(before, "90%");
        assertTrue(Launcher.texts(before).toString(), Launcher.texts(before).contains("已观看 1 个视频"));
        View video = null;
        for (View v : shown(before.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            if (v instanceof TextView && "90%".contentEquals(((TextView) v).getText())) {
                video = v;
            }
        }
        Launcher.tap(video);
        Activity player = Launcher.next(before, 5000);
        assertEquals("https://api.example/video/decimals-1.mp4",
                shown(player.getWindow().getDecorView(), new java.util.ArrayList<>()).stream()
                        .filter(v -> v instanceof StandardGSYVideoPlayer).map(v -> ((StandardGSYVideoPlayer) v).getUrl())
                        .findFirst().orElse(null));
        player.finish();
        // accuracy per question: the second one's detail, Chen Yu's wrong answer grouped, the right answer
        Launcher.tap(before, "正确率");
        Launcher.waitForText(before, "100%");
        tapLast(before, "50%");
        Activity detail = Launcher.next(before, 5000);
        Launcher.waitForText(detail, "错误答案（1）：");
        List<String> question = Launcher.texts(detail);
        assertEquals(question.toString(), "1/2", question.get(question.indexOf("1人填写此答案") + 1));
        assertEquals(question.toString(), "Chen Yu", question.get(question.indexOf("1/2") + 1));
        assertEquals(question.toString(), "1/4", question.get(question.indexOf("正确答案") + 1));
        assertTrue(question.toString(), question.contains("经验") && question.indexOf("经验") < question.indexOf("1人填写此答案"));
        detail.finish();
        // the first one (all right): no wrong answers, and their box hidden with its word
        Thread.sleep(1100);
        tapLast(before, "100%");
        Activity right = Launcher.next(before, 5000);
        Launcher.waitForText(right, "正确答案");
        assertFalse(Launcher.texts(right).toString(), Launcher.texts(right).contains("经验"));
        right.finish();
        before.finish();

        Launcher.tap(jobs, "课后作业");
        Launcher.waitForText(jobs, "Equations review");
        // 7004's card: 1 of class 301's 3 students has not done it, and the word beside the count says so
        List<String> cards = Launcher.texts(jobs);
        assertEquals(cards.toString(), "未完成人数", cards.get(cards.indexOf("1") + 1));
        Activity after = Launcher.open(jobs, "Equations review");
        Launcher.waitForText(after, "Chen Yu");
        assertTrue(Launcher.texts(after).toString(), Launcher.texts(after).contains("Sun Hao"));
    }

    /**
     * The current job management screen from the home card 作业管理: its before-class page lists the running
     * homework 7001 of class 301, the after-class page 7002 of class 302; its title's 作业历史 opens the history,
     * whose 选择时间 range keeps the homework that ended in it.
     */
    @Test(timeout = 120000)
    public void current() throws Exception {
        Activity main = Launcher.signedIn();
        Activity jobs = Launcher.open(main, "作业管理");
        Launcher.waitForText(jobs, "Fractions practice");
        // the title reads (not drawn in colour 0, transparent)
        assertTrue(android.graphics.Color.alpha(((TextView) Launcher.findText(jobs.getWindow().getDecorView(), "作业管理")).getCurrentTextColor()) > 0);
        List<String> before = Launcher.texts(jobs);
        assertEquals(before.toString(), "Grade 7 Class 1", before.get(before.indexOf("Fractions practice") + 2));
        assertTrue(before.toString(), before.contains("剩余时间："));
        Launcher.tap(jobs, "课后作业");
        Launcher.waitForText(jobs, "Linear equations");
        List<String> after = Launcher.texts(jobs);
        assertEquals(after.toString(), "Grade 7 Class 2", after.get(after.indexOf("Linear equations") + 2));

        // 筛选's sheet: 按班级 lists the homework under its class, whose card opens to its rows, each whole
        // (a second running preview, 7006, of class 301 below 7001)
        Launcher.server().store().insert("homework", preview(7006, 301, "Ratio practice", 1, 1798700000000L));
        try {
            Launcher.tap(jobs, "课前预习");
            Launcher.tap(jobs, "筛选");
            Launcher.waitForText(jobs, "按班级");
            Launcher.tap(jobs, "按班级");
            Launcher.tap(jobs, "确定");
            Launcher.waitFor(() -> !Launcher.texts(jobs).contains("按班级") && !Launcher.texts(jobs).contains("Fractions practice"));
            Launcher.tap(jobs, "Grade 7 Class 1");
            Launcher.waitForText(jobs, "Fractions practice");
            Launcher.waitForText(jobs, "Ratio practice");
            for (String title : new String[]{"Fractions practice", "Ratio practice"}) {
                View row = Launcher.findText(jobs.getWindow().getDecorView(), title);
                while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                    row = (View) row.getParent();
                }
                android.graphics.Rect seen = new android.graphics.Rect();
                assertTrue(title, row.getLocalVisibleRect(seen) && seen.height() == row.getHeight());
            }
        } finally {
            Launcher.server().store().remove("homework", h -> h.get("id").getAsLong() == 7006);
        }

        // a second ended preview (7005, nobody answered) ends after 7003: first by the end time, last by 参与率
        Launcher.server().store().insert("homework", preview(7005, 302, "Percent preview", 3, 1764720000000L));
        Activity history;
        try {
            history = Launcher.open(jobs, "作业历史");
            Launcher.waitForText(history, "Decimals preview");
            List<String> byTime = Launcher.texts(history);
            assertTrue(byTime.toString(), byTime.indexOf("Percent preview") >= 0 && byTime.indexOf("Percent preview") < byTime.indexOf("Decimals preview"));
            Launcher.tap(history, "参与率");
            Launcher.waitFor(() -> Launcher.texts(history).indexOf("Decimals preview") < Launcher.texts(history).indexOf("Percent preview"));
            // 筛选 on the history: 按班级
            Launcher.tap(history, "筛选");
            Launcher.waitForText(history, "按班级");
            Launcher.tap(history, "按班级");
            Launcher.tap(history, "确定");
            Launcher.waitFor(() -> !Launcher.texts(history).contains("按班级"));
        } finally {
            Launcher.server().store().remove("homework", h -> h.get("id").getAsLong() == 7005);
        }
        // a preview of class 301 due 2026-12-01 00:00 Beijing time (7008): kept by 2026-12-01..2026-12-10
        Launcher.server().store().insert("homework", preview(7008, 301, "Dec review", 3, 1796054400000L));
        Launcher.tap(history, "选择时间");
        Launcher.waitForText(history, "确定");
        // the calendar on its own panel; its month paged back, then forward by the (rotated) 下个月 arrow
        TextView month = history.findViewById(cn.lanvelin.goodboys.teacher.R.id.tv_date_selected);
        assertTrue(((View) month.getParent().getParent()).getBackground() != null);
        String now = month.getText().toString();
        Launcher.tap(history.findViewById(cn.lanvelin.goodboys.teacher.R.id.iv_date_pre));
        Launcher.waitFor(() -> !now.contentEquals(month.getText()));
        Launcher.tap(history.findViewById(cn.lanvelin.goodboys.teacher.R.id.iv_date_next));
        Launcher.waitFor(() -> now.contentEquals(month.getText()));
        // 7003 ended on 2025-12-01: outside 2026-12-01..2026-12-10
        CalendarView calendar = (CalendarView) shown(history.getWindow().getDecorView(), new java.util.ArrayList<>())
                .stream().filter(v -> v instanceof CalendarView).findFirst().get();
        calendar.setSelectStartCalendar(day(2026, 12, 1));
        calendar.setSelectEndCalendar(day(2026, 12, 10));
        Thread.sleep(600); // the button takes one tap per half second (ThrottledClickListener)
        Launcher.tap(history, "确定");
        try {
            Launcher.waitFor(() -> !Launcher.texts(history).contains("Decimals preview"));
            Launcher.tap(history, "Grade 7 Class 1");
            Launcher.waitForText(history, "Dec review");
        } finally {
            Launcher.server().store().remove("homework", h -> h.get("id").getAsLong() == 7008);
        }
    }

    /**
     * 按班级: a class's card carries a page of 15 previews; its footer 加载更多 (a finger's size) brings the rest
     * (sixteen running drills of class 301 besides 7001: Drill 15 and 16), each once, and then goes.
     */
    @Test(timeout = 120000)
    public void aClassCardsFooterLoadsItsNextPractices() throws Exception {
        for (int i = 1; i <= 16; i++) {
            Launcher.server().store().insert("homework", preview(7100 + i, 301, "Drill " + i, 1, 1798700000000L - i * 60000L));
        }
        try {
            Activity jobs = Launcher.open(Launcher.signedIn(), "作业管理");
            Launcher.waitForText(jobs, "Fractions practice");
            Launcher.tap(jobs, "筛选");
            Launcher.waitForText(jobs, "按班级");
            Launcher.tap(jobs, "按班级");
            Launcher.tap(jobs, "确定");
            Launcher.waitFor(() -> !Launcher.texts(jobs).contains("按班级") && !Launcher.texts(jobs).contains("Fractions practice"));
            Launcher.tap(jobs, "Grade 7 Class 1");
            Launcher.waitForText(jobs, "Fractions practice");
            androidx.recyclerview.widget.RecyclerView list = Launcher.listShowing(jobs, "Fractions practice");
            for (View v = list; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                    list = (androidx.recyclerview.widget.RecyclerView) v; // the page's own list, around the card's
                }
            }
            Launcher.swipeUpTo(jobs, list, "加载更多");
            View footer = Launcher.findText(jobs.getWindow().getDecorView(), "加载更多");
            assertTrue(((View) footer.getParent()).getHeight() >= 40 * footer.getResources().getDisplayMetrics().density);
            assertTrue(Launcher.texts(jobs).contains("Drill 14"));
            assertFalse(Launcher.texts(jobs).contains("Drill 15"));
            Launcher.tap(jobs, "加载更多");
            Launcher.swipeUpTo(jobs, list, "Drill 16");
            Launcher.swipe(jobs, list, -list.getHeight() / 2f);
            Launcher.settle();
            List<String> shown = Launcher.texts(jobs);
            assertFalse(shown.toString(), shown.contains("加载更多"));
            for (String title : new String[]{"Drill 13", "Drill 14", "Drill 15", "Drill 16"}) {
                assertTrue(shown.toString(), java.util.Collections.frequency(shown, title) <= 1);
            }
        } finally {
            Launcher.server().store().remove("homework", h -> h.get("id").getAsLong() > 7100 && h.get("id").getAsLong() <= 7116);
        }
    }

    /** 作业管理 → 课后作业: the header's 正确率, tapped, is the sorted column and shows its arrow beside it. */
    @Test(timeout = 120000)
    public void afterClassAccuracyHeaderShowsItsArrow() throws Exception {
        Activity jobs = Launcher.open(Launcher.signedIn(), "作业管理");
        Launcher.tap(jobs, "课后作业");
        Launcher.waitForText(jobs, "Linear equations");
        View page = Launcher.findText(jobs.getWindow().getDecorView(), "Linear equations");
        while (!(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) {
            page = (View) page.getParent();
        }
        ViewGroup column = page.findViewById(cn.lanvelin.goodboys.teacher.R.id.item3);
        Thread.sleep(1100);
        Launcher.tap(column.getChildAt(0));
        Launcher.waitFor(() -> column.getChildAt(0).isSelected() && column.getChildAt(1).isShown());
    }

    /** 课后作业 by class: Grade 7 Class 2's card carries 15 of its 17 after-class drills; 加载更多 brings the other two, each once. */
    @Test(timeout = 120000)
    public void anAfterClassCardsFooterLoadsItsNextPractices() throws Exception {
        for (int i = 1; i <= 16; i++) {
            JsonObject drill = preview(7200 + i, 302, "Drill " + i, 1, 1798700000000L - i * 60000L);
            drill.addProperty("practiceType", 2);
            Launcher.server().store().insert("homework", drill);
        }
        try {
            Activity jobs = Launcher.open(Launcher.signedIn(), "作业管理");
            Launcher.waitForText(jobs, "Fractions practice");
            Launcher.tap(jobs, "课后作业");
            Launcher.waitForText(jobs, "Drill 1");
            Launcher.tap(jobs, "筛选");
            Launcher.waitForText(jobs, "按班级");
            Launcher.tap(jobs, "按班级");
            Launcher.tap(jobs, "确定");
            Launcher.waitFor(() -> !Launcher.texts(jobs).contains("按班级") && !Launcher.texts(jobs).contains("Drill 1"));
            Launcher.tap(jobs, "Grade 7 Class 2");
            Launcher.waitForText(jobs, "Drill 1");
            androidx.recyclerview.widget.RecyclerView list = Launcher.listShowing(jobs, "Drill 1");
            for (View v = list; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                    list = (androidx.recyclerview.widget.RecyclerView) v; // the page's own list, around the card's
                }
            }
            Launcher.swipeUpTo(jobs, list, "加载更多");
            Launcher.tap(jobs, "加载更多");
            Launcher.swipeUpTo(jobs, list, "Drill 16");
            List<String> shown = Launcher.texts(jobs);
            for (String title : new String[]{"Drill 13", "Drill 14", "Drill 15", "Drill 16"}) {
                assertTrue(shown.toString(), java.util.Collections.frequency(shown, title) <= 1);
            }
        } finally {
            Launcher.server().store().remove("homework", h -> h.get("id").getAsLong() > 7200 && h.get("id").getAsLong() <= 7216);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** A preview (practice type 1) of the first teacher's, with no questions, for the store. */
    private static JsonObject preview(long id, long classId, String title, int status, long endTime) {
        JsonObject homework = new JsonObject();
        homework.addProperty("id", id);
        homework.addProperty("teacherId", 1001);
        homework.addProperty("classId", classId);
        homework.addProperty("practiceType", 1);
        homework.addProperty("title", title);
        homework.addProperty("status", status);
        homework.add("questionIds", new JsonArray());
        homework.addProperty("endTime", endTime);
        return homework;
    }
}
