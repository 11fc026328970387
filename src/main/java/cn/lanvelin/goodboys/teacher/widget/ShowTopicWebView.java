package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view that shows a question's HTML content (text, formulas and pictures as the server gives
 * them), images scaled to the view's width.
 */
public class ShowTopicWebView extends WebView {
    private static final String HEAD = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
            + "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style></head><body>";
    private static final String TAIL = "</body></html>";

    public ShowTopicWebView(Context context) {
        super(context);
        init();
    }

    public ShowTopicWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /** A null content shows an empty page. */
    public void setTopicText(String content) {
        loadDataWithBaseURL(null, HEAD + (content == null ? "" : content) + TAIL, "text/html", "utf-8", null);
    }
}
