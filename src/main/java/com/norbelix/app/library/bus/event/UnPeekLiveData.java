package com.norbelix.app.library.bus.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A LiveData for events that an observer does not "peek" at: an observer sees only the values set
 * after it started observing, never the last value set before (no replay when a screen is made
 * again, as on a rotation or a fragment's new view).
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private final AtomicInteger version = new AtomicInteger(0);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        final int start = version.get();
        super.observe(owner, new Observer<T>() {
            private int seen = start;

            @Override
            public void onChanged(T t) {
                int now = version.get();
                if (now > seen) {
                    seen = now;
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }
}
