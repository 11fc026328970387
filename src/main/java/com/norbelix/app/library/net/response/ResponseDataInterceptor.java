package com.norbelix.app.library.net.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * 响应数据解析拦截器: writes the request's address into the reply (as "requestUrl", and into a
 * "data" object too, which BaseBean reads), so an error or a bean can tell which request gave it.
 * Replies that are not a JSON object pass unchanged.
 */
public class ResponseDataInterceptor implements Interceptor {
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            return response;
        }
        MediaType type = body.contentType();
        String text = body.string();
        String url = chain.request().url().toString();
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                JsonObject json = element.getAsJsonObject();
                json.addProperty("requestUrl", url);
                JsonElement data = json.get("data");
                if (data != null && data.isJsonObject()) {
                    data.getAsJsonObject().addProperty("requestUrl", url);
                }
                text = json.toString();
            }
        } catch (RuntimeException notJson) {
            // Left as it came; the converter reports it.
        }
        return response.newBuilder().body(ResponseBody.create(type, text)).build();
    }
}
