// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves here.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's own layout (setLayoutRes) once inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
