/*
 * Draws a button's background as a GradientDrawable that the view configures itself, from XML
 * attributes or from runtime setters. The two-argument constructor first copies the styled
 * attributes into fields, then installs a fresh rectangular GradientDrawable as the background,
 * then applyAttributes pushes the fields onto it in a fixed order: shape, border, solid color,
 * corner radii, gradient. The public setters re-read getBackground() and cast it, so they depend
 * on the background still being that GradientDrawable. The ByDip variants convert
 * density-independent values to pixels through DensityUtils before making the same drawable calls.
 */
package com.norbelix.app.library.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import com.norbelix.app.library.R;
import com.norbelix.app.library.util.DensityUtils;

/**
 * 功能/作用:渐变color
 */
public class MyButton extends AppCompatButton {

    /**
     * Every setter refreshes this from getBackground() before use; only setBounds uses the stored
     * reference as it is.
     */
    protected GradientDrawable backgroundDrawable;
    // 渐变方向 0 = 上下;1 = 右上左下;2 = 右左;3 = 右下左上;4 = 下上;5 = 左下右上;6 = 左右;7 = 左上右下
    private int gradientOrientation = 0;
    // 圆角
    private int cornerRadius = 0;
    //上左圆角
    private int topLeftRadius = 0;
    //上右圆角
    private int topRightRadius = 0;
    //左下圆角
    private int bottomLeftRadius = 0;
    //右下圆角
    private int bottomRightRadius = 0;
    // 背景色
    private int backgroundColor = 0x00FFFFFF;
    // 边框颜色
    private int borderColor = 0x00FFFFFF;
    // 边框宽度
    private int borderWidth = 0;
    // 是否有渐变开始颜色
    private boolean hasStartColor = false;
    // 是否有渐变中间颜色
    private boolean hasMiddleColor = false;
    // 是否有渐变结束颜色
    private boolean hasEndColor = false;
    // 是否有背景色
    private boolean hasBackgroundColor = false;
    // 渐变开始颜色
    private int startColor = 0x00FFFFFF;
    // 渐变中间颜色
    private int middleColor = 0x00FFFFFF;
    // 渐变结束颜色
    private int endColor = 0x00FFFFFF;
    // 矩形(rectangle)、椭圆形(oval)、线形(line)、环形(ring)
    private int shapeType = -1;
    //虚线
    private int strokeDashWidth;
    /**
     * Together with strokeDashWidth, this reaches the drawable only when borderWidth is above 0;
     * leaving both at 0 gives a solid border.
     */
    private int strokeDashGap;
    /**
     * Code-only construction installs the rectangle background but reads no attributes and never
     * calls applyAttributes, so every field keeps its default.
     */
    public MyButton(Context context) {
        super(context);
        initBackground();
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reading attributes only fills fields, so it can run before the drawable exists;
        // applyAttributes must come after initBackground because its setters cast getBackground()
        // to GradientDrawable.
        readAttributes(context, attrs);
        initBackground();
        applyAttributes();
    }

    //初始化背景
    private void initBackground() {
        // Replaces any background that the superclass constructor or the theme set up, so that
        // background is no longer drawn.
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        ViewCompat.setBackground(this, backgroundDrawable);
    }

