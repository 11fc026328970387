// Stand-in for the school's server (not reachable here): manage classes, homework, work tasks and job
// management (api2/WorkTaskApi ...). Work tasks live in their own store seeded from stubs/server/seed_manage.json
// (release and end days relative to the start); the answers are worked out from it, and posts change it.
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
        registerWorkTasks(routes, tasks);
        registerClasses(routes, store, tasks);
        registerChanges(routes, store, tasks);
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
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private static void registerWorkTasks(Routes routes, Store tasks) {
        // The list: type 0 the tasks still open, 1 those past their end; timeType the release window;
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
                if (ended != (type == 1) || t.get("releaseTime").getAsLong() < since) {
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
}
