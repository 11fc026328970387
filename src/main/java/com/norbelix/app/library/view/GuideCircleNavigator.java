/*
 * Draws a horizontal row of dots, one per pager page, plus a dot in another color that marks the
 * current page, and acts as a pager navigator. Measuring sizes the row from radius, spacing,
 * stroke width and padding, and layout and several setters rebuild the dot centers in
 * circlePoints, which drawing, scrolling and touch handling all read. While followTouch is on,
 * scroll callbacks slide indicatorX between neighbouring centers through the interpolator;
 * otherwise a page selection snaps it. Once a click listener is set, a tap that stays within touch
 * slop reports the dot whose center is horizontally nearest.
 */
package com.norbelix.app.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class GuideCircleNavigator extends View implements IPagerNavigator {
    private Interpolator startInterpolator;
    private Paint paint;
    private int circleColor;
    private int defaultCircleColor;
    private int radius;
    private int strokeWidth;
    private int circleSpacing;
    private int circleCount;
    /**
     * Only makes ACTION_DOWN claim the gesture; the tap check on ACTION_UP depends on
     * circleClickListener rather than on this flag.
     */
    private boolean touchable;
    /**
     * Read by initCirclePoints to place the indicator, so it must stay below circleCount whenever
     * the points are rebuilt.
     */
    private int currentIndex;
    /**
     * When true, indicatorX follows scroll offsets continuously; when false it only jumps on
     * onPageSelected.
     */
    private boolean followTouch;
    private List<PointF> circlePoints;
    /**
     * X center of the highlighted dot; its Y is recomputed from the view height at draw time.
     */
    private float indicatorX;
    private CircleNavigator.OnCircleClickListener circleClickListener;
    /**
     * Position of the last ACTION_DOWN, compared on ACTION_UP against touchSlop to tell a tap from
     * a drag.
     */
    private float downX;
    private float downY;
    private int touchSlop;

    public GuideCircleNavigator(Context context) {
        super(context);
        this.startInterpolator = new LinearInterpolator();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePoints = new ArrayList<>();
        this.followTouch = true;
        this.init(context);
    }

    private void drawCircles(Canvas canvas) {
        this.paint.setColor(this.defaultCircleColor);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth((float) this.strokeWidth);

        for (int i = 0, j = this.circlePoints.size(); i < j; ++i) {
            PointF pointF = this.circlePoints.get(i);
            canvas.drawCircle(pointF.x, pointF.y, (float) this.radius, this.paint);
        }

    }

    /**
     * Runs after drawCircles, so the indicator is painted over the base dot it sits on.
     */
    private void drawIndicator(Canvas canvas) {
        this.paint.setColor(this.circleColor);
        this.paint.setStyle(Paint.Style.FILL);
        if (this.circlePoints.size() > 0) {
            // Y is half the height rounded the same way as in initCirclePoints, so the indicator
            // lines up exactly with the row.
            canvas.drawCircle(this.indicatorX, (float) ((int) ((float) this.getHeight() / 2.0F + 0.5F)), (float) this.radius, this.paint);
        }

    }

    private void init(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.radius = UIUtil.dip2px(context, 3.0D);
        this.circleSpacing = UIUtil.dip2px(context, 8.0D);
        this.strokeWidth = UIUtil.dip2px(context, 1.0D);
    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // Fits one dot plus stroke on both sides; with 1dp equal to 1px the defaults give
                // 3*2 + 1*2 = 8 plus vertical padding.
                size = this.radius * 2 + this.strokeWidth * 2 + this.getPaddingTop() + this.getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                size = 0;
        }

        return size;
    }

    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // For 4 dots at 1dp equal to 1px: 3*2*4 + 3*8 = 48 plus padding, then 2 for the
                // stroke on both ends gives 50.
                size = this.radius * 2 * this.circleCount + (this.circleCount - 1) * this.circleSpacing + this.getPaddingLeft() + this.getPaddingRight();
                size += this.strokeWidth * 2;
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                size = 0;
        }

        return size;
    }

    private void initCirclePoints() {
        this.circlePoints.clear();
        if (this.circleCount > 0) {
            // All dots share this vertically centered Y; getHeight is only meaningful after
            // layout, which is why onLayout rebuilds the points.
            int y = (int) ((float) this.getHeight() / 2.0F + 0.5F);
            int spacing = this.radius * 2 + this.circleSpacing;
            // First center is one radius plus half the stroke in from the left padding; with
            // radius 3 and stroke 1, x starts at 3 + 1 = 4, and with spacing 14 the centers are 4,
            // 18, 32, 46.
            int x = this.radius + (int) ((float) this.strokeWidth / 2.0F + 0.5F) + this.getPaddingLeft();

            for (int i = 0; i < this.circleCount; ++i) {
                PointF pointF = new PointF((float) x, (float) y);
                this.circlePoints.add(pointF);
                x += spacing;
            }

            // Resets the indicator to the selected dot whenever the points are rebuilt, which
            // discards any mid-scroll position.
            this.indicatorX = this.circlePoints.get(this.currentIndex).x;
        }

    }

    public CircleNavigator.OnCircleClickListener getCircleClickListener() {
        return this.circleClickListener;
    }

    public int getCircleColor() {
        return this.circleColor;
    }

    public int getCircleCount() {
        return this.circleCount;
    }

    public int getCircleSpacing() {
        return this.circleSpacing;
    }

    public int getRadius() {
        return this.radius;
    }

    public Interpolator getStartInterpolator() {
        return this.startInterpolator;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    /**
     * Call after setCircleCount, since that setter only stores the count and the points are
     * rebuilt here.
     */
    public void notifyDataSetChanged() {
        this.initCirclePoints();
        this.invalidate();
    }

    public void onAttachToMagicIndicator() {

    }

    public void onDetachFromMagicIndicator() {

    }

    protected void onDraw(Canvas canvas) {
        this.drawCircles(canvas);
        this.drawIndicator(canvas);
    }

    /**
     * Rebuilding on every layout keeps the centers in step with the final height and padding.
     */
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.initCirclePoints();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(this.measureWidth(widthMeasureSpec), this.measureHeight(heightMeasureSpec));
    }

    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Interpolates between the dot for position and the next one; at position 1 with offset 0.5
     * and a linear interpolator, x = 18 + (32 - 18) * 0.5 = 25.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.followTouch && !this.circlePoints.isEmpty()) {
            // Both indices are clamped to the last dot, so on the final page current and next
            // coincide and the indicator stays put.
            int currentPosition = Math.min(this.circlePoints.size() - 1, position);
            int nextPosition = Math.min(this.circlePoints.size() - 1, position + 1);
            PointF current = this.circlePoints.get(currentPosition);
            PointF next = this.circlePoints.get(nextPosition);
            this.indicatorX = current.x + (next.x - current.x) * this.startInterpolator.getInterpolation(positionOffset);
            this.invalidate();
        }

    }

    /**
     * currentIndex is stored even in follow mode so the next rebuild of the points places the
     * indicator on the selected page.
     */
    public void onPageSelected(int position) {
        this.currentIndex = position;
        if (!this.followTouch) {
            this.indicatorX = this.circlePoints.get(position).x;
            this.invalidate();
        }

    }

    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        // ACTION_DOWN returns true only when touchable, so that this view keeps receiving the
        // gesture and sees ACTION_UP; otherwise every event goes to the superclass.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!this.touchable) {
                    break;
                }

                this.downX = x;
                this.downY = y;

                return true;
            case MotionEvent.ACTION_UP:
                // A release within touchSlop of the down point on both axes counts as a tap.
                if (this.circleClickListener != null && Math.abs(x - this.downX) <= (float) this.touchSlop && Math.abs(y - this.downY) <= (float) this.touchSlop) {
                    float max = 3.4028235E38F;
                    int index = 0;

                    // Finds the center closest in X; the strict comparison keeps the lower index
                    // on ties, so a tap at x = 25 between centers 18 and 32 reports index 1, and
                    // with no dots index 0 is reported.
                    for (int i = 0, j = this.circlePoints.size(); i < j; ++i) {
                        float distance = Math.abs(this.circlePoints.get(i).x - x);
                        if (distance < max) {
                            max = distance;
                            index = i;
                        }
                    }

                    this.circleClickListener.onClick(index);
                }
        }

        return super.onTouchEvent(event);
    }

    public void setCircleClickListener(CircleNavigator.OnCircleClickListener circleClickListener) {
        // Setting a listener turns touch handling on, but clearing it does not turn touch handling
        // off.
        if (!this.touchable) {
            this.touchable = true;
        }

        this.circleClickListener = circleClickListener;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        this.invalidate();
    }

    /**
     * Stores the count only; notifyDataSetChanged or the next layout rebuilds the dots.
     */
    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        this.initCirclePoints();
        this.invalidate();
    }

    public void setDefaultCircleColor(int defaultCircleColor) {
        this.defaultCircleColor = defaultCircleColor;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        this.initCirclePoints();
        this.invalidate();
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        // A null interpolator is replaced with a linear one, so onPageScrolled never gets a null
        // one.
        if (startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }

    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.invalidate();
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }
}
