/*
 * WebView subclass that sets up the SDK's WebView for in-app H5 pages. It relays page events to a
 * WebViewListener and exposes a JavaScript bridge named appObj whose methods become
 * WebActionListener actions. init applies the settings, then installs the chrome, view and
 * download clients, the bridge and a user agent built by AppUtils. After each page finishes, it
 * calls window.nativeDidRegisterJSBridge if the page defines it. goBackTo and onPageStarted share
 * pendingUrl to step back through history until a page whose URL contains the target starts.
 * Payment-scheme URLs and downloads are handed to external apps.
 */
package com.norbelix.app.library.listener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.LogUtil;

import java.util.HashMap;

/**
 * 自定义浏览器
 */
public class MyWebView extends WebView {

    private final String logTag = "web_ysz";
    private WebViewListener webViewListener;
    private Activity activity;
    private WebSettings webSettings;
    private WebActionListener actionListener;
    /**
     * A URL substring set by goBackTo. While it is non-empty, onPageStarted keeps going back; it
     * is cleared when a matching page starts or history runs out.
     */
    private String pendingUrl;
    public MyWebView(Context context) {
        // The superclass gets the context from createCompatContext, but init gets the caller's own
        // context, which must be an Activity because init casts it.
        super(createCompatContext(context));
        init(context);
    }

    public MyWebView(Context context, AttributeSet attributeSet) {
        super(createCompatContext(context), attributeSet);
        init(context);
    }

    public MyWebView(Context context, AttributeSet attributeSet, int defstyle) {
        super(createCompatContext(context), attributeSet, defstyle);
        init(context);
    }

    /**
     * 基于新的 Configuration 创建上下文（API 17 及以上）
     */
    @SuppressLint("ObsoleteSdkInt")
    private static Context createCompatContext(Context context) {
        // On API 17 and above, the view is built on a context made from a default Configuration
        // instead of the caller's; below that, the caller's context is used as is.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? context.createConfigurationContext(new Configuration())
                : context;
    }

