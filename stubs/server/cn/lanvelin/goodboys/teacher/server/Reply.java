// Stand-in for the school's server (not reachable here): the server's JSON wrapper around every
// answer, as net.response.Response reads it: {"code": int, "msg": text, "data": ...}; code 200 is
// success, any other code is refused with msg for the user.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class Reply {
    public static final int OK = 200;
    /** Codes the app knows (ApiException): not logged in, login expired. */
    public static final int NOT_LOGIN = 1003;
    public static final int LOGIN_INVALID = 1004;
    /** A refused request (wrong password, bad parameters ...): the message says why. */
    public static final int REFUSED = 500;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int code;
    final String message;
    final JsonElement data;

    private Reply(int code, String message, JsonElement data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /** A success without data still carries an empty object: the app takes a null data as an error (9999). */
    public static Reply ok(Object data) {
        return new Reply(OK, "success", data == null ? new JsonObject()
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, JsonNull.INSTANCE);
    }

    String toJson() {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", message);
        envelope.add("data", data);
        return GSON.toJson(envelope);
    }
}
