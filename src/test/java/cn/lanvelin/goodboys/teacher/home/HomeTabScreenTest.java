package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.binding.FragmentHomeBinding;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.OneKeyTestHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.fragment.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab from the launcher: the teacher's name, the school's banner, the shortcuts (an auditor's five), the cards' and the bell's red dots and the header's icons. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void theHomeTabShowsTheServersBannerShortcutsAndTheTeachingDot() throws Exception {
        // An unread class result lights the teaching-manage card (teacherAppRole/index's code 1).
        Launcher.server().store().update("situationClasses", c -> c.get("id").getAsLong() == 9102,
                c -> c.addProperty("read", false));
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "一键测");
        assertTrue(Launcher.texts(main).containsAll(java.util.Arrays.asList("Ms Wang", "教学管理", "工作任务", "错题本", "奖状")));

        FragmentHomeBinding home = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = DataBindingUtil.findBinding(f.getView());
            }
        }
        FragmentHomeBinding binding = home;
        Launcher.waitFor(() -> binding.bannerHome.getAdapter() != null);
        assertEquals(1, binding.bannerHome.getAdapter().getRealCount());
        assertEquals(View.VISIBLE, binding.mtvPointTeachingManage.getVisibility());
        assertEquals(View.GONE, binding.mtvPointHomeworkManage.getVisibility());
        // the cards stand under their title 管理
        View title = Launcher.findText(main.getWindow().getDecorView(), "管理");
        assertTrue("管理 shown", title != null);
        int[] titleAt = new int[2];
        int[] cardAt = new int[2];
        title.getLocationInWindow(titleAt);
        binding.clClassManage.getLocationInWindow(cardAt);
        assertTrue(titleAt[1] + title.getHeight() <= cardAt[1]);

        // the header's bell and scanner take a finger each, side by side; the bell opens the messages
        View bell = binding.ivMessageNotice;
        View scan = (View) ((android.view.ViewGroup) bell.getParent()).getChildAt(3);
        float finger = 40 * main.getResources().getDisplayMetrics().density;
        for (View icon : new View[]{bell, scan}) {
            assertTrue(icon.getWidth() + "x" + icon.getHeight(), icon.getWidth() >= finger && icon.getHeight() >= finger);
        }
        assertTrue(bell.getRight() <= scan.getLeft());
        Launcher.tap(bell);
        assertTrue(Launcher.next(main, 5000) instanceof cn.lanvelin.goodboys.teacher.ui.activity.msg.MsgHomeActivity);
        // 作业管理's card has no subtitle: no empty line under its title
        assertTrue(binding.tvHomeworkManage2.getText().length() > 0 || !binding.tvHomeworkManage2.isShown());
    }

    @Test
    public void theBellsDotDrawsRedWhileMessagesAreUnreadAndGoesOnceAllAreRead() throws Exception {
        // seed: Ms Wang has 5 unread messages and an unread class result (the teaching-manage card's dot)
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "一键测");
        FragmentHomeBinding binding = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                binding = DataBindingUtil.findBinding(f.getView());
            }
        }
        View bellDot = binding.mtvPointMessageNotice;
        View cardDot = binding.mtvPointTeachingManage;
        Launcher.waitFor(() -> bellDot.isShown() && cardDot.isShown());
        // both dots draw red (red5) on the screen: the bell's at the bell's corner, the card's at the card's
        assertEquals("ffe5423a", Integer.toHexString(drawnAt(main, bellDot)));
        assertEquals("ffe5423a", Integer.toHexString(drawnAt(main, cardDot)));

        // all read (as the messages screen marks them), the home pulled: the bell's dot is gone, the card's stays
        Launcher.server().store().update("messages", m -> m.get("teacherId").getAsLong() == 1001,
                m -> m.addProperty("isRead", true));
        View home = binding.smartRefreshLayout;
        Launcher.swipe(main, home, home.getHeight() / 2f);
        Launcher.waitFor(() -> bellDot.getVisibility() == View.GONE);
        Launcher.quiet();
        assertEquals("ffe5423a", Integer.toHexString(drawnAt(main, cardDot)));
    }

    /** The colour the screen draws at the view's centre. */
    private static int drawnAt(Activity activity, View view) {
        View decor = activity.getWindow().getDecorView();
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(screen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return screen.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    @Test
    public void anAuditorsFifthShortcutOpensTheOneKeyTest() throws Exception {
        // Mr Zhao examines: 工作任务 审核处理 错题本 奖状 in the first row of four, 一键测 in the second.
        Activity main = Launcher.signedIn("13800000002", "Start@2026");
        Launcher.waitForText(main, "审核处理");
        Launcher.waitForText(main, "一键测");
        assertTrue(Launcher.open(main, "一键测") instanceof OneKeyTestHomeActivity);
    }
}
