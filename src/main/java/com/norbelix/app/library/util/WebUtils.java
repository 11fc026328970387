package com.norbelix.app.library.util;

import android.content.Context;
import android.content.Intent;

import com.norbelix.app.library.base.BaseWebActivity;

/**
 * Opening a web page inside the app.
 */
public class WebUtils {

    /**
     * Shows the page in BaseWebActivity; its title comes from the page.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(BaseWebActivity.KEY_URL, url);
        context.startActivity(intent);
    }
}
