package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.dialog.NoPassDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 审核处理 for an auditor: the examine tasks, a task's detail and its refusal, which needs a reason. */
@RunWith(RobolectricTestRunner.class)
public class ExamineScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
        HomeTestSupport.makeAuditor(true);
    }

    @AfterClass
    public static void noLongerAuditor() throws Exception {
        HomeTestSupport.makeAuditor(false);
    }

    @Test
    public void anAuditorOpensATaskAndRefusesItWithAReason() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "审核处理");
        Activity home = Launcher.open(main, "审核处理");
        Launcher.waitForText(home, "班级变更审核");
        HomeTestSupport.tapLast(home, "审核任务");
        Activity tasks = Launcher.next(home, 5000);
        // The exam questions' tab: the reviewer's own task (the other kinds' tabs beside it).
        Launcher.waitForText(tasks, "两数相加");
        Launcher.waitForText(tasks, "共2道题");
        Activity detail = Launcher.open(tasks, "两数相加");
        Launcher.waitForText(detail, "编码：EQ-9311");
        Launcher.waitForText(detail, "能力：运算能力");

        // Step one confirms the question.
        Launcher.tap(detail, "确认题干");
        assertEquals("已确认题干内容", ShadowToast.getTextOfLatestToast());

        // A refusal needs its reason.
        Launcher.tap(detail, "不通过");
        Launcher.waitForText(detail, "提交");
        Launcher.tap(detail, "提交");
        assertEquals("审核意见不能为空", ShadowToast.getTextOfLatestToast());
        HomeTestSupport.first(HomeTestSupport.find(detail, NoPassDialog.class), EditText.class).setText("答案选项有误");
        Launcher.tap(detail, "提交");
        Launcher.waitFor(detail::isFinishing);
        Launcher.waitFor(() -> !Launcher.texts(tasks).contains("两数相加"));
        Launcher.waitForText(tasks, "共1道题");
    }
}
