/*
 * Receives the progress, title, page-start and page-finish events that MyWebView's clients relay
 * once a listener is set.
 */
package com.norbelix.app.library.listener;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

public interface WebViewListener {
    void onProgressChanged(WebView webView, int progress);
    void onReceivedTitle(WebView webView, String title);
    void onPageStarted(WebView webView, String url, Bitmap favicon);
    void onPageFinished(WebView webView, String url);
}
