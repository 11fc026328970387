// Stand-in for the school's live class socket (not reachable here). The app sends
// {"code": <request code>, "data": "<JSON text of the request bean>"} (service/MessageBean) and
// reads {"success": bool, "code": <code>, "message": text, "data": <object>} (service/ResMessageBean).
// Rooms live in the store's "rooms" table, members come from the class's students; operations change
// the room and are pushed to every socket in it.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class LiveClass {
    /** Requests the app sends. */
    static final int ENTER_ROOM = 10001018, EXIT_ROOM = 10001003, OPERATION = 10001019,
            ROOM_INFO = 10001021, ALL_MEMBERS = 10001034, REWARD_CANDIDATES = 10001020, GIFT_CONFIG = 10001023,
            LEAVE_MESSAGE = 10001024, SEND_REWARD = 10001025, STUDENT_MIC = 60001012, ALL_MICS = 60001013, TEACHER_MIC = 60001015,
            POST_PRACTICE = 20001002, PRACTICE_OPERATION = 20001003, LIVE_SCREEN = 60001019;
    /** Answers and pushes the app listens for. */
    static final int ENTERED = 10003036, ROOM_INFO_RES = 10002012, TEACHER_JOINED = 10003007,
            OPERATION_PUSH = 10003033, ASK_STARTED = 10004001, REFUSED = 10004008,
            ANSWER_STARTED = 40001001, ANSWER_USERS = 40001004, ROLL_CALL_END = 10003012,
            PRACTICE_FINISHED = 10004002, PRACTICE_VOIDED = 10004003;
    /** RoomStatusEnum: opened, preparing, in class, resting, ended. */
    static final int OPENED = 1, IN_CLASS = 3, REST = 4, END = 5;

    private final Store store;
    /** The in-class practices (PracticeRoutes' store: "practices", "practiceSends"); set by SchoolServer. */
    Store practices;
    /** How long a roll call stays open (the school's setting; a test may shorten it). */
    public long rollCallMillis = 60000;
    /** Ends what runs out by itself (a roll call). */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "live-class-timer");
        t.setDaemon(true);
        return t;
    });
    /** roomId of each open socket (null until it entered a room). */
    private final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();

    LiveClass(Store store) {
        this.store = store;
    }

    MockResponse accept(RecordedRequest request) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.put(webSocket, "");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                handle(webSocket, text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sockets.remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.remove(webSocket);
            }
        });
    }

    /** The in-class practices' store (what a posted practice is kept in). */
    public Store practices() {
        return practices;
    }

    /** Sends a push with the given code and data to every socket in the room (e.g. from a test). */
    public void push(String roomId, int code, JsonElement data) {
        String text = envelope(true, code, "", data);
        for (Map.Entry<WebSocket, String> e : sockets.entrySet()) {
            if (roomId.equals(e.getValue())) {
                e.getKey().send(text);
            }
        }
    }

    /**
     * A student of the room's class signs in from the student's app (which the stand-in plays): the student's room
     * state counts it, and the room gets the sign-in push (60003003, StudentSignInPush) with the class's count.
     */
    public void signIn(String roomId, long studentId) {
        JsonObject room = store.find("rooms", r -> roomId.equals(AccountRoutes.str(r, "roomId")));
        JsonObject student = store.byId("students", studentId);
        if (room == null || student == null || student.get("classId").getAsLong() != room.get("classId").getAsLong()) {
            throw new IllegalArgumentException("student " + studentId + " is not in room " + roomId);
        }
        JsonObject state = student.has("room") ? student.getAsJsonObject("room") : new JsonObject();
        state.addProperty("signIn", true);
        state.addProperty("online", true);
        if (!state.has("rollCallNumber")) {
            state.addProperty("rollCallNumber", 0); // the roll calls answered (a sign-in is not one)
        }
        student.add("room", state);
        int signedIn = 0;
        for (JsonElement m : members(room)) {
            signedIn += m.getAsJsonObject().get("signIn").getAsBoolean() ? 1 : 0;
        }
        JsonObject push = new JsonObject();
        push.addProperty("userId", "student-" + studentId);
        push.addProperty("stuId", studentId);
        push.addProperty("signIn", true);
        push.addProperty("signOut", false);
        push.add("rollCallNumber", state.get("rollCallNumber"));
        push.addProperty("number", signedIn);
        push(roomId, 60003003, push);
    }

    /** A student's hand goes up: counted on the student, and the room gets the class's hands-up rate (60003008, percent). */
    public void handsUp(String roomId, long studentId) {
        JsonObject room = store.find("rooms", r -> roomId.equals(AccountRoutes.str(r, "roomId")));
        JsonObject student = store.byId("students", studentId);
        if (room == null || student == null || student.get("classId").getAsLong() != room.get("classId").getAsLong()) {
            throw new IllegalArgumentException("student " + studentId + " is not in room " + roomId);
        }
        JsonObject state = student.has("room") ? student.getAsJsonObject("room") : new JsonObject();
        state.addProperty("handsUpCount", (state.has("handsUpCount") ? state.get("handsUpCount").getAsInt() : 0) + 1);
        state.addProperty("handsUpTime", System.currentTimeMillis());
        student.add("room", state);
        long classId = room.get("classId").getAsLong();
        List<JsonObject> students = store.where("students", st -> st.get("classId").getAsLong() == classId);
        int up = 0;
        for (JsonObject st : students) {
            up += st.has("room") && st.getAsJsonObject("room").has("handsUpCount") ? 1 : 0;
        }
        JsonObject push = new JsonObject();
        push.addProperty("handsUpRate", students.isEmpty() ? 0f : up * 100f / students.size());
        push(roomId, 60003008, push);
    }

    private void handle(WebSocket socket, String text) {
        int code;
        JsonObject req;
        try {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            code = message.get("code").getAsInt();
            JsonElement data = message.get("data");
            req = data == null || data.isJsonNull() ? new JsonObject()
                    : data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString()).getAsJsonObject()
                    : data.getAsJsonObject();
        } catch (RuntimeException e) {
            socket.send(envelope(false, 500, "Bad message: " + e.getMessage(), JsonNull.INSTANCE));
            return;
        }
        switch (code) {
            case ENTER_ROOM:
                enter(socket, req);
                break;
            case ROOM_INFO: {
                JsonObject room = roomOf(socket, req);
                socket.send(room == null ? envelope(false, ROOM_INFO_RES, "未进入课堂", JsonNull.INSTANCE)
                        : envelope(true, ROOM_INFO_RES, "", roomInfo(room)));
                break;
            }
            case ALL_MEMBERS: {
                JsonObject room = roomOf(socket, req);
                socket.send(room == null ? envelope(false, ALL_MEMBERS, "未进入课堂", JsonNull.INSTANCE)
                        : envelope(true, ALL_MEMBERS, "", members(room)));
                break;
            }
            case OPERATION:
                operate(socket, req);
                break;
            case EXIT_ROOM: {
                String roomId = sockets.get(socket);
                sockets.put(socket, "");
                JsonObject res = new JsonObject();
                res.addProperty("roomId", roomId);
                socket.send(envelope(true, EXIT_ROOM, "", res));
                break;
            }
            case ALL_MICS: {
                // LiveStatusPush: the teacher opens or closes every mic of the room; the room keeps it, its
                // sockets get the push, the teacher the result (MikeOperatePush) with what changed.
                JsonObject room = roomOf(socket, req);
                if (room == null) {
                    socket.send(envelope(false, code, "未进入课堂", JsonNull.INSTANCE));
                    break;
                }
                boolean open = req.has("openMikeStatus") && req.get("openMikeStatus").getAsBoolean();
                store.update("rooms", r -> r == room, r -> r.addProperty("onlineClassTeacherMikeStatus", open));
                for (JsonObject st : store.where("students", st -> st.get("classId").getAsLong() == room.get("classId").getAsLong())) {
                    JsonObject state = st.has("room") ? st.getAsJsonObject("room") : new JsonObject();
                    state.addProperty("openMike", false); // the push closes every student's mic (closeAllMics)
                    st.add("room", state);
                }
                push(room.get("roomId").getAsString(), ALL_MICS, req);
                JsonObject res = new JsonObject();
                res.addProperty("openMikeStatus", open);
                res.addProperty("msg", "已全员静音"); // every student's mic was closed above; openMikeStatus carries the teacher's
                socket.send(envelope(true, TEACHER_MIC, "", res));
                break;
            }
            case STUDENT_MIC: {
                // DoMicReq: the teacher opens or closes one student's mic; the student's room state keeps it and
                // the room gets the result (MikeOperatePush) that the mic screen applies to that student.
                JsonObject room = roomOf(socket, req);
                long stuId = req.has("userId") ? req.get("userId").getAsLong() : -1;
                JsonObject student = store.byId("students", stuId);
                if (room == null || student == null || student.get("classId").getAsLong() != room.get("classId").getAsLong()) {
                    socket.send(envelope(false, code, room == null ? "未进入课堂" : "学生不在本课堂", JsonNull.INSTANCE));
                    break;
                }
                boolean open = req.has("openMikeStatus") && req.get("openMikeStatus").getAsBoolean();
                JsonObject state = student.has("room") ? student.getAsJsonObject("room") : new JsonObject();
                state.addProperty("openMike", open);
                student.add("room", state);
                JsonObject res = new JsonObject();
                res.addProperty("stuId", stuId);
                res.addProperty("openMikeStatus", open);
                res.addProperty("operationStatus", true);
                res.addProperty("msg", (open ? "已开启" : "已关闭") + student.get("name").getAsString() + "的麦克风");
                push(room.get("roomId").getAsString(), STUDENT_MIC, res);
                break;
            }
            case POST_PRACTICE:
                postPractice(socket, req);
                break;
            case LIVE_SCREEN:
                liveScreen(socket, req);
                break;
            case PRACTICE_OPERATION:
                practiceOperation(socket, req);
                break;
            case REWARD_CANDIDATES:
            case GIFT_CONFIG:
            case LEAVE_MESSAGE:
            case SEND_REWARD: {
                JsonObject room = roomOf(socket, req);
                if (room == null) {
                    socket.send(envelope(false, code, "未进入课堂", JsonNull.INSTANCE));
                } else if (code == REWARD_CANDIDATES) {
                    socket.send(envelope(true, code, "", candidates(room, req)));
                } else if (code == GIFT_CONFIG) {
                    socket.send(envelope(true, code, "", Store.array(store.where("gifts", g -> true))));
                } else if (code == LEAVE_MESSAGE) {
                    leaveMessage(room, req);
                } else {
                    sendReward(socket, room, req);
                }
                break;
            }
            case 10001030: {
                // The room's settings (InClassRoomSetReqBean): kept as the class's (where the room info's
                // classRoomConfig and saveClassConfig keep them); the room gets them back (10001034), as the
                // settings screen waits for.
                JsonObject room = roomOf(socket, req);
                JsonObject set = req.has("classRoomConfig") && req.get("classRoomConfig").isJsonObject()
                        ? req.getAsJsonObject("classRoomConfig") : new JsonObject();
                if (room == null || !set.has("classId") || set.get("classId").getAsLong() != room.get("classId").getAsLong()) {
                    socket.send(envelope(false, code, room == null ? "未进入课堂" : "不是本课堂的班级", JsonNull.INSTANCE));
                    break;
                }
                long classId = room.get("classId").getAsLong();
                JsonObject config = InClassRoutes.classConfig(store, classId);
                for (String flag : new String[]{"answerAnalysis", "autoNotice", "defaultOpen"}) {
                    if (set.has(flag) && !set.get(flag).isJsonNull()) {
                        config.add(flag, set.get(flag));
                    }
                }
                config.addProperty("classTaskType", set.has("classTaskType") ? set.get("classTaskType").getAsInt() : 1);
                store.remove("classConfigs", c -> c.get("classId").getAsLong() == classId);
                store.insert("classConfigs", config);
                push(room.get("roomId").getAsString(), 10001034, InClassRoutes.classConfig(store, classId));
                break;
            }
            default:
                socket.send(envelope(false, code, "The school server stand-in does not handle code " + code, JsonNull.INSTANCE));
        }
    }

    private void enter(WebSocket socket, JsonObject req) {
        Long teacherId = store.sessionTeacher(AccountRoutes.str(req, "token"));
        if (teacherId == null) {
            socket.send(envelope(false, 500, "登录已失效，请重新登录", JsonNull.INSTANCE));
            return;
        }
        long taskId = req.has("timeTableTaskId") ? req.get("timeTableTaskId").getAsLong() : -1;
        JsonObject timetable = store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId);
        if (timetable == null || timetable.get("teacherId").getAsLong() != teacherId) {
            socket.send(envelope(true, REFUSED, "该课堂不存在或不属于你", JsonNull.INSTANCE));
            return;
        }
        String roomId = "room-" + taskId;
        synchronized (store) {
            if (store.find("rooms", r -> roomId.equals(AccountRoutes.str(r, "roomId"))) == null) {
                JsonObject room = new JsonObject();
                room.addProperty("roomId", roomId);
                room.addProperty("timeTableTaskId", taskId);
                room.add("classId", timetable.get("classId"));
                room.addProperty("teacherId", teacherId);
                room.addProperty("roomStatus", OPENED);
                room.addProperty("classBeginTime", System.currentTimeMillis());
                room.addProperty("isHandsUp", false);
                room.addProperty("isInteract", false);
                room.addProperty("isNotes", false);
                room.addProperty("isRollCall", false);
                store.insert("rooms", room);
            }
        }
        JsonObject teacher = store.byId("teachers", teacherId);
        JsonObject user = new JsonObject();
        user.addProperty("objectId", teacherId);
        user.addProperty("teacherId", teacherId);
        user.add("classId", timetable.get("classId"));
        user.add("schoolId", teacher.get("schoolId"));
        user.add("name", teacher.get("name"));
        user.add("phone", teacher.get("phone"));
        user.add("identityType", timetable.get("identityType"));
        JsonObject me = new JsonObject();
        me.addProperty("roomId", roomId);
        me.addProperty("userId", "teacher-" + teacherId);
        me.addProperty("teacherId", teacherId);
        me.addProperty("online", true);
        me.addProperty("joinRoomTime", System.currentTimeMillis());
        me.add("user", user);
        push(roomId, TEACHER_JOINED, me);
        sockets.put(socket, roomId);
        socket.send(envelope(true, ENTERED, "进入课堂", me));
    }

    private void operate(WebSocket socket, JsonObject req) {
        JsonObject room = roomOf(socket, req);
        if (room == null) {
            socket.send(envelope(false, OPERATION, "未进入课堂", JsonNull.INSTANCE));
            return;
        }
        int type = req.has("classRoomTaskTypeEnum") ? req.get("classRoomTaskTypeEnum").getAsInt() : 0;
        boolean status = req.has("status") && req.get("status").getAsBoolean();
        long now = System.currentTimeMillis();
        long duration = req.has("duration") ? req.get("duration").getAsLong() : 0;
        store.update("rooms", r -> r == room, r -> {
            switch (type) {
                case 1:
                    r.addProperty("isRollCall", status);
                    if (status) {
                        r.addProperty("signEndTime", now + rollCallMillis);
                        for (JsonObject st : store.where("students", st -> st.get("classId").getAsLong() == r.get("classId").getAsLong() && st.has("room"))) {
                            st.getAsJsonObject("room").addProperty("signIn", false); // the roll call counts the sign-ins from its start, as the app does
                        }
                    }
                    break;
                case 2: r.addProperty("isHandsUp", status); r.addProperty("handsUpStartTime", now); r.addProperty("handsUpDuration", duration); break;
                case 4: r.addProperty("isInteract", status); break;
                case 5: r.addProperty("roomStatus", status ? REST : IN_CLASS); r.addProperty("restStartTime", now); r.addProperty("restEndTime", now + duration); break;
                case 6: r.addProperty("isNotes", status); r.addProperty("notesDuration", duration); break;
                case 7: // 上课 (status true) or 下课 (false)
                    r.addProperty("roomStatus", status ? IN_CLASS : END);
                    if (!status) {
                        r.addProperty("classEndTime", now);
                    }
                    break;
                case 8: r.addProperty("roomStatus", END); r.addProperty("classEndTime", now); break;
                default: break;
            }
        });
        if (type == 7 || type == 8) {
            // the lesson's timetable row follows the room: in class, or ended
            boolean begun = type == 7 && status;
            long taskId = room.get("timeTableTaskId").getAsLong();
            store.update("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId, t -> {
                t.addProperty("status", begun ? InClassRoutes.IN_CLASS : InClassRoutes.ENDED);
                if (begun) {
                    t.addProperty("beginMillis", now);
                    if (!t.has("actualStartTime")) {
                        t.addProperty("actualStartTime", InClassRoutes.now());
                    }
                } else {
                    t.addProperty("actualEndTime", InClassRoutes.now());
                }
            });
        }
        if (type == 1 && status) {
            // the roll call stays open until its end, then the room gets its end (10003012, EndSignInPush)
            long end = room.get("signEndTime").getAsLong();
            timer.schedule(() -> endRollCall(room, end), Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
        }
        if (type == 3) {
            // the round is recorded as asked (status 2, with its time): the Q&A screen no longer offers to ask it
            long askQuestionId = req.has("askQuestionId") ? req.get("askQuestionId").getAsLong() : -1;
            practices.update("askQuestions", q -> q.get("askQuestionId").getAsLong() == askQuestionId
                    && q.get("timetableTaskId").getAsLong() == room.get("timeTableTaskId").getAsLong(), q -> {
                q.addProperty("status", 2);
                q.addProperty("duration", duration);
            });
            JsonObject ask = new JsonObject();
            ask.add("roomId", room.get("roomId"));
            ask.addProperty("status", status);
            ask.add("askQuestionId", req.get("askQuestionId"));
            ask.add("askSort", req.get("askSort"));
            ask.addProperty("duration", duration);
            push(room.get("roomId").getAsString(), ASK_STARTED, ask);
            return;
        }
        pushOperation(room, status, type, now);
    }

    /** The room told of an operation (10003033, ClassRoomOperationRes): who did it, and the room as it stands now. */
    private void pushOperation(JsonObject room, boolean status, int type, long now) {
        JsonObject res = new JsonObject();
        res.add("roomId", room.get("roomId"));
        res.addProperty("userId", "teacher-" + room.get("teacherId").getAsLong());
        res.add("name", store.byId("teachers", room.get("teacherId").getAsLong()).get("name"));
        res.add("classId", room.get("classId"));
        res.addProperty("status", status);
        res.addProperty("operationType", type);
        res.add("roomStatus", room.get("roomStatus"));
        res.add("classBeginTime", room.get("classBeginTime"));
        res.add("timeTableTaskId", room.get("timeTableTaskId"));
        res.addProperty("serverTime", now);
        for (String f : new String[]{"classEndTime", "handsUpDuration", "restStartTime", "restEndTime", "notesDuration", "signEndTime"}) {
            if (room.has(f)) {
                res.add(f, room.get(f));
            }
        }
        push(room.get("roomId").getAsString(), OPERATION_PUSH, res);
    }

    /** A roll call's end: if the room's roll call is still the one that ends then, it closes and the room is told. */
    private void endRollCall(JsonObject room, long end) {
        boolean ended = store.update("rooms", r -> r == room && r.get("isRollCall").getAsBoolean()
                && r.has("signEndTime") && r.get("signEndTime").getAsLong() == end, r -> r.addProperty("isRollCall", false)) > 0;
        if (ended) {
            JsonObject push = new JsonObject();
            push.add("timeTableTaskId", room.get("timeTableTaskId"));
            push.addProperty("rollCallType", 3); // RollCallTypeEnum.ROLL_CALL: the teacher's 点名
            push.add("roomId", room.get("roomId"));
            push.add("classId", room.get("classId"));
            push.addProperty("signEndTime", end);
            push.addProperty("serverTime", System.currentTimeMillis());
            push(room.get("roomId").getAsString(), ROLL_CALL_END, push);
        }
    }

    /**
     * The students a reward can go to (the class's), and those the condition picks (PostRewardsBean: type, number):
     * type 1, those whose hand went up in the last number minutes; type 2, the number students with the most hands
     * up (at least one). Other conditions (practice results) pick none here: the stand-in keeps no practice answers.
     */
    private JsonObject candidates(JsonObject room, JsonObject req) {
        long classId = room.get("classId").getAsLong();
        int type = req.has("type") && !req.get("type").isJsonNull() ? req.get("type").getAsInt() : 0;
        int number = req.has("number") && !req.get("number").isJsonNull() ? req.get("number").getAsInt() : 0;
        List<JsonObject> students = new ArrayList<>(store.where("students", st -> st.get("classId").getAsLong() == classId));
        JsonArray all = new JsonArray();
        for (JsonObject st : students) {
            JsonObject user = new JsonObject();
            user.addProperty("id", "student-" + st.get("id").getAsLong());
            user.add("objectId", st.get("id"));
            user.addProperty("classId", classId);
            user.add("name", st.get("name"));
            user.add("phone", st.get("phone"));
            user.add("sex", st.get("sex"));
            user.addProperty("identityType", 0);
            all.add(user);
        }
        long now = System.currentTimeMillis();
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject st : students) {
            JsonObject state = st.has("room") ? st.getAsJsonObject("room") : new JsonObject();
            long count = state.has("handsUpCount") ? state.get("handsUpCount").getAsLong() : 0;
            long last = state.has("handsUpTime") ? state.get("handsUpTime").getAsLong() : 0;
            if ((type == 1 && last > 0 && now - last <= number * 60000L) || (type == 2 && count > 0)) {
                picked.add(st);
            }
        }
        if (type == 2) {
            picked.sort((a, b) -> Long.compare(b.getAsJsonObject("room").get("handsUpCount").getAsLong(),
                    a.getAsJsonObject("room").get("handsUpCount").getAsLong()));
            picked = picked.subList(0, Math.min(number, picked.size()));
        }
        JsonArray selected = new JsonArray();
        for (JsonObject st : picked) {
            selected.add(st.get("id"));
        }
        JsonObject res = new JsonObject();
        res.add("selectedUsers", selected);
        res.add("allUsers", all);
        return res;
    }

    /** A reward (PostRewardsBean2): number of a configured gift to students of the room's class; pushed to the room. */
    private void sendReward(WebSocket socket, JsonObject room, JsonObject req) {
        long classId = room.get("classId").getAsLong();
        int number = req.has("number") ? req.get("number").getAsInt() : 0;
        String giftId = req.has("giftId") && !req.get("giftId").isJsonNull() ? req.get("giftId").getAsString() : "";
        JsonArray to = req.has("toStuIds") && req.get("toStuIds").isJsonArray() ? req.getAsJsonArray("toStuIds") : new JsonArray();
        JsonObject gift = store.find("gifts", g -> g.get("id").getAsString().equals(giftId));
        String refusal = number < 1 ? "奖励数量须大于0" : gift == null ? "奖励不存在" : to.size() == 0 ? "请选择学生" : null;
        for (JsonElement id : to) {
            JsonObject st = store.byId("students", id.getAsLong());
            if (refusal == null && (st == null || st.get("classId").getAsLong() != classId)) {
                refusal = "学生不在本班";
            }
        }
        if (refusal != null) {
            socket.send(envelope(false, SEND_REWARD, refusal, JsonNull.INSTANCE));
            return;
        }
        for (JsonElement id : to) {
            JsonObject row = new JsonObject();
            row.add("timetableTaskId", room.get("timeTableTaskId"));
            row.addProperty("stuId", id.getAsLong());
            row.add("giftId", gift.get("id"));
            row.add("giftName", gift.get("name"));
            row.addProperty("number", number);
            row.addProperty("time", System.currentTimeMillis());
            store.insert("rewards", row);
        }
        push(room.get("roomId").getAsString(), SEND_REWARD, req);
    }

    /**
     * 开启全屏 (LiveScreenPush): the teacher puts the class on the live screen. A room in class (or resting) goes live and
     * keeps it (its info's liveStatus); its sockets get the operation (10003033, type 9 直播中). A room not in class, or
     * one in a roll call, refuses it.
     */
    private void liveScreen(WebSocket socket, JsonObject req) {
        JsonObject room = roomOf(socket, req);
        int roomStatus = room == null ? 0 : room.get("roomStatus").getAsInt();
        String refusal = room == null ? "未进入课堂" : roomStatus != IN_CLASS && roomStatus != REST ? "上课后才能开启直播"
                : room.get("isRollCall").getAsBoolean() ? "抽查中,请稍后..." : null;
        if (refusal != null) {
            socket.send(envelope(false, LIVE_SCREEN, refusal, JsonNull.INSTANCE));
            return;
        }
        boolean live = !req.has("openLiveScreenStatus") || req.get("openLiveScreenStatus").getAsBoolean();
        store.update("rooms", r -> r == room, r -> r.addProperty("liveStatus", live));
        pushOperation(room, live, 9, System.currentTimeMillis()); // OperationTypeEnum.LiveClass
    }

    /**
     * A practice posted to the room (PostPracticeReq): to the whole class (type 0) or to the students named in
     * stuIds (type 1), for practiceDuration ms. It is kept as a running send (status 1) of the lesson with its
     * questions and students, and the room gets the answering's start (40001001, ClassRoomAnswerInfo) and the
     * students who answer (40001004, their ids). A refusal goes to the poster as a failed 40001001.
     */
    private void postPractice(WebSocket socket, JsonObject req) {
        JsonObject room = roomOf(socket, req);
        long practiceId = req.has("practiceId") ? req.get("practiceId").getAsLong() : -1;
        JsonObject practice = practices == null ? null : practices.find("practices", p -> p.get("id").getAsLong() == practiceId);
        int type = req.has("type") ? req.get("type").getAsInt() : 0;
        long duration = req.has("practiceDuration") ? req.get("practiceDuration").getAsLong() : 0;
        JsonArray questions = req.has("questions") && req.get("questions").isJsonArray() ? req.getAsJsonArray("questions") : new JsonArray();
        JsonArray named = req.has("stuIds") && req.get("stuIds").isJsonArray() ? req.getAsJsonArray("stuIds") : new JsonArray();
        long classId = room == null ? -1 : room.get("classId").getAsLong();
        List<JsonObject> classStudents = store.where("students", st -> st.get("classId").getAsLong() == classId);
        String refusal = room == null ? "未进入课堂" : practice == null ? "练习不存在" : questions.size() == 0 ? "请选择题目" : duration <= 0 ? "请设置答题时长"
                : type == 1 && named.size() == 0 ? "请选择学生" : null;
        JsonArray to = new JsonArray();
        for (JsonObject st : classStudents) {
            if (type == 0 || named.contains(st.get("id"))) {
                to.add(st.get("id"));
            }
        }
        if (refusal == null && type == 1 && to.size() != named.size()) {
            refusal = "学生不在本班";
        }
        if (refusal == null) {
            for (JsonElement q : questions) {
                long questionId = q.getAsJsonObject().get("questionId").getAsLong();
                if (practices.find("practiceQuestions", x -> x.get("questionId").getAsLong() == questionId
                        && x.get("practiceTreeId").getAsLong() == practiceId) == null) {
                    refusal = "题目不属于该练习";
                }
            }
        }
        if (refusal != null) {
            socket.send(envelope(false, ANSWER_STARTED, refusal, JsonNull.INSTANCE));
            return;
        }
        long now = System.currentTimeMillis();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonArray kept = new JsonArray();
        for (JsonElement q : questions) {
            JsonObject row = new JsonObject();
            row.add("questionId", q.getAsJsonObject().get("questionId"));
            row.add("score", q.getAsJsonObject().get("score"));
            row.add("sort", q.getAsJsonObject().get("sort"));
            kept.add(row);
        }
        JsonObject send = new JsonObject();
        send.addProperty("practiceId", practiceId);
        send.add("practiceTreeName", practice.get("practiceTreeName"));
        send.add("parentTreeName", practice.get("parentTreeName"));
        send.add("timetableTaskId", room.get("timeTableTaskId"));
        send.add("teacherId", room.get("teacherId"));
        send.addProperty("sort", req.has("sort") ? req.get("sort").getAsInt() : 1);
        send.addProperty("status", 1);
        send.addProperty("duration", duration);
        send.addProperty("startTime", format.format(new java.util.Date(now)));
        send.addProperty("endTime", format.format(new java.util.Date(now + duration)));
        send.add("questions", kept);
        send.addProperty("type", type);
        send.add("stuIds", to);
        send.addProperty("showVisible", 2);
        practices.insert("practiceSends", send);

        JsonObject teacher = store.byId("teachers", room.get("teacherId").getAsLong());
        JsonObject info = new JsonObject();
        info.addProperty("userId", "teacher-" + room.get("teacherId").getAsLong());
        info.add("roomId", room.get("roomId"));
        info.addProperty("startAnswerTime", now);
        info.addProperty("endAnswerTime", now + duration);
        info.addProperty("answerDuration", duration);
        info.addProperty("completedQuestions", 0);
        info.addProperty("score", "0");
        info.addProperty("trueCount", 0);
        info.addProperty("wrongCount", 0);
        info.addProperty("end", false);
        info.addProperty("practiceId", practiceId);
        info.addProperty("allQuestionCount", kept.size());
        info.add("timeTableTaskId", room.get("timeTableTaskId"));
        info.addProperty("teacherId", room.get("teacherId").getAsString());
        info.add("teacherName", teacher.get("name"));
        info.add("questions", kept);
        String roomId = room.get("roomId").getAsString();
        push(roomId, ANSWER_STARTED, info);
        push(roomId, ANSWER_USERS, to);
    }

    /**
     * A running practice of the lesson finished (PracticeOperationReq operationType 1, with the last digits of the
     * teacher's phone) or voided (2): the send's status becomes 2 or 3, and the teacher gets the result
     * (PracticeOperationRes; 10004002 or 10004003), refused when the digits don't end the teacher's phone.
     */
    private void practiceOperation(WebSocket socket, JsonObject req) {
        int operation = req.has("operationType") ? req.get("operationType").getAsInt() : 0;
        long sendId = req.has("practiceId") ? req.get("practiceId").getAsLong() : -1;
        long taskId = req.has("timetableTaskId") ? req.get("timetableTaskId").getAsLong() : -1;
        JsonObject send = practices.find("practiceSends", x -> x.get("id").getAsLong() == sendId
                && x.get("timetableTaskId").getAsLong() == taskId && x.get("status").getAsInt() == 1);
        JsonObject teacher = send == null ? null : store.byId("teachers", send.get("teacherId").getAsLong());
        String digits = req.has("phoneNumber") && !req.get("phoneNumber").isJsonNull() ? req.get("phoneNumber").getAsString() : "";
        boolean done = send != null && (operation == 2 || (operation == 1 && digits.length() >= 4
                && teacher.get("phone").getAsString().endsWith(digits)));
        if (done) {
            send.addProperty("status", operation == 1 ? 2 : 3);
        }
        JsonObject res = new JsonObject();
        res.addProperty("practiceId", sendId);
        res.addProperty("operationRes", done);
        if (send != null) {
            res.add("teacherId", send.get("teacherId"));
        }
        socket.send(envelope(true, operation == 2 ? PRACTICE_VOIDED : PRACTICE_FINISHED, "", res));
    }

    /** A leave message the teacher wrote in class (LeaveMessageBean), kept with the class's messages. */
    private void leaveMessage(JsonObject room, JsonObject req) {
        JsonObject m = req.deepCopy();
        m.remove("id");
        m.add("timetableTaskId", room.get("timeTableTaskId"));
        m.add("userId", room.get("teacherId"));
        m.addProperty("creatorTime", InClassRoutes.messageTime());
        m.addProperty("deleted", false);
        store.insert("leaveMessages", m);
    }

    /** The room the socket entered, or the one named by the request's roomId / timeTableTaskId. */
    private JsonObject roomOf(WebSocket socket, JsonObject req) {
        String roomId = req.has("roomId") && !req.get("roomId").isJsonNull() ? req.get("roomId").getAsString()
                : req.has("timeTableTaskId") ? "room-" + req.get("timeTableTaskId").getAsLong() : sockets.get(socket);
        String id = roomId;
        return id == null ? null : store.find("rooms", r -> id.equals(AccountRoutes.str(r, "roomId")));
    }

    private JsonObject roomInfo(JsonObject room) {
        JsonObject info = room.deepCopy();
        JsonArray members = members(room);
        int online = 0;
        int signedIn = 0;
        for (JsonElement m : members) {
            online += m.getAsJsonObject().get("online").getAsBoolean() ? 1 : 0;
            signedIn += m.getAsJsonObject().get("signIn").getAsBoolean() ? 1 : 0;
        }
        info.add("memberInfos", members);
        info.addProperty("classStudentCount", members.size());
        info.addProperty("onlineCount", online);
        info.addProperty("signInCount", signedIn);
        info.addProperty("signOutCount", members.size() - signedIn);
        info.addProperty("serverTime", System.currentTimeMillis());
        JsonObject teacher = store.byId("teachers", room.get("teacherId").getAsLong());
        info.add("classMasterName", teacher.get("name"));
        long classId = room.get("classId").getAsLong();
        long taskId = room.get("timeTableTaskId").getAsLong();
        JsonObject timetable = store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId);
        for (String f : new String[]{"operationPermitted", "categoryType", "classTaskType"}) {
            info.add(f, timetable.get(f));
        }
        info.addProperty("showMembers", 2);
        info.addProperty("onlineClassTeacherMikeStatus", room.has("onlineClassTeacherMikeStatus")
                && room.get("onlineClassTeacherMikeStatus").getAsBoolean());
        info.add("classRoomConfig", InClassRoutes.classConfig(store, classId));
        JsonArray masters = new JsonArray();
        JsonArray masterInfos = new JsonArray();
        boolean mastersIn = false;
        for (JsonObject m : store.where("classMasters", m -> m.get("classId").getAsLong() == classId)) {
            JsonObject user = new JsonObject();
            user.add("objectId", m.get("id"));
            user.addProperty("classId", classId);
            user.add("name", m.get("name"));
            masters.add(user);
            // the master in the room (ClassMasterInfo); its room state lives on the master row ("room")
            JsonObject state = m.has("room") ? m.getAsJsonObject("room") : new JsonObject();
            JsonObject master = new JsonObject();
            master.add("roomId", room.get("roomId"));
            master.addProperty("userId", "teacher-" + m.get("id").getAsLong()); // a master is one of the class's teachers
            master.addProperty("index", masterInfos.size());
            boolean in = state.has("online") && state.get("online").getAsBoolean();
            mastersIn |= in;
            master.addProperty("online", in);
            master.addProperty("groupLiveStatus", state.has("groupLiveStatus") && state.get("groupLiveStatus").getAsBoolean());
            master.add("user", user.deepCopy());
            masterInfos.add(master);
        }
        info.add("classMaster", masters);
        info.add("classMasterInfos", masterInfos);
        // 2: the room shows its masters (the mic screen's 老师 tab) while one of them is in it
        info.addProperty("showClassMaster", mastersIn ? 2 : 1);
        return info;
    }

    /**
     * A master of the room's class comes into the room (in) or leaves it, from the master's app (which the stand-in
     * plays): the master's room state keeps it (leaving closes the group's mic), and the room gets the push (10003002,
     * LeaveOrEnterClassRoomRes).
     */
    public void masterInRoom(String roomId, long masterId, boolean in) {
        JsonObject master = master(roomId, masterId);
        JsonObject state = master.has("room") ? master.getAsJsonObject("room") : new JsonObject();
        state.addProperty("online", in);
        state.addProperty("groupLiveStatus", in && state.has("groupLiveStatus") && state.get("groupLiveStatus").getAsBoolean());
        master.add("room", state);
        JsonObject push = new JsonObject();
        push.addProperty("roomId", roomId);
        push.addProperty("userId", "teacher-" + masterId);
        push.add("userName", master.get("name"));
        push.addProperty("leaveScene", !in);
        push(roomId, 10003002, push);
    }

    /**
     * A master in the room opens or closes the group's mic from the master's app: the master's room state keeps it,
     * and the room gets the push (40001006, MasterMicPush) that the mic screen applies to that master.
     */
    public void masterMic(String roomId, long masterId, boolean open) {
        JsonObject master = master(roomId, masterId);
        JsonObject state = master.has("room") ? master.getAsJsonObject("room") : new JsonObject();
        if (!state.has("online") || !state.get("online").getAsBoolean()) {
            throw new IllegalArgumentException("master " + masterId + " is not in room " + roomId);
        }
        state.addProperty("groupLiveStatus", open);
        JsonObject push = new JsonObject();
        push.addProperty("classMasterId", masterId);
        push.addProperty("groupLiveStatus", open);
        push(roomId, 40001006, push);
    }

    /** The master of the room's class (classMasters). */
    private JsonObject master(String roomId, long masterId) {
        JsonObject room = store.find("rooms", r -> roomId.equals(AccountRoutes.str(r, "roomId")));
        JsonObject master = store.byId("classMasters", masterId);
        if (room == null || master == null || master.get("classId").getAsLong() != room.get("classId").getAsLong()) {
            throw new IllegalArgumentException("master " + masterId + " is not of room " + roomId);
        }
        return master;
    }

    /** The class's students as room members; their room state lives on the student row ("room"). */
    private JsonArray members(JsonObject room) {
        long classId = room.get("classId").getAsLong();
        List<JsonObject> students = new ArrayList<>(store.where("students", s -> s.get("classId").getAsLong() == classId));
        JsonArray list = new JsonArray();
        int index = 0;
        for (JsonObject s : students) {
            JsonObject state = s.has("room") ? s.getAsJsonObject("room") : new JsonObject();
            JsonObject user = new JsonObject();
            user.add("objectId", s.get("id"));
            user.addProperty("classId", classId);
            user.add("name", s.get("name"));
            user.add("phone", s.get("phone"));
            user.add("sex", s.get("sex"));
            user.add("headImgUrl", s.get("headImgUrl"));
            user.addProperty("identityType", 0);
            JsonObject member = new JsonObject();
            member.add("roomId", room.get("roomId"));
            member.addProperty("userId", "student-" + s.get("id").getAsLong());
            member.addProperty("index", index++);
            member.addProperty("online", state.has("online") && state.get("online").getAsBoolean());
            member.addProperty("signIn", state.has("signIn") && state.get("signIn").getAsBoolean());
            member.addProperty("rollCallNumber", state.has("rollCallNumber") ? state.get("rollCallNumber").getAsInt() : 0);
            member.addProperty("handsUp", state.has("handsUp") && state.get("handsUp").getAsBoolean());
            member.addProperty("openMike", state.has("openMike") && state.get("openMike").getAsBoolean());
            member.add("user", user);
            list.add(member);
        }
        return list;
    }

    private static String envelope(boolean success, int code, String message, JsonElement data) {
        JsonObject e = new JsonObject();
        e.addProperty("success", success);
        e.addProperty("code", code);
        e.addProperty("message", message);
        e.add("data", data);
        return Reply.GSON.toJson(e);
    }
}
