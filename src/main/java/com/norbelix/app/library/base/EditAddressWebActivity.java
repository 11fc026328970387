/*
 * Hosts a web page whose address the user can type. initView wires the address field's search key
 * and the start button to load the entered text, and initData loads a start address unless no
 * network is found. Page callbacks update the progress bar and reset the script method names, and
 * page titles are dropped. Back handling, page-posted actions and web view lifecycle handling
 * match BaseWebActivity. For screen adaption, it reports a design height in dp that depends on
 * whether the device is a tablet.
 */
package com.norbelix.app.library.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.no_data_view.NoNetworkOrDataView;

import java.util.HashMap;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implementing CustomAdapt lets the screen adaption library scale this screen by getSizeInDp and
 * isBaseOnWidth rather than by its global settings.
 */
public class EditAddressWebActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements
        WebViewListener, View.OnClickListener,
        MyWebView.WebActionListener, CustomAdapt {

    private final String TAG = "YSZ_TAG";
    public static final String KEY_URL = "key_load_url";
    public static final String KEY_TITLE = "key_load_title";
    public static final String KEY_HIDE_TITLE = "key_hide_title";

    private NoNetworkOrDataView errView;
    public MyWebView webView;
    private ProgressBar progressBar;
    /**
     * 当前需要加载的链接
     */
    private String url = "";
    /**
     * 是否需要重新加载
     */
    private boolean isReload = false;

    private String leftBtnMethodName;
    private String rightBtnMethodName;
    private EditText etUrl;
    private TextView tvStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData uses errView and webView.
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBar(this);
        setContentView(R.layout.activity_edit_address_web);
        initView(savedInstanceState);
        initData();

    }


    public String getUrl() {
        return url;
    }

    protected void initData() {
        // getExtras is null when the intent carries no extras, hence the check. getString with a
        // default gives an empty string for an absent key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(KEY_URL, "");
        }
        url="https://sitest3.portal.example:7200";
        if (!NetworkUtils.isNetworkAvailable(this)) {
            errView.showNoNetwork();
        } else {
            // Unlike BaseWebActivity, an empty address does not finish the activity: the page
            // stays blank and the user can type one.
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }

        LogUtil.logInfoTag(TAG, "url:" + url);
    }

    /**
     * Unlike BaseWebActivity, this method sets no click listener for onClick, so the back and
     * close ids tested there are not wired here.
     */
    public void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_view);
        etUrl = findViewById(R.id.etUrl);
        tvStart = findViewById(R.id.tvStart);
        errView = findViewById(R.id.err_view);
        webView.setWebViewListener(this);
        webView.setIWebActionListener(this);
        progressBar = findViewById(R.id.progress_bar);
        etUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action loads the typed text and returns true to
                // consume the event. Other editor actions return false, so their default handling
                // runs.
                if (i == EditorInfo.IME_ACTION_SEARCH)
                {
                    // The text is passed as typed, with no scheme added and no trimming.
                    webView.loadUrl(textView.getText().toString());
                    return true;
                }
                return false;
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads the same field's text, as an alternative to the search key.
                webView.loadUrl(etUrl.getText().toString());
            }
        });
        tvStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Colours the start button red while it has focus and black otherwise, so the
                // focused state can be seen.
                tvStart.setTextColor(Color.parseColor(hasFocus ? "#ff0000" : "#000000"));
            }
        });
        // Making the button focusable is what lets it take focus at all, and so lets the focus
        // listener above fire.
        tvStart.setFocusable(true);
    }


    @Override
    public void onDestroy() {
        // Stops any fade left on the progress bar, detaches the web view from its parent and then
        // destroys it. webView must not be used after this.
        super.onDestroy();
        progressBar.clearAnimation();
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


    /**
     * Left empty: this screen holds no title view, so page titles are dropped.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Reset at each page start, as in BaseWebActivity, but no back icon is shown here.
        rightBtnMethodName = null;
        leftBtnMethodName = null;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        LogUtil.logInfoTag(TAG, "onPageFinished");
        // Fades the bar to zero alpha over 2000 ms and keeps it there after the animation ends, so
        // the bar stays invisible while its visibility is unchanged.
        AlphaAnimation animation = new AlphaAnimation(1, 0); // Change alpha from
        // fully visible to invisible
        animation.setDuration(2000);

        animation.setFillAfter(true); // keep
        progressBar.startAnimation(animation);
    }


    @Override
    public void onClick(View v) {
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

    /**
     * 点击左侧按钮
     */
    public void clickLeftButton() {
        // A set left method name is run in the page, as window.<name>() if it exists. Otherwise
        // history goes back one step, or the activity finishes when there is none.
        if (!TextUtils.isEmpty(leftBtnMethodName)) {
            // API 19 and later use evaluateJavascript and ignore the result. Older versions load a
            // javascript: address through loadUrl.
            if (Build.VERSION.SDK_INT >= 19) {
                String js;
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
                // Once action 7 has set isReload, going back skips the cache, and the mode stays
                // set for later loads.
                if (isReload)
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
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
        // Does nothing unless a right method name is set. On API 19 and later the script's result
        // is logged.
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
    public String onReceiveAction(final int action, final HashMap params) {
        // runOnUiThread runs the work at once on the UI thread or queues it otherwise. The caller
        // always gets null, possibly before the action has run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (action == 1) {  //关闭页面
                    finish();
                } else if (action == 2) { //页面后退
                    webView.goBack();
                } else if (action == 3) {  //点了回退之后，是否返回到指定页面
                    // Action 3 expects a String under url; a value of another type makes the cast
                    // throw.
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
        clickRightButton();
    }

    private void goOpenActivity(String json) {

    }


    @Override
    public void onBackPressed() {
        // Replaces default back handling, so the back key finishes only when there is no script
        // name set and no history left.
        clickLeftButton();
    }

    /**
     * 加载指定链接
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public float getSizeInDp() {
        // Design size in dp for the adaption library. Because isBaseOnWidth returns false, it is
        // read as the screen height: 800 on a tablet (400*2f) and 440 otherwise.
        return ToastUtils.isPad(this)?400*2f:440f;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes the adaption scale by height rather than width.
        return false;
    }
}
