package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 审核处理 → 班级变更审核: the pending list, a refusal without its reason refused, a pass that moves the
 * student and leaves the pending list; a removal's detail shows no class to go to; a pass from the second page
 * reloads both tabs from their first page.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassChangeAuditTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
        HomeTestSupport.makeAuditor(true);
    }

    @AfterClass
    public static void restore() throws Exception {
        // The store is shared by the suite's other classes: the class-change request and its student as seeded.
        HomeTestSupport.makeAuditor(false);
        Launcher.server().store().update("students", st -> st.get("id").getAsLong() == 5002, st -> st.addProperty("classId", 301));
        Launcher.server().store().update("students", st -> st.get("id").getAsLong() == 5005, st -> st.addProperty("classId", 302));
        Launcher.server().store().update("transfers", t -> t.get("id").getAsLong() == 9401 || t.get("id").getAsLong() == 9381, t -> {
            t.addProperty("status", 1);
            for (String audited : new String[]{"opinion", "instruction", "lastOperator", "lastOperatorTime"}) {
                t.remove(audited);
            }
        });
    }

    @Test
    public void aPassMovesTheStudentAndARefusalNeedsItsReason() throws Exception {
        Activity list = auditList();
        Launcher.waitForText(list, "移除/调班审核"); // the screen audits removals and class changes
        Launcher.waitForText(list, "家长申请转班");
        Launcher.waitForText(list, "转学离校");
        // each request's tag names it: 调班 (type 1) and 移除 (type 2), not a bare 审核
        assertTrue(Launcher.texts(list).containsAll(java.util.Arrays.asList("调班", "移除")));
        assertFalse(Launcher.texts(list).contains("审核"));
        // nobody has audited a pending request: no audit time
        assertFalse(Launcher.texts(list).stream().anyMatch(t -> t.startsWith("审核时间")));
        Launcher.tap(list, "家长申请转班");
        Activity detail = Launcher.next(list, 5000);
        Launcher.waitForText(detail, "Grade 7 Class 2");
        Launcher.waitForText(detail, "Liu Yang");
        // A 调班 request (type 1): its classes are labelled as a change, not as a removal.
        assertTrue(Launcher.texts(detail).contains("转出班级"));
        assertFalse(Launcher.texts(detail).contains("移出班级"));

        // A refusal without its reason: the commit stays off until the reason is written.
        Launcher.tap(detail, "不通过");
        assertFalse(commit(detail).isEnabled());
        EditText reason = detail.findViewById(R.id.et_suggestion);
        reason.setText("班级已满");
        Launcher.settle();
        assertTrue(commit(detail).isEnabled());
        reason.setText("");
        Launcher.settle();
        assertFalse(commit(detail).isEnabled());

        Launcher.tap(detail, "通过");
        assertTrue(commit(detail).isEnabled());
        Launcher.tap(detail, "提交");
        Launcher.waitFor(detail::isFinishing);
        assertEquals(302, Launcher.server().store().byId("students", 5002).get("classId").getAsLong());
        Launcher.waitFor(() -> !Launcher.texts(list).contains("家长申请转班"));
        Launcher.waitForText(list, "转学离校");

        // A removal (type 2): the class it leaves, and no class to go to.
        Launcher.tap(list, "转学离校");
        Activity removal = Launcher.next(list, 5000);
        Launcher.waitForText(removal, "移出班级");
        assertFalse(Launcher.texts(removal).contains("转入班级"));
    }

    /** 已处理's sixteen requests, fifteen to a page: a finger's pull at the top reloads the first page in place of the rows. */
    @Test
    public void aPullToRefreshKeepsTheRowCount() throws Exception {
        Activity list = auditList();
        Launcher.tap(list, "已处理");
        RecyclerView rows = Launcher.listShowing(list, "调班申请15");
        assertEquals(15, rows.getAdapter().getItemCount());
        SmartRefreshLayout layout = (SmartRefreshLayout) rows.getParent();
        Launcher.swipe(list, rows, rows.getHeight() / 2f);
        assertTrue(layout.isRefreshing());
        Launcher.waitFor(() -> !layout.isRefreshing());
        Launcher.quiet();
        assertEquals(15, rows.getAdapter().getItemCount());
    }

    /**
     * 待处理's twenty requests (seed-home.json), fifteen to a page: one of the second page, passed, leaves 待处理, which
     * reloads from its first page (no row twice), and shows at 已处理's end.
     */
    @Test
    public void aPassFromTheSecondPageReloadsBothTabs() throws Exception {
        Activity list = auditList();
        RecyclerView pending = Launcher.listShowing(list, "转学离校");
        Launcher.swipeUpTo(list, pending, "Scroll transfer 1");
        int all = pending.getAdapter().getItemCount();
        assertTrue(all > 15);
        Launcher.tap(list, "Scroll transfer 1");
        Activity detail = Launcher.next(list, 5000);
        Launcher.waitForText(detail, "Wu Lei");
        Launcher.tap(detail, "通过");
        Launcher.tap(detail, "提交");
        Launcher.waitFor(detail::isFinishing);
        Launcher.quiet();
        assertEquals(15, pending.getAdapter().getItemCount()); // the first page in place of the rows
        Launcher.swipeUpTo(list, pending, "Scroll transfer 2");
        Launcher.quiet();
        assertEquals(all - 1, pending.getAdapter().getItemCount());
        List<String> shown = Launcher.texts(list);
        assertTrue(shown.toString(), shown.contains("Scroll transfer 2") && !shown.contains("Scroll transfer 1"));
        List<String> rows = shown.stream().filter(t -> t.startsWith("Scroll transfer")).collect(Collectors.toList());
        assertEquals(rows.toString(), new HashSet<>(rows).size(), rows.size());

        Launcher.tap(list, "已处理");
        RecyclerView handled = Launcher.listShowing(list, "调班申请15");
        Launcher.swipeUpTo(list, handled, "Scroll transfer 1");
    }

    /** The screen's 提交 button. */
    private static View commit(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "提交", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** From the home tab through 审核处理 to 班级变更审核. */
    private static Activity auditList() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "审核处理");
        Activity home = Launcher.open(main, "审核处理");
        Launcher.waitForText(home, "班级变更审核");
        return Launcher.open(home, "班级变更审核");
    }
}
