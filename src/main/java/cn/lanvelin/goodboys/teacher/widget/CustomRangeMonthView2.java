package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView2 extends RangeMonthView {

    private int radius;
    private Paint fillPaint = new Paint();

    public CustomRangeMonthView2(Context context) {
        super(context);
    }

    @Override
    protected void q() {
        // Integer division happens before the doubling: min 100 gives 40, and min 103 also gives
        // 40.
        radius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(2);
        // Range ends are filled with this paint, while the bands between them still use i.
        fillPaint.setColor(Color.parseColor("#F3F9FF"));
    }

    @Override
    protected void x(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        canvas.drawCircle(cx, cy, radius, h);
    }

    @Override
    protected boolean y(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - radius, x + q, cy + radius, i);
            } else {
                canvas.drawRect(x, cy - radius, cx, cy + radius, i);
                // Unlike CustomRangeMonthView, the end circle uses fillPaint.
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - radius, x + q, cy + radius, i);
            }
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        return false;
    }

    @Override
    protected void z(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        float top = y + r;

        final boolean isInRange = d(calendar);
        final boolean isEnable = !e(calendar);
        // The current day shows this character instead of its number, whether or not it is
        // selected.
        String textStr = "今";
        if (isSelected) {
            canvas.drawText((calendar.isCurrentDay()) ? textStr : String.valueOf(calendar.getDay()), cx, top, k);
            return;
        }

        // This sets the color on the shared paint l on every draw, overriding any earlier value,
        // before the current day uses it.
        l.setColor(Color.parseColor("#0B8CFA"));

        if (calendar.isCurrentDay()) {
            canvas.drawText((calendar.isCurrentDay()) ? textStr : String.valueOf(calendar.getDay()), cx, top, l);
        } else {
            if (calendar.isCurrentMonth() && isInRange && isEnable) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top, hasScheme ? j : b);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top, c);
            }
        }
    }
}
