package cn.lanvelin.goodboys.teacher.server;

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
        assertEquals(Reply.REFUSED, refused.get("code").getAsInt());
        assertEquals("账号或密码错误", refused.get("message").getAsString());

        JsonObject ok = login("13800000001", "Teach@2026");
        assertEquals(Reply.OK, ok.get("code").getAsInt());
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
        assertEquals(Reply.OK, sent.get("code").getAsInt());
        String code = SchoolServer.startInProcess().store().smsCodeFor("13800000002");
        Request byCode = new Request.Builder().url(BASE + "teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", "13800000002").add("code", code).build()).build();
        JsonObject first = call(byCode);
        assertEquals(Reply.OK, first.get("code").getAsInt());
        // never changed its password: the app forces a change
        assertTrue(first.getAsJsonObject("data").get("modifyPasswordTime").isJsonNull());
        assertEquals("验证码错误或已失效", call(byCode).get("message").getAsString());
    }

    /** What service.MessageBean carries: the request bean as JSON text under "data". */
    private static void send(okhttp3.WebSocket socket, int code, String dataJson) {
        JsonObject message = new JsonObject();
        message.addProperty("code", code);
        message.addProperty("data", dataJson);
        socket.send(message.toString());
    }

    @Test
    public void liveClassSocketEntersTheRoomAndPushesOperations() throws Exception {
        String token = login("13800000001", "Teach@2026").getAsJsonObject("data").get("token").getAsString();
        java.util.concurrent.BlockingQueue<JsonObject> received = new java.util.concurrent.LinkedBlockingQueue<>();
        okhttp3.WebSocket socket = new OkHttpClient().newWebSocket(
                new Request.Builder().url("wss://classroom.example/onlineClassBig/websocket").build(),
                new okhttp3.WebSocketListener() {
                    @Override
                    public void onMessage(okhttp3.WebSocket webSocket, String text) {
                        received.add(JsonParser.parseString(text).getAsJsonObject());
                    }
                });
        send(socket, 10001018, "{\"timeTableTaskId\":6001,\"token\":\"bad\"}");
        JsonObject refused = received.poll(10, TimeUnit.SECONDS);
        assertEquals(500, refused.get("code").getAsInt());
        assertFalse(refused.get("success").getAsBoolean());

        send(socket, 10001018, "{\"timeTableTaskId\":6001,\"token\":\"" + token + "\"}");
        JsonObject entered = received.poll(10, TimeUnit.SECONDS);
        assertEquals(10003036, entered.get("code").getAsInt());
        assertEquals("room-6001", entered.getAsJsonObject("data").get("roomId").getAsString());

        send(socket, 10001019, "{\"roomId\":\"room-6001\",\"classRoomTaskTypeEnum\":2,\"status\":true}");
        JsonObject pushed = received.poll(10, TimeUnit.SECONDS);
        assertEquals(10003033, pushed.get("code").getAsInt());
        assertEquals(2, pushed.getAsJsonObject("data").get("operationType").getAsInt());

        send(socket, 10001021, "{\"timeTableTaskId\":6001}");
        JsonObject info = received.poll(10, TimeUnit.SECONDS);
        assertEquals(10002012, info.get("code").getAsInt());
        assertTrue(info.getAsJsonObject("data").get("isHandsUp").getAsBoolean());
        assertEquals(3, info.getAsJsonObject("data").getAsJsonArray("memberInfos").size());
        socket.close(1000, null);
    }
}
