package com.norbelix.app.library.util;

import android.content.Context;

import com.norbelix.app.library.base.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps unexpected errors as text files in the app's "crash" folder; logging out clears it.
 */
public class CrashHandler {
    private static final CrashHandler instance = new CrashHandler();

    public static CrashHandler getInstance() {
        return instance;
    }

    private static File crashDir() {
        Context context = BaseApplication.getInstance();
        return new File(context.getFilesDir(), "crash");
    }

    public void saveCrash(Throwable e) {
        if (e == null || BaseApplication.getInstance() == null) {
            return;
        }
        File dir = crashDir();
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".txt";
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, name)))) {
            e.printStackTrace(writer);
        } catch (Exception ignored) {
            LogUtil.logError("saveCrash:" + ignored.getMessage());
        }
    }

    public static void clearCrashDir() {
        File[] files = crashDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
