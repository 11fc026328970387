package cn.lanvelin.goodboys.teacher.viewmodel.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norbelix.app.library.base.BaseViewModel;

/**
 * The main frame's view model; MainTabBinding binds it but reads none of its fields.
 */
public class MainViewModel extends BaseViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
