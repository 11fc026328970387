package com.norbelix.app.library.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import androidx.core.content.ContextCompat;

import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.bean.VersionBean;
import com.norbelix.app.library.dialog.CommonDialog2;

/**
 * Short messages to the user, resources read through the application, and the update prompt.
 */
public class ToastUtils {

    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showShort(String text) {
        show(text);
    }

    public static String getString(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getInstance(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getInstance(), resId);
    }

    /**
     * Shows the HTML text (font colours, underline, line breaks) in the view.
     */
    public static void setHtml(TextView view, String html) {
        view.setText(html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * 版本更新提示: "立即升级" opens the new version's address (bean.url) outside the app.
     *
     * @param cancelable back or a tap outside closes the prompt
     * @param showCancel a "以后再说" button is offered; without it the update is the only way on
     */
    public static void showUpdateDialog(final Activity activity, final VersionBean bean, boolean cancelable, boolean showCancel, String content) {
        if (activity == null || activity.isFinishing() || bean == null) {
            return;
        }
        CommonDialog2 dialog = new CommonDialog2(activity);
        dialog.setTitleText("发现新版本");
        dialog.setContentText(content);
        dialog.setCancelText("以后再说");
        dialog.setCancelVisible(showCancel);
        dialog.setOkText("立即升级");
        dialog.setCancelable(cancelable);
        dialog.setListener(new CommonDialog2.ButtonClickListener() {
            @Override
            public void onConfirm() {
                if (!TextUtils.isEmpty(bean.url)) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)));
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }
}
