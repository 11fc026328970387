// Stand-in for RichText (com.zzhoujay.richtext), not served by Maven Central here.
package com.zzhoujay.richtext.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Holds the drawable of one image so that it can be replaced later (when a loaded picture arrives)
 * while the text keeps this wrapper; calculate() takes the size from the inner drawable, shrunk to
 * the widest size allowed.
 */
public class DrawableWrapper extends Drawable {
    private Drawable drawable;
    private int maxWidth;

    public DrawableWrapper() {
    }

    public DrawableWrapper(Drawable drawable) {
        setDrawable(drawable);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidateSelf();
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /** Sets this wrapper's bounds (and the inner drawable's) from the inner drawable's size. */
    public void calculate() {
        if (drawable == null) {
            setBounds(0, 0, 0, 0);
            return;
        }
        Rect inner = drawable.getBounds();
        int width = inner.width();
        int height = inner.height();
        if (width <= 0 || height <= 0) {
            width = Math.max(drawable.getIntrinsicWidth(), 0);
            height = Math.max(drawable.getIntrinsicHeight(), 0);
        }
        if (maxWidth > 0 && width > maxWidth) {
            height = (int) ((long) height * maxWidth / width);
            width = maxWidth;
        }
        drawable.setBounds(0, 0, width, height);
        setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
