package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Problems in class, from the launcher (上课 tab -> the class's room -> 问答): the lesson's rounds of questions (the round's title
 * whole in its bar, 查看详情 readable; a question's 展开 opens a question's answer, or a question of parts' parts), an asked
 * round's detail (how the class answered, each count after its word; 展开 lists the students, each with the mark of a right, a
 * wrong or no answer), and asking the next round with a time of 0 minutes refused; a pull down reloads the rounds.
 */
@RunWith(RobolectricTestRunner.class)
public class ProblemInClassScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void roundsOfQuestionsAndHowTheClassAnswered() throws Exception {
        Activity room = InClassRoom.open();
        Activity rounds = InClassRoom.tool(room, "问答");
        Launcher.waitForText(rounds, "查看详情"); // round 1 was asked
        // the round's title stands whole in its bar beside the back arrow, and 查看详情 shows on its background
        android.view.View title = Launcher.findText(rounds.getWindow().getDecorView(), "第1次提问");
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(title.getGlobalVisibleRect(seen) && seen.height() == title.getHeight() && seen.width() == title.getWidth());
        android.widget.TextView details = (android.widget.TextView) Launcher.findText(rounds.getWindow().getDecorView(), "查看详情");
        assertTrue(((android.graphics.drawable.GradientDrawable) details.getBackground()).getColor().getDefaultColor() != details.getCurrentTextColor());
        // its question's 展开 opens its answer, the word turned to 收起
        Launcher.tap(rounds, "展开");
        Launcher.waitForText(rounds, "收起");
        Thread.sleep(600);
        Activity detail = Launcher.open(rounds, "查看详情");
        Launcher.waitForText(detail, "第1题：");
        List<String> shown = Launcher.texts(detail);
        int at = shown.indexOf("第1题：");
        assertEquals(java.util.Arrays.asList("正确人数", "1", "错误人数", "1", "未答人数", "1"), shown.subList(at + 1, at + 7)); // each count after its word
        // 展开 lists the students, each name in its row (a finger's height)
        Launcher.tap(detail, "展开");
        Launcher.waitForText(detail, "收起");
        Launcher.waitForText(detail, "Liu Yang");
        android.view.View row = (android.view.View) Launcher.findText(detail.getWindow().getDecorView(), "Liu Yang").getParent();
        assertTrue(row.hasOnClickListeners() && row.getHeight() >= 40 * detail.getResources().getDisplayMetrics().density);
        // each student's mark: Chen Yu answered right, Liu Yang wrong, Sun Hao not at all (no mark)
        assertEquals(Integer.valueOf(color(detail, cn.lanvelin.goodboys.teacher.R.drawable.ic_check_right)), mark(detail, "Chen Yu"));
        assertEquals(Integer.valueOf(color(detail, cn.lanvelin.goodboys.teacher.R.drawable.ic_check_error)), mark(detail, "Liu Yang"));
        assertEquals(null, mark(detail, "Sun Hao"));

        Launcher.tap(rounds, "下一题");
        Launcher.waitForText(rounds, "去提问 >"); // round 2 not asked yet
        Launcher.tap(rounds, "去提问 >");
        Launcher.waitForText(rounds, "问答时间");
        assertTrue(Launcher.findText(rounds.getWindow().getDecorView(), "问答时间").getBottom() <= rounds.getWindow().getDecorView().findViewById(cn.lanvelin.goodboys.teacher.R.id.et_break_minute).getTop()); // the title and message above the field
        Screens.type(rounds, 0, "0");
        Launcher.tap(rounds.getWindow().getDecorView().findViewById(cn.lanvelin.goodboys.teacher.R.id.mRightBtn));
        assertEquals("请输入大于0整数", ShadowToast.getTextOfLatestToast());

        // asked for 2 minutes: the server records round 2 as asked, and 问答 then offers its detail
        Launcher.tap(rounds, "去提问 >");
        Launcher.waitForText(rounds, "问答时间");
        Screens.type(rounds, 0, "2");
        Launcher.tap(rounds.getWindow().getDecorView().findViewById(cn.lanvelin.goodboys.teacher.R.id.mRightBtn));
        cn.lanvelin.goodboys.teacher.server.Store practices = Launcher.server().liveClass().practices();
        Launcher.waitFor(() -> practices.find("askQuestions",
                q -> q.get("askQuestionId").getAsLong() == 9802 && q.get("status").getAsInt() == 2) != null);
        Launcher.quiet();
        rounds.finish();
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the room the ask goes back to; the test goes on in the room it has
        }
        Thread.sleep(1100); // the room's buttons take one tap a second
        Activity again = InClassRoom.tool(room, "问答");
        Launcher.waitForText(again, "下一题");
        Launcher.tap(again, "下一题");
        Launcher.waitForText(again, "第2次提问");
        assertTrue(Launcher.texts(again).contains("查看详情"));

        // the rounds stand in their refresh layout: a finger's pull down on the round shown reloads them, a round
        // prepared meanwhile with them
        com.google.gson.JsonObject third = practices.insert("askQuestions", com.google.gson.JsonParser.parseString(
                "{askQuestionId: 9803, timetableTaskId: 6001, teacherId: 1001, askSort: 3, status: 1, duration: 0, questions: [{id: 9713,"
                        + " ansType: 3, askQuestion: 'Compare the fractions.', sort: '1', childrenQuestions: [{id: 9714, ansType: 1,"
                        + " flagResult: 1, flagTrue: '对', flagFalse: '错', askQuestion: '1/3 > 1/4 ?', sort: '1', chooseText: 'A,B'}]}]}")
                .getAsJsonObject());
        try {
            androidx.viewpager.widget.ViewPager pager = Launcher.find(again.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
            Launcher.swipe(again, pager, pager.getHeight() / 2f);
            Launcher.tap(again, "下一题");
            Launcher.tap(again, "下一题");
            Launcher.waitForText(again, "第3次提问");
            // its question of parts: 展开 lists the parts
            Launcher.tap(again, "展开");
            Launcher.waitForText(again, "附题干1：");
        } finally {
            practices.remove("askQuestions", r -> r == third);
        }
    }

    /** The colour of the mark shown in the student's row of a round's detail, or null when no mark shows. */
    private static Integer mark(Activity detail, String name) {
        android.view.View row = (android.view.View) Launcher.findText(detail.getWindow().getDecorView(), name).getParent();
        android.widget.ImageView mark = Launcher.find(row, android.widget.ImageView.class);
        return mark == null ? null : ((android.graphics.drawable.GradientDrawable) mark.getDrawable()).getColor().getDefaultColor();
    }

    private static int color(Activity activity, int drawable) {
        return ((android.graphics.drawable.GradientDrawable) activity.getDrawable(drawable)).getColor().getDefaultColor();
    }
}
