/*
 * A container that paints a rounded rectangle with a triangular arrow on its top edge behind its
 * children, plus an optional blurred shadow. XML attributes fill the size and color fields once,
 * at construction. onMeasure sizes the view from its visible children, with room added for the
 * arrow, the corners and the shadow. onLayout stacks the children downward below the arrow.
 * dispatchDraw paints the shape first and then lets the children draw over it.
 */
package com.norbelix.app.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norbelix.app.library.R;

/**
 * 带有箭头的圆角矩形容器
 */
public class ArrowRectangleView extends ViewGroup{

    private int shadowColor;

    private int backgroundColor;

    private int radius;

    private int arrowHeight;

    private int arrowWidth;

    private int arrowOffset;

    private int shadowThickness;

    /**
     * Built without attributes, every size and color field stays 0. No arrow, corners or shadow
     * are drawn, and the fill color is fully transparent.
     */
    public ArrowRectangleView(Context context) {
        super(context);
    }

    public ArrowRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initValues(context,attrs);
    }

    public ArrowRectangleView(Context context,AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
        initValues(context,attrs);
    }

    /**
     *  解析参数
     */
    private void initValues(Context context, AttributeSet attrs) {

        // Only attributes actually set in XML appear among the indexes, so each unset one keeps
        // its current value, which is 0 at this point.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowRectangleView);
        for(int i = 0; i < ta.getIndexCount(); i ++){
            int index = ta.getIndex(i);
            if(index == R.styleable.ArrowRectangleView_arrow_width) {
                arrowWidth = ta.getDimensionPixelSize(index, arrowWidth);
            }else if(index == R.styleable.ArrowRectangleView_arrow_height){
                arrowHeight = ta.getDimensionPixelSize(index,arrowHeight);
            }else if(index == R.styleable.ArrowRectangleView_radius){
                radius = ta.getDimensionPixelSize(index, radius);
            }else if(index == R.styleable.ArrowRectangleView_background_color){
                backgroundColor = ta.getColor(index,backgroundColor);
            }else if(index == R.styleable.ArrowRectangleView_arrow_offset){
                arrowOffset = ta.getDimensionPixelSize(index, arrowOffset);
            }else if(index == R.styleable.ArrowRectangleView_shadow_color){
                shadowColor = ta.getColor(index, shadowColor);
            }else if(index == R.styleable.ArrowRectangleView_shadow_thickness){
                shadowThickness = ta.getDimensionPixelSize(index, shadowThickness);
            }
        }
        // The TypedArray must be recycled once read and not used afterwards.
        ta.recycle();
    }

    /**
     *  绘制背景
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void dispatchDraw(Canvas canvas) {

        // A software layer is needed for the BlurMaskFilter used by the shadow, which
        // hardware-accelerated drawing does not apply.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints each new shape underneath the pixels already on the canvas, so the arrow
        // and the shadow go behind the rectangle instead of over it.
        paint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        paint.setColor(backgroundColor);
        //绘制矩形
        RectF rect = new RectF(0,arrowHeight,getMeasuredWidth() - shadowThickness,getMeasuredHeight() - shadowThickness);
        // The rectangle starts below the arrow at y = arrowHeight and leaves shadowThickness
        // pixels free on the right and bottom for the shadow.
        canvas.drawRoundRect(rect,radius,radius, paint);

        //绘制箭头
        Path path = new Path();
        // The arrow's base runs from x to x + arrowWidth along the rectangle's top edge, and its
        // tip sits at the top of the view. For example, width 300, arrowOffset 40 and arrowWidth
        // 20 give a base from 260 to 280 and a tip at (270, 0).
        int x = getMeasuredWidth() - arrowOffset;
        int y = arrowHeight;
        path.moveTo(x,y);
        path.lineTo(x + arrowWidth,y);
        path.lineTo(x + arrowWidth / 2,0);
        //封闭路径
        path.close();
        //绘制三角形（箭头）
        canvas.drawPath(path, paint);

        //绘制阴影
        if(shadowThickness > 0){
            // An OUTER blur paints only outside the shape's edge, spreading shadowThickness
            // pixels. The shadow rectangle is also inset on the left and top by shadowThickness.
            paint.setMaskFilter(new BlurMaskFilter(shadowThickness, BlurMaskFilter.Blur.OUTER));
            paint.setColor(shadowColor);
            rect = new RectF(shadowThickness,arrowHeight + shadowThickness,getMeasuredWidth() - shadowThickness,getMeasuredHeight() - shadowThickness);
            canvas.drawRoundRect(rect,radius,radius,paint);
        }
        // Children are drawn last, so they appear on top of the background.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int childLeft;
        // Children start half a corner radius below the arrow's base.
        int childTop = arrowHeight + radius / 2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Each child's top is childTop plus its own measured height times its index, so
            // children stack evenly only when they share one height. For example, childTop 14 and
            // height 40 put child 2 at 94.
            childLeft = childTop + child.getMeasuredHeight() * i;
            // Every child spans from the left edge to the view width minus half the radius and the
            // shadow thickness, at its measured height.
            child.layout(0,childLeft,r - l - radius / 2 - shadowThickness,childLeft + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int count = getChildCount();
        int width = 0;
        // Height starts with room for the arrow and the corners. For example, arrowHeight 10,
        // radius 8, two 40-pixel children without margins or padding, and shadowThickness 4 give
        // 10 + 8 + 80 + 4 = 102.
        int height = arrowHeight + radius;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // The cast needs each child's layout params to be MarginLayoutParams, which
            // generateLayoutParams supplies for children inflated from XML.
            MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            if(child.getVisibility() == GONE){
                continue;
            }
            measureChild(child, widthMeasureSpec,heightMeasureSpec);
            // Width is the widest visible child including its horizontal margins, while the
            // heights of visible children add up.
            width = Math.max(width,child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin);
            height += child.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight() + shadowThickness;
        height += getPaddingTop() + getPaddingBottom() + shadowThickness;
        // The measure specs only constrain the children; the computed size is set as is, whatever
        // the parent allows.
        setMeasuredDimension(width,height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

}
