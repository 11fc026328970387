package cn.lanvelin.goodboys.teacher.ui.activity.home.worktask;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Work tasks from the home tab's 工作任务 entry: the open task the server stand-in holds for the teacher,
 * its detail, a reply that cannot be committed while empty, a reply committed and shown again, and the
 * ended task on the other tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTaskScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void listDetailAndReply() throws Exception {
        Activity main = Launcher.signedIn();
        Activity tasks = Launcher.open(main, "工作任务");
        // open tasks released in the last week: 501 only (503 is 40 days old, 502 has ended)
        Launcher.waitForText(tasks, "期中考试监考安排");
        assertFalse(Launcher.texts(tasks).contains("家长会回执收集"));

        Activity detail = Launcher.open(tasks, "期中考试监考安排");
        Launcher.waitForText(detail, "请各位老师按监考表准时到岗。");
        TextView commit = find(detail.getWindow().getDecorView(), TextView.class, "提交");
        // an empty reply: the commit button stays off
        assertFalse(commit.isEnabled());

        find(detail.getWindow().getDecorView(), EditText.class, null).setText("已按监考表安排");
        Launcher.waitFor(commit::isEnabled);
        Launcher.tap(detail, "提交");
        Launcher.tap(detail, "确定");
        Launcher.waitFor(detail::isFinishing);

        Thread.sleep(1100);   // the row's command answers one tap a second
        Activity again = Launcher.open(tasks, "期中考试监考安排");
        Launcher.waitFor(() -> "已按监考表安排".equals(find(again.getWindow().getDecorView(), EditText.class, null).getText().toString()));
        again.finish();

        // the ended tab: 502 ended yesterday
        Launcher.tap(tasks, "已完成");
        Launcher.waitForText(tasks, "提交本周教学反思");
    }

    /** The first shown view of the type (with the text, when given). */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
