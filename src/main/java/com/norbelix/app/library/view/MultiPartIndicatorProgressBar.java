/*
 * Draws a horizontal bar split into coloured segments by weight, with a bitmap indicator that
 * slides from the bar's left edge to the spot for the current progress. Segment data comes from
 * setColors, and onSizeChanged derives the bar width, pixels per progress unit and the indicator's
 * vertical bounds from the view size. setProgressAndStartAnim clamps the value and starts a
 * ValueAnimator whose updates write animatedProgress and invalidate the view; onDraw reads that
 * field to place the indicator. The animation restarts on each gain of window focus, and segments
 * draw only after setColors has been called.
 */
package com.norbelix.app.library.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.norbelix.app.library.R;
import com.norbelix.app.library.util.DensityUtils;

public class MultiPartIndicatorProgressBar extends View {

    /**
     * These dimensions are converted from dp with the display density, so 10dp becomes 30px at
     * density 3.
     */
    private final float defaultHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, this.getResources().getDisplayMetrics());
    private final float paddingHorizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics()); // 左右的padding
    private final float smallGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, this.getResources().getDisplayMetrics());
    private final float tinyGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, this.getResources().getDisplayMetrics());
    private final int defaultMaxProgress = 100;

    private Paint backPaint;
    private Paint forePaint;
    private Paint textPaint;

    private int backColor = ContextCompat.getColor(getContext(), R.color.color_E5E5E5);
    private int foreStartColor = ContextCompat.getColor(getContext(), R.color.color_FEB800);
    private int foreEndColor = ContextCompat.getColor(getContext(), R.color.color_FEB800);
    private Bitmap indicatorBitmap;

    private float progressHeight = defaultHeight; // 进度条高度
    private float paddingStart = paddingHorizontal; // 进度条起始位置
    private float barRight; // 进度条结束位置

    private int maxValue = 100; // 最大进度
    /**
     * Stays 0 until onSizeChanged runs updateLayout, so an animation started before layout ends
     * where it starts.
     */
    private float pxPerUnit = 0; // 每单位对应多少px
    private float barWidth = 0; // 进度条总长度（指实际可填充的进度部分）
    private int[] segmentColors;
    private float[] segmentWeights;
    private float totalWeight; // 总权重
    private Rect[] segmentRects;

    private float progressValue = 0;    // 进度值 （实际显示进度）
    /**
     * Horizontal pixel centre of the indicator; starting at paddingStart puts it on the bar's left
     * edge before any animation runs.
     */
    private float animatedProgress = paddingStart; //动画中的指示器位置（px）

    private int textColor = ContextCompat.getColor(getContext(), R.color.white);
    private float textOffsetY = 0;
    private Context context;

    /**
     * Positive values lift the indicator above the vertical centre, because updateLayout subtracts
     * this from both its top and its bottom.
     */
    private float indicatorOffsetY = 0;
    private int indicatorLeft = 0;
    private int indicatorTop = 0;
    private int indicatorRight = 0;
    private int indicatorBottom = 0;
    private int bitmapWidth;
    private int bitmapHeight;
    private Rect indicatorRect = new Rect();
    private float viewWidth = 100;
    private boolean windowFocused;
    private ValueAnimator progressAnimator;

    public MultiPartIndicatorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read before the paints are built, because initPaints takes the colours
        // and bar height from them; the bitmap size is read last, after an indicator image
        // attribute may have loaded one.
        readAttributes(context, attrs);
        initPaints();
        updateBitmapSize();
    }

    public MultiPartIndicatorProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(context, attrs);
        initPaints();
        updateBitmapSize();
    }

    private void updateBitmapSize() {
        if (indicatorBitmap != null) {
            bitmapWidth = indicatorBitmap.getWidth();
            bitmapHeight = indicatorBitmap.getHeight();
        }
    }

    private void startProgressAnimation(final float startValue, final long delay, final long duration) {
        // Before the window has reported any focus change, the start is posted to run 500 ms later
        // instead of right away.
        if (windowFocused) {
            animateProgress(startValue, delay, duration);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateProgress(startValue, delay, duration);
                }
            }, 500);
        }
    }

    private void animateProgress(float startValue, long delay, long duration) {
        // Example: with pxPerUnit 3, progress 40 and a start of 30px, the indicator centre moves
        // from 30px to 150px.
        float endValue = pxPerUnit * progressValue + startValue;
        // Cancelling the running animator first stops two animators from writing animatedProgress
        // at the same time.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofObject(new FloatEvaluator(), startValue, endValue);
        progressAnimator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });

        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    private class FloatEvaluator implements TypeEvaluator<Float> {
        @Override
        public Float evaluate(float fraction, Float startValue, Float endValue) {
            // Linear interpolation; the easing comes from the AccelerateDecelerateInterpolator,
            // which reshapes the fraction before it reaches this method.
            return startValue + fraction * (endValue - startValue);
        }
    }

    private void drawIndicator(Canvas canvas) {
        // The left and right edges come from onDraw and the top and bottom from updateLayout; the
        // bitmap is scaled to fill this rect.
        Rect rect = new Rect(indicatorLeft, indicatorTop, indicatorRight, indicatorBottom);
        if (indicatorBitmap != null) {
            canvas.drawBitmap(indicatorBitmap, null, rect, forePaint);
        }
    }

    private void drawSegments(Canvas canvas) {
        if (segmentRects == null) {
            return;
        }
        if (viewWidth <= 0) {
            viewWidth = this.getWidth();
        }
        int left = (int) paddingStart;
        // The int cast applies before the division, so the bar is centred on whole pixels: a
        // height of 40 and a bar of 18 give a top of 11.
        int top = (int) (this.getHeight() - progressHeight) / 2;
        for (int i = 0; i < segmentColors.length; i++) {
            Rect rect = segmentRects[i];
            forePaint.setColor(segmentColors[i]);
            // Each segment starts where the previous one ended. Example: barWidth 300 and weights
            // {1, 2} give 100.5 and 200.5, truncated to 100 and 200, so from a left of 30 the
            // rects span 30–130 and 130–330.
            int segmentW = (int) (calcSegmentWidth(segmentWeights[i], totalWeight)) + left;
            rect.set(left, top, segmentW, (int) (top + progressHeight));
            canvas.drawRect(rect, forePaint);
            left = segmentW;
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiPartIndicatorProgressBar);
        int count = a.getIndexCount();
        // Only attributes present in the XML are visited, so every other field keeps its
        // initialised default.
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_progressHeight) {
                progressHeight = a.getDimension(attr, defaultHeight);
            } else if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_progressColorForeStart) {
                foreStartColor = a.getColor(attr, ContextCompat.getColor(context, R.color.color_FEB800));
            } else if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_progressColorForeEnd) {
                foreEndColor = a.getColor(attr, ContextCompat.getColor(context, R.color.color_FEB800));
            } else if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_progressColorBack) {
                backColor = a.getColor(attr, ContextCompat.getColor(context, R.color.color_E5E5E5));
            } else if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_progressMaxValue) {
                maxValue = a.getInt(attr, defaultMaxProgress);
            } else if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_progressValue) {
                progressValue = a.getInt(attr, 0);
            } else if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_text_color) {
                textColor = a.getColor(attr, ContextCompat.getColor(context, R.color.white));
            } else if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_progressBgImage) {
                // Runs while getWidth() is still 0, so setBitmapIndicatorBg only decodes the image
                // and skips the layout update.
                setBitmapIndicatorBg(a.getResourceId(R.styleable.MultiPartIndicatorProgressBar_mpb_progressBgImage, 0));
            } else if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_text_offset_y) {
                textOffsetY = a.getDimension(attr, 0);
            } else if (attr == R.styleable.MultiPartIndicatorProgressBar_mpb_indicator_offset_y) {
                indicatorOffsetY = a.getDimension(attr, 0);
            }
        }
        a.recycle();
    }

    private void initPaints() {
        // 背景画笔
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(backColor);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setStrokeWidth(progressHeight);
        // 前面画笔
        forePaint = new Paint();
        forePaint.setAntiAlias(true);
        forePaint.setColor(foreStartColor);
        forePaint.setStrokeCap(Paint.Cap.ROUND);
        forePaint.setStyle(Paint.Style.FILL);
        forePaint.setStrokeWidth(progressHeight);
        // 文本画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(DensityUtils.sp2px(11.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 计算进度值对应多少长度（与0对应）
     */
    private void updateLayout(int w, int h) {
        // Example: a width of 360px with 30px of padding on each side gives barWidth 300, barRight
        // 330 and, for maxValue 100, pxPerUnit 3.
        this.barWidth = w - paddingHorizontal * 2;
        this.barRight = paddingStart + barWidth;
        this.pxPerUnit = barWidth / maxValue;
        // The indicator is centred on h / 2 (integer division) and raised by indicatorOffsetY;
        // with h 40, bitmap height 20 and no offset, top is 10 and bottom is 30.
        this.indicatorBottom = (int) (bitmapHeight / 2f + (h / 2) - indicatorOffsetY);
        this.indicatorTop = (int) ((h / 2) - bitmapHeight / 2f - indicatorOffsetY);
    }

    /**
     * 按权重占比计算每部分的长度
     */
    public float calcSegmentWidth(float w, float total) {
        // Adding 0.5 before the caller's int cast rounds to the nearest pixel instead of
        // truncating.
        return barWidth * (w / total) + 0.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSegments(canvas);
        // The horizontal bounds follow animatedProgress on each frame, centring the bitmap on it;
        // bitmapWidth / 2 is integer division.
        indicatorLeft = (int) (animatedProgress - bitmapWidth / 2);
        indicatorRight = indicatorLeft + bitmapWidth;
        drawIndicator(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout(w, h);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Each time the window gains focus, the animation restarts from the bar start.
        if (hasWindowFocus) {
            setProgressAndStartAnim((int) progressValue);
        }
        // The flag is set after the restart, so on the first focus change that restart goes
        // through the 500 ms delay; any later change, including a loss of focus, leaves it true.
        windowFocused = true;
    }

    public void setBitmapIndicatorBg(int res) {
        indicatorBitmap = BitmapFactory.decodeResource(getResources(), res);
        updateBitmapSize();
        // Before the first layout the width is 0 and onSizeChanged computes the bounds later;
        // after layout, the indicator's top and bottom must be recomputed for the new bitmap
        // height.
        if (getWidth() > 0) {
            updateLayout(getWidth(), getHeight());
        }
        invalidate();
    }

    public void setColors(int[] colors, float[] weights) {
        if (colors == null || weights == null) {
            throw new NullPointerException("colors And weights must be not null");
        }
        if (colors.length != weights.length) {
            throw new IllegalArgumentException("colors And weights length must be same");
        }
        // One Rect per segment is allocated here and reused by drawSegments on every frame. The
        // caller's arrays are kept by reference, and nothing is invalidated, so changes show at
        // the next redraw.
        this.segmentRects = new Rect[colors.length];
        this.segmentColors = colors;
        this.segmentWeights = weights;
        this.totalWeight = 0;
        for (int i = 0; i < weights.length; i++) {
            totalWeight += weights[i];
            segmentRects[i] = new Rect();
        }
    }

    /**
     * 为进度条设置当前进度值
     * （区间：0 ~ 100）
     */
    public void setProgress(int progressValue) {
        // Only stores the clamped value; the indicator moves when setProgressAndStartAnim next
        // runs, as on the next gain of window focus.
        if (progressValue < 0) {
            this.progressValue = 0;
        } else if (progressValue <= 100) {
            this.progressValue = progressValue;
        } else {
            this.progressValue = 100;
        }
    }

    public void setProgressAndStartAnim(int progressValue) {
        if (progressValue < 0) {
            this.progressValue = 0;
            Toast.makeText(context, "数值过小", Toast.LENGTH_SHORT).show();
        } else if (progressValue <= 100) {
            this.progressValue = progressValue;
        } else {
            this.progressValue = 100;
            Toast.makeText(context, "数值过大", Toast.LENGTH_SHORT).show();
        }
        // Every call restarts from the bar's left edge (paddingStart) with no delay and an 800 ms
        // duration, whatever the indicator's current position.
        startProgressAnimation(paddingStart, 0, 800L);
    }
}
