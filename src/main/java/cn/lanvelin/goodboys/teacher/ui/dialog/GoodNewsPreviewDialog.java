/*
 * Previews a web page in a centered popup and reports when the user accepts it. The caller sets
 * the URL and an optional ApplyCallback through the nested Builder before show(). When XPopup
 * creates the popup, initViews wires the cancel and apply buttons, attaches a page client and a
 * JavaScript bridge to the web view, shows the host activity's loading indicator, and loads the
 * URL. The indicator is hidden again on a page error, when page script calls back through the
 * bridge, or when the dialog is dismissed. After each finished page load, a script fits images to
 * the view width.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.activity.good_news.GoodNewsHomeActivity;

import com.google.android.exoplayer2.util.Log;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.listener.MyWebView;

/**
 * 网页预览弹窗，确认后回调 apply
 */
public class GoodNewsPreviewDialog extends CenterPopupView {

    /**
     * Cast to BaseActivity for showLoading, hideLoading and runOnUiThread, so the dialog must be
     * created with a BaseActivity context or a ClassCastException is thrown when the popup is
     * created.
     */
    private final Context context;
    private ApplyCallback callback;
    /**
     * Read once, when initViews loads it, so it must be set before show().
     */
    private String url;
    private MyWebView webView;

    public static interface ApplyCallback {
        void apply();
    }

    public static class Builder {
        private GoodNewsPreviewDialog dialog;
        private Context context;

        public Builder(Context context) {
            dialog = new GoodNewsPreviewDialog(context);
            this.context = context;
        }

        public Builder setCallback(ApplyCallback callback) {
            dialog.setCallback(callback);
            return this;
        }

        public GoodNewsPreviewDialog build() {
            return dialog;
        }

        public Builder setUrl(String url) {
            dialog.setUrl(url);
            return this;
        }

        public Builder show() {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .autoOpenSoftInput(true)
                    .asCustom(dialog)
                    .show();
            return this;
        }
    }

    public GoodNewsPreviewDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void setCallback(ApplyCallback callback) {
        this.callback = callback;
    }

    // 让页面中的图片适应宽度
    private void injectScript() {
        // Loading a javascript: URL runs this function in the current page; max-width 100% shrinks
        // only images wider than the view, and height auto keeps their aspect ratio.
        String newVal = "javascript:(function(){var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{var img = objs[i];    "
                + "img.style.maxWidth = '100%';img.style.height='auto';}})()";
        webView.loadUrl(newVal);
    }

    private void initViews() {
        findViewById(R.id.tv_preview_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        // This handler dismisses first and then notifies, so the callback runs while the popup is
        // already closing.
        findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.apply();
                }
            }
        });
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            // Runs the image-fitting script after every finished load, including pages reached by
            // links inside the preview.
            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                injectScript();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Logs each starting URL under the tag url.
                Log.d("url", s);
            }

            // Hides the loading indicator so a failed load does not leave it on screen.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ((BaseActivity) context).hideLoading();
            }
        });
        // Exposes a GoodNewsHomeActivity.JavascriptBridge to page scripts under the name android.
        // Its onReturn hides the loading indicator, posted to the UI thread because calls from
        // JavaScript can arrive off the main thread.
        webView.addJavascriptInterface(new GoodNewsHomeActivity.JavascriptBridge(context, new GoodNewsHomeActivity.JavascriptBridge.ReturnCallback() {
            @Override public void onReturn() {
                ((BaseActivity) context).runOnUiThread(new Runnable() {
                    @Override public void run() {
                        ((BaseActivity) context).hideLoading();
                    }
                });
            }
        }), "android");
        ((BaseActivity) context).showLoading();
        // The loading indicator was shown just before this line; the error handler, the bridge
        // callback or onDismiss is what hides it again.
        webView.loadUrl(url);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_of_goodnews_preview;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    /**
     * Hides the loading indicator in case the user closes the preview before the page signalled
     * completion or failed.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        ((BaseActivity) context).hideLoading();
    }

    /**
     * Public, so the URL can also be set on an instance from build(), but it only takes effect
     * before the popup is created.
     */
    public void setUrl(String url) {
        this.url = url;
    }

}
