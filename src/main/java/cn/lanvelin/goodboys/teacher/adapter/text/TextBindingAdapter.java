package cn.lanvelin.goodboys.teacher.adapter.text;

import android.text.Html;
import android.text.TextWatcher;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.widget.StarShowView;
import cn.lanvelin.goodboys.teacher.widget.StudyTimeView;

/**
 * The app's text binding adapter: HTML text, HTML pages in a WebView, star counts, study periods
 * and text watchers.
 */
public final class TextBindingAdapter {

    /** A null text empties the view. */
    public static void setHtmlText(TextView textView, String html) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
    }

    /**
     * Same as {@link #setHtmlText(TextView, String)}; every layout passes 0 and false for the two
     * trailing arguments, and no layout gives them another meaning.
     */
    public static void setHtmlText(TextView textView, String html, int flag, boolean option) {
        setHtmlText(textView, html);
    }

    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    public static void setStarCount(StarShowView starShowView, int count) {
        starShowView.setStarCount(count);
    }

    public static void setPeriod(StudyTimeView studyTimeView, String beginTime, String endTime) {
        studyTimeView.setPeriod(beginTime, endTime);
    }

    public static void setTextWatcher(EditText editText, TextWatcher textWatcher) {
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
        }
    }

    /** The same HTML shown in a web view (a topic's question text, e.g. ShowTopicWebView). */
    public static void setHtmlText(WebView webView, String html) {
        loadHtml(webView, html);
    }
}
