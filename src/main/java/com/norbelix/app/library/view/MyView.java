/*
 * A plain view whose background is a GradientDrawable styled from XML attributes or setters. The
 * two XML constructors read attributes into fields and install a fresh rectangle GradientDrawable.
 * applyAttributes then pushes border, fill, corners and gradient onto it. Every styling setter
 * re-fetches getBackground() and casts it, so the background must remain a GradientDrawable. The
 * one-argument constructor skips attribute reading and leaves a bare rectangle.
 */
package com.norbelix.app.library.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.norbelix.app.library.R;
import com.norbelix.app.library.util.DensityUtils;

public class MyView extends View {
    /**
     * Gradient direction index (0-7), mapped to a GradientDrawable.Orientation in setColor.
     */
    private int gradientOrientation = 0;

    private int cornerRadius = 0;
    private int topLeftRadius = 0;
    private int topRightRadius = 0;
    private int bottomLeftRadius = 0;
    private int bottomRightRadius = 0;
    /**
     * Colors default to 0xFFFFFF, whose alpha byte is zero, so an unset color is fully transparent
     * as an ARGB value.
     */
    private int backgroundColor = 0xFFFFFF;
    private int borderColor = 0xFFFFFF;
    private int borderWidth = 0;
    private int strokeDashWidth;
    private int strokeDashGap;

    protected GradientDrawable background;

    /**
     * Each flag is set only when its XML attribute is present; a gradient is applied only if both
     * start and end were given.
     */
    private boolean hasStartColor = false;
    private boolean hasMiddleColor = false;
    private boolean hasEndColor = false;

    private int startColor = 0xFFFFFF;
    private int middleColor = 0xFFFFFF;
    private int endColor = 0xFFFFFF;

    /**
     * No attributes are read here, so the view keeps a plain rectangle background with no fill.
     */
    public MyView(Context context) {
        super(context);
        initBackground();
    }

