/*
 * A ViewPager whose swipe paging is off until setPagingEnabled(true) turns it on. While paging is
 * off, both touch handlers return false without passing the event to ViewPager.
 */
package com.norbelix.app.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不支持滑动切换页面的ViewPager。Viewpager默认是可以滑动的，
 * 这个自定义viewpager主要用于自定义控制是否支持滑动切换页面功能。
 */
public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuit evaluation skips the superclass when paging is off, so touches are never
        // intercepted and reach the children.
        return (this.pagingEnabled && super.onInterceptTouchEvent(event));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed.
        return (this.pagingEnabled && super.onTouchEvent(event));
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
