package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRankActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRuleActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.SendRewardChoosePpActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Rewards in class: the rules, a reward condition (a wrong number refused by the server), the students the
 * server picks by it, a gift of the teacher's configuration (its popup on its panel with no wordless control; its tile
 * tapped colours its frame) sent to them, and the rank of the rewarded.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    private static Store store;

    @BeforeClass
    public static void server() throws Exception {
        store = Launcher.server().store();
    }

    @Test
    public void aConditionPicksTheStudentsWhoGetTheGiftAndTheRankShowsThem() throws Exception {
        Activity room = InClassTab.beginLiveLesson();
        Activity rules = Launcher.open(room, "规则");
        assertEquals(InClassRuleActivity2.class, rules.getClass());
        Launcher.waitForText(rules, "课堂规则");
        rules.finish();
        // Wu Lei's hand went up a minute ago (as the student's app reports it to the room)
        JsonObject hand = new JsonObject();
        hand.addProperty("handsUpCount", 2);
        hand.addProperty("handsUpTime", System.currentTimeMillis() - 60000);
        store.byId("students", 5005).add("room", hand);

        Thread.sleep(1100);
        Activity reward = Launcher.open(room, "发红包");
        Activity byCondition = Launcher.open(reward, "快速奖励");
        Launcher.waitForText(byCondition, "添加条件");
        Launcher.tap(byCondition, "添加条件");
        Launcher.waitForText(byCondition, "? 分钟内举手的学生");
        InClassTab.input(byCondition).setText("0");
        InClassTab.check(byCondition, "保存为常用条件");
        Launcher.tap(byCondition, "确定");
        Launcher.waitFor(() -> "请输入1-99".equals(ShadowToast.getTextOfLatestToast()));
        InClassTab.input(byCondition).setText("5");
        Thread.sleep(1100);
        Launcher.tap(byCondition, "确定");
        Launcher.waitForText(byCondition, "5 分钟内举手的学生");

        Activity choose = Launcher.open(byCondition, "5 分钟内举手的学生");
        assertEquals(SendRewardChoosePpActivity.class, choose.getClass());
        Launcher.waitForText(choose, "Zhou Jing");
        Launcher.tap(choose, "添加奖励");
        Launcher.waitForText(choose, "加油卡");
        // the gift popup stands on its panel and shows no wordless control: the count's field with its hint, 取消 and 确定
        // and its close icon, each a finger's size
        android.view.View panel = giftPopup(choose);
        assertTrue(panel.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && android.graphics.Color.alpha(((android.graphics.drawable.ColorDrawable) panel.getBackground()).getColor()) == 255);
        java.util.List<android.widget.TextView> controls = new java.util.ArrayList<>();
        shownControls(panel, controls);
        java.util.List<String> words = new java.util.ArrayList<>();
        for (android.widget.TextView control : controls) {
            words.add(control instanceof android.widget.EditText ? String.valueOf(control.getHint()) : control.getText().toString());
        }
        assertEquals(java.util.Arrays.asList("请输入1-99", "取消", "确定"), words);
        float dp = choose.getResources().getDisplayMetrics().density;
        android.view.View close = panel.findViewById(cn.lanvelin.goodboys.teacher.R.id.iv_close);
        assertTrue(close.isShown() && close.getWidth() >= 40 * dp && close.getHeight() >= 40 * dp && controls.get(1).getHeight() >= 40 * dp);
        // each gift's tile: its picture and name stand in its frame, which the tap on the tile colours as chosen
        Launcher.tap(choose, "加油卡");
        assertEquals(CHOSEN, frameColor(choose, "加油卡"));
        assertNotEquals(CHOSEN, frameColor(choose, "小红花"));
        Thread.sleep(600);
        Launcher.tap(choose, "小红花");
        assertEquals(CHOSEN, frameColor(choose, "小红花"));
        assertNotEquals(CHOSEN, frameColor(choose, "加油卡"));
        InClassTab.input(choose).setText("2");
        Launcher.tap(choose, "确定");
        Launcher.waitForText(choose, "已选1人，每人奖励小红花x2");
        Launcher.tap(choose, "发放奖励");
        Launcher.waitFor(() -> store.find("rewards", r -> r.get("stuId").getAsLong() == 5005
                && r.get("number").getAsInt() == 2 && r.get("timetableTaskId").getAsLong() == 6012) != null);
        Launcher.waitFor(() -> "奖励发放成功".equals(ShadowToast.getTextOfLatestToast()));
        // the reward sent, the app goes back to the singleTask room, the screens over it closed
        assertSame(room, Launcher.next(choose, 5000));
        assertTrue(choose.isFinishing() && byCondition.isFinishing() && reward.isFinishing());

        Thread.sleep(1100);
        Activity rank = Launcher.open(room, "排名");
        assertEquals(InClassRankActivity.class, rank.getClass());
        Launcher.tap(rank, "奖励榜");
        Launcher.waitForText(rank, "Wu Lei");
        Launcher.waitForText(rank, "x 2");
    }

    /** The gift popup's panel. */
    private static android.view.View giftPopup(Activity activity) {
        android.view.View panel = activity.getWindow().getDecorView().findViewById(cn.lanvelin.goodboys.teacher.R.id.ll_root);
        assertTrue(panel != null && panel.isShown());
        return panel;
    }

    /** The shown buttons, fields and tappable texts within the view, outside its lists. */
    private static void shownControls(android.view.View view, java.util.List<android.widget.TextView> out) {
        if (!view.isShown() || view instanceof androidx.recyclerview.widget.RecyclerView) {
            return;
        }
        if (view instanceof android.widget.EditText || view instanceof android.widget.Button
                || view instanceof android.widget.TextView && view.hasOnClickListeners()) {
            out.add((android.widget.TextView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                shownControls(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The chosen gift tile's frame colour. */
    private static final int CHOSEN = android.graphics.Color.parseColor("#22FFC456");

    /** The fill of the frame that holds the gift's name and picture, as it is drawn on the screen or its popup. */
    private static int frameColor(Activity activity, String gift) {
        java.util.List<android.view.View> roots = new java.util.ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        for (android.view.View root : roots) {
            android.view.View name = Launcher.findText(root, gift);
            if (name != null && name.isShown()) {
                android.view.ViewGroup frame = (android.view.ViewGroup) name.getParent();
                assertTrue(frame.getChildAt(0) instanceof android.widget.ImageView && frame.getChildAt(0).getHeight() > 0);
                return ((android.graphics.drawable.GradientDrawable) frame.getBackground()).getColor().getDefaultColor();
            }
        }
        throw new AssertionError("no " + gift + ": " + Launcher.texts(activity));
    }

    @Test
    public void theRewardRanksRowsBelowThePodiumShowTheirPlaces() throws Exception {
        // lesson 6001 (seed: Chen Yu 4 gifts, Liu Yang 1): Sun Hao gets 2, and Bai Lu, new in the class, 1 as Liu Yang
        JsonObject bai = new JsonObject();
        bai.addProperty("name", "Bai Lu");
        bai.addProperty("classId", 301);
        long baiId = store.insert("students", bai).get("id").getAsLong();
        for (long[] got : new long[][]{{5003, 2}, {baiId, 1}}) {
            JsonObject r = new JsonObject();
            r.addProperty("timetableTaskId", 6001);
            r.addProperty("stuId", got[0]);
            r.addProperty("giftId", 1);
            r.addProperty("giftName", "小红花");
            r.addProperty("number", got[1]);
            r.addProperty("time", System.currentTimeMillis());
            store.insert("rewards", r);
        }
        Activity room = InClassTab.begin("Grade 7 Class 1", "Liu Yang", 6001);
        Activity rank = Launcher.open(room, "排名");
        Launcher.tap(rank, "奖励榜");
        Launcher.waitForText(rank, "Bai Lu");
        // below the podium (Chen Yu, Sun Hao, Liu Yang), Bai Lu shares the third place
        java.util.List<String> shown = Launcher.texts(rank);
        assertEquals("3.", shown.get(shown.indexOf("Bai Lu") - 1));
    }
}
