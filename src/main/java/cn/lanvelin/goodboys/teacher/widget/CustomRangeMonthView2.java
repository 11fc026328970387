/*
 * Draws month days for a range-selecting calendar like CustomRangeMonthView, but the ends of a
 * selected range are filled with fillPaint and the current day is written as "今" instead of its
 * number. onPreviewHook sets the radius, the scheme paint style and fillPaint before the draw
 * methods read them.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView2 extends RangeMonthView {

    private int radius;
    /**
     * Created once per view; its style and colour are only set in onPreviewHook, so it is not
     * ready before that hook runs.
     */
    private Paint fillPaint = new Paint();

    public CustomRangeMonthView2(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Two fifths of the smaller cell side, with integer division first; for example, a 100 px
        // side gives 40.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(2);
        // Range ends are filled with this paint, while the bands between them still use mSelectedPaint.
        fillPaint.setColor(Color.parseColor("#F3F9FF"));
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, radius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - radius, cx, cy + radius, mSelectedPaint);
                // The end circle is drawn after the half band, so on the last day of a run it
                // covers the part of that band inside the circle.
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float top = y + mTextBaseLine;

        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);
        // The current day shows this character instead of its number, both when selected and when
        // not.
        String textStr = "今";
        if (isSelected) {
            canvas.drawText((calendar.isCurrentDay()) ? textStr : String.valueOf(calendar.getDay()), cx, top, mSelectTextPaint);
            return;
        }

        // This sets the color on the shared paint mCurDayTextPaint on every draw, overriding any earlier value,
        // before the current day uses it.
        mCurDayTextPaint.setColor(Color.parseColor("#0B8CFA"));

        if (calendar.isCurrentDay()) {
            canvas.drawText((calendar.isCurrentDay()) ? textStr : String.valueOf(calendar.getDay()), cx, top, mCurDayTextPaint);
        } else {
            // Days outside the selectable range, or intercepted by onCalendarIntercept, fall to
            // mOtherMonthTextPaint even in this month.
            if (calendar.isCurrentMonth() && isInRange && isEnable) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top, hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top, mOtherMonthTextPaint);
            }
        }
    }
}
