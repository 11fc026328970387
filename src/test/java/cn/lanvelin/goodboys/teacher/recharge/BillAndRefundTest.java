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
            // The first row's call icon dials the applicant.
            android.view.View call = Launcher.find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
            Launcher.tap(Launcher.find(call, android.widget.ImageView.class));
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
