package com.norbelix.app.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The refresh flow BaseFragment drives: autoRefresh, onRefresh, touches held, finishRefresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterceptSmartRefreshLayoutTest {
    @Test
    public void autoRefreshCallsTheListenerAndTouchesAreHeldUntilFinished() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterceptSmartRefreshLayout layout = new InterceptSmartRefreshLayout(activity);
        layout.addView(new View(activity));
        activity.setContentView(layout);
        List<RefreshLayout> refreshed = new ArrayList<>();
        layout.setOnRefreshListener(refreshLayout -> {
            refreshed.add(refreshLayout);
            layout.setSmartRefreshing(true);
        });

        assertTrue(layout.autoRefresh());
        assertFalse(layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); // the header comes down first

        assertEquals(1, refreshed.size());
        assertSame(layout, refreshed.get(0));
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertTrue(layout.onInterceptTouchEvent(down));

        layout.setSmartRefreshing(false);
        layout.finishRefresh();
        assertFalse(layout.isRefreshing());
        assertFalse(layout.onInterceptTouchEvent(down));
        assertTrue(layout.autoRefresh());
    }
}
