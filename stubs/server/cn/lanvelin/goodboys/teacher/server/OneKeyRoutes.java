// Stand-in for the school's server (not reachable here): the one-key test (api2/OneKeyTestApi): the
// teacher's practices, unpublished (pushType 2) or published (1) by the teacher (source 0) or by
// students (1), filtered by name, type and status and paged, and the filter options; the grades,
// subjects and the knowledge-point tree of a grade and subject, the questions of a point and the question
// filter options, and the server's time. Rows come from
// their own store seeded by stubs/server/seed_onekey.json.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

final class OneKeyRoutes {
    private OneKeyRoutes() {
    }

    static void register(Routes routes, Path dir) throws IOException {
        Store store = new Store(dir.resolve("seed_onekey.json"));
        registerKnowledge(routes, store);
        routes.auth("teacher/coursePractice/searchInfo", call -> {
            JsonObject bean = new JsonObject();
            bean.add("statusList", options(store, "statusList"));
            bean.add("practiceTypeList", options(store, "practiceTypeList"));
            return Reply.ok(bean);
        });
        routes.auth("teacher/coursePractice/practiceList", call -> {
            long pushType = call.num("pushType", 2);
            long source = call.num("source", 0);
            long task = call.num("timetableTaskId", 0);
            String name = call.str("searchParam");
            List<String> types = codes(call.str("practiceTypeSearch"));
            List<String> states = codes(call.str("statusSearch"));
            List<JsonObject> rows = store.where("practices", p -> p.get("teacherId").getAsLong() == call.teacherId()
                    && p.get("pushType").getAsLong() == pushType && p.get("source").getAsLong() == source
                    && (task == 0 || p.get("timetableTaskId").getAsLong() == task)
                    && (name == null || p.get("practiceName").getAsString().contains(name))
                    && (types == null || types.contains(p.get("type").getAsString()))
                    && (states == null || states.contains(p.get("status").getAsString())));
            int size = (int) call.num("pageSize", 20);
            int page = (int) call.num("pageNo", 1);
            JsonObject bean = new JsonObject();
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                JsonObject row = rows.get(i).deepCopy();
                row.addProperty("index", i + 1);
                records.add(row);
            }
            bean.add("records", records);
            bean.addProperty("total", rows.size());
            bean.addProperty("size", size);
            bean.addProperty("current", page);
            bean.addProperty("pages", (rows.size() + size - 1) / size);
            bean.addProperty("hasNextPage", page * size < rows.size());
            return Reply.ok(bean);
        });
    }

    private static void registerKnowledge(Routes routes, Store store) {
        routes.auth("teacher/oneKeyRelease/gradeList", call -> Reply.ok(Store.array(store.where("grades", g -> true))));
        routes.auth("teacher/oneKeyRelease/subjectList", call -> Reply.ok(Store.array(store.where("subjects", g -> true))));
        routes.auth("teacher/oneKeyRelease/getSystemTime", call -> Reply.ok(new java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date())));
        // The points of the grade and subject as a tree: each level-1 point holds its children, and so on.
        // Code 0 (none chosen yet) stands for the first grade or subject listed, the one the screen then shows.
        routes.auth("teacher/oneKeyRelease/knowledgeList", call -> {
            long gradeCode = call.num("gradeCode", 0);
            String grade = String.valueOf(gradeCode != 0 ? gradeCode
                    : store.where("grades", g -> true).get(0).get("code").getAsLong());
            long subjectCode = call.num("subjectCode", 0);
            long subject = subjectCode != 0 ? subjectCode
                    : store.where("subjects", g -> true).get(0).get("code").getAsLong();
            List<JsonObject> points = store.where("knowledge", k -> k.get("gradeId").getAsString().equals(grade)
                    && k.get("subjectId").getAsLong() == subject);
            return Reply.ok(children(points, 0));
        });
        routes.auth("teacher/oneKeyRelease/getSearchParam", call -> {
            JsonObject bean = new JsonObject();
            bean.add("questionSearch", options(store, "questionSearch"));
            bean.add("starSearch", options(store, "starSearch"));
            return Reply.ok(bean);
        });
        // The questions of a point and of the points below it (its levelPath and those under it), in the grade
        // (0: the first listed), of a type (ansType) and a star count when given (0 or none: all), paged.
        routes.auth("teacher/oneKeyRelease/questionList", call -> {
            String gradeId = call.str("gradeId");
            String grade = gradeId == null || gradeId.equals("0")
                    ? store.where("grades", g -> true).get(0).get("code").getAsString() : gradeId;
            String path = call.str("levelPath");
            String name = call.str("knowledgeName");
            long ansType = call.num("ansType", 0);
            long star = call.num("star", 0);
            List<JsonObject> rows = store.where("questions", q -> q.get("gradeId").getAsString().equals(grade)
                    && (path != null ? q.get("levelPath").getAsString().equals(path)
                            || q.get("levelPath").getAsString().startsWith(path + ",")
                            : name == null || q.get("knowledgeName").getAsString().equals(name))
                    && (ansType == 0 || q.get("ansType").getAsLong() == ansType)
                    && (star == 0 || q.get("star").getAsLong() == star));
            return Reply.ok(page(rows, (int) call.num("pageNo", 1), (int) call.num("pageSize", 20)));
        });
    }

    private static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonObject bean = new JsonObject();
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            records.add(rows.get(i).deepCopy());
        }
        bean.add("records", records);
        bean.addProperty("total", rows.size());
        bean.addProperty("size", size);
        bean.addProperty("current", page);
        bean.addProperty("pages", (rows.size() + size - 1) / size);
        bean.addProperty("hasNextPage", page * size < rows.size());
        return bean;
    }

    private static JsonArray children(List<JsonObject> points, long parentId) {
        JsonArray list = new JsonArray();
        for (JsonObject k : points) {
            if (k.get("parentId").getAsLong() == parentId) {
                JsonObject node = k.deepCopy();
                node.add("children", children(points, k.get("id").getAsLong()));
                list.add(node);
            }
        }
        return list;
    }

    private static JsonArray options(Store store, String name) {
        JsonObject o = store.find("options", r -> r.get("name").getAsString().equals(name));
        return o == null ? new JsonArray() : o.getAsJsonArray("items").deepCopy();
    }

    /** A comma list of codes; null when absent or holding 0 ("all"). */
    private static List<String> codes(String value) {
        if (value == null) {
            return null;
        }
        List<String> list = Arrays.asList(value.split(","));
        return list.contains("0") ? null : list;
    }
}
