// Stand-in for the school's server (not reachable here): the wrong-question book (api2/WrongTopicApi):
// the teacher's classes with their wrong-question counts (current and history), the filter options,
// a class's wrong questions filtered, sorted and paged, counts per week and month, a question's answer
// detail, the focus standard (error rate) per class, the class notes on questions and collecting a
// question. Rows come from their own store seeded by stubs/server/seed_wrongtopic.json; posts change it.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class WrongTopicRoutes {
    private WrongTopicRoutes() {
    }

    static void register(Routes routes, Store school, Path dir) throws IOException {
        Store store = new Store(dir.resolve("seed_wrongtopic.json"));
        routes.auth("wrongQuestionClassList/wrongClassQueryInfo", call -> {
            JsonObject bean = new JsonObject();
            for (String name : new String[]{"gradeList", "subjectList", "classTypeList", "startClassTime"}) {
                bean.add(name, options(store, name));
            }
            return Reply.ok(bean);
        });
        // The teacher's classes (history or current) that pass the filters; a filter is a comma list.
        routes.auth("wrongQuestionClassList/class", call -> {
            boolean history = "true".equals(call.str("isHistoryClass"));
            Set<String> times = list(call.str("startClassTime"));
            Set<String> types = list(call.str("classTypeId"));
            Set<String> subjects = list(call.str("subjectId"));
            Set<String> grades = list(call.str("gradeId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.where("classInfo", c -> c.get("teacherId").getAsLong() == call.teacherId()
                    && c.get("history").getAsBoolean() == history
                    && (times == null || times.contains(c.get("startClassTime").getAsString()))
                    && (types == null || types.contains(c.get("classTypeId").getAsString()))
                    && (subjects == null || subjects.contains(c.get("subjectId").getAsString()))
                    && (grades == null || grades.contains(c.get("gradeId").getAsString())))) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"classId", "className", "subjectName", "gradeName", "classType", "startClassTime"}) {
                    row.add(f, c.get(f));
                }
                long classId = c.get("classId").getAsLong();
                row.addProperty("wrongNumber", store.where("wrongQuestions", q -> q.get("classId").getAsLong() == classId).size());
                rows.add(row);
            }
            JsonObject bean = new JsonObject();
            bean.add("list", Store.array(call.page(rows)));
            bean.addProperty("total", rows.size());
            bean.addProperty("hasNextPage", call.num("pageNum", 1) * call.num("pageSize", 10) < rows.size());
            return Reply.ok(bean);
        });
        routes.auth("wrongQuestionClassList/moveHistoryClass", call -> {
            long classId = call.num("classId", -1);
            int n = store.update("classInfo", c -> c.get("classId").getAsLong() == classId
                    && c.get("teacherId").getAsLong() == call.teacherId(), c -> c.addProperty("history", true));
            return n > 0 ? Reply.ok(null) : Reply.fail(Reply.REFUSED, "班级不存在");
        });
        // The filter options; with a class (the class's questions) also its focus standard. Without one (a
        // collection folder's filter) the options only.
        routes.auth("wrongQuestionClassList/questionsSearchCondition", call -> {
            JsonObject c = classOf(store, call);
            if (c == null && call.str("classId") != null) {
                return Reply.fail(Reply.REFUSED, "班级不存在");
            }
            JsonObject bean = new JsonObject();
            if (c != null) {
                bean.addProperty("focusWrongRate", c.get("errorRate").getAsString());
            }
            for (String name : new String[]{"difficultyList", "abilityList", "timeList", "yearList"}) {
                bean.add(name, options(store, name));
            }
            bean.add("myInitList", new JsonArray());
            return Reply.ok(bean);
        });
        // The focus standard: a question is a focus question when its error rate reaches it (10-100 %).
        routes.auth("teacher/wrongQuestion/setWrongStandard", call -> {
            long rate = call.num("errorRate", -1);
            if (rate < 1 || rate > 100) {
                return Reply.fail(Reply.REFUSED, "错误率标准应在1%-100%之间");
            }
            JsonObject c = classOf(store, call);
            if (c == null) {
                return Reply.fail(Reply.REFUSED, "班级不存在");
            }
            store.update("classInfo", r -> r == c, r -> r.addProperty("errorRate", rate));
            return Reply.ok(null);
        });
        routes.auth("wrongQuestionClassList/questions", call -> {
            JsonObject c = classOf(store, call);
            if (c == null) {
                return Reply.fail(Reply.REFUSED, "班级不存在");
            }
            List<JsonObject> rows = questions(store, call, c);
            collected(school, call, rows);
            // sortField 1 the time, 2 the error rate, 3 the stubbornness; sortFlag 1 ascending, 2 descending.
            String field = "2".equals(call.str("sortField")) ? "wrongRate" : "1".equals(call.str("sortField"))
                    ? "creatorTime" : "questionStubbornness";
            Comparator<JsonObject> order = Comparator.comparing(r -> r.get(field).getAsString());
            if (!"creatorTime".equals(field)) {
                order = Comparator.comparingDouble(r -> r.get(field).getAsDouble());
            }
            rows.sort("1".equals(call.str("sortFlag")) ? order : order.reversed());
            JsonObject bean = new JsonObject();
            bean.add("list", Store.array(call.page(rows)));
            bean.addProperty("total", rows.size());
            bean.addProperty("pageNum", call.num("pageNum", 1));
            bean.addProperty("hasNextPage", call.num("pageNum", 1) * call.num("pageSize", 10) < rows.size());
            bean.addProperty("newWrongQuestionNum", 0);
            return Reply.ok(bean);
        });
        routes.auth("wrongQuestionClassList/weekCount", call -> counts(store, call, 7));
        routes.auth("wrongQuestionClassList/monthCount", call -> counts(store, call, 0));
        routes.auth("wrongQuestionClassList/wrongQuestionInfo", call -> {
            long id = call.num("classWrongQuestionId", -1);
            JsonObject q = store.find("wrongQuestions", r -> r.get("id").getAsLong() == id
                    && classRow(store, call, r.get("classId").getAsLong()) != null);
            if (q == null) {
                return Reply.fail(Reply.REFUSED, "错题不存在");
            }
            JsonObject bean = detail(store, q);
            collected(school, call, java.util.Collections.singletonList(bean));
            return Reply.ok(bean);
        });
        registerNotes(routes, store, school);
        registerFavorites(routes, store, school);
    }

    // ---- collecting: a class's wrong question (the app sends its row id as classListId) put in one of the
    // teacher's folders (the school's store, which the folders' lists read); taken out of all her folders ----

    private static void registerFavorites(Routes routes, Store store, Store school) {
        routes.auth("teacher/wrongQuestion/addFavorite", call -> {
            long folderId = call.num("folderId", -1);
            long rowId = call.num("classListId", -1);
            long questionId = call.num("questionId", -1);
            JsonObject folder = school.find("favorites", f -> f.get("id").getAsLong() == folderId
                    && f.get("userId").getAsLong() == call.teacherId());
            JsonObject q = store.find("wrongQuestions", r -> (rowId >= 0 ? r.get("id").getAsLong() == rowId
                    : r.get("questionId").getAsLong() == questionId)
                    && classRow(store, call, r.get("classId").getAsLong()) != null);
            if (folder == null || q == null) {
                return Reply.fail(Reply.REFUSED, folder == null ? "收藏夹不存在" : "错题不存在");
            }
            long id = q.get("questionId").getAsLong();
            if (school.find("favoriteItems", f -> f.get("folderId").getAsLong() == folderId
                    && f.get("questionId").getAsLong() == id) != null) {
                return Reply.fail(Reply.REFUSED, "该收藏夹已收藏此题");
            }
            JsonObject row = new JsonObject();
            row.addProperty("folderId", folderId);
            row.addProperty("questionId", id);
            row.addProperty("classId", q.get("classId").getAsLong());
            row.addProperty("classListId", q.get("id").getAsLong());
            row.addProperty("question", q.get("questionContent").getAsString());
            row.addProperty("content", q.get("questionContent").getAsString());
            row.addProperty("ability", q.get("abilityName").getAsString());
            row.addProperty("abilityCode", q.get("abilityCode").getAsInt());
            row.addProperty("star", q.get("questionStar").getAsInt());
            row.addProperty("stubborn", q.get("questionStubbornness").getAsDouble());
            row.addProperty("hasNote", store.find("notes", n -> "favorite".equals(n.get("kind").getAsString())
                    && n.get("teacherId").getAsLong() == call.teacherId() && n.get("questionId").getAsLong() == id) != null);
            school.insert("favoriteItems", row);
            return Reply.ok(null);
        });
        routes.auth("teacher/wrongQuestion/deleteFavoriteByQuestionId", call -> {
            long rowId = call.num("id", -1);
            JsonObject q = store.find("wrongQuestions", r -> r.get("id").getAsLong() == rowId);
            boolean removed = q != null && school.remove("favoriteItems", f -> f.get("questionId").getAsLong()
                    == q.get("questionId").getAsLong() && school.find("favorites", d -> d.get("id").getAsLong()
                    == f.get("folderId").getAsLong() && d.get("userId").getAsLong() == call.teacherId()) != null);
            return removed ? Reply.ok(null) : Reply.fail(Reply.REFUSED, "收藏不存在");
        });
    }

    // ---- notes: one class note per wrong question of a class (the app sends the class's wrong-question
    // row id as questionId), one favorite note per question ----

    private static void registerNotes(Routes routes, Store store, Store school) {
        // A collected question with a personal note shows 看笔记 in its folder (favoriteItems' hasNote): the
        // seeded notes mark theirs, each saved one its own.
        for (JsonObject n : store.where("notes", n -> "favorite".equals(n.get("kind").getAsString()))) {
            noted(school, n.get("teacherId").getAsLong(), n.get("questionId").getAsLong());
        }
        routes.auth("teacher/questionNotes/addClassNote", call -> saveNote(store, call, "class"));
        routes.auth("teacher/questionNotes/addFavoriteNote", call -> {
            Reply reply = saveNote(store, call, "favorite");
            if (reply.code == Reply.OK) {
                noted(school, call.teacherId(), call.num("questionId", -1));
            }
            return reply;
        });
        routes.auth("teacher/questionNotes/getClassNote", call -> readNote(store, school, call, "class"));
        routes.auth("teacher/questionNotes/getPersonalNote", call -> readNote(store, school, call, "favorite"));
    }

    private static Reply saveNote(Store store, Call call, String kind) {
        String content = call.str("content");
        String picture = call.str("picture");
        long questionId = call.num("questionId", -1);
        if ((content == null || content.trim().isEmpty()) && (picture == null || "[]".equals(picture))) {
            return Reply.fail(Reply.REFUSED, "请输入笔记内容");
        }
        long classId = call.num("classId", -1);
        JsonObject note = store.find("notes", n -> same(n, call, kind, questionId, classId));
        if (note == null) {
            note = new JsonObject();
            note.addProperty("kind", kind);
            note.addProperty("teacherId", call.teacherId());
            note.addProperty("questionId", questionId);
            note.addProperty("classId", classId);
            store.insert("notes", note);
        }
        JsonObject saved = note;
        store.update("notes", n -> n == saved, n -> {
            n.addProperty("content", content == null ? "" : content);
            n.addProperty("picture", picture == null ? "[]" : picture);
            n.addProperty("creatorTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
                    .format(new java.util.Date()));
        });
        return Reply.ok(saved);
    }

    private static Reply readNote(Store store, Store school, Call call, String kind) {
        long questionId = call.num("questionId", -1);
        long classId = call.num("classId", -1);
        JsonObject note = store.find("notes", n -> same(n, call, kind, questionId, classId));
        String key = "class".equals(kind) ? "id" : "questionId";
        JsonObject q = store.find("wrongQuestions", r -> r.get(key).getAsLong() == questionId);
        JsonObject bean = note == null ? new JsonObject() : note.deepCopy();
        bean.addProperty("questionId", questionId);
        if (classId >= 0) {
            bean.addProperty("classId", classId);
        }
        if (q != null) {
            bean.addProperty("question", q.get("questionContent").getAsString());
            bean.addProperty("knowledge", q.get("abilityName").getAsString());
        }
        // The question's favorite state (the favorites are in the school's store): a class note's question
        // is its wrong-question row's, a personal note's the one asked for.
        JsonObject state = new JsonObject();
        state.addProperty("questionId", q != null ? q.get("questionId").getAsLong() : questionId);
        collected(school, call, java.util.Collections.singletonList(state));
        bean.addProperty("isFavorite", state.get("isCollected").getAsBoolean());
        bean.addProperty("favoriteNumber", state.get("collectedNumber").getAsInt());
        return Reply.ok(bean);
    }

    /** Marks the teacher's collected rows of the question as having a note. */
    private static void noted(Store school, long teacherId, long questionId) {
        school.update("favoriteItems", f -> f.get("questionId").getAsLong() == questionId
                && school.find("favorites", d -> d.get("id").getAsLong() == f.get("folderId").getAsLong()
                && d.get("userId").getAsLong() == teacherId) != null, f -> f.addProperty("hasNote", true));
    }

    private static JsonObject classNote(Store store, JsonObject q) {
        return store.find("notes", n -> "class".equals(n.get("kind").getAsString())
                && n.get("questionId").getAsLong() == q.get("id").getAsLong()
                && n.get("classId").getAsLong() == q.get("classId").getAsLong());
    }

    private static boolean same(JsonObject n, Call call, String kind, long questionId, long classId) {
        return kind.equals(n.get("kind").getAsString()) && n.get("teacherId").getAsLong() == call.teacherId()
                && n.get("questionId").getAsLong() == questionId && n.get("classId").getAsLong() == classId;
    }

    // ---- common ----

    private static JsonArray options(Store store, String name) {
        JsonObject o = store.find("options", r -> r.get("name").getAsString().equals(name));
        return o == null ? new JsonArray() : o.getAsJsonArray("items").deepCopy();
    }

    /** A comma list ("1,2" or "2026-09,"), null when absent. */
    private static Set<String> list(String value) {
        if (value == null) {
            return null;
        }
        Set<String> set = new HashSet<>();
        for (String s : value.split(",")) {
            if (!s.trim().isEmpty()) {
                set.add(s.trim());
            }
        }
        return set.isEmpty() ? null : set;
    }

    private static JsonObject classOf(Store store, Call call) {
        return classRow(store, call, call.num("classId", -1));
    }

    private static JsonObject classRow(Store store, Call call, long classId) {
        return store.find("classInfo", c -> c.get("classId").getAsLong() == classId
                && c.get("teacherId").getAsLong() == call.teacherId());
    }

    /** The class's wrong questions that pass the request's filters, each with its error rate (percent). */
    private static List<JsonObject> questions(Store store, Call call, JsonObject c) {
        long classId = c.get("classId").getAsLong();
        double standard = c.get("errorRate").getAsDouble();
        boolean focus = "true".equals(call.str("focusQuestion"));
        Set<String> ability = list(call.str("abilityCode"));
        Set<String> star = list(call.str("questionStar"));
        String begin = call.str("beginDate");
        String end = call.str("endDate");
        String year = call.str("year");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : store.where("wrongQuestions", q -> q.get("classId").getAsLong() == classId)) {
            JsonObject row = q.deepCopy();
            row.remove("wrongStudents");
            double rate = Math.round(q.get("wrongNumber").getAsDouble() * 1000 / q.get("doQuestionNumber").getAsDouble()) / 10.0;
            row.addProperty("wrongRate", rate);
            row.addProperty("focusQuestion", rate >= standard);
            String day = q.get("creatorTime").getAsString();
            row.addProperty("existNotes", classNote(store, q) != null);
            if ((focus && rate < standard) || (ability != null && !ability.contains(q.get("abilityCode").getAsString()))
                    || (star != null && !star.contains(q.get("questionStar").getAsString()))
                    || (begin != null && day.compareTo(begin.substring(0, Math.min(10, begin.length()))) < 0)
                    || (end != null && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0)
                    || (year != null && !day.startsWith(year))) {
                continue;
            }
            rows.add(row);
        }
        return rows;
    }

    /** Whether the teacher has the question in a favorites folder, and in how many folders it is. */
    private static void collected(Store school, Call call, List<JsonObject> rows) {
        for (JsonObject row : rows) {
            long questionId = row.get("questionId").getAsLong();
            List<JsonObject> in = school.where("favoriteItems", f -> f.get("questionId").getAsLong() == questionId);
            row.addProperty("collectedNumber", in.size());
            row.addProperty("isCollected", in.stream().anyMatch(f -> school.find("favorites", d -> d.get("id").getAsLong()
                    == f.get("folderId").getAsLong() && d.get("userId").getAsLong() == call.teacherId()) != null));
        }
    }

    /** Wrong questions per week (days 7) or per month (0) of their date, latest first. */
    private static Reply counts(Store store, Call call, int days) {
        JsonObject c = classOf(store, call);
        if (c == null) {
            return Reply.fail(Reply.REFUSED, "班级不存在");
        }
        Map<String, Integer> groups = new LinkedHashMap<>();
        List<JsonObject> rows = questions(store, call, c);
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("creatorTime").getAsString()).reversed());
        for (JsonObject q : rows) {
            String day = q.get("creatorTime").getAsString();
            String key = days == 0 ? day.substring(0, 7) : weekOf(day);
            groups.merge(key, 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : groups.entrySet()) {
            JsonObject row = new JsonObject();
            java.time.LocalDate begin = days == 0 ? java.time.LocalDate.parse(e.getKey() + "-01")
                    : java.time.LocalDate.parse(e.getKey().split("~")[0]);
            java.time.LocalDate end = days == 0 ? begin.plusMonths(1).minusDays(1) : begin.plusDays(6);
            row.addProperty("beginDate", begin.toString());
            row.addProperty("endDate", end.toString());
            row.addProperty("beginDateDesc", begin.getMonthValue() + "月" + begin.getDayOfMonth() + "日");
            row.addProperty("endDateDesc", end.getMonthValue() + "月" + end.getDayOfMonth() + "日");
            row.addProperty("eitherDateInMonth", begin.toString());
            row.addProperty("eitherDateInWeek", begin.toString());
            if (days == 0) {
                row.addProperty("year", begin.getYear());
                row.addProperty("month", begin.getMonthValue());
                row.addProperty("monthDesc", begin.getYear() + "年" + begin.getMonthValue() + "月");
            } else {
                row.addProperty("weekDesc", row.get("beginDateDesc").getAsString() + "-" + row.get("endDateDesc").getAsString());
            }
            row.addProperty("wrongNumber", e.getValue());
            list.add(row);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        bean.addProperty("total", list.size());
        bean.addProperty("hasNextPage", false);
        return Reply.ok(bean);
    }

    /** The Monday-to-Sunday week holding the day, as "begin~end". */
    private static String weekOf(String day) {
        java.time.LocalDate d = java.time.LocalDate.parse(day.substring(0, 10));
        java.time.LocalDate monday = d.minusDays(d.getDayOfWeek().getValue() - 1);
        return monday + "~" + monday.plusDays(6);
    }

    private static JsonObject detail(Store store, JsonObject q) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", q.get("id").getAsLong());
        bean.addProperty("questionId", q.get("questionId").getAsLong());
        bean.addProperty("content", q.get("questionContent").getAsString());
        bean.addProperty("questionContent", q.get("questionContent").getAsString());
        bean.addProperty("answer", q.get("answer").getAsString());
        // The seed's questions are fill-in ones (ansType 2) with one blank (fillType 0) holding the answer.
        bean.addProperty("ansType", 2);
        bean.addProperty("fillType", 0);
        bean.addProperty("fillValue", q.get("answer").getAsString());
        bean.addProperty("resolutionProcess", q.get("analysis").getAsString());
        bean.addProperty("abilityName", q.get("abilityName").getAsString());
        bean.addProperty("knowledgeName", q.get("knowledgeName").getAsString());
        bean.addProperty("questionStar", q.get("questionStar").getAsInt());
        int wrong = q.get("wrongNumber").getAsInt();
        int done = q.get("doQuestionNumber").getAsInt();
        bean.addProperty("wrongAnswer", wrong);
        bean.addProperty("trueAnswer", done - wrong);
        bean.addProperty("realBeTestedNum", done);
        bean.addProperty("correctRate", Math.round((done - wrong) * 100.0 / done) + "%");
        // The wrong answers grouped, each with the students who gave it.
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : q.getAsJsonArray("wrongStudents")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject who = new JsonObject();
            who.addProperty("studentId", s.get("studentId").getAsLong());
            who.addProperty("studentName", s.get("name").getAsString());
            // The student's log of the practice the answer was given in (seed_manage2.json's practiceLogs),
            // which the student's answer detail (homework/basicPracticeAnswerDetail) is asked by.
            if (s.has("classLogDetailId")) {
                who.addProperty("classLogDetailId", s.get("classLogDetailId").getAsLong());
            }
            groups.computeIfAbsent(s.get("answer").getAsString(), k -> new JsonArray()).add(who);
        }
        JsonArray errors = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("answer", g.getKey());
            row.addProperty("errorCount", g.getValue().size());
            row.add("errorStudentInfos", g.getValue());
            errors.add(row);
        }
        bean.add("generalityErrorInfoVos", errors);
        JsonObject note = classNote(store, q);
        bean.addProperty("existNotes", note != null);
        if (note != null) {
            bean.add("wrongNotes", note.deepCopy());
        }
        return bean;
    }
}
