/*
 * A text view whose background is a GradientDrawable styled from XML attributes or setters, with
 * optional outlined text and a custom typeface. The two-argument constructor reads attributes into
 * fields and installs a fresh rectangle GradientDrawable as the background. applyAttributes then
 * pushes the stored border, fill, corners and gradient onto that drawable. Every styling setter
 * re-fetches getBackground() and casts it, so the background must stay a GradientDrawable.
 * Outlined text is drawn in onDraw with a separate TextPaint beneath the normal text, and a helper
 * TextView is kept in step through setLayoutParams, onMeasure and onLayout.
 */
package com.norbelix.app.library.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.norbelix.app.library.R;
import com.norbelix.app.library.common.FontLoader;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class MyTextView extends AppCompatTextView {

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
     * Colors here default to 0xFFFFFF, whose alpha byte is zero, so an unset color is fully
     * transparent as an ARGB value.
     */
    private int backgroundColor = 0xFFFFFF;
    private int borderColor = 0xFFFFFF;
    private int borderWidth = 0;
    private int strokeDashWidth;
    private int strokeDashGap;

    protected GradientDrawable background;

    /**
     * Each flag is set only when its XML attribute is present; applyAttributes reads them to
     * decide whether a solid fill or a gradient is applied at all.
     */
    private boolean hasStartColor = false;
    private boolean hasMiddleColor = false;
    private boolean hasEndColor = false;
    private boolean hasBackgroundColor = false;

    private int startColor = 0xFFFFFF;
    private int middleColor = 0xFFFFFF;
    private int endColor = 0xFFFFFF;

    /**
     * -1 means no shape attribute was given; any other value goes straight to
     * GradientDrawable.setShape.
     */
    private int shapeType = -1;

    public final static String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    /**
     * Helper view that mirrors this view's text, layout params, measure and layout. It exists only
     * when a non-default font or a text stroke width was read from XML, or a positive stroke width
     * was set in code.
     */
    private TextView textView = null;
    private TextPaint strokePaint;
    /**
     * Both start at 0, so a custom font counts as requested only when mtv_text_font reads a
     * non-zero value.
     */
    private int fontType, fontDefault = 0;
    /**
     * Stays 0, which equals weightRegular, when the weight attribute is absent.
     */
    private int textWeight;
    private int weightThin = 1, weightRegular = 0, weightMedium = 1, weightBold = 2, weightHeavy = 3, weightBlack = 4, weightLight = 5, weightExtraBold = 6;
    private int textStrokeWidth = 0;
    private int textStrokeColor = 0xFFFFFF;
    // 加载html内容
    private String htmlText;

    public MyTextView(Context context) {
        super(context);
        // Only the XML constructor reads attributes, so instances created in code start with a
        // plain rectangle and no html text.
        initBackground();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read first because initBackground uses htmlText and applyAttributes uses
        // the stored fields; applyAttributes must come after initBackground because its setters
        // cast getBackground() to GradientDrawable.
        readAttributes(context, attrs);
        initBackground();
        applyAttributes();
    }

    /**
     * Replaces any background the superclass set from XML with a new rectangular GradientDrawable,
     * then renders htmlText through ToastUtils.setHtml when it is non-empty.
     */
    private void initBackground() {
        background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        ViewCompat.setBackground(this, background);
        if (!TextUtils.isEmpty(htmlText)) {
            ToastUtils.setHtml(this, htmlText);
        }
    }

    /**
     * Loops only over attributes actually present (getIndexCount and getIndex), so fields for
     * absent attributes keep their initial values.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);

        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.MyTextView_mtv_border_color) {
                borderColor = ta.getColor(R.styleable.MyTextView_mtv_border_color, borderColor);
            } else if (attr == R.styleable.MyTextView_mtv_border_width) {
                borderWidth = ta.getDimensionPixelSize(R.styleable.MyTextView_mtv_border_width, borderWidth);
            } else if (attr == R.styleable.MyTextView_mtv_corners_raduis) {
                cornerRadius = ta.getDimensionPixelSize(R.styleable.MyTextView_mtv_corners_raduis, 0);
            } else if (attr == R.styleable.MyTextView_mtv_corners_topLeftRadius) {
                topLeftRadius = ta.getDimensionPixelSize(R.styleable.MyTextView_mtv_corners_topLeftRadius, 0);
            } else if (attr == R.styleable.MyTextView_mtv_corners_topRightRadius) {
                topRightRadius = ta.getDimensionPixelSize(R.styleable.MyTextView_mtv_corners_topRightRadius, 0);
            } else if (attr == R.styleable.MyTextView_mtv_corners_bottomLeftRadius) {
                bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.MyTextView_mtv_corners_bottomLeftRadius, 0);
            } else if (attr == R.styleable.MyTextView_mtv_corners_bottomRightRadius) {
                bottomRightRadius = ta.getDimensionPixelSize(R.styleable.MyTextView_mtv_corners_bottomRightRadius, 0);
            } else if (attr == R.styleable.MyTextView_mtv_background_color) {
                backgroundColor = ta.getColor(R.styleable.MyTextView_mtv_background_color, 0xFFFFFF);
                hasBackgroundColor = true;
            } else if (attr == R.styleable.MyTextView_mtv_bg_color_start) {
                startColor = ta.getColor(R.styleable.MyTextView_mtv_bg_color_start, 0xFFFFFF);
                hasStartColor = true;
            } else if (attr == R.styleable.MyTextView_mtv_bg_color_middle) {
                middleColor = ta.getColor(R.styleable.MyTextView_mtv_bg_color_middle, 0xFFFFFF);
                hasMiddleColor = true;
            } else if (attr == R.styleable.MyTextView_mtv_bg_color_end) {
                endColor = ta.getColor(R.styleable.MyTextView_mtv_bg_color_end, 0xFFFFFF);
                hasEndColor = true;
            } else if (attr == R.styleable.MyTextView_mtv_bg_color_orientation) {
                gradientOrientation = ta.getInt(R.styleable.MyTextView_mtv_bg_color_orientation, 0);
            } else if (attr == R.styleable.MyTextView_mtv_shapeType) {
                shapeType = ta.getInt(R.styleable.MyTextView_mtv_shapeType, -1);
            } else if (attr == R.styleable.MyTextView_mtv_strokeDashWidth) {
                strokeDashWidth = ta.getDimensionPixelSize(R.styleable.MyTextView_mtv_strokeDashWidth, 0);
            } else if (attr == R.styleable.MyTextView_mtv_strokeDashGap) {
                strokeDashGap = ta.getDimensionPixelSize(R.styleable.MyTextView_mtv_strokeDashGap, 0);
            } else if (attr == R.styleable.MyTextView_mtv_html_text) {
                htmlText = ta.getString(R.styleable.MyTextView_mtv_html_text);
            } else if (attr == R.styleable.MyTextView_mtv_text_weight) {
                textWeight = ta.getInt(R.styleable.MyTextView_mtv_text_weight, weightHeavy);
            } else if (attr == R.styleable.MyTextView_mtv_text_stroke_width) {
                textStrokeWidth = ta.getDimensionPixelSize(R.styleable.MyTextView_mtv_text_stroke_width, 0);
            } else if (attr == R.styleable.MyTextView_mtv_text_stroke_color) {
                textStrokeColor = ta.getColor(R.styleable.MyTextView_mtv_text_stroke_color, 0xFFFFFF);
            } else if (attr == R.styleable.MyTextView_mtv_text_font) {
                fontType = ta.getInt(R.styleable.MyTextView_mtv_text_font, fontDefault);
            }
        }

        // Recycled once the loop ends; nothing after this point reads from the array.
        ta.recycle();

        // Font padding is removed for every XML-created instance, whatever the other attributes
        // say.
        setIncludeFontPadding(false);
        // The helper is built from the same AttributeSet, so it receives the same XML text and
        // layout attributes. The stroke paint is created here too, so onDraw has it whenever
        // textStrokeWidth is positive.
        if (fontType != fontDefault || textStrokeWidth > 0) {
            textView = new TextView(context, attrs);
            strokePaint = new TextPaint();

            // The same typeface goes to this view, the stroke paint and the helper, so the outline
            // and the fill use identical glyph shapes and widths.
            if (fontType != fontDefault) {
                Typeface font = loadTypeface(context, textWeight);
                setTypeface(font);
                strokePaint.setTypeface(font);
                textView.setTypeface(font);
            }
        }
    }

    /**
     * Applies stored fields in a fixed order: shape, border, fill, uniform radius, per-corner
     * radii, gradient. Later steps win, so per-corner radii replace a uniform radius and a
     * gradient replaces the solid fill. The corner setters rerun it, which reapplies every stored
     * value.
     */
    private void applyAttributes() {
        if (shapeType != -1) {
            setShape(shapeType);
        }

        if (borderWidth > 0) {
            setStroke(borderWidth, strokeDashWidth, strokeDashGap, borderColor);
        }
        if (hasBackgroundColor) {
            setBackgroundColor(backgroundColor);
        }
        if (cornerRadius > 0) {
            setRaduis(cornerRadius);
        }
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // Uses GradientDrawable's pair order top-left, top-right, bottom-right, bottom-left.
            // For example, only topLeft 12 gives {12,12,0,0,0,0,0,0}, leaving the other three
            // corners square.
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
        // A gradient needs both a start and an end color; a middle color alone is ignored.
        if (hasStartColor && hasEndColor) {
            if (hasMiddleColor) {
                setColor(new int[]{startColor, middleColor, endColor});
            } else {
                setColor(new int[]{startColor, endColor});
            }
        }
    }

    /**
     * Every branch asks FontLoader for the same asset name, so the returned typeface does not vary
     * with textWeight.
     */
    private Typeface loadTypeface(Context context, int textWeight) {
        if (textWeight == weightRegular) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (textWeight == weightMedium) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (textWeight == weightBold) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (textWeight == weightHeavy) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (textWeight == weightBlack) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (textWeight == weightLight) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        }
    }

    /**
     * Returns the border width read from XML, in pixels; the setStroke overloads that take a width
     * do not update it.
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first and super.onDraw then paints the normal text over it, so only
        // the part of the stroke outside the glyphs stays visible.
        if (textStrokeWidth > 0) {
            TextPaint paint = getPaint();
            // Size, flags and alpha are copied from the view's own paint on every draw, so the
            // outline follows later text size changes.
            strokePaint.setTextSize(paint.getTextSize());
            strokePaint.setFlags(paint.getFlags());
            strokePaint.setAlpha(paint.getAlpha());
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(textStrokeColor);
            strokePaint.setStrokeWidth(textStrokeWidth);

            String myString = this.getText().toString();
            // Centers the outline horizontally: for a width of 300 and measured text of 120, the
            // offset is (300 - 120) / 2 = 90. The y position is the view's baseline.
            float offset = (this.getWidth() - strokePaint.measureText(myString)) / 2.0F;
            canvas.drawText(myString, offset, this.getBaseline(), strokePaint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper exists whenever this holds, since readAttributes and setStrokeWidth create it
        // under the same conditions.
        if (textStrokeWidth > 0 || fontType != fontDefault) {
            textView.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textStrokeWidth > 0 || fontType != fontDefault) {
            CharSequence text = textView.getText();
            // Copies this view's text into the helper when it differs, then posts a redraw so the
            // outline is drawn for the new text.
            if (text == null || !text.equals(this.getText())) {
                textView.setText(this.getText());
                this.postInvalidate();
            }
            // The helper is measured with the same specs this view received.
            textView.measure(widthMeasureSpec, heightMeasureSpec);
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

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Mirrors the params onto the helper only when it was created.
        if (fontType != fontDefault || textStrokeWidth > 0) {
            textView.setLayoutParams(params);
        }
    }

    /**
     * Converts dip to pixels, stores the result and reruns applyAttributes, which also reapplies
     * shape, border, fill, uniform radius and gradient from their stored values.
     */
    public void setLefeBottomRaduisDip(float raduis) {
        bottomLeftRadius = DensityUtils.dip2px(getContext(), raduis);
        applyAttributes();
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
        // {4,8,0,0} becomes {4,4,8,8,0,0,0,0}. Any other length is passed through as it is.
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

    public void setRightBottomRaduisDip(float raduis) {
        bottomRightRadius = DensityUtils.dip2px(getContext(), raduis);
        applyAttributes();
    }

    public void setShape(int shape) {
        background = (GradientDrawable) getBackground();
        background.setShape(shape);
    }

    /**
     * Keeps the stored border width and changes only the color.
     */
    public void setStroke(int color) {
        background = (GradientDrawable) getBackground();
        background.setStroke(borderWidth, color);
    }

    public void setStroke(int width, int color) {
        background = (GradientDrawable) getBackground();
        background.setStroke(width, color);
    }

    public void setStroke(int width, int dashWidth, int dashGap, int color) {
        background = (GradientDrawable) getBackground();
        background.setStroke(width, color, dashWidth, dashGap);
    }

    public void setStrokeByDip(float strokeDp, int color) {
        background = (GradientDrawable) getBackground();
        background.setStroke(DensityUtils.dip2px(getContext(), strokeDp), color);
    }

    /**
     * Sets the text outline color drawn in onDraw, not the background border color.
     */
    public void setStrokeColor(int color) {
        this.textStrokeColor = color;
        this.postInvalidate();
    }

    /**
     * Creates the helper and stroke paint on demand when a positive width is set and they do not
     * exist yet.
     */
    public void setStrokeWidth(int width) {
        // The helper and paint are created only for a positive width. A width of 0 or less just
        // turns off the outline in onDraw and leaves any existing helper in place.
        if (width > 0 && (textView == null || strokePaint == null)) {
            if (textView == null) {
                textView = new TextView(getContext());
                // Layout params are copied if the view already has them; later setLayoutParams
                // calls copy them once textStrokeWidth is positive.
                if (getLayoutParams() != null) {
                    textView.setLayoutParams(getLayoutParams());
                }
            }
            if (strokePaint == null) {
                strokePaint = new TextPaint();
            }
        }
        this.textStrokeWidth = width;
        this.postInvalidate();
    }

}
