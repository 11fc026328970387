package cn.lanvelin.goodboys.teacher.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactInvalidListActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.contact.ContactPersonDetailActivity;

import java.util.List;

import org.robolectric.RuntimeEnvironment;

import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactParentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.ContactTeacherViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.net.RetrofitClient;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Contacts from the app's start: the home tab's 招生管理 card opens the admissions (the invited and the
 * outside students of seed_contact.json, searched by name), a student's detail with the calls made, a
 * call refused without the call-log permission and logged once made; the invalid list cleared, and
 * clearing it again refused. The teachers' and parents' lists (ContactFragment's entries, a tab the main
 * frame does not hold) through their view models.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private static final String BASE = "https://classroom.example/meetingBigTeacherApi/";

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    /** Clicks the button holding the view of this id (the top bars' icon buttons have no text). */
    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Launcher.settle();
    }

    /** The text shown after the label (a detail's value beside its tag). */
    private static String after(Activity activity, String label) {
        List<String> texts = Launcher.texts(activity);
        return texts.get(texts.indexOf(label) + 1);
    }

    @Test
    public void admissionsSearchedADetailAndACallLogged() throws Exception {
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

        Launcher.tap(admissions, "外部名单");
        Launcher.waitForText(admissions, "Zhou Fan");
    }

    /** Taps the last shown view with the text (the sheet over the list) or the clickable view around it. */
    private static void tapLast(Activity activity, String text) {
        View view = last(activity.getWindow().getDecorView(), text, null);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Launcher.settle();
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
    public void admissionsFilteredByLevel() throws Exception {
        Activity main = Launcher.signedIn();
        Activity admissions = Launcher.open(main, "招生管理");
        Launcher.waitForText(admissions, "Sun Hao");
        Launcher.tap(admissions, "筛选");
        Launcher.waitForText(admissions, "选择层级");
        tapLast(admissions, "B级");   // the option in the sheet, not the row's level under it
        tapLast(admissions, "确定");
        Launcher.waitFor(() -> !Launcher.texts(admissions).contains("Sun Hao"));
        assertTrue(Launcher.texts(admissions).contains("Qian Lu"));
        assertTrue(Launcher.texts(admissions).contains("1位联系人"));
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

    private static void signIn() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(BASE + "teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", "13800000001").add("password", "Teach@2026").build()).build();
        JsonObject data;
        try (okhttp3.Response response = client.newCall(request).execute()) {
            data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
        UserInfo user = new UserInfo();
        user.setToken(data.get("token").getAsString());
        user.setTeacherId(data.get("teacherId").getAsLong());
        user.setSchoolId(data.get("schoolId").getAsLong());
        UserSession.getInstance().setCurrentUser(user);
        RetrofitClient.getInstance().clearHeader();
        RetrofitClient.getInstance().updateHeader("token", user.getToken());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void teachersSortedAndSearchedParentsOfAClass() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();

        ContactTeacherViewModel teachers = new ContactTeacherViewModel(app);
        teachers.init();
        waitFor(() -> !teachers.items21.isEmpty());
        assertEquals(2, teachers.items21.size());
        assertEquals("W", teachers.teacherBeanList.get(0).firstLetter);
        assertEquals("Z", teachers.teacherBeanList.get(1).firstLetter);
        assertTrue(teachers.teacherBeanList.get(1).firstLabel);
        assertEquals("2位联系人", teachers.peopleCount.get());

        teachers.keyWords.set("Zhao");
        teachers.apiTeacherList(false);
        waitFor(() -> teachers.items21.size() == 1);
        assertEquals("Zhao Min", teachers.teacherBeanList.get(0).realName);

        ContactParentViewModel parents = new ContactParentViewModel(app);
        parents.classId = 301;
        parents.init();
        waitFor(() -> !parents.items31.isEmpty());
        assertEquals(3, parents.items31.size());
        assertEquals("C", parents.parentsBeanList.get(0).firstLetter);
        assertEquals("13900000011", parents.parentsBeanList.get(0).phone);

        ContactParentViewModel other = new ContactParentViewModel(app);
        other.classId = 999;
        other.peopleCount.set("x");
        other.init();
        waitFor(() -> Boolean.TRUE.equals(other.loadedEvent.getValue()));
        assertEquals(0, other.items31.size());
    }
}
