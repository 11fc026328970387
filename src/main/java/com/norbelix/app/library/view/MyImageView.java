/*
 * Gives an image view a GradientDrawable background built from XML attributes or runtime setters,
 * while the image content stays with the ImageView. Both attribute-taking constructors read the
 * styled attributes into fields, install a fresh rectangular GradientDrawable, then apply border,
 * solid color, corner radii and gradient in that order. Public setters re-read getBackground() and
 * cast it, so they rely on the background still being that GradientDrawable. There is no shape
 * attribute and no presence flag for the background color, so a solid color is always applied.
 */
package com.norbelix.app.library.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.norbelix.app.library.R;
import com.norbelix.app.library.util.DensityUtils;

public class MyImageView extends AppCompatImageView {

    /**
     * Every setter refreshes this from getBackground() first; only setBounds uses the stored
     * reference directly.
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
    // 渐变开始颜色
    private int startColor = 0x00FFFFFF;
    // 渐变中间颜色
    private int middleColor = 0x00FFFFFF;
    // 渐变结束颜色
    private int endColor = 0x00FFFFFF;
    //虚线
    private int strokeDashWidth;
    /**
     * Used together with strokeDashWidth only when borderWidth is above 0; leaving both at 0 draws
     * a solid border.
     */
    private int strokeDashGap;

    /**
     * Code-only path: the background drawable is installed, but no attributes are read or applied.
     */
    public MyImageView(Context context) {
        super(context);
        init();
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fields are filled before init creates the drawable; applyAttributes has to follow init
        // because each setter casts getBackground().
        readAttributes(context, attrs);
        init();
        applyAttributes();
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same sequence as the two-argument constructor, with the style attribute passed to the
        // superclass.
        readAttributes(context, attrs);
        init();
        applyAttributes();
    }

