package cn.lanvelin.goodboys.teacher.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassIntegralRecordActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassRechargeActivity;

import com.google.gson.JsonObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Recharge in class, from the in-class tab's 充值 (the second teacher, whose currency records sum to 130):
 * an amount paid with Alipay, the integral records, and an empty amount refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeScreenTest {
    private static Store store;

    @BeforeClass
    public static void server() throws Exception {
        store = Launcher.server().store();
    }

    private static Activity recharge() throws Exception {
        Activity main = RechargeScreens.home();
        RechargeScreens.inClassTab(main);
        Launcher.waitForText(main, "充值");
        Activity recharge = Launcher.open(main, "充值");
        assertEquals(InClassRechargeActivity.class, recharge.getClass());
        Launcher.waitForText(recharge, "130");
        return recharge;
    }

    /**
     * The amount and Alipay chosen, 确认充值 opens the portal's recharge page in the screen's web view. The
     * web view has no engine here, so the test loads that page as the engine would: the stand-in saves an
     * unpaid order and the page hands it to Alipay by its app link, which the screen's web view client opens.
     * No Alipay app pays it: the order stays unpaid and the balance is what it was.
     */
    @Test(timeout = 120000)
    public void anAmountPaidWithAlipayLeavesAnUnpaidOrder() throws Exception {
        Activity recharge = recharge();
        // WeChat (payType 2) marked from the start; a tap on Alipay moves the mark.
        assertTrue(marked(recharge, R.id.aciv_payment_weixin) && !marked(recharge, R.id.aciv_payment_alipay));
        Launcher.tap(recharge, "支付宝支付");
        assertTrue(marked(recharge, R.id.aciv_payment_alipay) && !marked(recharge, R.id.aciv_payment_weixin));
        ((EditText) recharge.findViewById(R.id.et_money_input)).setText("50");
        Launcher.tap(recharge, "确认充值");
        WebView web = webView(recharge.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://portal.example/common/recharge?")
                && url.contains("payType=1") && url.contains("shouldPayMoney=50"));
        try {
            String page;
            try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                page = response.body().string();
            }
            assertTrue(page, page.contains("待支付"));
            String link = page.replaceFirst("(?s).*url=(alipays://[^\"]+)\".*", "$1");
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
            Intent alipay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, alipay.getAction());
            assertEquals(link, alipay.getDataString());

            JsonObject order = store.find("rechargeOrders", o -> o.get("teacherId").getAsLong() == 1003);
            assertEquals("50", order.get("money").getAsString());
            assertEquals(1, order.get("payType").getAsInt());
            assertEquals(0, order.get("status").getAsInt());
            assertTrue(link.endsWith(order.get("orderNo").getAsString()));
            // Back from the Alipay app unpaid: the screen shows again and reloads the balance, unchanged.
            Instrumentation system = new Instrumentation();
            system.callActivityOnPause(recharge);
            system.callActivityOnStop(recharge);
            system.callActivityOnRestart(recharge);
            system.callActivityOnStart(recharge);
            system.callActivityOnResume(recharge);
            Launcher.waitForText(recharge, "130");
        } finally {
            store.remove("rechargeOrders", o -> o.get("teacherId").getAsLong() == 1003);
        }
    }

    /** 积分记录: the teacher's currency records, newest first, each with its balance before and after it, page by page. */
    @Test(timeout = 120000)
    public void theIntegralRecordsListTheCurrencyLog() throws Exception {
        Activity records = Launcher.open(recharge(), "积分记录");
        assertEquals(InClassIntegralRecordActivity.class, records.getClass());
        Launcher.waitForText(records, "课时消耗");
        // The newest record first: 80 spent on a lesson, the balance going from 210 to 130.
        java.util.List<String> texts = Launcher.texts(records);
        int change = texts.indexOf("-80");
        assertTrue(texts.toString(), change > 0 && "210".equals(texts.get(change - 1))
                && "课时消耗".equals(texts.get(change + 1)) && "130".equals(texts.get(change + 2))
                && texts.contains("2026-12-10 10:00:00"));
        // 21 records, 20 to a page: the list stands in its refresh layout, and a pull at its end brings the oldest
        androidx.recyclerview.widget.RecyclerView list = Launcher.listShowing(records, "2026-12-10 10:00:00");
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() < 21; i++) {
            Launcher.swipe(records, list, -list.getHeight() / 2f);
        }
        Launcher.quiet();
        assertEquals(21, list.getAdapter().getItemCount());
        Launcher.swipeUpTo(records, list, "2026-02-01 09:00:00");
    }

    /** The tab's coin number opens the balance's parts: 10 of the 130 a reward, the rest recharged. */
    @Test(timeout = 120000)
    public void theCoinNumberShowsTheBalancesParts() throws Exception {
        Activity main = RechargeScreens.home();
        RechargeScreens.inClassTab(main);
        Launcher.waitForText(main, "130");
        Launcher.tap(main, "130");
        Launcher.waitFor(() -> java.util.Collections.frequency(Launcher.texts(main), "130") == 2);
        java.util.List<String> texts = Launcher.texts(main);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("120", "0", "10")));
    }

    /** 确认充值 with no amount typed is refused (请输入充值金额): no page opens. */
    @Test(timeout = 120000)
    public void anEmptyAmountIsRefused() throws Exception {
        Activity recharge = recharge();
        Launcher.tap(recharge, "确认充值");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(webView(recharge.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** A lone decimal point, which the amount's number keyboard lets through, is refused like no amount. */
    @Test(timeout = 120000)
    public void aLoneDecimalPointIsRefused() throws Exception {
        Activity recharge = recharge();
        ((EditText) recharge.findViewById(R.id.et_money_input)).setText(".");
        Launcher.tap(recharge, "确认充值");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(webView(recharge.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** Whether the pay way's icon shows icon_select_sel. */
    private static boolean marked(Activity activity, int icon) {
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) activity.findViewById(icon)).getDrawable();
        return shown != null && shown.getConstantState() == activity.getDrawable(R.mipmap.icon_select_sel).getConstantState();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
