// Stand-in for RichText (com.zzhoujay.richtext), not served by Maven Central here.
package com.zzhoujay.richtext;

/** One image of a rich text: its source (URL, file path or data: URI) and its index in the text. */
public class ImageHolder {
    private final String source;
    private final int position;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }
}
