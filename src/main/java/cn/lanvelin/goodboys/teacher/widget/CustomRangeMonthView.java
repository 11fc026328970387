package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {

    private int radius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void q() {
        // Integer division happens before the doubling: min 100 gives 40, and min 103 also gives
        // 40.
        radius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void x(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        canvas.drawCircle(cx, cy, radius, h);
    }

    @Override
    protected boolean y(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean isSelectedPre, boolean isSelectedNext) {
        // The cell's selection shape depends on its neighbours. A middle day gets a full-width
        // band. The last day gets the left half band plus a circle. The first day gets the right
        // half band plus a circle. A single day gets only the circle.
        int cx = x + q / 2;
        int cy = y + p / 2;
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - radius, x + q, cy + radius, i);
            } else {
                canvas.drawRect(x, cy - radius, cx, cy + radius, i);
                canvas.drawCircle(cx, cy, radius, i);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - radius, x + q, cy + radius, i);
            }
            canvas.drawCircle(cx, cy, radius, i);
        }
        return false;
    }

    @Override
    protected void z(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        float top = y + r;

        final boolean isInRange = d(calendar);
        final boolean isEnable = !e(calendar);

        // Paint priority: selected, then current day, then enabled in-range days of this month,
        // then everything else with c.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, k);
            return;
        }

        if (calendar.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, l);
        } else {
            if (calendar.isCurrentMonth() && isInRange && isEnable) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top, hasScheme ? j : b);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top, c);
            }
        }
    }
}
