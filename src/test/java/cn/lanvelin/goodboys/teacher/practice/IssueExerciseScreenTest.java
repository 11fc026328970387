package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.server.Store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Issuing an exercise in class, from the launcher (上课 tab -> the class's room, class begun -> 发布检测): the
 * lesson grade's practices, a practice's questions (each list reloaded by a pull down; their labels and upload choices
 * worded, 全选 unticking and ticking all), a new total shared out by the server (0 refused: the
 * screen stays converting), and the post screen with the practice's next send number; posting it (class mode 3:
 * to the whole class) over the live socket, which the room then shows answering, and back to that room (singleTask:
 * the same room, its class and students), whose 互动情况 finishes it with the phone's last four digits (a wrong suffix
 * refused), voids a second send and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueExerciseScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void choosesAPracticeOfTheLessonsGradeAndPostsIt() throws Exception {
        Activity room = InClassRoom.open();
        Activity list = InClassRoom.tool(room, "发布检测");
        // the chapters and a practice's questions stand in their refresh layouts: a finger's pull down reloads them
        androidx.recyclerview.widget.RecyclerView chapters = Launcher.listShowing(list, "2.Equations");
        Store practices = Launcher.server().liveClass().practices();
        JsonObject ratios = practices.insert("practices", JsonParser.parseString("{practiceTreeId: 7301, practiceTreeName: 'Ratios',"
                + " parentTreeId: 7300, parentTreeName: 'Ratios', gradeId: 7, title: 'Ratios'}").getAsJsonObject());
        try {
            Launcher.swipe(list, chapters, chapters.getHeight() / 2f);
            Launcher.waitForText(list, "3.Ratios");
        } finally {
            practices.remove("practices", p -> p == ratios);
        }
        Launcher.tap(list, "1.Fractions");
        assertTrue(Launcher.texts(list).contains("Comparing fractions"));
        Activity select = Launcher.open(list, "Adding fractions");
        androidx.recyclerview.widget.RecyclerView questions = Launcher.listShowing(select, "1/2 + 1/3 = ?");
        JsonObject question = practices.insert("practiceQuestions", JsonParser.parseString("{questionId: 9004, practiceTreeId: 7101,"
                + " title: '1/4 + 1/4', content: '1/4 + 1/4 = ?', star: 1, questionScore: 2, ansType: 2, answer: '1/2'}").getAsJsonObject());
        try {
            Launcher.swipe(select, questions, questions.getHeight() / 2f);
            Launcher.waitForText(select, "共4题");
        } finally {
            practices.remove("practiceQuestions", q -> q == question);
        }
        Launcher.swipe(select, questions, questions.getHeight() / 2f);
        Launcher.waitForText(select, "共3题");
        // the upload choices and each row's labels have their words, each label before its value, 总分 before the total
        List<String> labels = Launcher.texts(select);
        assertTrue(labels.toString(), labels.subList(0, labels.indexOf("全选")).containsAll(java.util.Arrays.asList("必须上传", "自由上传", "不需要上传")));
        assertTrue(labels.indexOf("需要") < labels.indexOf("自由") && labels.indexOf("自由") < labels.indexOf("不需要"));
        assertTrue(labels.toString(), labels.indexOf("难度") < labels.indexOf("分值") && "2.0".equals(labels.get(labels.indexOf("分值") + 1)));
        assertEquals("10", labels.get(labels.indexOf("总分") + 1));
        assertTrue(Screens.bound(select, "mtvPublish").getHeight() >= dp(40) && Screens.bound(select, "mtvChangeScore").getHeight() >= dp(40));
        // 自由上传 chooses 自由 on each row; 全选 unticks all the questions, and ticks them all again
        Launcher.tap(select, "自由上传");
        List<android.widget.TextView> frees = textViews(select.getWindow().getDecorView(), "自由", new java.util.ArrayList<>());
        assertEquals(3, frees.size());
        for (android.widget.TextView free : frees) {
            assertEquals(0xFFFFFFFF, free.getCurrentTextColor()); // the chosen one's white on blue
        }
        Launcher.tap(select, "全选");
        Launcher.waitForText(select, "共0题");
        android.widget.RadioButton all = (android.widget.RadioButton) Screens.bound(select, "rbAllowed");
        assertFalse(all.isChecked());
        Thread.sleep(1100);
        Launcher.tap(select, "全选");
        Launcher.waitForText(select, "共3题");
        assertTrue(all.isChecked());
        Thread.sleep(1100);
        // A new total of 0 is refused: the screen stays on 转换 and keeps the scores.
        Launcher.tap(select, "修改分值");
        Screens.type(select, 0, "0");
        Launcher.tap(select, "转换");
        assertTrue(Launcher.texts(select).contains("转换"));
        assertTrue(Launcher.texts(select).contains("5.0"));
        Thread.sleep(1100); // the button takes one tap a second
        Screens.type(select, 0, "20");
        Launcher.tap(select, "转换");
        Launcher.waitForText(select, "6.68");
        assertEquals(2, Launcher.texts(select).stream().filter("6.66"::equals).count());
        Thread.sleep(1100);
        Activity post = Launcher.open(select, "发布");
        Launcher.waitForText(post, "Adding fractions(1)");
        // 草稿纸's choices: a tap on an option's row ticks its box alone; the phone's back key closes them
        Launcher.tap(post.findViewById(R.id.mDraft));
        Launcher.tap(post, "自由");
        assertTrue(((android.widget.CheckBox) post.findViewById(R.id.mChek2)).isChecked() && !((android.widget.CheckBox) post.findViewById(R.id.mChek1)).isChecked());
        post.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        post.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        Launcher.settle();
        assertTrue(post.findViewById(R.id.mChek2) == null && !post.isFinishing());

        // class mode 3: choosing students (发布到) is an assistant's; the teacher posts to the whole class
        Launcher.tap(post.findViewById(R.id.mTime));
        Screens.type(post, 0, "5");
        Launcher.tap(post.findViewById(R.id.btn_right));
        Launcher.waitForText(post, "5分钟");
        Launcher.tap(post.findViewById(R.id.mConfirm));
        Launcher.waitForText(post, "发布给全部");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the earlier taps asked for and this test did not start
        }
        Launcher.tap(post, "确定");

        // the server keeps the send for the class's three students; the room shows Liu Yang answering
        Launcher.waitFor(() -> practices.find("practiceSends", s -> s.get("timetableTaskId").getAsLong() == 6001
                && s.get("practiceId").getAsLong() == 7101 && s.get("status").getAsInt() == 1) != null);
        JsonObject send = practices.find("practiceSends", s -> s.get("practiceId").getAsLong() == 7101);
        JsonObject other = practices.insert("practiceSends", send.deepCopy()); // a second send running
        try {
            assertEquals("[5001,5002,5003]", send.get("stuIds").toString());
            assertEquals(300000, send.get("duration").getAsLong());
            Launcher.waitForText(room, "0/3");
            List<String> shown = Launcher.texts(room);
            assertEquals("未回答", shown.get(shown.indexOf("Liu Yang") + 1));
            // posted, the screen goes back to the room it came from (InClassHomeActivity2: the lesson's mode is 3), the
            // singleTask room already open, with its class and students
            assertSame(room, Launcher.next(post, 5000));
            List<String> back = Launcher.texts(room);
            assertTrue(back.toString(), back.contains("Grade 7 Class 1") && back.contains("Liu Yang"));
            // its detail from the room's 互动情况: each question as its type shows it (fill-in: no options)
            Thread.sleep(1100);
            Activity sent = InClassRoom.tool(room, "互动情况");
            // 结束 needs the phone's last four digits (a wrong suffix refused); 作废 its confirm
            Launcher.waitForText(sent, "进行中");
            Launcher.tap(sent, "结束");
            Screens.type(sent, 0, "9999");
            Launcher.tap(sent, "确定");
            Launcher.waitFor(() -> "手机号验证失败！".equals(ShadowToast.getTextOfLatestToast()));
            Thread.sleep(1100); // a row's buttons take one tap a second
            Launcher.tap(sent, "结束");
            Screens.type(sent, 0, "0001");
            Launcher.tap(sent, "确定");
            Launcher.waitFor(() -> Launcher.texts(sent).stream().filter("已结束"::equals).count() == 2); // and the seed's
            Launcher.tap(sent, "作废");
            Launcher.tap(sent, "确定");
            Launcher.waitForText(sent, "已作废");
            assertEquals(5, send.get("status").getAsInt() + other.get("status").getAsInt());
            Activity detail = Launcher.open(sent, "Adding fractions");
            Launcher.waitForText(detail, "1/2 + 1/3");
            assertFalse(Launcher.texts(detail).toString(), Launcher.texts(detail).stream().anyMatch(t -> t.contains("null")));
            List<String> first = Launcher.texts(detail); // 题解析详情 of the fill-in 1/2 + 1/3: its right answer
            assertEquals(first.toString(), "5/6", first.get(first.indexOf("正确答案") + 1));
        } finally {
            practices.remove("practiceSends", s -> s == send || s == other);
        }
    }

    private static int dp(int dp) {
        return Math.round(dp * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
    }

    /** The shown text views under the view that show the text. */
    private static List<android.widget.TextView> textViews(android.view.View view, String text, List<android.widget.TextView> out) {
        if (view.isShown() && view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            out.add((android.widget.TextView) view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            textViews(((android.view.ViewGroup) view).getChildAt(i), text, out);
        }
        return out;
    }
}
