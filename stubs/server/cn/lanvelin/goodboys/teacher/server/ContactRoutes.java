// Stand-in for the school's server (not reachable here): the contacts (api2/ContactApi) worked out from the
// main store: the school's teachers, the teacher's classes and the parents of a class's students (a
// student's phone stands for the parent's), each filtered by the keyword typed.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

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
