// Stand-in for androidx.databinding:databinding-adapters' generated classes (library.baseAdapters), which no
// registry here serves; the app's and the library's mappers name it as a dependency.
package androidx.databinding.library.baseAdapters;

/** Binding variable ids of the adapters module. */
public class BR {
    public static final int _all = 0;
}
