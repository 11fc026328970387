package com.norbelix.app.library.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norbelix.app.library.base.BaseWebActivity;

/**
 * Opens a page (agreement, privacy policy, portal pages) in the app's web screen.
 */
public class WebUtils {

    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(BaseWebActivity.KEY_URL, url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
