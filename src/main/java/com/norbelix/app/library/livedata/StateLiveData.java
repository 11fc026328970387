/*
 * Publishes success or failure as a new StateData through postValue, which may be called from any
 * thread.
 */
package com.norbelix.app.library.livedata;

import androidx.lifecycle.MutableLiveData;

public class StateLiveData<T> extends MutableLiveData<StateData<T>> {

    public void postError(Throwable error) {
        postValue(new StateData<T>().fail(error));
    }

    public void postSuccess(T data) {
        postValue(new StateData<T>().succeed(data));
    }
}