    /**
     * Attributes must be read before applyAttributes uses the fields, and initBackground must run
     * first because every setter casts getBackground() to GradientDrawable.
     */
    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initBackground();
        applyAttributes();
    }

    public MyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initBackground();
        applyAttributes();
    }

    /**
     * Replaces any background the superclass set from XML with a new rectangular GradientDrawable.
     */
    private void initBackground() {
        background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        ViewCompat.setBackground(this, background);
    }

    /**
     * Loops only over attributes actually present (getIndexCount and getIndex), so fields for
     * absent attributes keep their initial values.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyView);

        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.MyView_mv_border_color) {
                borderColor = ta.getColor(R.styleable.MyView_mv_border_color, borderColor);
            } else if (attr == R.styleable.MyView_mv_border_width) {
                borderWidth = ta.getDimensionPixelSize(R.styleable.MyView_mv_border_width, borderWidth);
            } else if (attr == R.styleable.MyView_mv_corners_raduis) {
                cornerRadius = ta.getDimensionPixelSize(R.styleable.MyView_mv_corners_raduis, 0);
            } else if (attr == R.styleable.MyView_mv_corners_topLeftRadius) {
                topLeftRadius = ta.getDimensionPixelSize(R.styleable.MyView_mv_corners_topLeftRadius, 0);
            } else if (attr == R.styleable.MyView_mv_corners_topRightRadius) {
                topRightRadius = ta.getDimensionPixelSize(R.styleable.MyView_mv_corners_topRightRadius, 0);
            } else if (attr == R.styleable.MyView_mv_corners_bottomLeftRadius) {
                bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.MyView_mv_corners_bottomLeftRadius, 0);
            } else if (attr == R.styleable.MyView_mv_corners_bottomRightRadius) {
                bottomRightRadius = ta.getDimensionPixelSize(R.styleable.MyView_mv_corners_bottomRightRadius, 0);
            } else if (attr == R.styleable.MyView_mv_background_color) {
                backgroundColor = ta.getColor(R.styleable.MyView_mv_background_color, 0xFFFFFF);
            } else if (attr == R.styleable.MyView_mv_bg_color_start) {
                startColor = ta.getColor(R.styleable.MyView_mv_bg_color_start, 0xFFFFFF);
                hasStartColor = true;
            } else if (attr == R.styleable.MyView_mv_bg_color_middle) {
                middleColor = ta.getColor(R.styleable.MyView_mv_bg_color_middle, 0xFFFFFF);
                hasMiddleColor = true;
            } else if (attr == R.styleable.MyView_mv_bg_color_end) {
                endColor = ta.getColor(R.styleable.MyView_mv_bg_color_end, 0xFFFFFF);
                hasEndColor = true;
            } else if (attr == R.styleable.MyView_mv_bg_color_orientation) {
                gradientOrientation = ta.getInt(R.styleable.MyView_mv_bg_color_orientation, 0);
            } else if (attr == R.styleable.MyView_mv_strokeDashWidth) {
                strokeDashWidth = ta.getDimensionPixelSize(R.styleable.MyView_mv_strokeDashWidth, 0);
            } else if (attr == R.styleable.MyView_mv_strokeDashGap) {
                strokeDashGap = ta.getDimensionPixelSize(R.styleable.MyView_mv_strokeDashGap, 0);
            }
        }

        ta.recycle();
    }

    /**
     * Applies stored fields in a fixed order: border, fill, uniform radius, per-corner radii,
     * gradient. Later steps win, so per-corner radii replace a uniform radius and a gradient
     * replaces the solid fill.
     */
    private void applyAttributes() {
        if (borderWidth > 0) {
            setStroke(borderWidth, strokeDashWidth, strokeDashGap, borderColor);
        }
        // Unlike the border and corners, the fill is applied unconditionally. Without the
        // background color attribute it is the transparent default 0xFFFFFF.
        setBackgroundColor(backgroundColor);
        if (cornerRadius > 0) {
            setRaduis(cornerRadius);
        }
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // Uses GradientDrawable's pair order top-left, top-right, bottom-right, bottom-left.
            // For example, only bottomRight 6 gives {0,0,0,0,6,6,0,0}.
            float[] f = {topLeftRadius,
                    topLeftRadius,
                    topRightRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    bottomLeftRadius};
            setRaduis(f);
        }
        // A middle color is used only together with both a start and an end color.
        if (hasStartColor && hasEndColor) {
            if (hasMiddleColor) {
                setColor(new int[]{startColor, middleColor, endColor});
            } else {
                setColor(new int[]{startColor, endColor});
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Re-reads the background so the drawable currently attached is the one changed; it must
        // be a GradientDrawable or the cast throws.
        background = (GradientDrawable) getBackground();
        background.setColor(color);
    }

    /**
     * GradientDrawable.setColor(ColorStateList) exists from API 21, so callers on older versions
     * must not reach this overload.
     */
    @TargetApi(21)
    public void setBackgroundColor(ColorStateList csl) {
        background = (GradientDrawable) getBackground();
        background.setColor(csl);
    }

    /**
     * Uses the cached field without re-reading getBackground().
     */
    public void setBounds(int left, int top, int right, int bottom) {
        background.setBounds(left, top, right, bottom);
    }

    public void setColor(final int[] colors) {
        background = (GradientDrawable) getBackground();
        if (Build.VERSION.SDK_INT >= 16) {
            // The start edge moves clockwise in 45-degree steps, from top (0) round to top-left
            // (7). Any other value leaves the drawable's orientation unchanged.
            switch (gradientOrientation) {
                case 0:
                    background.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    break;
                case 1:
                    background.setOrientation(GradientDrawable.Orientation.TR_BL);
                    break;
                case 2:
                    background.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                    break;
                case 3:
                    background.setOrientation(GradientDrawable.Orientation.BR_TL);
                    break;
                case 4:
                    background.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                    break;
                case 5:
                    background.setOrientation(GradientDrawable.Orientation.BL_TR);
                    break;
                case 6:
                    background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    break;
                case 7:
                    background.setOrientation(GradientDrawable.Orientation.TL_BR);
                    break;
            }
            background.setColors(colors);
        } else {
            // Below API 16 only the first color is used, as a solid fill.
            background.setColor(colors[0]);
        }
        invalidate();
    }


    /**
     * The arguments arrive as left, right, top, bottom and are reordered into setPadding's left,
     * top, right, bottom.
     */
    public void setPaddingByDip(float left, float right, float top, float bottom) {
        setPadding(DensityUtils.dip2px(getContext(), left),
                DensityUtils.dip2px(getContext(), top),
                DensityUtils.dip2px(getContext(), right),
                DensityUtils.dip2px(getContext(), bottom));
    }

    public void setRaduis(float raduis) {
        background = (GradientDrawable) getBackground();
        background.setCornerRadius(raduis);
        invalidate();
    }

    public void setRaduis(float[] raduis) {
        // A 4-value array is expanded to 8 by repeating each corner for its x and y radius, so
        // {2,2,5,5} becomes {2,2,2,2,5,5,5,5}. Any other length is passed through as it is.
        if (raduis.length == 4) {
            float[] raduiss = new float[8];
            for (int i = 0; i < raduis.length; i++) {
                raduiss[i * 2] = raduis[i];
                raduiss[i * 2 + 1] = raduis[i];
            }
            raduis = raduiss;
        }
        background = (GradientDrawable) getBackground();
        background.setCornerRadii(raduis);
        invalidate();
    }

    public void setRaduisByDip(float raduis) {
        background = (GradientDrawable) getBackground();
        background.setCornerRadius(DensityUtils.dip2px(getContext(), raduis));
        invalidate();
    }

    public void setRaduisByDip(float[] raduis) {
        if (raduis.length == 4) {
            float[] raduiss = new float[8];
            for (int i = 0; i < raduis.length; i++) {
                raduiss[i * 2] = raduis[i];
                raduiss[i * 2 + 1] = raduis[i];
            }
            raduis = raduiss;
        }
        // Converts in place. An 8-entry caller array is overwritten with pixel values, while a
        // 4-entry one was copied above and stays untouched.
        for (int i = 0; i < raduis.length; i++) {
            raduis[i] = DensityUtils.dip2px(getContext(), raduis[i]);
        }
        background = (GradientDrawable) getBackground();
        background.setCornerRadii(raduis);
        invalidate();
    }

    /**
     * The width is in pixels; setStrokeByDip takes dip instead.
     */
    public void setStroke(int width, int color) {
        background = (GradientDrawable) getBackground();
        background.setStroke(width, color);
    }

    public void setStroke(int width, int dashWidth, int dashGap, int color) {
        background = (GradientDrawable) getBackground();
        background.setStroke(width, color, dashWidth, dashGap);
    }

    /**
     * The dip value is converted to whole pixels before it becomes the stroke width.
     */
    public void setStrokeByDip(float strokeDp, int color) {
        background = (GradientDrawable) getBackground();
        background.setStroke(DensityUtils.dip2px(getContext(), strokeDp), color);
    }
}
