/*
 * A SmartRefreshLayout that, while the flag set through setSmartRefreshing is true, claims every
 * touch event in onInterceptTouchEvent so its children receive none; when the flag is false,
 * interception is left to the parent class.
 */
package com.norbelix.app.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InterceptSmartRefreshLayout extends SmartRefreshLayout {
    private boolean smartRefreshing = false;

    public InterceptSmartRefreshLayout(Context context) {
        super(context);
    }

    public InterceptSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (smartRefreshing) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setSmartRefreshing(boolean smartRefreshing) {
        this.smartRefreshing = smartRefreshing;
    }
}
