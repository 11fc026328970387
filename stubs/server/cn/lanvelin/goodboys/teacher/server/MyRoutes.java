// Stand-in for the school's server (not reachable here): the "my" page's favorites (collection
// folders and the questions in them, api2/WrongQuestionApi) and signing in on the teacher's web
// back office by scanning its QR code (api2/LoginApi scanningResult / getQrLoginResult).
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class MyRoutes {
    private MyRoutes() {
    }

    static void register(Routes routes, Store store) {
        routes.auth("teacher/wrongQuestion/favoritesList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : store.where("favorites", f -> owned(f, call))) {
                JsonObject item = f.deepCopy();
                long id = f.get("id").getAsLong();
                item.addProperty("favoriteNumber", store.where("favoriteItems", q -> q.get("folderId").getAsLong() == id).size());
                list.add(item);
            }
            return Reply.ok(list);
        });
        // With an id: rename that folder; without: a new one. Names are 1-20 characters, unique per teacher.
        routes.auth("teacher/wrongQuestion/addFavorites", call -> {
            String name = call.str("name");
            if (name == null || name.trim().isEmpty() || name.length() > 20) {
                return Reply.fail(Reply.REFUSED, "收藏夹名称为1-20个字");
            }
            long id = call.num("id", -1);
            if (store.find("favorites", f -> owned(f, call) && name.equals(AccountRoutes.str(f, "name"))
                    && f.get("id").getAsLong() != id) != null) {
                return Reply.fail(Reply.REFUSED, "收藏夹名称已存在");
            }
            if (id >= 0) {
                int n = store.update("favorites", f -> owned(f, call) && f.get("id").getAsLong() == id,
                        f -> f.addProperty("name", name));
                return n > 0 ? Reply.ok(null) : Reply.fail(Reply.REFUSED, "收藏夹不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("name", name);
            row.addProperty("userId", call.teacherId());
            row.addProperty("type", 0);
            row.addProperty("deleted", false);
            store.insert("favorites", row);
            return Reply.ok(null);
        });
        // A folder goes with the questions in it.
        routes.auth("teacher/wrongQuestion/deleteFavorites", call -> {
            long id = call.num("id", -1);
            if (!store.remove("favorites", f -> owned(f, call) && f.get("id").getAsLong() == id)) {
                return Reply.fail(Reply.REFUSED, "收藏夹不存在");
            }
            store.remove("favoriteItems", q -> q.get("folderId").getAsLong() == id);
            return Reply.ok(null);
        });
        routes.auth("teacher/wrongQuestion/favoriteList", call -> {
            long folderId = call.num("folderId", -1);
            JsonObject folder = store.find("favorites", f -> owned(f, call) && f.get("id").getAsLong() == folderId);
            if (folder == null) {
                return Reply.fail(Reply.REFUSED, "收藏夹不存在");
            }
            List<JsonObject> rows = store.where("favoriteItems", q -> q.get("folderId").getAsLong() == folderId
                    && passes(call.str("star"), AccountRoutes.str(q, "star"))
                    && passes(call.str("abilityCode"), AccountRoutes.str(q, "abilityCode")));
            JsonArray list = new JsonArray();
            for (JsonObject q : call.page(rows)) {
                // In how many folders the question is, counted now (a question collected or taken out since).
                JsonObject item = q.deepCopy();
                item.addProperty("favoriteNumber", store.where("favoriteItems", o -> o.get("questionId").getAsLong()
                        == q.get("questionId").getAsLong()).size());
                list.add(item);
            }
            return Reply.ok(list);
        });
        routes.auth("teacher/wrongQuestion/deleteFavorite", call -> {
            long id = call.num("id", -1);
            boolean removed = store.remove("favoriteItems", q -> q.get("id").getAsLong() == id
                    && store.find("favorites", f -> owned(f, call) && f.get("id").getAsLong() == q.get("folderId").getAsLong()) != null);
            return removed ? Reply.ok(null) : Reply.fail(Reply.REFUSED, "收藏不存在");
        });

        // The web back office shows a QR code holding a qrLoginSig; the app reports the scan, then confirms.
        routes.auth("teacher/user/scanningResult", call -> {
            String sig = call.str("qrLoginSig");
            if (sig == null) {
                return Reply.fail(Reply.REFUSED, "二维码无效");
            }
            store.remove("qrLogins", q -> sig.equals(AccountRoutes.str(q, "sig")));
            JsonObject row = new JsonObject();
            row.addProperty("sig", sig);
            row.addProperty("teacherId", call.teacherId());
            row.addProperty("state", "scanned");
            store.insert("qrLogins", row);
            return Reply.ok(null);
        });
        routes.auth("teacher/user/getQrLoginResult", call -> {
            String sig = call.str("qrLoginSig");
            JsonObject scan = sig == null ? null : store.find("qrLogins", q -> sig.equals(AccountRoutes.str(q, "sig"))
                    && q.get("teacherId").getAsLong() == call.teacherId());
            JsonObject bean = new JsonObject();
            if (scan == null) {
                bean.addProperty("code", 404);
                bean.addProperty("message", "二维码已失效，请重新扫描");
            } else {
                store.update("qrLogins", q -> q == scan, q -> q.addProperty("state", "confirmed"));
                bean.addProperty("code", 200);
                bean.addProperty("message", "登录成功");
            }
            return Reply.ok(bean);
        });
    }

    private static boolean owned(JsonObject folder, Call call) {
        return folder.get("userId").getAsLong() == call.teacherId();
    }

    /** A filter of codes (a comma list, as the folder's sheet sends it): none, or 0 (全部), keeps every row. */
    private static boolean passes(String codes, String value) {
        List<String> list = codes == null ? null : java.util.Arrays.asList(codes.split(","));
        return list == null || list.contains("0") || list.contains(value);
    }
}
