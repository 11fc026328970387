package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.base.AgreementConstants;

import com.norbelix.app.library.base.BaseWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My → 隐私安全 from the launcher: its privacy-policy row opens the policy in the app's web screen. */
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
    }
}
