/*
 * Bare screen view model that adds nothing to BaseViewModel except the application constructor.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;

import com.norbelix.app.library.base.BaseViewModel;

public class StatusViewModel extends BaseViewModel {
    public StatusViewModel(Application application) {
        super(application);
    }
}
