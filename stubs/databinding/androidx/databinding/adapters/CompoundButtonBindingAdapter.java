// Stand-in for androidx.databinding.adapters (databinding-adapters), which no registry here serves;
// written from how the app's binding classes call it.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** The CompoundButton attribute the bindings set: checked, changed only when it differs. */
public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
