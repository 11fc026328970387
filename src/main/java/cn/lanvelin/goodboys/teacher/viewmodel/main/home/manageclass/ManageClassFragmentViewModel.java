/*
 * View model that adds no state or behaviour beyond what BaseViewModel gives its screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;

import com.norbelix.app.library.base.BaseViewModel;

public class ManageClassFragmentViewModel extends BaseViewModel {

    public ManageClassFragmentViewModel(Application application) {
        super(application);
    }
}
