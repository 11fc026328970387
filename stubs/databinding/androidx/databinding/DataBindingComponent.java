// Stand-in for androidx.databinding (databinding-runtime), which no registry here serves; written from
// how the app's binding classes and view models use it.
package androidx.databinding;

/** The component a binding passes to its adapters; the app declares no instance adapters, so it is empty. */
public interface DataBindingComponent {
}
