// Stand-in for the Umeng share SDK (com.umeng), not served by Maven Central here. A plain stand-in: the
// share service (WeChat / QQ through Umeng) is not rebuilt; a share is handed to the system share sheet.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** A picture of a share (the thumbnail of a web link). */
public class UMImage {
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
