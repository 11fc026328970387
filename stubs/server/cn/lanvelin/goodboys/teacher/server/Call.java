// Stand-in for the school's server (not reachable here): one request as the handlers see it - the
// route path, the parameters from the query, a form body or a JSON object body, the app's headers,
// and the teacher whose token the request carries.
package cn.lanvelin.goodboys.teacher.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Call {
    public final String method;
    public final String host;
    /** Path under the base (e.g. "teacher/user/info"), without the leading base segment. */
    public final String path;
    public final JsonElement body;
    public final Map<String, String> params = new HashMap<>();
    /** A multipart body's file parts, by part name; the file's name stands in params under the same name. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final RecordedRequest request;
    /** The teacher row of the session, set for routes that need a login. */
    public JsonObject teacher;
    public String token;

    Call(RecordedRequest request, String host, String path) {
        this.request = request;
        this.method = request.getMethod();
        this.host = host;
        this.path = path;
        HttpUrl url = request.getRequestUrl();
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
        }
        String type = request.getHeader("Content-Type");
        byte[] raw = request.getBody().readByteArray();
        String text = new String(raw, StandardCharsets.UTF_8);
        JsonElement json = null;
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.get("http://form/?" + text);
            for (String name : form.queryParameterNames()) {
                params.put(name, form.queryParameter(name));
            }
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(raw, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
        } else if (type != null && type.startsWith("application/json") && !text.isEmpty()) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
        this.body = json;
    }

    /** Splits a multipart/form-data body at its boundary: text parts into params, file parts into files. */
    private void multipart(byte[] raw, String boundary) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);   // one char a byte, so indexes are byte offsets
        String delimiter = "--" + boundary;
        int at = body.indexOf(delimiter);
        while (at >= 0 && !body.startsWith("--", at + delimiter.length())) {
            int headersEnd = body.indexOf("\r\n\r\n", at);
            int next = body.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = body.substring(at, headersEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] content = Arrays.copyOfRange(raw, headersEnd + 4, next);
            if (name.find()) {
                if (fileName.find()) {
                    files.put(name.group(1), content);
                    params.put(name.group(1), fileName.group(1));
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    public String str(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    public long num(String name, long fallback) {
        String v = str(name);
        try {
            return v == null ? fallback : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** First given parameter that is present, as a number. */
    public long num(long fallback, String... names) {
        for (String name : names) {
            if (str(name) != null) {
                return num(name, fallback);
            }
        }
        return fallback;
    }

    public long teacherId() {
        return teacher.get("id").getAsLong();
    }

    /** Page of rows by the request's page/pageNum/pageNo/current and limit/size/pageSize (1-based). */
    public List<JsonObject> page(List<JsonObject> rows) {
        int size = (int) num(10, "limit", "size", "pageSize");
        int page = (int) num(1, "page", "pageNum", "pageNo", "current");
        int from = Math.max(0, (page - 1) * Math.max(size, 1));
        if (from >= rows.size()) {
            return rows.subList(0, 0);
        }
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** A paged list in the server's page shape: records, total, size, current, pages. */
    public JsonObject pageBean(List<JsonObject> rows) {
        int size = (int) num(10, "limit", "size", "pageSize");
        JsonObject bean = new JsonObject();
        bean.add("records", Store.array(page(rows)));
        bean.addProperty("total", rows.size());
        bean.addProperty("size", size);
        bean.addProperty("current", num(1, "page", "pageNum", "pageNo", "current"));
        bean.addProperty("pages", size <= 0 ? 0 : (rows.size() + size - 1) / size);
        return bean;
    }

    /** The path's last segment, the value of a route registered as ".../*". */
    public String lastSegment() {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