    /**
     * 读取xml设置的属性
     *
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs every field keeps its default, and applyAttributes then finds nothing to
        // apply.
        if (attrs == null) {
            return;
        }
        TypedArray attrArray = context.obtainStyledAttributes(attrs,
                R.styleable.MyButton);
        // getIndexCount covers only attributes actually present in the XML or style, so each
        // has-flag below turns true exactly when its attribute is given, even if the given color
        // equals the default.
        final int indexCount = attrArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = attrArray.getIndex(i);
            if (attr == R.styleable.MyButton_mb_border_color) {
                borderColor = attrArray.getColor(R.styleable.MyButton_mb_border_color, borderColor);
            } else if (attr == R.styleable.MyButton_mb_border_width) {
                // getDimensionPixelSize turns dp or sp values into whole pixels, so all radii,
                // widths and dash sizes are stored as pixels.
                borderWidth = attrArray.getDimensionPixelSize(R.styleable.MyButton_mb_border_width, borderWidth);
            } else if (attr == R.styleable.MyButton_mb_corners_raduis) {
                cornerRadius = attrArray.getDimensionPixelSize(R.styleable.MyButton_mb_corners_raduis, 0);
            } else if (attr == R.styleable.MyButton_mb_corners_topLeftRadius) {
                topLeftRadius = attrArray.getDimensionPixelSize(R.styleable.MyButton_mb_corners_topLeftRadius, 0);
            } else if (attr == R.styleable.MyButton_mb_corners_topRightRadius) {
                topRightRadius = attrArray.getDimensionPixelSize(R.styleable.MyButton_mb_corners_topRightRadius, 0);
            } else if (attr == R.styleable.MyButton_mb_corners_bottomLeftRadius) {
                bottomLeftRadius = attrArray.getDimensionPixelSize(R.styleable.MyButton_mb_corners_bottomLeftRadius, 0);
            } else if (attr == R.styleable.MyButton_mb_corners_bottomRightRadius) {
                bottomRightRadius = attrArray.getDimensionPixelSize(R.styleable.MyButton_mb_corners_bottomRightRadius, 0);
            } else if (attr == R.styleable.MyButton_mb_background_color) {
                backgroundColor = attrArray.getColor(R.styleable.MyButton_mb_background_color, 0x00FFFFFF);
                hasBackgroundColor = true;
            } else if (attr == R.styleable.MyButton_mb_bg_color_start) {
                startColor = attrArray.getColor(R.styleable.MyButton_mb_bg_color_start, 0x00FFFFFF);
                hasStartColor = true;
            } else if (attr == R.styleable.MyButton_mb_bg_color_middle) {
                middleColor = attrArray.getColor(R.styleable.MyButton_mb_bg_color_middle, 0x00FFFFFF);
                hasMiddleColor = true;
            } else if (attr == R.styleable.MyButton_mb_bg_color_end) {
                endColor = attrArray.getColor(R.styleable.MyButton_mb_bg_color_end, 0x00FFFFFF);
                hasEndColor = true;
            } else if (attr == R.styleable.MyButton_mb_bg_color_orientation) {
                // Kept as a raw int and mapped to a GradientDrawable orientation only when
                // setColor runs.
                gradientOrientation = attrArray.getInt(R.styleable.MyButton_mb_bg_color_orientation, 0);
            } else if (attr == R.styleable.MyButton_mb_shapeType) {
                // Stays -1 when absent, which applyAttributes reads as keeping the rectangle set
                // in initBackground.
                shapeType = attrArray.getInt(R.styleable.MyButton_mb_shapeType, -1);
            } else if (attr == R.styleable.MyButton_mb_strokeDashWidth) {
                strokeDashWidth = attrArray.getDimensionPixelSize(R.styleable.MyButton_mb_strokeDashWidth, 0);
            } else if (attr == R.styleable.MyButton_mb_strokeDashGap) {
                strokeDashGap = attrArray.getDimensionPixelSize(R.styleable.MyButton_mb_strokeDashGap, 0);
            }

        }
        // The TypedArray must be recycled after use; the values were copied into fields, so
        // nothing reads it afterwards.
        attrArray.recycle();
    }

    /**
     * 应用所有属性
     */
    private void applyAttributes() {
        //shapeType
        if (shapeType != -1)
            setShape(shapeType);
        //边框
        if (borderWidth > 0) {
            // This class's setStroke takes dash width and gap before the color, then reorders them
            // for GradientDrawable, which wants the color first.
            setStroke(borderWidth, strokeDashWidth, strokeDashGap, borderColor);
        }
        //背景色
        if (hasBackgroundColor)
            setBackgroundColor(backgroundColor);
        // 圆角统一设置
        if (cornerRadius > 0) {
            // The int field widens to float, so the single-radius overload is chosen.
            setRaduis(cornerRadius);
        }
        // 圆角单个设置
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // Per-corner radii run after the uniform one, so this array is the last radius value
            // the drawable receives. Entries are x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left. Example: only topLeft 12 px gives [12,12,0,0,0,0,0,0], so
            // the other three corners are 0 in the array even if cornerRadius was set.
            float[] radius = new float[8];
            radius[0] = radius[1] = topLeftRadius;
            radius[2] = radius[3] = topRightRadius;
            radius[4] = radius[5] = bottomRightRadius;
            radius[6] = radius[7] = bottomLeftRadius;
            setRaduis(radius);
        }

