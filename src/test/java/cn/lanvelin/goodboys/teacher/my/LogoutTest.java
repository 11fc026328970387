package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My → 退出登录 from the launcher: the app asks first (declining keeps the teacher signed in);
 * confirming ends the session at the server and locally, and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void declineThenConfirm() throws Exception {
        Activity main = Screens.myPage();
        assertTrue(Screens.tokenAnswers(UserSession.getInstance().getCurrentUser().getToken()));
        String token = UserSession.getInstance().getCurrentUser().getToken();

        Launcher.tap(main, "退出登录");
        Launcher.waitForText(main, "提醒");
        Launcher.waitForText(main, "确认退出系统？");
        assertTrue(Launcher.tap(main, "取消"));
        assertTrue(UserSession.getInstance().getCurrentUser() != null);

        Screens.tapAgain(main, "退出登录");
        Launcher.waitForText(main, "确认退出系统？");
        assertTrue(Launcher.tap(main, "确定"));
        Activity login = Launcher.next(main, 5000);
        assertEquals(LoginActivity2.class, login.getClass());
        assertNull(UserSession.getInstance().getCurrentUser());
        for (int i = 0; i < 100 && Screens.tokenAnswers(token); i++) {
            Thread.sleep(50);
        }
        assertTrue(!Screens.tokenAnswers(token));
    }
}
