package com.norbelix.app.library.net.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 实现多个baseUrl和动态替换baseUrl: a request with the header "baseUrl: <key or address>" (a key of the
 * map, or a base address itself, as RetrofitClient.HEADER_INCLASS_BASE_URL gives) is sent to that base
 * address instead of the default one; the header itself is removed.
 */
public class MultiBaseUrlInterceptor implements Interceptor {
    public static final String KEY_HEADER = "baseUrl";

    private final HttpUrl defaultBaseUrl;
    private final Map<String, String> baseUrls;

    public MultiBaseUrlInterceptor(String defaultBaseUrl, Map<String, String> baseUrls) {
        this.defaultBaseUrl = HttpUrl.get(defaultBaseUrl);
        this.baseUrls = baseUrls;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        String key = request.header(KEY_HEADER);
        if (key != null) {
            builder.removeHeader(KEY_HEADER);
            String target = baseUrls.containsKey(key) ? baseUrls.get(key) : (key.startsWith("http") ? key : null);
            if (target != null) {
                url = rebase(url, defaultBaseUrl, HttpUrl.get(target));
            }
        }
        return chain.proceed(builder.url(url).build());
    }

    /**
     * Swaps the default base path at the start of the url for the target's; scheme, host and port
     * come from the target.
     */
    private static HttpUrl rebase(HttpUrl url, HttpUrl from, HttpUrl to) {
        String path = url.encodedPath();
        String fromPath = from.encodedPath();
        String rest = path.startsWith(fromPath) ? path.substring(fromPath.length()) : path.substring(1);
        return url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port())
                .encodedPath(to.encodedPath() + rest).build();
    }
}
