package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.net.exception.ApiException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Issuing exercises in class, the rules behind the screens (IssueExerciseScreenTest walks them): the server
 * refuses a total of 0 and a lesson that isn't the teacher's (ClassRoomApi through the app's RetrofitClient).
 */
@RunWith(RobolectricTestRunner.class)
public class IssueExerciseTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    @Test
    public void aZeroTotalOrAnUnknownLessonIsRefused() throws Exception {
        signIn();
        HashMap<String, Object> score = new HashMap<>();
        score.put("inputScore", "0");
        score.put("questions", "[{\"questionId\":9001}]");
        Object refused = IssueExerciseTest.<Object>answer(
                l -> RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).autoComputeScore(score), (ApiListener) l));
        // Refused by the server (500); its text travels in "msg", which this branch's Response does not read yet.
        assertEquals(500, ((ApiException) refused).getErrorCode());

        HashMap<String, Object> lesson = new HashMap<>();
        lesson.put("timetableTaskId", 999999);
        Object missing = IssueExerciseTest.<Object>answer(
                l -> RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).listPractices(lesson), (ApiListener) l));
        assertTrue(missing instanceof ApiException);
        assertEquals(500, ((ApiException) missing).getErrorCode());
    }

    /** Signs in at the server stand-in and keeps the session where the app reads it. */
    private static void signIn() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url("https://classroom.example/meetingBigTeacherApi/teacher/user/newPasswordLogin")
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
        RetrofitClient.getInstance().updateHeader("teacherId", String.valueOf(user.getTeacherId()));
        RetrofitClient.getInstance().updateHeader("schoolId", String.valueOf(user.getSchoolId()));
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

    private static <T> Object answer(Consumer<ApiListener<T>> request) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new ApiListener<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
            }

            @Override
            public void onError(Object error) {
                result.set(error);
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }
}
