/*
 * Keeps the activity passed to setContext in a public field and exposes onClickBack, a GuardedCall
 * whose action runs the base class's onBackPressed.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ClassPracticeDetailViewModel2 extends BaseViewModel{
    public AppCompatActivity activity;

    private Application application;
    public ClassPracticeDetailViewModel2(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Until a caller invokes this, activity stays null.
     */
    public void setContext(AppCompatActivity activity){
        this.activity = activity;
    }



    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

}
