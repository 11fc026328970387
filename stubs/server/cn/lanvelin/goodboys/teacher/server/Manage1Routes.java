// Stand-in for the school's server (not reachable here): the class-change (transfer) requests of the
// manage-class screens (api2/ManageClassApi, teacher/transferAudit/...). The requests are rows of the
// store's "transfers" table, made by transferClass and read, paged and undone from there.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Manage1Routes {
    /** Transfer states as the record rows show them. */
    static final int PENDING = 1;
    static final int UNDONE = 4;

    private Manage1Routes() {
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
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
            row.addProperty("lastOperatorTime", now());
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
            rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            List<JsonObject> page = call.page(rows);
            JsonArray list = new JsonArray();
            for (JsonObject t : page) {
                JsonObject bean = new JsonObject();
                for (String k : new String[]{"id", "type", "status", "remark", "transferStudents", "creator", "creatorTime",
                        "lastOperatorTime"}) {
                    bean.add(k, t.get(k));
                }
                list.add(bean);
            }
            long limit = call.num(10, "limit", "size", "pageSize");
            long pageNo = call.num(1, "page", "pageNum");
            JsonObject data = new JsonObject();
            data.addProperty("hasNextPage", pageNo * limit < rows.size());
            data.add("list", list);
            return Reply.ok(data);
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
}
