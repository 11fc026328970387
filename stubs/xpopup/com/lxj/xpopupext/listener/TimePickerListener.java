// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves here.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/** Told of the time a TimePickerPopup's wheels show, and of the one confirmed. */
public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
