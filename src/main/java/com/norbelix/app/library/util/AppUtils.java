package com.norbelix.app.library.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * The app's package and version, and handing a phone number to the dialer.
 */
public class AppUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The version name, as the server's version check compares it ("1.2.3"); empty when unknown.
     */
    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The web pages' user agent: the system's, then the app's source, version and channel, from
     * which the pages tell the teacher app and its version.
     */
    public static String buildUserAgent(Context context, String userAgent, String source, String channel) {
        return userAgent + " source/" + source + " appVersion/" + getVersionName(context) + " channel/" + channel;
    }

    /**
     * A content Uri for a file of the app that another app (a PDF viewer) may read, through the
     * app's FileProvider (authority: package name + ".fileprovider") (contact part).
     */
    public static Uri getUriForFile(Context context, java.io.File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Hands the downloaded apk at the path to the system's installer, through the app's FileProvider.
     */
    public static void installApk(android.app.Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriForFile(activity, new java.io.File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * Puts the text (a phone number) on the system clipboard.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
