/*
 * LiveData that delivers each value at most once: setValue raises the pending flag, and a wrapped
 * observer forwards only if it atomically clears that flag, so with several observers only the
 * first one called receives the value.
 */
package com.norbelix.app.library.livedata2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData 用于发送瞬态事件
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        hasActiveObservers();

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // 值是否被修改了,设置为true
        pending.set(true);
        super.setValue(t);
    }

    /**
     * 发送 null 值
     */
    public void clear() {
        // Observers receive null through this, so they must handle it.
        setValue(null);
    }
}
