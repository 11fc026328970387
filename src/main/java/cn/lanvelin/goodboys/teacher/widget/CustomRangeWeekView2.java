/*
 * Draws a week row of a range-selection calendar. onPreviewHook computes the radius once, and both
 * the scheme ring and the selection shapes use it. onDrawSelected paints bands and circles so that
 * neighbouring selected days join up. onDrawText then writes each day's number, or "今" for today,
 * in a paint chosen from the selection, scheme, month and range state.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView2 extends RangeWeekView {
    public CustomRangeWeekView2(Context context) {
        super(context);
    }
    /**
     * Shared size for every circle and band. onPreviewHook sets it before drawing; until then it
     * holds the int default of 0.
     */
    private int radius;

    @Override
    protected void onPreviewHook() {
        // This is integer math: for cells 100 px wide and 80 px high, 80 / 5 = 16, and 16 * 2 =
        // 32. The result stays well inside the shorter side of the cell.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;

        // The stroke style makes scheme days an outline ring instead of a filled disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // cx is offset by the cell's x, while cy is always half the item height.
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, radius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // When onCalendarIntercept returns true the day counts as blocked, and it falls through to
        // the other-month paint below.
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : (calendar.isCurrentMonth() && isInRange && isEnable)
                            ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            // This changes the shared current-day paint each time an unselected day without a
            // scheme is drawn, so later draws of today in the scheme branch also use this colour.
            mCurDayTextPaint.setColor(Color.parseColor("#0B8CFA"));
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,  calendar.isCurrentDay() ? mCurDayTextPaint :
                            (calendar.isCurrentMonth() && isInRange && isEnable) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isSingleSelected) {
        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;
        // The two flags choose the shape. Both true gives a full-width band. Only the first gives
        // a band from the left edge to the centre plus a circle. Only the second gives a band from
        // the centre to the right edge plus a circle. Neither gives a lone circle. Each band is 2
        // × radius tall and vertically centred, so adjoining cells form one continuous strip.
        if (isSelected) {
            if (isSingleSelected) {
                canvas.drawRect(x, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - radius, cx, cy + radius, mSelectedPaint);
                canvas.drawCircle(cx, cy, radius, mSelectedPaint);
            }
        } else {
            if (isSingleSelected) {
                canvas.drawRect(cx, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        }
        return false;
    }
}
