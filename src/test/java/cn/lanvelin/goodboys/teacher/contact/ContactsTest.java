package cn.lanvelin.goodboys.teacher.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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

/**
 * Contacts as their screens load them (the view models through the app's RetrofitClient against the
 * server stand-in): the school's teachers sorted by the pinyin of their names with the letter
 * headers and the count, the keyword search, the parents of a class, and another teacher's class
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private static final String BASE = "https://classroom.example/meetingBigTeacherApi/";

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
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
