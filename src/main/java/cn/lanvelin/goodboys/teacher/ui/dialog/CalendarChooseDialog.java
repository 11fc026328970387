/*
 * Shows a bottom-sheet month calendar where the user picks either a day range or a single day, and
 * reports the pick through one of two listeners. The constructor and builder only store settings.
 * initViews reads them once when onCreate runs, so allow-future, explanation text and listeners
 * must be set before the popup is shown. initViews limits the calendar to ten years back, and
 * either to today or ten years ahead. It then preselects the incoming range or scrolls to the
 * current month and sets the arrow icons; onMonthChange keeps the icons in step. The done button
 * formats the selection with formatDay and dismisses.
 */
package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.norbelix.app.library.listener.ThrottledClickListener;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;
import java.util.Locale;

/**
 * 日历选择器弹窗，支持范围选择和单日期选择
 */
public class CalendarChooseDialog extends BottomPopupView implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnCalendarInterceptListener {

    private final Context context;
    /**
     * Incoming range bounds. parseDate accepts them with or without the " 00:00:00" and "
     * 23:59:59" suffixes that the done button appends, so an earlier result can be passed straight
     * back in.
     */
    private String startDate;
    private String endDate;
    private RangeDateListener rangeListener;
    private SingleDateListener singleListener;
    private CalendarView calendarView;
    private TextView monthTitle;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private TextView explainView;
    /**
     * Read in initViews and onMonthChange. When false, the default, the range ends today and the
     * right arrow is greyed in the current month.
     */
    private boolean allowFuture; // 是否允许选择未来日期
    private String explainText; // 说明文字

    public CalendarChooseDialog(Context context, String startDate, String endDate) {
        super(context);
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    private void setRangeListener(RangeDateListener listener) {
        this.rangeListener = listener;
    }

    private void setSingleListener(SingleDateListener listener) {
        this.singleListener = listener;
    }

    /**
     * Turns a year-month-day string, optionally ending in one of the two time suffixes, into a
     * library Calendar. It returns null when the text is empty or does not split on "-" into
     * exactly three parts. A part that is not a number makes Integer.valueOf throw
     * NumberFormatException.
     */
    private Calendar parseDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        String[] parts = dateStr.replace(" 00:00:00", "").replace(" 23:59:59", "").split("-");
        if (parts.length != 3) {
            return null;
        }
        Calendar calendar = new Calendar();
        calendar.setYear(Integer.valueOf(parts[0]));
        calendar.setMonth(Integer.valueOf(parts[1]));
        calendar.setDay(Integer.valueOf(parts[2]));
        return calendar;
    }

