/*
 * Bare view model that only passes the application to BaseViewModel and adds no state of its own.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment;

import android.app.Application;

import com.norbelix.app.library.base.BaseViewModel;

public class StartViewModel extends BaseViewModel {
    public StartViewModel(Application application) {
        super(application);
    }
}