        // 渐变色
        if (hasStartColor && hasEndColor) {
            // A gradient needs both ends, and a middle color alone is ignored. Start plus end
            // gives two stops; adding middle gives three. This step runs last, so the gradient
            // colors are the final fill handed to the drawable, after any solid background color.
            if (hasMiddleColor)
                setColor(new int[]{startColor, middleColor, endColor});
            else
                setColor(new int[]{startColor, endColor});
        }

    }

    /**
     * 获取边框大小
     * @return 边框宽度
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overridden without calling super: View's own version may swap the background for a
        // ColorDrawable, which would drop the shape, corners and stroke; here the color goes into
        // the existing GradientDrawable instead.
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setColor(color);
    }

    /**
     * 使用ColorStateList设置背景色
     *
     * @param colors
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setBackgroundColor(ColorStateList colors) {
        // The annotation marks this as needing API 21, where GradientDrawable accepts a
        // ColorStateList, so the fill can follow pressed or enabled state.
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setColor(colors);
    }

    /**
     * 定义drawable的region
     * @param left left
     * @param top  top
     * @param right right
     * @param bottom bottom
     */
    public void setBounds(int left, int top, int right, int bottom) {
        // Uses the stored field without re-reading getBackground(), so it acts on whatever
        // drawable the field last held.
        backgroundDrawable.setBounds(left, top, right, bottom);
    }

    /**
     * 设置渐变色
     *
     * @param colors color arrays
     */
    public void setColor(int[] colors) {
        backgroundDrawable = (GradientDrawable) getBackground();
        // setOrientation and setColors on GradientDrawable need API 16. Older devices fall back to
        // a solid fill with only the first color, so colors must hold at least one entry.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // gradientOrientation is read at call time, so it must be set before this call; any
            // value outside 0..7 matches no case and leaves the drawable's current orientation.
            switch (gradientOrientation) {
                case 0:
                    backgroundDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    break;
                case 1:
                    backgroundDrawable.setOrientation(GradientDrawable.Orientation.TR_BL);
                    break;
                case 2:
                    backgroundDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                    break;
                case 3:
                    backgroundDrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                    break;
                case 4:
                    backgroundDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                    break;
                case 5:
                    backgroundDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                    break;
                case 6:
                    backgroundDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    break;
                case 7:
                    backgroundDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                    break;
            }
            backgroundDrawable.setColors(colors);
        } else {
            backgroundDrawable.setColor(colors[0]);
        }
        // Redraws the view so the new colors show at once.
        invalidate();
    }

    /**
     * 设置圆角
     *
     * @param radius
     */
    public void setRaduis(float radius) {
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setCornerRadius(radius);
        invalidate();
    }

    /**
     * 设置圆角
     *
     * @param radius0_7 长度为8或4
     */
    public void setRaduis(float[] radius0_7) {
        // A length-4 array means one radius per corner and is doubled into the x/y pairs the
        // drawable expects: [4,8,12,16] becomes [4,4,8,8,12,12,16,16]. Any other length is passed
        // through unchanged, so it should already hold 8 values.
        if (radius0_7.length == 4) {
            float[] newRadius = new float[8];
            for (int i = 0; i < radius0_7.length; i++) {
                newRadius[i * 2] = radius0_7[i];
                newRadius[i * 2 + 1] = radius0_7[i];
            }
            radius0_7 = newRadius;
        }
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setCornerRadii(radius0_7);
        invalidate();
    }

    /**
     * 设置边框的宽度和颜色
     *
     * @param strokeWidth
     * @param strokeColor
     */
    public void setStroke(int strokeWidth, int strokeColor) {
        // Solid border, because no dash width or gap is passed.
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setStroke(strokeWidth, strokeColor);
    }

    /**
     * 设置边框的宽度和颜色
     *
     * @param strokeWidth
     * @param dashWidth
     * @param dashGap
     * @param strokeColor
     */
    public void setStroke(int strokeWidth, int dashWidth, int dashGap, int strokeColor) {
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    /**
     * 设置形状
     *
     * @param shapeType RECTANGLE,OVAL,LINE
     */
    public void setShape(int shapeType) {
        // Takes GradientDrawable shape constants such as RECTANGLE or OVAL; unlike the radius
        // setters, no invalidate follows.
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setShape(shapeType);
    }

    /* dip 的设置*/
    public void setRaduisByDip(float radius) {
        backgroundDrawable = (GradientDrawable) getBackground();
        // The dp value is converted to pixels via DensityUtils at call time, using this view's
        // context.
        backgroundDrawable.setCornerRadius(DensityUtils.dip2px(getContext(), radius));
        invalidate();
    }

    public void setRaduisByDip(float[] radius0_7) {
        if (radius0_7.length == 4) {
            float[] newRadius = new float[8];
            for (int i = 0; i < radius0_7.length; i++) {
                newRadius[i * 2] = radius0_7[i];
                newRadius[i * 2 + 1] = radius0_7[i];
            }
            radius0_7 = newRadius;
        }
        // A length-8 array is converted in place, so the caller's array holds pixel values
        // afterwards; a length-4 array was first copied by the expansion above, so the caller's
        // array stays untouched.
        for (int i = 0; i < radius0_7.length; i++) {
            radius0_7[i] = DensityUtils.dip2px(getContext(), radius0_7[i]);
        }
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setCornerRadii(radius0_7);
        invalidate();
    }

    public void setStrokeByDip(float strokeWidth, int strokeColor) {
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setStroke(DensityUtils.dip2px(getContext(), strokeWidth), strokeColor);
    }

    public void setPaddingByDip(float left, float top, float right, float bottom) {
        // All four sides are converted separately and passed to the ordinary setPadding in pixels.
        setPadding(DensityUtils.dip2px(getContext(), left), DensityUtils.dip2px(getContext(), top), DensityUtils.dip2px(getContext(), right), DensityUtils.dip2px(getContext(), bottom));
    }

    public void setLefeBottomRaduisDip(float radius) {
        // Stores the corner in pixels and re-runs applyAttributes. That also re-applies shape,
        // border, background color and gradient from the fields, overwriting any of those changed
        // since then through the other setters.
        bottomLeftRadius = DensityUtils.dip2px(getContext(), radius);
        applyAttributes();
    }

    public void setRightBottomRaduisDip(float radius) {
        // Works like the bottom-left variant but for the bottom-right corner; the other three
        // corners keep their stored pixel values in the rebuilt array.
        bottomRightRadius = DensityUtils.dip2px(getContext(), radius);
        applyAttributes();
    }

}
