package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.dialog.NoPassDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 审核处理 for an auditor: the examine tasks, a task's detail, its refusal (which needs a reason) and its answer and pass. */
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

    @After
    public void tasksAsSeeded() throws Exception {
        // Each test finds both exam-question tasks waiting.
        Launcher.server().store().update("reviewTasks", t -> t.get("id").getAsLong() == 9301 || t.get("id").getAsLong() == 9305, t -> {
            t.addProperty("status", 0);
            t.remove("opinion");
            t.remove("reviewerId");
        });
    }

    @Test
    public void anAuditorOpensATaskAndRefusesItWithAReason() throws Exception {
        Activity tasks = examineTasks();
        // The exam questions' tab: the reviewer's own task (the other kinds' tabs beside it).
        Launcher.waitForText(tasks, "两数相加");
        Launcher.waitForText(tasks, "共2道题");
        Activity detail = Launcher.open(tasks, "两数相加");
        Launcher.waitForText(detail, "编码：EQ-9311");
        Launcher.waitForText(detail, "能力：运算能力");
        // the base info in two columns, the right one with the task's level and difficulty: no line stands empty
        Launcher.waitForText(detail, "等级：一级");
        Launcher.waitForText(detail, "难度：容易");
        noEmptyInfoLine(detail);

        // Step one's refusal needs its reason.
        Launcher.tap(detail, "不通过");
        Launcher.waitForText(detail, "提交");
        Launcher.tap(detail, "提交");
        assertEquals("审核意见不能为空", ShadowToast.getTextOfLatestToast());
        Launcher.find(HomeTestSupport.find(detail, NoPassDialog.class), EditText.class).setText("答案选项有误");
        Launcher.tap(detail, "提交");
        Launcher.waitFor(detail::isFinishing);
        Launcher.waitFor(() -> !Launcher.texts(tasks).contains("两数相加"));
        Launcher.waitForText(tasks, "共1道题");
    }

    @Test
    public void aMasterQuestionTaskOpensAndNewQuestionsShowTheirCodes() throws Exception {
        Activity tasks = examineTasks();
        Launcher.tap(tasks, "母题审核");
        Launcher.waitForText(tasks, "编码：QM-9312");
        Activity detail = Launcher.open(tasks, "选择题");
        // one step at a time: step one shows the stem (in its topic page), not the options or their answer
        Launcher.waitForText(detail, "确认题干");
        assertFalse(Launcher.texts(detail).toString(), Launcher.texts(detail).contains("B、1+1=2"));
        assertTrue(stem(detail).contains("选择正确的一项"));
        noEmptyInfoLine(detail); // a master question fills no right-hand column
        Launcher.tap(detail, "确认题干");
        Launcher.waitForText(detail, "B、1+1=2");
        assertFalse(Launcher.texts(detail).contains("确认题干"));
        Launcher.tap(detail, "D、1+1=0"); // the last option in a finger's reach too
        detail.finish();
        Launcher.tap(tasks, "新题审核");
        Launcher.waitForText(tasks, "编码：NQ-9313");
        Launcher.waitForText(tasks, "编码：NQ-9314");
        // NQ-9313's row: its code, its question's page, then 去审核 right under them (no tall blank between)
        View code = Launcher.findText(tasks.getWindow().getDecorView(), "编码：NQ-9313");
        View topic = Launcher.find((View) code.getParent(), cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView.class);
        assertTrue(org.robolectric.Shadows.shadowOf(Launcher.find(topic, android.webkit.WebView.class)).getLastLoadDataWithBaseURL().data.contains("一年之计在于___"));
        View action = Launcher.findText((View) code.getParent(), "去审核");
        float dp = code.getResources().getDisplayMetrics().density;
        assertTrue(code.getBottom() + " " + topic.getTop() + "-" + topic.getBottom() + " " + action.getTop(),
                topic.getTop() - code.getBottom() < 8 * dp && action.getTop() - topic.getBottom() < 16 * dp);
        // NQ-9313 opens with its blank (QuestionView's fill item), where step two's answer is typed.
        Activity blank = Launcher.open(tasks, "编码：NQ-9313");
        Launcher.waitForText(blank, "编码：NQ-9313");
        assertTrue(stem(blank).contains("一年之计在于___"));
        Launcher.tap(blank, "确认题干");
        EditText answer = HomeTestSupport.find(blank, EditText.class);
        assertEquals("et_content", answer.getResources().getResourceEntryName(answer.getId()));
        assertTrue(answer.getWidth() > 0 && answer.getHeight() > 0);
        // the right answer stays hidden until the reviewer's own answer (春, the seed's) is judged right
        assertFalse(Launcher.texts(blank).contains("春"));
        answer.setText("春");
        Launcher.tap(blank, "提交答案");
        Launcher.waitFor(() -> "答对".equals(ShadowToast.getTextOfLatestToast()));
        // step 3: the reviewer's answer beside its word, then the right answer beside its own
        Launcher.waitForText(blank, "作答：");
        List<String> shown = Launcher.texts(blank);
        int at = shown.indexOf("作答：");
        assertEquals(shown.toString(), java.util.Arrays.asList("作答：", "春", "正确答案：", "春"), shown.subList(at, at + 4));
    }

    /** Each line of the base info (基本信息 down to 题干) shows a text: an empty view stands beside one that has it. */
    private static void noEmptyInfoLine(Activity detail) {
        List<TextView> shown = new ArrayList<>();
        texts(detail.getWindow().getDecorView(), shown);
        List<android.graphics.Rect> lines = new ArrayList<>();
        List<android.graphics.Rect> empty = new ArrayList<>();
        boolean info = false;
        for (TextView view : shown) {
            if ("题干".contentEquals(view.getText())) {
                break;
            }
            if (info) {
                android.graphics.Rect at = new android.graphics.Rect();
                view.getGlobalVisibleRect(at);
                (view.getText().length() > 0 ? lines : empty).add(at);
            }
            info |= "基本信息".contentEquals(view.getText());
        }
        assertFalse(lines.isEmpty());
        for (android.graphics.Rect line : empty) {
            assertTrue(line.toString(), lines.stream().anyMatch(l -> l.right <= line.left
                    && Math.min(l.bottom, line.bottom) - Math.max(l.top, line.top) > line.height() / 2));
        }
    }

    private static void texts(View view, List<TextView> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The page of the shown topic (the question's stem, in a web view). */
    private static String stem(Activity detail) {
        return org.robolectric.Shadows.shadowOf(HomeTestSupport.find(detail, android.webkit.WebView.class)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void anAuditorAnswersATaskAndPassesIt() throws Exception {
        Activity tasks = examineTasks();
        Launcher.waitForText(tasks, "共2道题");
        Activity detail = Launcher.open(tasks, "比较大小");
        Launcher.waitForText(detail, "编码：EQ-9315");
        Launcher.tap(detail, "确认题干");

        // Step two: no answer chosen is refused; the right choice (B) is checked by the server.
        Launcher.tap(detail, "提交答案");
        assertEquals("不能提交空答案", ShadowToast.getTextOfLatestToast());
        ArrayList<View> options = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(options, "B、3", View.FIND_VIEWS_WITH_TEXT);
        Thread.sleep(1100); // the app takes one tap of a button a second (ClickBindings)
        Launcher.tap(options.get(0));
        Launcher.tap(detail, "提交答案");
        Launcher.waitFor(() -> "答对".equals(ShadowToast.getTextOfLatestToast()));
        Launcher.waitForText(detail, "第3步：请最后确认该题是否正确，确认后请选择是否通过。");

        // Step three: the pass, confirmed in its dialog, takes the task off the list.
        HomeTestSupport.tapLast(detail, "通过");
        Launcher.tap(detail, "确认通过");
        Launcher.waitFor(detail::isFinishing);
        Launcher.waitForText(tasks, "共1道题");
        assertFalse(Launcher.texts(tasks).contains("比较大小"));
    }

    @Test
    public void aWrongChoiceMarksTheChosenRowAndNamesTheRightAnswer() throws Exception {
        Activity detail = Launcher.open(examineTasks(), "比较大小");
        Launcher.waitForText(detail, "编码：EQ-9315");
        Launcher.tap(detail, "确认题干");
        Thread.sleep(1100); // one tap of a button a second
        Launcher.tap(detail, "A、1");
        Launcher.tap(detail, "提交答案");
        Launcher.waitForText(detail, "答案有误");
        // step 3: the reviewer's own A in the wrong answer's colour (white on red), B named as the right answer
        View root = detail.getWindow().getDecorView();
        assertEquals(android.graphics.Color.WHITE, ((TextView) Launcher.findText(root, "A、1")).getCurrentTextColor());
        assertFalse(android.graphics.Color.WHITE == ((TextView) Launcher.findText(root, "B、3")).getCurrentTextColor());
        List<String> shown = Launcher.texts(detail);
        assertEquals(shown.toString(), "B", shown.get(shown.indexOf("正确答案：") + 1));
    }

    /** EQ-9311 (2+2=?) is a choice task: step two offers its choices, B is judged right, step three shows them and the right answer. */
    @Test
    public void theSumTaskIsAnsweredByItsChoices() throws Exception {
        Activity detail = Launcher.open(examineTasks(), "两数相加");
        Launcher.waitForText(detail, "编码：EQ-9311");
        Launcher.tap(detail, "确认题干");
        Thread.sleep(1100); // one tap of a button a second
        assertTrue(Launcher.texts(detail).toString(), Launcher.tap(detail, "B、4"));
        Launcher.tap(detail, "提交答案");
        Launcher.waitFor(() -> "答对".equals(ShadowToast.getTextOfLatestToast()));
        Launcher.waitForText(detail, "第3步：请最后确认");
        List<String> shown = Launcher.texts(detail);
        assertTrue(shown.toString(), shown.contains("D、6"));
        assertEquals(shown.toString(), "B", shown.get(shown.indexOf("正确答案：") + 1));
    }

    /**
     * 母题审核's eight tasks, longer than the screen, in a list that a wrapper holds inside the refresh
     * layout: a finger's swipe up scrolls the list (no next page is asked for, the content is not pulled);
     * swipes down bring it back to its top, and only there does one start a refresh, which shows the list from its top.
     */
    @Test
    public void aFingerScrollsTheLongTaskListAndRefreshesOnlyAtItsTop() throws Exception {
        Activity tasks = examineTasks();
        Launcher.tap(tasks, "母题审核");
        RecyclerView list = Launcher.listShowing(tasks, "编码：QM-9312");
        SmartRefreshLayout layout = Launcher.around(list, SmartRefreshLayout.class);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        Launcher.waitFor(() -> !layout.isRefreshing() && list.canScrollVertically(1));
        assertEquals(0, rows.findFirstVisibleItemPosition());

        Launcher.swipe(tasks, list, -list.getHeight() / 2f);
        assertFalse("a swipe up was taken as a pull for the next page", layout.isLoading());
        assertEquals(0, list.getTranslationY(), 0);
        Launcher.still(list.getRootView());
        assertTrue("the list did not scroll: its first row is still " + rows.findFirstVisibleItemPosition(), rows.findFirstVisibleItemPosition() > 0);

        for (int i = 0; i < 10 && list.canScrollVertically(-1); i++) {
            Launcher.swipe(tasks, list, list.getHeight() / 2f);
            assertFalse("a swipe down refreshed before the list was at its top", layout.isRefreshing());
            Launcher.still(list.getRootView());
        }
        assertEquals(0, rows.findFirstVisibleItemPosition());
        Launcher.swipe(tasks, list, list.getHeight() / 2f);
        assertTrue("a swipe down at the list's top did not refresh", layout.isRefreshing());
        Launcher.waitFor(() -> !layout.isRefreshing());
        Launcher.waitForText(tasks, "共8道题");
        Launcher.waitForText(tasks, "编码：QM-9312"); // the reloaded list from its top, not its footer alone
    }

    /**
     * 新题审核's twelve audits, ten to a page: at the list's end the footer (上划加载更多) is one line under the
     * last rows, not a page of its own, and a finger's pull there brings the last two rows into sight.
     */
    @Test
    public void theFooterIsOneLineAndTheNextPageShows() throws Exception {
        Activity tasks = examineTasks();
        Launcher.tap(tasks, "新题审核");
        RecyclerView list = Launcher.listShowing(tasks, "编码：NQ-9313");
        SmartRefreshLayout layout = Launcher.around(list, SmartRefreshLayout.class);
        for (int i = 0; i < 10 && !layout.isLoading(); i++) {
            Launcher.swipe(tasks, list, -list.getHeight() / 2f);
        }
        // pulled at the list's end: the next page is asked for under the first page's last row and its footer
        assertTrue(layout.isLoading());
        View footer = Launcher.findText(list, "上划加载更多");
        while (footer.getParent() != list) {
            footer = (View) footer.getParent();
        }
        assertTrue("the footer is " + footer.getHeight() + "px high in a list of " + list.getHeight(), footer.getHeight() < list.getHeight() / 5);
        Launcher.waitForText(tasks, "编码：NQ-9348"); // the next page's first row, in sight
        Launcher.still(list.getRootView());
        assertTrue(Launcher.findText(list, "编码：NQ-9348").getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** From the home tab through 审核处理 to the review tasks (审核任务). */
    private static Activity examineTasks() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "审核处理");
        Activity home = Launcher.open(main, "审核处理");
        Launcher.waitForText(home, "班级变更审核");
        HomeTestSupport.tapLast(home, "审核任务");
        return Launcher.next(home, 5000);
    }
}
