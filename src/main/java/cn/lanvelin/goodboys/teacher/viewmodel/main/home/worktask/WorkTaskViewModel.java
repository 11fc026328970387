/*
 * Minimal screen view model whose only behavior is the back command, which forwards the click to
 * the base class's onBackPressed; init does nothing.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WorkTaskViewModel extends BaseViewModel {

    private Application application;

    public WorkTaskViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void init() {

    }

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
}
