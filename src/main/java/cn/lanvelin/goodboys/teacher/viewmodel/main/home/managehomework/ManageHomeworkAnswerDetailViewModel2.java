/*
 * Screen-level view model for the per-student answer detail page, exposing the title, an
 * only-wrong-answers toggle and a back command. Three methods pass their listener and ids straight
 * to ScheduleRequests, leaving the response to the caller's ApiListener.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ScheduleRequests;

import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;

public class ManageHomeworkAnswerDetailViewModel2 extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Starts true, so the page begins in only-wrong-answers mode.
     */
    public ObservableBoolean onlyLookError = new ObservableBoolean(true);//是否只看错题

    public Drawable onlyLookErrorImg;

    public GuardedCall onClickBack = new GuardedCall(() -> {
        onBackPressed();
    });

    /**
     * Neither this command nor onlyLookErrorImg is assigned inside this class, so both stay null
     * until set from outside.
     */
    public GuardedCall onlyLookErrorClick;//只看错题

    private Application application;

    public ManageHomeworkAnswerDetailViewModel2(Application application) {
        super(application);
        this.application = application;
    }

	public void basicPracticeAnswerDetail(ApiListener listener, long classId, int practiceType, long studentId) {
        ScheduleRequests.cancelSchedule(listener, classId, practiceType, studentId);
    }

    /**
     * Takes classId as an int, unlike the other two methods, which take a long.
     */
    public void errorPracticeAnswerDetail(ApiListener listener, int classId) {
        ScheduleRequests.getSchedule(listener, classId);
    }

    public void previewAnswerDetail(ApiListener listener, long classId, long practiceId) {
        ScheduleRequests.getScheduleSummary(listener, classId, practiceId);
    }
}
