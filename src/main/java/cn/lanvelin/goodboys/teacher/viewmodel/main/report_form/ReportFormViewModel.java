/*
 * Keeps the Application it is constructed with in a field and otherwise adds no state or behaviour
 * to BaseViewModel.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.report_form;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norbelix.app.library.base.BaseViewModel;

public class ReportFormViewModel extends BaseViewModel {
    private Application application;

    public ReportFormViewModel(@NonNull Application application) {
        super(application);
        this.application=application;
    }


}
