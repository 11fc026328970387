/*
 * Turns view clicks into GuardedCall runs through an RxBinding click observable, optionally
 * throttled.
 */
package com.norbelix.app.library.binding.adapter.click;

import android.view.View;

import com.norbelix.app.library.binding.command.GuardedCall;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ClickBindings {
    /**
     * Throttle window, counted in seconds through TimeUnit.SECONDS below.
     */
    public static final int CLICK_INTERVAL = 1;  // 有效时间内只响应一次单击事件

    public static void bindClick(View view, final GuardedCall call, boolean defaultInterval) {
        Observable<Object> observable = RxView.clicks(view);
        Consumer<Object> consumer = null;
        // When defaultInterval is true every click runs the call; when false, throttleFirst passes
        // only the first click in each one-second window, so taps at 0.0s, 0.4s and 1.2s run the
        // call at 0.0s and 1.2s.
        if (defaultInterval) {
            consumer = new Consumer<Object>() {
                @Override
                public void accept(Object obj) {
                    // A null call is tolerated; clicks are then consumed and ignored.
                    if (call != null) {
                        call.run();
                    }
                }
            };
        } else {
            observable = observable.throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS); // 有效时间内只响应一次单击事件
            consumer = new Consumer<Object>() {
                @Override
                public void accept(Object obj) {
                    if (call != null) {
                        call.run();
                    }
                }
            };
        }
        observable.subscribe(consumer);
    }
}
