package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.base.AgreementConstants;

import com.norbelix.app.library.base.BaseWebActivity;
import com.norbelix.app.library.util.WebUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pages the app opens (agreement, privacy policy) load in BaseWebActivity; a page without a URL closes. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void agreementOpensAndLoadsInTheWebScreen() {
        Application app = RuntimeEnvironment.getApplication();
        WebUtils.openUrl(app, AgreementConstants.URL1);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());

        page.putExtra(BaseWebActivity.KEY_TITLE, "用户服务协议");
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, page).setup().get();
        assertFalse(web.isFinishing());
        assertEquals(AgreementConstants.URL1, web.getUrl());
        assertEquals("用户服务协议", web.getTitleTextView().getText().toString());
    }

    @Test
    public void aPageWithoutAnAddressCloses() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class);
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, page).setup().get();
        assertTrue(web.isFinishing());
    }
}
