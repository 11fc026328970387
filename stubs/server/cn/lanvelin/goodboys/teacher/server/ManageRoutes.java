// Stand-in for the school's server (not reachable here): manage classes, homework, work tasks and job
// management (api2/WorkTaskApi ...). Work tasks live in their own store seeded from stubs/server/seed_manage.json
// (release and end days relative to the start); the answers are worked out from it, and posts change it.
// A student's special and limited-time practices and their answer sheets come from the same file (specialPractices,
// limitPractices, practiceSheets, sheetAnswers).
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ManageRoutes {
    private static final long DAY = 24L * 3600 * 1000;
    /** timeType 0..4 of the work task list: the last week, month, three months, half year, year. */
    private static final long[] TIME_DAYS = {7, 30, 90, 182, 365};

    private ManageRoutes() {
    }

    static void register(Routes routes, Store store, Path dir) throws IOException {
        Store tasks = new Store(dir.resolve("seed_manage.json"));
        long now = System.currentTimeMillis();
        for (JsonObject t : tasks.where("workTasks", t -> true)) {
            t.addProperty("releaseTime", now + t.get("releaseDays").getAsLong() * DAY);
            t.addProperty("endTime", now + t.get("endDays").getAsLong() * DAY);
        }
        for (String table : new String[]{"specialPractices", "limitPractices"}) {
            for (JsonObject p : tasks.where(table, p -> true)) {
                p.addProperty("releaseTime", now + p.get("releaseDays").getAsLong() * DAY);
                p.addProperty("endTime", now + p.get("endDays").getAsLong() * DAY);
            }
        }
        registerWorkTasks(routes, tasks);
        registerClasses(routes, store, tasks);
        registerChanges(routes, store, tasks);
        registerAnswerSheets(routes, store, tasks);
    }

    /** A row of the manage-class list (ManageClassInfoBean) from the store's class and its students. */
    private static JsonObject classInfo(Store store, Store extra, JsonObject c) {
        long classId = c.get("id").getAsLong();
        JsonObject bean = new JsonObject();
        bean.addProperty("id", classId);
        bean.add("className", c.get("className"));
        bean.add("gradeId", c.get("gradeId"));
        bean.addProperty("gradeName", "Grade " + c.get("gradeId").getAsLong());
        bean.add("subjectName", c.get("subject"));
        bean.add("schoolId", c.get("schoolId"));
        bean.addProperty("studentCounts", store.where("students", s -> s.get("classId").getAsLong() == classId).size());
        bean.addProperty("special", extra.where("specialPractices", p -> p.get("classId").getAsLong() == classId).size());
        bean.addProperty("limitTimePractice", extra.where("limitPractices", p -> p.get("classId").getAsLong() == classId).size());
        JsonObject times = extra.find("classTimes", t -> t.get("classId").getAsLong() == classId);
        bean.add("startClassTime", times == null ? null : times.get("startClassTime"));
        bean.add("classHours", times == null ? null : times.get("classHours"));
        bean.addProperty("teacherOutsideClass", false);
        return bean;
    }

    /** The school's classes another one's students can move to: by teacher name, grade, subject, campus (0: any). */
    private static List<JsonObject> targets(Call call, Store store, Store extra, long gradeId, long subjectId, long campusId) {
        long schoolId = call.teacher.get("schoolId").getAsLong();
        long outClassId = call.num("classId", 0);
        String teacherName = call.str("teacherName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("classes", c -> c.get("schoolId").getAsLong() == schoolId && c.get("id").getAsLong() != outClassId)) {
            JsonObject teacher = store.byId("teachers", c.get("teacherId").getAsLong());
            String name = teacher == null ? "" : teacher.get("realName").getAsString();
            if ((teacherName != null && !name.contains(teacherName)) || (gradeId > 0 && c.get("gradeId").getAsLong() != gradeId)
                    || (subjectId > 0 && subjectId != subjectId(extra, c)) || (campusId > 0 && campusId != campusId(extra, c))) {
                continue;
            }
            rows.add(c);
        }
        return rows;
    }

    private static long subjectId(Store extra, JsonObject c) {
        JsonObject s = extra.find("subjects", x -> x.get("name").getAsString().equals(c.get("subject").getAsString()));
        return s == null ? 0 : s.get("id").getAsLong();
    }

    private static long campusId(Store extra, JsonObject c) {
        JsonObject link = extra.find("classCampus", x -> x.get("classId").getAsLong() == c.get("id").getAsLong());
        return link == null ? 0 : link.get("campusId").getAsLong();
    }

    /** Distinct {id, name} options, in first-seen order. */
    private static void option(JsonArray out, List<Long> seen, long id, String name) {
        if (id > 0 && !seen.contains(id)) {
            seen.add(id);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", name);
            out.add(o);
        }
    }

    /** A class as the change screens show it (GetChangeClassListBean, the transfer's in/out class). */
    private static JsonObject changeClass(Store store, Store extra, JsonObject c) {
        JsonObject bean = new JsonObject();
        bean.add("id", c.get("id"));
        bean.add("className", c.get("className"));
        bean.addProperty("gradeName", "Grade " + c.get("gradeId").getAsLong());
        bean.add("subjectName", c.get("subject"));
        JsonObject teacher = store.byId("teachers", c.get("teacherId").getAsLong());
        bean.add("classTeacherName", teacher == null ? null : teacher.get("realName"));
        JsonObject lesson = store.find("timetables", t -> t.get("classId").getAsLong() == c.get("id").getAsLong());
        bean.add("instructorName", lesson == null ? null : lesson.get("teacherName"));
        JsonObject campus = extra.find("campuses", x -> x.get("id").getAsLong() == campusId(extra, c));
        bean.add("campusName", campus == null ? null : campus.get("name"));
        JsonObject times = extra.find("classTimes", t -> t.get("classId").getAsLong() == c.get("id").getAsLong());
        bean.add("startClassTime", times == null ? null : times.get("startClassTime"));
        return bean;
    }

    private static void registerChanges(Routes routes, Store store, Store extra) {
        routes.auth("teacher/transferAudit/gradeList", call -> {
            JsonArray out = new JsonArray();
            List<Long> seen = new ArrayList<>();
            for (JsonObject c : targets(call, store, extra, 0, 0, 0)) {
                option(out, seen, c.get("gradeId").getAsLong(), "Grade " + c.get("gradeId").getAsLong());
            }
            return Reply.ok(out);
        });
        routes.auth("teacher/transferAudit/subjectList", call -> {
            JsonArray out = new JsonArray();
            List<Long> seen = new ArrayList<>();
            for (JsonObject c : targets(call, store, extra, call.num("gradeId", 0), 0, 0)) {
                option(out, seen, subjectId(extra, c), c.get("subject").getAsString());
            }
            return Reply.ok(out);
        });
        routes.auth("teacher/transferAudit/campusList", call -> {
            JsonArray out = new JsonArray();
            List<Long> seen = new ArrayList<>();
            for (JsonObject c : targets(call, store, extra, call.num("gradeId", 0), call.num("subjectId", 0), 0)) {
                JsonObject campus = extra.find("campuses", x -> x.get("id").getAsLong() == campusId(extra, c));
                if (campus != null) {
                    option(out, seen, campus.get("id").getAsLong(), campus.get("name").getAsString());
                }
            }
            return Reply.ok(out);
        });
        routes.auth("teacher/transferAudit/classesListByCampus", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : targets(call, store, extra, call.num("gradeId", 0), call.num("subjectId", 0), call.num("campusId", 0))) {
                rows.add(changeClass(store, extra, c));
            }
            return Reply.ok(Store.array(rows));
        });
        // One of this teacher's change requests (or, for a class-change auditor, one of the school's) with both
        // classes and the students' names.
        routes.auth("teacher/transferAudit/transferInfo", call -> {
            long id = call.num("id", -1);
            boolean auditor = AccountRoutes.bool(call.teacher, "isTransferAuditor");
            JsonObject t = store.find("transfers", x -> x.get("id").getAsLong() == id && (x.get("teacherId").getAsLong() == call.teacherId()
                    || auditor && HomeRoutes.sameSchool(store, call, x)));
            if (t == null) {
                return Reply.fail(Reply.REFUSED, "申请不存在");
            }
            JsonObject bean = t.deepCopy();
            JsonObject out = store.byId("classes", t.get("outClassId").getAsLong());
            JsonObject in = store.byId("classes", t.get("inClassId").getAsLong());
            bean.add("outClass", out == null ? null : changeClass(store, extra, out));
            bean.add("inClass", in == null ? null : changeClass(store, extra, in));
            JsonArray names = new JsonArray();
            for (String n : t.get("transferStudents").getAsString().split(",")) {
                if (!n.trim().isEmpty()) {
                    names.add(n.trim());
                }
            }
            bean.add("transferStudentsList", names);
            return Reply.ok(bean);
        });
    }

    private static void registerClasses(Routes routes, Store store, Store extra) {
        // The classes this teacher manages, paged.
        routes.auth("teacher/administrationClass", call -> {
            long teacherId = call.teacherId();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : call.page(store.where("classes", c -> c.get("teacherId").getAsLong() == teacherId))) {
                rows.add(classInfo(store, extra, c));
            }
            return Reply.ok(Store.array(rows));
        });

        // One class: its info and its students (by name when given), each with the pending class
        // change it is in (transferAuditType 1 move, 2 removal; transferAuditStatus 1 pending).
        routes.auth("teacher/administrationClass/*", call -> {
            long teacherId = call.teacherId();
            long classId;
            try {
                classId = Long.parseLong(call.lastSegment());
            } catch (NumberFormatException e) {
                return Reply.fail(Reply.REFUSED, "参数错误");
            }
            JsonObject c = store.find("classes", x -> x.get("id").getAsLong() == classId && x.get("teacherId").getAsLong() == teacherId);
            if (c == null) {
                return Reply.fail(Reply.REFUSED, "班级不存在");
            }
            String name = call.str("name");
            JsonArray students = new JsonArray();
            for (JsonObject s : store.where("students", s -> s.get("classId").getAsLong() == classId
                    && (name == null || s.get("name").getAsString().contains(name)))) {
                long stuId = s.get("id").getAsLong();
                JsonObject st = new JsonObject();
                st.addProperty("id", stuId);
                st.addProperty("classId", classId);
                st.add("className", c.get("className"));
                st.add("name", s.get("name"));
                st.add("sex", s.get("sex"));
                st.add("cover", s.get("headImgUrl"));
                JsonObject parent = extra.find("parents", p -> p.get("stuId").getAsLong() == stuId);
                for (String k : new String[]{"fatherName", "fatherPhone", "motherName", "motherPhone", "stuNo"}) {
                    st.add(k, parent == null ? null : parent.get(k));
                }
                if (parent == null) {
                    st.add("motherPhone", s.get("phone"));
                }
                JsonObject pending = store.find("transfers", t -> t.get("status").getAsInt() == Manage1Routes.PENDING
                        && t.get("outClassId").getAsLong() == classId
                        && java.util.Arrays.asList(t.get("studentIds").getAsString().split(",")).contains(String.valueOf(stuId)));
                st.addProperty("transferAuditType", pending == null ? 0 : pending.get("type").getAsInt());
                st.addProperty("transferAuditStatus", pending == null ? 0 : Manage1Routes.PENDING);
                students.add(st);
            }
            JsonObject data = new JsonObject();
            data.add("classes", classInfo(store, extra, c));
            data.add("student", students);
            return Reply.ok(data);
        });
    }

    private static boolean assigned(JsonObject task, long teacherId) {
        for (JsonElement id : task.getAsJsonArray("teacherIds")) {
            if (id.getAsLong() == teacherId) {
                return true;
            }
        }
        return false;
    }

    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date(millis));
    }

    private static void registerWorkTasks(Routes routes, Store tasks) {
        // The list: type 0 the tasks still open, 1 those past their end; timeType the release window of
        // the ended ones (the app offers the time filter on that tab only, so every open task is listed);
        // commitType 0 all, 1 not yet submitted, 2 submitted. Newest first, paged by page/limit.
        routes.auth("teacher/workTask/index", call -> {
            long teacherId = call.teacherId();
            long now = System.currentTimeMillis();
            long type = call.num("type", 0);
            long timeType = call.num("timeType", 0);
            long commitType = call.num("commitType", 0);
            if (type < 0 || type > 1 || timeType < 0 || timeType >= TIME_DAYS.length || commitType < 0 || commitType > 2) {
                return Reply.fail(Reply.REFUSED, "参数错误");
            }
            long since = now - TIME_DAYS[(int) timeType] * DAY;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : tasks.where("workTasks", t -> assigned(t, teacherId))) {
                long end = t.get("endTime").getAsLong();
                boolean ended = end < now;
                if (ended != (type == 1) || (ended && t.get("releaseTime").getAsLong() < since)) {
                    continue;
                }
                JsonObject reply = tasks.find("workTaskReplies", r -> r.get("taskId").getAsLong() == t.get("id").getAsLong()
                        && r.get("teacherId").getAsLong() == teacherId);
                int committed = reply == null ? 0 : reply.get("commitStatus").getAsInt();
                if ((commitType == 1 && committed != 0) || (commitType == 2 && committed != 1)) {
                    continue;
                }
                JsonObject bean = new JsonObject();
                for (String k : new String[]{"id", "schoolId", "title", "content", "status", "workTaskType", "publishObject",
                        "creatorId", "creator", "workCode"}) {
                    bean.add(k, t.get(k));
                }
                bean.addProperty("releaseTime", time(t.get("releaseTime").getAsLong()));
                bean.addProperty("endTime", time(end));
                bean.addProperty("readStatus", reply == null ? 0 : reply.get("readStatus").getAsInt());
                bean.addProperty("commitStatus", committed);
                bean.addProperty("sortKey", t.get("releaseTime").getAsLong());
                rows.add(bean);
            }
            rows.sort(Comparator.comparingLong((JsonObject b) -> b.get("sortKey").getAsLong()).reversed());
            return Reply.ok(Store.array(call.page(rows)));
        });

        // One task: its text, end, this teacher's reply (or the class's, with classId), and for a task
        // published to classes the log of each class. isNew marks it read.
        routes.auth("teacher/workTask/info", call -> {
            long teacherId = call.teacherId();
            long taskId = call.num("workTaskId", -1);
            long classId = call.num("classId", 0);
            JsonObject task = tasks.find("workTasks", t -> t.get("id").getAsLong() == taskId && assigned(t, teacherId));
            if (task == null) {
                return Reply.fail(Reply.REFUSED, "任务不存在");
            }
            JsonObject reply = tasks.find("workTaskReplies", r -> r.get("taskId").getAsLong() == taskId
                    && r.get("teacherId").getAsLong() == teacherId);
            if ("true".equals(call.str("isNew")) && reply != null) {
                reply.addProperty("readStatus", 1);
            }
            JsonObject info = new JsonObject();
            info.add("endTime", task.get("endTime"));
            info.add("title", task.get("title"));
            info.add("content", task.get("content"));
            JsonObject source = reply;
            if (classId > 0) {
                source = tasks.find("workTaskClassLogs", l -> l.get("taskId").getAsLong() == taskId
                        && l.get("teacherId").getAsLong() == teacherId && l.get("classId").getAsLong() == classId);
                if (source == null) {
                    return Reply.fail(Reply.REFUSED, "该班级不在任务中");
                }
                source.addProperty("readsStatus", 1);
            }
            info.add("replyContent", source == null ? null : source.get("replyContent"));
            info.add("pictures", source == null ? null : source.get("pictures"));
            JsonArray logs = new JsonArray();
            if (task.get("publishObject").getAsInt() == 1) {
                for (JsonObject l : tasks.where("workTaskClassLogs", l -> l.get("taskId").getAsLong() == taskId
                        && l.get("teacherId").getAsLong() == teacherId)) {
                    logs.add(l.deepCopy());
                }
            }
            info.add("classTaskLogResponses", logs);
            return Reply.ok(info);
        });

        // A reply: refused after the end, or with neither text nor pictures. With classId it is that
        // class's reply; the teacher's task counts as submitted when every class has replied.
        routes.auth("teacher/workTask/submit", call -> {
            long teacherId = call.teacherId();
            long taskId = call.num("workTaskId", -1);
            long classId = call.num("classId", 0);
            String content = call.str("replyContent");
            String pictures = call.str("pictures");
            JsonObject task = tasks.find("workTasks", t -> t.get("id").getAsLong() == taskId && assigned(t, teacherId));
            if (task == null) {
                return Reply.fail(Reply.REFUSED, "任务不存在");
            }
            if (task.get("endTime").getAsLong() < System.currentTimeMillis()) {
                return Reply.fail(Reply.REFUSED, "任务已截止，不能提交");
            }
            boolean noPictures = pictures == null || pictures.equals("[]");
            if ((content == null || content.trim().isEmpty()) && noPictures) {
                return Reply.fail(Reply.REFUSED, "请填写回复内容");
            }
            JsonObject reply = tasks.find("workTaskReplies", r -> r.get("taskId").getAsLong() == taskId
                    && r.get("teacherId").getAsLong() == teacherId);
            if (classId > 0) {
                JsonObject log = tasks.find("workTaskClassLogs", l -> l.get("taskId").getAsLong() == taskId
                        && l.get("teacherId").getAsLong() == teacherId && l.get("classId").getAsLong() == classId);
                if (log == null) {
                    return Reply.fail(Reply.REFUSED, "该班级不在任务中");
                }
                log.addProperty("status", 1);
                log.addProperty("replyContent", content);
                log.addProperty("pictures", pictures);
                boolean all = tasks.where("workTaskClassLogs", l -> l.get("taskId").getAsLong() == taskId
                        && l.get("teacherId").getAsLong() == teacherId && l.get("status").getAsInt() == 0).isEmpty();
                if (all && reply != null) {
                    reply.addProperty("commitStatus", 1);
                }
            } else if (reply != null) {
                reply.addProperty("commitStatus", 1);
                reply.addProperty("replyContent", content);
                reply.addProperty("pictures", pictures);
            }
            return Reply.ok(null);
        });
    }

    // --- a student's practices and answer sheets (api2/ManageClassApi): special practice (kind 0) and limited-time
    // practice (kind 1) of a class, each student's sheet of one (practiceSheets) and its answer per question
    // (sheetAnswers); right or wrong by comparing the answer with the question's answer in the main store ---

    private static final String[] PRACTICE_TABLES = {"specialPractices", "limitPractices"};

    /** A student of one of the teacher's classes, or null. */
    private static JsonObject ownStudent(Store store, Call call, long stuId) {
        long teacherId = call.teacherId();
        JsonObject s = store.byId("students", stuId);
        if (s == null) {
            return null;
        }
        JsonObject c = store.byId("classes", s.get("classId").getAsLong());
        return c != null && c.get("teacherId").getAsLong() == teacherId ? s : null;
    }

    /** results of an answer: 0 right, 1 wrong, 2 not answered, as the app reads them. */
    private static int result(Store store, JsonObject answer) {
        String given = answer.get("answer").getAsString().trim();
        if (given.isEmpty()) {
            return 2;
        }
        JsonObject question = store.byId("questions", answer.get("questionId").getAsLong());
        return question != null && question.get("answer").getAsString().trim().equalsIgnoreCase(given) ? 0 : 1;
    }

    private static List<JsonObject> sheetAnswers(Store extra, JsonObject sheet) {
        long sheetId = sheet.get("id").getAsLong();
        return extra.where("sheetAnswers", a -> a.get("sheetId").getAsLong() == sheetId);
    }

    /** The sheet's summary (AnswerSheetsBean): counts, accuracy in percent, time used in millis. */
    private static JsonObject sheetSummary(Store store, Store extra, JsonObject sheet) {
        List<JsonObject> answers = sheetAnswers(extra, sheet);
        int right = 0;
        for (JsonObject a : answers) {
            right += result(store, a) == 0 ? 1 : 0;
        }
        JsonObject student = store.byId("students", sheet.get("stuId").getAsLong());
        JsonObject bean = new JsonObject();
        bean.add("id", sheet.get("id"));
        bean.add("stuId", sheet.get("stuId"));
        bean.add("classId", student.get("classId"));
        bean.add("specialId", sheet.get("practiceId"));
        bean.add("status", sheet.get("status"));
        bean.addProperty("correctCounts", right);
        bean.addProperty("questionCounts", answers.size());
        bean.add("timeConsuming", sheet.get("timeConsuming"));
        bean.addProperty("currectRate", answers.isEmpty() ? 0 : Math.round(right * 10000.0 / answers.size()) / 100.0);
        return bean;
    }

    /** A sheet of the kind (0 special, 1 limited time) whose student is in one of the teacher's classes, or null. */
    private static JsonObject ownSheet(Store store, Store extra, Call call, long sheetId, int kind) {
        JsonObject sheet = extra.find("practiceSheets", x -> x.get("id").getAsLong() == sheetId && x.get("kind").getAsInt() == kind);
        return sheet == null || ownStudent(store, call, sheet.get("stuId").getAsLong()) == null ? null : sheet;
    }

    /** The answer sheet: [summary, one row per question with the student's answer and its result]. */
    private static Reply answerSheet(Store store, Store extra, Call call, String idName, int kind) {
        JsonObject sheet = ownSheet(store, extra, call, call.num(idName, -1), kind);
        if (sheet == null) {
            return Reply.fail(Reply.REFUSED, "答题记录不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject a : sheetAnswers(extra, sheet)) {
            JsonObject row = new JsonObject();
            row.add("id", a.get("id"));
            row.add("questionId", a.get("questionId"));
            row.add("stuId", sheet.get("stuId"));
            row.add("answer", a.get("answer"));
            row.addProperty("results", result(store, a));
            row.add("timeConsuming", a.get("timeConsuming"));
            row.add("specialPracticeClassesLogId", sheet.get("id"));
            row.add("specialPracticeClassesLogDetailId", a.get("id"));
            row.addProperty("pictureAmount", 0);
            rows.add(row);
        }
        JsonArray data = new JsonArray();
        data.add(sheetSummary(store, extra, sheet));
        data.add(rows);
        return Reply.ok(data);
    }

    /** One answered question (AnswerDetailBean): a fill-in question with one blank, the student's answer and the right one, the pictures of her working. */
    private static Reply analysis(Store store, Store extra, Call call, int kind) {
        long stuId = call.num("stuId", -1);
        // the app sends the sheet row's id (ManageClassAnswerBean.id) as questionId
        long detailId = call.num("questionId", -1);
        JsonObject answer = extra.find("sheetAnswers", a -> a.get("id").getAsLong() == detailId);
        JsonObject sheet = answer == null ? null : ownSheet(store, extra, call, answer.get("sheetId").getAsLong(), kind);
        if (sheet == null || sheet.get("stuId").getAsLong() != stuId) {
            return Reply.fail(Reply.REFUSED, "答题记录不存在");
        }
        JsonObject question = store.byId("questions", answer.get("questionId").getAsLong());
        JsonObject bean = new JsonObject();
        bean.add("id", answer.get("id"));
        bean.add("questionId", question.get("id"));
        bean.addProperty("stuId", stuId);
        bean.add("content", question.get("content"));
        bean.add("knowledgeName", question.get("knowledgeName"));
        bean.addProperty("questionBankCode", "Q" + question.get("id").getAsLong());
        bean.addProperty("ansType", 2);
        bean.addProperty("fillType", 0);
        bean.add("answer", answer.get("answer"));
        bean.add("fillValue", question.get("answer"));
        bean.addProperty("results", result(store, answer));
        bean.add("pictureList", answer.has("pictureList") ? answer.get("pictureList") : new JsonArray());
        return Reply.ok(bean);
    }

    private static void registerAnswerSheets(Routes routes, Store store, Store extra) {
        // A student's practices of one kind (type 0 special, 1 limited time), released in the last week
        // (selectType 0) or month (1) or at any time, newest first, paged; each row is the student's sheet.
        routes.auth("teacher/administrationClass/student", call -> {
            long stuId = call.num("studentId", -1);
            long classId = call.num("classId", -1);
            JsonObject student = ownStudent(store, call, stuId);
            if (student == null || student.get("classId").getAsLong() != classId) {
                return Reply.fail(Reply.REFUSED, "学生不存在");
            }
            int type = (int) call.num("type", 0);
            if (type != 0 && type != 1) {
                return Reply.fail(Reply.REFUSED, "参数错误");
            }
            long selectType = call.num("selectType", -1);
            long since = selectType == 0 ? System.currentTimeMillis() - 7 * DAY
                    : selectType == 1 ? System.currentTimeMillis() - 30 * DAY : Long.MIN_VALUE;
            JsonObject c = store.byId("classes", classId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sheet : extra.where("practiceSheets", x -> x.get("stuId").getAsLong() == stuId && x.get("kind").getAsInt() == type)) {
                JsonObject p = extra.find(PRACTICE_TABLES[type], x -> x.get("id").getAsLong() == sheet.get("practiceId").getAsLong()
                        && x.get("classId").getAsLong() == classId);
                if (p == null || p.get("releaseTime").getAsLong() < since) {
                    continue;
                }
                JsonObject row = sheetSummary(store, extra, sheet);
                row.add("name", p.get("name"));
                row.add("specialName", p.get("specialName"));
                row.add("creator", p.get("creator"));
                row.add("realName", student.get("name"));
                row.add("stuName", student.get("name"));
                row.add("className", c.get("className"));
                row.add("releaseTime", p.get("releaseTime"));
                row.add("endTime", p.get("endTime"));
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("releaseTime").getAsLong()).reversed());
            JsonObject stu = new JsonObject();
            stu.add("id", student.get("id"));
            stu.add("name", student.get("name"));
            stu.add("sex", student.get("sex"));
            JsonObject cls = new JsonObject();
            cls.add("id", c.get("id"));
            cls.add("className", c.get("className"));
            JsonObject data = new JsonObject();
            data.add("student", stu);
            data.add("classes", cls);
            data.add(type == 0 ? "specialPractice" : "limitTimePractice", Store.array(call.page(rows)));
            return Reply.ok(data);
        });
        routes.auth("teacher/administrationClass/specialAnswer", call -> answerSheet(store, extra, call, "classLogDetailId", 0));
        routes.auth("teacher/administrationClass/limitTimeAnswer", call -> answerSheet(store, extra, call, "limitLogDetailId", 1));
        routes.auth("teacher/specialPractice/allAnalysis", call -> analysis(store, extra, call, 0));
        routes.auth("teacher/limitPractice/allAnalysis", call -> analysis(store, extra, call, 1));
    }
}
