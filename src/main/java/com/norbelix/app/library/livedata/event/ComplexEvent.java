package com.norbelix.app.library.livedata.event;

import com.norbelix.app.library.bus.event.UnPeekLiveData;

/**
 * A screen event from a view model (load finished, call, permission, sort flip): the last value is
 * kept for reading back, and an observer that joins later is not sent the old value.
 */
public class ComplexEvent<T> extends UnPeekLiveData<T> {
}
