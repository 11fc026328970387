package com.norbelix.app.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.norbelix.app.library.R;

/**
 * LinearLayout with a GradientDrawable background, like MyView and MyTextView: fill, border and
 * corner radius come from mll_* XML attributes or the setters the bindings call.
 */
public class MyLinearLayout extends LinearLayout {

    private int cornerRadius = 0;
    private int backgroundColor = 0xFFFFFF;
    private boolean hasBackgroundColor = false;
    private int borderColor = 0xFFFFFF;
    private int borderWidth = 0;

    protected GradientDrawable background;

    public MyLinearLayout(Context context) {
        super(context);
        initBackground();
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initBackground();
        applyAttributes();
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initBackground();
        applyAttributes();
    }

    private void initBackground() {
        background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        ViewCompat.setBackground(this, background);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyLinearLayout);
        borderColor = ta.getColor(R.styleable.MyLinearLayout_mll_border_color, borderColor);
        borderWidth = ta.getDimensionPixelSize(R.styleable.MyLinearLayout_mll_border_width, borderWidth);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MyLinearLayout_mll_corners_raduis, 0);
        hasBackgroundColor = ta.hasValue(R.styleable.MyLinearLayout_mll_background_color);
        backgroundColor = ta.getColor(R.styleable.MyLinearLayout_mll_background_color, backgroundColor);
        ta.recycle();
    }

    private void applyAttributes() {
        if (borderWidth > 0) {
            setStroke(borderWidth, borderColor);
        }
        if (hasBackgroundColor) {
            setBackgroundColor(backgroundColor);
        }
        if (cornerRadius > 0) {
            setRaduis(cornerRadius);
        }
    }

    /** Changes only the fill, so border and corners stay. */
    @Override
    public void setBackgroundColor(int color) {
        background = (GradientDrawable) getBackground();
        background.setColor(color);
    }

    /** Border colour with the border width read from XML (1px if none was given). */
    public void setStroke(int color) {
        setStroke(borderWidth > 0 ? borderWidth : 1, color);
    }

    public void setStroke(int width, int color) {
        background = (GradientDrawable) getBackground();
        background.setStroke(width, color);
    }

    public void setRaduis(float raduis) {
        background = (GradientDrawable) getBackground();
        background.setCornerRadius(raduis);
        invalidate();
    }
}
