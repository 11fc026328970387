/*
 * Holds setRefreshing calls made before the first measure and applies the last requested value
 * right after that measure.
 */
package com.norbelix.app.library.view.no_data_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbelix.app.library.R;

/**
 * @摘要: SwipeRefreshLayout的基类，首次测量前设置的刷新状态会在测量后生效
 * @类名: MySwipeRefreshLayout
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private boolean measured = false;
    private boolean pendingRefreshing = false;

    public MySwipeRefreshLayout(Context context) {
        // Calls super directly, so this constructor skips the colour scheme set by the
        // two-argument one.
        super(context,null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.green);
    }

    @Override
    public void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        if (!measured) {
            measured = true;
            // measured is already true here, so the override forwards the value to super.
            setRefreshing(pendingRefreshing);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (measured) {
            super.setRefreshing(refreshing);
        } else {
            // Only the latest call before the first measure survives.
            pendingRefreshing = refreshing;
        }
    }
}
