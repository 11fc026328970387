// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves here.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** A month of days for range selection; the subclass draws each cell (y is the cell's top). */
public abstract class RangeMonthView extends BaseView {
    public RangeMonthView(Context context) {
        super(context);
    }

    /**
     * Draws a selected day; isSelectedPre/Next say whether the days before and after are selected
     * too. Returning false lets onDrawScheme draw the scheme as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean pre, boolean next) {
        return onDrawSelected(canvas, calendar, x, y, hasScheme, pre, next);
    }

    @Override
    void drawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        onDrawScheme(canvas, calendar, x, y, isSelected);
    }

    @Override
    void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
