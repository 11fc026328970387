// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves here.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A bottom popup with one wheel for each field of its mode (year, month, day, hour, minute,
 * second). Confirm gives the chosen time, kept inside the date range, to the listener and
 * dismisses; cancel only dismisses.
 */
public class TimePickerPopup extends BottomPopupView {
    public enum Mode {
        Y, YM, YMD, YMDH, YMDHM, YMDHMS
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private Mode mode = Mode.YMD;
    private Calendar defaultDate;
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerListener listener;
    private final LinearLayout wheelRow;
    private final TextView confirmView;
    private final WheelView[] wheels = new WheelView[6];
    private int firstYear;

    public TimePickerPopup(Context context) {
        super(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelView = barButton(context, "取消", Gravity.START | Gravity.CENTER_VERTICAL);
        confirmView = barButton(context, "确定", Gravity.END | Gravity.CENTER_VERTICAL);
        bar.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(bar);
        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        panel.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomPopupContainer.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelView.setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeConfirm(chosen().getTime(), confirmView);
            }
            dismiss();
        });
    }

    private static TextView barButton(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(gravity);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        defaultDate = date;
        return this;
    }

    public TimePickerPopup setDateRang(Calendar start, Calendar end) {
        startDate = start;
        endDate = end;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Calendar now = Calendar.getInstance();
        firstYear = startDate != null ? startDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 10;
        int lastYear = endDate != null ? endDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) + 10;
        Calendar initial = clamp(defaultDate != null ? (Calendar) defaultDate.clone() : now);
        int count = mode.ordinal() + 1;
        for (int i = 0; i < count; i++) {
            final int field = i;
            wheels[i] = new WheelView(getContext());
            wheels[i].setCyclic(false);
            wheels[i].setLabel(LABELS[i]);
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i].setOnItemSelectedListener(index -> {
                if (field == 1 || field == 0) {
                    fillDays();
                }
                if (listener != null) {
                    listener.onTimeChanged(chosen().getTime());
                }
            });
        }
        wheels[0].setAdapter(new ArrayWheelAdapter<>(numbers(firstYear, lastYear)));
        wheels[0].setCurrentItem(initial.get(Calendar.YEAR) - firstYear);
        int[] max = {0, 12, 0, 23, 59, 59};
        for (int i = 1; i < count; i++) {
            if (i == 2) {
                fillDays();
                wheels[2].setCurrentItem(initial.get(Calendar.DAY_OF_MONTH) - 1);
            } else {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(numbers(i == 1 ? 1 : 0, max[i])));
                wheels[i].setCurrentItem(initial.get(FIELDS[i]));
            }
        }
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /** The day wheel holds the days of the chosen month. */
    private void fillDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(firstYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wheels[2].getCurrentItem(), days - 1);
        wheels[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, days)));
        wheels[2].setCurrentItem(day);
    }

    /** The time the wheels show, kept inside the date range. */
    private Calendar chosen() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int[] values = {firstYear, 0, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                values[i] = i == 0 ? firstYear + wheels[0].getCurrentItem()
                        : i == 2 ? wheels[2].getCurrentItem() + 1 : wheels[i].getCurrentItem();
            }
        }
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return clamp(c);
    }

    private Calendar clamp(Calendar c) {
        if (startDate != null && c.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (endDate != null && c.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return c;
    }
}
