package com.norbelix.app.library.bus.event;

import com.norbelix.app.library.livedata2.SingleLiveEvent;

/**
 * An event LiveData: each value set reaches the observer once, also when it was set before the
 * observer came (a view model sets it while the screen loads, and the screen observes it after).
 */
public class LiveEvent<T> extends SingleLiveEvent<T> {
}
