/*
 * Screen view model whose only behaviour is a guarded back action that calls the base class's
 * onBackPressed. init runs from the constructor and has an empty body.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class CalendarChooseViewModel extends BaseViewModel {

    private Application application;
    public CalendarChooseViewModel(Application application) {
        super(application);
        this.application = application;
        init();
    }


    private void init() {

    }

    //点击返回
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

}
