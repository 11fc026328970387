/*
 * Binding helpers that apply a background color and stroke to the custom linear layout and text
 * view.
 */
package com.norbelix.app.library.binding.adapter.background;

import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.MyTextView;

public final class LayoutBindings {
    public static void setLinearBackground(MyLinearLayout layout, Integer bgColor, Integer stroke) {
        // Null arguments leave the matching property unchanged, so a layout may set just one of
        // the two.
        if (bgColor != null) {
            layout.setBackgroundColor(bgColor);
        }
        if (stroke != null) {
            layout.setStroke(stroke);
        }
    }
    public static void setTextViewBackground(MyTextView textView, Integer bgColor, Integer stroke) {
        if (bgColor != null) {
            textView.setBackgroundColor(bgColor);
        }
        if (stroke != null) {
            textView.setStroke(stroke);
        }
    }
}
