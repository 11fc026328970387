package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.lanvelin.goodboys.teacher.binding.CheckVersionActivityBinding;
import cn.lanvelin.goodboys.teacher.ui.activity.my.CheckVersionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My → check version: the screen shows the installed version and asks the server for a newer one. */
@RunWith(RobolectricTestRunner.class)
public class CheckVersionTest {

    @BeforeClass
    public static void server() throws Exception {
        cn.lanvelin.goodboys.teacher.server.SchoolServer.startInProcess();
    }

    @Test
    public void checkingTellsThatTheAppIsUpToDate() throws Exception {
        SignedIn.as("13800000001", "Teach@2026");
        CheckVersionActivity activity = Robolectric.buildActivity(CheckVersionActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        CheckVersionActivityBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        SignedIn.waitFor(() -> binding.tvVersionCode.getText().length() > 0);
        assertTrue(binding.tvVersionCode.getText().toString().startsWith("当前版本号："));

        binding.tvCheckVersion.performClick();
        SignedIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
