/*
 * Lays out children left to right and starts a new row when the next child, with its margins and
 * the right padding, would pass the container width. horizontalSpace separates items in a row and
 * verticalSpace separates rows; both come from XML attributes in pixels. onMeasure measures each
 * visible child with margins, then sums the row heights and keeps the widest row to size a
 * non-EXACTLY container. onLayout repeats the row breaking on the measured sizes to place
 * children. The generateLayoutParams overrides produce MarginLayoutParams, which both passes cast
 * to.
 */
package com.norbelix.app.library.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norbelix.app.library.R;

/**
 * 摘要 :  自动换行的layout
 */
public class AutoNewLineLayout extends ViewGroup {

    //水平间距
    protected float horizontalSpace = 0;
    //竖直间距
    protected float verticalSpace = 0;

    public AutoNewLineLayout(Context context) {
        this(context, null);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoNewLineLayout);
        horizontalSpace = typedArray.getDimension(R.styleable.AutoNewLineLayout_horizontalSpace, 0);
        // The styleable name is spelled vertivalSpace, so XML must use that spelling. getDimension
        // returns pixels as a float, and it is 0 when the attribute is absent.
        verticalSpace = typedArray.getDimension(R.styleable.AutoNewLineLayout_vertivalSpace, 0);
        typedArray.recycle();
    }

    /**
     * 默认的margin
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // A child added without params gets wrap_content with zero margins, so the
        // MarginLayoutParams casts below succeed.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //获取容器的宽度
        int width = r - l;
        //流式布局的排版算法
        //记录每个item的位置(左上角和右下角)
        int childLeft = getPaddingLeft();
        // Rows start inside the padding. The first child is placed at paddingLeft plus its
        // leftMargin.
        int childTop = getPaddingTop();
        int childCount = getChildCount();
        //记录排版时候需要用到的高度
        int rowMaxHeight = 0;
        //遍历每个item，依次排版
        int rowNum = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            //获取margin
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //测量后子View的宽
            int childRealWidth = child.getMeasuredWidth();
            //因为左右有padding，所以进行计算时，要考虑到padding的值
            //如果剩余部分放不下当前的子View，就进行换行
            if (childLeft + childRealWidth + lp.leftMargin + lp.rightMargin + getPaddingRight() > width) {
                //更换到下一行
                childLeft = getPaddingLeft();
                // 竖直方向增加一个行间距值
                childTop += rowMaxHeight + verticalSpace;
                // The new row's height is rebuilt from the children that follow.
                rowMaxHeight = 0;
                // The column counter restarts for each row.
                rowNum = 0;
            }
            //摆放当前的子View
            //这里需要考虑上下左右的margin
            child.layout(childLeft + lp.leftMargin, childTop + lp.topMargin,
                    childLeft + lp.leftMargin + child.getMeasuredWidth(),
                    childTop + lp.topMargin + child.getMeasuredHeight());
            //摆放后，横坐标增加
            childLeft += childRealWidth + lp.leftMargin + lp.rightMargin;
            // Row height includes vertical margins, so a child with a large bottomMargin pushes
            // the next row down.
            int childRealHeightWithMargin = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // 增加一个间隔值，这一点是单行不需要考虑的
            if (rowNum != childCount - 1) {
                // childLeft is an int, so the float gap is truncated by the compound assignment.
                // Example: width 300, padding 10 on each side, 100px children with no margins, gap
                // 20. The first child sits at 10 and childLeft moves to 130. The second sits at
                // 130 (130+100+10=240 ≤ 300) and childLeft moves to 250. The third gives 360 >
                // 300, so it wraps.
                childLeft += horizontalSpace;
            }
            //更改这一行的高度
            rowMaxHeight = Math.max(rowMaxHeight, childRealHeightWithMargin);
            rowNum++;
        }
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets a default measured size, which setMeasuredDimension at the end replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        //如果是wrap_content的时候，需要自己设置它的宽和高
        //需要考虑的就是子View的个数和所占的宽高
        //每一行都有一个宽和高，选择出来最大的宽度，总高度就是这些行的高度总和
        //宽度
        int width = 0;
        //高度(每一行有一个高度，总的高度是每一行高度的总和)
        int height = 0;
        //记录每一行的宽度和高度
        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = getChildCount();
        //遍历每个子View,依次测量
        int columnCount = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // 对于隐藏的View要进行处理
                //如果到了最后一个并且是隐藏的时候，也要对height和width进行赋值
                //这里的height是因为隐藏后导致少加了一个lineHeight高
                //这里的width是因为隐藏后导致少加了一个widht
                if (i == childCount - 1) {
                    // A trailing GONE child would otherwise skip the final-row accumulation, so
                    // the pending row is added here.
                    height += lineHeight;
                    width = Math.max(width, lineWidth);
                }
            } else {
                //测量子View的宽和高
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                //得到child的LayoutParams
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                //当前子View占据的宽和高
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // 累计的行宽
                int lineWidthTemp = lineWidth + childWidth;
                // 还是要考虑到padding的值：如果一个都没有排满,在排版的需要就需要考虑到水平间距的值
                float realWidth = lineWidthTemp + (columnCount > 0 ? horizontalSpace : 0);
                // The line is compared with the inner width, sizeWidth minus horizontal padding.
                // Example: inner width 280, a line of 230, a 60px child and gap 20 give 310 > 280,
                // so the child wraps.
                if (realWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                    //换行重置了数据
                    //当前的高度+行间距值
                    width = Math.max(width, lineWidth);
                    // The finished row's height and verticalSpace are added. The float result is
                    // truncated into the int height.
                    height += lineHeight + verticalSpace;
                    lineHeight = childHeight;
                    // The wrapping child opens the new row, so its width and height seed the line.
                    lineWidth = childWidth;
                    columnCount = 0;
                } else {
                    // 要对宽度做一个归并的处理，但是这里要考虑水平间距的问题
                    if (columnCount > 0) {
                        lineWidthTemp += horizontalSpace;
                    }
                    //行的高度取最大值
                    lineHeight = Math.max(lineHeight, childHeight);
                    //行宽累加
                    lineWidth = lineWidthTemp;
                }
                //如果刚好走到最后一个控件
                if (i == childCount - 1) {
                    //其实就相当于换行操作，每一行都会
                    width = Math.max(lineWidth, width);
                    // Closes the last row, which no later wrap would otherwise add.
                    height += lineHeight;
                }
                columnCount++;
            }
        }
        // Operator precedence adds padding only to the wrap_content branch; an EXACTLY spec uses
        // its size unchanged.
        setMeasuredDimension(
                (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : width
                        + getPaddingLeft() + getPaddingRight(),
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : height
                        + getPaddingTop() + getPaddingBottom());
    }
}
