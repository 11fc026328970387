package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRankActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.StudentGiftDetaileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A student's gifts, from the launcher (上课 tab -> the class's room -> 排名 -> 奖励榜): the first of the ranking's
 * podium opens her gift detail, each gift summed over the rewards the store holds for her in the lesson
 * (seed-practice.json: Chen Yu got 小红花 twice, 2 and 1, and one 加油卡; Liu Yang one 小红花). First the 答题榜:
 * the lesson's one practice (2 questions, 4 and 6 marks) ranks Chen Yu first (both right, 40 s + 55 s), then
 * Liu Yang (the second right, 70 s + 50 s), then Sun Hao (no answers).
 */
@RunWith(RobolectricTestRunner.class)
public class RankGiftScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void theRankingsFirstOpensHerGiftsSummedByGift() throws Exception {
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
        // the white score and time stand on their place's coloured panel
        View score = Launcher.findText(rank.getWindow().getDecorView(), "得分 本次练习共2题目 得10分");
        assertNotEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) ((View) score.getParent()).getBackground()).getColor());
        Launcher.tap(rank, "奖励榜");
        Launcher.waitForText(rank, "x 4"); // Chen Yu first with 4 gifts, Liu Yang second with 1
        List<String> podium = Launcher.texts(rank);
        assertEquals("x1", podium.get(podium.indexOf("x 4") + 1));

        Activity gifts = Launcher.open(rank, "x 4");
        assertEquals(StudentGiftDetaileActivity.class, gifts.getClass());
        Launcher.waitForText(gifts, "加油卡");
        List<String> shown = Launcher.texts(gifts);
        assertEquals("4", shown.get(0));
        assertEquals("x 3", shown.get(shown.indexOf("小红花") + 1));
        assertEquals("x 1", shown.get(shown.indexOf("加油卡") + 1));
    }
}