    private void init(Context context) {
        // Throws ClassCastException for a context that is not an Activity, such as an application
        // context.
        activity = (Activity) context;
        this.webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of page content is turned on only when the app's debuggable flag is
            // set.
            WebView.setWebContentsDebuggingEnabled(
                    (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        setVerticalScrollbarOverlay(true);
        this.requestFocus();
        String defEncoding = "utf-8";
        webSettings.setDefaultTextEncodingName(defEncoding);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowContentAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of reading cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//是否使用缓存
        webSettings.setSupportZoom(true);

        // The geolocation database lives in the app-private "database" directory from getDir.
        String dir = context.getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        // form
        webSettings.setSaveFormData(true);
        // open window
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setupClients();
        // Page scripts reach the bridge object as window.appObj and can call only its
        // @JavascriptInterface methods.
        this.addJavascriptInterface(this.getHtmlObject(), "appObj");
        this.setFocusableInTouchMode(true);

        if (Build.VERSION.SDK_INT >= 21) {
            // The platform's MIXED_CONTENT_ALWAYS_ALLOW constant is passed to the SDK settings, so
            // https pages load http resources.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        String userAgent = webSettings.getUserAgentString();
        // The default agent string goes through AppUtils.buildUserAgent with fixed arguments, and
        // the result replaces it.
        userAgent = AppUtils.buildUserAgent(activity, userAgent, "teacher", "null");
        webSettings.setUserAgent(userAgent);
    }

    private void setupClients() {
       setWebChromeClient(new WebChromeClient() {
            // Every geolocation request is granted without being retained, so the origin is asked
            // again next time; the prompt is then logged.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissionsCallback callback) {
                // location
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                LogUtil.logInfoTag(logTag, "onGeolocationPermissionsShowPrompt");
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Events reach the listener only when one was set through setWebViewListener.
                if(webViewListener!=null){
                    webViewListener.onProgressChanged(webView,i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if(webViewListener!=null){
                    webViewListener.onReceivedTitle(webView,s);
                }
            }

        });

        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(webViewListener!=null){
                    webViewListener.onPageFinished(view,url);
                }
                // The guard built by callJsFunction makes this a no-op on pages that do not define
                // the hook.
                callJsFunction("nativeDidRegisterJSBridge", url);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                LogUtil.logInfoTag(logTag, "onPageStarted");
                if(webViewListener!=null){
                    webViewListener.onPageStarted(webView,s,bitmap);
                }
                // For example, after goBackTo("list"), each started page whose URL lacks "list"
                // triggers another goBack while history remains. A matching page or an empty
                // history clears pendingUrl.
                if(!TextUtils.isEmpty(pendingUrl)){
                    if (!s.contains(pendingUrl)){
                        if (canGoBack()){
                            goBack();
                        } else {
                            pendingUrl = null;
                        }
                    } else {
                        pendingUrl = null;
                    }
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                LogUtil.logInfoTag(logTag, "onReceivedError");
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load, and nothing here lets it proceed.
                sslErrorHandler.cancel();
                LogUtil.logInfoTag(logTag, "onReceivedSslError");
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.logError("pay_url:" + url);
                // The first payment-scheme URL opens an external app through ACTION_VIEW in a new
                // task. Because wechatLaunched then stays true, later ones send ACTION_EXIT_H5
                // instead. A failed launch shows a toast. These URLs are always consumed by
                // returning true.
                if (url.startsWith("weixin://wap/pay?")
                        || url.startsWith("alipays://platformapi/startApp?")) {
                    try {
                        if (!wechatLaunched) {
                            wechatLaunched = true;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.parse(url);
                            intent.setData(uri);
                            getContext().startActivity(intent);
                        } else {
                            if (actionListener != null) {
                                actionListener.onReceiveAction(WebActionListener.ACTION_EXIT_H5, null);
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "未安装微信应用", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                // URLs containing the payment web host are passed to the superclass handler.
                if (url.contains("https://wx.tenpay.com")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                String real = "http://goforwardsoftwarewithopenmenu";
                // A URL containing the fixed marker string stops the current load and is consumed
                // without navigating.
                if (url.indexOf(real) != -1) {
                    view.stopLoading();
                    activity.getParent();
                    return true;
                }
                // All other URLs return false, so the WebView loads them itself.
                return false;
            }
        });


        // Keeps the view focused on touch so that page input fields can receive keys.
        setOnTouchListener(new MyWebViewOnTouchListener());


        // Downloads never run in place: the URL goes to another app as an ACTION_VIEW intent, and
        // the other arguments are ignored.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 替换为别的浏览器打开
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Set on the first payment-scheme launch and never cleared in this class.
     */
    private boolean wechatLaunched;

    public Object getHtmlObject() {
        // An anonymous object whose annotated methods form the page-callable API. Each method
        // turns a call into a WebActionListener action code with an optional params map.
        Object insertObj = new Object() {
            @JavascriptInterface
            public boolean isInApp(){
                // Always true, so a page can tell that it runs inside the app.
                return true;
            }
            // ------------------ UI Control --------------------
            @JavascriptInterface
            public void cancelLoading() {
                if (actionListener != null) {
                    actionListener.onReceiveAction(WebActionListener.ACTION_CANCEL_LOADING, null);
                }
            }

            @JavascriptInterface
            public void showLoading(String loadText) {
                // The "loadText" key is present only when the page passed non-null text.
                if (actionListener != null) {
                    HashMap<String,Object> params = new HashMap<>();
                    if(loadText!=null){
                        params.put("loadText",loadText);
                    }
                    actionListener.onReceiveAction(WebActionListener.ACTION_SHOW_LOADING, params);
                }
            }

            @JavascriptInterface
            public void close() {
                LogUtil.logInfoTag("YSZ_TAG", "exit");
                if (actionListener != null) {
                    actionListener.onReceiveAction(WebActionListener.ACTION_EXIT_H5, null);
                }
            }

            @JavascriptInterface
            public void goBack() {
                LogUtil.logInfoTag("YSZ_TAG", "exit");
                if (actionListener != null) {
                    actionListener.onReceiveAction(WebActionListener.ACTION_GO_BACK, null);
                }
            }

            @JavascriptInterface
            public void openWindow(String json) {

                // The page's raw JSON string reaches the listener under the "json" key.
                HashMap<String, Object> params = new HashMap<>();
                params.put("json", json);
                actionListener.onReceiveAction(WebActionListener.ACTION_OPEN_ACTIVITY, params);
            }

            @JavascriptInterface
            public void reappearNeedReload(boolean isReload) {
                // The page's flag reaches the listener under the "isReload" key.
                if (actionListener != null) {
                    LogUtil.logInfo("isReload:" + isReload);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("isReload", isReload);
                    actionListener.onReceiveAction(WebActionListener.ACTION_NEED_RELOAD, params);
                }
            }

        };
        return insertObj;
    }

    private class MyWebViewOnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Down and up events request focus if it is missing. Returning false lets the WebView
            // still handle the touch.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }

                    break;
            }
            return false;
        }
    }

    // 转义后放入单引号包裹的 JS 字符串
    private static String escapeJsString(String value) {
        // Backslashes are escaped first so the backslashes added for quotes and line breaks are
        // not doubled. For example, it's becomes it\'s. A null input returns null, which then
        // concatenates as the text null.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    public void callJsFunction(String func, String params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Builds if(window.f){window.f('p')} from the name and the escaped parameter, with
            // func inserted as is. KitKat and later run it through evaluateJavascript with a no-op
            // callback; older versions load it as a javascript: URL.
            this.evaluateJavascript("if(window." + func + "){" + "window." + func + "('" + escapeJsString(params) + "')}", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        } else {
            this.loadUrl("javascript:if(window." + func + "){" + "window." + func + "('" + escapeJsString(params) + "')}");
        }

    }

    public void callJsFunctionWithCallback(String func, String params, ValueCallback<String> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Runs the same script, but only KitKat and later deliver the result to callback. On
            // older versions the callback is never invoked.
            this.evaluateJavascript("if(window." + func + "){" + "window." + func + "('" + escapeJsString(params) + "')}", callback);
        } else {
            this.loadUrl("javascript:if(window." + func + "){" + "window." + func + "('" + escapeJsString(params) + "')}");
        }

    }

    /**
     * Action codes 1 to 7 that the bridge and the payment URL handling send to the host, with a
     * params map or null.
     */
    public interface WebActionListener {
        // 退出H5：点击返回直接界面退出，退出H5或APP 没有历史记录时候的退出
        public static final int ACTION_EXIT_H5 = 0x01;

        // goback：回退最后一次历史记录，有历史记录的退出
        public static final int ACTION_GO_BACK = 0x02;

        // 返回到指定界面
        public static final int ACTION_GO_BACK_URL = 0x03;

        // 显示loading
        public static final int ACTION_SHOW_LOADING = 0x04;

        // 关闭loading
        public static final int ACTION_CANCEL_LOADING = 0x05;

        // 新开activity
        public static final int ACTION_OPEN_ACTIVITY = 0x06;

        // 刷新
        public static final int ACTION_NEED_RELOAD = 0x07;

        /**
         * Called with a null map for the exit, go-back and loading-cancel actions.
         */
        public String onReceiveAction(int action, HashMap params);
    }

    /**
     * Replaces the client from setupClients, so page events stop reaching the WebViewListener,
     * pendingUrl stepping stops, and the URL routing is dropped.
     */
    public void setCustomWebViewClient(WebViewClient webViewClient) {
        this.setWebViewClient(webViewClient);
    }

    public void setIWebActionListener(WebActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setWebViewListener(WebViewListener webViewListener){
        this.webViewListener = webViewListener;
    }

    public void goBackTo(String targetUrl) {
        // Goes back once, and onPageStarted keeps going back until a page URL contains targetUrl.
        // With no history, pendingUrl stays set until the next page starts.
        this.pendingUrl = targetUrl;
        goBack();
    }

}
