/*
 * Gives a photo preview screen one bound command that leaves through the base view model's back
 * handling.
 */
package cn.lanvelin.goodboys.teacher.viewmodel;

import android.app.Application;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class PreviewPhotoViewModel extends BaseViewModel {

    public PreviewPhotoViewModel(Application application) {
        super(application);
    }

    /**
     * Delegates to onBackPressed from the base class.
     */
    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });


}
