package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;


import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.service.InClassService;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.socket.SocketClient;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassInfoBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.FunctionReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.UserExitRoomReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomOperationRes;

import com.norbelix.app.library.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live class socket: WebSocketManager binds InClassService, whose relay opens SocketClient to the
 * timetable's socketUrl on the server stand-in; replies and pushes reach the listeners by code.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSocketTest {
    private static final String URL = "wss://classroom.example/onlineClassBig/websocket";

    @BeforeClass
    public static void startServer() throws IOException {
        SchoolServer.startInProcess();
    }

    private static String login() throws IOException {
        Request request = new Request.Builder().url("https://classroom.example/meetingBigTeacherApi/teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", "13800000001").add("password", "Teach@2026").build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
        }
    }

    /** Collects what the dispatcher hands to a listener of the given codes. */
    static class Recorder implements MessageListener {
        final List<Integer> codes;
        final List<ResMessageBean> got = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        Recorder(Integer... codes) {
            this.codes = Arrays.asList(codes);
        }

        @Override
        public List getCodes() {
            return codes;
        }

        @Override
        public void onMessage(ResMessageBean bean) {
            got.add(bean);
        }

        @Override
        public void onError(int code, String msg) {
            errors.add(code + ":" + msg);
        }

        boolean any() {
            return !got.isEmpty() || !errors.isEmpty();
        }
    }

    private static void await(Recorder r) throws InterruptedException {
        for (int i = 0; i < 200 && !r.any(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void connect() {
        Application app = RuntimeEnvironment.getApplication();
        InClassService service = Robolectric.buildService(InClassService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, InClassService.class),
                service.onBind(new Intent(app, InClassService.class)));
        SocketClient.connect(URL);
        WebSocketManager.getInstance().connectWebSocket();
    }

    private static ClassInfoBean2 enterRequest(String token, long timeTableTaskId) {
        ClassInfoBean2 bean = new ClassInfoBean2();
        bean.token = token;
        bean.timeTableTaskId = timeTableTaskId;
        bean.teacherId = 1001;
        bean.classId = 301;
        return bean;
    }

    @Test
    public void enterRoomReadRoomInfoThenRollCallIsPushedAndExit() throws Exception {
        connect();
        WebSocketManager manager = WebSocketManager.getInstance();
        Recorder entered = new Recorder(10003036);
        manager.addListener(entered);
        manager.sendMessage(new MessageBean(10001018, enterRequest(login(), 6001)));
        await(entered);
        assertEquals(1, entered.got.size());
        ClassRoomUser me = ToastUtils.fromJson(entered.got.get(0).data, ClassRoomUser.class);
        assertEquals("room-6001", me.roomId);

        Recorder info = new Recorder(10002012);
        manager.addListener(info);
        ClassRoomInfoReq req = new ClassRoomInfoReq();
        req.timeTableTaskId = 6001;
        manager.sendMessage(new MessageBean(10001021, req));
        await(info);
        ClassRoomInfoRes room = ToastUtils.fromJson(info.got.get(0).data, ClassRoomInfoRes.class);
        assertEquals(3, room.memberInfos.size());

        Recorder pushed = new Recorder(10003033);
        manager.addListener(pushed);
        FunctionReq rollCall = new FunctionReq();
        rollCall.roomId = me.roomId;
        rollCall.classRoomTaskTypeEnum = 1;
        rollCall.status = true;
        manager.sendMessage(new MessageBean(10001019, rollCall));
        await(pushed);
        ClassRoomOperationRes op = ToastUtils.fromJson(pushed.got.get(0).data, ClassRoomOperationRes.class);
        assertNotNull(op);
        assertEquals(1, op.operationType);

        Recorder left = new Recorder(10001003);
        manager.addListener(left);
        UserExitRoomReq exit = new UserExitRoomReq();
        exit.roomId = me.roomId;
        manager.sendMessage(new MessageBean(10001003, exit));
        await(left);
        assertEquals(1, left.got.size());
        manager.clearListeners();
    }

    @Test
    public void aDeadTokenIsRefused() throws Exception {
        connect();
        Recorder refused = new Recorder(500);
        WebSocketManager.getInstance().addListener(refused);
        WebSocketManager.getInstance().sendMessage(new MessageBean(10001018, enterRequest("not-a-token", 6001)));
        await(refused);
        assertEquals(Arrays.asList("500:登录已失效，请重新登录"), refused.errors);
        WebSocketManager.getInstance().clearListeners();
    }
}
