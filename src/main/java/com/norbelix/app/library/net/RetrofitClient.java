/*
 * Keeps one process-wide Retrofit instance over an OkHttp client with 60-second timeouts and a 10
 * MiB disk cache. Each request first passes the header interceptor, which fills a shared header
 * map from saved login settings and stamps every entry on the request. It then passes the logging,
 * MultiBaseUrlInterceptor and ResponseDataInterceptor stages in that order, and a network
 * interceptor rewrites Cache-Control before the cache stores the response. Services come from
 * getInstance().getApi(...); clearCache swaps in a fresh instance with an empty header map, but
 * the static request and repeat maps outlive it.
 */
package com.norbelix.app.library.net;

import android.text.TextUtils;

import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.bean.BaseSettingBean;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.net.interceptor.MultiBaseUrlInterceptor;
import com.norbelix.app.library.net.response.ResponseDataInterceptor;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * A complete name:value header line whose name equals KEY_HEADER_BASE_URL and whose value is
     * the URL that init maps to KEY_INCLASS_BASE_URL.
     */
    public static final String HEADER_INCLASS_BASE_URL = "baseUrl:https://classroom.example/onlineClassBig/";
    public static final String KEY_HEADER_BASE_URL = "baseUrl";
    public static final String KEY_INCLASS_BASE_URL = "inClassBaseUrl";
    /**
     * Seconds; becomes max-age=60 in the Cache-Control written when the request sets none.
     */
    public static final int CACHE_TIME = 60;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of disk for the HTTP cache.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    private static final String baseUrl = "https://classroom.example/meetingBigTeacherApi/";
    private static volatile RetrofitClient instance;
    /**
     * Static, so both maps are shared by every instance and survive clearCache; ConcurrentHashMap
     * rejects null keys and values.
     */
    private static ConcurrentHashMap<String, Long> requestMap = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, Boolean> repeatMap = new ConcurrentHashMap<>();
    private Retrofit retrofit;
    private OkHttpClient client;
    /**
     * Copied onto every request; it is instance state, so a replacement made by clearCache starts
     * empty.
     */
    private Map<String, String> headers;
    private File httpCacheDirectory;
    private Cache cache;

    private RetrofitClient() {
        headers = new ConcurrentHashMap<>();
        httpCacheDirectory = new File(BaseApplication.getInstance().getCacheDir(), "apiCache");
        cache = new Cache(httpCacheDirectory, CACHE_SIZE);
    }

    /**
     * Returns true when url contains, as a substring, any key whose flag is true; for example, a
     * key "login" set to true matches "/user/login/v2", while null and false flags are skipped.
     */
    private boolean canRepeat(String url) {
        if (repeatMap != null) {
            for (String key : repeatMap.keySet()) {
                Boolean value = repeatMap.get(key);
                if (url.contains(key) && value != null && value) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Added as a network interceptor, so the rewritten headers are what the cache sees when it
     * stores the response.
     */
    private Interceptor getCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response originalResponse = chain.proceed(request);
                if (TextUtils.isEmpty(request.header("Cache-Control"))) {
                    String cacheControl = request.cacheControl().toString();
                    Response.Builder builder;
                    if (TextUtils.isEmpty(cacheControl)) {
                        builder = originalResponse.newBuilder()
                                .removeHeader("Pragma");
                        //在60秒内读取缓存
                        cacheControl = "public, max-age=" + CACHE_TIME;
                    } else {
                        builder = originalResponse.newBuilder()
                                .removeHeader("Pragma");
                    }
                    return builder
                            .header("Cache-Control", cacheControl)
                            .build();
                } else {
                    return originalResponse;
                }
            }
        };
    }

    private Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();

                // Settings are read only while token or teacherId is missing, and the six headers
                // are filled only for a non-empty saved token; with none saved, the lookup repeats
                // on every request.
                if (!headers.keySet().contains("token") || !headers.keySet().contains("teacherId")) {
                    BaseSettingBean baseSettingBean = SettingManager.getInstance().getBaseSetting();
                    if (baseSettingBean != null && !TextUtils.isEmpty(baseSettingBean.token)) {
                        //从登录后缓存里面拿出token，添加到请求头里面
                        headers.put("token", baseSettingBean.token);
                        headers.put("source", "teacher");
                        headers.put("deviceType", String.valueOf(1));
                        headers.put("teacherId", String.valueOf(baseSettingBean.teacherId));
                        headers.put("schoolId", String.valueOf(baseSettingBean.schoolId));
                        headers.put("appVersion", AppUtils.getVersionName(BaseApplication.getInstance()));
                    }
                }
                //添加请求头
                Set<Map.Entry<String, String>> entries = headers.entrySet();
                // header() replaces any same-named header already on the request, so values from
                // the map win over ones set on the call.
                for (Map.Entry<String, String> entry : entries) {
                    builder.header(entry.getKey(), entry.getValue());
                }
                return chain.proceed(builder.build());
            }
        };
    }

    /**
     * Double-checked locking: the unlocked test skips synchronization once an instance exists, and
     * the locked test keeps two threads from both constructing one.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                    instance.init();
                }
            }
        }
        return instance;
    }

    private Interceptor getLogInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                try {
                    LogUtil.logError(message);
                } catch (Exception e) {
                    LogUtil.logError("error:" + message);
                }
            }
        });

        HttpLoggingInterceptor.Level level = LogUtil.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        interceptor.setLevel(level);
        return interceptor;
    }

    /**
     * The old instance keeps its client, so services already made by its getApi keep using it,
     * while the new one has no headers until the header interceptor refills them from settings.
     */
    public void clearCache() {
        synchronized (RetrofitClient.class) {
            try {
                instance = null;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // In finally so a replacement instance always exists after the call.
                // The new client shares this Cache so the directory is opened only once.
                RetrofitClient newInstance = new RetrofitClient();
                newInstance.cache = cache;
                newInstance.init();
                instance = newInstance;
            }
        }
    }

    /**
     * After clearing, the next request reloads the login headers from settings if a token is
     * saved.
     */
    public void clearHeader() {
        headers.clear();
    }

    public boolean containtHeader(String headerName) {
        if (headers.containsKey(headerName)) {
            return true;
        }
        return false;
    }

    /**
     * Needs init to have built retrofit; each call creates a new service proxy.
     */
    public <T> T getApi(Class<T> apiServiceClass) {
        return retrofit.create(apiServiceClass);
    }

    /**
     * Returns the live map, not a copy, so edits reach later requests.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public ConcurrentHashMap<String, Boolean> getRepeatMap() {
        return repeatMap;
    }

    public ConcurrentHashMap<String, Long> getRequestMap() {
        return requestMap;
    }

    /**
     * Rebuilds client and retrofit but keeps headers and cache; application interceptors run in
     * the order added, so logging sees the headers already stamped.
     */
    public void init() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(KEY_INCLASS_BASE_URL, "https://classroom.example/onlineClassBig/");
        headerMap.put(KEY_HEADER_BASE_URL, baseUrl);

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                //请求超时，单位秒
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        client = builder
                .addInterceptor(getHeaderInterceptor())//请求头添加参数拦截器
                .addInterceptor(getLogInterceptor())//日志信息拦截器
                .addInterceptor(new MultiBaseUrlInterceptor(baseUrl, headerMap))//实现多个baseUrl和动态替换baseUrl拦截器
                .addInterceptor(new ResponseDataInterceptor())//响应数据解析拦截器
                .addNetworkInterceptor(getCacheInterceptor())
                .retryOnConnectionFailure(true)
                .cache(cache)
                .build();

        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * ConcurrentHashMap throws NullPointerException for a null name or value.
     */
    public void updateHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * Entries are copied one by one, so a null value stops the loop with the earlier entries
     * already applied.
     */
    public void updateHeaders(Map<String, String> headerMap) {
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
    }
}
