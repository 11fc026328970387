// Stand-in for the school's server (not reachable here): the one-key test (api2/OneKeyTestApi): the
// teacher's practices, unpublished (pushType 2) or published (1) by the teacher (source 0) or by
// students (1), filtered by name, type and status and paged, and the filter options. Rows come from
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
