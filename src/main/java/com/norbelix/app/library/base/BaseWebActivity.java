/*
 * Hosts a web page in an activity. onCreate applies the status bar style and inflates the layout.
 * initView then looks up the views and registers this activity for page events and page-posted
 * actions, and initData reads the intent and loads the address. Page callbacks drive the title
 * text and progress bar, and each page start clears the script method names. The back key and back
 * icon both go through clickLeftButton, which calls a page function or steps back in history.
 * Actions posted by the page run on the UI thread and can close the page, step back or set the
 * reload flag that later back steps read.
 */
package com.norbelix.app.library.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.norbelix.app.library.R;
import com.norbelix.app.library.listener.MyWebView;
import com.norbelix.app.library.listener.WebViewListener;
import com.norbelix.app.library.util.LogUtil;
import com.norbelix.app.library.util.NetworkUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.view.no_data_view.NoNetworkOrDataView;

import java.util.HashMap;

/**
 * Implements the three listener interfaces so that web view page events, back and close icon
 * clicks, and page-posted actions all arrive at this one object.
 */
public class BaseWebActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements
        WebViewListener, View.OnClickListener,
        MyWebView.WebActionListener {

    private final String TAG = "YSZ_TAG";
    /**
     * Intent extra keys read by initData. KEY_URL must hold a non-empty address, or the activity
     * finishes at once.
     */
    public static final String KEY_URL = "key_load_url";
    public static final String KEY_TITLE = "key_load_title";
    public static final String KEY_SET_RIGHT_BUTTON = "key_set_right_btn";
    public static final String KEY_HIDE_TITLE = "key_hide_title";

    /**
     * Shown in place of the page when initData finds no network; in that case the page is not
     * requested.
     */
    private NoNetworkOrDataView errView;
    /**
     * Public so subclasses and callers can reach the page directly. It is destroyed in onDestroy
     * and must not be used after that.
     */
    public MyWebView webView;
    private ProgressBar progressBar;
    private TextView titleText;
    /**
     * 当前需要加载的链接
     */
    private String url = "";
    /**
     * Made visible again on every onPageStarted.
     */
    private ImageView back_btn;
    /**
     * 是否需要重新加载
     */
    private boolean isReload = false;
    /**
     * Close icon that finishes the activity outright. It is shown only when KEY_HIDE_TITLE hides
     * the title bar.
     */
    private ImageView iv_close;
    private FrameLayout rl_title;
    /**
     * Name of a page script function to call instead of the normal back step. It is cleared to
     * null at each page start, and while it is null or empty clickLeftButton uses history
     * navigation.
     */
    private String leftBtnMethodName;
    private String rightBtnMethodName;
    /**
     * Set from KEY_SET_RIGHT_BUTTON in initData or through setIsSetRightButton.
     */
    private boolean isSetRightButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes into titleText, rl_title,
        // iv_close, errView and webView, which initView looks up.
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBar(this);
        setContentView(R.layout.activity_web_base);
        initView(savedInstanceState);
        initData();

    }

    /**
     * Returns the view found in initView, so it is null before onCreate has run.
     */
    public TextView getTitleTextView() {
        return titleText;
    }

    public String getUrl() {
        return url;
    }

    protected void initData() {
        // The right-button flag is read before the address check, so it is stored even when the
        // activity then finishes for lack of an address.
        isSetRightButton = getIntent().getBooleanExtra(KEY_SET_RIGHT_BUTTON, false);
        String loadUrl = getIntent().getStringExtra(KEY_URL);
        if (TextUtils.isEmpty(loadUrl)) {
            // finish only schedules the close; the return is what stops the title, visibility and
            // load steps from running with an empty address.
            finish();
            return;
        }
        url = loadUrl;
        String title = getIntent().getStringExtra(KEY_TITLE);
        titleText.setText(title);
        // Hiding the title bar also hides its back icon, so the close icon is shown to give the
        // user a way out. With the bar visible, the close icon is hidden.
        if (getIntent().getBooleanExtra(KEY_HIDE_TITLE, false)) {
            rl_title.setVisibility(View.GONE);
            iv_close.setVisibility(View.VISIBLE);
        } else {
            rl_title.setVisibility(View.VISIBLE);
            iv_close.setVisibility(View.GONE);
        }
        LogUtil.logInfoTag(TAG, "setTile:" + title);
        // With no network the error view is shown and this method never requests the page.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            errView.showNoNetwork();
        } else {
            webView.loadUrl(url);
        }
        LogUtil.logInfoTag(TAG, "url:" + url);
    }

    public void initView(Bundle savedInstanceState) {
        rl_title = findViewById(R.id.navigation_bar);
        iv_close = findViewById(R.id.iv_close);
        titleText = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        errView = findViewById(R.id.err_view);
        // The listeners are set before initData's first load, so the first page's start, progress
        // and title events already reach this activity.
        webView.setWebViewListener(this);
        webView.setIWebActionListener(this);
        progressBar = findViewById(R.id.progress_bar);
        back_btn = findViewById(R.id.iv_back);
        back_btn.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }


    /**
     * This stops the fade that onPageFinished may have left running on the progress bar, and
     * detaches and destroys the web view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        progressBar.clearAnimation();
        // The view is removed from its parent first, so destroy runs on a view that is no longer
        // in the hierarchy.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Undone by resumeTimers in onResume, so the two calls must stay paired.
        webView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.resumeTimers();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onReceivedTitle(WebView view, String title) {
       // Shows the page title only when it is a short readable title. A null title, one starting
       // with http, or one longer than 30 characters leaves the title blank; for example, a
       // 12-character title is shown and a 31-character one is cleared.
       if (title == null){
           titleText.setText("");
        }else if (title.startsWith("http")){
           titleText.setText("");
       }else if (title.length() > 30){
           titleText.setText("");
       }else {
           titleText.setText(title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // newProgress is the load percentage and goes into the bar as is. The bar is faded out in
        // onPageFinished rather than hidden.
        progressBar.setProgress(newProgress);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each page start forgets the previous page's script method names, so back and right
        // actions return to their defaults until set again. The back icon is shown again too.
        rightBtnMethodName = null;
        leftBtnMethodName = null;
        back_btn.setVisibility(View.VISIBLE);
    }



    @Override
    public void onPageFinished(WebView view, String url) {
        LogUtil.logInfoTag(TAG,"onPageFinished");
        // Fades the bar from full to zero alpha over 2000 ms. Because the fill is kept after the
        // animation ends, the bar stays invisible while its visibility is still VISIBLE.
        AlphaAnimation animation = new AlphaAnimation(1, 0); // Change alpha from
        // fully visible to invisible
        animation.setDuration(2000);

        animation.setFillAfter(true); // keep
        progressBar.startAnimation(animation);
    }


    @Override
    public void onClick(View v) {
        // Only the back and close icons get this listener in initView; clicks on any other view id
        // are ignored.
        if (v.getId() == R.id.iv_back) {
            clickLeftButton();
        } else if (v.getId() == R.id.iv_close) {
            finish();
        }
    }

    /**
     * 清空浏览历史
     */
    public void clearHistory() {
        webView.clearHistory();
    }


    public void clickLeftButton() {
        // With a left method name set, the page is asked to run window.<name>() if that function
        // exists. Otherwise the activity steps back in history, and finishes when no history is
        // left.
        if (!TextUtils.isEmpty(leftBtnMethodName)) {
            // API 19 and later run the script with evaluateJavascript and ignore its result. Older
            // versions load it as a javascript: address through loadUrl, which runs it in the
            // current page.
            if (Build.VERSION.SDK_INT >= 19) {
                String js;
                // For a name goBack the script is if(window.goBack){window.goBack()}, so a page
                // without that function is left untouched.
                js = "if(window." + leftBtnMethodName + "){window." + leftBtnMethodName + "()}";
                webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            } else {
                String js;
                js = "javascript:if(window." + leftBtnMethodName + "){window." + leftBtnMethodName + "()}";
                loadUrl(js);
            }
        } else {
            if (webView.canGoBack()) {
                // After the page has posted action 7 with isReload true, the cache mode becomes
                // LOAD_NO_CACHE before going back, so the previous page is fetched again instead
                // of being taken from cache. The mode stays set for later loads.
                if (isReload) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                }
              webView.goBack();
            } else {
                finish();
            }

        }
    }

    /**
     * 点击右侧按钮
     */
    public void clickRightButton() {
        // Does nothing unless a right method name is set. The script is built the same way as in
        // clickLeftButton, and on API 19 and later its result is logged.
        if (!TextUtils.isEmpty(rightBtnMethodName)) {
            if (Build.VERSION.SDK_INT >= 19) {
                String js;
                js = "if(window." + rightBtnMethodName + "){window." + rightBtnMethodName + "()}";
                webView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtil.logError("onReceiveValue:" + value);
                    }
                });
            } else {
                String js;
                js = "javascript:if(window." + rightBtnMethodName + "){window." + rightBtnMethodName + "()}";
                loadUrl(js);
            }
        }
    }

    @Override
    public String onReceiveAction(int action, final HashMap params) {
        // runOnUiThread runs the work at once when already on the UI thread and queues it
        // otherwise. Either way the caller gets null, possibly before the action has run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (action == 1) {  //关闭页面
                    finish();
                } else if (action == 2) { //页面后退
                    webView.goBack();
                } else if (action == 3) {  //点了回退之后，是否返回到指定页面
                    // Action 3 expects params to hold the target address as a String under url; a
                    // value of another type makes the cast throw.
                    String url = (String) params.get("url");
                    webView.goBackTo(url);
                } else if (action == 4) {
                    String loadText = (String) params.get("loadText");

                } else if (action == 5) {

                } else if (action == 6) {
                    String json = (String) params.get("json");
                    goOpenActivity(json);
                } else if (action == 7) {
                    // params must hold a Boolean under isReload. A missing key unboxes null and
                    // throws.
                    isReload = (boolean) params.get("isReload");
                }
            }
        });
        return null;
    }

    public void doMoreAction() {
        // Public entry for the right-hand action, forwarding to clickRightButton.
        clickRightButton();
    }

    private void goOpenActivity(String json) {

    }


    @Override
    public void onBackPressed() {
        // Replaces the default back handling entirely. The system back key follows the same
        // page-function-or-history rule as the back icon and finishes only when history runs out.
        clickLeftButton();

    }

    /**
     * 加载指定链接
     */
    public void loadUrl(String url) {
        // Also the path clickLeftButton and clickRightButton use to run javascript: scripts below
        // API 19.
        webView.loadUrl(url);
    }

    public void setIsSetRightButton(boolean isSetRightButton) {
        this.isSetRightButton = isSetRightButton;
    }
}