    /**
     * 读取xml中的xml属性
     *
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // With no attrs every field keeps its default, and applyAttributes still sets the default
        // transparent fill.
        if (attrs == null) {
            return;
        }
        TypedArray attrArray = context.obtainStyledAttributes(attrs,
                R.styleable.MyImageView);
        // Only attributes actually present are visited, so a has-flag becomes true whenever its
        // attribute is given, even when the value equals the default.
        final int indexCount = attrArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = attrArray.getIndex(i);
            if (attr == R.styleable.MyImageView_miv_border_color) {
                borderColor = attrArray.getColor(R.styleable.MyImageView_miv_border_color, borderColor);
            } else if (attr == R.styleable.MyImageView_miv_border_width) {
                // Dimensions arrive as whole pixels, since getDimensionPixelSize converts dp or
                // sp.
                borderWidth = attrArray.getDimensionPixelSize(R.styleable.MyImageView_miv_border_width, borderWidth);
            } else if (attr == R.styleable.MyImageView_miv_corners_raduis) {
                cornerRadius = attrArray.getDimensionPixelSize(R.styleable.MyImageView_miv_corners_raduis, 0);
            } else if (attr == R.styleable.MyImageView_miv_corners_topLeftRadius) {
                topLeftRadius = attrArray.getDimensionPixelSize(R.styleable.MyImageView_miv_corners_topLeftRadius, 0);
            } else if (attr == R.styleable.MyImageView_miv_corners_topRightRadius) {
                topRightRadius = attrArray.getDimensionPixelSize(R.styleable.MyImageView_miv_corners_topRightRadius, 0);
            } else if (attr == R.styleable.MyImageView_miv_corners_bottomLeftRadius) {
                bottomLeftRadius = attrArray.getDimensionPixelSize(R.styleable.MyImageView_miv_corners_bottomLeftRadius, 0);
            } else if (attr == R.styleable.MyImageView_miv_corners_bottomRightRadius) {
                bottomRightRadius = attrArray.getDimensionPixelSize(R.styleable.MyImageView_miv_corners_bottomRightRadius, 0);
            } else if (attr == R.styleable.MyImageView_miv_background_color) {
                // No presence flag is kept for this attribute; whether it is given or not,
                // applyAttributes passes backgroundColor to the drawable.
                backgroundColor = attrArray.getColor(R.styleable.MyImageView_miv_background_color, 0x00FFFFFF);
            } else if (attr == R.styleable.MyImageView_miv_bg_color_start) {
                startColor = attrArray.getColor(R.styleable.MyImageView_miv_bg_color_start, 0x00FFFFFF);
                hasStartColor = true;
            } else if (attr == R.styleable.MyImageView_miv_bg_color_middle) {
                middleColor = attrArray.getColor(R.styleable.MyImageView_miv_bg_color_middle, 0x00FFFFFF);
                hasMiddleColor = true;
            } else if (attr == R.styleable.MyImageView_miv_bg_color_end) {
                endColor = attrArray.getColor(R.styleable.MyImageView_miv_bg_color_end, 0x00FFFFFF);
                hasEndColor = true;
            } else if (attr == R.styleable.MyImageView_miv_bg_color_orientation) {
                gradientOrientation = attrArray.getInt(R.styleable.MyImageView_miv_bg_color_orientation, 0);
            } else if (attr == R.styleable.MyImageView_miv_strokeDashWidth) {
                strokeDashWidth = attrArray.getDimensionPixelSize(R.styleable.MyImageView_miv_strokeDashWidth, 0);
            } else if (attr == R.styleable.MyImageView_miv_strokeDashGap) {
                strokeDashGap = attrArray.getDimensionPixelSize(R.styleable.MyImageView_miv_strokeDashGap, 0);
            }
        }
        // The TypedArray is recycled here; every value needed was already copied into fields
        // above.
        attrArray.recycle();
    }

    /**
     * 应用所有属性
     */
    private void applyAttributes() {
        if (borderWidth > 0) {
            // This class's setStroke takes dash width and gap before the color and reorders them
            // for GradientDrawable.
            setStroke(borderWidth, strokeDashWidth, strokeDashGap, borderColor);
        }
        // Always called; without the attribute it applies 0x00FFFFFF, whose zero alpha byte makes
        // the fill fully transparent.
        setBackgroundColor(backgroundColor);
        if (cornerRadius > 0) {
            setRaduis(cornerRadius);
        }
        // 圆角单个设置
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // Called after the uniform radius, so this array is the last radius value the drawable
            // gets. Pairs run top-left, top-right, bottom-right, bottom-left; for example,
            // bottomRight 10 px alone gives [0,0,0,0,10,10,0,0].
            float[] radius = new float[8];
            radius[0] = radius[1] = topLeftRadius;
            radius[2] = radius[3] = topRightRadius;
            radius[4] = radius[5] = bottomRightRadius;
            radius[6] = radius[7] = bottomLeftRadius;
            setRaduis(radius);
        }
        // 渐变色
        if (hasStartColor && hasEndColor) {
            // Both end colors are required, and the middle one adds a third stop. Because it comes
            // last, the gradient follows the solid color applied above.
            if (hasMiddleColor)
                setColor(new int[]{startColor, middleColor, endColor});
            else
                setColor(new int[]{startColor, endColor});
        }

    }

    private void init() {
        // Replaces any background from the superclass or theme; the rectangle stays because this
        // class offers no shape attribute.
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        ViewCompat.setBackground(this, backgroundDrawable);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Not passed to super, because View's version may replace the background with a
        // ColorDrawable and lose the corners and border.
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
        backgroundDrawable = (GradientDrawable) getBackground();
        // Marked for API 21, where GradientDrawable takes a ColorStateList, so the fill can vary
        // with view state.
        backgroundDrawable.setColor(colors);
    }

    /**
     * 定义drawable的region
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setBounds(int left, int top, int right, int bottom) {
        // Acts on the stored field without re-reading the background.
        backgroundDrawable.setBounds(left, top, right, bottom);
    }

    /**
     * 设置渐变色
     *
     * @param colors color arrays
     */
    public void setColor(int[] colors) {
        backgroundDrawable = (GradientDrawable) getBackground();
        // Orientation and multi-color gradients need API 16; below that, only colors[0] is used as
        // a solid fill, so the array must not be empty.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // Read when setColor runs; a value outside 0..7 keeps the drawable's existing
            // orientation.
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
        // Four values mean one radius per corner, duplicated into x/y pairs: [2,4,6,8] becomes
        // [2,2,4,4,6,6,8,8]. Other lengths go to the drawable as given.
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
     * @param strokeWidth
     * @param strokeColor
     */
    public void setStroke(int strokeWidth, int strokeColor) {
        backgroundDrawable = (GradientDrawable) getBackground();
        // Solid border with no dash pattern.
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

    /* dip 的设置*/
    public void setRaduisByDip(float radius) {
        backgroundDrawable = (GradientDrawable) getBackground();
        // Converts the dp radius to pixels through DensityUtils with this view's context.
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
        // Converts in place, so a caller's length-8 array is left holding pixels, while a length-4
        // array was copied by the expansion and stays unchanged.
        for (int i = 0; i < radius0_7.length; i++) {
            radius0_7[i] = DensityUtils.dip2px(getContext(), radius0_7[i]);
        }
        backgroundDrawable = (GradientDrawable) getBackground();
        backgroundDrawable.setCornerRadii(radius0_7);
        invalidate();
    }

    public void setStrokeByDip(float strokeWidth, int strokeColor) {
        backgroundDrawable = (GradientDrawable) getBackground();
        // The width is converted from dp; the color is used as it is.
        backgroundDrawable.setStroke(DensityUtils.dip2px(getContext(), strokeWidth), strokeColor);
    }

    public void setPaddingByDip(float left, float top, float right, float bottom) {
        // Each side is converted from dp to pixels before the ordinary setPadding.
        setPadding(DensityUtils.dip2px(getContext(), left),
                DensityUtils.dip2px(getContext(), top),
                DensityUtils.dip2px(getContext(), right),
                DensityUtils.dip2px(getContext(), bottom));
    }

}
