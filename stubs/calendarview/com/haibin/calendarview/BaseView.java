// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves here.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of days drawn by the subclass's hooks, with the paints and cell sizes the hooks use. A
 * tap on a day goes to the CalendarView that shows this view.
 */
public abstract class BaseView extends View {
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected final Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected final Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected final Paint mCurDayTextPaint = textPaint(0xFF0B8CFA);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /** The days shown, row by row, seven a row. */
    protected final List<Calendar> mItems = new ArrayList<>();
    CalendarView calendarView;
    private float downX, downY;

    public BaseView(Context context) {
        super(context);
        mSchemePaint.setColor(0xFF0B8CFA);
        mSchemePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mSelectedPaint.setColor(0xFF0B8CFA);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mItemHeight = (int) (52 * getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /** Called before the days are drawn, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** Whether the day is within the calendar's range. */
    protected final boolean isInRange(Calendar calendar) {
        return calendarView == null || calendarView.isInRange(calendar);
    }

    /** Whether the app's intercept listener blocks the day. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return calendarView != null && calendarView.isIntercepted(calendar);
    }

    protected final boolean isCalendarSelected(Calendar calendar) {
        return calendarView != null && calendarView.isSelected(calendar);
    }

    int rows() {
        return Math.max(1, (mItems.size() + 6) / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(mItemHeight * rows(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.bottom + metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            if (calendar.getYear() == 0) {
                continue; // a blank cell
            }
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean selected = isCalendarSelected(calendar);
            boolean selectedDrawn = false;
            if (selected) {
                selectedDrawn = drawSelected(canvas, calendar, x, y, hasScheme,
                        isCalendarSelected(calendar.plusDays(-1)), isCalendarSelected(calendar.plusDays(1)));
            }
            if (hasScheme && !selectedDrawn) {
                drawScheme(canvas, calendar, x, y, selected);
            }
            drawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean pre, boolean next);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (calendarView == null || mItemWidth == 0) {
                    return true;
                }
                float dx = event.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f) {
                    // A horizontal swipe turns the page.
                    if (dx > 0) {
                        calendarView.scrollToPre(true);
                    } else {
                        calendarView.scrollToNext(true);
                    }
                    return true;
                }
                int col = Math.min(6, (int) (event.getX() / mItemWidth));
                int index = (int) (event.getY() / mItemHeight) * 7 + col;
                if (index >= 0 && index < mItems.size()) {
                    calendarView.onDayClick(mItems.get(index));
                }
                return true;
            default:
                return true;
        }
    }
}
