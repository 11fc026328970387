package cn.lanvelin.goodboys.teacher.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A date range picked by two taps on the app's month view, as the calendar choose screens read it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomRangeMonthViewTest {
    @Test
    public void twoTapsSelectARangeAndTellTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.month_view, CustomRangeMonthView.class.getName())
                .addAttribute(R.attr.select_mode, "range_mode")
                .build();
        CalendarView calendarView = new CalendarView(activity, attrs);
        List<String> events = new ArrayList<>();
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isEnd) {
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                events.add(calendar.getDay() + (isEnd ? " end" : " start"));
            }
        });
        calendarView.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendarView.layout(0, 0, 700, calendarView.getMeasuredHeight());
        View page = calendarView.getChildAt(0);
        page.draw(new Canvas(Bitmap.createBitmap(700, page.getHeight(), Bitmap.Config.ARGB_8888)));

        tapDay(page, calendarView, 3);
        tapDay(page, calendarView, 5);

        assertEquals(List.of("3 start", "5 end"), events);
        List<Calendar> range = calendarView.getSelectCalendarRange();
        assertEquals(3, range.size());
        assertEquals(3, range.get(0).getDay());
        assertEquals(5, range.get(2).getDay());
    }

    private static void tapDay(View page, CalendarView calendarView, int day) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(calendarView.getCurYear(), calendarView.getCurMonth() - 1, 1);
        int index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float cellHeight = page.getHeight() / (float) Math.ceil((first.get(java.util.Calendar.DAY_OF_WEEK) - 1
                + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) / 7.0);
        float x = (index % 7) * 100 + 50, y = (index / 7) * cellHeight + cellHeight / 2;
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
