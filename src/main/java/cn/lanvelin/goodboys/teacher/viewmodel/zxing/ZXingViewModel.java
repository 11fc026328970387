/*
 * Holds no state or commands; it only passes the Application to its base class.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.zxing;

import android.app.Application;

import com.norbelix.app.library.base.BaseViewModel;

public class ZXingViewModel extends BaseViewModel {

    public ZXingViewModel(Application application) {
        super(application);
    }

}
