package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.inclass.CheckClassRoomBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassOffLineStudentBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;

import com.google.gson.JsonParser;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.bean.BaseSettingBean;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.net.exception.ApiException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The offline class through the app's TeacherRequests against the server stand-in: whether the class
 * runs, beginning it, the roll call, ending it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineClassTest {
    @BeforeClass
    public static void startServer() throws IOException {
        SchoolServer.startInProcess();
    }

    @Before
    public void logIn() throws IOException {
        Request request = new Request.Builder().url("https://classroom.example/meetingBigTeacherApi/teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", "13800000001").add("password", "Teach@2026").build()).build();
        String token;
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            token = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        }
        BaseSettingBean setting = new BaseSettingBean();
        setting.token = token;
        setting.teacherId = 1001;
        setting.schoolId = 1;
        SettingManager.getInstance().setBaseSetting(setting);
        UserInfo user = new UserInfo();
        user.setToken(token);
        user.setTeacherId(1001L);
        UserSession.getInstance().setCurrentUser(user);
    }

    /** Waits for one answer of a request. */
    static class Answer<T> extends ApiListener<T> {
        T data;
        Object error;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(Object error) {
            this.error = error;
            done = true;
        }

        Answer<T> await() throws InterruptedException {
            for (int i = 0; i < 200 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue("no answer", done);
            return this;
        }

        /** The refusal's code (the server's message travels as "msg", which main's Response reads as "message"). */
        int refusal() {
            return ((ApiException) error).getErrorCode();
        }
    }

    private static Map<String, Object> task(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("timeTableTaskId", id);
        return map;
    }

    @Test
    public void beginRollCallAndEndAnOfflineClass() throws Exception {
        Answer<CheckClassRoomBean> before = new Answer<>();
        TeacherRequests.checkClassRoom(before, task(6002));
        assertEquals(1, before.await().data.status);

        Answer<Object> ended = new Answer<>();
        TeacherRequests.getRollCallList(ended, task(6002));
        assertEquals(500, ended.await().refusal());

        Answer<Object> begun = new Answer<>();
        TeacherRequests.startClass(begun, task(6002));
        assertEquals(null, begun.await().error);
        Answer<CheckClassRoomBean> running = new Answer<>();
        TeacherRequests.checkClassRoom(running, task(6002));
        assertEquals(2, running.await().data.status);

        Answer<List<InClassOffLineStudentBean>> students = new Answer<>();
        TeacherRequests.listOfflineStudents(students, task(6002));
        assertEquals(2, students.await().data.size());

        Map<String, Object> rollCall = task(6002);
        rollCall.put("content", "[{\"stuId\":5004,\"type\":1},{\"stuId\":5005,\"type\":2}]");
        Answer<Object> called = new Answer<>();
        TeacherRequests.endRollCall(called, rollCall);
        assertEquals(null, called.await().error);

        Map<String, Object> wrong = task(6002);
        wrong.put("content", "[{\"stuId\":5001,\"type\":1}]");
        Answer<Object> refused = new Answer<>();
        TeacherRequests.endRollCall(refused, wrong);
        assertEquals(500, refused.await().refusal());

        Answer<Object> end = new Answer<>();
        TeacherRequests.getRollCallList(end, task(6002));
        assertEquals(null, end.await().error);
        Answer<CheckClassRoomBean> after = new Answer<>();
        TeacherRequests.checkClassRoom(after, task(6002));
        assertEquals(3, after.await().data.status);
    }
}
