/*
 * Extends the RichText library's default image getter so images are shown at density-scaled size.
 * It takes the wrapper the parent returns and scales the inner drawable's bounds by screen
 * density. It then wraps that drawable in a LevelListDrawable with those bounds and installs it
 * back before calling calculate().
 */
package com.norbelix.app.library.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.drawable.DrawableWrapper;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

public class MyImageGetter extends DefaultImageGetter {
    private float density;

    public MyImageGetter(Context context) {
        super();
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
        // The cast assumes the parent returns a DrawableWrapper; anything else throws
        // ClassCastException.
        DrawableWrapper drawable = (DrawableWrapper) super.getDrawable(holder, config, textView);

        // Bounds of 100x50 at density 3 become 300x150.
        int width = (int) ((float) (drawable.getDrawable().getBounds().right - drawable.getDrawable().getBounds().left) * density);
        int height = (int) ((float) (drawable.getDrawable().getBounds().bottom - drawable.getDrawable().getBounds().top) * density);

        LevelListDrawable levelDrawable = new LevelListDrawable();
        levelDrawable.addLevel(1, 1, drawable.getDrawable());
        levelDrawable.setBounds(0, 0, width, height);
        levelDrawable.setLevel(1);
        drawable.setDrawable(levelDrawable);
        drawable.setBounds(0, 0, width, height);
        drawable.calculate();
        return drawable;
    }
}
