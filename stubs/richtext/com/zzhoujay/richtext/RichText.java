// Stand-in for RichText (com.zzhoujay.richtext), not served by Maven Central here.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

/** Renders HTML (with its images) into a TextView through android.text.Html. */
public class RichText {
    private final RichTextConfig config;

    RichText(RichTextConfig config) {
        this.config = config;
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return fromHtml(source);
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    void render(final TextView textView) {
        final int[] index = {0};
        Spanned text = Html.fromHtml(config.source == null ? "" : config.source, Html.FROM_HTML_MODE_LEGACY,
                source -> config.imageGetter.getDrawable(new ImageHolder(source, index[0]++), config, textView),
                null);
        textView.setText(text);
    }
}
