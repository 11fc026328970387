package com.norbelix.app.library.livedata;

import androidx.lifecycle.r;

public class StateLiveData<T> extends r<StateData<T>> {

    public void postError(Throwable error) {
        // A new StateData is built on every post, so a value already handed to observers is never
        // mutated afterwards.
        m(new StateData<T>().fail(error));
    }

    public void postSuccess(T data) {
        m(new StateData<T>().succeed(data));
    }
}
