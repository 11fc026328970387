// Stand-in for the school's server (not reachable here): the in-class routes of api2/TeacherInClassApi and
// api2/ClassRoomApi that the in-class screens call: whether a class is running, beginning and ending it,
// the roll call of an offline class and its detail, and the messages of a class. Read from and written to
// the store's "timetables", "students", "rollCalls" and "leaveMessages". The app reads an answer without
// data as a failure, so each change answers with what it changed.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

final class InClassRoutes {
    /** Timetable status: not begun, in class, ended normally (as the in-class list shows them). */
    static final int READY = 1, IN_CLASS = 2, ENDED = 3;

    private InClassRoutes() {
    }

    /** practices: PracticeRoutes' store (the practices sent in the lessons and their answers), read when asked. */
    static void register(Routes routes, Store store, Path dir, java.util.function.Supplier<Store> practices) throws IOException {
        // The in-class rows of seed-inclass.json (an offline class, a class of category 2, the classes' masters).
        Path seed = dir.resolve("seed-inclass.json");
        if (Files.exists(seed)) {
            try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        JsonObject r = row.getAsJsonObject();
                        long id = r.get("id").getAsLong();
                        store.insert(table.getKey(), r);
                        r.addProperty("id", id);
                    }
                }
            }
        }
        routes.auth("teacher/timetable/checkClassRoom", call -> {
            JsonObject t = timetable(store, call);
            if (t == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            JsonObject res = new JsonObject();
            res.add("timeTableTaskId", t.get("timetableTaskId"));
            res.add("status", t.get("status"));
            return Reply.ok(res);
        });
        routes.auth("teacher/timetable/checkRepeatBeginClass", call -> {
            long taskId = call.num(-1, "timeTableTaskId", "timetableTaskId");
            JsonObject other = store.find("timetables", t -> t.get("teacherId").getAsLong() == call.teacherId()
                    && t.get("status").getAsInt() == IN_CLASS && t.get("timetableTaskId").getAsLong() != taskId);
            JsonObject res = new JsonObject();
            res.addProperty("flag", other != null);
            res.addProperty("tips", other == null ? "" : "您还有其他进行中的课堂：" + other.get("className").getAsString());
            return Reply.ok(res);
        });
        routes.auth("teacher/timetable/classBegin", call -> {
            JsonObject t = timetable(store, call);
            if (t == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            if (t.get("status").getAsInt() != READY && t.get("status").getAsInt() != IN_CLASS) {
                return Reply.fail(Reply.REFUSED, "该课堂已结束");
            }
            t.addProperty("status", IN_CLASS);
            t.addProperty("beginMillis", System.currentTimeMillis());
            if (!t.has("actualStartTime")) {
                t.addProperty("actualStartTime", now());
            }
            return Reply.ok(t);
        });
        routes.auth("teacher/timetable/classEnd", call -> {
            JsonObject t = timetable(store, call);
            if (t == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            if (t.get("status").getAsInt() != IN_CLASS) {
                return Reply.fail(Reply.REFUSED, "课堂未开始");
            }
            t.addProperty("status", ENDED);
            t.addProperty("actualEndTime", now());
            return Reply.ok(t);
        });
        // content: a JSON array of {stuId, type} (model/main/inclass/RollCallUploadBean); type is the item's
        // rollCallType: 4 not called, 5 present, 6 late, 7 left early, 8 absent, 9 late and left early.
        routes.auth("teacher/timetable/endRollCall", call -> {
            JsonObject t = timetable(store, call);
            if (t == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            JsonArray content;
            try {
                content = JsonParser.parseString(call.str("content")).getAsJsonArray();
            } catch (RuntimeException e) {
                return Reply.fail(Reply.REFUSED, "点名内容有误");
            }
            long taskId = t.get("timetableTaskId").getAsLong();
            long classId = t.get("classId").getAsLong();
            for (JsonElement e : content) {
                long stuId = e.getAsJsonObject().get("stuId").getAsLong();
                int type = e.getAsJsonObject().get("type").getAsInt();
                JsonObject student = store.byId("students", stuId);
                if (student == null || student.get("classId").getAsLong() != classId || type < 4 || type > 9) {
                    return Reply.fail(Reply.REFUSED, "点名内容有误");
                }
            }
            store.remove("rollCalls", r -> r.get("timetableTaskId").getAsLong() == taskId);
            for (JsonElement e : content) {
                JsonObject row = new JsonObject();
                row.addProperty("timetableTaskId", taskId);
                row.add("stuId", e.getAsJsonObject().get("stuId"));
                row.add("type", e.getAsJsonObject().get("type"));
                store.insert("rollCalls", row);
            }
            return Reply.ok(content.size());
        });
        routes.auth("teacher/timetable/getOfflineClassRoomDetails", call -> {
            JsonObject t = timetable(store, call);
            if (t == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            long taskId = t.get("timetableTaskId").getAsLong();
            long classId = t.get("classId").getAsLong();
            JsonArray list = new JsonArray();
            for (JsonObject s : store.where("students", s -> s.get("classId").getAsLong() == classId)) {
                JsonObject row = s.deepCopy();
                JsonObject rc = store.find("rollCalls", r -> r.get("timetableTaskId").getAsLong() == taskId
                        && r.get("stuId").getAsLong() == s.get("id").getAsLong());
                row.addProperty("rollCallType", rc == null ? 4 : rc.get("type").getAsInt());
                list.add(row);
            }
            return Reply.ok(list);
        });
        // The class's settings (model: websocket/bean/InClassRoomSetReqBean.ClassRoomConfig): one row per class in
        // "classConfigs"; until saved, a default one whose permission rows are the class's masters ("classMasters").
        routes.auth("teacher/timetable/getClassConfig", call -> {
            JsonObject cls = ownClass(store, call);
            if (cls == null) {
                return Reply.fail(Reply.REFUSED, "班级不存在或不属于你");
            }
            return Reply.ok(classConfig(store, cls.get("id").getAsLong()));
        });
        routes.auth("teacher/timetable/saveClassConfig", call -> {
            JsonObject cls = ownClass(store, call);
            if (cls == null) {
                return Reply.fail(Reply.REFUSED, "班级不存在或不属于你");
            }
            long classId = cls.get("id").getAsLong();
            JsonArray masters;
            try {
                masters = JsonParser.parseString(call.str("classMasterConfig")).getAsJsonArray();
            } catch (RuntimeException e) {
                return Reply.fail(Reply.REFUSED, "设置内容有误");
            }
            JsonObject config = classConfig(store, classId);
            for (String flag : new String[]{"answerAnalysis", "autoNotice", "defaultOpen"}) {
                if (call.str(flag) != null) {
                    config.addProperty(flag, Boolean.parseBoolean(call.str(flag)));
                }
            }
            config.addProperty("classTaskType", call.num("classTaskType", 2));
            config.add("classRoomConfigInfos", masters);
            store.remove("classConfigs", c -> c.get("classId").getAsLong() == classId);
            store.insert("classConfigs", config);
            return Reply.ok(config);
        });
        // The class's conversations: the newest message of each (a conversation is the messages sharing a replyId),
        // named by its student, who wrote its first message, whoever wrote last.
        routes.auth("teacher/leaveMessage/list", call -> {
            long taskId = call.num(-1, "timeTableTaskId", "timetableTaskId");
            Map<Long, JsonObject> newest = new java.util.LinkedHashMap<>();
            for (JsonObject m : store.where("leaveMessages", m -> m.get("timetableTaskId").getAsLong() == taskId)) {
                JsonObject row = m.deepCopy();
                JsonObject first = newest.get(m.get("replyId").getAsLong());
                for (String who : first == null ? new String[0] : new String[] {"userId", "userName", "sex", "cover"}) {
                    row.remove(who);
                    if (first.has(who)) {
                        row.add(who, first.get(who));
                    }
                }
                newest.put(m.get("replyId").getAsLong(), row);
            }
            return Reply.ok(Store.array(new java.util.ArrayList<>(newest.values())));
        });
        // One conversation: the app passes the conversation's replyId as userId.
        routes.auth("teacher/leaveMessage/detailList", call -> {
            long taskId = call.num(-1, "timeTableTaskId", "timetableTaskId");
            long replyId = call.num("userId", -1);
            return Reply.ok(Store.array(store.where("leaveMessages", m -> m.get("timetableTaskId").getAsLong() == taskId
                    && m.get("replyId").getAsLong() == replyId)));
        });
        // Ranks of a class: the students by the rewards they got in it, and by their answers to its practices.
        routes.auth("classRank/rewardRank", call -> Reply.ok(rank(store, call)));
        routes.auth("classRank/answerQuestionRank", call -> Reply.ok(answerRank(store, practices.get(), call)));
        // One student's rewards in a class (RewardDetailBean): each gift with the number got, and their total.
        routes.auth("classRank/rewardDetail", call -> {
            JsonObject t = timetable(store, call);
            if (t == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            long taskId = t.get("timetableTaskId").getAsLong();
            long stuId = call.num("stuId", -1);
            Map<Long, JsonObject> gifts = new java.util.LinkedHashMap<>();
            int total = 0;
            for (JsonObject r : store.where("rewards", r -> r.get("timetableTaskId").getAsLong() == taskId
                    && r.get("stuId").getAsLong() == stuId)) {
                JsonObject g = gifts.computeIfAbsent(r.get("giftId").getAsLong(), id -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("giftId", id);
                    row.add("name", r.get("giftName"));
                    row.addProperty("num", 0);
                    return row;
                });
                g.addProperty("num", g.get("num").getAsInt() + r.get("number").getAsInt());
                total += r.get("number").getAsInt();
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("rewardAmount", total);
            detail.add("resultList", Store.array(new java.util.ArrayList<>(gifts.values())));
            return Reply.ok(detail);
        });
        routes.auth("teacher/leaveMessage/say", call -> {
            String content = call.str("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.fail(Reply.REFUSED, "留言内容不能为空");
            }
            JsonObject t = timetable(store, call);
            if (t == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            JsonObject m = new JsonObject();
            m.add("timetableTaskId", t.get("timetableTaskId"));
            m.addProperty("onlineClassCourseId", call.num("onlineClassCourseId", 0));
            m.addProperty("userId", call.teacherId());
            m.add("userName", call.teacher.get("name"));
            m.addProperty("replyId", call.num("replyId", 0));
            m.addProperty("contentType", call.num("contentType", 1));
            m.addProperty("content", content);
            m.addProperty("creatorTime", messageTime());
            m.addProperty("deleted", false);
            m.addProperty("type", 1);
            return Reply.ok(store.insert("leaveMessages", m));
        });
        // Reward conditions (ClassRoomApi.getRewardConditionList/saveRewardCondition/removeRewardCondition): the
        // kinds a teacher can pick ("rewardConditionKinds", seeded below) and the teacher's own rules
        // ("rewardConfigs"), each a kind with its number; the rule's text is the kind's with the number in it.
        if (store.where("rewardConditionKinds", k -> true).isEmpty()) {
            String[][] kinds = {{"1", "? 分钟内举手的学生"}, {"2", "举手次数最多的 ? 名学生"},
                    {"5", "最近一次练习最快完成的 ? 名学生"}, {"15", "最近一次练习全对，提交最快的 ? 名学生"}};
            for (String[] k : kinds) {
                JsonObject kind = new JsonObject();
                kind.addProperty("type", Integer.parseInt(k[0]));
                kind.addProperty("code", Integer.parseInt(k[0]));
                kind.addProperty("name", k[1]);
                store.insert("rewardConditionKinds", kind);
            }
        }
        routes.auth("teacher/rewardConditionConfig/list", call -> {
            JsonObject bean = new JsonObject();
            bean.add("conditions", Store.array(store.where("rewardConditionKinds", k -> true)));
            bean.add("teacherRewardConditionConfigs", Store.array(store.where("rewardConfigs",
                    c -> c.get("teacherId").getAsLong() == call.teacherId())));
            return Reply.ok(bean);
        });
        routes.auth("teacher/rewardConditionConfig/save", call -> {
            String configId = call.str("configId");
            JsonObject kind = store.find("rewardConditionKinds", k -> k.get("id").getAsString().equals(configId));
            if (kind == null) {
                return Reply.fail(Reply.REFUSED, "奖励条件不存在");
            }
            long number = call.num("number", 0);
            if (number < 1 || number > 99) {
                return Reply.fail(Reply.REFUSED, "请输入1-99");
            }
            JsonObject config = new JsonObject();
            config.addProperty("teacherId", call.teacherId());
            config.addProperty("number", number);
            config.add("type", kind.get("type"));
            config.addProperty("desc", kind.get("name").getAsString().replace("?", String.valueOf(number)));
            config.addProperty("deleted", false);
            JsonObject saved = store.insert("rewardConfigs", config);
            saved.addProperty("_id", "reward-config-" + saved.get("id").getAsLong());
            return Reply.ok(saved);
        });
        routes.auth("teacher/rewardConditionConfig/remove", call -> {
            String id = call.str("configId");
            boolean removed = store.remove("rewardConfigs", c -> c.get("_id").getAsString().equals(id)
                    && c.get("teacherId").getAsLong() == call.teacherId());
            return removed ? Reply.ok(id) : Reply.fail(Reply.REFUSED, "奖励条件不存在");
        });
    }

    private static JsonArray rank(Store store, Call call) {
        JsonObject t = timetable(store, call);
        JsonArray list = new JsonArray();
        if (t == null) {
            return list;
        }
        long taskId = t.get("timetableTaskId").getAsLong();
        long classId = t.get("classId").getAsLong();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject st : store.where("students", st -> st.get("classId").getAsLong() == classId)) {
            int got = 0;
            for (JsonObject r : store.where("rewards", r -> r.get("timetableTaskId").getAsLong() == taskId
                    && r.get("stuId").getAsLong() == st.get("id").getAsLong())) {
                got += r.get("number").getAsInt();
            }
            if (got == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("stuId", st.get("id"));
            row.add("stuName", st.get("name"));
            row.addProperty("rewardNum", got);
            row.addProperty("trueNum", 0);
            row.addProperty("totalNum", 0);
            row.addProperty("correctRate", "0");
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("rewardNum").getAsInt() - a.get("rewardNum").getAsInt());
        for (int i = 0; i < rows.size(); i++) { // num: the place, shared by equal counts
            boolean tie = i > 0 && rows.get(i - 1).get("rewardNum").getAsInt() == rows.get(i).get("rewardNum").getAsInt();
            rows.get(i).addProperty("num", tie ? rows.get(i - 1).get("num").getAsInt() : i + 1);
        }
        rows.forEach(list::add);
        return list;
    }

    /**
     * The class's students by their answers to the practices sent in the lesson: by score, then by the shorter time
     * (num: the place, shared by equal score and time), each with the questions got right of those sent.
     */
    private static JsonArray answerRank(Store store, Store practices, Call call) {
        JsonObject t = timetable(store, call);
        JsonArray list = new JsonArray();
        if (t == null) {
            return list;
        }
        long taskId = t.get("timetableTaskId").getAsLong();
        long classId = t.get("classId").getAsLong();
        List<JsonObject> sends = practices.where("practiceSends", s -> s.get("timetableTaskId").getAsLong() == taskId
                && s.get("status").getAsInt() != 3); // a voided send counts for nothing
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject st : store.where("students", st -> st.get("classId").getAsLong() == classId)) {
            long stuId = st.get("id").getAsLong();
            int right = 0;
            int total = 0;
            java.math.BigDecimal score = java.math.BigDecimal.ZERO;
            long time = 0;
            for (JsonObject send : sends) {
                PracticeRoutes.Tally tally = PracticeRoutes.tally(practices, send, stuId);
                right += tally.right;
                score = score.add(tally.score);
                time += tally.time;
                total += send.getAsJsonArray("questions").size();
            }
            int got = 0;
            for (JsonObject r : store.where("rewards", r -> r.get("timetableTaskId").getAsLong() == taskId
                    && r.get("stuId").getAsLong() == stuId)) {
                got += r.get("number").getAsInt();
            }
            JsonObject row = new JsonObject();
            row.addProperty("stuId", stuId);
            row.add("stuName", st.get("name"));
            row.add("imgCover", st.get("headImgUrl"));
            row.addProperty("rewardNum", got);
            row.addProperty("trueNum", right);
            row.addProperty("totalNum", total);
            row.addProperty("correctRate", total == 0 ? "0" : String.valueOf(PracticeRoutes.percent(right, total)));
            row.addProperty("score", score);
            row.addProperty("totalScore", "本次练习共" + total + "题目 得" + score.stripTrailingZeros().toPlainString() + "分");
            row.addProperty("timeConsuming", time);
            long seconds = time / 1000;
            row.addProperty("timeConsumingStr", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            rows.add(row);
        }
        rows.sort((a, b) -> {
            int byScore = b.get("score").getAsBigDecimal().compareTo(a.get("score").getAsBigDecimal());
            return byScore != 0 ? byScore : Long.compare(a.get("timeConsuming").getAsLong(), b.get("timeConsuming").getAsLong());
        });
        JsonObject before = null;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            boolean tie = before != null && before.get("score").getAsBigDecimal().compareTo(row.get("score").getAsBigDecimal()) == 0
                    && before.get("timeConsuming").getAsLong() == row.get("timeConsuming").getAsLong();
            row.addProperty("num", tie ? before.get("num").getAsInt() : i + 1);
            before = row;
        }
        rows.forEach(row -> row.remove("score"));
        rows.forEach(list::add);
        return list;
    }

    /** The time now as a leave message shows it (HH:mm:ss, as the app writes its own sent message's time). */
    static String messageTime() {
        return java.time.LocalTime.now(java.time.ZoneId.of("GMT+8")).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /** The time now as the timetables keep the actual times (yyyy-MM-dd HH:mm:ss). */
    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The caller's class named by classId, or null. */
    private static JsonObject ownClass(Store store, Call call) {
        long classId = call.num("classId", -1);
        JsonObject cls = store.byId("classes", classId);
        return cls == null || cls.get("teacherId").getAsLong() != call.teacherId() ? null : cls;
    }

    /** The class's saved settings, or the default ones. */
    static JsonObject classConfig(Store store, long classId) {
        JsonObject saved = store.find("classConfigs", c -> c.get("classId").getAsLong() == classId);
        if (saved != null) {
            JsonObject copy = saved.deepCopy();
            copy.remove("id");
            return copy;
        }
        JsonObject config = new JsonObject();
        config.addProperty("classId", classId);
        config.addProperty("_id", "class-config-" + classId);
        config.addProperty("answerAnalysis", false);
        config.addProperty("autoNotice", false);
        config.addProperty("defaultOpen", true);
        config.addProperty("classTaskType", 2);
        JsonArray infos = new JsonArray();
        for (JsonObject m : store.where("classMasters", m -> m.get("classId").getAsLong() == classId)) {
            JsonObject info = new JsonObject();
            info.add("classMasterName", m.get("name"));
            info.add("classMasterId", m.get("id"));
            for (String f : new String[]{"handsUp", "interaction", "pushQuestion", "reward", "contactParent", "giveGood", "rollCall"}) {
                info.addProperty(f, false);
            }
            infos.add(info);
        }
        config.add("classRoomConfigInfos", infos);
        return config;
    }

    /** The caller's timetable named by timeTableTaskId / timetableTaskId, or null. */
    private static JsonObject timetable(Store store, Call call) {
        long taskId = call.num(-1, "timeTableTaskId", "timetableTaskId");
        List<JsonObject> rows = store.where("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId
                && t.get("teacherId").getAsLong() == call.teacherId());
        return rows.isEmpty() ? null : rows.get(0);
    }
}
