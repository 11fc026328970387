// Stand-in for androidx.databinding (databinding-runtime), which no registry here serves; written from
// how the app's binding classes and view models use it.
package androidx.databinding;

import java.io.Serializable;

/** One observable long: set() tells the callbacks when the value changes. */
public class ObservableLong extends BaseObservable implements Serializable {
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
