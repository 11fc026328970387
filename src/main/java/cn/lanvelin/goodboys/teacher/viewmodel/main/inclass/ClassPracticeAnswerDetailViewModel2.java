/*
 * Holds the state for the page listing one student's answers in a practice: the title, an
 * only-errors toggle, the identifying ids and the back command. stuAnswerInfo only forwards the
 * caller's listener, map and flag to TeacherRequests.getPracticeList.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;

import java.util.Map;

public class ClassPracticeAnswerDetailViewModel2 extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>();
    /**
     * Starts true, so the page opens filtered to wrong answers unless the screen changes it.
     */
    public ObservableBoolean onlyLookError = new ObservableBoolean(true);



    public long stuId;

    public long timetableTaskId;

    public long practiceId;

    public boolean isOneKeyTest;

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    /**
     * Not created here; it stays null until the screen assigns it.
     */
    public GuardedCall onlyLookErrorClick;

    private Application application;


    public ClassPracticeAnswerDetailViewModel2(@NonNull Application application) {
        super(application);
        this.application = application;
    }



    /**
     * The id fields of this class are not read here; the caller must put the ids into map itself.
     */
    public void stuAnswerInfo(ApiListener listener, Map<String, Object> map, boolean oneKeyTest) {
        TeacherRequests.getPracticeList(listener, map, oneKeyTest);
    }


}
