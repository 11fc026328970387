package com.norbelix.app.library.util;

import java.util.List;

/**
 * Picture upload under the name the suggestion screen uses; the work is UploadUtils'.
 */
public class ImageUploadUtils {

    public interface UploadCallback extends UploadUtils.UploadListener {
    }

    public static void upload(List<String> paths, String dir, UploadUtils.UploadListener callback) {
        UploadUtils.upload(paths, dir, callback);
    }
}
