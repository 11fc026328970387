/*
 * Holds the QR code URL for a dialog layout to bind; the field stays null until a caller sets it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.BaseViewModel;

public class QrcodeDialogViewModel extends BaseViewModel {

    public QrcodeDialogViewModel(Application application) {
        super(application);
    }

    public ObservableField<String> qrcodeUrl = new ObservableField<>();
}
