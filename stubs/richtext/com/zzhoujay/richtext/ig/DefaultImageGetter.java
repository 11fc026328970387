// Stand-in for RichText (com.zzhoujay.richtext), not served by Maven Central here.
package com.zzhoujay.richtext.ig;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.ImageGetter;
import com.zzhoujay.richtext.drawable.DrawableWrapper;

import java.io.InputStream;
import java.net.URL;

/**
 * Gets images for rich text: data: URIs and local files are decoded at once; http(s) pictures are
 * loaded on a worker thread and put into the returned {@link DrawableWrapper} when they arrive (the
 * TextView is then laid out again). Until then the wrapper holds an empty placeholder.
 */
public class DefaultImageGetter implements ImageGetter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, final TextView textView) {
        final DrawableWrapper wrapper = new DrawableWrapper();
        final Resources res = textView.getResources();
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        wrapper.setMaxWidth(maxWidth);
        String source = holder.getSource() == null ? "" : holder.getSource().trim();
        Bitmap bitmap = null;
        if (source.startsWith("data:")) {
            int comma = source.indexOf(',');
            if (comma > 0 && source.substring(0, comma).endsWith(";base64")) {
                byte[] bytes = Base64.decode(source.substring(comma + 1), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } else if (source.startsWith("file://")) {
            bitmap = BitmapFactory.decodeFile(source.substring("file://".length()));
        } else if (source.startsWith("/")) {
            bitmap = BitmapFactory.decodeFile(source);
        }
        if (bitmap != null) {
            wrapper.setDrawable(sized(new BitmapDrawable(res, bitmap)));
        } else {
            Drawable placeholder = new ColorDrawable(0x00000000);
            placeholder.setBounds(0, 0, 0, 0);
            wrapper.setDrawable(placeholder);
            if (source.startsWith("http://") || source.startsWith("https://")) {
                load(source, wrapper, textView);
            }
        }
        wrapper.calculate();
        return wrapper;
    }

    private static Drawable sized(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private static void load(final String url, final DrawableWrapper wrapper, final TextView textView) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // the placeholder stays
            }
            final Bitmap loaded = bitmap;
            if (loaded != null) {
                MAIN.post(() -> {
                    wrapper.setDrawable(sized(new BitmapDrawable(textView.getResources(), loaded)));
                    wrapper.calculate();
                    textView.setText(textView.getText());
                });
            }
        }, "richtext-image").start();
    }
}
