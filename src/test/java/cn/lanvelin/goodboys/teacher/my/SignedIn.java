package cn.lanvelin.goodboys.teacher.my;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import com.norbelix.app.library.base.ApiListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.net.RetrofitClient;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** For the my/messages tests: the server stand-in running, a teacher signed in as the login screen leaves it. */
final class SignedIn {
    static final String BASE = "https://classroom.example/meetingBigTeacherApi/";

    private SignedIn() {
    }

    /** Signs in at the server stand-in and keeps the session where the app reads it. */
    static UserInfo as(String phone, String password) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(BASE + "teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", phone).add("password", password).build()).build();
        JsonObject data;
        try (okhttp3.Response response = client.newCall(request).execute()) {
            data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
        UserInfo user = new UserInfo();
        user.setToken(data.get("token").getAsString());
        user.setTeacherId(data.get("teacherId").getAsLong());
        user.setSchoolId(data.get("schoolId").getAsLong());
        user.setAccount(phone);
        UserSession.getInstance().setCurrentUser(user);
        RetrofitClient.getInstance().clearHeader();
        RetrofitClient.getInstance().updateHeader("token", user.getToken());
        RetrofitClient.getInstance().updateHeader("teacherId", String.valueOf(user.getTeacherId()));
        RetrofitClient.getInstance().updateHeader("schoolId", String.valueOf(user.getSchoolId()));
        return user;
    }

    /** Runs the main looper until the condition holds (requests answer on Rx's io threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** Runs a request through the app's listener and waits: the data, or the error the listener got. */
    static <T> Object answer(Consumer<ApiListener<T>> request) throws InterruptedException {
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
