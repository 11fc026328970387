package cn.lanvelin.goodboys.teacher.manageclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.Launcher;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Manage classes from the home tab's 班级管理 card: the teacher's classes with the counts the server
 * stand-in worked out from the seed, a class's students with their parents' masked phones and the search
 * by name; a student moved to another class through the bind-class search (a move into the student's own
 * class refused by the server), and the request listed pending in the change records.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageClassScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    private Activity list;

    private Activity classDetail() throws Exception {
        Activity main = Launcher.signedIn();
        list = Launcher.open(main, "班级管理");
        Launcher.waitForText(list, "人数：3人");
        assertTrue(Launcher.texts(list).contains("上课时间：周一 08:00-08:45"));
        Activity detail = Launcher.open(list, "Grade 7 Class 1");
        Launcher.waitForText(detail, "学生姓名：Sun Hao");
        return detail;
    }

    @Test(timeout = 120000)
    public void classListDetailAndSearch() throws Exception {
        Activity detail = classDetail();
        // the father's phone when it has 11 digits, else the mother's, masked in the middle
        assertTrue(Launcher.texts(detail).contains("电话号码：139****0111"));
        assertTrue(Launcher.texts(detail).contains("电话号码：139****0212"));

        EditText search = shown(detail, EditText.class).get(0);
        search.setText("Liu");
        Launcher.tap(detail, "搜索");
        Launcher.quiet(); // the search answers (its loading dialog closes)
        Launcher.waitFor(() -> !Launcher.texts(detail).contains("学生姓名：Chen Yu"));
        assertTrue(Launcher.texts(detail).contains("学生姓名：Liu Yang"));

        // a name no student has: the list's empty text
        search.setText("Nobody");
        Launcher.tap(detail, "搜索");
        Launcher.waitForText(detail, "暂时没有学生名单~");
        assertFalse(Launcher.texts(detail).contains("学生姓名：Liu Yang"));
    }

    /** A student whose family left no phone is listed with the others, without a number. */
    @Test(timeout = 120000)
    public void aStudentWithoutAPhoneIsListed() throws Exception {
        cn.lanvelin.goodboys.teacher.server.Store store = Launcher.server().store();
        com.google.gson.JsonObject student = new com.google.gson.JsonObject();
        student.addProperty("classId", 301);
        student.addProperty("name", "Ma Li");
        student.addProperty("sex", "F");
        student.addProperty("headImgUrl", "");
        com.google.gson.JsonObject added = store.insert("students", student);
        try {
            Activity list = Launcher.open(Launcher.signedIn(), "班级管理");
            Activity detail = Launcher.open(list, "Grade 7 Class 1");
            Launcher.waitForText(detail, "学生姓名：Ma Li");
            assertTrue(Launcher.texts(detail).contains("学生姓名：Sun Hao"));
        } finally {
            store.remove("students", added::equals);
        }
    }

    @Test(timeout = 120000)
    public void classChange() throws Exception {
        Activity detail = classDetail();
        ArrayList<View> manage = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(manage, "管理", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Launcher.tap(manage.get(0));
        Launcher.tap(detail, "学生姓名：Chen Yu");
        Activity bind = Launcher.open(detail, "调班");
        Launcher.waitForText(bind, "Chen Yu");

        // the students' 查看全部 takes a finger and turns to 收起
        View all = (View) Launcher.findText(bind.getWindow().getDecorView(), "查看全部").getParent();
        assertTrue(all.getHeight() + "px", all.getHeight() >= 40 * bind.getResources().getDisplayMetrics().density);
        Launcher.tap(bind, "查看全部");
        Launcher.waitForText(bind, "收起");
        assertTrue(Launcher.texts(bind).contains("Chen Yu"));

        // the search dialog: classes of the school whose teacher is called Wang, grade, subject, campus
        Launcher.tap(bind, "搜索");
        shown(bind, EditText.class).get(0).setText("Wang");
        ArrayList<View> find = new ArrayList<>();
        bind.getWindow().getDecorView().findViewsWithText(find, "搜索老师", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Launcher.tap(find.get(0));
        Launcher.waitForText(bind, "Grade 7");
        Launcher.tap(bind, "Grade 7");
        Launcher.waitForText(bind, "Maths");
        Launcher.tap(bind, "Maths");
        Launcher.waitForText(bind, "East campus");
        Launcher.tap(bind, "East campus");
        Launcher.tap(bind, "确定");
        Launcher.waitForText(bind, "Grade 7 Class 2");

        // into the student's own class: refused by the server
        tapNth(bind, "操作", 0);
        List<EditText> edits = shown(bind, EditText.class);
        edits.get(edits.size() - 1).setText("moves to class 2");
        Launcher.tap(bind, "提交");
        Launcher.waitFor(() -> "请选择要转入的其他班级".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());

        // the remark dialog covers the list: 取消 closes it, then class 2's 操作 opens it again
        Launcher.tap(bind, "取消");
        tapNth(bind, "操作", 1);
        Launcher.tap(bind, "提交");
        Launcher.waitFor(bind::isFinishing);

        detail.finish();
        Activity records = Launcher.open(list, "申请记录");
        Launcher.waitForText(records, "moves to class 2");
        for (String status : new String[]{"待审核", "通过", "不通过", "已撤销"}) { // the status tabs read on the white page
            assertTrue(status, ((TextView) Launcher.findText(records.getWindow().getDecorView(), status)).getCurrentTextColor() != android.graphics.Color.WHITE);
        }
        List<String> row = Launcher.texts(records);
        assertEquals("Chen Yu", row.get(row.indexOf("备注：") - 1));
        assertEquals("备注：", row.get(row.indexOf("moves to class 2") - 1)); // the remark and the time by their words
        assertEquals("申请时间：", row.get(row.indexOf("moves to class 2") + 1));
        assertEquals("待审核", row.get(row.indexOf("调班学生姓名") - 1));
        Activity record = Launcher.open(records, "查看详情");
        Launcher.waitForText(record, "Grade 7 Class 2"); // the detail's answer (the labels show before it)
        List<String> classes = Launcher.texts(record);
        // the applicant's own request: no audit choices and no 提交
        assertFalse(classes.toString(), classes.contains("不通过") || classes.contains("提交"));
        assertTrue(classes.indexOf("Grade 7 Class 1") < classes.indexOf("转出班级"));
        assertTrue(classes.indexOf("转出班级") < classes.indexOf("Grade 7 Class 2"));
        record.finish();

        Launcher.tap(records, "撤销");
        Launcher.waitForText(records, "确定要撤销调班申请吗？");
        Launcher.tap(records, "确定");
        // the pending list empties: the request is undone at the server
        Launcher.waitFor(() -> !Launcher.texts(records).contains("moves to class 2"));
        // the status tabs: the undone request is under 已撤销, none passed or refused
        tab(records, "已撤销");
        Launcher.waitForText(records, "moves to class 2");
        tab(records, "通过");
        Launcher.waitFor(() -> !Launcher.texts(records).contains("moves to class 2"));
        tab(records, "不通过");
        Launcher.quiet();
        assertFalse(Launcher.texts(records).contains("moves to class 2"));
        tab(records, "待审核");
        Launcher.quiet();
        assertFalse(Launcher.texts(records).contains("moves to class 2"));
    }

    /** 申请记录 with 16 requests: a pull reloads the first page's 15 in place of those shown, none twice. */
    @Test(timeout = 120000)
    public void aPullOnTheRecordsReloadsTheirFirstPage() throws Exception {
        cn.lanvelin.goodboys.teacher.server.Store store = Launcher.server().store();
        List<com.google.gson.JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 16; i++) {
            com.google.gson.JsonObject request = new com.google.gson.JsonObject();
            request.addProperty("teacherId", 1001);
            request.addProperty("type", 1);
            request.addProperty("status", 1);
            request.addProperty("outClassId", 301);
            request.addProperty("inClassId", 302);
            request.addProperty("studentIds", "5002");
            request.addProperty("transferStudents", "Liu Yang");
            request.addProperty("remark", "request " + i);
            request.addProperty("creator", "Wang Li");
            request.addProperty("creatorTime", "2026-12-01 09:00");
            added.add(store.insert("transfers", request));
        }
        try {
            Activity records = Launcher.open(Launcher.open(Launcher.signedIn(), "班级管理"), "申请记录");
            androidx.recyclerview.widget.RecyclerView rows = Launcher.listShowing(records, "request 16");
            assertEquals(15, rows.getAdapter().getItemCount());
            Launcher.pull(records, "request 16");
            assertEquals(15, rows.getAdapter().getItemCount());
        } finally {
            store.remove("transfers", added::contains);
        }
    }

    @Test(timeout = 120000)
    public void answerSheets() throws Exception {
        Activity detail = classDetail();
        okhttp3.mockwebserver.MockWebServer web = org.robolectric.util.ReflectionHelpers.getField(Launcher.server(), "web");
        while (web.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) != null) { } // the requests before hers
        Activity student = Launcher.open(detail, "学生姓名：Chen Yu");
        // her special practices, newest first: 2 of 3 answers right in the first, the second not done
        Launcher.waitForText(student, "Fractions special");
        Launcher.quiet();
        int loads = 0; // each of her two lists loads its first page once
        for (okhttp3.mockwebserver.RecordedRequest r; (r = web.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)) != null; ) {
            loads += r.getPath().contains("administrationClass/student") ? 1 : 0;
        }
        assertEquals(2, loads);
        List<String> rows = Launcher.texts(student);
        assertEquals(rows.toString(), 1, java.util.Collections.frequency(rows, "Fractions special"));
        assertEquals("正确率：66.67%", rows.get(rows.indexOf("Fractions special") + 2));
        assertEquals("状态：未做", rows.get(rows.indexOf("Equations basics") + 1));
        // the time filter: 周 keeps what was released in the last week (Equations basics is 20 days old)
        Launcher.tap(student, "全部");
        android.widget.PopupWindow filter = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Launcher.tap(filter.getContentView().findViewById(cn.lanvelin.goodboys.teacher.R.id.llSmallClass));
        Launcher.waitFor(() -> !Launcher.texts(student).contains("Equations basics"));
        assertTrue(Launcher.texts(student).containsAll(java.util.Arrays.asList("周", "Fractions special")));
        // the limited-time practices' page (the filter holds for both): her ten-minute quiz, both right
        tab(student, "限时练习");
        Launcher.waitForText(student, "Ten-minute quiz");
        assertTrue(Launcher.texts(student).contains("正确率：100%"));
        Launcher.pull(student, "Ten-minute quiz"); // a pull on either list reloads it
        tab(student, "专项练习");
        Launcher.pull(student, "Fractions special");

        Activity sheets = Launcher.open(student, "Fractions special");
        Launcher.waitForText(sheets, "共3题");
        // 3 minutes 5 seconds used
        assertTrue(Launcher.texts(sheets).containsAll(java.util.Arrays.asList("00:03:05", "66.67%")));
        // the sheet's second question: her 1/2 against the right 1/4
        tapNth(sheets, "2", 2);
        Activity answer = Launcher.next(sheets, 5000);
        Launcher.waitForText(answer, "2.填空题(Q8002)");
        // the picture of her working, in its cell (img_item)
        View picture = answer.findViewById(cn.lanvelin.goodboys.teacher.R.id.img);
        assertTrue(picture != null && picture.isShown() && picture.getHeight() > 0);
        List<String> shown = Launcher.texts(answer);
        assertTrue(shown.toString(), shown.indexOf("1/2") >= 0 && shown.indexOf("1/4") > shown.indexOf("1/2"));
        Launcher.tap(answer, "下一题");
        Launcher.waitForText(answer, "3.填空题(Q8003)");
        // past the last question the screen closes
        assertFalse(answer.isFinishing());
        Launcher.tap(answer, "下一题");
        assertTrue(answer.isFinishing());
    }

    /** Taps a tab of the tab strip (its tab view takes the tap). */
    private static void tab(Activity activity, String text) {
        for (TextView view : shown(activity, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                Launcher.tap(view);
                return;
            }
        }
        throw new AssertionError("no tab \"" + text + "\"");
    }

    private static void tapNth(Activity activity, String text, int n) {
        int seen = 0;
        for (TextView view : shown(activity, TextView.class)) {
            if (text.contentEquals(view.getText()) && seen++ == n) {
                Launcher.tap(view);
                return;
            }
        }
        throw new AssertionError("no " + n + ". \"" + text + "\"");
    }

    /** The shown views of the type, in the screen's order. */
    private static <T extends View> List<T> shown(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(activity.getWindow().getDecorView());
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (!view.isShown()) {
                continue;
            }
            if (type.isInstance(view)) {
                out.add(type.cast(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return out;
    }
}
