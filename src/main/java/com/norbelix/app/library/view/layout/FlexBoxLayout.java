/*
 * Places children left to right in rows of one shared height, which is the tallest child measured
 * with an unspecified spec. Children shorter than the row are centred vertically. Each wrap adds
 * foxheight to that shared height, so later rows and their offsets grow. onMeasure and onLayout
 * repeat the same row arithmetic, so the height reported by measure matches where layout puts the
 * last row. The width is always taken from the spec.
 */
package com.norbelix.app.library.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 摘要 : 流式布局,自定义ViewGroup实现
 */
public class FlexBoxLayout extends ViewGroup {

    public FlexBoxLayout(Context context) {
        this(context,null);
    }

    public FlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childNum = getChildCount();

        // Usable row width, excluding horizontal padding. x positions add paddingLeft back.
        int w = r - l - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int layoutWidth = 0; //layout的宽度

        for (int i = 0; i < childNum; i++) {
            View childView = getChildAt(i);
            // A spec of 0 is UNSPECIFIED with size 0, so each child reports its natural size. This
            // loop includes GONE children in the row height.
            childView.measure(0, 0);
            if(getChildAt(i).getMeasuredHeight()>height){
                height = getChildAt(i).getMeasuredHeight();
            }
        }

        int rows = 0;
        int layoutHeight;
        for (int i = 0; i < childNum; i++) {
            View childView = getChildAt(i);
            if(childView.getVisibility()==View.GONE){
                continue;
            }
            //获取子View的宽度
            int measuredWidth = childView.getMeasuredWidth();
            layoutWidth = layoutWidth + measuredWidth;
            //高度
            layoutHeight = rows*height+height;
            // Only the sum of widths is checked, with no spacing between items.
            if (layoutWidth > w) {
                rows++;
                height += foxheight;
                // Example: height 40 and foxheight 5. The first wrap gives rows 1 and height 45,
                // so layoutHeight is 90 and the child spans y 45..90. A second wrap gives height
                // 50 and layoutHeight 150.
                layoutHeight = rows*height+height;
                // The wrapping child starts the new row, so x restarts at its own width.
                layoutWidth = measuredWidth;
            }
            int layoutViewHeight = 0;
            if (childView.getMeasuredHeight() < height) {
                // Example: a 30px child in a 40px row gets an offset of 5 and spans 5..35 within
                // the row.
                layoutViewHeight = (height - childView.getMeasuredHeight()) / 2;
                childView.layout(getPaddingLeft() + layoutWidth - measuredWidth, layoutHeight - height + layoutViewHeight, getPaddingLeft() + layoutWidth, layoutHeight - layoutViewHeight);
            } else {
                childView.layout(layoutWidth - measuredWidth + getPaddingLeft(), layoutHeight - height, layoutWidth + getPaddingLeft(), layoutHeight);
            }
        }
    }

    //记录行距的值
    public int foxheight = 5;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childNum = getChildCount();

        //计算子View最大高度
        int height =0;
        for (int i = 0; i < childNum; i++) {
            View childView = getChildAt(i);
            childView.measure(0, 0);
            if(getChildAt(i).getMeasuredHeight()>height){
                height = getChildAt(i).getMeasuredHeight();
            }
        }
        //计算流式布局高度
        int layoutHeight = 0;
        int layoutWidth = 0;
        int rows = 0;

        for (int i = 0; i < childNum; i++) {
            View childView = getChildAt(i);
            if(childView.getVisibility()==View.GONE){
                continue;
            }
            childView.measure(0, 0);
            int measuredWidth = childView.getMeasuredWidth();
            layoutWidth += measuredWidth;
            layoutHeight = rows * height + height;
            // Same wrap test as onLayout, so the row count matches.
            if (layoutWidth > width - getPaddingLeft() - getPaddingRight()) {
                rows++;
                height += foxheight;
                layoutWidth=  measuredWidth ;
                layoutHeight = rows * height + height;
            }
        }
        // layoutHeight covers the row of the last visible child. It stays 0 when there are no
        // visible children.
        setMeasuredDimension(width, layoutHeight);
    }
}
