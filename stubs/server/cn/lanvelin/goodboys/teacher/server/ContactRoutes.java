// Stand-in for the school's server (not reachable here): the contacts (api2/ContactApi) worked out from the
// main store: the school's teachers, the teacher's classes and the parents of a class's students (a
// student's phone stands for the parent's), each filtered by the keyword typed; and the admissions
// (seed_contact.json beside seed.json): the students the teacher invited or took from outside, by
// level, pay type and grade, the overdue ones, a student's detail with the calls made, the note; the
// profile's invitation id for a teacher who has invited students.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContactRoutes {

    private ContactRoutes() {
    }

    private static boolean matches(JsonObject row, String field, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        return row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().contains(keyword);
    }

    private static JsonArray parents(Store store, long classId, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.where("students", s -> s.get("classId").getAsLong() == classId)) {
            String parentName = s.get("name").getAsString() + "家长";
            if (keyword != null && !keyword.isEmpty() && !parentName.contains(keyword)) {
                continue;
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", s.get("id").getAsLong());
            p.addProperty("stuId", s.get("id").getAsLong());
            p.addProperty("stuName", s.get("name").getAsString());
            p.addProperty("parentName", parentName);
            p.add("phone", s.get("phone"));
            p.add("cover", s.get("headImgUrl"));
            out.add(p);
        }
        return out;
    }

    static void register(Routes routes, Store school, Path dir) throws IOException {
        register(routes, school);
        Store store = new Store(dir.resolve("seed_contact.json"));
        registerAdmissions(routes, school, store);
        registerInvitations(routes, store);
    }

    /** The caller's invited students still in time, of one level (0: all). */
    private static List<JsonObject> invited(Store store, Call call, long level) {
        return store.where("admissions", a -> a.get("teacherId").getAsLong() == call.teacherId()
                && a.get("source").getAsInt() == 1 && !a.get("overdue").getAsBoolean()
                && (level == 0 || a.get("invitationLevel").getAsLong() == level));
    }

    private static final int[] OVERDUE_PAY_TYPES = {0, 2, 1, 3, 5};
    /** The code the lapsed-students screen reloads its list on (the day's relation limit reached). */
    private static final int RELATION_LIMIT = 99990301;

    private static List<JsonObject> lapsed(Store store, Call call, int type, String stuName) {
        return store.where("lapsed", r -> r.get("schoolId").getAsLong() == call.teacher.get("schoolId").getAsLong()
                && r.get("teacherId").getAsLong() == 0 && (type == 0 || r.get("invalidType").getAsInt() == type)
                && matches(r, "stuName", stuName));
    }

    private static List<JsonObject> overdue(Store store, Call call, long level) {
        return store.where("admissions", a -> a.get("teacherId").getAsLong() == call.teacherId()
                && a.get("source").getAsInt() == 1 && a.get("overdue").getAsBoolean()
                && (level == 0 || a.get("invitationLevel").getAsLong() == level));
    }

    /** An invited student as the invitation lists show one. */
    private static JsonObject student(Store store, JsonObject a) {
        JsonObject bean = new JsonObject();
        for (String k : new String[]{"stuId", "stuName", "sex", "phone", "fatherPhone", "motherPhone", "campusName",
                "invitationLevel", "payType", "registerTime", "perfectDataFlag"}) {
            bean.add(k, a.get(k));
        }
        bean.addProperty("gradeName", name(store, "grades", a.get("gradeId").getAsInt()));
        return bean;
    }

    // The teacher's invitations (api2/InvitationApi): the invited students by level and pay type.
    private static void registerInvitations(Routes routes, Store store) {
        // The profile (AccountRoutes) carries the invitation id (the inviting teacher's id) of a teacher who has
        // invited students; the 我的 tab shows 我的邀请 only then.
        Routes.Handler profile = routes.get("teacher/user/info").handler;
        routes.auth("teacher/user/info", call -> {
            Reply reply = profile.handle(call);
            if (reply.code == Reply.OK && store.find("admissions", a -> a.get("teacherId").getAsLong() == call.teacherId()
                    && a.get("source").getAsInt() == 1) != null) {
                reply.data.getAsJsonObject().addProperty("invitationId", call.teacherId());
            }
            return reply;
        });
        routes.auth("teacher/invitation/levelCount", call -> {
            JsonArray counts = new JsonArray();
            for (int level = 0; level <= 3; level++) {
                counts.add(invited(store, call, level).size());
            }
            return Reply.ok(counts);
        });
        // One list of pay types for each level tab (all, one, two, three), each led by 全部 (0), in the order of
        // the app's popup rows (InvitationSelectPopup sends 0, 1, 3, 2, 5).
        routes.auth("teacher/invitation/payTypeList", call -> {
            JsonArray tabs = new JsonArray();
            for (int level = 0; level <= 3; level++) {
                JsonArray types = new JsonArray();
                for (JsonObject t : store.where("payTypes", r -> true)) {
                    JsonObject bean = new JsonObject();
                    bean.add("payType", t.get("code"));
                    bean.add("typeText", t.get("name"));
                    types.add(bean);
                }
                tabs.add(types);
            }
            return Reply.ok(tabs);
        });
        // An invited student's answered papers, newest (sort 2) or oldest (1) first, with the score rate.
        routes.auth("realPractice/getStuRealPractice", call -> {
            long stuId = call.num("stuId", -1);
            if (store.find("admissions", a -> a.get("stuId").getAsLong() == stuId
                    && a.get("teacherId").getAsLong() == call.teacherId()) == null) {
                return Reply.fail(Reply.REFUSED, "学生不存在");
            }
            List<JsonObject> rows = store.where("answers", a -> a.get("stuId").getAsLong() == stuId);
            Comparator<JsonObject> byTime = Comparator.comparing(a -> a.get("submitTime").getAsString());
            rows.sort(call.num("sort", 2) == 1 ? byTime : byTime.reversed());
            JsonArray list = new JsonArray();
            for (JsonObject a : call.page(rows)) {
                JsonObject bean = a.deepCopy();
                bean.remove("id");
                double mine = Double.parseDouble(a.get("stuScore").getAsString());
                bean.addProperty("scoreRate", String.valueOf(mine * 100 / a.get("totalScore").getAsDouble()));
                bean.addProperty("score", a.get("totalScore").getAsInt() + "");
                // The rank among all who answered the paper, and the share of them scoring lower.
                List<JsonObject> same = store.where("answers", o -> o.get("paperId").getAsLong() == a.get("paperId").getAsLong());
                long higher = same.stream().filter(o -> Double.parseDouble(o.get("stuScore").getAsString()) > mine).count();
                long lower = same.stream().filter(o -> Double.parseDouble(o.get("stuScore").getAsString()) < mine).count();
                bean.addProperty("examRanking", (higher + 1) + "/" + same.size());
                bean.addProperty("examRankingercentage", String.valueOf(lower * 100.0 / same.size()));
                list.add(bean);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", rows.size());
            data.addProperty("pageNum", call.num(1, "pageNum"));
            data.addProperty("hasNextPage", call.num(1, "pageNum") * call.num(20, "pageSize") < rows.size());
            return Reply.ok(data);
        });
        // The caller's overdue invited students by level tab (state): 0 all, then levels one to three; the
        // list's status filter (payType): 1 not dealt (pay type 2), 2 paid in full (1), 3 deposit (3), 4 free (5).
        routes.auth("teacher/invitation/overdueCount", call -> {
            JsonArray counts = new JsonArray();
            for (int level = 0; level <= 3; level++) {
                counts.add(overdue(store, call, level).size());
            }
            return Reply.ok(counts);
        });
        routes.auth("teacher/invitation/overdueList", call -> {
            List<JsonObject> rows = overdue(store, call, call.num("state", 0));
            long status = call.num("payType", 0);
            long payType = status > 0 && status < OVERDUE_PAY_TYPES.length ? OVERDUE_PAY_TYPES[(int) status] : 0;
            rows.removeIf(a -> payType != 0 && a.get("payType").getAsLong() != payType);
            JsonArray list = new JsonArray();
            for (JsonObject a : call.page(rows)) {
                list.add(student(store, a));
            }
            return Reply.ok(list);
        });
        // The courses of the caller's experience students (the filter's options), each named by its trial class.
        routes.auth("teacher/invitation/getExperienceClassList", call -> {
            Map<Long, JsonObject> courses = new LinkedHashMap<>();
            for (JsonObject e : store.where("experiences", e -> e.get("teacherId").getAsLong() == call.teacherId())) {
                JsonArray classes = e.getAsJsonArray("classInfo");
                if (!courses.containsKey(e.get("courseId").getAsLong()) && classes.size() > 0) {
                    JsonObject course = new JsonObject();
                    course.addProperty("courseId", e.get("courseId").getAsLong());
                    course.addProperty("name", classes.get(0).getAsJsonObject().get("className").getAsString());
                    courses.put(e.get("courseId").getAsLong(), course);
                }
            }
            JsonArray list = new JsonArray();
            courses.values().forEach(list::add);
            return Reply.ok(list);
        });
        // The caller's experience students (of a course when courseId is given), by name, registered
        // newest first (order 1: oldest first), or without an order by their trial class's start
        // (experienceOrder 1: earliest first, 2: latest first), a page at a time.
        routes.auth("teacher/invitation/experienceStudentInfo", call -> {
            String stuName = call.str("stuName");
            long courseId = call.num("courseId", 0);
            List<JsonObject> rows = store.where("experiences", e -> e.get("teacherId").getAsLong() == call.teacherId()
                    && (courseId == 0 || e.get("courseId").getAsLong() == courseId) && matches(e, "stuName", stuName));
            Comparator<JsonObject> byTime = Comparator.comparing(e -> e.get("registerTime").getAsString());
            Comparator<JsonObject> byClass = Comparator.comparing(e -> e.getAsJsonArray("classInfo").size() == 0 ? ""
                    : e.getAsJsonArray("classInfo").get(0).getAsJsonObject().get("classBeginTime").getAsString());
            if (call.str("order") == null && call.str("experienceOrder") != null) {
                rows.sort(call.num("experienceOrder", 2) == 1 ? byClass : byClass.reversed());
            } else {
                rows.sort(call.num("order", 2) == 1 ? byTime : byTime.reversed());
            }
            JsonArray list = new JsonArray();
            for (JsonObject e : call.page(rows)) {
                JsonObject bean = e.deepCopy();
                bean.remove("id");
                bean.remove("teacherId");
                list.add(bean);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", rows.size());
            data.addProperty("hasNextPage", call.num(1, "page") * call.num(20, "limit") < rows.size());
            return Reply.ok(data);
        });
        // The caller's lapsed (overdue) invitations, registered between startTime and endTime (dates,
        // either may be absent), by name, newest first (sort 1: oldest first).
        routes.auth("teacher/invitation/selectInvalidInviteStudentPageList", call -> {
            String from = call.str("startTime");
            String to = call.str("endTime");
            String stuName = call.str("stuName");
            List<JsonObject> rows = overdue(store, call, 0);
            rows.removeIf(a -> !matches(a, "stuName", stuName)
                    || from != null && a.get("registerTime").getAsString().compareTo(from) < 0
                    || to != null && a.get("registerTime").getAsString().substring(0, 10).compareTo(to) > 0);
            Comparator<JsonObject> byTime = Comparator.comparing(a -> a.get("registerTime").getAsString());
            rows.sort(call.num("sort", 2) == 1 ? byTime : byTime.reversed());
            JsonArray list = new JsonArray();
            for (JsonObject a : call.page(rows)) {
                JsonObject bean = new JsonObject();
                bean.add("stuId", a.get("stuId"));
                bean.add("stuName", a.get("stuName"));
                bean.add("sex", a.get("sex"));
                bean.add("schoolName", a.get("campusName"));
                bean.add("inviteTime", a.get("registerTime"));
                bean.add("registerTime", a.get("registerTime"));
                bean.add("subscribeTime", a.get("changeTime"));
                bean.addProperty("subscribeGrade", name(store, "grades", a.get("gradeId").getAsInt()));
                list.add(bean);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", rows.size());
            data.addProperty("hasNextPage", call.num(1, "pageNum") * call.num(20, "pageSize") < rows.size());
            return Reply.ok(data);
        });
        // The school's lapsed experience students nobody has related yet (invalidType 1 lapsed, 2 never
        // related), which a teacher may relate up to the day's limit (settings relation_max).
        routes.auth("teacher/invitation/getTodayRelationStudentMax", call ->
                Reply.ok(store.find("settings", r -> "relation_max".equals(r.get("type").getAsString()))));
        routes.auth("teacher/invitation/selectInvalidStudentCount", call -> {
            JsonArray counts = new JsonArray();
            for (int type = 1; type <= 2; type++) {
                JsonObject c = new JsonObject();
                c.addProperty("invalidType", type);
                c.addProperty("count", lapsed(store, call, type, null).size());
                counts.add(c);
            }
            return Reply.ok(counts);
        });
        routes.auth("teacher/invitation/selectInvalidStudentPageList", call -> {
            List<JsonObject> rows = lapsed(store, call, (int) call.num("invalidType", 0), call.str("stuName"));
            JsonArray list = new JsonArray();
            for (JsonObject r : call.page(rows)) {
                JsonObject bean = r.deepCopy();
                bean.remove("id");
                bean.remove("schoolId");
                bean.remove("teacherId");
                list.add(bean);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", rows.size());
            data.addProperty("hasNextPage", call.num(1, "pageNum") * call.num(20, "pageSize") < rows.size());
            return Reply.ok(data);
        });
        routes.auth("teacher/invitation/relationInvalidStudent", call -> {
            long stuId = call.num("stuId", -1);
            JsonObject student = store.find("lapsed", r -> r.get("stuId").getAsLong() == stuId
                    && r.get("teacherId").getAsLong() == 0
                    && r.get("schoolId").getAsLong() == call.teacher.get("schoolId").getAsLong());
            if (student == null) {
                return Reply.fail(Reply.REFUSED, "学生不存在或已被关联");
            }
            String today = now().substring(0, 10);
            int max = Integer.parseInt(store.find("settings", r -> "relation_max".equals(r.get("type").getAsString()))
                    .get("value").getAsString());
            if (store.where("relations", r -> r.get("teacherId").getAsLong() == call.teacherId()
                    && r.get("day").getAsString().equals(today)).size() >= max) {
                return Reply.fail(RELATION_LIMIT, "今日关联学生已达上限");
            }
            store.update("lapsed", r -> r == student, r -> r.addProperty("teacherId", call.teacherId()));
            JsonObject relation = new JsonObject();
            relation.addProperty("teacherId", call.teacherId());
            relation.addProperty("stuId", stuId);
            relation.addProperty("day", today);
            store.insert("relations", relation);
            return Reply.ok(null);
        });
        routes.auth("teacher/invitation/invitationList", call -> {
            String keyword = call.str("keyword");
            long payType = call.num("payType", 0);
            List<JsonObject> rows = invited(store, call, call.num("state", 0));
            rows.removeIf(a -> !matches(a, "stuName", keyword) || payType != 0 && a.get("payType").getAsLong() != payType);
            Comparator<JsonObject> byTime = Comparator.comparing(a -> a.get("registerTime").getAsString());
            rows.sort(call.num("sort", 2) == 1 ? byTime : byTime.reversed());
            List<JsonObject> page = call.page(rows);
            JsonArray list = new JsonArray();
            for (JsonObject a : page) {
                list.add(student(store, a));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", rows.size());
            data.addProperty("hasNextPage", call.num(1, "page") * call.num(10, "pageSize") < rows.size());
            return Reply.ok(data);
        });
    }

    private static String name(Store store, String table, int code) {
        JsonObject o = store.find(table, r -> r.get("code").getAsInt() == code);
        return o == null ? "" : o.get("name").getAsString();
    }

    /** The caller's admissions of one source (1 invited, 2 outside; 0 either) by the list's filters. */
    private static List<JsonObject> admissions(Store store, Call call, int source, boolean overdue) {
        String keyword = call.str("keyword");
        long level = call.num("level", 0);
        long payType = call.num("payType", 0);
        long gradeId = call.num("gradeId", 0);
        List<JsonObject> rows = store.where("admissions", a -> a.get("teacherId").getAsLong() == call.teacherId()
                && (source == 0 || a.get("source").getAsInt() == source)
                && a.get("overdue").getAsBoolean() == overdue
                && matches(a, "stuName", keyword)
                && (level == 0 || a.get("invitationLevel").getAsLong() == level)
                && (payType == 0 || a.get("payType").getAsLong() == payType)
                && (gradeId == 0 || a.get("gradeId").getAsLong() == gradeId));
        Comparator<JsonObject> byTime = Comparator.comparing(a -> a.get("registerTime").getAsString());
        // sort 1: oldest registration first; otherwise newest first.
        rows.sort(call.num("sort", 2) == 1 ? byTime : byTime.reversed());
        return rows;
    }

    private static JsonObject page(Store store, Call call, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject a : call.page(rows)) {
            JsonObject bean = new JsonObject();
            for (String k : new String[]{"stuId", "stuName", "cover", "phone", "fatherPhone", "motherPhone", "classId",
                    "invitationLevel", "perfectDataFlag"}) {
                bean.add(k, a.get(k));
            }
            bean.addProperty("invitationLevelName", name(store, "levels", a.get("invitationLevel").getAsInt()));
            list.add(bean);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", rows.size());
        return data;
    }

    private static JsonObject mine(Store store, Call call) {
        long stuId = call.num("studentId", -1);
        return store.find("admissions", a -> a.get("stuId").getAsLong() == stuId
                && a.get("teacherId").getAsLong() == call.teacherId());
    }

    private static String now() {
        return beijing(new Date());
    }

    /** The time as the app shows its times: Beijing time (GMT+8), whatever the machine's zone. */
    private static String beijing(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        return format.format(time);
    }

    private static void registerAdmissions(Routes routes, Store school, Store store) {
        routes.auth("teacher/contacts/searchInfo", call -> {
            JsonObject data = new JsonObject();
            data.add("levelList", Store.array(store.where("levels", r -> true)));
            data.add("payTypeList", Store.array(store.where("payTypes", r -> true)));
            data.add("gradeList", Store.array(store.where("grades", r -> true)));
            return Reply.ok(data);
        });
        routes.auth("teacher/contacts/invitationList", call -> Reply.ok(page(store, call, admissions(store, call, 1, false))));
        routes.auth("teacher/contacts/outSideList", call -> Reply.ok(page(store, call, admissions(store, call, 2, false))));
        routes.auth("teacher/contacts/overdueList", call -> Reply.ok(page(store, call, admissions(store, call, 0, true))));
        // One overdue student (studentId) or, without it, all of the caller's overdue ones.
        routes.auth("teacher/contacts/delOverDue", call -> {
            long stuId = call.num(-1, "studentId", "stuId");
            boolean removed = store.remove("admissions", a -> a.get("teacherId").getAsLong() == call.teacherId()
                    && a.get("overdue").getAsBoolean() && (stuId == -1 || a.get("stuId").getAsLong() == stuId));
            return removed ? Reply.ok(null) : Reply.fail(Reply.REFUSED, "联系人不存在");
        });
        routes.auth("teacher/contacts/studentDetail", call -> {
            JsonObject a = mine(store, call);
            if (a == null) {
                return Reply.fail(Reply.REFUSED, "学生不存在");
            }
            List<JsonObject> calls = store.where("calls", c -> c.get("stuId").getAsLong() == a.get("stuId").getAsLong()
                    && c.get("teacherId").getAsLong() == call.teacherId());
            calls.sort(Comparator.comparing((JsonObject c) -> c.get("callTime").getAsString()).reversed());
            long seconds = 0;
            JsonArray recent = new JsonArray();
            for (JsonObject c : calls) {
                seconds += c.get("duration").getAsLong();
                JsonObject r = new JsonObject();
                r.add("type", c.get("type"));
                r.add("callTime", c.get("callTime"));
                recent.add(r);
            }
            JsonObject detail = new JsonObject();
            detail.add("name", a.get("stuName"));
            for (String k : new String[]{"cover", "campusName", "phone", "registerTime", "changeTime", "desc"}) {
                detail.add(k, a.get(k));
            }
            detail.addProperty("gradeName", name(store, "grades", a.get("gradeId").getAsInt()));
            detail.addProperty("payType", a.get("payType").getAsString());
            JsonObject teacher = school.byId("teachers", call.teacherId());
            detail.add("invitationPerson", teacher.get("realName"));
            detail.addProperty("callCount", calls.size());
            detail.addProperty("callTimeTotal", seconds / 60 + "分" + seconds % 60 + "秒");
            detail.add("recentlyInfo", recent);
            return Reply.ok(detail);
        });
        // A call the teacher started from the app to one of their students (callType 1: outgoing; 2: from the
        // diplomas): an admission's is kept with the admissions, a class student's with the school's students.
        routes.auth("teacher/administrationClass/callLog", call -> {
            JsonObject a = mine(store, call);
            JsonObject s = school.byId("students", call.num("studentId", -1));
            boolean ofMyClass = s != null && school.find("classes", k -> k.get("id").getAsLong() == s.get("classId").getAsLong()
                    && k.get("teacherId").getAsLong() == call.teacherId()) != null;
            if (a == null && !ofMyClass || call.str("phone") == null) {
                return Reply.fail(Reply.REFUSED, "学生不存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("stuId", call.num("studentId", -1));
            c.addProperty("teacherId", call.teacherId());
            c.addProperty("phone", call.str("phone"));
            c.addProperty("type", call.num("callType", 1));
            c.addProperty("callTime", now());
            c.addProperty("duration", 0);
            (a != null ? store : school).insert("calls", c);
            return Reply.ok(null);
        });
        // The phone's call records (JSON list of phone, name, callTime ms, duration s, type), kept for the
        // caller's students whose phone they match.
        routes.auth("teacher/administrationClass/phoneRecord", call -> {
            String json = call.str("callRecord");
            if (json == null) {
                return Reply.fail(Reply.REFUSED, "通话记录为空");
            }
            int kept = 0;
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject log = e.getAsJsonObject();
                String phone = log.get("phone").getAsString();
                JsonObject a = store.find("admissions", r -> r.get("teacherId").getAsLong() == call.teacherId()
                        && phone.equals(r.get("phone").getAsString()));
                if (a != null) {
                    JsonObject c = new JsonObject();
                    c.add("stuId", a.get("stuId"));
                    c.addProperty("teacherId", call.teacherId());
                    c.addProperty("phone", phone);
                    c.add("type", log.get("type"));
                    c.addProperty("callTime", beijing(new Date(log.get("callTime").getAsLong())));
                    c.add("duration", log.get("duration"));
                    store.insert("calls", c);
                    kept++;
                }
            }
            return Reply.ok(kept);
        });
        routes.auth("teacher/contacts/saveDesc", call -> {
            JsonObject a = mine(store, call);
            String desc = call.str("desc");
            if (a == null) {
                return Reply.fail(Reply.REFUSED, "学生不存在");
            }
            if (desc != null && desc.length() > 200) {
                return Reply.fail(Reply.REFUSED, "备注不能超过200字");
            }
            store.update("admissions", r -> r == a, r -> r.addProperty("desc", desc == null ? "" : desc));
            return Reply.ok(null);
        });
        routes.auth("teacher/teacherAppRole/updateCallRole", call -> {
            long role = call.num("callRole", -1);
            if (role < 0) {
                return Reply.fail(Reply.REFUSED, "角色不存在");
            }
            store.remove("callRoles", r -> r.get("teacherId").getAsLong() == call.teacherId());
            JsonObject r = new JsonObject();
            r.addProperty("teacherId", call.teacherId());
            r.addProperty("callRole", role);
            store.insert("callRoles", r);
            return Reply.ok(null);
        });
    }

    static void register(Routes routes, Store store) {
        // The teachers of the caller's school whose real name holds the keyword.
        routes.auth("teacher/contacts/teacherList", call -> {
            long schoolId = call.teacher.get("schoolId").getAsLong();
            String keyword = call.str("keyword");
            JsonArray out = new JsonArray();
            for (JsonObject t : store.where("teachers", t -> t.get("schoolId").getAsLong() == schoolId
                    && matches(t, "realName", keyword))) {
                JsonObject bean = new JsonObject();
                for (String k : new String[]{"id", "schoolId", "realName", "name", "phone", "cover", "type", "status"}) {
                    if (t.has(k)) {
                        bean.add(k, t.get(k));
                    }
                }
                out.add(bean);
            }
            return Reply.ok(out);
        });
        // The caller's classes whose name holds the keyword, each with its parents.
        routes.auth("teacher/contacts/classList", call -> {
            String keyword = call.str("keyword");
            JsonArray out = new JsonArray();
            List<JsonObject> classes = store.where("classes", c -> c.get("teacherId").getAsLong() == call.teacherId()
                    && matches(c, "className", keyword));
            for (JsonObject c : classes) {
                JsonObject bean = new JsonObject();
                bean.addProperty("classId", c.get("id").getAsLong());
                bean.add("className", c.get("className"));
                bean.add("parents", parents(store, c.get("id").getAsLong(), null));
                out.add(bean);
            }
            return Reply.ok(out);
        });
        // The parents of one of the caller's classes; another teacher's class is refused.
        routes.auth("teacher/contacts/parentList", call -> {
            long classId = call.num("classId", -1);
            JsonObject c = store.find("classes", k -> k.get("id").getAsLong() == classId);
            if (c == null || c.get("teacherId").getAsLong() != call.teacherId()) {
                return Reply.fail(Reply.REFUSED, "班级不存在");
            }
            return Reply.ok(parents(store, classId, call.str("keyword")));
        });
    }
}
