/*
 * An empty view model: it passes the application to BaseViewModel and adds no state or behaviour.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norbelix.app.library.base.BaseViewModel;

public class InClassRuleViewModel extends BaseViewModel {
    public InClassRuleViewModel(@NonNull Application application) {
        super(application);
    }
}
