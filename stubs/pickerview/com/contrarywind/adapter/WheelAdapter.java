// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry serves here.
package com.contrarywind.adapter;

/** The items a wheel shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
