// Stand-in for the school's server (not reachable here): the teacher's timetable (api2/TeacherInClassApi),
// read from the store's "timetables" and "students"; each timetable row carries the live class socket's URL.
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
            return Reply.ok(call.pageBean(rows));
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
