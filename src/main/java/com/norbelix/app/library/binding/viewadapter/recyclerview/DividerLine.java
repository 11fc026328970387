/*
 * Paints a line after each visible RecyclerView child, below it, to its right, or both, according
 * to the LineDrawMode, which must be set first. The drawable is the theme's listDivider, drawn in
 * onDrawOver on top of the children.
 */
package com.norbelix.app.library.binding.viewadapter.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线
 */

public class DividerLine extends RecyclerView.ItemDecoration {
    /**
     * Single-attribute array passed to obtainStyledAttributes, so index 0 of the result is the
     * theme's listDivider drawable.
     */
    private static final int[] ATTRS = {android.R.attr.listDivider};
    private Drawable divider;

    private Context context;
    /**
     * Thickness in pixels; a value of 0 makes both draw methods use 1dp instead.
     */
    private int dividerSize;
    /**
     * Null until setDrawMode is called; onDrawOver throws while it is null.
     */
    private LineDrawMode drawMode = null;

    /**
     * Default divider will be used
     */
    public DividerLine(Context context) {
        this.context = context;
        // The TypedArray is recycled right after reading because it is a pooled resource that must
        // not be held.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * Rounds to the nearest pixel: 1dp at density 2.75 gives 2.75 + 0.5 = 3.25, which is cast to
     * 3.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Draws a bar under each attached child, as wide as the child plus its side margins.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + (dividerSize == 0 ? dpToPx(context, 1) : dividerSize);
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


    /**
     * Draws a bar to the right of each child, as tall as the child plus its top and bottom
     * margins.
     */
    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + (dividerSize == 0 ? dpToPx(context, 1) : dividerSize);
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public int getDividerSize() {
        return dividerSize;
    }

    public LineDrawMode getDrawMode() {
        return drawMode;
    }

    public void setDrawMode(LineDrawMode drawMode) {
        this.drawMode = drawMode;
    }

    /**
     * The base implementation sets all offsets to zero, so no space is reserved and each bar
     * overlays whatever lies just beyond the child's margin.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (getDrawMode() == null) {
            throw new IllegalStateException("assign LineDrawMode,please!");
        }
        switch (getDrawMode()) {
            case VERTICAL: {
                drawVertical(c, parent, state);
                break;
            }
            case HORIZONTAL:
                drawHorizontal(c, parent, state);
                break;
            case BOTH:
                drawHorizontal(c, parent, state);
                drawVertical(c, parent, state);
                break;
        }
    }

    /**
     * 分割线绘制方向
     */
    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }

}
