/*
 * A ScrollView that caps its measured height at a maxHeight attribute read from XML: onMeasure
 * swaps the incoming height spec for an AT_MOST spec of that size, so the view fits its content up
 * to the cap and scrolls beyond it.
 */
package com.norbelix.app.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.norbelix.app.library.R;

/**
 * 限制最大高度的 ScrollView
 */
public class MaxHeightScrollView extends ScrollView {
    /**
     * 最大高度
     */
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * 读取自定义属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // The field's value of 0 is the default, so without the attribute no cap applies.
        this.maxHeight = a.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, maxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with a 300px cap, 500px of content measures 300px tall, and the parent's own
        // height limit is replaced.
        int height = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, height);
    }
}
