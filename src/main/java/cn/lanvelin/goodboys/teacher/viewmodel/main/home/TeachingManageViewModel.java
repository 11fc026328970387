/*
 * Backs a teaching management screen: the back command closes it and the right button opens the
 * explanation screen. teachingRedDotInfo sends a request and hands its result straight to the
 * caller's listener.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;

import cn.lanvelin.goodboys.teacher.api.QuestionRequests;
import cn.lanvelin.goodboys.teacher.ui.activity.home.TeachingExplainActivity;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class TeachingManageViewModel extends BaseViewModel {
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall onClickRight = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            startActivity(TeachingExplainActivity.class);
        }
    });

    private Application application;

    public TeachingManageViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * No dialog or state here; the caller's listener handles success and errors.
     */
    public void teachingRedDotInfo(ApiListener listener) {
        QuestionRequests.loadAllQuestions(listener);
    }
}
