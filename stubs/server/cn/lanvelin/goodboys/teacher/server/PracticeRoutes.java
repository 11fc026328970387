// Stand-in for the school's server (not reachable here): the in-class practices a teacher can send
// (api2/ClassRoomApi's sendPractice routes). Practices and their questions live in their own store,
// seeded from stubs/server/seed-practice.json; the timetable comes from the main store and decides
// the grade whose practices are listed.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PracticeRoutes {
    private PracticeRoutes() {
    }

    static void register(Routes routes, Store store, Path dir) throws IOException {
        Store practices = new Store(dir.resolve("seed-practice.json"));

        // The practice tree of the lesson's grade, grouped under their parent chapters.
        routes.auth("teacher/sendPractice/practiceList", call -> {
            JsonObject timetable = timetable(store, call);
            if (timetable == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            long grade = timetable.get("gradeId").getAsLong();
            Map<Long, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : practices.where("practices", p -> p.get("gradeId").getAsLong() == grade)) {
                long parent = p.get("parentTreeId").getAsLong();
                JsonObject group = groups.computeIfAbsent(parent, k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("parentTreeId", k);
                    g.addProperty("parentTreeName", p.get("parentTreeName").getAsString());
                    g.addProperty("title", p.get("parentTreeName").getAsString());
                    g.add("practiceList", new JsonArray());
                    return g;
                });
                List<JsonObject> questions = questionsOf(practices, p.get("practiceTreeId").getAsLong());
                JsonObject row = p.deepCopy();
                row.addProperty("timetableTaskId", timetable.get("timetableTaskId").getAsLong());
                row.addProperty("questionCount", questions.size());
                row.addProperty("questionTotalScore", totalScore(questions));
                row.addProperty("count", questions.size());
                group.getAsJsonArray("practiceList").add(row);
            }
            JsonArray out = new JsonArray();
            for (JsonObject g : groups.values()) {
                g.addProperty("count", g.getAsJsonArray("practiceList").size());
                int number = 0;
                for (JsonElement row : g.getAsJsonArray("practiceList")) {
                    number += row.getAsJsonObject().get("questionCount").getAsInt();
                }
                g.addProperty("number", number);
                out.add(g);
            }
            return Reply.ok(out);
        });

        // The questions of one practice, for choosing which to send.
        routes.auth("teacher/sendPractice/practiceQuestionList", call -> {
            long tree = call.num(-1, "practiceTreeId");
            JsonObject practice = practices.find("practices", p -> p.get("practiceTreeId").getAsLong() == tree);
            if (practice == null) {
                return Reply.fail(Reply.REFUSED, "练习不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject q : questionsOf(practices, tree)) {
                JsonObject row = q.deepCopy();
                row.addProperty("parentTreeId", practice.get("parentTreeId").getAsLong());
                row.addProperty("timetableTaskId", call.num(0, "timetableTaskId"));
                out.add(row);
            }
            return Reply.ok(out);
        });

        // Shares a total score out over the chosen questions, two decimals each, the rest to the last.
        routes.auth("teacher/sendPractice/autoComputeScore", call -> {
            BigDecimal total;
            try {
                total = new BigDecimal(call.str("inputScore").trim());
            } catch (RuntimeException e) {
                return Reply.fail(Reply.REFUSED, "总分格式不正确");
            }
            if (total.signum() <= 0) {
                return Reply.fail(Reply.REFUSED, "总分必须大于0");
            }
            String text = call.str("questions");
            JsonArray questions = text == null ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
            if (questions.size() == 0) {
                return Reply.fail(Reply.REFUSED, "请选择题目");
            }
            BigDecimal each = total.divide(BigDecimal.valueOf(questions.size()), 2, RoundingMode.DOWN);
            BigDecimal rest = total.subtract(each.multiply(BigDecimal.valueOf(questions.size() - 1)));
            JsonArray out = new JsonArray();
            int sort = 1;
            for (JsonElement e : questions) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("score", (sort == questions.size() ? rest : each).setScale(2, RoundingMode.DOWN).toPlainString());
                row.addProperty("sort", sort++);
                out.add(row);
            }
            return Reply.ok(out);
        });

        // How many times this practice was sent before (the next send's number is one more).
        routes.auth("teacher/sendPractice/getPracticeSendNumber", call -> {
            long id = call.num(-1, "timetablePracticeId");
            return Reply.ok(practices.where("practiceSends", s -> s.get("practiceId").getAsLong() == id
                    && s.get("teacherId").getAsLong() == call.teacherId()).size());
        });
    }

    private static JsonObject timetable(Store store, Call call) {
        long taskId = call.num(-1, "timetableTaskId", "timeTableTaskId");
        return store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId
                && t.get("teacherId").getAsLong() == call.teacherId());
    }

    private static List<JsonObject> questionsOf(Store practices, long tree) {
        return new ArrayList<>(practices.where("practiceQuestions", q -> q.get("practiceTreeId").getAsLong() == tree));
    }

    private static int totalScore(List<JsonObject> questions) {
        int sum = 0;
        for (JsonObject q : questions) {
            sum += q.get("questionScore").getAsInt();
        }
        return sum;
    }
}
