// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves here.
package com.bigkoo.pickerview.listener;

/** Called when the picker is dismissed. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
