// Stand-in for the school's server (not reachable here): the teacher's notices, red dots and read
// state (api2/MessageApi, HomeApi.getMessageRedDot), read from and written to the store.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(Routes routes, Store store) {
        // One entry per message type: the newest message, the type's unread count.
        routes.auth("teacher/message/noticeDataList", call -> {
            Map<Integer, JsonObject> byType = new LinkedHashMap<>();
            Map<Integer, Integer> unread = new LinkedHashMap<>();
            for (JsonObject m : mine(store, call)) {
                int type = m.get("type").getAsInt();
                byType.putIfAbsent(type, m);
                unread.merge(type, AccountRoutes.bool(m, "isRead") ? 0 : 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, JsonObject> e : byType.entrySet()) {
                JsonObject item = view(e.getValue());
                item.addProperty("redPointCount", unread.get(e.getKey()));
                item.addProperty("isShowOrNotShowRedFlag", unread.get(e.getKey()) > 0);
                item.addProperty("recentTime", e.getValue().get("pushTime").getAsLong());
                item.addProperty("recentTimeStr", item.get("pushTimeStr").getAsString());
                list.add(item);
            }
            return Reply.ok(list);
        });
        // Every message of the type: the app asks by type alone, with no page.
        routes.auth("teacher/message/noticeDetailDataList", call -> {
            long type = call.num("type", -1);
            JsonArray list = new JsonArray();
            for (JsonObject m : filterType(mine(store, call), type)) {
                list.add(view(m));
            }
            return Reply.ok(list);
        });
        routes.auth("teacher/message/delNotice", call -> {
            long id = call.num("id", -1);
            boolean removed = store.remove("messages", m -> owned(m, call) && m.get("id").getAsLong() == id);
            return removed ? Reply.ok(null) : Reply.fail(Reply.REFUSED, "消息不存在");
        });
        routes.auth("teacher/message/clearSingleRed", call -> markRead(store, call, "id", call.num("id", -1)));
        routes.auth("teacher/message/clickToUpdateStatus", call -> markRead(store, call, "id", call.num("msgId", -1)));
        routes.auth("teacher/message/clearRed", call -> {
            long type = call.num("type", -1);
            store.update("messages", m -> owned(m, call) && m.get("type").getAsLong() == type,
                    m -> m.addProperty("isRead", true));
            return Reply.ok(null);
        });
        // Drops the type's messages that were already read.
        routes.auth("teacher/message/clearRead", call -> {
            long type = call.num("type", -1);
            store.remove("messages", m -> owned(m, call) && m.get("type").getAsLong() == type
                    && AccountRoutes.bool(m, "isRead"));
            return Reply.ok(null);
        });
        routes.auth("teacher/message/getMessageRedDot", call -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("isAuditorRole", AccountRoutes.bool(call.teacher, "isAuditorRole"));
            bean.addProperty("hasNew", mine(store, call).stream().anyMatch(m -> !AccountRoutes.bool(m, "isRead")));
            return Reply.ok(bean);
        });
    }

    private static Reply markRead(Store store, Call call, String field, long id) {
        int n = store.update("messages", m -> owned(m, call) && m.get(field).getAsLong() == id,
                m -> m.addProperty("isRead", true));
        return n > 0 ? Reply.ok(null) : Reply.fail(Reply.REFUSED, "消息不存在");
    }

    private static boolean owned(JsonObject m, Call call) {
        return m.get("teacherId").getAsLong() == call.teacherId();
    }

    /** The teacher's messages, newest first. */
    private static List<JsonObject> mine(Store store, Call call) {
        List<JsonObject> list = new ArrayList<>(store.where("messages", m -> owned(m, call)));
        list.sort(Comparator.comparingLong((JsonObject m) -> m.get("pushTime").getAsLong()).reversed());
        return list;
    }

    private static List<JsonObject> filterType(List<JsonObject> list, long type) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject m : list) {
            if (type < 0 || m.get("type").getAsLong() == type) {
                result.add(m);
            }
        }
        return result;
    }

    private static JsonObject view(JsonObject m) {
        JsonObject item = m.deepCopy();
        item.remove("teacherId");
        // A message about no object (a notice) has object type 0: the app opens its detail by the number.
        if (!item.has("objType")) {
            item.addProperty("objType", 0);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8")); // Beijing time, whatever the machine's zone
        item.addProperty("pushTimeStr", format.format(new Date(m.get("pushTime").getAsLong())));
        return item;
    }
}
