// Stand-in for the school's server (not reachable here): the one-key test (api2/OneKeyTestApi): the
// teacher's practices, unpublished (pushType 2) or published (1) by the teacher (source 0) or by
// students (1), filtered by name, type and status and paged, and the filter options; the grades,
// subjects and the knowledge-point tree of a grade and subject, the questions of a point and the question
// filter options, and the server's time; scores shared out over the chosen questions by their stars, the
// teacher's classes, a practice saved as a draft or published to classes (and its questions and details read
// back for editing), a practice deleted or voided, and a system test's results by knowledge point worked out
// from the students' answers; a published practice's results (its questions, its students' ranking and answers,
// each question's wrong answers) as for a practice sent in class.
// Rows come from their own store seeded by stubs/server/seed_onekey.json.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OneKeyRoutes {
    /** The one-key test's store of the server last started (tests put back what they change). */
    private static volatile Store current;

    private OneKeyRoutes() {
    }

    public static Store store() {
        return current;
    }

    static void register(Routes routes, Store main, Path dir) throws IOException {
        Store store = new Store(dir.resolve("seed_onekey.json"));
        current = store;
        registerKnowledge(routes, store);
        registerRelease(routes, main, store);
        registerResults(routes, main, store);
        routes.auth("teacher/coursePractice/searchInfo", call -> {
            JsonObject bean = new JsonObject();
            bean.add("statusList", options(store, "statusList"));
            bean.add("practiceTypeList", options(store, "practiceTypeList"));
            return Reply.ok(bean);
        });
        routes.auth("teacher/coursePractice/practiceList", call -> {
            long pushType = call.num("pushType", 2);
            long source = call.num("source", 0);
            long task = call.num("timetableTaskId", 0);
            String name = call.str("searchParam");
            List<String> types = codes(call.str("practiceTypeSearch"));
            List<String> states = codes(call.str("statusSearch"));
            List<JsonObject> rows = store.where("practices", p -> p.get("teacherId").getAsLong() == call.teacherId()
                    && p.get("pushType").getAsLong() == pushType && p.get("source").getAsLong() == source
                    && (task == 0 || p.get("timetableTaskId").getAsLong() == task)
                    && (name == null || p.get("practiceName").getAsString().contains(name))
                    && (types == null || types.contains(p.get("type").getAsString()))
                    && (states == null || states.contains(p.get("status").getAsString())));
            // Newest first.
            rows.sort((a, b) -> Long.compare(b.get("practiceId").getAsLong(), a.get("practiceId").getAsLong()));
            int size = (int) call.num("pageSize", 20);
            int page = (int) call.num("pageNo", 1);
            JsonObject bean = new JsonObject();
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                JsonObject row = rows.get(i).deepCopy();
                row.addProperty("index", i + 1);
                // 参与人数: the students who answered the practice.
                long practiceId = row.get("practiceId").getAsLong();
                row.addProperty("practiceNum", store.where("answers", a -> a.get("practiceId").getAsLong() == practiceId)
                        .stream().map(a -> a.get("studentId").getAsLong()).distinct().count());
                records.add(row);
            }
            bean.add("records", records);
            bean.addProperty("total", rows.size());
            bean.addProperty("size", size);
            bean.addProperty("current", page);
            bean.addProperty("pages", (rows.size() + size - 1) / size);
            bean.addProperty("hasNextPage", page * size < rows.size());
            return Reply.ok(bean);
        });
        // A teacher's practice deleted (deleteType 2: it leaves the store) or voided (1: status 4, 作废).
        routes.auth("teacher/coursePractice/delete", call -> {
            long practiceId = call.num("practiceId", -1);
            long type = call.num("deleteType", 0);
            java.util.function.Predicate<JsonObject> own = p -> p.get("practiceId").getAsLong() == practiceId
                    && p.get("teacherId").getAsLong() == call.teacherId();
            if (store.find("practices", own) == null) {
                return Reply.fail(Reply.REFUSED, "练习不存在");
            }
            if (type == 2) {
                store.remove("practices", own);
            } else if (type == 1) {
                store.update("practices", own, p -> p.addProperty("status", 4));
            } else {
                return Reply.fail(Reply.REFUSED, "操作类型错误");
            }
            return Reply.ok(null);
        });
    }

    /**
     * A published practice's results, worked out as for a practice sent in class (PracticeRoutes): its questions
     * with their scores (questionIds, questionScores) and right answers, the students of its classes (the main
     * store's students of each class course's classId, or of its lesson's class), and their answers, judged against
     * the right ones.
     */
    private static void registerResults(Routes routes, Store main, Store store) {
        PracticeRoutes.registerResults(routes, "coursePractice", main, new PracticeRoutes.Sent() {
            public JsonObject send(Call call) {
                JsonObject practice = practiceOf(store, call);
                if (practice == null) {
                    return null;
                }
                JsonObject send = practice.deepCopy();
                send.addProperty("id", practice.get("practiceId").getAsLong());
                List<String> ids = split(practice, "questionIds");
                List<String> scores = split(practice, "questionScores");
                JsonArray questions = new JsonArray();
                for (int i = 0; i < ids.size(); i++) {
                    JsonObject q = new JsonObject();
                    q.addProperty("questionId", Long.parseLong(ids.get(i)));
                    q.addProperty("score", i < scores.size() ? scores.get(i) : "0");
                    q.addProperty("sort", i + 1);
                    questions.add(q);
                }
                send.add("questions", questions);
                return send;
            }

            public JsonObject question(long questionId) {
                JsonObject q = store.find("questions", r -> r.get("id").getAsLong() == questionId);
                if (q == null) {
                    return null;
                }
                q = q.deepCopy();
                q.addProperty("questionId", questionId);
                q.addProperty("title", q.get("knowledgeName").getAsString());
                // 选择题 (1) and 解答题 (2) as the practice screens show them: a choice (0) and a fill-in (2).
                q.addProperty("ansType", q.get("ansType").getAsInt() == 1 ? 0 : 2);
                return q;
            }

            public List<JsonObject> answers(JsonObject send, long questionId, long stuId) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject a : store.where("answers", r -> r.get("practiceId").getAsLong() == send.get("id").getAsLong()
                        && r.get("questionId").getAsLong() == questionId && (stuId < 0 || r.get("studentId").getAsLong() == stuId))) {
                    JsonObject row = a.deepCopy();
                    row.add("stuId", a.get("studentId"));
                    list.add(row);
                }
                return list;
            }

            public List<JsonObject> students(JsonObject send, Call call) {
                Set<Long> classes = new LinkedHashSet<>();
                for (String id : split(send, "onlineClassCourseIds")) {
                    JsonObject c = store.find("classCourses", r -> r.get("id").getAsString().equals(id) && r.has("classId"));
                    if (c != null) {
                        classes.add(c.get("classId").getAsLong());
                    }
                }
                JsonObject lesson = lesson(main, send.get("timetableTaskId").getAsLong());
                if (classes.isEmpty() && lesson != null) { // published from a lesson: its class
                    classes.add(lesson.get("classId").getAsLong());
                }
                return main.where("students", s -> classes.contains(s.get("classId").getAsLong()));
            }
        });
    }

    /** The lesson (the main store's timetable) of a timetable task, or null. */
    private static JsonObject lesson(Store main, long task) {
        return main.find("timetables", t -> t.get("timetableTaskId").getAsLong() == task);
    }

    /** The app's refusal code that it shows as a toast (PublishQuestionViewModel: -1000). */
    private static final int SHOWN = -1000;

    private static void registerRelease(Routes routes, Store main, Store store) {
        // The total shared out over the questions in proportion to their stars (a question without stars
        // counts as one); the last question takes what rounding left, so the scores add up to the total.
        routes.auth("teacher/oneKeyRelease/autoComputeScore", call -> {
            long total = call.num("inputScore", 0);
            JsonArray questions = questionsOf(call);
            if (total < 1 || total > 200) {
                return Reply.fail(Reply.REFUSED, "总分须在1-200之间");
            }
            if (questions.size() == 0) {
                return Reply.fail(Reply.REFUSED, "请选择试题");
            }
            long stars = 0;
            for (JsonElement q : questions) {
                stars += Math.max(1, q.getAsJsonObject().get("star").getAsLong());
            }
            JsonArray list = new JsonArray();
            BigDecimal left = BigDecimal.valueOf(total);
            for (int i = 0; i < questions.size(); i++) {
                JsonObject q = questions.get(i).getAsJsonObject();
                BigDecimal score = i == questions.size() - 1 ? left
                        : BigDecimal.valueOf(total * Math.max(1, q.get("star").getAsLong()))
                                .divide(BigDecimal.valueOf(stars), 1, RoundingMode.HALF_UP);
                left = left.subtract(score);
                JsonObject info = new JsonObject();
                info.addProperty("questionId", q.get("questionId").getAsLong());
                info.addProperty("score", score.stripTrailingZeros().toPlainString());
                info.addProperty("sort", i + 1);
                info.addProperty("alreadyAnswered", false);
                list.add(info);
            }
            return Reply.ok(list);
        });
        // The next number for a new practice's name: the teacher's practices (of the timetable task, when
        // one is given) plus one.
        routes.auth("teacher/oneKeyRelease/getPracticeNumber", call -> {
            long task = call.num("timeTableTaskId", 0);
            return Reply.ok(String.valueOf(store.where("practices", p -> p.get("teacherId").getAsLong() == call.teacherId()
                    && (task == 0 || p.get("timetableTaskId").getAsLong() == task)).size() + 1));
        });
        routes.auth("teacher/oneKeyRelease/getCourseList", call ->
                Reply.ok(Store.array(store.where("classCourses", c -> c.get("teacherId").getAsLong() == call.teacherId()))));
        // Whether the teacher may add questions: only one who holds classes to publish to.
        routes.auth("teacher/oneKeyRelease/checkRelease", call ->
                Reply.ok(!store.where("classCourses", c -> c.get("teacherId").getAsLong() == call.teacherId()).isEmpty()));
        routes.auth("teacher/oneKeyRelease/getReleaseQuestionList", call -> {
            JsonObject practice = practiceOf(store, call);
            if (practice == null) {
                return Reply.fail(Reply.REFUSED, "练习不存在");
            }
            List<String> ids = split(practice, "questionIds");
            List<String> scores = split(practice, "questionScores");
            List<String> names = split(practice, "questionKnowledgeNames");
            List<String> drafts = split(practice, "uploadDraftParams");
            JsonArray list = new JsonArray();
            for (int i = 0; i < ids.size(); i++) {
                long id = Long.parseLong(ids.get(i));
                JsonObject q = store.find("questions", r -> r.get("id").getAsLong() == id);
                if (q == null) {
                    continue;
                }
                q = q.deepCopy();
                q.addProperty("questionScore", i < scores.size() ? scores.get(i) : "0");
                q.addProperty("questionTotalScore", practice.get("questionTotalScore").getAsString());
                if (i < names.size()) {
                    q.addProperty("knowledgeName", names.get(i));
                }
                if (i < drafts.size()) {
                    q.addProperty("uploadDraftParam", Integer.parseInt(drafts.get(i)));
                }
                list.add(q);
            }
            return Reply.ok(list);
        });
        routes.auth("teacher/oneKeyRelease/getOnlineCoursePracticeDetail", call -> {
            JsonObject practice = practiceOf(store, call);
            if (practice == null) {
                return Reply.fail(Reply.REFUSED, "练习不存在");
            }
            JsonObject detail = practice.deepCopy();
            detail.addProperty("id", practice.get("practiceId").getAsLong());
            for (String time : new String[] {"endTime", "publishTime", "startTime"}) {
                if (detail.get(time).getAsString().isEmpty()) {
                    detail.add(time, com.google.gson.JsonNull.INSTANCE);
                }
            }
            return Reply.ok(detail);
        });
        routes.auth("teacher/oneKeyRelease/releasePractice", call -> release(main, store, call));
        // A system test's results by knowledge point, from the students' answers to the practices that
        // students published (source 1) in the timetable task: who answered the point's questions, who
        // answered them all right, and the shares in whole percent.
        routes.auth("teacher/coursePractice/systemPublishedInfo", call -> {
            long task = call.num("timetableTaskId", 0);
            Map<String, Set<Long>> joined = new LinkedHashMap<>();
            Map<String, Set<Long>> wrong = new LinkedHashMap<>();
            for (JsonObject practice : store.where("practices", p -> p.get("teacherId").getAsLong() == call.teacherId()
                    && p.get("source").getAsLong() == 1 && p.get("timetableTaskId").getAsLong() == task)) {
                List<String> ids = split(practice, "questionIds");
                List<String> names = split(practice, "questionKnowledgeNames");
                long practiceId = practice.get("practiceId").getAsLong();
                for (int i = 0; i < ids.size(); i++) {
                    long id = Long.parseLong(ids.get(i));
                    String name = i < names.size() ? names.get(i)
                            : store.find("questions", r -> r.get("id").getAsLong() == id).get("knowledgeName").getAsString();
                    for (JsonObject a : store.where("answers", r -> r.get("practiceId").getAsLong() == practiceId
                            && r.get("questionId").getAsLong() == id)) {
                        joined.computeIfAbsent(name, k -> new LinkedHashSet<>()).add(a.get("studentId").getAsLong());
                        wrong.computeIfAbsent(name, k -> new LinkedHashSet<>());
                        if (!a.get("correct").getAsBoolean()) {
                            wrong.get(name).add(a.get("studentId").getAsLong());
                        }
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Set<Long>> e : joined.entrySet()) {
                int join = e.getValue().size();
                int error = wrong.get(e.getKey()).size();
                int correctRatio = Math.round(100f * (join - error) / join);
                JsonObject row = new JsonObject();
                row.addProperty("knowledgeName", e.getKey());
                row.addProperty("joinNum", join);
                row.addProperty("correctNum", join - error);
                row.addProperty("errorNum", error);
                row.addProperty("correctRatio", correctRatio);
                row.addProperty("errorRatio", 100 - correctRatio);
                list.add(row);
            }
            return Reply.ok(list);
        });
    }

    /**
     * Saves a practice: status 0 keeps it as a draft (unpublished), 1 publishes it to the chosen classes (or to
     * the timetable task's class), at once (in progress) or at its publish time (scheduled). A practiceId
     * that the teacher already holds is saved over; any other gets a new practice.
     */
    private static Reply release(Store main, Store store, Call call) {
        long teacherId = call.teacherId();
        String name = call.str("practiceName");
        List<String> ids = call.str("questionIds") == null ? new ArrayList<>() : Arrays.asList(call.str("questionIds").split(","));
        List<String> scores = call.str("questionScores") == null ? new ArrayList<>() : Arrays.asList(call.str("questionScores").split(","));
        long task = call.num("timeTableTaskId", 0);
        List<String> classIds = call.str("onlineClassCourseIds") == null ? new ArrayList<>()
                : Arrays.asList(call.str("onlineClassCourseIds").split(","));
        if (call.num("teacherId", teacherId) != teacherId) {
            return Reply.fail(SHOWN, "无权发布");
        }
        if (name == null) {
            return Reply.fail(SHOWN, "请设置练习名");
        }
        if (ids.isEmpty() || ids.size() != scores.size()) {
            return Reply.fail(SHOWN, "请选择试题");
        }
        for (String id : ids) {
            if (store.find("questions", q -> q.get("id").getAsString().equals(id)) == null) {
                return Reply.fail(SHOWN, "试题不存在：" + id);
            }
        }
        List<String> classNames = new ArrayList<>();
        for (String id : classIds) {
            JsonObject c = store.find("classCourses", r -> r.get("id").getAsString().equals(id)
                    && r.get("teacherId").getAsLong() == teacherId);
            if (c == null) {
                return Reply.fail(SHOWN, "班级不存在：" + id);
            }
            classNames.add(c.get("name").getAsString());
        }
        JsonObject lesson = lesson(main, task);
        if (classNames.isEmpty() && lesson != null) { // published from a lesson: its class
            classNames.add(lesson.get("className").getAsString());
        }
        if (task == 0 && classNames.isEmpty()) {
            return Reply.fail(SHOWN, "请选择发布班级");
        }
        long status = call.num("status", 0);
        long publishStatus = call.num("publishStatus", 0);
        String now = now("yyyy-MM-dd HH:mm");
        String publishTime = status == 0 ? "" : publishStatus == 1 ? call.str("publishTime") : now;
        long given = call.num("practiceId", 0);
        JsonObject old = given == 0 ? null : store.find("practices", p -> p.get("practiceId").getAsLong() == given
                && p.get("teacherId").getAsLong() == teacherId && p.get("status").getAsLong() <= 1);
        if (given != 0 && old == null) {
            return Reply.fail(SHOWN, "练习不可再编辑");
        }
        long practiceId = old != null ? given : 1 + store.where("practices", p -> true).stream()
                .mapToLong(p -> p.get("practiceId").getAsLong()).max().orElse(6100);
        JsonObject row = old != null ? old : new JsonObject();
        row.addProperty("practiceId", practiceId);
        row.addProperty("teacherId", teacherId);
        row.addProperty("pushType", status == 1 ? 1 : 2);
        row.addProperty("source", 0);
        row.addProperty("timetableTaskId", task);
        row.addProperty("practiceName", name);
        row.addProperty("type", call.num("type", 2));
        row.addProperty("status", status == 0 ? 0 : publishStatus == 1 ? 1 : 2);
        row.addProperty("className", String.join(",", classNames));
        if (!row.has("courseName")) {
            row.addProperty("courseName", "");
        }
        long gradeId = call.num("gradeId", 0);
        JsonObject grade = store.find("grades", g -> g.get("code").getAsLong() == gradeId);
        row.addProperty("gradeName", grade == null ? "" : grade.get("name").getAsString());
        row.addProperty("subjectName", call.str("subjectName") == null ? "" : call.str("subjectName"));
        row.addProperty("gradeId", gradeId);
        row.addProperty("subjectId", call.num("subjectId", 0));
        row.addProperty("questionCount", ids.size());
        row.addProperty("questionTotalScore", String.valueOf(call.num("questionTotalScore", 0)));
        row.addProperty("duration", String.valueOf(call.num("duration", 0)));
        row.addProperty("publishTime", publishTime);
        row.addProperty("startTime", publishTime);
        row.addProperty("endTime", call.str("endTime") == null ? "" : call.str("endTime"));
        row.addProperty("questionIds", String.join(",", ids));
        row.addProperty("questionScores", String.join(",", scores));
        row.addProperty("questionKnowledgeNames", call.str("questionKnowledgeNames") == null ? "" : call.str("questionKnowledgeNames"));
        row.addProperty("uploadDraftParams", call.str("uploadDraftParams") == null ? "" : call.str("uploadDraftParams"));
        row.addProperty("publishStatus", publishStatus);
        row.addProperty("onlineClassCourseIds", String.join(",", classIds));
        if (old == null) {
            store.insert("practices", row);
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("practiceId", practiceId);
        return Reply.ok(saved);
    }

    /** Now in the app's time, Beijing time (GMT+8), whatever the machine's time zone. */
    private static String now(String pattern) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        return format.format(new java.util.Date());
    }

    /** The questions of an autoComputeScore body: a JSON text (as the app sends it) or an array. */
    private static JsonArray questionsOf(Call call) {
        if (call.body == null || !call.body.isJsonObject() || !call.body.getAsJsonObject().has("questions")) {
            return new JsonArray();
        }
        JsonElement q = call.body.getAsJsonObject().get("questions");
        JsonElement list = q.isJsonPrimitive() ? JsonParser.parseString(q.getAsString()) : q;
        return list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject practiceOf(Store store, Call call) {
        long id = call.num("practiceId", 0);
        return store.find("practices", p -> p.get("practiceId").getAsLong() == id && p.get("teacherId").getAsLong() == call.teacherId());
    }

    private static List<String> split(JsonObject row, String field) {
        if (!row.has(field) || row.get(field).getAsString().isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.asList(row.get(field).getAsString().split(","));
    }

    private static void registerKnowledge(Routes routes, Store store) {
        routes.auth("teacher/oneKeyRelease/gradeList", call -> Reply.ok(Store.array(store.where("grades", g -> true))));
        routes.auth("teacher/oneKeyRelease/subjectList", call -> Reply.ok(Store.array(store.where("subjects", g -> true))));
        routes.auth("teacher/oneKeyRelease/getSystemTime", call -> Reply.ok(now("yyyy-MM-dd HH:mm:ss")));
        // The points of the grade and subject as a tree: each level-1 point holds its children, and so on.
        // Code 0 (none chosen yet) stands for the first grade or subject listed, the one the screen then shows.
        routes.auth("teacher/oneKeyRelease/knowledgeList", call -> {
            long gradeCode = call.num("gradeCode", 0);
            String grade = String.valueOf(gradeCode != 0 ? gradeCode
                    : store.where("grades", g -> true).get(0).get("code").getAsLong());
            long subjectCode = call.num("subjectCode", 0);
            long subject = subjectCode != 0 ? subjectCode
                    : store.where("subjects", g -> true).get(0).get("code").getAsLong();
            List<JsonObject> points = store.where("knowledge", k -> k.get("gradeId").getAsString().equals(grade)
                    && k.get("subjectId").getAsLong() == subject);
            return Reply.ok(children(points, 0));
        });
        routes.auth("teacher/oneKeyRelease/getSearchParam", call -> {
            JsonObject bean = new JsonObject();
            bean.add("questionSearch", options(store, "questionSearch"));
            bean.add("starSearch", options(store, "starSearch"));
            return Reply.ok(bean);
        });
        // The questions of a point and of the points below it (its levelPath and those under it), in the grade
        // (0: the first listed), of a type (ansType) and a star count when given (0 or none: all), paged.
        routes.auth("teacher/oneKeyRelease/questionList", call -> {
            String gradeId = call.str("gradeId");
            String grade = gradeId == null || gradeId.equals("0")
                    ? store.where("grades", g -> true).get(0).get("code").getAsString() : gradeId;
            String path = call.str("levelPath");
            String name = call.str("knowledgeName");
            long ansType = call.num("ansType", 0);
            long star = call.num("star", 0);
            List<JsonObject> rows = store.where("questions", q -> q.get("gradeId").getAsString().equals(grade)
                    && (path != null ? q.get("levelPath").getAsString().equals(path)
                            || q.get("levelPath").getAsString().startsWith(path + ",")
                            : name == null || q.get("knowledgeName").getAsString().equals(name))
                    && (ansType == 0 || q.get("ansType").getAsLong() == ansType)
                    && (star == 0 || q.get("star").getAsLong() == star));
            return Reply.ok(page(rows, (int) call.num("pageNo", 1), (int) call.num("pageSize", 20)));
        });
    }

    private static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonObject bean = new JsonObject();
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            records.add(rows.get(i).deepCopy());
        }
        bean.add("records", records);
        bean.addProperty("total", rows.size());
        bean.addProperty("size", size);
        bean.addProperty("current", page);
        bean.addProperty("pages", (rows.size() + size - 1) / size);
        bean.addProperty("hasNextPage", page * size < rows.size());
        return bean;
    }

    private static JsonArray children(List<JsonObject> points, long parentId) {
        JsonArray list = new JsonArray();
        for (JsonObject k : points) {
            if (k.get("parentId").getAsLong() == parentId) {
                JsonObject node = k.deepCopy();
                node.add("children", children(points, k.get("id").getAsLong()));
                list.add(node);
            }
        }
        return list;
    }

    private static JsonArray options(Store store, String name) {
        JsonObject o = store.find("options", r -> r.get("name").getAsString().equals(name));
        return o == null ? new JsonArray() : o.getAsJsonArray("items").deepCopy();
    }

    /** A comma list of codes; null when absent or holding 0 ("all"). */
    private static List<String> codes(String value) {
        if (value == null) {
            return null;
        }
        List<String> list = Arrays.asList(value.split(","));
        return list.contains("0") ? null : list;
    }
}
