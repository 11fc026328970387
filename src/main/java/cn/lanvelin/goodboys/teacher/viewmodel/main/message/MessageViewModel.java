/*
 * Holds the application passed to the base view model and adds no requests, events or bindings of
 * its own.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norbelix.app.library.base.BaseViewModel;

public class MessageViewModel extends BaseViewModel {


    private Application application;

    public MessageViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

}
