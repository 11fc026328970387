package com.norbelix.app.library.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.bean.UploadImageBean;
import com.norbelix.app.library.net.RetrofitClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads pictures from the phone to the school's server, one request per picture, with the
 * session's headers; the caller hears the server's address of each picture (UploadImageBean.url)
 * or the first failure, on the main thread. The first commit names no upload path: the school
 * server's "common/upload" is used (README).
 */
public class UploadUtils {

    public static final String UPLOAD_URL = "https://classroom.example/meetingBigTeacherApi/common/upload";

    public interface UploadCallback {
        void onSuccess(List<UploadImageBean> images);

        void onFailure(String errMsg, Exception ex);
    }

    public static void upload(final List<String> paths, final String dir, final UploadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build();
                List<UploadImageBean> result = new ArrayList<>();
                try {
                    for (String path : paths) {
                        File file = new File(path);
                        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("dir", dir)
                                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                                .build();
                        Request.Builder request = new Request.Builder().url(UPLOAD_URL).post(body);
                        for (Map.Entry<String, String> header : RetrofitClient.getInstance().getHeaders().entrySet()) {
                            request.header(header.getKey(), header.getValue());
                        }
                        try (Response response = client.newCall(request.build()).execute()) {
                            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                            if (answer.get("code").getAsInt() != 200) {
                                throw new IllegalStateException(answer.get("msg").getAsString());
                            }
                            UploadImageBean image = new UploadImageBean();
                            image.src = path;
                            image.url = answer.getAsJsonObject("data").get("url").getAsString();
                            result.add(image);
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e.getMessage() == null ? "上传失败" : e.getMessage(), e);
                        }
                    });
                }
            }
        }).start();
    }
}
