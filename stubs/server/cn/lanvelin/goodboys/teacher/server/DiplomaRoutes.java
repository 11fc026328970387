// Stand-in for the school's server (not reachable here): diplomas (teacher/awards/*, api2/DiplomaApi),
// achievement claims (teacher/performanceClaim/*, api2/AchievementClaimApi) and good news
// (goodNewsStatistics/*, api2/GoodNewsApi). Rows come from their own store seeded by
// stubs/server/seed_diploma.json; lists are filtered, grouped and paged from it, posts change it.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class DiplomaRoutes {
    private static final long HOUR = 3600L * 1000;

    private DiplomaRoutes() {
    }

    static void register(Routes routes, Store school, Path dir) throws IOException {
        Store store = new Store(dir.resolve("seed_diploma.json"));
        long now = System.currentTimeMillis();
        for (JsonObject c : store.where("claims", c -> true)) {
            c.addProperty("endTime", now + c.get("endHours").getAsLong() * HOUR);
        }
        registerAwards(routes, store);
        registerClaims(routes, store);
        registerGoodNews(routes, store, school);
    }

    // ---- common ----

    private static JsonArray options(Store store, String name) {
        JsonObject o = store.find("options", r -> r.get("name").getAsString().equals(name));
        return o == null ? new JsonArray() : o.getAsJsonArray("items");
    }

    /** A comma list of codes; null when absent or when it holds -1 ("all"). */
    private static Set<Long> codes(Call call, String name) {
        String v = call.str(name);
        if (v == null) {
            return null;
        }
        Set<Long> set = new HashSet<>();
        for (String s : v.split(",")) {
            long code = Long.parseLong(s.trim());
            if (code == -1) {
                return null;
            }
            set.add(code);
        }
        return set;
    }

    private static boolean in(Set<Long> codes, JsonObject row, String field) {
        return codes == null || codes.contains(row.get(field).getAsLong());
    }

    /** timeParam "yyyy-MM-dd[ ...] - yyyy-MM-dd[ ...]" or one day; compares on the day. */
    private static boolean inTime(String timeParam, String time) {
        if (timeParam == null) {
            return true;
        }
        String[] ends = timeParam.split(" - ");
        String from = ends[0].trim().substring(0, 10);
        String to = (ends.length > 1 ? ends[1] : ends[0]).trim().substring(0, 10);
        if (from.compareTo(to) > 0) {
            throw new IllegalArgumentException("开始时间不能晚于结束时间");
        }
        String day = time.substring(0, 10);
        return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }

    private static boolean contains(String value, String query) {
        return query == null || (value != null && value.contains(query));
    }

    /** The app's page shape (PageBaseBean and the award pages): list, total, pageNum, hasNextPage. */
    private static JsonObject page(Call call, List<JsonObject> rows) {
        List<JsonObject> page = call.page(rows);
        long pageNum = call.num(1, "pageNum");
        long size = call.num(10, "pageSize");
        JsonObject bean = new JsonObject();
        bean.add("list", Store.array(page));
        bean.addProperty("total", rows.size());
        bean.addProperty("pageNum", pageNum);
        bean.addProperty("pageSize", size);
        bean.addProperty("hasNextPage", pageNum * size < rows.size());
        return bean;
    }

    private static Reply guarded(java.util.function.Supplier<Reply> body) {
        try {
            return body.get();
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return Reply.fail(Reply.REFUSED, e.getMessage() == null ? "参数错误" : e.getMessage());
        }
    }

    private static <K> Map<K, List<JsonObject>> group(List<JsonObject> rows, Function<JsonObject, K> key) {
        Map<K, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            groups.computeIfAbsent(key.apply(r), k -> new ArrayList<>()).add(r);
        }
        return groups;
    }

    private static boolean anyUnread(List<JsonObject> rows) {
        for (JsonObject r : rows) {
            if (!r.get("read").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.add(f, from.get(f));
        }
        return o;
    }

    // ---- diplomas ----

    private static void registerAwards(Routes routes, Store store) {
        routes.auth("teacher/awards/awardsByClassQueryParam", call -> {
            JsonObject data = new JsonObject();
            for (String n : new String[]{"subjectList", "gradeList", "classTypeList", "classStatusList", "practiceTypeList", "studentStatusList"}) {
                data.add(n, options(store, n));
            }
            return Reply.ok(data);
        });
        routes.auth("teacher/awards/awardsTypeList", call -> Reply.ok(filterOptions(store)));
        routes.auth("teacher/awards/awardsByStudentSecondListParam", call -> {
            if (call.num("stuId", 0) <= 0) {
                return Reply.fail(Reply.REFUSED, "学生不存在");
            }
            return Reply.ok(filterOptions(store));
        });

        // First level: the teacher's awards grouped by class, by student or by practice.
        routes.auth("teacher/awards/awardsByClass", call -> guarded(() -> {
            List<JsonObject> rows = awards(store, call, r -> contains(r.get("className").getAsString(), call.str("className"))
                    && in(codes(call, "subjectIds"), r, "subjectId")
                    && in(codes(call, "gradeIds"), r, "gradeId")
                    && in(codes(call, "classTypeIds"), r, "classTypeId")
                    && (call.num("status", -1) == -1 || r.get("classStatus").getAsLong() == call.num("status", -1)));
            List<JsonObject> items = new ArrayList<>();
            for (List<JsonObject> g : group(rows, r -> r.get("classId").getAsLong()).values()) {
                JsonObject first = g.get(0);
                JsonObject item = copy(first, "classId", "className", "subjectName", "classTypeName", "gradeName", "startClassTime");
                item.add("status", first.get("classStatus"));
                item.addProperty("certificateNum", g.size());
                item.addProperty("isShowRedDot", anyUnread(g));
                JsonArray cards = new JsonArray();
                for (List<JsonObject> byType : group(g, r -> r.get("certificateType").getAsInt()).values()) {
                    JsonObject card = new JsonObject();
                    card.add("certificateType", byType.get(0).get("certificateType"));
                    card.add("text", byType.get(0).get("certificateName"));
                    card.addProperty("certificateNumByType", byType.size());
                    card.addProperty("isShowRedDot", anyUnread(byType));
                    cards.add(card);
                }
                item.add("secondCardList", cards);
                items.add(item);
            }
            return Reply.ok(page(call, items));
        }));
        routes.auth("teacher/awards/awardsByStudent", call -> guarded(() -> {
            List<JsonObject> rows = awards(store, call, r -> contains(r.get("stuName").getAsString(), call.str("stuName"))
                    && in(codes(call, "gradeIds"), r, "gradeId")
                    && in(codes(call, "classTypeIds"), r, "classTypeId")
                    && (call.num("status", -1) == -1 || r.get("stuStatus").getAsLong() == call.num("status", -1)));
            List<JsonObject> items = new ArrayList<>();
            for (List<JsonObject> g : group(rows, r -> r.get("stuId").getAsLong()).values()) {
                JsonObject item = copy(g.get(0), "stuId", "stuName", "classId", "stuAvatar", "phone");
                item.add("status", g.get(0).get("stuStatus"));
                item.addProperty("certificateNum", g.size());
                item.addProperty("isShowRedDot", anyUnread(g));
                items.add(item);
            }
            return Reply.ok(page(call, items));
        }));
        routes.auth("teacher/awards/awardsByPractice", call -> guarded(() -> {
            List<JsonObject> rows = awards(store, call, r -> contains(r.get("practiceName").getAsString(), call.str("practiceName"))
                    && in(codes(call, "practiceTypes"), r, "practiceType")
                    && in(codes(call, "gradeIds"), r, "gradeId")
                    && in(codes(call, "classTypeIds"), r, "classTypeId"));
            List<JsonObject> items = new ArrayList<>();
            for (List<JsonObject> g : group(rows, r -> r.get("practiceId").getAsLong()).values()) {
                JsonObject item = copy(g.get(0), "practiceId", "practiceName", "className", "classTypeName", "gradeName",
                        "practiceType", "practiceTypeDesc");
                item.addProperty("certificateNum", g.size());
                item.addProperty("isShowRedDot", anyUnread(g));
                items.add(item);
            }
            return Reply.ok(page(call, items));
        }));

        // Second level: one class's, student's or practice's awards.
        routes.auth("teacher/awards/awardsByClassSecondList", call -> guarded(() -> {
            long classId = call.num("classId", 0);
            long type = call.num("certificateType", -1);
            List<JsonObject> rows = sorted(call, awards(store, call, r -> r.get("classId").getAsLong() == classId
                    && (type == -1 || r.get("certificateType").getAsLong() == type)
                    && contains(r.get("stuName").getAsString(), call.str("queryParam"))));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : rows) {
                JsonObject item = awardRow(r);
                item.add("stuName", r.get("stuName"));
                item.add("stuId", r.get("stuId"));
                items.add(item);
            }
            return Reply.ok(page(call, items));
        }));
        routes.auth("teacher/awards/awardsByStudentSecondList", call -> guarded(() -> {
            long stuId = call.num("stuId", 0);
            List<JsonObject> rows = sorted(call, awards(store, call, r -> r.get("stuId").getAsLong() == stuId
                    && in(codes(call, "certificateTypes"), r, "certificateType")
                    && in(codes(call, "gradeIds"), r, "gradeId")
                    && in(codes(call, "classTypeIds"), r, "classTypeId")
                    && contains(r.get("certificateName").getAsString() + r.get("certificateInfo").getAsString(), call.str("queryParam"))));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : rows) {
                items.add(awardRow(r));
            }
            return Reply.ok(page(call, items));
        }));
        routes.auth("teacher/awards/awardsByPracticeSecondList", call -> guarded(() -> {
            long practiceId = call.num("practiceId", 0);
            long type = call.num("certificateType", -1);
            List<JsonObject> rows = awards(store, call, r -> r.get("practiceId").getAsLong() == practiceId
                    && (type == -1 || r.get("certificateType").getAsLong() == type)
                    && contains(r.get("stuName").getAsString(), call.str("queryParam")));
            List<JsonObject> items = new ArrayList<>();
            for (List<JsonObject> g : group(rows, r -> r.get("stuId").getAsLong()).values()) {
                JsonObject item = copy(g.get(0), "stuId", "stuName", "phone");
                JsonArray list = new JsonArray();
                for (JsonObject r : g) {
                    list.add(awardRow(r));
                }
                item.add("list", list);
                items.add(item);
            }
            return Reply.ok(page(call, items));
        }));

        // Red dots: the awards are marked seen.
        routes.auth("teacher/awards/awardsByStudentInsertRedDot", call -> {
            long stuId = call.num("stuId", 0);
            int n = store.update("awards", r -> r.get("teacherId").getAsLong() == call.teacherId()
                    && r.get("stuId").getAsLong() == stuId, r -> r.addProperty("read", true));
            return n == 0 ? Reply.fail(Reply.REFUSED, "没有该学生的奖状") : Reply.ok(null);
        });
        routes.auth("teacher/awards/awardsByPracticeInsertRedDot", call -> {
            long practiceId = call.num("practiceId", 0);
            int n = store.update("awards", r -> r.get("teacherId").getAsLong() == call.teacherId()
                    && r.get("practiceId").getAsLong() == practiceId, r -> r.addProperty("read", true));
            return n == 0 ? Reply.fail(Reply.REFUSED, "没有该实践的奖状") : Reply.ok(null);
        });
        routes.auth("teacher/awards/awardsByClassInsertRedDot", call -> {
            long classId = call.num("classId", 0);
            long type = call.num("certificateType", -1);
            int n = store.update("awards", r -> r.get("teacherId").getAsLong() == call.teacherId()
                    && r.get("classId").getAsLong() == classId
                    && (type == -1 || r.get("certificateType").getAsLong() == type), r -> r.addProperty("read", true));
            return n == 0 ? Reply.fail(Reply.REFUSED, "没有该班级的奖状") : Reply.ok(null);
        });
    }

    private static JsonObject filterOptions(Store store) {
        JsonObject data = new JsonObject();
        for (String n : new String[]{"gradeList", "classTypeList", "certificateTypeList"}) {
            data.add(n, options(store, n));
        }
        return data;
    }

    /** The teacher's awards in the time filter that pass the test. */
    private static List<JsonObject> awards(Store store, Call call, java.util.function.Predicate<JsonObject> test) {
        String timeParam = call.str("timeParam");
        long teacherId = call.teacherId();
        return store.where("awards", r -> r.get("teacherId").getAsLong() == teacherId
                && inTime(timeParam, r.get("time").getAsString()) && test.test(r));
    }

    /** orderType 1: oldest first; otherwise newest first. */
    private static List<JsonObject> sorted(Call call, List<JsonObject> rows) {
        Comparator<JsonObject> byTime = Comparator.comparing(r -> r.get("time").getAsString());
        rows.sort(call.num("orderType", 2) == 1 ? byTime : byTime.reversed());
        return rows;
    }

    private static JsonObject awardRow(JsonObject r) {
        JsonObject o = copy(r, "certificateName", "certificateInfo", "certificateType", "phone");
        o.add("name", r.get("stuName"));
        o.add("certificateTypeDesc", r.get("certificateName"));
        o.addProperty("timeStr", r.get("time").getAsString().substring(0, 10));
        return o;
    }

    // ---- achievement claims ----

    private static void registerClaims(Routes routes, Store store) {
        routes.auth("teacher/performanceClaim/getParamList", call -> {
            JsonObject data = new JsonObject();
            data.add("gradeList", options(store, "gradeList"));
            data.add("subjectList", options(store, "subjectList"));
            return Reply.ok(data);
        });
        // Open claims (not yet claimed) of the teacher's school, filtered and sorted by registration time.
        routes.auth("teacher/performanceClaim/performanceClaimList", call -> {
            long now = System.currentTimeMillis();
            String begin = call.str("beginTimeStr");
            String end = call.str("endTimeStr");
            if (begin != null && end != null && begin.compareTo(end) > 0) {
                return Reply.fail(Reply.REFUSED, "开始时间不能晚于结束时间");
            }
            long grade = call.num("gradeId", -1);
            long subject = call.num("subjectId", -1);
            List<JsonObject> rows = store.where("claims", c -> c.get("teacherId").getAsLong() == call.teacherId()
                    && c.get("claimStatus").getAsInt() != 1
                    && contains(c.get("stuName").getAsString(), call.str("stuName"))
                    && (grade == -1 || c.get("gradeId").getAsLong() == grade)
                    && (subject == -1 || c.get("subjectId").getAsLong() == subject)
                    && (begin == null || c.get("registrationTime").getAsString().compareTo(begin) >= 0)
                    && (end == null || c.get("registrationTime").getAsString().compareTo(end) <= 0));
            Comparator<JsonObject> byTime = Comparator.comparing(c -> c.get("registrationTime").getAsString());
            rows.sort(call.num("orderType", 2) == 1 ? byTime : byTime.reversed());
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : rows) {
                JsonObject item = copy(c, "stuName", "sex", "gradeName", "subjectName", "registrationTime", "submitNum", "endTime");
                item.add("recruitClaimId", c.get("id"));
                long left = c.get("endTime").getAsLong() - now;
                item.addProperty("differenceTime", Math.max(0, left));
                item.addProperty("claimStatus", left <= 0 ? 2 : c.get("claimStatus").getAsInt());
                items.add(item);
            }
            return Reply.ok(page(call, items));
        });
        // A claim: the registration's phone must match; a wrong one uses up an attempt.
        routes.auth("teacher/performanceClaim/claimSaveInfo", call -> {
            long id = call.num("recruitClaimId", 0);
            JsonObject claim = store.find("claims", c -> c.get("id").getAsLong() == id
                    && c.get("teacherId").getAsLong() == call.teacherId());
            if (claim == null) {
                return Reply.fail(Reply.REFUSED, "认领信息不存在");
            }
            String phone = call.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Reply.fail(Reply.REFUSED, "请输入正确的手机号");
            }
            JsonArray images = call.str("imgUrl") == null ? new JsonArray() : JsonParser.parseString(call.str("imgUrl")).getAsJsonArray();
            if (images.size() == 0 || images.size() > 5) {
                return Reply.fail(Reply.REFUSED, "请上传1-5张凭证图片");
            }
            if (claim.get("claimStatus").getAsInt() != 0 || claim.get("endTime").getAsLong() <= System.currentTimeMillis()) {
                return Reply.fail(Reply.REFUSED, "认领已过期");
            }
            JsonObject result = new JsonObject();
            int used = claim.get("submitNum").getAsInt() + 1;
            claim.addProperty("submitNum", used);
            if (phone.equals(claim.get("registrationPhone").getAsString())) {
                claim.addProperty("claimStatus", 1);
                JsonObject record = copy(claim, "stuName", "sex", "gradeName", "subjectName", "registrationTime", "teacherId");
                record.add("claimId", claim.get("id"));
                record.addProperty("examineTime", java.time.LocalDateTime.now(java.time.ZoneId.of("GMT+8")).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                record.addProperty("status", 1);
                record.add("images", images);
                record.addProperty("phone", phone);
                store.insert("claimRecords", record);
                result.addProperty("submitFlag", true);
                result.addProperty("expireSubmitNum", claim.get("maxSubmit").getAsInt() - used);
            } else {
                int left = claim.get("maxSubmit").getAsInt() - used;
                if (left <= 0) {
                    claim.addProperty("claimStatus", 2);
                }
                result.addProperty("submitFlag", false);
                result.addProperty("expireSubmitNum", Math.max(0, left));
            }
            return Reply.ok(result);
        });
        // Records by status: 1 waiting for review, 2 passed, 3 refused.
        routes.auth("teacher/performanceClaim/claimRecord", call -> {
            long type = call.num("type", 1);
            if (type < 1 || type > 3) {
                return Reply.fail(Reply.REFUSED, "参数错误");
            }
            List<JsonObject> rows = store.where("claimRecords", r -> r.get("teacherId").getAsLong() == call.teacherId()
                    && r.get("status").getAsLong() == type);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : rows) {
                items.add(copy(r, "stuName", "sex", "gradeName", "subjectName", "registrationTime", "examineTime", "status"));
            }
            return Reply.ok(page(call, items));
        });
    }

    // ---- good news ----

    private static void registerGoodNews(Routes routes, Store store, Store school) {
        routes.auth("goodNewsStatistics/isHeadTeacher", call -> {
            long me = call.teacherId();
            JsonObject data = new JsonObject();
            data.addProperty("isHeadTeacher", store.find("headTeachers", r -> r.get("teacherId").getAsLong() == me) != null);
            data.addProperty("hasGoodNews", hasGoodNews(store, me));
            return Reply.ok(data);
        });
        // The teachers of the head teacher's school; only a head teacher may list them.
        routes.auth("goodNewsStatistics/teacherList", call -> {
            long me = call.teacherId();
            if (store.find("headTeachers", r -> r.get("teacherId").getAsLong() == me) == null) {
                return Reply.fail(Reply.REFUSED, "仅班主任可查看");
            }
            JsonArray list = new JsonArray();
            long schoolId = call.teacher.get("schoolId").getAsLong();
            for (JsonObject t : school.where("teachers", t -> t.get("schoolId").getAsLong() == schoolId)) {
                JsonObject o = new JsonObject();
                o.add("id", t.get("id"));
                o.add("name", t.get("name"));
                o.addProperty("avatar", "");
                o.addProperty("hasGoodNews", hasGoodNews(store, t.get("id").getAsLong()));
                list.add(o);
            }
            return Reply.ok(list);
        });
        routes.auth("goodNewsStatistics/filterList", call -> {
            if (call.num("teacherId", 0) <= 0) {
                return Reply.fail(Reply.REFUSED, "教师不存在");
            }
            JsonObject data = new JsonObject();
            for (String n : new String[]{"gradeList", "templateList", "certificateTypeList", "styleList"}) {
                data.add(n, options(store, n));
            }
            // the good-news sheet takes 全部 as code 0 (the other filters' -1)
            for (String n : new String[]{"gradeList", "certificateTypeList"}) {
                JsonArray items = data.getAsJsonArray(n).deepCopy();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getAsJsonObject().get("code").getAsLong() == -1) {
                        items.get(i).getAsJsonObject().addProperty("code", 0);
                    }
                }
                data.add(n, items);
            }
            return Reply.ok(data);
        });
        // A teacher's months oldest first: the review opens on the last one, the newest.
        routes.auth("goodNewsStatistics/goodNewsHistory", call -> {
            long teacherId = call.num("teacherId", 0);
            List<JsonObject> rows = store.where("goodNews", r -> r.get("teacherId").getAsLong() == teacherId);
            rows.sort(Comparator.comparing((JsonObject r) -> r.get("year").getAsInt() * 100 + r.get("month").getAsInt()));
            return Reply.ok(Store.array(rows));
        });
        routes.auth("goodNewsStatistics/saveClickLog", call -> {
            if (call.str("templateId") == null) {
                return Reply.fail(Reply.REFUSED, "请选择模板");
            }
            JsonObject log = new JsonObject();
            log.addProperty("kind", "click");
            log.addProperty("templateId", call.str("templateId"));
            log.addProperty("teacherId", call.num("teacherId", 0));
            log.addProperty("by", call.teacherId());
            store.insert("goodNewsLogs", log);
            return Reply.ok(null);
        });
        routes.auth("goodNewsStatistics/saveSharing", call -> {
            JsonObject log = new JsonObject();
            log.addProperty("kind", "share");
            for (Map.Entry<String, String> p : call.params.entrySet()) {
                log.addProperty(p.getKey(), p.getValue());
            }
            log.addProperty("by", call.teacherId());
            store.insert("goodNewsLogs", log);
            return Reply.ok(null);
        });
    }

    private static boolean hasGoodNews(Store store, long teacherId) {
        return store.find("goodNews", r -> r.get("teacherId").getAsLong() == teacherId) != null;
    }
}
