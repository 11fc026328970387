package schoolserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's login against the school server stand-in, at the URL the app uses (RetrofitClient's
 * base URL), through an OkHttp client built as RetrofitClient builds it, under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchoolServerLoginTest {
    private static final String BASE = "https://classroom.example/meetingBigTeacherApi/";

    @BeforeClass
    public static void startServer() throws IOException {
        SchoolServer.startInProcess();
    }

    private static JsonObject call(Request request) throws IOException {
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static JsonObject login(String phone, String password) throws IOException {
        return call(new Request.Builder().url(BASE + "teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", phone).add("password", password).build()).build());
    }

    @Test
    public void wrongPasswordIsRefusedRightOneLogsInAndTheTokenReadsTheList() throws IOException {
        JsonObject refused = login("13800000001", "wrong");
        assertFalse(refused.get("success").getAsBoolean());
        assertEquals("账号或密码错误", refused.get("message").getAsString());

        JsonObject ok = login("13800000001", "Teach@2026");
        assertTrue(ok.get("success").getAsBoolean());
        String token = ok.getAsJsonObject("data").get("token").getAsString();
        assertEquals(1001, ok.getAsJsonObject("data").get("teacherId").getAsLong());

        String listUrl = BASE + "teacher/message/noticeDetailDataList?type=1";
        JsonObject noToken = call(new Request.Builder().url(listUrl).build());
        assertEquals(Reply.NOT_LOGIN, noToken.get("code").getAsInt());

        JsonObject list = call(new Request.Builder().url(listUrl).header("token", token).build());
        JsonArray notices = list.getAsJsonArray("data");
        assertEquals(2, notices.size());
        assertEquals("Sports day", notices.get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void smsCodeLogsInOnceOnly() throws IOException {
        JsonObject sent = call(new Request.Builder().url(BASE + "teacher/user/sendSms?phone=13800000002").build());
        assertTrue(sent.get("success").getAsBoolean());
        String code = SchoolServer.startInProcess().store().smsCodeFor("13800000002");
        Request byCode = new Request.Builder().url(BASE + "teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", "13800000002").add("code", code).build()).build();
        JsonObject first = call(byCode);
        assertTrue(first.get("success").getAsBoolean());
        // never changed its password: the app forces a change
        assertTrue(first.getAsJsonObject("data").get("modifyPasswordTime").isJsonNull());
        assertEquals("验证码错误或已失效", call(byCode).get("message").getAsString());
    }
}
