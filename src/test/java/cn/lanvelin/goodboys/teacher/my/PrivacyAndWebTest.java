package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.base.AgreementConstants;

import com.norbelix.app.library.base.BaseWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My → 隐私安全 from the launcher: its privacy-policy row opens the policy in the app's web screen; 注销账号
 * asks under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAndWebTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void privacyPolicyOpensInTheWebScreen() throws Exception {
        Activity privacy = Launcher.open(Screens.myPage(), "隐私安全");
        Launcher.waitForText(privacy, "用户服务协议");

        BaseWebActivity web = (BaseWebActivity) Launcher.open(privacy, "用户隐私政策");
        assertEquals(AgreementConstants.URL2, web.getUrl());
        Launcher.waitForText(web, "学尖生教师端用户隐私政策");

        // 注销账号: the dialog with its title, the customer service's call
        web.finish();
        assertTrue(Launcher.tap(privacy, "注销账号"));
        Launcher.waitForText(privacy, "提示");
        Launcher.waitForText(privacy, "如需注销账号，请联系客服处理。");
    }
}
