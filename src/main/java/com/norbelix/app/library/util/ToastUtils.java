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

import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.bean.VersionBean;
import com.norbelix.app.library.dialog.CommonDialog2;

/**
 * Short messages to the user, resources read through the application, and the update prompt.
 */
public class ToastUtils {
    private static final Gson GSON = new Gson();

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

    /**
     * A bean from JSON text, or from what Gson already parsed into maps and lists (a socket
     * message's data); null for null.
     */
    public static <T> T fromJson(Object data, Class<T> type) {
        return (T) fromJson(data, (Type) type);
    }

    public static Object fromJson(Object data, Type type) {
        if (data == null) {
            return null;
        }
        String json = data instanceof String ? (String) data : GSON.toJson(data);
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object data) {
        return GSON.toJson(data);
    }

    /**
     * A mobile number as the call dialogs show it, in groups of 3-4-4 ("138 1234 5678"); a number
     * of another length, or null, is shown as it is ("" for null).
     */
    public static String formatPhone(String phone) {
        if (phone == null) return "";
        String p = phone.trim();
        if (p.length() != 11) return p;
        return p.substring(0, 3) + " " + p.substring(3, 7) + " " + p.substring(7);
    }

    /**
     * The text without its last character ("" stays "").
     */
    public static String removeLastChar(String text) {
        return TextUtils.isEmpty(text) ? "" : text.substring(0, text.length() - 1);
    }

    /**
     * A list joined with commas ("1,2,3") loses its trailing comma; other text stays as it is.
     */
    public static String removeLastComma(String text) {
        if (text == null) {
            return "";
        }
        return text.endsWith(",") ? text.substring(0, text.length() - 1) : text;
    }

    public static <T> T parseJson(Object data, Class<T> type) {
        return fromJson(data, type);
    }

    public static String toJsonString(Object data) {
        return toJson(data);
    }

    /** A JSON list as the given list type (a TypeToken's type). */
    @SuppressWarnings("unchecked")
    public static <T> T fromJsonList(String json, Type type) {
        return (T) fromJson(json, type);
    }

    public static <T> T parseJsonList(String json, Type type) {
        return fromJsonList(json, type);
    }


    // Manage classes and job management (manage1).

    /** Shows the text in a view of the given width in pixels (the option rows of a question). */
    public static void setTextWithWidth(TextView view, String text, int width) {
        view.setText(text);
        view.setWidth(width);
    }

    /** Joins the answers of the blanks with "&", the separator the questions' fill values use. */
    public static String listToString(java.util.List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join("&", list);
    }

    /** The text URL-encoded as UTF-8 (names and ids sent with a class change). */
    public static String encodeText(String text) {
        if (text == null) {
            return "";
        }
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    /** True when the text holds an emoji or another pictograph (symbols outside the letters and marks). */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || cp == 0xFE0F || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** The name of a question type: 0 choice, 1 true or false, 2 fill in the blanks. */
    public static String getAnswerTypeName(int ansType) {
        switch (ansType) {
            case 0:
                return "选择题";
            case 1:
                return "判断题";
            case 2:
                return "填空题";
            default:
                return "";
        }
    }

    /** A rate as a percent text: 87.5 -> "87.5%"; null shows "0%". */
    public static String formatPercent(Double rate) {
        return NumberUtils.format(rate) + "%";
    }

    public static String formatRate(Double rate) {
        return formatPercent(rate);
    }
}
