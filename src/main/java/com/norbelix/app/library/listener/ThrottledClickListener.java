/*
 * Debounces clicks: a click reaches onSingleClick only when more than 500 ms have passed since the
 * last forwarded one. Taps at 0, 400 and 600 ms forward the first and third.
 */
package com.norbelix.app.library.listener;

import android.view.View;

/**
 * 防抖点击事件
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public static final long TIME_INTERVAL = 500L;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long current = System.currentTimeMillis();
        if (current - lastClickTime > TIME_INTERVAL) {
            onSingleClick(v);
            lastClickTime = current;
        }
    }

    protected abstract void onSingleClick(View v);
}
