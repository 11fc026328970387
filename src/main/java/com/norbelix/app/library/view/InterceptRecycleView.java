/*
 * A RecyclerView that intercepts every touch event before its children see it, so item views
 * receive no touches and the list handles all gestures itself.
 */
package com.norbelix.app.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class InterceptRecycleView extends RecyclerView {
    public InterceptRecycleView(Context context) {
        super(context);
    }

    public InterceptRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }
}
