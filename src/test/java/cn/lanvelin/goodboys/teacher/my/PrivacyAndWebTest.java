package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.AgreementConstants;
import cn.lanvelin.goodboys.teacher.ui.activity.my.PrivacyAndSafeActivity;

import com.norbelix.app.library.base.BaseWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My → privacy and safety: its agreement and policy rows open the pages in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAndWebTest {

    @BeforeClass
    public static void server() throws Exception {
        cn.lanvelin.goodboys.teacher.server.SchoolServer.startInProcess();
    }

    @Test
    public void privacyPolicyOpensInTheWebScreen() throws Exception {
        SignedIn.as("13800000001", "Teach@2026");
        PrivacyAndSafeActivity privacy = Robolectric.buildActivity(PrivacyAndSafeActivity.class).setup().get();
        privacy.findViewById(R.id.privacy_tv).performClick();

        Intent page = shadowOf(privacy).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AgreementConstants.URL2, page.getStringExtra(BaseWebActivity.KEY_URL));

        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, page).setup().get();
        assertFalse(web.isFinishing());
        assertEquals(AgreementConstants.URL2, web.getUrl());
        assertEquals("学尖生教师端用户隐私政策", ((TextView) web.getTitleTextView()).getText().toString());
    }
}