    private void initViews() {
        leftArrow = findViewById(R.id.iv_date_pre);
        rightArrow = findViewById(R.id.iv_date_next);
        monthTitle = findViewById(R.id.tv_date_selected);
        calendarView = findViewById(R.id.calendarView);
        explainView = findViewById(R.id.tvShowExplain);

        // 设置日期范围
        if (allowFuture) {
            // 允许选择未来日期：向前10年 + 向后10年
            calendarView.setRange(calendarView.getCurYear() - 10, 1, 1, calendarView.getCurYear() + 10, 1, 1);
        } else {
            // 只允许选择过去和今天：向前10年 + 至今
            calendarView.setRange(calendarView.getCurYear() - 10, 1, 1, calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        }

        // 设置说明文字
        if (!TextUtils.isEmpty(explainText)) {
            // The view is made visible only when text was supplied; otherwise it keeps whatever
            // visibility the layout gives it.
            explainView.setVisibility(View.VISIBLE);
            explainView.setText(explainText);
        }

        // The dialog itself receives month changes, range selection and interception; month
        // changes drive the title and arrow icons.
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarRangeSelectListener(this);
        calendarView.setOnCalendarInterceptListener(this);

        // 处理预设日期
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            // If either bound is missing, nothing is preselected. The scroll is posted so it runs
            // after the calendar view is laid out. The right arrow stays enabled only when future
            // dates are allowed, because the view then sits on the current month.
            calendarView.post(new Runnable() {
                @Override public void run() {
                    calendarView.scrollToCurrent();
                    if (allowFuture) {
                        setArrowImg(0, true);
                        setArrowImg(1, true);
                    } else {
                        setArrowImg(0, true);
                        setArrowImg(1, false);
                    }
                }
            });
        } else {
            // Both bounds must parse; if either gives null, nothing is preselected and the arrows
            // keep their layout images.
            Calendar start = parseDate(startDate);
            Calendar end = parseDate(endDate);
            if (start != null && end != null) {

                // Uses the same rule as onMonthChange: when the start falls in the current month
                // and future dates are barred, the right arrow is shown off.
                if (start.getYear() == calendarView.getCurYear() && start.getMonth() == calendarView.getCurMonth() && !allowFuture) {
                    setArrowImg(0, true);
                    setArrowImg(1, false);
                } else {
                    setArrowImg(0, true);
                    setArrowImg(1, true);
                }

                // The selection is set first and the scroll is posted, so once laid out the view
                // shows the month holding the selection.
                calendarView.setSelectStartCalendar(start);
                calendarView.setSelectEndCalendar(end);
                calendarView.post(new Runnable() {
                    @Override public void run() {
                        calendarView.scrollToSelectCalendar();
                    }
                });
            }
        }

        // 左箭头：上个月
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                calendarView.scrollToPre(true);
            }
        });

        // 右箭头：下个月
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                calendarView.scrollToNext(true);
            }
        });

        // 完成按钮
        findViewById(R.id.mtv_calendar_ok).setOnClickListener(new ThrottledClickListener() {
            @Override protected void onSingleClick(View v) {
                // A null or empty range is treated as a single-day pick, but only when a
                // single-day listener is set.
                List<Calendar> selectCalendarRange = calendarView.getSelectCalendarRange();
                if (selectCalendarRange == null || selectCalendarRange.size() == 0) {
                    // 支持单日期选择
                    if (singleListener != null) {
                        Calendar selectedCalendar = calendarView.getSelectedCalendar();
                        String singleDate = formatDay(selectedCalendar);
                        singleListener.onDateSelected(singleDate);
                    } else {
                        // Without a single-day listener the missing range is rejected and the
                        // dialog stays open.
                        ToastUtils.show("请选择起止日期");
                        return;
                    }
                } else if (rangeListener != null) {
                    // 范围选择
                    String start = formatDay(selectCalendarRange.get(0));
                    // The first and last entries of the range list are its bounds. The start gets
                    // " 00:00:00" and the end " 23:59:59", so the end string covers the whole last
                    // day.
                    String end = formatDay(selectCalendarRange.get(selectCalendarRange.size() - 1));
                    rangeListener.onRangeSelected(start + " 00:00:00", end + " 23:59:59");
                }
                // Reached after either listener runs. It is also reached when a range exists but
                // no range listener is set, so the dialog then closes without reporting anything.
                dismiss();
            }
        });
    }

    @Override protected int getImplLayoutId() {
        return R.layout.dialog_of_calendar_choose;
    }

    /**
     * 设置是否允许选择未来日期
     * @param allowFuture true:允许，false:不允许（默认）
     */
    public void setAllowFuture(boolean allowFuture) {
        this.allowFuture = allowFuture;
    }

    @Override protected void onCreate() {
        super.onCreate();
        initViews();
    }

    /**
     * The month here is 1-based, and the title is built without padding, so month 3 gives a title
     * ending in "-3".
     */
    @Override public void onMonthChange(int year, int month) {
        Log.e("onMonthChange", "  -- " + year + "  --  " + month);
        monthTitle.setText(year + "-" + month);
        java.util.Calendar current = java.util.Calendar.getInstance();
        int curYear = current.get(java.util.Calendar.YEAR);
        // java.util.Calendar.MONTH counts from zero, so adding 1 matches the library's 1-based
        // month before comparing.
        int curMonth = current.get(java.util.Calendar.MONTH) + 1;

        if (year == curYear && month == curMonth && !allowFuture) {
            setArrowImg(0, true);
            setArrowImg(1, false);
        } else {
            setArrowImg(0, true);
            setArrowImg(1, true);
        }
    }

    @Override public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // 范围选择回调
    }

    @Override public void onSelectOutOfRange(Calendar calendar, boolean isEnd) {
        // 超出范围回调
    }

    @Override public void onCalendarSelectOutOfRange(Calendar calendar) {
        // 超出最大范围回调
    }

    /**
     * 根据日期范围设置箭头状态
     */
    public void setArrowImg(int index, boolean isAllow) {
        // Index 1 picks the right (next-month) arrow and any other value picks the left one. Every
        // call in this class enables the left arrow. Only the image changes; the arrows' click
        // handlers are unaffected.
        if (index == 1) {
            // 右箭头：下个月
            rightArrow.setImageResource(isAllow ? R.mipmap.home_date_next_on : R.mipmap.home_date_next_off);
        } else {
            // 左箭头：上个月
            leftArrow.setImageResource(isAllow ? R.mipmap.home_date_pre_on : R.mipmap.home_date_pre_off);
        }
    }

    @Override public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false for every day means no day is blocked from selection.
        return false;// 禁用日期拦截
    }

    @Override public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    /** 范围选择监听器 */
    public interface RangeDateListener {
        void onRangeSelected(String startDate, String endDate);
    }

    /** 单日期选择监听器 */
    public interface SingleDateListener {
        void onDateSelected(String date);
    }

    /**
     * Creates one dialog up front and forwards every setter to it. Setters called after show() may
     * come after initViews has already read the values.
     */
    public static class Builder {
        private final Context context;
        private CalendarChooseDialog dialog;

        public Builder(Context context, String startDate, String endDate) {
            dialog = new CalendarChooseDialog(context, startDate, endDate);
            this.context = context;
        }

        public Builder setRangeListener(RangeDateListener listener) {
            dialog.setRangeListener(listener);
            return this;
        }

        public Builder setSingleListener(SingleDateListener listener) {
            dialog.setSingleListener(listener);
            return this;
        }

        /**
         * 设置是否允许选择未来日期
         * @param allowFuture true:允许选择未来日期，false:不允许（默认）
         */
        public Builder setAllowFuture(boolean allowFuture) {
            dialog.setAllowFuture(allowFuture);
            return this;
        }

        /**
         * 设置说明文字
         * @param explainText 说明文字内容
         */
        public Builder setExplainText(String explainText) {
            dialog.setShowExplainText(explainText);
            return this;
        }

        public CalendarChooseDialog build() {
            return dialog;
        }

        /**
         * Back press dismisses this popup. XPopup wraps the same instance, so build() afterwards
         * returns the dialog that is showing.
         */
        public Builder show() {
            new XPopup.Builder(context).dismissOnBackPressed(true)
                    .autoOpenSoftInput(true).asCustom(dialog).show();
            return this;
        }
    }

    public void setShowExplainText(String explainText) {
        this.explainText = explainText;
    }

    /** A calendar day as yyyy-MM-dd: the day picked, as the calendar (the device's days) shows it. */
    private static String formatDay(Calendar day) {
        // %02d pads month and day to two digits, so month 3 and day 5 become "-03-05", the shape
        // parseDate splits back apart.
        return String.format(Locale.CHINA, "%d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
    }
}
