/*
 * A horizontal, centred LinearLayout that inflates view_no_more_data as its only child and lets
 * callers change the text and colour of the TextView inside it.
 */
package com.norbelix.app.library.view.no_data_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norbelix.app.library.R;

/**
 * 描述：上拉到底时不能上拉，显示这个View
 */

public class NoMoreDataView extends LinearLayout {

    private Context context;
    // 文字提示控件
    private TextView textView;

    public NoMoreDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public NoMoreDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NoMoreDataView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Inflating with a null root drops the root's XML layout params. addView then gives it
        // LinearLayout defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.view_no_more_data, null);
        textView = (TextView) view.findViewById(R.id.tv_no_more_data_text);
        addView(view);
    }

    public void setNoMoreDataText(int resId) {
        // findViewById returns null when the layout lacks the id, so the setters do nothing in
        // that case.
        if (null != textView) {
            textView.setText(resId);
        }
    }

    public void setNoMoreDataText(String txt) {
        if (null != textView) {
            textView.setText(txt);
        }
    }

    public void setNoMoreDataTextColor(int colorId) {
        if (null != textView) {
            // colorId is a colour resource id, resolved against the current theme by
            // ContextCompat.
            textView.setTextColor(ContextCompat.getColor(context, colorId));
        }
    }

    public void setNoMoreDataTextColor(String colorId) {
        if (null != textView) {
            // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse.
            textView.setTextColor(Color.parseColor(colorId));
        }
    }
}
