// Stand-in for the school's server (not reachable here): the teacher's timetable (api2/TeacherInClassApi),
// read from the store's "timetables" and "students"; each timetable row carries the live class socket's URL.
// A listed lesson carries its date, week day and lesson count (classBeginDateStr, weekDay, classSectionNumber),
// worked out from the stored lesson. The list's filter offers the modes, states and grades of the teacher's lessons.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class ClassRoutes {
    private ClassRoutes() {
    }

    static void register(Routes routes, Store store) {
        Routes.Handler timetables = call -> {
            List<String> status = ids(call.str("statusIds"));
            List<String> modes = ids(call.str("classModeIds"));
            List<String> grades = ids(call.str("gradeIds"));
            List<JsonObject> rows = store.where("timetables", t -> t.get("teacherId").getAsLong() == call.teacherId()
                    && (status == null || status.contains(t.get("status").getAsString()))
                    && (modes == null || modes.contains(t.get("classMode").getAsString()))
                    && (grades == null || grades.contains(t.get("gradeId").getAsString())));
            List<JsonObject> shown = new java.util.ArrayList<>();
            for (JsonObject t : rows) {
                JsonObject row = t.deepCopy();
                java.time.LocalDate day = java.time.LocalDate.parse(t.get("classBeginDate").getAsString());
                row.addProperty("classBeginDateStr", day.getMonthValue() + "月" + day.getDayOfMonth() + "日");
                row.addProperty("weekDay", "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
                row.add("classSectionNumber", t.get("classTimeNum"));
                shown.add(row);
            }
            return Reply.ok(call.pageBean(shown));
        };
        routes.auth("teacher/timetable/listPage", timetables);
        routes.auth("teacher/timetable/listPageForMasterTeacher", timetables);
        // The in-class tab's filter: the modes, states and grades of the teacher's own lessons, each list led by 全部 (-1).
        routes.auth("teacher/timetable/queryParam", call -> {
            List<JsonObject> own = store.where("timetables", t -> t.get("teacherId").getAsLong() == call.teacherId());
            JsonObject bean = new JsonObject();
            bean.add("classModeList", options(own, "classMode", t -> MODES.getOrDefault(t.get("classMode").getAsInt(), "其他")));
            bean.add("classStatusList", options(own, "status", t -> STATES.getOrDefault(t.get("status").getAsInt(), "其他")));
            bean.add("gradeHasList", options(own, "gradeId", t -> AccountRoutes.str(t, "gradeName")));
            return Reply.ok(bean);
        });
        routes.auth("teacher/timetable/studentList", call -> {
            long taskId = call.num(-1, "timetableTaskId", "timeTableTaskId");
            JsonObject timetable = store.find("timetables", t -> t.get("timetableTaskId").getAsLong() == taskId
                    && t.get("teacherId").getAsLong() == call.teacherId());
            if (timetable == null) {
                return Reply.fail(Reply.REFUSED, "课表不存在");
            }
            long classId = timetable.get("classId").getAsLong();
            return Reply.ok(Store.array(store.where("students", s -> s.get("classId").getAsLong() == classId)));
        });
    }

    /** The lesson modes' names (2 the offline tutoring the app tells apart, 3 the live lessons). */
    private static final java.util.Map<Integer, String> MODES = java.util.Map.of(1, "真人课堂", 2, "线下辅导", 3, "直播课堂");

    /** The lesson states' names, as the app's list tags them. */
    private static final java.util.Map<Integer, String> STATES = java.util.Map.of(1, "未开始", 2, "进行中", 3, "已下课",
            4, "已结束", 5, "课间休息", 6, "提前结束");

    /** 全部 (-1), then each value of the field that the lessons hold, once, in its order, with its name. */
    private static com.google.gson.JsonArray options(List<JsonObject> lessons, String field,
            java.util.function.Function<JsonObject, String> name) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        java.util.TreeMap<Integer, String> found = new java.util.TreeMap<>();
        for (JsonObject t : lessons) {
            found.putIfAbsent(t.get(field).getAsInt(), name.apply(t));
        }
        found.put(-1, "全部");
        for (java.util.Map.Entry<Integer, String> e : found.entrySet()) {
            JsonObject option = new JsonObject();
            option.addProperty("id", e.getKey());
            option.addProperty("name", e.getValue());
            list.add(option);
        }
        return list;
    }

    /** A comma list parameter ("1,2"), or null when absent (no filter). */
    private static List<String> ids(String value) {
        return value == null ? null : Arrays.asList(value.split(","));
    }
}
