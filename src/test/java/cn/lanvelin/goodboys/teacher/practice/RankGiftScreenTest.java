package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRankActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.StudentGiftDetaileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A student's gifts, from the launcher (上课 tab -> the class's room -> 排名 -> 奖励榜): the first of the ranking's
 * podium opens her gift detail, each gift summed over the rewards the store holds for her in the lesson
 * (seed-practice.json: Chen Yu got 小红花 twice, 2 and 1, and one 加油卡; Liu Yang one 小红花). First the 答题榜:
 * the lesson's one practice (2 questions, 4 and 6 marks) ranks Chen Yu first (both right, 40 s + 55 s), then
 * Liu Yang (the second right, 70 s + 50 s), then Sun Hao (no answers). Each gift count shows beside its word
 * (奖励), on the podium (where the scores and times go with their hidden panels) and in the rows under it (Sun Hao
 * and a fourth student, Bai Lu, got a 小红花 too), and the
 * title bar's back arrow, a finger's size, leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RankGiftScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void theRankingsFirstOpensHerGiftsSummedByGift() throws Exception {
        JsonObject student = new JsonObject();
        student.addProperty("classId", 301);
        student.addProperty("name", "Bai Lu");
        student.addProperty("headImgUrl", "");
        long baiLu = Launcher.server().store().insert("students", student).get("id").getAsLong();
        for (long stuId : new long[] {5003, baiLu}) {
            JsonObject reward = new JsonObject();
            reward.addProperty("timetableTaskId", 6001);
            reward.addProperty("stuId", stuId);
            reward.addProperty("giftId", 1);
            reward.addProperty("giftName", "小红花");
            reward.addProperty("number", 1);
            reward.addProperty("time", 1765703640000L);
            Launcher.server().store().insert("rewards", reward);
        }
        Activity room = InClassRoom.open();
        Activity rank = Launcher.open(room, "排名");
        assertEquals(InClassRankActivity.class, rank.getClass());
        Launcher.tap(rank, "答题榜");
        Launcher.waitForText(rank, "得分 本次练习共2题目 得10分");
        List<String> answers = Launcher.texts(rank);
        assertEquals("耗时 00:01:35", answers.get(answers.indexOf("得分 本次练习共2题目 得10分") + 1));
        // the podium stands in place order: the first's score, then the second's
        assertTrue(answers.indexOf("得分 本次练习共2题目 得10分") < answers.indexOf("得分 本次练习共2题目 得6分"));
        assertTrue(answers.contains("耗时 00:02:00"));
        // the white score and time stand in their score panel, on their place's coloured panel
        View score = Launcher.findText(rank.getWindow().getDecorView(), "得分 本次练习共2题目 得10分");
        View coloured = (View) score.getParent();
        while (coloured.getBackground() == null) {
            coloured = (View) coloured.getParent();
        }
        assertNotEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) coloured.getBackground()).getColor());
        Launcher.tap(rank, "奖励榜");
        Launcher.waitForText(rank, "x 4"); // Chen Yu first with 4 gifts, Liu Yang second with 1
        List<String> podium = Launcher.texts(rank);
        assertEquals("x1", podium.get(podium.indexOf("x 4") + 2));
        Launcher.waitForText(rank, "Bai Lu");
        List<TextView> counts = new ArrayList<>();
        counts(rank.getWindow().getDecorView(), counts);
        assertEquals(4, counts.size()); // x 4, x1 and x1 on the podium, x1 in Bai Lu's row
        int panels = 0;
        for (TextView count : counts) {
            ViewGroup gifts = (ViewGroup) count.getParent();
            View word = gifts.getChildAt(gifts.indexOfChild(count) - 1);
            assertTrue(word instanceof TextView && "奖励".contentEquals(((TextView) word).getText()));
            assertTrue(word.isShown() && word.getRight() <= count.getLeft() && word.getBottom() > count.getTop());
            // on the podium, the score panel hidden for the rewards takes its score and time with it: only the gifts show
            ViewGroup panel = (ViewGroup) gifts.getParent();
            if (panel.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
                for (int i = 0; i < panel.getChildCount(); i++) {
                    assertTrue(panel.getChildAt(i) == gifts || !panel.getChildAt(i).isShown());
                }
                panels++;
            }
        }
        assertEquals(3, panels);

        Activity gifts = Launcher.open(rank, "x 4");
        assertEquals(StudentGiftDetaileActivity.class, gifts.getClass());
        Launcher.waitForText(gifts, "加油卡");
        List<String> shown = Launcher.texts(gifts);
        assertEquals("4", shown.get(0));
        assertEquals("x 3", shown.get(shown.indexOf("小红花") + 1));
        assertEquals("x 1", shown.get(shown.indexOf("加油卡") + 1));
        gifts.finish();
        Launcher.settle();

        ImageView back = Launcher.find(rank.findViewById(R.id.mTitle), ImageView.class);
        float dp = rank.getResources().getDisplayMetrics().density;
        assertTrue(back.getWidth() >= 40 * dp && back.getHeight() >= 40 * dp);
        Launcher.tap(back);
        assertTrue(rank.isFinishing());
    }

    /** The shown gift counts ("x 4", "x1") within the view. */
    private static void counts(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().matches("x ?\\d+")) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            counts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
