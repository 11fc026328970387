// Stand-in for RichText (com.zzhoujay.richtext), not served by Maven Central here.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageGetter;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

/** The source text of a rich text and how its images are got. */
public class RichTextConfig {
    public final String source;
    public final ImageGetter imageGetter;

    RichTextConfig(String source, ImageGetter imageGetter) {
        this.source = source;
        this.imageGetter = imageGetter;
    }

    /** Collects the settings, then renders into a TextView. */
    public static class RichTextConfigBuild {
        private final String source;
        private ImageGetter imageGetter;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild imageGetter(ImageGetter imageGetter) {
            this.imageGetter = imageGetter;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(source,
                    imageGetter != null ? imageGetter : new DefaultImageGetter()));
            richText.render(textView);
            return richText;
        }
    }
}
