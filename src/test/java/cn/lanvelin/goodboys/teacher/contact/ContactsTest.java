package cn.lanvelin.goodboys.teacher.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactInvalidListActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactParentActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactPersonDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactTeacherActivity;
import cn.lanvelin.goodboys.teacher.widget.SideBar;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Contacts from the app's start: the home tab's 招生管理 card opens the admissions (the invited and the
 * outside students of seed_contact.json, searched by name, sorted by 注册时间 both ways), a student's detail
 * with the calls made, a call refused without the call-log permission and logged once made; the invalid list cleared, and
 * clearing it again refused. The 通讯录 tab's 老师 (the school's teachers under their letters, the index bar,
 * the search) and 家长 (a class's parents under their letters, the index bar; a search nobody matches leaves
 * the empty state).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    /** Taps the button holding the view of this id (the top bars' icon buttons have no text). */
    private static void click(Activity activity, int id) {
        Launcher.tap(activity.findViewById(id));
    }

    /** The text shown after the label (a detail's value beside its tag). */
    private static String after(Activity activity, String label) {
        List<String> texts = Launcher.texts(activity);
        return texts.get(texts.indexOf(label) + 1);
    }

    @Test
    public void admissionsSearchedADetailACallLoggedAndARemarkSaved() throws Exception {
        Activity main = Launcher.signedIn();
        Activity admissions = Launcher.open(main, "招生管理");
        Launcher.waitForText(admissions, "Sun Hao");
        assertTrue(Launcher.texts(admissions).contains("2位联系人"));
        assertFalse(Launcher.texts(admissions).contains("Wu Jing"));   // overdue: on the invalid list

        Launcher.tap(admissions, "搜索");
        EditText keyword = findEditText(admissions.findViewById(R.id.child_tabs));
        keyword.setText("Qian");
        Launcher.waitFor(() -> !Launcher.texts(admissions).contains("Sun Hao"));
        assertTrue(Launcher.texts(admissions).contains("1位联系人"));

        Activity detail = Launcher.open(admissions, "Qian Lu");
        assertTrue(detail instanceof ContactPersonDetailActivity);
        Launcher.waitForText(detail, "1分35秒");
        assertEquals("1", after(detail, "通话次数"));
        assertEquals("Wang Li", after(detail, "邀请人"));
        assertEquals("八年级", after(detail, "年级"));

        // Without the call-log permission the call is refused with the screen's toast.
        Launcher.tap(detail, "拨打电话");
        assertEquals("请您先开启通话记录权限", ShadowToast.getTextOfLatestToast());
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE);
        Thread.sleep(1100);   // a command answers one tap a second
        Launcher.tap(detail, "拨打电话");
        Launcher.waitForText(detail, "139 0000 0102");
        Launcher.tap(detail, "立即呼叫");
        detail.finish();

        Activity again = Launcher.open(admissions, "Qian Lu");
        Launcher.waitFor(() -> Launcher.texts(again).contains("通话总时长") && "2".equals(after(again, "通话次数")));

        // 最近通话 lists both calls, each one row: its icon beside its date, nothing under them.
        Object binding = org.robolectric.util.ReflectionHelpers.getField(again, "binding");
        RecyclerView calls = org.robolectric.util.ReflectionHelpers.getField(binding, "recyclerView");
        Launcher.waitFor(() -> calls.getChildCount() == 2 && calls.getChildAt(1).getHeight() > 0);
        // the call just made is stamped in Beijing time, as the app shows its times, whatever the machine's zone
        Launcher.waitForText(again, java.time.LocalDateTime.now(java.time.ZoneId.of("GMT+8"))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH")));
        for (int i = 0; i < calls.getChildCount(); i++) {
            View row = calls.getChildAt(i);
            int[] icon = band(Launcher.find(row, android.widget.ImageView.class));
            int[] date = band(Launcher.find(row, android.widget.TextView.class));
            assertTrue("icon beside its date", icon[0] < date[1] && date[0] < icon[1]);
            assertEquals("no empty line under the row", band(row)[1], Math.max(icon[1], date[1]));
        }

        // The remark, below the fold: its edit button opens the field, a second tap saves it.
        Launcher.tap((View) org.robolectric.util.ReflectionHelpers.getField(binding, "mllPersonDetailEdit"));
        EditText remark = (EditText) org.robolectric.util.ReflectionHelpers.getField(binding, "etPersonDetailDesc");
        Launcher.waitFor(remark::isEnabled);
        remark.setText("Calls after six");
        Thread.sleep(1100);   // a command answers one tap a second
        Launcher.tap((View) org.robolectric.util.ReflectionHelpers.getField(binding, "mllPersonDetailEdit"));
        Launcher.waitFor(() -> !remark.isEnabled());
        again.finish();
        Activity saved = Launcher.open(admissions, "Qian Lu");
        Launcher.waitFor(() -> Launcher.texts(saved).contains("Calls after six"));

        Launcher.tap(admissions, "外部名单");
        Launcher.waitForText(admissions, "Zhou Fan");
    }

    /** The view's top and bottom in its window. */
    private static int[] band(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[1], at[1] + view.getHeight()};
    }

    /** Taps the last shown view with the text (the sheet over the list) or the clickable view around it. */
    private static void tapLast(Activity activity, String text) {
        Launcher.tap(last(activity.getWindow().getDecorView(), text, null));
    }

    private static View last(View view, String text, View found) {
        if (view.isShown() && view instanceof android.widget.TextView
                && text.contentEquals(((android.widget.TextView) view).getText())) {
            found = view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found = last(((android.view.ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void admissionsSortedByRegistrationAndFilteredByLevel() throws Exception {
        Activity main = Launcher.signedIn();
        Activity admissions = Launcher.open(main, "招生管理");
        Launcher.waitForText(admissions, "Sun Hao");
        // 注册时间, a finger's height, sorts the newest first (Qian Lu) the other way, and back
        View sort = Launcher.findText(admissions.getWindow().getDecorView(), "注册时间");
        assertTrue(sort.getHeight() + "px", sort.getHeight() >= 40 * sort.getResources().getDisplayMetrics().density);
        assertTrue(before(admissions, "Qian Lu", "Sun Hao"));
        Launcher.tap(admissions, "注册时间");
        Launcher.waitFor(() -> before(admissions, "Sun Hao", "Qian Lu"));
        Thread.sleep(1100);   // the sort takes one tap a second
        Launcher.tap(admissions, "注册时间");
        Launcher.waitFor(() -> before(admissions, "Qian Lu", "Sun Hao"));
        Launcher.tap(admissions, "筛选");
        Launcher.waitForText(admissions, "选择层级");
        tapLast(admissions, "B级");   // the option in the sheet, not the row's level under it
        tapLast(admissions, "确定");
        Launcher.waitFor(() -> !Launcher.texts(admissions).contains("Sun Hao"));
        assertTrue(Launcher.texts(admissions).contains("Qian Lu"));
        assertTrue(Launcher.texts(admissions).contains("1位联系人"));
        tapBack(admissions);
    }

    /** Whether the screen shows the first text above the second. */
    private static boolean before(Activity activity, String first, String second) {
        List<String> texts = Launcher.texts(activity);
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(second);
    }

    /** Taps the screen's back arrow (its binding's ivBack): the screen is left. */
    private static void tapBack(Activity activity) {
        Launcher.tap((View) org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.getField(activity, "binding"), "ivBack"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invalidListClearedAndAnEmptyOneRefused() throws Exception {
        Activity main = Launcher.signedIn();
        Activity admissions = Launcher.open(main, "招生管理");
        Launcher.waitForText(admissions, "Sun Hao");
        click(admissions, R.id.iv_search);
        Activity invalid = Launcher.next(admissions, 5000);
        assertTrue(invalid instanceof ContactInvalidListActivity);
        Launcher.waitForText(invalid, "Wu Jing");

        click(invalid, R.id.iv_right2);
        Launcher.waitForText(invalid, "确定删除当前页面所有名单？");
        Launcher.tap(invalid, "确定");
        Launcher.waitForText(invalid, "暂时还没有失效名单");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Nothing left to clear: refused with the empty list's text.
        Thread.sleep(1100);
        click(invalid, R.id.iv_right2);
        assertEquals("暂时还没有失效名单", ShadowToast.getTextOfLatestToast());
        assertFalse(Launcher.texts(invalid).contains("确定删除当前页面所有名单？"));
    }

    /** A shown text view with the text ends above the height (in its window). */
    private static boolean above(View view, String text, int top) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())
                && band(view)[1] <= top) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (above(((android.view.ViewGroup) view).getChildAt(i), text, top)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first shown view of this class on the screen. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test(timeout = 120000)
    public void teachersAndParentsFromTheContactsTab() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.tap(main, "通讯录");
        // the page's title 通讯录 stands above its entries (the tab's own word stands below them)
        View entry = Launcher.findText(main.getWindow().getDecorView(), "老师");
        assertTrue(above(main.getWindow().getDecorView(), "通讯录", band(entry)[0]));
        assertTrue(((View) entry.getParent()).getHeight() >= Math.round(40 * main.getResources().getDisplayMetrics().density)); // a finger's size
        Activity teachers = Launcher.open(main, "老师");
        assertTrue(teachers instanceof ContactTeacherActivity);
        Launcher.waitForText(teachers, "2位联系人");
        assertTrue(Launcher.texts(teachers).containsAll(Arrays.asList("W", "Wang Li", "Z", "Zhao Min")));
        Launcher.tap(teachers, "搜索");
        find(teachers.getWindow().getDecorView(), EditText.class).setText("Zhao");
        Launcher.waitFor(() -> !Launcher.texts(teachers).contains("Wang Li"));
        assertTrue(Launcher.texts(teachers).containsAll(Arrays.asList("1位联系人", "Zhao Min")));
        tapBack(teachers);

        // Grade 7 Class 2 with parents of its own under A and M (Wu Lei's and Zhou Jing's after them).
        Store store = Launcher.server().store();
        List<JsonObject> added = new ArrayList<>();
        for (int i = 10; i < 34; i++) {
            JsonObject student = new JsonObject();
            student.addProperty("classId", 302);
            student.addProperty("name", (i < 22 ? "An " : "Ma ") + i);
            student.addProperty("phone", "139000001" + i);
            student.addProperty("headImgUrl", "");
            added.add(store.insert("students", student));
        }
        try {
            Activity classes = Launcher.open(main, "家长");
            assertTrue(classes instanceof ContactParentActivity);
            Activity parents = Launcher.open(classes, "Grade 7 Class 2");
            Launcher.waitForText(parents, "26位联系人");
            List<String> texts = Launcher.texts(parents);
            assertTrue(texts.indexOf("A") < texts.indexOf("An 10家长") && !texts.contains("Ma 22家长"));

            // The index bar: touching M brings the first parent under M to the top of the list.
            SideBar bar = find(parents.getWindow().getDecorView(), SideBar.class);
            float y = bar.getHeight() * (12.5f / SideBar.LETTERS.length);
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
            Launcher.waitFor(() -> Launcher.texts(parents).contains("Ma 22家长"));
            texts = Launcher.texts(parents);
            assertFalse(texts.contains("An 10家长"));
            assertTrue(texts.indexOf("M") < texts.indexOf("Ma 22家长"));

            // No parent of the class holds the name: the empty state, the list and its count gone.
            Launcher.tap(parents, "搜索");
            find(parents.getWindow().getDecorView(), EditText.class).setText("Zhang");
            Launcher.waitFor(() -> find(parents.getWindow().getDecorView(), RecyclerView.class) == null);
            assertFalse(Launcher.texts(parents).stream().anyMatch(t -> t.endsWith("位联系人")));
        } finally {
            store.remove("students", added::contains);
        }
    }
}
