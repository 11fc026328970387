package cn.lanvelin.goodboys.teacher.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassBillActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassRechargeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.RefundReminderActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bill of an ended lesson (its 账单 on the in-class list) and the refund reminder that the home shows
 * while a refund application is unhandled, for the second seeded teacher.
 */
@RunWith(RobolectricTestRunner.class)
public class BillAndRefundTest {
    private static Store store;

    @BeforeClass
    public static void server() throws Exception {
        store = Launcher.server().store();
    }

    /**
     * 40 real minutes of the 45 planned at ¥0.5 a minute: the fee is 20, which the balance of 130 covers; a pull down
     * reloads the balance; the bill's 充值 leads to the recharge screen.
     */
    @Test(timeout = 120000)
    public void anEndedLessonsBillIsWorkedOut() throws Exception {
        Activity main = RechargeScreens.home();
        RechargeScreens.inClassTab(main);
        Launcher.waitForText(main, "账单");
        Activity bill = Launcher.open(main, "账单");
        assertEquals(InClassBillActivity.class, bill.getClass());
        Launcher.waitForText(bill, "-20");
        java.util.List<String> texts = Launcher.texts(bill);
        assertTrue(texts.toString(), texts.contains("Grade 7 Physics") && texts.contains("¥0.5/分（¥30/小时)")
                && texts.contains("3人") && texts.contains("2人") && texts.contains("45分钟")
                && texts.contains("40分钟") && texts.contains("130"));
        // each label stands before its value: the balance, the total and the pricing standard
        assertEquals("130", texts.get(texts.indexOf("账户余额") + 1));
        assertEquals("-20", texts.get(texts.indexOf("总价") + 1));
        assertEquals("结算课消 = 实际课消 * 30%", texts.get(texts.indexOf("计价标准") + 1));
        // 50 recharged meanwhile: the bill stands in its refresh layout, and a finger's pull down from 充值 reloads the balance
        JsonObject paid = store.insert("consumeLogs", com.google.gson.JsonParser.parseString("{teacherId: 1003, userName: 'Chen Jie',"
                + " type: 1, source: 1, sourceName: '充值', currencyNum: '50', createDate: '2026-12-12 09:00:00'}").getAsJsonObject());
        try {
            Launcher.swipe(bill, Launcher.findText(bill.getWindow().getDecorView(), "充值"), bill.getWindow().getDecorView().getHeight() / 3f);
            Launcher.waitForText(bill, "180");
        } finally {
            store.remove("consumeLogs", log -> log == paid);
        }
        assertEquals(InClassRechargeActivity.class, Launcher.open(bill, "充值").getClass());
    }

    /**
     * The school on a free trial again: the home's strip names its end, and a tap on it lists what the trial has (four,
     * three rows high, the rest scrolled to) and has not; 确定 puts the list away.
     */
    @Test(timeout = 120000)
    public void theFreeTrialListsWhatItHas() throws Exception {
        JsonObject trial = store.find("trials", t -> t.get("schoolId").getAsLong() == 12);
        trial.addProperty("freeFlag", 1);
        trial.addProperty("endTime", "2027-01-15 23:59:59");
        try {
            Activity main = RechargeScreens.home();
            Launcher.waitForText(main, "免费体验中，到期时间：2027-01-15 23:59:59");
            Launcher.tap(main, "免费体验中，到期时间：2027-01-15 23:59:59");
            Launcher.waitForText(main, "直播课堂");
            java.util.List<String> texts = Launcher.texts(main);
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("2027-01-15 23:59:59", "直播课堂", "线下点名",
                    "课堂练习", "错题本", "一键测", "奖状")));
            androidx.core.widget.NestedScrollView having = Launcher.around(
                    Launcher.findText(main.getWindow().getDecorView(), "直播课堂"), androidx.core.widget.NestedScrollView.class);
            assertEquals(Math.round(90 * main.getResources().getDisplayMetrics().density), having.getHeight());
            assertTrue(having.canScrollVertically(1)); // 草稿纸, the fourth, below the three rows
            Launcher.tap(main, "确定");
            Launcher.settle();
            assertTrue(Launcher.findText(main.getWindow().getDecorView(), "直播课堂") == null);
        } finally {
            trial.addProperty("freeFlag", 2);
            trial.addProperty("endTime", "2026-11-30 23:59:59");
        }
    }

    /** 退费提醒 → 前往查看 lists the applications; 确认 on the open one marks it handled at the server. */
    @Test(timeout = 120000)
    public void theRefundReminderLeadsToTheApplications() throws Exception {
        JsonObject refund = store.byId("refunds", 7);
        try {
            Activity main = Launcher.signedIn(RechargeScreens.PHONE, RechargeScreens.PASSWORD);
            Launcher.waitForText(main, "您收到了退费申请，请及时跟进！");
            Activity list = Launcher.open(main, "前往查看");
            assertEquals(RefundReminderActivity.class, list.getClass());
            Launcher.waitForText(list, "Li Na");
            java.util.List<String> texts = Launcher.texts(list);
            assertTrue(texts.toString(), texts.contains("100元(卡常币100)") && texts.contains("Zhou Yu")
                    && texts.indexOf("Li Na") < texts.indexOf("Zhou Yu"));
            // each row: 退费提醒 over it, then the student and the state each after its label
            assertEquals("退费提醒", texts.get(texts.indexOf("学生姓名") - 1));
            assertEquals("Li Na", texts.get(texts.indexOf("学生姓名") + 1));
            assertEquals("待处理", texts.get(texts.indexOf("退费状态") + 1));
            assertEquals("已处理", texts.get(texts.lastIndexOf("退费状态") + 1));
            // The first row's call icon dials the applicant.
            android.view.View phone = Launcher.findText(list.getWindow().getDecorView(), "13900000007");
            Launcher.tap(Launcher.find(Launcher.around(phone, android.widget.LinearLayout.class), android.widget.ImageView.class));
            Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:13900000007", dial.getDataString());
            Launcher.tap(list, "确认");
            Launcher.waitFor(() -> refund.get("redStatus").getAsInt() == 2);
        } finally {
            refund.addProperty("redStatus", 1);
            refund.addProperty("statusText", "待处理");
        }
    }
}
