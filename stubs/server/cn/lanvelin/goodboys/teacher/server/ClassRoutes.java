// Stand-in for the school's server (not reachable here): the teacher's timetable (api2/TeacherInClassApi),
// read from the store's "timetables" and "students"; each timetable row carries the live class socket's URL.
// A listed lesson carries its date, week day and lesson count (classBeginDateStr, weekDay, classSectionNumber),
// worked out from the stored lesson.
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

    /** A comma list parameter ("1,2"), or null when absent (no filter). */
    private static List<String> ids(String value) {
        return value == null ? null : Arrays.asList(value.split(","));
    }
}
