package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My → 意见反馈 from the launcher: an empty suggestion is refused; a written one reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void emptyRefusedThenSent() throws Exception {
        Activity screen = Launcher.open(Screens.myPage(), "意见反馈");
        Launcher.waitForText(screen, "意见反馈");

        Launcher.tap(screen, "提交");
        assertEquals("请填写反馈意见", ShadowToast.getTextOfLatestToast());

        String text = "The seating plan could show who is absent.";
        Screens.type(screen, R.id.EditText_For_a_message, text);
        Screens.tapAgain(screen, "提交");
        Launcher.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        assertEquals(1, Launcher.server().store().where("feedback",
                row -> text.equals(row.get("content").getAsString())).size());
    }
}
