/*
 * Holds a screen title as LiveData for observers to watch, and nothing in this class sets it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.norbelix.app.library.base.BaseViewModel;

public class TitleViewModel extends BaseViewModel {

    public MutableLiveData<String> title = new MutableLiveData<>();
    public TitleViewModel(@NonNull Application application) {
        super(application);
    }

}
