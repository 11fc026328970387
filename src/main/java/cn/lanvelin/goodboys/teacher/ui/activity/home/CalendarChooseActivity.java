/*
 * Deprecated date-range picker. It takes optional "startTime"/"endTime" extras, preselects that
 * range, lets the user page through months between the start of 2000 and today, and returns the
 * chosen range with RESULT_OK. getCalendar parses the incoming strings, and formatDay writes the
 * outgoing ones as yyyy-MM-dd under the same extra names. onMonthChange keeps the month label and
 * the two arrow images in step with the visible month. The next arrow gets its non-pressed image
 * while the current month is shown.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CalendarChooseBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.CalendarChooseViewModel;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.listener.ThrottledClickListener;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;
import java.util.Locale;

@Deprecated
public class CalendarChooseActivity extends BaseActivity<CalendarChooseBinding, CalendarChooseViewModel> implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {

    private String startTime, endTime;

    /**
     * Removes a trailing " 00:00:00" or " 23:59:59", then splits on "-". The result must have
     * exactly three numeric parts, year, month and day, or null is returned; an empty or null
     * string also gives null.
     */
    private Calendar getCalendar(String times) {
        if (!TextUtils.isEmpty(times)) {
            String[] times2 = times.replace(" 00:00:00", "").replace(" 23:59:59", "").split("-");
            if (times2.length != 3) return null;
            Calendar calendar = new Calendar();
            calendar.setYear(Integer.valueOf(times2[0]));
            calendar.setMonth(Integer.valueOf(times2[1]));
            calendar.setDay(Integer.valueOf(times2[2]));
            return calendar;
        }
        return null;
    }

    /**
     * 获取Calendar
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_calendar_choose;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {}

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
        }
        binding.tvTitle.setText(2131886428);
        //设置查询日期范围
        binding.calendarView.setRange(2000, 1, 1, binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(), binding.calendarView.getCurDay());
        //监听当前月份变化
        binding.calendarView.setOnMonthChangeListener(this);
        //监听范围选择结果回调
        binding.calendarView.setOnCalendarRangeSelectListener(this);
        binding.calendarView.setOnCalendarInterceptListener(this);
        // A range is preselected only when both extras are present and both parse. Otherwise the
        // view scrolls to the current month.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            Calendar startCalendar = getCalendar(startTime);
            Calendar endCalendar = getCalendar(endTime);
            if (null != startCalendar && null != endCalendar) {
                // When the selected start falls in the current month, the next arrow gets its
                // non-pressed image; otherwise both arrows get their pressed image.
                if (startCalendar.getYear() == binding.calendarView.getCurYear() && startCalendar.getMonth() == binding.calendarView.getCurMonth()) {
                    setArrowImg(0, true);
                    setArrowImg(1, false);
                } else {
                    setArrowImg(0, true);
                    setArrowImg(1, true);
                }
                binding.calendarView.setSelectStartCalendar(startCalendar);
                binding.calendarView.setSelectEndCalendar(endCalendar);
                // Queued with post, so the scroll runs on the UI thread after initData returns.
                binding.calendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.calendarView.scrollToSelectCalendar();
                    }
                });
            }
        } else {
            binding.calendarView.post(new Runnable() {
                @Override
                public void run() {
                    binding.calendarView.scrollToCurrent();
                    setArrowImg(0, true);
                    setArrowImg(1, false);
                }
            });
        }
        binding.ivDatePre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToPre(true);
            }
        });
        binding.ivDateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToNext(true);
            }
        });
        binding.mtvCalendarOk.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The first and last entries of the selected range become start and end. A null or
                // empty selection leaves the screen open and asks the user to pick the dates.
                List<Calendar> data = binding.calendarView.getSelectCalendarRange();
                if (null != data && data.size() != 0) {
                    String startTime = formatDay(data.get(0));
                    String endTime = formatDay(data.get(data.size() - 1));
                    Intent intent = new Intent();
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showToast("请选择起止日期");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        Log.e("onMonthChange", "  -- " + year + "  --  " + month);
        binding.tvDateSelected.setText(year + "-" + month);
        // java.util.Calendar counts months from 0, while the picker reports them from 1; so picker
        // month 5 matches Calendar.MONTH 4.
        if (year == java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) && month - 1 == java.util.Calendar.getInstance().get(java.util.Calendar.MONTH)) {
            setArrowImg(0, true);
            setArrowImg(1, false);
        } else {
            setArrowImg(0, true);
            setArrowImg(1, true);
        }
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    /**
     * Position 1 is the next arrow and any other value is the previous arrow; pressed chooses
     * between each arrow's two images.
     */
    public void setArrowImg(int position, boolean pressed) {
        ImageView view;
        if (position == 1) {
            view = binding.ivDateNext;
            view.setImageResource(pressed ? 2131624389 : 2131624388);
        } else {
            view = binding.ivDatePre;
            view.setImageResource(pressed ? 2131624385 : 2131624384);
        }
    }

    /** A calendar day as yyyy-MM-dd: the day picked, as the calendar (the device's days) shows it. */
    private static String formatDay(Calendar day) {
        // Month and day are zero-padded to two digits, so month 3, day 7 is written as "03" and
        // "07".
        return String.format(Locale.CHINA, "%d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
    }
}
