package com.norbelix.app.library.livedata.event;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData that carries one request's answer (or its failure) from a view model to its screen.
 */
public class ApiLiveData<T> extends MutableLiveData<T> {
}
