/*
 * A text view that loads its typeface from a bundled font asset and can draw an outline around its
 * text. Attributes read at construction choose a weight, a stroke width and a stroke color. The
 * weight picks a typeface shared by the view, the outline paint and a second TextView kept
 * alongside. onDraw paints the outlined text with strokePaint and then the normal text on top. The
 * second TextView receives the same layout params, text, measure specs and layout bounds as this
 * view.
 */
package com.norbelix.app.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norbelix.app.library.R;
import com.norbelix.app.library.common.FontLoader;

/**
 * 自定义字体的TextView
 */
@SuppressLint("AppCompatCustomView")
public class CustomFontTextView extends AppCompatTextView {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    /**
     * Paint for the outline. It is created in applyAttributes and refreshed from the view's own
     * paint on every draw.
     */
    private TextPaint strokePaint;

    private TextView overlayTextView = null;

    /**
     * Weight codes are matched against the integer value of the ctv_text_weight attribute.
     */
    private int weightNormal = 0;

    private int weightBold = 1;

    private int weightMedium = 2;

    private int weightSemiBold = 3;

    private int weightLight = 4;

    private int weightThin = 5;

    private int weightBlack = 6;

    /**
     * Without a ctv_text_weight attribute, the weight is weightSemiBold (3).
     */
    private int fontWeight = weightSemiBold;

    /**
     * Outline width in pixels; 0 gives a hairline stroke.
     */
    private int strokeWidth = 0;

    /**
     * 0xFFFFFF has a zero alpha byte, so this default color is fully transparent. A value from XML
     * or from setStrokeColor replaces it.
     */
    private int strokeColor = 0xFFFFFF;


    public CustomFontTextView(Context context) {
        super(context);
        // The second view must exist before applyAttributes, which sets the typeface on it.
        this.overlayTextView = new TextView(context);
        applyAttributes(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.overlayTextView = new TextView(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.overlayTextView = new TextView(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // With null attributes the defaults stay, and only the typeface setup below runs.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
            final int N = ta.getIndexCount();
            for (int i = 0; i < N; ++i) {
                int index = ta.getIndex(i);
                if (index == R.styleable.CustomFontTextView_ctv_text_weight) {
                    this.fontWeight = ta.getInt(R.styleable.CustomFontTextView_ctv_text_weight, weightSemiBold);
                } else if (index == R.styleable.CustomFontTextView_ctv_text_stroke_width) {
                    this.strokeWidth = ta.getDimensionPixelSize(R.styleable.CustomFontTextView_ctv_text_stroke_width, 0);
                } else if (index == R.styleable.CustomFontTextView_ctv_text_stroke_color) {
                    this.strokeColor = ta.getColor(R.styleable.CustomFontTextView_ctv_text_stroke_color, 0xFFFFFF);
                }
            }
            ta.recycle();
        }
        // The typeface is resolved only here, and nothing re-resolves it after construction.
        Typeface typeface = resolveTypeface(context, fontWeight);
        setTypeface(typeface);
        // Drops the extra top and bottom font padding, so the text box fits the glyphs more
        // tightly.
        setIncludeFontPadding(false);

        this.strokePaint = new TextPaint();
        this.strokePaint.setTypeface(typeface);
        this.overlayTextView.setTypeface(typeface);
    }

    /**
     * Every branch, including unknown weights, loads the same font asset, so the weight does not
     * change the face that is returned.
     */
    private Typeface resolveTypeface(Context context, int weight) {
        if (weight == weightNormal) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (weight == weightBold) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (weight == weightMedium) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (weight == weightSemiBold) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (weight == weightLight) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (weight == weightThin) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else if (weight == weightBlack) {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        } else {
            return FontLoader.getTypeface("ResourceHanRoundedCN-Bold.ttf", context);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline paint copies size and flags from the view's paint on each draw, so text size
        // changes are followed.
        final TextPaint paint = getPaint();
        this.strokePaint.setTextSize(paint.getTextSize());
        this.strokePaint.setFlags(paint.getFlags());
        this.strokePaint.setAlpha(paint.getAlpha());
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(strokeColor);
        this.strokePaint.setStrokeWidth(strokeWidth);
        String text = getText().toString();
        float width = this.strokePaint.measureText(text);
        // The outline is centred on the view's width at the fill's baseline and drawn as one line.
        // It lines up with the fill only for single-line, horizontally centred text. For example,
        // a view 200 wide with text 120 wide starts at x = 40.
        canvas.drawText(text, (getWidth() - width) / 2, getBaseline(), strokePaint);
        // The fill is drawn after the outline, covering the inner half of the stroke.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Receives the same bounds this view got from its parent.
        overlayTextView.layout(l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence tvTxt = overlayTextView.getText();
        // The second view's text is replaced only when it differs, and a redraw is posted after
        // the change.
        if (tvTxt == null || !tvTxt.equals(getText())) {
            overlayTextView.setText(getText());
            postInvalidate();
        }
        // Measured with the same specs as this view.
        overlayTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        overlayTextView.setLayoutParams(params);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        // postInvalidate can be called off the UI thread; the new value shows on the next draw.
        postInvalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        postInvalidate();
    }
}
