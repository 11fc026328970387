// Stand-in for androidx.databinding (databinding-runtime), which no registry here serves; written from
// how the app's binding classes and the served bindingcollectionadapter AAR use it.
package androidx.databinding;

/**
 * Told around each rebind of a binding: onPreBind may hold the rebind back (returning false), which
 * then reports onCanceled; onBound follows a rebind that ran.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
