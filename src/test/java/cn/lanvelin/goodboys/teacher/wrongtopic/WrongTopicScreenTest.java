package cn.lanvelin.goodboys.teacher.wrongtopic;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wrong-question book from the home tab's 错题本 entry, against the server stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class WrongTopicScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    static void dump(android.view.View v, String ind) {
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility()
                + (v instanceof androidx.recyclerview.widget.RecyclerView ? " adapter=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? "null" : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()) + " lm=" + ((androidx.recyclerview.widget.RecyclerView) v).getLayoutManager() : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }

    @Test
    public void choosingAClassShowsItsWrongQuestionCount() throws Exception {
        Activity main = Launcher.signedIn();
        Activity classes = Launcher.open(main, "错题本");
        Launcher.waitForText(classes, "Grade 7 Class 1");
        System.out.println("TOUR " + Launcher.texts(classes));
        Launcher.waitForText(classes, "(2)");
        Activity questions = Launcher.open(classes, "Grade 7 Class 1");
        Thread.sleep(1500);
        Launcher.settle();
        System.out.println("TOUR " + questions + " " + (questions == null ? "" : Launcher.texts(questions)));
        dump(questions.getWindow().getDecorView(), "");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Activity detail = Launcher.open(questions, "1/2 + 1/3 = ?");
        Thread.sleep(1500);
        Launcher.settle();
        System.out.println("TOUR " + detail + " " + (detail == null ? "" : Launcher.texts(detail)));
    }
}
