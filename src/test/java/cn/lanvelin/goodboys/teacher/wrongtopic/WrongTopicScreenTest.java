package cn.lanvelin.goodboys.teacher.wrongtopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wrong-question book from the home tab's 错题本 entry, against the server stand-in's seed_wrongtopic.json. */
@RunWith(RobolectricTestRunner.class)
public class WrongTopicScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    private static Activity classList() throws Exception {
        Activity classes = Launcher.open(Launcher.signedIn(), "错题本");
        Launcher.waitForText(classes, "Grade 7 Class 1");
        return classes;
    }

    static void dump(android.view.View v, String ind) {
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility()
                + (v instanceof androidx.recyclerview.widget.RecyclerView ? " adapter=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? "null" : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()) + " lm=" + ((androidx.recyclerview.widget.RecyclerView) v).getLayoutManager() : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }

    static void dbg(android.view.View v) {
        if (v instanceof android.widget.TextView && "下载错题".contentEquals(((android.widget.TextView) v).getText())) {
            for (android.view.View p = v; p != null; p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null)
                System.out.println("DBG " + p.getClass().getSimpleName() + " click=" + p.hasOnClickListeners() + " shown=" + p.isShown());
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dbg(((android.view.ViewGroup) v).getChildAt(i));
    }

    @Test
    public void choosingAClassAndAClassFromHistory() throws Exception {
        Activity classes = classList();
        // Each class with the count of its wrong questions, counted by the stand-in.
        assertTrue(Launcher.texts(classes).toString(), Launcher.texts(classes).contains("(2)"));
        assertFalse(Launcher.texts(classes).contains("Grade 6 Class 3"));
        Activity history = Launcher.open(classes, "历史班级");
        Launcher.waitForText(history, "Grade 6 Class 3");
        assertFalse(Launcher.texts(history).contains("Grade 7 Class 1"));
        Activity questions = Launcher.open(classes, "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
    }

    @Test
    public void allWrongQuestionsFollowTheFocusStandardSet() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        // Focus questions only: 2 of 3 wrong (66.7 %) reaches the class's 50 % standard, 1 of 3 does not.
        Launcher.waitForText(questions, "66.7%");
        assertFalse(Launcher.texts(questions).contains("3/4 - 1/2 = ?"));
        Launcher.tap(questions, "设置");
        EditText rate = Views.first(questions, EditText.class);
        rate.setText("0");
        Launcher.tap(questions, "确定");
        assertEquals("请输入1-100的整数", ShadowToast.getTextOfLatestToast());
        rate.setText("30");
        Launcher.tap(questions, "确定");
        Launcher.waitForText(questions, "3/4 - 1/2 = ?");
        Launcher.waitForText(questions, "33.3%");
    }

    @Test
    public void theRulesPage() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Views.tapDescribed(questions, "规则");
        Activity rules = Launcher.next(questions, 5000);
        Launcher.waitForText(rules, "错题本规则");
        Launcher.waitForText(rules, "错题标准");
    }

    @Test
    public void doingAndWatchingNotes() throws Exception {
        Activity classes = classList();
        Activity questions = Launcher.open(classes, "Grade 7 Class 1");
        Launcher.waitForText(questions, "做笔记");
        Activity notes = Launcher.open(questions, "做笔记");
        Launcher.waitForText(notes, "0/300");
        // Nothing written and no picture: the code sends nothing.
        Launcher.tap(notes, "保存");
        assertFalse("保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Views.first(notes, EditText.class).setText("通分时分母取6");
        Launcher.waitForText(notes, "7/300");
        Thread.sleep(1100); // the save button takes one tap a second
        Launcher.tap(notes, "保存");
        Launcher.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The question now has a class note: the list offers to watch it, and it shows what was saved.
        Activity again = Launcher.open(classes, "Grade 7 Class 1");
        Launcher.waitForText(again, "看笔记");
        Activity watch = Launcher.open(again, "看笔记");
        Launcher.waitForText(watch, "通分时分母取6");
    }

    @Test
    public void downloadingTheWrongQuestions() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Activity pick = Launcher.open(questions, "下载错题");
        Thread.sleep(1500);
        Launcher.settle();
        System.out.println("TOUR " + pick + " " + Launcher.texts(pick));
        Launcher.waitForText(pick, "1/2 + 1/3 = ?");
        Launcher.tap(pick, "1/2 + 1/3 = ?");
        System.out.println("TOUR " + Launcher.texts(pick));
        Activity pick2 = Launcher.open(pick, "查看已选题目（1）");
        Thread.sleep(1500);
        Launcher.settle();
        System.out.println("TOUR " + pick2 + " " + (pick2 == null ? "" : Launcher.texts(pick2)));
    }
}
