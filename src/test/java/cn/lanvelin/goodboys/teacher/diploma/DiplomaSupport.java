package cn.lanvelin.goodboys.teacher.diploma;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.net.RetrofitClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Signs the seeded teacher in at the server stand-in and waits for the app's answers. */
final class DiplomaSupport {
    private DiplomaSupport() {
    }

    /** Logs in as the seeded teacher 1001 and gives the app's RetrofitClient the session headers. */
    static void login() throws IOException {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url("https://classroom.example/meetingBigTeacherApi/teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", "13800000001").add("password", "Teach@2026").build()).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            RetrofitClient.getInstance().updateHeader("token", data.get("token").getAsString());
            RetrofitClient.getInstance().updateHeader("teacherId", data.get("teacherId").getAsString());
        }
    }

    /** Runs the main looper until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the server's answer");
    }
}
