package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Study period of a class: its begin and end time as "begin-end"; an empty end shows the begin
 * alone.
 */
public class StudyTimeView extends AppCompatTextView {
    public StudyTimeView(Context context) {
        super(context);
    }

    public StudyTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPeriod(String beginTime, String endTime) {
        String begin = beginTime == null ? "" : beginTime;
        setText(TextUtils.isEmpty(endTime) ? begin : begin + "-" + endTime);
    }
}
