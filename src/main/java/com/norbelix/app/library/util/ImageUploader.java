package com.norbelix.app.library.util;

import java.util.List;

/**
 * Picture upload under the name some screens use; the work is UploadUtils'.
 */
public class ImageUploader {

    public interface UploadCallback extends UploadUtils.UploadListener {
    }

    public interface Callback extends UploadCallback {
    }

    public static void upload(List<String> paths, String dir, UploadUtils.UploadListener callback) {
        UploadUtils.upload(paths, dir, callback);
    }
}
