// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves here.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A month (or, with calendar_show_mode only_week_view, a week) of days drawn by the month_view /
 * week_view class named in the layout. Tapping a day selects it (select_mode default or single)
 * or sets the start and then the end of a range (range_mode); the listeners are told. scrollToPre /
 * scrollToNext turn the page within the range set by setRange, telling onMonthChange.
 */
public class CalendarView extends FrameLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        /** The tapped day is outside the range set by setRange. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** The chosen range would be shorter or longer than allowed. */
        void onSelectOutOfRange(Calendar calendar, boolean isEnd);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        /** @return true to block the day: it cannot be selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final int SELECT_DEFAULT = 0, SELECT_SINGLE = 1, SELECT_RANGE = 2;
    private static final int SHOW_ONLY_WEEK = 1;
    private static final int MONTH_SHOW_ONLY_CURRENT = 1;

    private final int selectMode;
    private final boolean weekMode;
    private final boolean onlyCurrentMonthDays;
    private final BaseView pageView;
    private final Calendar today;
    private Calendar min = Calendar.of(1971, 1, 1);
    private Calendar max = Calendar.of(2055, 12, 31);
    /** The first day of the month (or the week) shown. */
    private Calendar shown;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthClass = a.getString(R.styleable.CalendarView_month_view);
        String weekClass = a.getString(R.styleable.CalendarView_week_view);
        selectMode = a.getInt(R.styleable.CalendarView_select_mode, SELECT_DEFAULT);
        weekMode = a.getInt(R.styleable.CalendarView_calendar_show_mode, 0) == SHOW_ONLY_WEEK;
        onlyCurrentMonthDays = a.getInt(R.styleable.CalendarView_month_view_show_mode, 0) == MONTH_SHOW_ONLY_CURRENT;
        pageView = weekMode ? create(context, weekClass, true) : create(context, monthClass, false);
        pageView.calendarView = this;
        pageView.mItemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, pageView.mItemHeight);
        int color = a.getColor(R.styleable.CalendarView_selected_theme_color, pageView.mSelectedPaint.getColor());
        pageView.mSelectedPaint.setColor(color);
        pageView.mSelectTextPaint.setColor(a.getColor(R.styleable.CalendarView_selected_text_color, pageView.mSelectTextPaint.getColor()));
        pageView.mCurDayTextPaint.setColor(a.getColor(R.styleable.CalendarView_current_day_text_color, pageView.mCurDayTextPaint.getColor()));
        pageView.mCurMonthTextPaint.setColor(a.getColor(R.styleable.CalendarView_current_month_text_color, pageView.mCurMonthTextPaint.getColor()));
        pageView.mOtherMonthTextPaint.setColor(a.getColor(R.styleable.CalendarView_other_month_text_color, pageView.mOtherMonthTextPaint.getColor()));
        a.recycle();
        today = Calendar.of(java.util.Calendar.getInstance());
        selected = today;
        addView(pageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        show(today);
    }

    private static BaseView create(Context context, String className, boolean week) {
        if (className != null && !className.isEmpty()) {
            try {
                return (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("calendar view class " + className + " cannot be made", e);
            }
        }
        return week ? new PlainWeekView(context) : new PlainMonthView(context);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.of(minYear, minMonth, minDay);
        max = Calendar.of(maxYear, maxMonth, maxDay);
        pageView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        pageView.invalidate();
    }

    /** Range mode: the range starts at this day, with no end yet. */
    public void setSelectStartCalendar(Calendar calendar) {
        if (selectMode != SELECT_RANGE || calendar == null || isIntercepted(calendar)) {
            return;
        }
        rangeStart = Calendar.of(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        rangeEnd = null;
        pageView.invalidate();
    }

    /** Range mode: the range started ends at this day (not before the start). */
    public void setSelectEndCalendar(Calendar calendar) {
        if (selectMode != SELECT_RANGE || calendar == null || rangeStart == null || calendar.compareTo(rangeStart) < 0
                || isIntercepted(calendar)) {
            return;
        }
        rangeEnd = Calendar.of(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        pageView.invalidate();
    }

    /** Every day of the chosen range, first to last; empty until both ends are chosen. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) {
            return days;
        }
        for (Calendar day = rangeStart; day.compareTo(rangeEnd) <= 0; day = day.plusDays(1)) {
            days.add(day);
        }
        return days;
    }

    /** The day selected in default or single mode (today until one is tapped). */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void scrollToCurrent() {
        if (selectMode == SELECT_DEFAULT) {
            selected = today;
        }
        show(today);
    }

    /** Shows the page of the range's start (or of the selected day). */
    public void scrollToSelectCalendar() {
        show(selectMode == SELECT_RANGE && rangeStart != null ? rangeStart : selected);
    }

    public void scrollToPre(boolean smoothScroll) {
        Calendar page = weekMode ? shown.plusDays(-7) : monthStart(shown.plusDays(-1));
        if (pageEnd(page).compareTo(min) >= 0) {
            show(page);
        }
    }

    public void scrollToNext(boolean smoothScroll) {
        Calendar page = weekMode ? shown.plusDays(7) : pageEnd(shown).plusDays(1);
        if (page.compareTo(max) <= 0) {
            show(page);
        }
    }

    private static Calendar monthStart(Calendar day) {
        return Calendar.of(day.getYear(), day.getMonth(), 1);
    }

    private Calendar pageEnd(Calendar pageStart) {
        if (weekMode) {
            return pageStart.plusDays(6);
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(pageStart.getYear(), pageStart.getMonth() - 1, 1);
        return Calendar.of(pageStart.getYear(), pageStart.getMonth(), c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Shows the page holding this day and tells the month change listener. */
    private void show(Calendar day) {
        if (weekMode) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(day.getYear(), day.getMonth() - 1, day.getDay());
            shown = day.plusDays(1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        } else {
            shown = monthStart(day);
        }
        List<Calendar> items = pageView.mItems;
        items.clear();
        Calendar first = shown;
        int lead = 0;
        if (!weekMode) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(shown.getYear(), shown.getMonth() - 1, 1);
            lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            first = shown.plusDays(-lead);
        }
        int count = weekMode ? 7 : (int) Math.ceil((lead + pageEnd(shown).getDay()) / 7.0) * 7;
        int month = weekMode ? day.getMonth() : shown.getMonth();
        for (int i = 0; i < count; i++) {
            Calendar item = first.plusDays(i);
            item.setCurrentMonth(item.getMonth() == month);
            item.setCurrentDay(item.equals(today));
            items.add(item);
        }
        if (onlyCurrentMonthDays && !weekMode) {
            // Days of the months around are left as blank cells.
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).isCurrentMonth()) {
                    items.set(i, blank());
                }
            }
        }
        pageView.requestLayout();
        pageView.invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(weekMode ? day.getYear() : shown.getYear(), month);
        }
    }

    private static Calendar blank() {
        return new Calendar();
    }

    boolean isInRange(Calendar calendar) {
        return calendar.getYear() != 0 && calendar.compareTo(min) >= 0 && calendar.compareTo(max) <= 0;
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        if (calendar.getYear() == 0) {
            return false;
        }
        if (selectMode == SELECT_RANGE) {
            if (rangeStart == null) {
                return false;
            }
            return rangeEnd == null ? calendar.equals(rangeStart)
                    : calendar.compareTo(rangeStart) >= 0 && calendar.compareTo(rangeEnd) <= 0;
        }
        return calendar.equals(selected);
    }

    /** A tap on a day of the page. */
    void onDayClick(Calendar calendar) {
        if (calendar.getYear() == 0) {
            return;
        }
        if (isIntercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (!isInRange(calendar)) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(calendar);
            }
            return;
        }
        if (selectMode == SELECT_RANGE) {
            if (rangeStart == null || rangeEnd != null || calendar.compareTo(rangeStart) < 0) {
                rangeStart = calendar;
                rangeEnd = null;
                if (rangeSelectListener != null) {
                    rangeSelectListener.onCalendarRangeSelect(calendar, false);
                }
            } else {
                rangeEnd = calendar;
                if (rangeSelectListener != null) {
                    rangeSelectListener.onCalendarRangeSelect(calendar, true);
                }
            }
        } else {
            selected = calendar;
        }
        if (!weekMode && !calendar.isCurrentMonth()) {
            show(calendar);
        }
        pageView.invalidate();
    }

    /** The month page used when the layout names no month_view: a filled band over the selected days. */
    static final class PlainMonthView extends RangeMonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            if (calendar.getYear() == 0) {
                return;
            }
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() && isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /** The week page used when the layout names no week_view. */
    static final class PlainWeekView extends RangeWeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawRect(x, 0, x + mItemWidth, mItemHeight, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
