package cn.lanvelin.goodboys.teacher.bindingadapter.widget;

import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

/**
 * Binding adapter for the question (topic) web view.
 */
public final class TextBindingAdapter {

    public static void setTopicText(ShowTopicWebView webView, String content) {
        webView.setTopicText(content);
    }
}
