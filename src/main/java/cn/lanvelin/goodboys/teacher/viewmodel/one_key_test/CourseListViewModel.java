/*
 * Holds no state or behaviour beyond what BaseViewModel gives it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.app.Application;

import com.norbelix.app.library.base.BaseViewModel;

public class CourseListViewModel extends BaseViewModel {

    public CourseListViewModel(Application application) {
        super(application);
    }

}
