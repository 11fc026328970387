package cn.lanvelin.goodboys.teacher.ui.activity.home.worktask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;

import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Work tasks from the home tab's 工作任务 entry: the open task the server stand-in holds for the teacher,
 * its detail, a reply that cannot be committed while empty, a reply committed and shown again, the
 * ended tasks on the other tab narrowed by its commit and time filters, and a task published to classes
 * opening its list of classes.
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
        Launcher.waitForText(main, "工作任务");
        Activity tasks = Launcher.open(main, "工作任务");
        // every open task (the release window holds for the ended ones): 501 and 503, 40 days old; 502 has ended
        Launcher.waitForText(tasks, "期中考试监考安排");
        assertTrue(Launcher.texts(tasks).contains("家长会回执收集"));
        assertFalse(Launcher.texts(tasks).contains("提交本周教学反思"));
        // 501's release, two days ago, in Beijing time whatever the machine's zone
        Launcher.waitForText(tasks, java.time.LocalDateTime.now(java.time.ZoneId.of("GMT+8")).minusDays(2)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH")));

        Activity detail = Launcher.open(tasks, "期中考试监考安排");
        Launcher.waitForText(detail, "请各位老师按监考表准时到岗。");
        List<String> shown = Launcher.texts(detail);
        assertEquals("期中考试监考安排", shown.get(shown.indexOf("任务标题：") + 1));
        // the content's paragraph leaves no empty line under it
        assertEquals("请各位老师按监考表准时到岗。", shown.get(shown.indexOf("任务内容：") + 1));
        assertEquals("0/9999", shown.get(shown.indexOf("回复内容：") + 1));
        TextView commit = find(detail.getWindow().getDecorView(), TextView.class, "提交");
        // the add-picture slot and 提交 a finger's size
        float finger = 40 * detail.getResources().getDisplayMetrics().density;
        View slot = find(find(detail.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, null), android.widget.ImageView.class, null);
        assertTrue(slot.getWidth() >= finger && slot.getHeight() >= finger && commit.getHeight() >= finger);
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

        // the ended tab: 502 ended yesterday; 504, released 200 days ago, is outside the last week
        Launcher.tap(tasks, "已完成");
        Launcher.waitForText(tasks, "提交本周教学反思");
        assertFalse(Launcher.texts(tasks).contains("上学期期末总结"));
        View ended = ((FragmentActivity) tasks).getSupportFragmentManager().getFragments().get(1).getView();
        // the commit filter 未完成: 502 was submitted, so nothing of the last week is left
        pick(tasks, ended, "全部", "未完成");
        Launcher.waitForText(tasks, "最近没有已结束的任务~");
        // the time filter 近一年 (still 未完成): 504, never submitted
        pick(tasks, ended, "近一周", "近一年");
        Launcher.waitForText(tasks, "上学期期末总结");
        assertFalse(Launcher.texts(tasks).contains("提交本周教学反思"));
    }

    @Test(timeout = 120000)
    public void classTaskDetailList() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "工作任务");
        Activity tasks = Launcher.open(main, "工作任务");
        // 503 is published to classes: its row opens the list of the teacher's classes in the task
        Launcher.waitForText(tasks, "家长会回执收集");
        Activity list = Launcher.open(tasks, "家长会回执收集");
        assertTrue(list instanceof WorkTaskDetailListActivity);
        Launcher.waitForText(list, "各班收集家长会回执后拍照上传。");
        List<String> rows = Launcher.texts(list);
        assertEquals("未提交", rows.get(rows.indexOf("Grade 7 Class 1") + 1));
        assertEquals("未提交", rows.get(rows.indexOf("Grade 7 Class 2") + 1));
        // the headers over their columns, in one line
        int[] left = new int[2];
        int[] right = new int[2];
        Launcher.findText(list.getWindow().getDecorView(), "班级").getLocationInWindow(left);
        Launcher.findText(list.getWindow().getDecorView(), "状态").getLocationInWindow(right);
        assertTrue(left[1] == right[1] && left[0] < right[0]);
        Launcher.pull(list, "Grade 7 Class 1"); // a pull on the classes reloads the task

        // a class's row: the task's detail for that class, with its (empty) reply
        Activity detail = Launcher.open(list, "Grade 7 Class 2");
        assertTrue(detail instanceof WorkTaskDetailActivity);
        Launcher.waitForText(detail, "各班收集家长会回执后拍照上传。");
        assertEquals("", find(detail.getWindow().getDecorView(), EditText.class, null).getText().toString());
    }

    /**
     * Mr Zhao's 14 open tasks, ten to a page: the list stands in its refresh layout, so a finger's pull at its
     * end brings the other four (the oldest, 第1周教研记录, last) and a pull at its top refreshes it; a pull on
     * 已完成's empty view refreshes that list.
     */
    @Test(timeout = 120000)
    public void aPullAtTheListsEndBringsTheNextPage() throws Exception {
        Activity main = Launcher.signedIn("13800000002", "Start@2026");
        Launcher.waitForText(main, "工作任务");
        Activity tasks = Launcher.open(main, "工作任务");
        RecyclerView list = Launcher.listShowing(tasks, "第13周教研记录");
        Launcher.swipeUpTo(tasks, list, "第1周教研记录");
        assertEquals(14, list.getAdapter().getItemCount());

        for (int i = 0; i < 12 && list.canScrollVertically(-1); i++) {
            Launcher.swipe(tasks, list, list.getHeight() / 2f);
        }
        Launcher.swipe(tasks, list, list.getHeight() / 2f);
        Launcher.waitFor(() -> list.getAdapter().getItemCount() == 10); // the first page again

        // 已完成 holds none of his tasks: a pull on its empty view (no child takes the touch) refreshes it too
        Launcher.tap(tasks, "已完成");
        Launcher.waitForText(tasks, "最近没有已结束的任务~");
        SmartRefreshLayout ended = Launcher.around(Launcher.findText(tasks.getWindow().getDecorView(), "最近没有已结束的任务~"),
                SmartRefreshLayout.class);
        Launcher.swipe(tasks, ended, ended.getHeight() / 2f);
        assertTrue(ended.isRefreshing());
        Launcher.waitFor(() -> !ended.isRefreshing());
        Launcher.waitForText(tasks, "最近没有已结束的任务~");
    }

    /** Taps a filter of the list's filter bar and an option of the popup it opens over the screen. */
    private static void pick(Activity activity, View list, String filter, String option) {
        Launcher.tap(find(list, TextView.class, filter));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View view = null;
        for (int i = decor.getChildCount() - 1; view == null && i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                view = find(decor.getChildAt(i), TextView.class, option);
            }
        }
        Launcher.tap(view);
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
