package com.norbelix.app.library.util;

import android.content.Context;
import android.os.Environment;

import com.norbelix.app.library.base.BaseApplication;

import java.io.File;

/**
 * The app's own files: where downloads go, and emptying a folder.
 */
public class FileUtils {

    /** The app's download folder (its external files' Download folder, else its internal files folder). */
    public static File getDownloadDir() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Deletes what the folder holds, folders inside it included; the folder itself stays. */
    public static void deleteRecursively(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteRecursively(child);
            }
            child.delete();
        }
    }
}
