package com.norbelix.app.library.bus.event;

/**
 * An event LiveData: each value set reaches the observers that were observing when it was set,
 * and is not replayed to observers that come later (as UnPeekLiveData).
 */
public class LiveEvent<T> extends UnPeekLiveData<T> {
}
