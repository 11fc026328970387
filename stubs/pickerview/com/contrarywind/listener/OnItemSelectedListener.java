// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry serves here.
package com.contrarywind.listener;

/** Called when the wheel comes to rest on another item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
