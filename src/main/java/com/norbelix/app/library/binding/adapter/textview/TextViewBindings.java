/*
 * Small static binding setters for view background, text color, selected state and an underline
 * style.
 */
package com.norbelix.app.library.binding.adapter.textview;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.norbelix.app.library.view.MyTextView;

/**
 * <br/> Description: 本类封装与TextView相关的Binding操作
 */
public final class TextViewBindings {

    public static void setViewBackground(View view, int bgColor){
        view.setBackgroundColor(bgColor);
    }

    public static void setTextBackground(MyTextView textView, int bgColor){
        textView.setBackgroundColor(bgColor);
    }

    public static void setTextColor(TextView textView, int textColor) {
        textView.setTextColor(textColor);
    }

    public static void applySelected(TextView textView, boolean isSelected){
        textView.setSelected(isSelected);
    }

    // 添加下划线样式
    public static void applyUnderline(TextView textView, boolean underline) {
        // Passing false does nothing, so an underline already applied is not removed.
        if (underline) {
            // setFlags replaces every existing paint flag with the underline flag, which is why
            // anti-aliasing is turned back on next.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        }
    }
}
