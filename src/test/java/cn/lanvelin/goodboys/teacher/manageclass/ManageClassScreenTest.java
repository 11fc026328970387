package cn.lanvelin.goodboys.teacher.manageclass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Manage classes from the home tab's 班级管理 card: the teacher's classes with the counts the server
 * stand-in worked out from the seed, a class's students with their parents' masked phones, the search
 * narrowing them by name, and a name no student has giving the screen's empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageClassScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void classListDetailAndSearch() throws Exception {
        Activity main = Launcher.signedIn();
        Activity list = Launcher.open(main, "班级管理");
        Launcher.waitForText(list, "人数：3人");
        assertTrue(Launcher.texts(list).contains("上课时间：周一 08:00-08:45"));

        Activity detail = Launcher.open(list, "Grade 7 Class 1");
        Launcher.waitForText(detail, "学生姓名：Sun Hao");
        // the father's phone when it has 11 digits, else the mother's, masked in the middle
        assertTrue(Launcher.texts(detail).contains("电话号码：139****0111"));
        assertTrue(Launcher.texts(detail).contains("电话号码：139****0212"));

        EditText search = findSearch(detail);
        search.setText("Liu");
        Launcher.tap(detail, "搜索");
        Launcher.waitFor(() -> !Launcher.texts(detail).contains("学生姓名：Chen Yu"));
        assertTrue(Launcher.texts(detail).contains("学生姓名：Liu Yang"));

        search.setText("Nobody");
        Launcher.tap(detail, "搜索");
        Launcher.waitForText(detail, "暂时没有学生名单~");
        assertFalse(Launcher.texts(detail).contains("学生姓名：Liu Yang"));
    }

    @Test(timeout = 120000)
    public void classChange() throws Exception {
        Activity main = Launcher.signedIn();
        Activity list = Launcher.open(main, "班级管理");
        Launcher.waitForText(list, "人数：3人");
        Activity detail = Launcher.open(list, "Grade 7 Class 1");
        Launcher.waitForText(detail, "学生姓名：Sun Hao");
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(found, "管理", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        Launcher.settle();
        Launcher.tap(detail, "学生姓名：Chen Yu");
        System.out.println("MANAGE " + Launcher.texts(detail));
        Activity bind = Launcher.open(detail, "调班");
        Thread.sleep(1000);
        Launcher.settle();
        System.out.println("BIND " + bind + " " + (bind == null ? "" : Launcher.texts(bind)));
        Launcher.tap(bind, "搜索");
        Thread.sleep(500);
        Launcher.settle();
        System.out.println("DIALOG " + Launcher.texts(bind));
        EditText teacher = null;
        java.util.ArrayList<android.view.View> edits = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>();
        q.add(bind.getWindow().getDecorView());
        while (!q.isEmpty()) {
            android.view.View v = q.poll();
            if (v instanceof EditText && v.isShown()) {
                teacher = (EditText) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    q.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        teacher.setText("Wang");
        bind.getWindow().getDecorView().findViewsWithText(edits, "搜索老师", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        System.out.println("SEARCH " + edits.size());
        edits.get(0).performClick();
        Thread.sleep(800);
        Launcher.settle();
        System.out.println("GRADES " + Launcher.texts(bind));
        Launcher.tap(bind, "Grade 7");
        Thread.sleep(800);
        Launcher.settle();
        System.out.println("SUBJ " + Launcher.texts(bind));
        Launcher.tap(bind, "Maths");
        Thread.sleep(800);
        Launcher.settle();
        Launcher.tap(bind, "East campus");
        Launcher.settle();
        Launcher.tap(bind, "确定");
        Thread.sleep(800);
        Launcher.settle();
        System.out.println("CLASSES " + Launcher.texts(bind));
        Launcher.tap(bind, "操作");
        Thread.sleep(500);
        Launcher.settle();
        System.out.println("REMARK " + Launcher.texts(bind));
    }

    private static EditText findSearch(Activity activity) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof EditText) {
                return (EditText) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no search box");
    }
}
