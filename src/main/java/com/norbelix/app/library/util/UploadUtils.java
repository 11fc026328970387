package com.norbelix.app.library.util;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.bean.UploadImageBean;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.net.response.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Uploads local pictures to the school's server, one after another, and hands back each picture's
 * local path with the address the server gave it. The first failure ends the upload.
 */
public class UploadUtils {

    public interface UploadListener {
        void onSuccess(List<UploadImageBean> images);

        void onFailure(String error, Exception e);
    }

    /** The server's file upload: a file and the folder it goes to; the answer is its address. */
    public interface UploadApi {
        @Multipart
        @POST("common/upload")
        Flowable<Response<String>> upload(@Part MultipartBody.Part file, @Part("dir") RequestBody dir);
    }

    public static void upload(List<String> paths, String dir, UploadListener listener) {
        uploadNext(new ArrayList<>(paths), 0, dir, new ArrayList<UploadImageBean>(), listener);
    }

    private static void uploadNext(final List<String> paths, final int index, final String dir,
            final List<UploadImageBean> done, final UploadListener listener) {
        if (index >= paths.size()) {
            listener.onSuccess(done);
            return;
        }
        final String path = paths.get(index);
        File file = new File(path);
        if (!file.isFile()) {
            listener.onFailure("文件不存在：" + path, null);
            return;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        RequestBody folder = RequestBody.create(MediaType.parse("text/plain"), dir == null ? "" : dir);
        RxScheduler.doFlowableRequest(RetrofitClient.getInstance().getApi(UploadApi.class).upload(part, folder),
                new ApiListener<String>() {
                    @Override
                    public void onSuccess(String url) {
                        done.add(new UploadImageBean(path, url));
                        uploadNext(paths, index + 1, dir, done, listener);
                    }

                    @Override
                    public void onError(Object error) {
                        listener.onFailure(String.valueOf(error), error instanceof Exception ? (Exception) error : null);
                    }
                });
    }
}
