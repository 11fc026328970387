// Stand-in for the school's server (not reachable here): the class-change (transfer) requests of the
// manage-class screens (api2/ManageClassApi, teacher/transferAudit/...), rows of the store's "transfers"
// table made by transferClass and read, paged and undone from there; and the job management lists
// (api2/HomeworkApi, homework/...) worked out from the store's homework, classes and students.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class Manage1Routes {
    /** Transfer states as the record rows show them. */
    static final int PENDING = 1;
    static final int UNDONE = 4;

    private Manage1Routes() {
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date());
    }

    /** A "yyyy-MM-dd HH:mm:ss" Beijing time, GMT+8 (the history's date range), in milliseconds, or the fallback when none was sent. */
    private static long time(String text, long fallback) throws ParseException {
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.parse(decoded(text).trim()).getTime();
    }

    /** The app URL-encodes the names and ids it sends (ToastUtils.encodeText) on top of the query's encoding. */
    private static String decoded(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** "a,b," -> [a, b] */
    private static List<String> parts(String list) {
        List<String> out = new ArrayList<>();
        for (String p : list.split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    static void register(Routes routes, Store store) {
        registerJobs(routes, store);
        // A request to move students from outClassId into inClassId (type 1) or out of it (type 2).
        routes.auth("teacher/transferAudit/transferClass", call -> {
            long teacherId = call.teacherId();
            List<String> ids = parts(decoded(call.str("studentIds")));
            List<String> names = parts(decoded(call.str("transferStudents")));
            long type = call.num("type", 1);
            long outClassId = call.num("outClassId", 0);
            long inClassId = call.num("inClassId", 0);
            if (ids.isEmpty()) {
                return Reply.fail(Reply.REFUSED, "请选择学生");
            }
            if (type == 1 && (inClassId <= 0 || inClassId == outClassId)) {
                return Reply.fail(Reply.REFUSED, "请选择要转入的其他班级");
            }
            for (String id : ids) {
                JsonObject student = store.find("students", s -> String.valueOf(s.get("id").getAsLong()).equals(id));
                if (student == null || student.get("classId").getAsLong() != outClassId) {
                    return Reply.fail(Reply.REFUSED, "学生不在原班级中");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", teacherId);
            row.addProperty("type", type);
            row.addProperty("status", PENDING);
            row.addProperty("outClassId", outClassId);
            row.addProperty("inClassId", inClassId);
            row.addProperty("studentIds", String.join(",", ids));
            row.addProperty("transferStudents", String.join(",", names));
            row.addProperty("remark", call.str("remark"));
            JsonObject teacher = store.byId("teachers", teacherId);
            row.addProperty("creator", teacher == null ? "" : teacher.get("realName").getAsString());
            row.addProperty("creatorTime", now());
            store.insert("transfers", row);
            return Reply.ok(null);
        });

        // This teacher's requests of a type, with status > 0 only those in that state; newest first, paged.
        routes.auth("teacher/transferAudit/transferInfoList", call -> {
            long teacherId = call.teacherId();
            long type = call.num("type", 1);
            long status = call.num("status", 0);
            List<JsonObject> rows = store.where("transfers", t -> t.get("teacherId").getAsLong() == teacherId
                    && t.get("type").getAsLong() == type && (status <= 0 || t.get("status").getAsLong() == status));
            return Reply.ok(transferPage(call, rows));
        });

        // Only a pending request of one's own can be undone.
        routes.auth("teacher/transferAudit/undoAudit", call -> {
            long teacherId = call.teacherId();
            long id = call.num("id", -1);
            JsonObject row = store.find("transfers", t -> t.get("id").getAsLong() == id && t.get("teacherId").getAsLong() == teacherId);
            if (row == null) {
                return Reply.fail(Reply.REFUSED, "申请不存在");
            }
            if (row.get("status").getAsInt() != PENDING) {
                return Reply.fail(Reply.REFUSED, "该申请已审核，不能撤销");
            }
            store.update("transfers", t -> t == row, t -> {
                t.addProperty("status", UNDONE);
                t.addProperty("lastOperatorTime", now());
            });
            return Reply.ok(null);
        });
    }

    private static JsonObject option(String name, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("code", code);
        return o;
    }

    /** A homework runs until its end time (status 2); after it, it is history (status 3). */
    /** Class-change requests newest first, one page of them with hasNextPage (the change records and the audit list). */
    static JsonObject transferPage(Call call, List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject t : call.page(rows)) {
            JsonObject bean = new JsonObject();
            for (String k : new String[]{"id", "type", "status", "remark", "transferStudents", "creator", "creatorTime",
                    "lastOperatorTime"}) {
                bean.add(k, t.get(k));
            }
            list.add(bean);
        }
        long limit = call.num(10, "limit", "size", "pageSize");
        long page = call.num(1, "page", "pageNum");
        JsonObject data = new JsonObject();
        data.addProperty("hasNextPage", page * limit < rows.size());
        data.add("list", list);
        return data;
    }

    /** The homework a class's group carries in the grouped list, as many as a page of the class's list. */
    private static final int CLASS_PAGE = 15;

    private static boolean running(JsonObject homework) {
        return homework.get("endTime").getAsLong() > System.currentTimeMillis();
    }

    /** One row of the job lists, counted from the class's students and the homework's answers. */
    private static JsonObject item(Store store, JsonObject h) {
        long classId = h.get("classId").getAsLong();
        JsonObject cls = store.byId("classes", classId);
        int classSize = store.where("students", st -> st.get("classId").getAsLong() == classId).size();
        long practiceId = h.get("id").getAsLong();
        List<JsonObject> answers = Manage2Routes.work.where("homeworkAnswers", a -> a.get("practiceId").getAsLong() == practiceId);
        List<Long> students = new ArrayList<>();
        int correct = 0;
        int questions = answers.size();
        for (JsonObject a : answers) {
            if (!students.contains(a.get("stuId").getAsLong())) {
                students.add(a.get("stuId").getAsLong());
            }
            correct += Manage2Routes.correct(store, a) ? 1 : 0;
        }
        int joined = students.size();
        JsonObject bean = new JsonObject();
        bean.addProperty("classId", classId);
        bean.addProperty("className", cls == null ? "" : cls.get("className").getAsString());
        bean.addProperty("gradeName", cls == null ? "" : "Grade " + cls.get("gradeId").getAsLong());
        bean.addProperty("practiceId", h.get("id").getAsLong());
        bean.addProperty("practiceName", h.get("title").getAsString());
        bean.addProperty("practiceType", h.get("practiceType").getAsInt());
        bean.addProperty("classStuCount", String.valueOf(classSize));
        bean.addProperty("joinStuCount", String.valueOf(joined));
        bean.addProperty("unPracticeStuCount", String.valueOf(Math.max(0, classSize - joined)));
        bean.addProperty("commitStuCount", String.valueOf(joined));
        bean.addProperty("completedStuCount", String.valueOf(joined));
        bean.addProperty("joinRate", String.valueOf(classSize == 0 ? 0 : 100.0 * joined / classSize));
        bean.addProperty("watchRate", "0");
        bean.addProperty("watchStuCount", "0");
        bean.addProperty("correctRate", String.valueOf(questions == 0 ? 0 : 100.0 * correct / questions));
        bean.addProperty("errorCorrectRate", "0");
        long end = h.get("endTime").getAsLong();
        bean.addProperty("remainTime", Math.max(0, (end - System.currentTimeMillis()) / 1000));
        bean.addProperty("endTime", end);
        bean.addProperty("red", false);
        return bean;
    }

    private static boolean inCodes(String codes, long value) {
        if (codes == null || codes.isEmpty() || "0".equals(codes)) {
            return true;
        }
        for (String c : codes.split(",")) {
            if (c.trim().equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    private static void registerJobs(Routes routes, Store store) {
        // The filter choices of the job lists: show type, work type, the teacher's grades, class type and flag.
        routes.auth("homework/searchInfo", call -> {
            long teacherId = call.teacherId();
            JsonObject data = new JsonObject();
            JsonArray show = new JsonArray();
            show.add(option("全部", 1));
            show.add(option("按班级", 2));
            data.add("showTypeList", show);
            JsonArray sub = new JsonArray();
            sub.add(option("全部", 0));
            sub.add(option("专项练习", 1));
            sub.add(option("限时练习", 2));
            data.add("subPracticeTypeList", sub);
            JsonArray grades = new JsonArray();
            grades.add(option("全部", 0));
            List<Long> seen = new ArrayList<>();
            for (JsonObject c : store.where("classes", c -> c.get("teacherId").getAsLong() == teacherId)) {
                long g = c.get("gradeId").getAsLong();
                if (!seen.contains(g)) {
                    seen.add(g);
                    grades.add(option("Grade " + g, (int) g));
                }
            }
            data.add("gradeList", grades);
            JsonArray types = new JsonArray();
            types.add(option("全部", 0));
            data.add("classTypeList", types);
            JsonArray flags = new JsonArray();
            flags.add(option("全部", 0));
            data.add("classFlagList", flags);
            return Reply.ok(data);
        });

        // The teacher's homework of a practice type (1 before class, 2 after class), running (status 2)
        // or history (3, the default), of the chosen grades, ending between startTime and endTime when they
        // are sent; all of them (showType 1) or grouped by class (2); sorted by the end time (column 5) or
        // the join rate (other columns), paged.
        routes.auth("homework/practiceList", call -> {
            long teacherId = call.teacherId();
            long practiceType = call.num("practiceType", 1);
            long showType = call.num("showType", 1);
            long status = call.num("status", 3);
            if ((practiceType != 1 && practiceType != 2) || (showType != 1 && showType != 2) || (status != 2 && status != 3)) {
                return Reply.fail(Reply.REFUSED, "参数错误");
            }
            String grades = call.str("gradeIdList");
            long from;
            long to;
            try {
                from = time(call.str("startTime"), Long.MIN_VALUE);
                to = time(call.str("endTime"), Long.MAX_VALUE);
            } catch (ParseException e) {
                return Reply.fail(Reply.REFUSED, "参数错误");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : store.where("homework", h -> h.get("teacherId").getAsLong() == teacherId
                    && h.get("practiceType").getAsLong() == practiceType && running(h) == (status == 2)
                    && h.get("endTime").getAsLong() >= from && h.get("endTime").getAsLong() <= to)) {
                JsonObject cls = store.byId("classes", h.get("classId").getAsLong());
                if (cls != null && inCodes(grades, cls.get("gradeId").getAsLong())) {
                    rows.add(item(store, h));
                }
            }
            long column = call.num("sortColumn", 5);
            boolean ascending = call.num("sortType", 2) == 1;
            String key = column == 5 ? "endTime" : "joinRate";
            rows.sort((a, b) -> {
                int c = Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble());
                return ascending ? c : -c;
            });
            long limit = call.num(10, "limit", "size", "pageSize");
            long pageNo = call.num(1, "page", "pageNum");
            JsonObject data = new JsonObject();
            JsonArray practiceList = new JsonArray();
            JsonArray classList = new JsonArray();
            if (showType == 1) {
                for (JsonObject r : call.page(rows)) {
                    practiceList.add(r);
                }
                data.addProperty("hasNextPage", pageNo * limit < rows.size());
            } else {
                List<Long> classIds = new ArrayList<>();
                for (JsonObject r : rows) {
                    if (!classIds.contains(r.get("classId").getAsLong())) {
                        classIds.add(r.get("classId").getAsLong());
                    }
                }
                for (long classId : classIds) {
                    JsonObject group = new JsonObject();
                    JsonArray items = new JsonArray();
                    int count = 0;
                    for (JsonObject r : rows) {
                        if (r.get("classId").getAsLong() == classId) {
                            // a class's first page (CLASS_PAGE), the rest through homework/classPracticeList
                            if (++count <= CLASS_PAGE) {
                                items.add(r);
                            }
                            group.add("className", r.get("className"));
                            group.add("gradeName", r.get("gradeName"));
                        }
                    }
                    group.addProperty("classId", classId);
                    group.addProperty("hasNextPage", count > CLASS_PAGE);
                    group.addProperty("red", false);
                    group.add("practiceList", items);
                    classList.add(group);
                }
                data.addProperty("hasNextPage", false);
            }
            data.add("practiceList", practiceList);
            data.add("classList", classList);
            return Reply.ok(data);
        });

        // One class's homework of a practice type and status, by the end time (latest first), paged: the pages
        // after the first that the grouped list above carries.
        routes.auth("homework/classPracticeList", call -> {
            long teacherId = call.teacherId();
            long classId = call.num("classId", -1);
            long practiceType = call.num("practiceType", 1);
            long status = call.num("status", 3);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : store.where("homework", h -> h.get("teacherId").getAsLong() == teacherId
                    && h.get("classId").getAsLong() == classId && h.get("practiceType").getAsLong() == practiceType
                    && running(h) == (status == 2))) {
                rows.add(item(store, h));
            }
            rows.sort((a, b) -> Double.compare(b.get("endTime").getAsDouble(), a.get("endTime").getAsDouble()));
            JsonObject data = new JsonObject();
            data.add("practiceList", Store.array(call.page(rows)));
            data.addProperty("hasNextPage", call.num(1, "page") * call.num(10, "limit") < rows.size());
            return Reply.ok(data);
        });

        // Whether a practice type has homework the teacher has not opened yet: none is marked new here.
        routes.auth("homework/practiceType", call -> {
            JsonArray list = new JsonArray();
            for (int type = 1; type <= 2; type++) {
                JsonObject o = new JsonObject();
                o.addProperty("practiceType", type);
                o.addProperty("practiceTypeName", type == 1 ? "预习" : "课后作业");
                o.addProperty("hasNewPractice", false);
                list.add(o);
            }
            return Reply.ok(list);
        });
    }
}
