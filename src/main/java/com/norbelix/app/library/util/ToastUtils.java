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
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;

import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.bean.VersionBean;
import com.norbelix.app.library.dialog.CommonDialog2;
import com.norbelix.app.library.dialog.DownloadDialog;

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

    /** A tablet: a large or extra-large screen. */
    public static boolean isPad(android.content.Context context) {
        return (context.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK)
                >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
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
     * Shows the HTML text (font colours, underline, line breaks) in the view, without the empty lines that a
     * closing paragraph leaves under it.
     */
    public static void setHtml(TextView view, String html) {
        CharSequence text = html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        view.setText(text.subSequence(0, end));
    }

    /**
     * 版本更新提示: "立即升级" shows the app's own download (DownloadDialog: the apk of bean.url into the
     * download folder, then its install).
     *
     * @param cancelable back or a tap outside closes the prompt
     * @param showCancel a "以后再说" button is offered; without it the update is the only way on
     */
    public static void showUpdateDialog(final FragmentActivity activity, final VersionBean bean, final boolean cancelable, final boolean showCancel, final String content) {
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
                    DownloadDialog download = new DownloadDialog(activity, bean.url,
                            new File(FileUtils.getDownloadDir(), "teacher_" + bean.versionCode + ".apk").getPath());
                    download.setTitle("发现新版本");
                    download.setContentText(content);
                    download.setCancelable(cancelable);
                    if (!showCancel) {
                        download.showInstallLayout();
                    }
                    download.show();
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

    // Contacts and invitations (contact part).

    /** The drawable of resId, read through the given context. */
    public static Drawable getDrawable(android.content.Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * A QR code of content as a bitmap of width x height: charset and error correction level ("L",
     * "M", "Q", "H"; empty for the default) as zxing reads them, margin the quiet zone in modules,
     * dark modules in codeColor and the rest in backgroundColor. Null when content is empty or the
     * encoding fails.
     */
    public static android.graphics.Bitmap createQrCode(String content, int width, int height, String charset,
                                                       String errorCorrection, String margin, int codeColor,
                                                       int backgroundColor) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
            if (!TextUtils.isEmpty(charset)) {
                hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION,
                        com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(errorCorrection));
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(com.google.zxing.EncodeHintType.MARGIN, margin);
            }
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? codeColor : backgroundColor;
                }
            }
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height,
                    android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Puts text on the clipboard; false when there is nothing to copy or no clipboard. */
    public static boolean copyToClipboard(android.content.Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return false;
        }
        android.content.ClipboardManager cm = (android.content.ClipboardManager)
                context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
        return true;
    }
    /** Shows the text, or nothing for null. */
    public static void setText(TextView view, String text) {
        setText(view, text, false);
    }

    /** Shows the text, as HTML when html is true; null shows nothing. */
    public static void setText(TextView view, String text, boolean html) {
        if (html) {
            setHtml(view, text);
        } else {
            view.setText(text == null ? "" : text);
        }
    }

    /**
     * A QR code bitmap of the content: width x height pixels, the given character set, error
     * correction level ("L", "M", "Q", "H") and margin (in modules); dark modules in colorBlack on
     * colorWhite. Null when the content is empty or cannot be encoded.
     */
    public static android.graphics.Bitmap createQrcode(String content, int width, int height, String characterSet,
            String errorCorrection, String margin, int colorWhite, int colorBlack) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(com.google.zxing.EncodeHintType.MARGIN, margin);
        }
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            return null;
        }
    }
    /**
     * Draws the whole page of the web view (its content height, not only the visible part) into a
     * picture and saves it as a JPEG in the app's pictures folder, announced to the gallery; null
     * when the page has no size or the file can't be written.
     */
    public static java.io.File captureWebView(Activity activity, com.tencent.smtt.sdk.WebView webView) {
        int width = webView.getWidth();
        int height = Math.max(webView.getHeight(), (int) (webView.getContentHeight() * webView.getResources().getDisplayMetrics().density));
        if (width <= 0 || height <= 0) return null;
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.RGB_565);
        webView.draw(new android.graphics.Canvas(bitmap));
        java.io.File dir = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = activity.getFilesDir();
        java.io.File file = new java.io.File(dir, System.currentTimeMillis() + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
    /** 1..10 as 一..十 (the numbered answer groups); other numbers as digits. */
    public static String toChineseNumber(int number) {
        String[] names = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        return number >= 1 && number <= names.length ? names[number - 1] : String.valueOf(number);
    }

    /** The text with [start, end) in the given text and background colours; a range outside the text leaves it plain. */
    public static android.text.SpannableString getColorSpan(String text, int start, int end, int textColor, int backgroundColor) {
        android.text.SpannableString span = new android.text.SpannableString(text == null ? "" : text);
        if (start >= 0 && end > start && end <= span.length()) {
            span.setSpan(new android.text.style.ForegroundColorSpan(textColor), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new android.text.style.BackgroundColorSpan(backgroundColor), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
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
            if ((cp >= 0x1F000 && cp <= 0x1FFFF) || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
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
    /**
     * A whole number as the list rows show it (decimal digits).
     */
    public static String formatNumber(int number) {
        return String.valueOf(number);
    }
}
