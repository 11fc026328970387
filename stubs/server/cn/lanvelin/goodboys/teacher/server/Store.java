// Stand-in for the school's server data (not reachable here): an in-memory store of JSON rows per
// table, seeded from stubs/server/seed.json. Handlers read and change it; later reads see the change.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(table.getKey(), rows);
            }
        }
    }

    /** Rows of a table matching the filter, in stored order (copies of the list, rows themselves live). */
    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (filter.test(row)) {
                result.add(row);
            }
        }
        return result;
    }

    public synchronized JsonObject find(String table, Predicate<JsonObject> filter) {
        for (JsonObject row : rows(table)) {
            if (filter.test(row)) {
                return row;
            }
        }
        return null;
    }

    public synchronized JsonObject byId(String table, long id) {
        return find(table, row -> row.has("id") && row.get("id").getAsLong() == id);
    }

    /** Adds a row with the next free id and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : rows(table)) {
            if (r.has("id") && !r.get("id").isJsonNull()) {
                max = Math.max(max, r.get("id").getAsLong());
            }
        }
        row.addProperty("id", max + 1);
        rows(table).add(row);
        return row;
    }

    public synchronized boolean remove(String table, Predicate<JsonObject> filter) {
        return rows(table).removeIf(filter);
    }

    /** Runs a change on rows under the store's lock; returns how many rows matched. */
    public synchronized int update(String table, Predicate<JsonObject> filter, java.util.function.Consumer<JsonObject> change) {
        int n = 0;
        for (JsonObject row : rows(table)) {
            if (filter.test(row)) {
                change.accept(row);
                n++;
            }
        }
        return n;
    }

    private List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    // --- sessions and SMS codes ---

    synchronized String openSession(long teacherId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, teacherId);
        return token;
    }

    synchronized Long sessionTeacher(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    /** Issues a new six-digit code for the phone; the stand-in's log stands for the SMS gateway. */
    synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The code last sent to a phone (what the phone would show), or null. */
    public synchronized String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    /** A code is good once: it is dropped when used. */
    synchronized boolean useSmsCode(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }
}
