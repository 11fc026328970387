// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by Maven Central here. A plain
// stand-in: no SVGA animation engine; the view shows its drawable and reports start and finish.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Reads an SVGA file from the app's assets and answers on the main thread. */
public class SVGAParser {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Reads the asset; onComplete with its entity, or onError when it can't be read. */
    public void parse(final String assetName, final ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            entity = new SVGAVideoEntity(assetName, out.toByteArray());
        } catch (Exception e) {
            entity = null;
        }
        final SVGAVideoEntity result = entity;
        if (callback != null) {
            MAIN.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
