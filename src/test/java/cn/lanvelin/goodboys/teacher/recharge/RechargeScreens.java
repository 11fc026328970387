package cn.lanvelin.goodboys.teacher.recharge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.Launcher;


/**
 * The way to the recharge screens for the tests: the second seeded teacher (13800000003, who has an ended
 * lesson, currency records and a refund application) signed in, the home's 退费提醒 dialog answered, and
 * the main strip's 上课 tab opened (its title is also the tab page's header, so the strip's is tapped).
 */
public final class RechargeScreens {
    static final String PHONE = "13800000003";
    static final String PASSWORD = "Refund@2026";

    private RechargeScreens() {
    }

    /** Signed in as the second teacher; the refund reminder that the home shows for them is put away. */
    static Activity home() throws Exception {
        Activity main = Launcher.signedIn(PHONE, PASSWORD);
        Launcher.waitForText(main, "退费提醒");
        Launcher.tap(main, "我知道了");
        return main;
    }

    /** The main strip's 上课 tab, tapped. */
    public static void inClassTab(Activity main) {
        Launcher.tap(main, "上课");
    }
}
